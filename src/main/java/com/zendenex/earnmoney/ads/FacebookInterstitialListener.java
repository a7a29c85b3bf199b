/*
 * Callbacks for the interstitial created by AdManager.loadInterstitial. A load error switches to
 * loading AdManager's native ad, and dismissing a shown interstitial loads a fresh one, so the
 * next showAd call can find a loaded ad again.
 */
package com.zendenex.earnmoney.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class FacebookInterstitialListener implements InterstitialAdListener
{

final Context context;


// InterstitialAdListener Implementation

FacebookInterstitialListener( final Context context )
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
	Log.e( "FB" , "Add Loaded" );
}

@Override
public void onError( final Ad ad , final AdError adError )
{
	Log.e( "FB" , "Add Error" );
	// The native ad becomes showAd's second choice, used while the interstitial reports that it is
	// not loaded.
	AdManager.loadNativeAd( context );
}

@Override
public void onInterstitialDismissed( final Ad ad )
{
	AdManager.loadInterstitial( context );
}

@Override
public void onInterstitialDisplayed( final Ad ad )
{
}

@Override
public void onLoggingImpression( final Ad ad )
{
}

}
