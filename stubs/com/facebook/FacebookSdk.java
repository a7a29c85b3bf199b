package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's start-up call, FacebookSdk.sdkInitialize. The real SDK
 * (com.facebook.android:facebook-core 4.42.0) throws there without a Facebook app id in the
 * manifest, which the app has none of, and needs support libraries no registry here serves; so
 * this one does nothing.
 */
public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
