// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): a banner view. A load answers
// as AudienceNetworkAds says; a filled banner shows a plain placeholder line of its size.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {

	private final AdSize adSize;
	private AdListener listener;

	/**
	 * The placement id is ignored; the SDK uses it to pick which banner to load.
	 */
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		this.adSize = adSize;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	@Override
	public void loadAd() {
		AudienceNetworkAds.answer(this, listener, new Runnable() {
			@Override
			public void run() {
				removeAllViews();
				final TextView placeholder = new TextView(getContext());
				placeholder.setText("Test ad");
				placeholder.setGravity(Gravity.CENTER);
				placeholder.setTextColor(Color.BLACK);
				placeholder.setBackgroundColor(Color.LTGRAY);
				final int height = (int) (adSize.getHeight() * getResources().getDisplayMetrics().density);
				addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
			}
		});
	}
}
