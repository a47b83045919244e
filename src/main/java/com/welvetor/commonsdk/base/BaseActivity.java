/*
 * Abstract activity base that sets the layout, runs subclass view and data setup, and styles the
 * status bar through ImmersionBar. onCreate reads getLayoutId and sets it as content unless
 * isOpenDataBind returns true. It then calls init, which runs initView before initData, and
 * configures the status bar only after both. The ImmersionBar instance is released in onDestroy.
 * finish always hides the soft keyboard first, and the start helpers launch activities, optionally
 * finishing this one.
 */
package com.welvetor.commonsdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gyf.barlibrary.ImmersionBar;
import com.welvetor.commonsdk.R;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity extends SupportActivity
{

    private static final int FAKE_STATUS_BAR_VIEW_ID = 0x6e;

    private ImmersionBar immersionBar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        int layoutResID = getLayoutId();
        // The layout is set only when data binding is off and the id is positive; a data-binding
        // subclass has already set its own bound content view, and setting it here would replace
        // that with an unbound one.
        if (!isOpenDataBind()&&layoutResID > 0) {
            // 设置 Activity 界面
            setContentView(layoutResID);
        }
        // init runs before the ImmersionBar setup, so subclass views exist during initView but the
        // status bar is not yet styled.
        init();

        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.public_020202);
        // fitsSystemWindows(true) keeps content below the status bar; with dark font off, the bar
        // icons are light over the color resource.
        immersionBar.init();
    }


    /**
     * 是否設置佈局查找獲取控件
     */
    public boolean isOpenDataBind()
    {
        return false;
    }

    // 初始化佈局和數據
    public void init()
    {
        initView();
        initData();
    }

    //關閉頁面
    @Override
    public void finish()
    {
        //輸入法會佔用空間，需要先隱藏輸入法
        hideSoftKeyboard();
        super.finish();
    }

    /**
     * Works only when some view holds focus, because its window token is needed to hide the input;
     * otherwise it does nothing.
     */
    public void hideSoftKeyboard()
    {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0); // 隱藏鍵盤
            }
        }
    }


    /**
     * Focus is requested before showSoftInput because the input method attaches to the focused
     * view; a null view is ignored.
     */
    public void showKeyboard(final View view)
    {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                view.requestFocus();
                imm.showSoftInput(view, 0); // 顯示鍵盤
            }
        }
    }


    /**
     * Returns the base context wrapped by this activity, not the activity itself.
     */
    public Context getContext()
    {
        return getBaseContext();
    }


    public void startActivity(Class<? extends Activity> clazz)
    {
        startActivity(new Intent(this, clazz));
    }

    /**
     * Starts the target and then finishes this activity, so the new screen replaces this one on
     * the back stack.
     */
    public void startActivityFinish(Class<? extends Activity> activityClass)
    {
        startActivity(activityClass);
        finish();
    }

    public void startActivityFinish(Intent intent)
    {
        startActivity(intent);
        finish();
    }


    /**
     * 获取布局的ID
     */
    protected abstract int getLayoutId();


    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();


    /**
     * 获取TitleBar 的id
     */
    protected abstract int getTitleBarId();
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null ) {
            immersionBar.destroy();
        }
    }

    /**
     * Unchecked cast to whatever subtype the caller expects; a wrong type fails with
     * ClassCastException where the result is used.
     */
    public <A extends BaseActivity> A getActivity()
    {
        return (A) this;
    }

}
