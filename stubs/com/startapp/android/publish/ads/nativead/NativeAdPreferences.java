// Stand-in for the StartApp SDK (com.startapp.android.publish): what a native ad load asks for.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {

	int adsNumber = 1;
	boolean autoBitmapDownload;
	int primaryImageSize = 2;

	public NativeAdPreferences setAdsNumber(int adsNumber) {
		this.adsNumber = adsNumber;
		return this;
	}

	public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
		this.autoBitmapDownload = autoBitmapDownload;
		return this;
	}

	public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
		this.primaryImageSize = primaryImageSize;
		return this;
	}
}
