/*
 * Displays LeaseOrderBean orders through BaseAdapterRV, inflating adapter_lease_order for each row
 * and binding it with LeaseOrderHolder.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.LeaseOrderBean;
import com.welvetor.heart.holder.LeaseOrderHolder;

public class LeaseOrderAdapter extends BaseAdapterRV<LeaseOrderBean> {


    public LeaseOrderAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    /**
     * Neither override consults viewType, so every order row shares the same layout and holder
     * type.
     */
    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new LeaseOrderHolder(view);
    }

    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_lease_order;
    }
}
