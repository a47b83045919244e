/*
 * Checks connectivity through the application context.
 */
package com.welvetor.commonsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welvetor.commonsdk.BaseApp;

public class NetworkUtil {

    /**
     * Whether the device has a connected network, as ConnectivityManager reports it; sends nothing.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            // A missing manager is treated as offline.
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Having no active network gives false. Connected means the link is up, not that the
        // server can be reached.
        return info != null && info.isConnected();
    }
}
