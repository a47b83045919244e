/*
 * Wraps a SharedPreferences file obtained from the application context. Each factory call makes a
 * new wrapper, but the platform hands back the same underlying object for a given file name, so
 * all wrappers see the same values.
 */
package com.welvetor.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvetor.commonsdk.BaseApp;

/**
 * A preferences file of the app: the default one, or one by name. Writes are applied at once.
 */
public class SharedPreferencesUtils {

    private final SharedPreferences mPreferences;

    private SharedPreferencesUtils(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static SharedPreferencesUtils getSharedPreferences() {
        // This is the same file name that PreferenceManager uses for default preferences, so both
        // share values.
        return getSharedPreferences(BaseApp.getContext().getPackageName() + "_preferences");
    }

    public static SharedPreferencesUtils getSharedPreferences(String fileName) {
        return new SharedPreferencesUtils(BaseApp.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE));
    }

    /**
     * @return the saved text, or null when none is saved
     */
    public String getString(String key) {
        // A key that holds another type makes getString throw ClassCastException.
        return mPreferences.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        mPreferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        // defValue is returned when the key is missing.
        return mPreferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }
}
