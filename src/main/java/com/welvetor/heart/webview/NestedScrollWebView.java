/*
 * A plain WebView subclass with only the two-argument constructor, which layout inflation needs.
 */
package com.welvetor.heart.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 放在可滚动页面中的WebView（商品详情的图文介绍）
 */
public class NestedScrollWebView extends WebView {

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
