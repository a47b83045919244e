/*
 * Gives BaseAdapterRV a holder and a layout for each cell. The base class, which receives the
 * click listener, drives everything else.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.ProductBean;
import com.welvetor.heart.holder.SeekHolder;

/**
 * Grid of ProductBean results. It shares SeekHolder with SeekResultAdapter but uses a different
 * layout.
 */
public class GridSeekResultAdapter extends BaseAdapterRV<ProductBean> {


    public GridSeekResultAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        // viewType is ignored here as well, so every cell gets a SeekHolder.
        return new SeekHolder(view);
    }

    @Override
    protected int getLayoutResID(int viewType) {
        // viewType is ignored, so every cell uses this grid layout.
        return R.layout.adapter_grid_seek;
    }
}
