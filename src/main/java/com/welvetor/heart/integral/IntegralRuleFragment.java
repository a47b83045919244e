/*
 * Shows a web page whose address comes in the "url" argument, with JavaScript, wide viewport,
 * pinch zoom without on-screen buttons, and cache-first loading. When loading finishes it posts
 * the page's own title as the main title, so the header text comes from the page and not from a
 * string resource.
 */
package com.welvetor.heart.integral;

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
import com.welvetor.heart.databinding.FragmentIntegralRuleBinding;

import org.greenrobot.eventbus.EventBus;

public class IntegralRuleFragment extends CommonMVVMFragment<FragmentIntegralRuleBinding, IntegralRuleModel> {

    /**
     * The address is stored under "url", the key initData reads back; a fragment built without
     * this method has no arguments to read.
     */
    public static IntegralRuleFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        IntegralRuleFragment fragment = new IntegralRuleFragment();
        bundle.putString("url",url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_integral_rule;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String url = getArguments().getString("url");
        WebSettings wSet=mView.fRuleExplainWv.getSettings();
        wSet.setJavaScriptEnabled(true);// 支持JavaScript
        // Together with overview mode, this makes wide pages start zoomed out to fit the screen
        // width.
        wSet.setUseWideViewPort(true);// 支持viewport
        wSet.setLoadWithOverviewMode(true);// 设置默认加载的可视范围是大视野范围
        wSet.setSupportZoom(true); // 支持缩放，是下面那个的前提。
        wSet.setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        wSet.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        // Serves a cached copy whenever one exists, even a stale one, and goes to the network only
        // when there is none.
        wSet.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wSet.setAllowFileAccess(true); // 设置可以访问文件
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        wSet.setLoadsImagesAutomatically(true);
        wSet.setDefaultTextEncodingName("utf-8");// 设置编码格式
        mView.fRuleExplainWv.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书错误时取消加载
            }
        });
        mView.fRuleExplainWv.loadUrl(url);
        mView.fRuleExplainWv.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // The title is known only after the load completes, so the header is updated here
                // and not in onSupportVisible.
                EventBus.getDefault().post(new MainTitleEvent(TAG, view.getTitle()));
            }
        });

    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }
}
