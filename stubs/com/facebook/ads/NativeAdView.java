// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): the template view a native ad
// renders into: title, body and call-to-action in the template's height.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;

public class NativeAdView extends LinearLayout {

	public enum Type {
		HEIGHT_300(300);

		final int heightDp;

		Type(int heightDp) {
			this.heightDp = heightDp;
		}
	}

	public NativeAdView(Context context) {
		super(context);
	}

	public static NativeAdView render(Context context, NativeAd nativeAd, Type type) {
		// Only the title, body and call-to-action appear; the SDK's template also shows the ad's
		// icon, media and AdChoices mark.
		final NativeAdView view = new NativeAdView(context);
		fill(view, nativeAd, type.heightDp);
		return view;
	}

	/** Lays the ad's texts out in a vertical block of the given height; the button reports clicks. */
	static void fill(LinearLayout view, NativeAdBase ad, int heightDp) {
		final Context context = view.getContext();
		view.setOrientation(VERTICAL);
		view.setBackgroundColor(Color.WHITE);
		final TextView title = new TextView(context);
		title.setText(ad.getAdvertiserName());
		title.setTextColor(Color.BLACK);
		final TextView body = new TextView(context);
		body.setText(ad.getAdBodyText());
		body.setTextColor(Color.DKGRAY);
		final Button callToAction = new Button(context);
		callToAction.setText(ad.getAdCallToAction());
		view.addView(title);
		view.addView(body);
		view.addView(callToAction);
		view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				(int) (heightDp * context.getResources().getDisplayMetrics().density)));
		ad.registerClicks(Collections.<android.view.View>singletonList(callToAction));
	}
}
