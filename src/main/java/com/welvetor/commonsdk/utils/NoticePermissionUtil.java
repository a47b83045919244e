/*
 * Reports whether the user allows this app's notifications. NotificationManagerCompat covers older
 * Android versions as well.
 */
package com.welvetor.commonsdk.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NoticePermissionUtil {

    public static boolean isNotifyEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
