/*
 * Holds one popup list entry as a mutable pair of an int and a String, each set by the constructor
 * and exposed through a getter and setter, with no validation or other logic.
 */
package com.welvetor.heart.view.popwindow;

public class PopWindowItemData {
    int popwindow_select_item_iv_id;
    /**
     * Stored as a String although the int field shares the _id suffix; null passes through
     * unchanged.
     */
    String popwindow_select_item_tv_id;

    public PopWindowItemData(int popwindow_select_item_iv_id, String popwindow_select_item_tv_id) {
        this.popwindow_select_item_iv_id = popwindow_select_item_iv_id;
        this.popwindow_select_item_tv_id = popwindow_select_item_tv_id;
    }

    public int getPopwindow_select_item_iv_id() {
        return popwindow_select_item_iv_id;
    }

    public void setPopwindow_select_item_iv_id(int popwindow_select_item_iv_id) {
        this.popwindow_select_item_iv_id = popwindow_select_item_iv_id;
    }

    public String getPopwindow_select_item_tv_id() {
        return popwindow_select_item_tv_id;
    }

    public void setPopwindow_select_item_tv_id(String popwindow_select_item_tv_id) {
        this.popwindow_select_item_tv_id = popwindow_select_item_tv_id;
    }
}
