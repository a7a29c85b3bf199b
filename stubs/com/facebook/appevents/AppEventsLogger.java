package com.facebook.appevents;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's app-events activation, AppEventsLogger.activateApp (see
 * com.facebook.FacebookSdk for why the real SDK is not used): no events are sent from here, so it
 * does nothing.
 */
public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Context context) {
    }
}
