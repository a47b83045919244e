/*
 * Displays HeadMessageBean rows using the adapter_head_message layout and HeadMessageHolder,
 * leaving the rest of the adapter to BaseAdapterRV.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.HeadMessageBean;
import com.welvetor.heart.holder.HeadMessageHolder;

public class HeadMessageAdapter extends BaseAdapterRV<HeadMessageBean> {

    public HeadMessageAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    /**
     * Both overrides disregard viewType, so all rows share one layout and one holder class.
     */
    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new HeadMessageHolder(view);
    }
    /**
     * The result is a fixed layout resource, the same for every position.
     */
    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_head_message;
    }
}
