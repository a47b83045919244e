/*
 * Shows PaymentBean entries in a RecyclerView, with PaymentedHolder binding each row inflated from
 * adapter_paymented.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.holder.PaymentedHolder;

public class PaymentedAdapter extends BaseAdapterRV<PaymentBean> {

    public PaymentedAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    /**
     * The holder is made from the view alone; viewType is unused, giving one row kind for the
     * whole list.
     */
    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new PaymentedHolder(view);
    }
    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_paymented;
    }
}
