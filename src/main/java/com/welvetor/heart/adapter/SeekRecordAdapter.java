/*
 * Lists SearchModel keywords using the adapter_search_history_record_keywords layout and
 * SeekRecordHolder, with the click listener handed to BaseAdapterRV.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.SearchModel;
import com.welvetor.heart.holder.SeekRecordHolder;

public class SeekRecordAdapter extends BaseAdapterRV<SearchModel> {


    public SeekRecordAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    /**
     * Every row, whatever its viewType, gets a SeekRecordHolder over the same layout.
     */
    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new SeekRecordHolder(view);
    }

    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_search_history_record_keywords;
    }
}
