/*
 * Shortcuts to the application context and its resources.
 */
package com.welvetor.commonsdk.utils;

import android.content.Context;
import android.content.res.Resources;

import com.welvetor.commonsdk.BaseApp;

public class UIUtils {

    public static Context getContext() {
        return BaseApp.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static int dp2Px(int dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5, which
        // becomes 28 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
