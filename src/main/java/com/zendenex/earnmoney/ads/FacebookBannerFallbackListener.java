/*
 * Third step of AdLoader.loadNativeAd's fallback chain: the native ad fails,
 * FacebookNativeBannerWrapperListener's native banner fails, and the Facebook banner it then loads
 * reports here. On load the banner replaces the container's contents; on error one StartApp native
 * ad is requested and StartAppNativeRenderListener renders it. Context and container are reached
 * through owner.owner, the original FacebookNativeAdLoadListener.
 */
package com.zendenex.earnmoney.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

class FacebookBannerFallbackListener implements AdListener
{

final FacebookNativeBannerWrapperListener owner;

final AdView adView;


// AdListener implementation

FacebookBannerFallbackListener( final FacebookNativeBannerWrapperListener owner ,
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
		// owner.owner is the FacebookNativeAdLoadListener holding the container that was passed to
		// AdLoader.loadNativeAd.
		owner.owner.container.removeAllViews();
		owner.owner.container.addView( adView );
	}
	catch ( final Exception ex ) {
		ex.printStackTrace();
	}
}

@Override
public void onError( final Ad ad , final AdError adError )
{
	final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(
			owner.owner.context );
	final StartAppNativeRenderListener startAppRenderListener = new StartAppNativeRenderListener(
			this , startAppNativeAd );
	// Asks for exactly one ad with its bitmap downloaded automatically, so the render listener can
	// set the image straight from getImageBitmap.
	startAppNativeAd
			.loadAd( new NativeAdPreferences().setAdsNumber( 1 ).setAutoBitmapDownload( true )
					.setPrimaryImageSize( 2 ) , startAppRenderListener );
}

@Override
public void onLoggingImpression( final Ad ad )
{
}

}
