/*
 * Last step of AdLoader.loadNativeBannerAd's fallback chain, reached after both the Facebook
 * native banner and the Facebook banner fail. It takes the first StartApp native ad, inflates
 * sp_small_native_ad_layout, fills image, title and description but no rating, swaps the view in
 * for the container's contents and registers the container with the ad. Context and container come
 * from owner.owner, the FacebookNativeBannerAdListener; a failed or empty load changes nothing.
 */
package com.zendenex.earnmoney.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenex.earnmoney.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

class StartAppSmallNativeRenderListener implements AdEventListener
{

final FacebookSmallBannerFallbackListener owner;

final StartAppNativeAd nativeAd;


// AdEventListener implementation

StartAppSmallNativeRenderListener( final FacebookSmallBannerFallbackListener owner ,
		final StartAppNativeAd nativeAd )
{
	super();
	this.owner = owner;
	this.nativeAd = nativeAd;
}

@Override
public void onFailedToReceiveAd( final Ad paramAd )
{
}

@Override
public void onReceiveAd( final Ad ad )
{
	final ArrayList< NativeAdDetails > ads = nativeAd.getNativeAds();
	// The size check guards get(0); with no ads the method returns before clearing, so the
	// container's earlier content stays.
	final NativeAdDetails nativeAdDetails = ads.size() > 0 ? ads.get( 0 )
			: null;
	if ( nativeAdDetails == null ) return;
	final View view = LayoutInflater
			.from( owner.owner.context )
			.inflate( R.layout.sp_small_native_ad_layout , null );
	final ImageView imageView = (ImageView) view.findViewById( R.id.imgApp );
	final TextView titleTextView = (TextView) view.findViewById( R.id.txtFreeApp );
	final TextView descTextView = (TextView) view.findViewById( R.id.txtDesc );
	imageView.setImageBitmap( nativeAdDetails.getImageBitmap() );
	titleTextView.setText( nativeAdDetails.getTitle() );
	descTextView.setText( nativeAdDetails.getDescription() );
	owner.owner.container.removeAllViews();
	owner.owner.container.addView( view );
	// Registration happens after the view is attached, on the container that now holds only this
	// ad view.
	nativeAdDetails.registerViewForInteraction( owner.owner.container );
}

}
