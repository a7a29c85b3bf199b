/*
 * Application that records itself in static fields when created, keeping the first context as
 * appContext and the latest as instance, then installs MultiDex.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.app.Application;
import android.content.Context;

public class VideoApp extends Application {

    private String tag = VideoApp.class.getSimpleName();

    private static VideoApp instance;
    private static Context appContext;


    @Override
    public void onCreate() {
        super.onCreate();
        if (appContext == null) {
            appContext = this;
        }
        instance = this;
        androidx.multidex.MultiDex.install(this);
    }

}
