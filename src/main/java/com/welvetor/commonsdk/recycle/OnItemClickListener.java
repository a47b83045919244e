/*
 * Click callback the adapter gives each holder it creates.
 */
package com.welvetor.commonsdk.recycle;

public interface OnItemClickListener {
    void onItemClick(int type, int position, Object... params);
}
