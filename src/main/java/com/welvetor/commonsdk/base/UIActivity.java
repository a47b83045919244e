/*
 * Base activity that applies a second ImmersionBar setup after BaseActivity's own, using the
 * subclass's dark-text choice.
 */
package com.welvetor.commonsdk.base;

import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;

/**
 * Lets a screen choose dark status-bar text: BaseActivity sets up the bar with light text, and this
 * applies statusBarDarkFont() over it.
 */
public abstract class UIActivity extends BaseActivity {

    /**
     * @return true for dark status-bar text (light title bars)
     */
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run after super.onCreate so that it lands on top of the bar set up there.
        // fitsSystemWindows keeps the content from drawing under the status bar.
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont()).fitsSystemWindows(true).init();
    }
}
