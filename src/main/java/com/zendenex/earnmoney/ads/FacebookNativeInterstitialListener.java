/*
 * Listens to a Facebook native ad load. A load and an error are both logged under the "FB" tag,
 * and an error also calls AdManager.loadStartAppAd with the stored context. Clicks, impressions
 * and media downloads are ignored.
 */
package com.zendenex.earnmoney.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Second step of the full-screen chain: the native ad that showAd renders into its dialog. A load
 * error loads the StartApp ad that showAd falls back to last.
 */
final class FacebookNativeInterstitialListener implements NativeAdListener
{

/**
 * Kept only so it can be passed to loadStartAppAd after an error.
 */
final Context context;


// NativeAdListener Implementation

FacebookNativeInterstitialListener( final Context context )
{
	super();
	this.context = context;
}

@Override
public void onAdClicked( final Ad ad )
{
}

@Override
public void onAdLoaded( final Ad ad )
{
	// Logged at error level even on success; nothing else happens on load.
	Log.e( "FB" , "Native Ad Loaded" );
}

@Override
public void onError( final Ad ad , final AdError adError )
{
	Log.e( "FB" , "Native Ad Error" );
	// showAd falls through to the StartApp ad, so it is loaded here.
	AdManager.loadStartAppAd( context );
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
