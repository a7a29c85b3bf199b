// Stand-in for the StartApp SDK (com.startapp.android.publish): native ads. A load answers as
// StartAppSDK says; a filled load holds as many placeholder ads as the preferences ask for.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {

	/** Image sides in pixels by NativeAdPreferences.setPrimaryImageSize. */
	private static final int[] IMAGE_SIDES = { 72, 100, 150, 340 };

	private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

	public StartAppNativeAd(Context context) {
	}

	public boolean loadAd(final NativeAdPreferences preferences, AdEventListener listener) {
		nativeAds.clear();
		StartAppSDK.answer(this, listener, new Runnable() {
			@Override
			public void run() {
				final int side = IMAGE_SIDES[Math.min(Math.max(preferences.primaryImageSize, 0),
						IMAGE_SIDES.length - 1)];
				for (int i = 1; i <= preferences.adsNumber; i++) {
					Bitmap bitmap = null;
					if (preferences.autoBitmapDownload) {
						bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
						bitmap.eraseColor(Color.rgb(0, 120, 215));
					}
					nativeAds.add(new NativeAdDetails("Test ad " + i, bitmap));
				}
			}
		});
		return true;
	}

	public ArrayList<NativeAdDetails> getNativeAds() {
		return nativeAds;
	}
}
