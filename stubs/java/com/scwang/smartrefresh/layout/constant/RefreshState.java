// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.constant.RefreshState (not
// served here): the states a refresh and a load go through.
package com.scwang.smartrefresh.layout.constant;

/**
 * This enum has fewer states than the library's, so their ordinals differ.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    RefreshReleased,
    Refreshing,
    RefreshFinish,
    Loading,
    LoadFinish
}
