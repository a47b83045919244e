/*
 * App-wide click throttle built on one static timestamp.
 */
package com.welvetor.commonsdk.utils;

import android.os.SystemClock;

public class CommonUtils {
    private static final long FAST_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * True when called again within a second of the last call that passed.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // Calls at 1000, 1800 and 2100 ms pass, block and pass. A blocked call does not move the
        // timestamp, so blocking never extends itself.
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
