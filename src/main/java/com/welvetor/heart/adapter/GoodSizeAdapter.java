/*
 * Presents GoodSizeBean options in a RecyclerView through GoodSizeHolder and the
 * adapter_detail_good_size layout, and is the only adapter here that overrides getPositionOffset.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.GoodSizeBean;
import com.welvetor.heart.holder.GoodSizeHolder;

public class GoodSizeAdapter extends BaseAdapterRV<GoodSizeBean> {


    public GoodSizeAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected BaseHolderRV<GoodSizeBean> createViewHolder(View view, int viewType) {
        return new GoodSizeHolder(view);
    }

    /**
     * Ignores position and returns the current item count, so with 3 sizes loaded, every position
     * yields 3.
     */
    @Override
    protected int getPositionOffset(int position) {
        return getItemCount();
    }
    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_detail_good_size;
    }

}
