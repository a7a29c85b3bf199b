// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): a native ad the app renders
// into its own layout.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

	/**
	 * Both arguments are ignored; the SDK loads the ad for this placement id.
	 */
	public NativeAd(Context context, String placementId) {
	}

	/** Paints the placeholder icon and media and makes the given views report clicks. */
	public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
			List<View> clickableViews) {
		mediaView.setBackgroundColor(Color.DKGRAY);
		adIconView.setImageDrawable(new ColorDrawable(Color.BLUE));
		registerClicks(clickableViews);
		if (listener != null) listener.onLoggingImpression(this);
	}
}
