/*
 * Attaches an adapter and a new vertical, horizontal or grid layout manager to a RecyclerView and
 * returns that manager. Callers can pass it to BaseAdapterRV.setLayoutManager to enable
 * autoScroll.
 */
package com.welvetor.commonsdk.recycle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RvHelper {
    public static LinearLayoutManager setRvLinearVertical(RecyclerView rv, RecyclerView.Adapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(rv.getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setAdapter(adapter);
        rv.setLayoutManager(layoutManager);
        return layoutManager;
    }


    public static LinearLayoutManager setRvLinearHorizontal(RecyclerView rv, RecyclerView.Adapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv.setAdapter(adapter);
        rv.setLayoutManager(layoutManager);
        return layoutManager;
    }

    public static GridLayoutManager setRvGridLayout(RecyclerView rv, RecyclerView.Adapter adapter, int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(rv.getContext(), spanCount);
        // Unlike the linear variants, this sets the layout manager before the adapter; spanCount
        // is the column count of the default vertical grid.
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        return layoutManager;
    }

}
