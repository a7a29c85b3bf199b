package com.facebook.a;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's app-events activation the app makes under this name: no events
 * are sent from here, so it does nothing.
 */
public final class s {

    private s() {
    }

    public static void a(Context context) {
    }
}
