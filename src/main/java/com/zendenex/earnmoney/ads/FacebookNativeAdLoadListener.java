/*
 * Listener for the native ad started by AdLoader.loadNativeAd and the head of its fallback chain.
 * On load the ad is rendered with the SDK's HEIGHT_300 template and replaces the container's
 * contents. On error a native banner is requested and FacebookNativeBannerWrapperListener carries
 * on, falling next to a Facebook banner and then to a StartApp native ad. Every later listener in
 * that chain reaches this object's context and container through its owner links.
 */
package com.zendenex.earnmoney.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;

final class FacebookNativeAdLoadListener implements NativeAdListener
{

final Context context;
final ViewGroup container;
final NativeAd nativeAd;


// NativeAdListener implementation

FacebookNativeAdLoadListener( final Context context , final ViewGroup container ,
		final NativeAd nativeAd )
{
	super();
	this.context = context;
	this.container = container;
	this.nativeAd = nativeAd;
}

@Override
public void onAdClicked( final Ad ad )
{
}

@Override
public void onAdLoaded( final Ad ad )
{
	try {
		// Template rendering builds the view from the ad's assets, so no layout of this app is
		// inflated here.
		final View adView = NativeAdView.render( context , nativeAd ,
				NativeAdView.Type.HEIGHT_300 );
		Log.e( "Native Ad" , "Loaded" );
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
	// Exceptions while starting the fallback are dropped, and the container keeps whatever it
	// already held.
	try {
		final NativeBannerAd nativeBannerAd = new NativeBannerAd( context ,
				AdUnitIds.nativeBannerPlacementId );
		nativeBannerAd.setAdListener( new FacebookNativeBannerWrapperListener( this ,
				nativeBannerAd ) );
		nativeBannerAd.loadAd();
	}
	catch ( final Exception ex ) {
	}
}

@Override
public void onLoggingImpression( final Ad ad )
{
}

@Override
public void onMediaDownloaded( final Ad ad )
{
}

}
