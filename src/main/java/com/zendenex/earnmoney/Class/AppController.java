/*
 * Application subclass that, on process start, stores itself as a static instance and context,
 * seeds default preference values for keys not yet stored, registers itself for activity lifecycle
 * callbacks and initialises the Audience Network SDK. It also hands out new 30-second,
 * one-second-tick countdown timers for the spin, scratch and slot screens.
 */
package com.zendenex.earnmoney.Class;

import android.app.Activity;
import android.app.Application;

import androidx.multidex.MultiDex;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.zendenex.earnmoney.LatestVideo.VideoApp;

public class AppController extends Application implements Application.ActivityLifecycleCallbacks {
    public static boolean isInForeground, isAppVisible;
    private static AppController instance;
    /**
     * Assigned only in onCreate, and only while still null, so the first Application instance to
     * run onCreate wins.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return AppController.appContext;
    }

    /**
     * Returns the instance stored in onCreate, or null if called before it runs.
     */
    public static synchronized AppController getInstance() {
        synchronized (VideoApp.class) {
            return instance;
        }
    }

    /**
     * Each call builds a new timer: 30 * 1000 = 30000 ms in total, ticking every 1000 ms; callers
     * must call start() themselves.
     */
    public static CountDownTimer createSpinCountdown() {
        return new SpinWaitTimer(30 * 1000, 1000);
    }

    public static CountDownTimer createScratchCountdown() {
        return new ScratchWaitTimer(30 * 1000, 1000);
    }

    public static CountDownTimer createSlotCountdown() {
        return new SlotWaitTimer(30 * 1000, 1000);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (appContext == null) {
            appContext = this;
        }

        instance = this;

        MultiDex.install(this);

        AppUtils.getPreferences();

        // Each contains check writes a default only when the key is absent, so values saved in
        // earlier runs survive restarts.
        if (!AppUtils.getPreferences().contains("isAppOpenFirstTime")) {
            AppUtils.savePreference("isAppOpenFirstTime", true);
        }

        if (!AppUtils.getPreferences().contains("spin")) {
            AppUtils.savePreference("spin", AppUtils.DEFAULT_SPIN);
        }

        if (!AppUtils.getPreferences().contains("scratch")) {
            AppUtils.savePreference("scratch", AppUtils.DEFAULT_SCRATCH);
        }

        if (!AppUtils.getPreferences().contains("scratchBySpin")) {
            AppUtils.savePreference("scratchBySpin", AppUtils.DEFAULT_SCRATCH_BY_SPIN);
        }

        if (!AppUtils.getPreferences().contains("slot")) {
            AppUtils.savePreference("slot", AppUtils.DEFAULT_SLOT);
        }

        if (!AppUtils.getPreferences().contains("tempPoint")) {
            // tempPoint defaults to the string "0", unlike the other counters, which use AppUtils
            // constants.
            AppUtils.savePreference("tempPoint", "0");
        }

        registerActivityLifecycleCallbacks(this);
        // appContext is non-null here, since the check above fills it when empty.
        AudienceNetworkAds.initialize(appContext);

        // Audience Network Settings
        AudienceNetworkAds.isInAdsProcess(appContext);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
    }

    // Metode-metode Activity Lifecycle Callbacks
    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
