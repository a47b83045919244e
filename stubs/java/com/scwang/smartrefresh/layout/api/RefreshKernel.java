// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshKernel (not
// served here): handed to a header when it is laid out.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
