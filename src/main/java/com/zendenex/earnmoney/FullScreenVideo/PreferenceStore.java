/*
 * Wraps the app's default shared preferences, reading and writing ints and reading strings.
 */
package com.zendenex.earnmoney.FullScreenVideo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {
    /**
     * Returned by getString for a missing key, so an absent key reads as an empty string.
     */
    private String defaultValue = "";

    private SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

    }

    public int getInt(String key, int defaultval) {
        return prefs.getInt(key, defaultval);

    }

    public void putInt(String key, int val) {
        // apply writes to disk in the background.
        prefs.edit().putInt(key, val).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, defaultValue);
    }

}
