// Stand-in for the StartApp SDK (com.startapp.android.publish): a banner view that loads as soon as
// it is made. The load answers as StartAppSDK.testFill says; a filled banner shows a placeholder line.
package com.startapp.android.publish.ads.banner.bannerstandard;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Unlike the StartApp SDK banner, which requests a real ad, this stub answers as
 * StartAppSDK.testFill says and, when filled, shows a placeholder view.
 */
public class BannerStandard extends FrameLayout {

	private BannerListener listener;

	public BannerStandard(Context context) {
		super(context);
		final boolean filled = StartAppSDK.testFill;
		StartAppSDK.post(new Runnable() {
			@Override
			public void run() {
				if (filled) showPlaceholder();
				if (listener == null) return;
				if (filled) listener.onReceiveAd(BannerStandard.this);
				else listener.onFailedToReceiveAd(BannerStandard.this);
			}
		});
	}

	public void setBannerListener(BannerListener listener) {
		this.listener = listener;
	}

	private void showPlaceholder() {
		final TextView placeholder = new TextView(getContext());
		placeholder.setText("Test ad");
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setTextColor(Color.BLACK);
		placeholder.setBackgroundColor(Color.LTGRAY);
		placeholder.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) listener.onClick(BannerStandard.this);
			}
		});
		addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT,
				(int) (50 * getResources().getDisplayMetrics().density)));
	}
}
