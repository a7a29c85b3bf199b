/*
 * StartApp display callbacks for the splash screen: whether the ad is hidden after showing or is
 * never displayed, the splash moves on through navigateNext. Once an ad appears, automatic
 * interstitials are switched on; clicks are ignored.
 */
package com.zendenex.earnmoney.Activity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class SplashAdDisplayListener implements AdDisplayListener {
    final SplashActivity activity;

    SplashAdDisplayListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
        StartAppAd.enableAutoInterstitial();
    }

    @Override
    public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
        activity.navigateNext();
    }

    @Override
    public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
        activity.navigateNext();
    }

    @Override
    public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

    }
}
