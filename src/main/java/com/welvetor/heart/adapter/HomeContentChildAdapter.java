/*
 * Lists ProductBean items with HomeContentChildHolder over the adapter_home_scroll_game layout;
 * SeekResultAdapter lists the same bean type with a different holder and layout.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.ProductBean;
import com.welvetor.heart.holder.HomeContentChildHolder;

public class HomeContentChildAdapter extends BaseAdapterRV<ProductBean> {


    public HomeContentChildAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    /**
     * viewType plays no part, so one holder class serves every product row.
     */
    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new HomeContentChildHolder(view);
    }

    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_home_scroll_game;
    }

}
