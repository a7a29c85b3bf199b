// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): the AdChoices mark placed
// beside a native ad, a plain labelled view.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdOptionsView extends LinearLayout {

	public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
		super(context);
		// A bare grey label that ignores clicks; the SDK's view opens the AdChoices information.
		final TextView label = new TextView(context);
		label.setText("AdChoices");
		label.setTextColor(Color.GRAY);
		addView(label);
	}
}
