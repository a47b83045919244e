// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout (not
// served here). Declared in XML around its children: the one implementing RefreshHeader is the
// header, a ClassicsFooter the footer, the other one the content. The header sits above the top
// edge and the footer below the bottom edge (both clipped) until a refresh or a load shows them.
// There is no drag: autoRefresh() runs a refresh through the header's states and calls the
// refresh listener, autoLoadMore() calls the load-more listener; finish* end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final RefreshKernel kernel = () -> this;
    private View content;
    private RefreshHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean headerInitialized;
    private boolean headerTranslationContent = true;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
            } else if (child instanceof ClassicsFooter) {
                footer = (ClassicsFooter) child;
            } else {
                content = child;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (header != null) {
            View view = header.getView();
            int height = view.getMeasuredHeight();
            if (!headerInitialized) {
                headerInitialized = true;
                header.onInitialized(kernel, height, maxDragHeight(height));
            }
            int headerTop = isHeaderShown() ? 0 : -height;
            view.layout(view.getLeft(), headerTop, view.getRight(), headerTop + height);
            if (content != null && headerTranslationContent && isHeaderShown()) {
                content.offsetTopAndBottom(height);
            }
        }
        if (footer != null) {
            int height = footer.getMeasuredHeight();
            int footerTop = state == RefreshState.Loading ? getHeight() - height : getHeight();
            footer.layout(footer.getLeft(), footerTop, footer.getRight(), footerTop + height);
        }
    }

    private boolean isHeaderShown() {
        return state.ordinal() >= RefreshState.PullDownToRefresh.ordinal()
                && state.ordinal() <= RefreshState.Refreshing.ordinal();
    }

    private static int maxDragHeight(int headerHeight) {
        return headerHeight * 5 / 2;
    }

    private void moveTo(RefreshState newState) {
        RefreshState oldState = state;
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
        requestLayout();
    }

    /** Refreshes as a full pull and release would. @return false when busy. */
    public boolean autoRefresh() {
        // Every state is passed through at once, without the animation and delay of the library's
        // autoRefresh, so the refresh listener has been called before this returns.
        if (state != RefreshState.None) {
            return false;
        }
        int height = header == null ? 0 : header.getView().getMeasuredHeight();
        int max = maxDragHeight(height);
        moveTo(RefreshState.PullDownToRefresh);
        if (header != null) {
            header.onPulling(1f, height, height, max);
        }
        moveTo(RefreshState.ReleaseToRefresh);
        moveTo(RefreshState.RefreshReleased);
        if (header != null) {
            header.onReleased(this, height, max);
        }
        moveTo(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (header != null && state == RefreshState.Refreshing) {
            header.onStartAnimator(this, height, max);
        }
        return true;
    }

    /** Loads more as reaching the end of the content would. @return false when busy, without a listener or with no more data. */
    public boolean autoLoadMore() {
        if (state != RefreshState.None || loadMoreListener == null || noMoreData) {
            return false;
        }
        moveTo(RefreshState.Loading);
        loadMoreListener.onLoadMore(this);
        return true;
    }

    /** Ends a refresh; a refreshed list may have more data again. */
    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            if (header != null) {
                // The duration that onFinish returns is ignored here and the header hides at once,
                // while the library waits that long before it collapses the header.
                header.onFinish(this, true);
            }
            moveTo(RefreshState.RefreshFinish);
            if (header != null) {
                int height = header.getView().getMeasuredHeight();
                header.onReleasing(0f, 0, height, maxDragHeight(height));
            }
            moveTo(RefreshState.None);
        }
        setNoMoreData(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            moveTo(RefreshState.LoadFinish);
            moveTo(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        setNoMoreData(true);
        return this;
    }

    private void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    /** Whether the content moves down below a shown header. */
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        headerTranslationContent = enabled;
        requestLayout();
        return this;
    }

    /** Nothing here drags or flings past the content's ends, so there is nothing to bounce. */
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    /** Nothing here drags past the content's ends. */
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        return this;
    }

    /** The footer's height in dp. */
    public RefreshLayout setFooterHeight(float heightDp) {
        if (footer != null) {
            footer.getLayoutParams().height = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, heightDp, getResources().getDisplayMetrics());
            footer.requestLayout();
        }
        return this;
    }
}
