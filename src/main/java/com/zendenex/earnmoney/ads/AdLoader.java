/*
 * Entry points that start loading a banner, native or native-banner ad into a caller's container.
 * Each one builds the ad with its placement id from AdUnitIds, attaches a listener that holds the
 * container and either renders the ad or starts a fallback, then calls loadAd. Exceptions thrown
 * while starting the load are caught and do not reach the caller; only the first two methods print
 * the stack trace.
 */
package com.zendenex.earnmoney.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

public class AdLoader
{

public static void loadBanner( final Context context , final ViewGroup container )
{
	try {
		final AdView adView = new AdView( context , AdUnitIds.bannerPlacementId ,
				AdSize.BANNER_HEIGHT_50 );
		adView.setAdListener( new FacebookBannerAdListener( context , container , adView ) );
		// Loading is asynchronous; the container is filled later by FacebookBannerAdListener,
		// either with this banner or with a StartApp banner on error.
		adView.loadAd();
	}
	catch ( final Exception ex ) {
		ex.printStackTrace();
	}
}

@SuppressLint( "NewApi" )
public static void loadNativeAd( final Context context , final ViewGroup container )
{
	try {
		final NativeAd nativeAd = new NativeAd( context , AdUnitIds.nativePlacementId );
		nativeAd.setAdListener( new FacebookNativeAdLoadListener( context , container ,
				nativeAd ) );
		nativeAd.loadAd();
	}
	catch ( final Exception ex ) {
		ex.printStackTrace();
	}
}

/**
 * On failure the chain runs through FacebookNativeBannerAdListener to a Facebook banner and then
 * to a small StartApp native ad.
 */
public static void loadNativeBannerAd( final Context context , final ViewGroup container )
{
	try {
		final NativeBannerAd nativeAd = new NativeBannerAd( context ,
				AdUnitIds.nativeBannerPlacementId );
		nativeAd.setAdListener( new FacebookNativeBannerAdListener( context , container ,
				nativeAd ) );
		nativeAd.loadAd();
	}
	catch ( final Exception ex ) {
	}
}

}
