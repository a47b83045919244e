/*
 * Lists IntegralMallBean entries, using the adapter_integrall_mall layout for each row and
 * IntegralMallHolder to bind it.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.IntegralMallBean;
import com.welvetor.heart.holder.IntegralMallHolder;

public class IntegralMallAdapter extends BaseAdapterRV<IntegralMallBean> {

    /**
     * Forwards the click listener to BaseAdapterRV unchanged; nothing else is set up here.
     */
    public IntegralMallAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new IntegralMallHolder(view);
    }
    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_integrall_mall;
    }
}
