// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): a native banner ad, rendered
// through NativeBannerAdView.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {

	public NativeBannerAd(Context context, String placementId) {
	}
}
