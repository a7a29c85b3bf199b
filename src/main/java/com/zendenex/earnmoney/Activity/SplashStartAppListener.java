/*
 * Load callbacks for a StartApp ad on the splash screen that only log success or failure; they
 * neither show the ad nor navigate anywhere.
 */
package com.zendenex.earnmoney.Activity;

import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class SplashStartAppListener implements AdEventListener {
    final SplashActivity activity;

    SplashStartAppListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
        Log.e("Start", "onFailedToReceiveAd");
    }

    @Override
    public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
        Log.e("Start", "onReceiveAd");
    }
}
