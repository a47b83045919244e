/*
 * Keeps a list of items for a RecyclerView and leaves layouts and holder creation to subclasses.
 * onCreateViewHolder inflates the subclass layout for the view type, asks for a BaseHolderRV,
 * gives it the shared click listener and calls its initData once. onBindViewHolder then hands each
 * holder the whole list, its item, position and offset. The add and remove methods change mList
 * and send the matching RecyclerView notification, and some scroll the layout manager from
 * setLayoutManager when autoScroll is true.
 */
package com.welvetor.commonsdk.recycle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseAdapterRV<T> extends RecyclerView.Adapter {
    /**
     * Returned as-is by getDatas, so changes made through that reference send no notification.
     */
    List<T> mList = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    /**
     * Null until setLayoutManager is called; scrollTo does nothing while it is null.
     */
    private RecyclerView.LayoutManager mLayoutManager;

    public BaseAdapterRV(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolderRV baseHolder = createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutResID(viewType), parent, false), viewType);
        baseHolder.setOnItemClickListener(onItemClickListener);
        baseHolder.initData();
        return baseHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseHolderRV) holder).setData(mList, getHolderData(position), position, getPositionOffset(position));
    }

    protected abstract BaseHolderRV createViewHolder(View inflate, int viewType);

    /**
     * 算出当前位置相对于子类Holder所期望的偏移量
     */
    protected int getPositionOffset(int position) {
        return 0;
    }

    /**
     * 供子类复写
     */
    protected T getHolderData(int position) {
        return mList.get(position);
    }

    protected abstract int getLayoutResID(int viewType);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setDataList(List<T> dataList) {
        mList.clear();
        if (dataList != null && !dataList.isEmpty()) {
            mList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void clearAll() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void addToEndBatch(List<T> dataList, boolean autoScroll) {
        int originLength = mList.size();
        mList.addAll(dataList);
        // Example: with 3 items and 2 added, positions 3 to 4 are reported and the scroll goes to
        // 4.
        notifyItemRangeInserted(originLength, mList.size() - originLength);
        scrollTo(mList.size() - 1, autoScroll);
    }


    public void addToStartBatch(List<T> topDataList, boolean autoScroll) {
        int originLength = mList.size();
        mList.addAll(0, topDataList);
        notifyItemRangeInserted(0, mList.size() - originLength);
        scrollTo(mList.size() - 1, autoScroll);
    }

    public void addToStart(T topData) {
        addToStart(topData, false);
    }

    public void addToStart(T topData, boolean autoScroll) {
        mList.add(0, topData);
        notifyItemRangeInserted(0, 1);
        scrollTo(0, autoScroll);
    }

    private void scrollTo(int position, boolean autoScroll) {
        if (mLayoutManager != null && autoScroll) {
            mLayoutManager.scrollToPosition(position);
        }
    }

    public void addToEnd(T data) {
        addToEnd(data, false);
    }

    public void addToEnd(T data, boolean autoScroll) {
        int originSize = mList.size();
        mList.add(data);
        notifyItemRangeInserted(originSize, mList.size() - originSize);
        scrollTo(mList.size() - 1, autoScroll);
    }

    public void addData(T data) {
        mList.add(data);
        notifyDataSetChanged();
    }

    /**
     * Each element goes in at index 0 in turn, so the items land at the front in the opposite
     * order of dataList. With reverse true the caller's list is reversed first, which keeps its
     * original order at the front.
     */
    public void addToEnd(List<T> dataList, boolean reverse) {
        int originSize = mList.size();
        if (reverse)
            Collections.reverse(dataList);
        for (int i = 0; i < dataList.size(); i++) {
            mList.add(0, dataList.get(i));
        }
        notifyItemRangeInserted(0, dataList.size());
    }


    public void addToEnd(List<T> dataList) {
        mList.addAll(dataList);
        // The start is computed after addAll: with 3 items plus 2, it is 5 - 2 = 3.
        notifyItemRangeInserted(mList.size() - dataList.size(), dataList.size());
    }

    public void addAllDatas(List<T> dataList) {
        mList.addAll(dataList);
        notifyDataSetChanged();
    }

    public T getItemByPosition(int position) {
        return mList.get(position);
    }

    public List<T> getDatas() {
        return mList;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void remove(T t) {
        mList.remove(t);
        notifyDataSetChanged();
    }

    public void removeByPosition(int position) {
        // Negative positions are ignored; a position at or past the size still throws from
        // List.remove.
        if (position < 0) return;
        mList.remove(position);
        notifyItemRemoved(position);
    }


    public void removeByStartToEnd(List<T> dataList, boolean autoScroll) {
        int originLength = mList.size();
        mList.removeAll(dataList);
        int changeLength = originLength - mList.size();
        // Reports the removed count as a range at position 0, so it matches the display only when
        // the removed items were the first ones.
        notifyItemRangeRemoved(0, changeLength);
        scrollTo(0, autoScroll);
    }

    public void removeAllLaterPosition(int keepSize) {
        // mList becomes a view of the first keepSize items of the old list; a keepSize larger than
        // the size throws.
        mList = mList.subList(0, keepSize);
        notifyDataSetChanged();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }
}
