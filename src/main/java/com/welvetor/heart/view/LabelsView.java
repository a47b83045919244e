/*
 * Lays out visible children in rows, left to right, and starts a new row when the next child would
 * pass the inner width. onMeasure and onLayout apply the same wrapping rule with the same space
 * gap, so the rows that are measured are the rows that get placed. Children marked GONE are
 * skipped in both passes.
 */
package com.welvetor.heart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 标签流式布局：子view按行从左到右排列，一行放不下时换行
 */
public class LabelsView extends ViewGroup {

    /**
     * Gap between two labels, both along a row and between rows.
     */
    private final int space = (int) (8 * getResources().getDisplayMetrics().density);

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit to wrap against, so every child stays in one
        // row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // A gap goes only before the second and later labels of a row, never at the start of a
            // row.
            int start = lineWidth == 0 ? 0 : lineWidth + space;
            // Wraps only if the row already holds a label, so a child wider than the row still
            // gets a row of its own. Example: usable width 300, row at 200, space 16, child 100
            // gives 216 + 100 = 316 > 300, so the child starts a new row.
            if (!unbounded && lineWidth != 0 && start + childWidth > maxWidth - getPaddingLeft() - getPaddingRight()) {
                // Closes the finished row and adds the gap before the next one.
                height += lineHeight + space;
                lineWidth = childWidth;
                lineHeight = child.getMeasuredHeight();
            } else {
                lineWidth = start + childWidth;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
            width = Math.max(width, lineWidth);
        }
        // Adds the last row, which the loop never closes; with no visible children the height is
        // just the padding.
        height += lineHeight;
        // resolveSize keeps the content size within an AT_MOST limit and takes the given size
        // under EXACTLY.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            // Same test as onMeasure: x already includes the trailing gap, so exceeding right
            // matches start plus width exceeding the inner width.
            if (x != getPaddingLeft() && x + childWidth > right) {
                x = getPaddingLeft();
                y += lineHeight + space;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            // Moves past the child and one gap, ready for the next label.
            x += childWidth + space;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
