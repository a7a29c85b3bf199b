// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): a full-screen ad. A load
// answers as AudienceNetworkAds says; show() of a loaded ad reports displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	@Override
	public void loadAd() {
		loaded = false;
		AudienceNetworkAds.answer(this, listener, new Runnable() {
			@Override
			public void run() {
				loaded = true;
			}
		});
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	/** Shows the loaded ad once; returns false when there is none. */
	public boolean show() {
		if (!loaded) return false;
		loaded = false;
		final InterstitialAd ad = this;
		// No screen shows, and dismissal follows at once; the SDK reports it only when the user
		// closes the ad.
		AudienceNetworkAds.post(new Runnable() {
			@Override
			public void run() {
				if (listener == null) return;
				listener.onInterstitialDisplayed(ad);
				listener.onLoggingImpression(ad);
				listener.onInterstitialDismissed(ad);
			}
		});
		return true;
	}
}
