/*
 * Opens the private "app_pref" preferences on first construction and keeps them in a static field
 * that later instances reuse.
 */
package com.zendenex.earnmoney.FullScreenVideo;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    private static SharedPreferences prefs;


    public AppPrefs(Context context){
        if (prefs==null){
            prefs= context.getSharedPreferences("app_pref", Context.MODE_PRIVATE);
        }
    }



}
