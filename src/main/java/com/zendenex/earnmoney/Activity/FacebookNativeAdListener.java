/*
 * Handles the dashboard's Facebook native ad by acting only on a load success and a load error;
 * the media, click and impression callbacks are left empty.
 */
package com.zendenex.earnmoney.Activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Facebook native ad load result of the dashboard. Records it in nativeAdStatus like
 * StartAppNativeAdListener: 1 after receiving an ad; on an error the StartApp native ad is loaded
 * instead.
 */
final class FacebookNativeAdListener implements com.facebook.ads.NativeAdListener {
	final DashboardActivity activity;

	FacebookNativeAdListener(DashboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		Log.e("Native ", adError.getErrorMessage());
		// Falls back by calling the activity's static loadNativeAd with this same activity, so on
		// this path nativeAdStatus is not set here; whatever the fallback load reports decides its
		// value.
		DashboardActivity.loadNativeAd(activity);
	}

	@Override
	public void onAdLoaded(Ad ad) {
		Log.e("Native ", "1");
		// The field is static on DashboardActivity, so the value is shared by every instance and
		// outlives this activity object.
		DashboardActivity.nativeAdStatus = 1;
	}

	@Override
	public void onMediaDownloaded(Ad ad) {
	}

	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onLoggingImpression(Ad ad) {
	}
}
