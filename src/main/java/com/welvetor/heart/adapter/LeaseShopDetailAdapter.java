/*
 * Lists the ShoppingDetailBean entries nested in LeaseOrderBean, each row built from
 * adapter_lease_shop_detail and bound by LeaseShopDetailHolder.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.LeaseOrderBean;
import com.welvetor.heart.holder.LeaseShopDetailHolder;

/**
 * The element type is the nested LeaseOrderBean.ShoppingDetailBean, not the
 * PaymentBean.ShoppingDetailBean used by ShopDetailAdapter and ShoppingCartAdapter.
 */
public class LeaseShopDetailAdapter extends BaseAdapterRV<LeaseOrderBean.ShoppingDetailBean> {
    public LeaseShopDetailAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new LeaseShopDetailHolder(view);
    }
    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_lease_shop_detail;
    }
}
