/*
 * Shows a web page in this fragment's WebView, taking the address from the "url" argument that
 * newInstance stores, and posts the article title to the main screen each time the fragment
 * becomes visible.
 */
package com.welvetor.heart.webview;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.WebViewModel;
import com.welvetor.heart.databinding.ActivityWebviewBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the article whose address is passed in the arguments (a home page head message).
 */
public class ArticleDetailFragment extends CommonMVVMFragment<ActivityWebviewBinding, WebViewModel> {

    /**
     * The only code here that sets the "url" argument; a fragment made with the bare constructor
     * has no arguments, and initData would throw on the null bundle.
     */
    public static ArticleDetailFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        ArticleDetailFragment fragment = new ArticleDetailFragment();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        WebSettings settings = mView.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales the page down to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        mView.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of showing the page.
                handler.cancel();
            }
        });
        mView.webView.loadUrl(getArguments().getString("url"));
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Posted on every return to view, so the main title is set again after another screen has
        // changed it.
        EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.main_article_title)));
    }
}
