/*
 * Second step of AdLoader.loadNativeAd's fallback chain, created by FacebookNativeAdLoadListener
 * when the native ad fails. A loaded native banner is rendered with the HEIGHT_120 template and
 * appended to the owner's container; a failure starts a BANNER_HEIGHT_50 Facebook banner handled
 * by FacebookBannerFallbackListener. It reaches context and container through owner and is itself
 * the owner that the next listener walks back through.
 */
package com.zendenex.earnmoney.ads;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

class FacebookNativeBannerWrapperListener implements NativeAdListener
{

final FacebookNativeAdLoadListener owner;

final NativeBannerAd nativeBannerAd;


// NativeAdListener implementation

FacebookNativeBannerWrapperListener( final FacebookNativeAdLoadListener owner ,
		final NativeBannerAd nativeBannerAd )
{
	super();
	this.owner = owner;
	this.nativeBannerAd = nativeBannerAd;
}

@Override
public void onAdClicked( final Ad ad )
{
}

@Override
public void onAdLoaded( final Ad ad )
{
	final View view = NativeBannerAdView.render( owner.context , nativeBannerAd ,
			NativeBannerAdView.Type.HEIGHT_120 );
	Log.e( "Native Ad" , "Loaded" );
	// Appends without clearing; the failed native ad added nothing, so the container still holds
	// what it had before the chain began.
	owner.container.addView( view );
}

@Override
public void onError( final Ad ad , final AdError adError )
{
	try {
		final AdView adView = new AdView( owner.context , AdUnitIds.bannerPlacementId ,
				AdSize.BANNER_HEIGHT_50 );
		adView.setAdListener( new FacebookBannerFallbackListener( this , adView ) );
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
