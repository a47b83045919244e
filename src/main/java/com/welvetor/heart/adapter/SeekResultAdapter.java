/*
 * Plugs SeekHolder and the adapter_seek layout into BaseAdapterRV for ProductBean rows; the
 * constructor only forwards the click listener.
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
 * List of ProductBean results. It shares SeekHolder with GridSeekResultAdapter but uses the list
 * layout.
 */
public class SeekResultAdapter extends BaseAdapterRV<ProductBean> {

    public SeekResultAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    /**
     * viewType is ignored in both overrides, so one layout and one holder type cover every row.
     */
    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new SeekHolder(view);
    }

    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_seek;
    }
}
