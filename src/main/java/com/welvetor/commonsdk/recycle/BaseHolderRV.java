/*
 * Base for view holders used with BaseAdapterRV. The constructor caches the item view with its
 * Context and Resources. The adapter then sets the click listener and calls initData once after
 * creation. Each bind goes through setData, which stores the list, item, position and offset
 * before calling the subclass bindData.
 */
package com.welvetor.commonsdk.recycle;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseHolderRV<T> extends RecyclerView.ViewHolder {
    /**
     * Pattern for https links ending in .jpg, .png or .gif, available to subclasses.
     */
    protected final String imgURL = "https://(?!(\\.jpg|\\.png|\\.gif)).+?(\\.jpg|\\.png|\\.gif)";
    protected List<T> mList;
    protected T mDataBean;
    protected int mPosition, mPositionOffSet;
    protected Context mContext;
    protected Resources mResources;
    protected View mItemView;
    protected OnItemClickListener mOnItemClickListener;

    public BaseHolderRV(View itemView) {
        super(itemView);
        init(itemView);
    }

    private void init(View itemView) {
        this.mItemView = itemView;
        this.mContext = itemView.getContext();
        this.mResources = mContext.getResources();
    }

    protected int currentLayout() {
        return 0;
    }

    public void setData(List<T> dataList, T dataBean, int position, int positionOffSet) {
        mList = dataList;
        mDataBean = dataBean;
        mPosition = position;
        mPositionOffSet = positionOffSet;
        bindData();
    }

    protected void initData() {

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    protected abstract void bindData();
}
