/*
 * Application class whose onCreate adds nothing to the platform's own start-up.
 */
package com.welvetor.commonsdk;

import android.app.Application;

/**
 * Application base of the library; BaseApp extends it.
 */
public class UIApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
