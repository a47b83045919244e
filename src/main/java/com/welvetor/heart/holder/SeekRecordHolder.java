/*
 * Binds one saved search entry to a text view that shows its search name. Tapping the text reports
 * the text view's id, this row's position and the entry to the item listener.
 */
package com.welvetor.heart.holder;

import android.view.View;
import android.widget.TextView;

import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.SearchModel;

public class SeekRecordHolder extends BaseHolderRV<SearchModel> {

    private final TextView keyTv;

    public SeekRecordHolder(View itemView) {
        super(itemView);
        keyTv = itemView.findViewById(R.id.item_first_search_tv_content);
    }

    @Override
    protected void bindData() {
        keyTv.setText(mDataBean.getSearchName());
        keyTv.setOnClickListener(v -> {
            if(null != mOnItemClickListener){
                mOnItemClickListener.onItemClick(v.getId(),mPosition,mDataBean);
            }
        });
    }
}
