/*
 * Saves a login flag and a user ID in the private "VideoStatus" preferences file; isLoggedIn reads
 * the flag back, giving false when it was never saved.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class VideoStatusPrefs {
    private static String prefName = "VideoStatus";

    public static void setLoggedIn(Context context, boolean loggedIn) {
        // The new flag is written to the verbose log before it is stored.
        Log.v("gettttt", ""+loggedIn);
        SharedPreferences pref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean("LOGIN", loggedIn);
        // commit writes synchronously, blocking until the value reaches disk.
        edit.commit();
    }

    public static boolean isLoggedIn(Context context) {
        SharedPreferences pref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return pref.getBoolean("LOGIN", false);
    }

    public static void setUserId(Context ctx, String userId) {
        SharedPreferences pref = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString("UserID", userId);
        edit.commit();
    }
}
