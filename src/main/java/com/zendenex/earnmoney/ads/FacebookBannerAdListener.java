/*
 * Listener for the banner started by AdLoader.loadBanner. On load it replaces the container's
 * contents with the banner; on error it adds a StartApp banner to the same container instead,
 * without clearing the container first.
 */
package com.zendenex.earnmoney.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;

final class FacebookBannerAdListener implements AdListener
{

final Context context;
final ViewGroup container;
final AdView adView;


// AdListener implementation

FacebookBannerAdListener( final Context context , final ViewGroup container ,
		final AdView adView )
{
	super();
	this.context = context;
	this.container = container;
	this.adView = adView;
}

@Override
public void onAdClicked( final Ad ad )
{
}

@Override
public void onAdLoaded( final Ad ad )
{
	try {
		// Clearing first keeps repeated loads from stacking banners in the container.
		container.removeAllViews();
		container.addView( adView );
	}
	catch ( final Exception ex ) {
		ex.printStackTrace();
	}
}

@Override
public void onError( final Ad ad , final AdError adError )
{
	// The StartApp banner is added at once and loads itself; its listener only logs the outcome.
	final BannerStandard startAppBannerAd = new Banner( context );
	startAppBannerAd.setBannerListener( new StartAppBannerListener( this ) );
	container.addView( startAppBannerAd );
}

@Override
public void onLoggingImpression( final Ad ad )
{
}

}
