/*
 * Last step of AdLoader.loadNativeAd's fallback chain, rendering the first StartApp native ad into
 * the container of the original FacebookNativeAdLoadListener, reached as owner.owner.owner. On
 * receipt it inflates sp_native_ad_layout, fills image, title, description and rating from the ad
 * details, replaces the container's contents with that view and registers the container with the
 * ad. A failed load or an empty result leaves the container unchanged.
 */
package com.zendenex.earnmoney.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zendenex.earnmoney.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

class StartAppNativeRenderListener implements AdEventListener
{

final FacebookBannerFallbackListener owner;

final StartAppNativeAd nativeAd;


// AdEventListener implementation

StartAppNativeRenderListener( final FacebookBannerFallbackListener owner ,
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
	// Only the first ad is used; an empty list gives null, and the method returns before touching
	// the container.
	final NativeAdDetails nativeAdDetails = ads.size() > 0 ? ads.get( 0 )
			: null;
	if ( nativeAdDetails == null ) return;
	// With a null parent the root's layout attributes are not applied, so the view gets the
	// container's default layout params when it is added.
	final View view = LayoutInflater
			.from( owner.owner.owner.context )
			.inflate( R.layout.sp_native_ad_layout , null );
	final ImageView imageView = (ImageView) view.findViewById( R.id.imgApp );
	final TextView titleTextView = (TextView) view.findViewById( R.id.txtFreeApp );
	final TextView descTextView = (TextView) view.findViewById( R.id.txtDesc );
	final RatingBar ratingBar = (RatingBar) view.findViewById( R.id.ratingBar );
	imageView.setImageBitmap( nativeAdDetails.getImageBitmap() );
	titleTextView.setText( nativeAdDetails.getTitle() );
	descTextView.setText( nativeAdDetails.getDescription() );
	ratingBar.setRating( nativeAdDetails.getRating() );
	owner.owner.owner.container.removeAllViews();
	owner.owner.owner.container.addView( view );
	// The whole container, not only the inflated view, is registered with the ad for interaction
	// tracking.
	nativeAdDetails.registerViewForInteraction( owner.owner.owner.container );
}

}
