/*
 * Holds the full-screen ad state in static fields that the listener and runnable classes of this
 * package read and write. loadInterstitial starts the cycle; if that load fails,
 * FacebookInterstitialListener loads the native ad instead. Dismissing the interstitial, backing
 * out of the native dialog or hiding the StartApp ad each reload the interstitial. showAd picks
 * the first loaded ad, shows an indeterminate progress dialog for 1.5 seconds, then a posted
 * runnable shows the ad; startAppAd is set only by loadStartAppAd.
 */
package com.zendenex.earnmoney.ads;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.zendenex.earnmoney.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class AdManager
{

/**
 * Loaded by loadNativeAd after the interstitial fails; showAd renders it into a full-screen dialog
 * when the interstitial is not loaded.
 */
static NativeAd nativeAd;
private static LinearLayout nativeAdView;
private static NativeAdLayout nativeAdContainer;
static ImageView closeButton;
static InterstitialAd interstitialAd;
static Handler handler;
/**
 * Context of the last showAd call; BackKeyListener and StartAppAdDisplayListener reuse it to
 * reload the interstitial, and renderNativeAd inflates views with it.
 */
static Context context;
static String loadingMessage = "Loading Ads...";
private static StartAppAd startAppAd;


// ~ Methods

public static void loadInterstitial( final Context context )
{
	// Each call replaces the previous interstitial object; DismissProgressRunnable shows whatever
	// object this field holds when it runs.
	interstitialAd = new InterstitialAd( context , AdUnitIds.interstitialPlacementId );
	final FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(
			context );
	interstitialAd.setAdListener( interstitialAdListener );
	interstitialAd.loadAd();
}

static void loadStartAppAd( final Context context )
{
	startAppAd = new StartAppAd( context );
	startAppAd.loadAd( new StartAppAdEventListener() );
}

public static void loadNativeAd( final Context context )
{
	nativeAd = new NativeAd( context , AdUnitIds.nativePlacementId );
	nativeAd.setAdListener( new FacebookNativeInterstitialListener( context ) );
	nativeAd.loadAd();
}

public static void showAd( final Context context )
{
	// Stored statically so callbacks that fire after this method returns reach the same context.
	AdManager.context = context;
	handler = new Handler();
	// Any exception, including one from an ad field that was never loaded, is swallowed, and then
	// no ad appears.
	try {
		// Prefer the interstitial, then the native ad dialog, then StartApp
		if ( interstitialAd.isAdLoaded() ) {
			final ProgressDialog progressDialog = new ProgressDialog( AdManager.context );
			progressDialog.setMessage( loadingMessage );
			progressDialog.setIndeterminate( true );
			progressDialog.setCancelable( false );
			progressDialog.show();
			// After 1500 ms the runnable dismisses the progress dialog and shows the interstitial;
			// the delay runs on the calling thread's looper, so this method returns at once.
			new Handler().postDelayed( new DismissProgressRunnable( progressDialog ) , 1500 );
		}
		else if ( nativeAd.isAdLoaded() ) {
			final Dialog nativeDialog = new Dialog( AdManager.context ,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen );
			// The ad is rendered into the dialog before any delay, so DialogShowRunnable only has
			// to swap the progress dialog for it.
			nativeDialog.setContentView( R.layout.custom_native_main_layout );
			renderNativeAd( nativeAd , nativeDialog );
			final ProgressDialog progressDialog = new ProgressDialog( AdManager.context );
			progressDialog.setMessage( loadingMessage );
			progressDialog.setIndeterminate( true );
			progressDialog.setCancelable( false );
			progressDialog.show();
			new Handler().postDelayed( new DialogShowRunnable( progressDialog , nativeDialog ) ,
					1500 );
		}
		else {
			startAppAd.isReady();
			showStartAppAd();
		}
	}
	catch ( final Exception ex ) {
	}
}

private static void showStartAppAd()
{
	startAppAd.showAd( new StartAppAdDisplayListener() );
}

private static void renderNativeAd( final NativeAd nativeAd , final Dialog dialog )
{
	// Unregister last ad
	nativeAd.unregisterView();
	// Add the Ad view into the ad container.
	nativeAdContainer = (NativeAdLayout) dialog.findViewById( R.id.native_ad_container );
	final LayoutInflater inflater = LayoutInflater.from( AdManager.context );
	// Inflate the Ad view
	nativeAdView = (LinearLayout) inflater.inflate( R.layout.fb_native_ad_layout ,
			nativeAdContainer , false );
	// Inflating with the container as parent but attachToRoot false gives the LinearLayout the
	// container's layout params, and it is then added here by hand.
	nativeAdContainer.addView( nativeAdView );
	closeButton = nativeAdView.findViewById( R.id.close );
	// The close button only dismisses the dialog; unlike the back key, it does not reload the
	// interstitial.
	closeButton.setOnClickListener( new DialogDismissClickListener( dialog ) );
	// Add the AdChoices icon
	final LinearLayout adChoicesContainer = nativeAdView.findViewById( R.id.ad_choices_container );
	final AdOptionsView adOptionsView = new AdOptionsView( AdManager.context , nativeAd ,
			nativeAdContainer );
	// Clearing first keeps a single AdOptionsView at index 0 even if the layout already holds
	// children.
	adChoicesContainer.removeAllViews();
	adChoicesContainer.addView( adOptionsView , 0 );
	// Create native UI using the ad metadata.
	final AdIconView nativeAdIcon = nativeAdView.findViewById( R.id.native_ad_icon );
	final TextView nativeAdTitle = nativeAdView.findViewById( R.id.native_ad_title );
	final MediaView nativeAdMedia = nativeAdView.findViewById( R.id.native_ad_media );
	final TextView nativeAdSocialContext = nativeAdView.findViewById( R.id.native_ad_social_context );
	final TextView nativeAdBody = nativeAdView.findViewById( R.id.native_ad_body );
	final TextView sponsoredLabel = nativeAdView.findViewById( R.id.native_ad_sponsored_label );
	final Button nativeAdCallToAction = nativeAdView.findViewById( R.id.native_ad_call_to_action );
	// Set the Text.
	nativeAdTitle.setText( nativeAd.getAdvertiserName() );
	nativeAdBody.setText( nativeAd.getAdBodyText() );
	nativeAdSocialContext.setText( nativeAd.getAdSocialContext() );
	// INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no call to
	// action.
	nativeAdCallToAction.setVisibility( nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE );
	nativeAdCallToAction.setText( nativeAd.getAdCallToAction() );
	sponsoredLabel.setText( nativeAd.getSponsoredTranslation() );
	// Create a list of clickable views
	final List< View > clickableViews = new ArrayList<>();
	// Only the title and the call-to-action button are clickable; the media and icon views are
	// passed to registration separately.
	clickableViews.add( nativeAdTitle );
	clickableViews.add( nativeAdCallToAction );
	// Register the Title and CTA button to listen for clicks.
	nativeAd.registerViewForInteraction( nativeAdView , nativeAdMedia , nativeAdIcon ,
			clickableViews );
}
}
