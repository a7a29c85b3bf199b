// Stand-in for the StartApp SDK (com.startapp.android.publish): the banner the app adds to a
// container; it behaves as BannerStandard.
package com.startapp.android.publish.ads.banner;

import android.content.Context;

import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;

public class Banner extends BannerStandard {

	public Banner(Context context) {
		super(context);
	}
}
