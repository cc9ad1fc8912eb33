/*
 * Reads and writes strings in the default shared preferences; read returns defaultValue when the
 * key is absent, and write uses apply, so it returns before the value reaches disk.
 */
package com.evtelin.carikata.core.common.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Text values in the app's default shared preferences.
 */
public class Prefs {
    public static String read(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void write(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
