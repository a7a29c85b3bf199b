/*
 * Writes the outcome of a StartApp native ad load into the static
 * DashboardActivity.nativeAdStatus, the same field FacebookNativeAdListener sets to 1.
 */
package com.zendenex.earnmoney.Activity;

import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Records the native ad load result in a static field: 2 after receiving an ad, 3 after failing.
 */
final class StartAppNativeAdListener implements AdEventListener {
    @Override
    public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
        // This listener tries no further ad after a failure.
        DashboardActivity.nativeAdStatus = 3;
        Log.e("Native ", "3");
    }

    @Override
    public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
        Log.e("Native ", "2");
        DashboardActivity.nativeAdStatus = 2;
    }
}
