/*
 * Reformats server timestamp text for display.
 */
package com.welvetor.commonsdk.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * Server time "yyyy-MM-dd'T'HH:mm:ss..." as "yyyy-MM-dd HH:mm:ss"; other text is returned as it
     * is, null as "".
     */
    public static String dateTurnStr(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            // A new formatter is made per call because SimpleDateFormat is not thread-safe.
            // Parsing stops after the seconds, so trailing fraction or zone text is ignored, and
            // both sides use the default zone, so the clock time is unchanged.
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(in.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
