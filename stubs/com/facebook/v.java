package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's start-up call the app makes under this name: there is no SDK
 * to start here, so it does nothing.
 */
public final class v {

    private v() {
    }

    public static void c(Context context) {
    }
}
