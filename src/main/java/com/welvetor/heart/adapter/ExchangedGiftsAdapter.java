/*
 * Renders ExchangedGiftsBean items through BaseAdapterRV, with ExchangedGiftsHolder binding each
 * row inflated from adapter_exchanged_gifts.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.ExchangedGiftsBean;
import com.welvetor.heart.holder.ExchangedGiftsHolder;

public class ExchangedGiftsAdapter  extends BaseAdapterRV<ExchangedGiftsBean> {

    public ExchangedGiftsAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    /**
     * Returns a fresh holder for the given view; viewType is never read, so the whole list has a
     * single row kind.
     */
    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new ExchangedGiftsHolder(view);
    }
    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_exchanged_gifts;
    }
}
