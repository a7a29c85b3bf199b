/*
 * Facebook banner callbacks in AdLoader.loadNativeBannerAd's fallback chain, created after
 * FacebookNativeBannerAdListener's native banner fails. A loaded banner replaces the owner's
 * container contents; an error requests one StartApp native ad, which
 * StartAppSmallNativeRenderListener renders with the small layout.
 */
package com.zendenex.earnmoney.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

class FacebookSmallBannerFallbackListener implements AdListener
{

final FacebookNativeBannerAdListener owner;

final AdView adView;


// AdListener implement

FacebookSmallBannerFallbackListener( final FacebookNativeBannerAdListener owner ,
		final AdView adView )
{
	super();
	this.owner = owner;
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
		owner.container.removeAllViews();
		owner.container.addView( adView );
	}
	catch ( final Exception ex ) {
		ex.printStackTrace();
	}
}

@Override
public void onError( final Ad ad , final AdError adError )
{
	final StartAppNativeAd startAppNativeAd = new StartAppNativeAd( owner.context );
	final StartAppSmallNativeRenderListener startAppRenderListener = new StartAppSmallNativeRenderListener(
			this , startAppNativeAd );
	// Same preferences as the large fallback: one ad with automatic bitmap download, so the render
	// listener can read its image at once.
	startAppNativeAd
			.loadAd( new NativeAdPreferences().setAdsNumber( 1 ).setAutoBitmapDownload( true )
					.setPrimaryImageSize( 2 ) , startAppRenderListener );
}

@Override
public void onLoggingImpression( final Ad ad )
{
}
}
