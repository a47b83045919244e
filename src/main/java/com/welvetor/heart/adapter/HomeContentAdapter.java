/*
 * Backs a RecyclerView of HomeContentBean entries, each row inflated from adapter_home_content and
 * bound by HomeContentHolder.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.HomeContentBean;
import com.welvetor.heart.holder.HomeContentHolder;

public class HomeContentAdapter extends BaseAdapterRV<HomeContentBean> {


    /**
     * The listener goes unchanged to the BaseAdapterRV constructor; this class adds no click
     * handling.
     */
    public HomeContentAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new HomeContentHolder(view);
    }

    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_home_content;
    }
}
