/*
 * Adds to UIActivity a title bar hookup, a portrait default orientation, an EventBus subscription
 * that closes the screen on logout or phone binding, and a lazily created loading dialog. init
 * wires the TitleBar listener and the orientation before calling the parent init, so subclasses
 * find both ready. Registration with EventBus happens in onCreate after the parent runs and is
 * undone in onDestroy.
 */
package com.welvetor.commonsdk.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.dialog.LoadingDialog;
import com.welvetor.commonsdk.event.BindPhoneEvent;
import com.welvetor.commonsdk.event.LogOutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class CommonActivity extends UIActivity implements OnTitleBarListener {
    private LoadingDialog loadingDialog;

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void init() {
        // The instanceof check covers both a missing view and an id pointing at another view type,
        // so a non-TitleBar id just skips the listener.
        if (getTitleBarId() > 0 && findViewById(getTitleBarId()) instanceof TitleBar) {
            TitleBar titleBar = findViewById(getTitleBarId());
            // 设置点击监听器
            titleBar.setOnTitleBarListener(this);
        }
        initOrientation();
        super.init();
    }

    protected void initOrientation() {
        // 不设置就使用默认的规则
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            // 初始化成为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void setTitle(int resId) {
        // Routes the resource through the CharSequence overload so the TitleBar is updated as
        // well.
        setTitle(getText(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }


    /**
     * Returns null when the id is zero or negative or the view is not a TitleBar, so callers must
     * check the result.
     */
    protected TitleBar getTitleBar() {
        if (getTitleBarId() > 0 && findViewById(getTitleBarId()) instanceof TitleBar) {
            return findViewById(getTitleBarId());
        }
        return null;
    }

    /**
     * 左面的事件
     */
    @Override
    public void onLeftClick(View v) {
        // The left title button behaves like the back key.
        onBackPressed();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus needs at least one @Subscribe method, which onEvent provides; unregistering in
        // onDestroy stops events reaching a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void toast(CharSequence message) {
        ToastUtils.show(message);
    }

    @Subscribe
    public void onEvent(Object event) {
        if (event instanceof LogOutEvent) {
            // 关闭页面
            finish();
        } else if (event instanceof BindPhoneEvent) {
            // 关闭页面
            finish();
        }
    }


    //---------------------加载框-----------------
    private void initLoadingDialogHelper() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
    }

    /**
     * Creates the dialog on first use and returns early if it is already showing, so repeated
     * calls do not stack; errors from show are printed, not thrown.
     */
    public void showWaitingDialog() {
        initLoadingDialogHelper();
        if (loadingDialog.isShowing()) {
            return;
        }
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideWaitingDialog() {
        // Dismisses only a showing dialog, and prints dismissal errors instead of throwing.
        initLoadingDialogHelper();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
