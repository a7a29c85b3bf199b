// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no network is reached. Every
// load answers on the main thread with "no fill", unless a test sets testFill, in which case it
// delivers a plain placeholder ad so the rendering code runs.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {

	/** Set only by tests: loads deliver a placeholder ad instead of "no fill". */
	public static boolean testFill;

	private static boolean initialized;

	public static void initialize(Context context) {
		// Only sets a flag that nothing reads; the SDK's initialize starts the Audience Network.
		initialized = true;
	}

	/** The stand-in runs in the app's own process, never in a separate ads process. */
	public static boolean isInAdsProcess(Context context) {
		return false;
	}

	/** Answers a load later on the main thread, as the SDK does: filled, or "no fill". */
	static void answer(final Ad ad, final AdListener listener, final Runnable fill) {
		final boolean filled = testFill;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (filled) fill.run();
				if (listener == null) return;
				if (filled) listener.onAdLoaded(ad);
				else listener.onError(ad, AdError.NO_FILL);
			}
		});
	}

	static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
