/*
 * Lists the ShoppingComponentsBean entries nested two levels inside LeaseOrderBean, each row
 * inflated from adapter_shop_components and bound by ShopComponentsHolder.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.LeaseOrderBean;
import com.welvetor.heart.holder.ShopComponentsHolder;

public class ShopComponentsAdapter extends BaseAdapterRV<LeaseOrderBean.ShoppingDetailBean.ShoppingComponentsBean> {

    public ShopComponentsAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    /**
     * Ignores viewType, so every component row shares one holder class and one layout.
     */
    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new ShopComponentsHolder(view);
    }
    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_shop_components;
    }
}
