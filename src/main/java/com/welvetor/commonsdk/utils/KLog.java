/*
 * Writes error-level log lines under one fixed tag.
 */
package com.welvetor.commonsdk.utils;

import android.util.Log;

public class KLog {
    private static final String TAG = "KLog";

    public static void e(String msg) {
        // A null message is logged as the text "null".
        Log.e(TAG, String.valueOf(msg));
    }
}
