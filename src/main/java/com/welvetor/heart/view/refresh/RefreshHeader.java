/*
 * Draws a pull-to-refresh header for the SmartRefreshLayout library as a single image that grows
 * while the user pulls and spins while a refresh runs. The constructor inflates the header layout
 * into this view and hides the image. onPulling scales it, and onStateChanged shows or hides it by
 * refresh state. onReleased starts a long linear rotation, and onFinish turns the image back to 0
 * degrees.
 */
package com.welvetor.heart.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welvetor.heart.R;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class RefreshHeader extends RelativeLayout implements com.scwang.smartrefresh.layout.api.RefreshHeader {

    /**
     * Vertical padding in raw pixels, applied only when the parent does not fix the height.
     */
    protected int mPaddingTop = 20;
    protected int mPaddingBottom = 20;
    private ImageView mProgressView;

    public RefreshHeader(Context context) {
        this(context, null);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout as children, so the returned view is the
        // header itself and findViewById searches inside it.
        View inflate = View.inflate(context, R.layout.public_view_refresh_header, this);
        mProgressView = inflate.findViewById(R.id.iv_refresh);
        mProgressView.setVisibility(GONE);
        // The linear interpolator keeps the long rotation started in onReleased at a constant
        // speed instead of easing in and out.
        mProgressView.animate().setInterpolator(new LinearInterpolator());

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact height, the vertical padding is zeroed so the whole height goes to the
        // content; otherwise 20 px is added at the top and bottom before measuring.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {
        // The scale follows the pull ratio only below 1.2. At 0.5 the image is half size, and past
        // 1.2 it keeps the last scale it was given below that limit.
        if (percent<1.2) {
            mProgressView.setScaleX(percent);
            mProgressView.setScaleY(percent);
        }
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mProgressView.setVisibility(VISIBLE);//显示进度条
        // 360*100 degrees over 100*1000 ms is 100 turns at one per second, which reads as a steady
        // spin for 100 seconds.
        mProgressView.animate().rotation(360*100).setDuration(100*1000);//开始循环动画
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The image rotates back to 0 over 300 ms; returning 0 asks the layout for no extra delay
        // before it closes the header.
        mProgressView.animate().rotation(0).setDuration(300);//重新设置旋转角度为0
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Refreshing falls through to the RefreshReleased branch, and any state not listed leaves
        // the visibility as it was.
        switch (newState) {
            case None:
                //隐藏进度条
                mProgressView.setVisibility(GONE);
                break;
            case PullDownToRefresh:
                //显示进度条
                mProgressView.setVisibility(VISIBLE);
                break;
            case Refreshing://显示进度条
            case RefreshReleased://显示进度条
                mProgressView.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
