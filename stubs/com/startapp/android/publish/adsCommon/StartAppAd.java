// Stand-in for the StartApp SDK (com.startapp.android.publish): the full-screen ad. A load answers
// as StartAppSDK says; showing a ready ad reports displayed, then hidden; otherwise not displayed.
// The static shows have no loaded ad behind them and show nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {

	static boolean splashEnabled = true;
	static boolean autoInterstitialEnabled = true;

	public StartAppAd(Context context) {
	}

	public boolean loadAd(AdEventListener listener) {
		StartAppSDK.answer(this, listener, null);
		return true;
	}

	/** Shows the ready ad once; returns false, reporting adNotDisplayed, when there is none. */
	public boolean showAd(final AdDisplayListener listener) {
		final boolean shown = ready;
		ready = false;
		final StartAppAd ad = this;
		StartAppSDK.post(new Runnable() {
			@Override
			public void run() {
				if (listener == null) return;
				if (!shown) {
					listener.adNotDisplayed(ad);
					return;
				}
				// Both callbacks run back to back with nothing shown between them; adClicked is
				// never called here, while the SDK reports it when the user taps the shown ad.
				listener.adDisplayed(ad);
				listener.adHidden(ad);
			}
		});
		return shown;
	}

	public static void showAd(Context context) {
	}

	public static void onBackPressed(Context context) {
	}

	public static void disableSplash() {
		splashEnabled = false;
	}

	public static void disableAutoInterstitial() {
		autoInterstitialEnabled = false;
	}

	public static void enableAutoInterstitial() {
		autoInterstitialEnabled = true;
	}
}
