/*
 * Application subclass that stores itself in a static field on creation, so a process-wide Context
 * is available anywhere.
 */
package com.welvetor.commonsdk;

import android.content.Context;

public class BaseApp extends UIApplication {

    public static BaseApp mBaseApp;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return mBaseApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBaseApp = this;

    }
}
