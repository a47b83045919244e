/*
 * Shows a RecyclerView list of MonthCommissionBean rows, each built on the
 * adapter_commission_detail layout and bound by CommissionDetailHolder, with the remaining adapter
 * behavior inherited from BaseAdapterRV.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.MonthCommissionBean;
import com.welvetor.heart.holder.CommissionDetailHolder;

public class CommissionDetailAdapter extends BaseAdapterRV<MonthCommissionBean> {

    public CommissionDetailAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    /**
     * viewType is ignored here and in getLayoutResID, so every row uses the same holder class and
     * the same layout.
     */
    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new CommissionDetailHolder(view);
    }
    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_commission_detail;
    }
}
