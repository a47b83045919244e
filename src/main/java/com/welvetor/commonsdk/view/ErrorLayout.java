/*
 * A RelativeLayout that shows an empty-data or error state as an image plus a text, and reports
 * taps on the image to a retry listener. checkList looks at a data list and either shows this view
 * through setStatus or hides it and shows the data view. setStatus picks the image and text from a
 * status code, falling back to a network check for codes it has no branch for. The retry listener
 * is read only when a tap happens, so it can be set at any time after construction.
 */
package com.welvetor.commonsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvetor.commonsdk.R;
import com.welvetor.commonsdk.utils.NetworkUtil;

import java.util.List;

/**
 * 错误显示view。用以申请网络数据时，可能遇到的错误
 */

public class ErrorLayout extends RelativeLayout {
    private ImageView mImageView;
    private TextView mTextView;

    /**
     * Status codes for setStatus and checkList; STATUS_SUCCESS has no branch of its own in
     * setStatus.
     */
    public final static Integer STATUS_SUCCESS = 0;//请求成功
    public final static Integer STATUS_NO_RESULT = 1;
    public final static Integer STATUS_NO_COLLECTION = 2;
    public final static Integer STATUS_LOADING_ERROR = 3;

    public ErrorLayout(Context context) {
        this(context, null);
    }

    public ErrorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ErrorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true the inflated children become children of this layout and the
        // returned view is this layout, so the lookups below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.public_error_layout, this, true);
        mImageView = view.findViewById(R.id.error_layout_iv);
        mTextView = view.findViewById(R.id.error_layout_tv);
        // Only the image reacts to taps, not the text; with no listener set a tap does nothing.
        mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickRetryListener != null) {
                    onClickRetryListener.retry(view);
                }
            }
        });
    }

    /**
     * STATUS_* are Integer but unbox for these int comparisons. Any other status, STATUS_SUCCESS
     * included, runs the network check, and if the network is reachable the image and text keep
     * whatever they showed before.
     */
    public void setStatus(int status) {
        if (status == STATUS_NO_RESULT) {
            mImageView.setImageResource(R.drawable.public_default_bg_find_nothing);
            mTextView.setText("搜索无结果");
        } else if (status == STATUS_LOADING_ERROR) {
            mImageView.setImageResource(R.drawable.public_default_bg_no_loading);
            mTextView.setText("加载失败");
        } else if (status == STATUS_NO_COLLECTION) {
            mImageView.setImageResource(R.drawable.public_default_bg_no_collection);
            mTextView.setText("暂无数据");
        } else if (!NetworkUtil.isNetworkAvailable()) {
            mImageView.setImageResource(R.drawable.public_default_bg_no_wifi);
            mTextView.setText("暂无网络");
        }
    }

    /**
     * 检查列表是否是空
     *
     * @param layout 加载数据的ListView
     * @param list   加载的数据源
     */
    public void checkList(View layout, List list, int status) {
        // A null or empty list shows this view with the given status; the data view's visibility
        // is left as it was in this branch.
        if (list == null || list.size() == 0) {
            setStatus(status);
            setVisibility(VISIBLE);

        } else {
            // A list with at least one item hides this view and makes the data view visible, e.g.
            // a list of 3 items with any status.
            setVisibility(GONE);
            layout.setVisibility(VISIBLE);
        }
    }

    public interface OnClickRetryListener {
        void retry(View view);
    }

    /**
     * Null until setOnClickRetryListener is called; the image click handler checks for null before
     * calling retry.
     */
    private ErrorLayout.OnClickRetryListener onClickRetryListener;

    public void setOnClickRetryListener(ErrorLayout.OnClickRetryListener onClickRetryListener) {
        this.onClickRetryListener = onClickRetryListener;
    }
}
