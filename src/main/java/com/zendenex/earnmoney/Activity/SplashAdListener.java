/*
 * Facebook interstitial callbacks for the splash screen. A loaded ad is shown at once, and
 * dismissing it moves to the next screen. An error is logged and hands over to the StartApp ad as
 * a fallback.
 */
package com.zendenex.earnmoney.Activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SplashAdListener implements InterstitialAdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.navigateNext();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FB", "Add Error");

        Log.e("FB", "" + adError.getErrorMessage());
        activity.loadAndShowStartAppAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.interstitialAd.show();
        Log.e("FB", "Add Loaded");
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
