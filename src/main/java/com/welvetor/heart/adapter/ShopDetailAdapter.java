/*
 * Shows PaymentBean.ShoppingDetailBean items using ShopDetailHolder and adapter_shop_detail;
 * ShoppingCartAdapter lists the same bean type with its own holder and layout.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.holder.ShopDetailHolder;

public class ShopDetailAdapter extends BaseAdapterRV<PaymentBean.ShoppingDetailBean> {


    public ShopDetailAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    /**
     * viewType never changes the result, so all rows use one holder type.
     */
    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new ShopDetailHolder(view);
    }

    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_shop_detail;
    }
}
