/*
 * Double-press-to-exit, using one static timestamp shared by every activity.
 */
package com.welvetor.commonsdk.utils;

import android.app.Activity;
import android.os.SystemClock;

import com.hjq.toast.ToastUtils;

public class CloseUtils {
    private static final long EXIT_INTERVAL = 2000;
    private static long lastBackTime;

    /**
     * Back on the last screen: the first press asks for another, a second one within two seconds
     * finishes the activity.
     */
    public static void closeActivity(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        // A timestamp of 0 means no press is pending. Presses at 5000 and 6500 ms finish the
        // activity; presses at 5000 and 7200 ms only re-arm it.
        if (lastBackTime != 0 && now - lastBackTime < EXIT_INTERVAL) {
            // Reset so that the next back press starts over instead of finishing again at once.
            lastBackTime = 0;
            activity.finish();
        } else {
            lastBackTime = now;
            ToastUtils.show("再按一次退出");
        }
    }
}
