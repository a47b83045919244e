/*
 * Shows IntegralDetailBean records in a RecyclerView, binding each row from
 * adapter_integrall_detail with IntegralDetailHolder.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.IntegralDetailBean;
import com.welvetor.heart.holder.IntegralDetailHolder;

public class IntegralDetailAdapter extends BaseAdapterRV<IntegralDetailBean> {

    public IntegralDetailAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    /**
     * Each call wraps the supplied view in a new IntegralDetailHolder; viewType is never read, so
     * the list has one row kind.
     */
    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new IntegralDetailHolder(view);
    }
    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_integrall_detail;
    }
}
