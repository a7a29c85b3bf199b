// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): what native ads share. A load
// answers as AudienceNetworkAds says; a filled ad carries plain placeholder texts.
package com.facebook.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {

	NativeAdListener listener;
	private boolean loaded;
	private final List<View> registeredViews = new ArrayList<>();

	public void setAdListener(NativeAdListener listener) {
		this.listener = listener;
	}

	@Override
	public void loadAd() {
		loaded = false;
		AudienceNetworkAds.answer(this, listener, new Runnable() {
			@Override
			public void run() {
				loaded = true;
			}
		});
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public String getAdvertiserName() {
		return loaded ? "Test ad" : null;
	}

	public String getAdBodyText() {
		return loaded ? "Placeholder ad" : null;
	}

	public String getAdSocialContext() {
		return loaded ? "Placeholder" : null;
	}

	public boolean hasCallToAction() {
		return loaded;
	}

	public String getAdCallToAction() {
		return loaded ? "Install" : null;
	}

	public String getSponsoredTranslation() {
		// Always English here; the SDK gives this word in the device's language.
		return "Sponsored";
	}

	/** Clicks on the given views report onAdClicked until unregisterView. */
	void registerClicks(List<View> clickableViews) {
		final NativeAdBase ad = this;
		for (final View view : clickableViews) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) listener.onAdClicked(ad);
				}
			});
			registeredViews.add(view);
		}
	}

	public void unregisterView() {
		for (final View view : registeredViews) view.setOnClickListener(null);
		registeredViews.clear();
	}
}
