// Stand-in for the StartApp SDK (com.startapp.android.publish): no network is reached. Every load
// answers on the main thread with a failure ("no fill"), unless a test sets testFill, in which
// case it delivers a plain placeholder ad so the rendering code runs.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppSDK {

	/** Set only by tests: loads deliver a placeholder ad instead of failing. */
	public static boolean testFill;

	static String appId;

	/**
	 * The SDK's init sets the SDK up; this one only keeps the app id and ignores context and
	 * returnAds.
	 */
	public static void init(Context context, String appId, boolean returnAds) {
		StartAppSDK.appId = appId;
	}

	/** Answers a load later on the main thread: fill runs and the ad is ready, or the load fails. */
	public static void answer(final Ad ad, final AdEventListener listener, final Runnable fill) {
		final boolean filled = testFill;
		ad.ready = false;
		post(new Runnable() {
			@Override
			public void run() {
				if (filled && fill != null) fill.run();
				ad.ready = filled;
				if (listener == null) return;
				if (filled) listener.onReceiveAd(ad);
				else listener.onFailedToReceiveAd(ad);
			}
		});
	}

	public static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
