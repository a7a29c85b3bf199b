// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): the template view a native
// banner ad renders into.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class NativeBannerAdView extends LinearLayout {

	public enum Type {
		HEIGHT_120(120);

		final int heightDp;

		Type(int heightDp) {
			this.heightDp = heightDp;
		}
	}

	public NativeBannerAdView(Context context) {
		super(context);
	}

	public static NativeBannerAdView render(Context context, NativeBannerAd nativeBannerAd, Type type) {
		final NativeBannerAdView view = new NativeBannerAdView(context);
		// This is the same plain block as NativeAdView, with no icon, unlike the SDK's banner
		// template.
		NativeAdView.fill(view, nativeBannerAd, type.heightDp);
		return view;
	}
}
