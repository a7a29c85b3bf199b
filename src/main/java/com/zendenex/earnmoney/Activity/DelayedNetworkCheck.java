/*
 * Runs once, about one second after SplashActivity.onCreate posts it. If a network is available,
 * it starts loading the splash interstitial; if not, it shows a toast and the no-internet dialog.
 */
package com.zendenex.earnmoney.Activity;

import android.widget.Toast;

import com.zendenex.earnmoney.Class.AppUtils;

class DelayedNetworkCheck implements Runnable {
    final SplashActivity splashActivity;

    DelayedNetworkCheck(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        if (splashActivity.networkChecker.isNetworkAvailable()) {
            splashActivity.loadInterstitialAd();
        } else {
            Toast.makeText(splashActivity, "Check Internet Connection", Toast.LENGTH_LONG).show();
            AppUtils.showNoInternetDialog(splashActivity);
        }
    }
}
