/*
 * Listener for the native banner started by AdLoader.loadNativeBannerAd. On load it renders the ad
 * with the SDK's HEIGHT_120 template and appends it to the container. On error it tries a
 * BANNER_HEIGHT_50 Facebook banner through FacebookSmallBannerFallbackListener, which in turn
 * falls back to a small StartApp native ad; that listener reads this object's context and
 * container.
 */
package com.zendenex.earnmoney.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

final class FacebookNativeBannerAdListener implements NativeAdListener
{

final Context context;
final ViewGroup container;
final NativeBannerAd nativeBannerAd;


// Listener implementation

FacebookNativeBannerAdListener( final Context context , final ViewGroup container ,
		final NativeBannerAd nativeBannerAd )
{
	super();
	this.context = context;
	this.container = container;
	this.nativeBannerAd = nativeBannerAd;
}

@Override
public void onAdClicked( final Ad ad )
{
}

@Override
public void onAdLoaded( final Ad ad )
{
	final View view = NativeBannerAdView.render( context , nativeBannerAd ,
			NativeBannerAdView.Type.HEIGHT_120 );
	Log.e( "Native Ad" , "Loaded" );
	// The view is appended without clearing the container, so any children already in it stay.
	container.addView( view );
}

@Override
public void onError( final Ad ad , final AdError adError )
{
	try {
		final AdView adView = new AdView( context , AdUnitIds.bannerPlacementId ,
				AdSize.BANNER_HEIGHT_50 );
		adView.setAdListener( new FacebookSmallBannerFallbackListener( this , adView ) );
		adView.loadAd();
	}
	catch ( final Exception ex ) {
		ex.printStackTrace();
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
