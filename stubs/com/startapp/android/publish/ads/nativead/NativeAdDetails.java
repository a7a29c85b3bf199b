// Stand-in for the StartApp SDK (com.startapp.android.publish): one loaded native ad, with
// placeholder texts and a solid image.
package com.startapp.android.publish.ads.nativead;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

public class NativeAdDetails {

	private final String title;
	private final Bitmap imageBitmap;

	NativeAdDetails(String title, Bitmap imageBitmap) {
		this.title = title;
		this.imageBitmap = imageBitmap;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return "Placeholder ad";
	}

	/**
	 * Every ad reports 4 stars and the same description, where the SDK gives each ad its own
	 * rating and text.
	 */
	public float getRating() {
		return 4f;
	}

	/** Null unless the load asked for the bitmap to be downloaded. */
	public Bitmap getImageBitmap() {
		return imageBitmap;
	}

	/** A click on the view is the ad's click; the stand-in has no store page to open and logs it. */
	public void registerViewForInteraction(View view) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("StartAppStandIn", "native ad clicked: " + title);
			}
		});
	}
}
