/*
 * Renders PaymentBean.ShoppingDetailBean entries as rows inflated from adapter_shopping_cart and
 * bound by ShoppingCartHolder through BaseAdapterRV.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.holder.ShoppingCartHolder;

public class ShoppingCartAdapter  extends BaseAdapterRV<PaymentBean.ShoppingDetailBean> {

    /**
     * The listener is forwarded to BaseAdapterRV; this class adds only the holder and layout
     * choices below.
     */
    public ShoppingCartAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new ShoppingCartHolder(view);
    }

    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_shopping_cart;
    }
}
