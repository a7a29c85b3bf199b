/*
 * Display callbacks for the StartApp ad that showAd uses as its last choice. Each event is logged,
 * and hiding the ad reloads the Facebook interstitial with the context stored by the last showAd
 * call, restarting the cycle.
 */
package com.zendenex.earnmoney.ads;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

final class StartAppAdDisplayListener implements AdDisplayListener
{

// AdDisplayListener implementation

@Override
public void adClicked( final Ad ad )
{
	Log.e( "Start" , "adClicked" );
}

@Override
public void adDisplayed( final Ad ad )
{
	Log.e( "Start" , "adDisplayed" );
}

@Override
public void adHidden( final Ad ad )
{
	Log.e( "Start" , "adHidden" );
	final Context context = AdManager.context;
	AdManager.loadInterstitial( context );
}

@Override
public void adNotDisplayed( final Ad ad )
{
	Log.e( "Start" , "adNotDisplayed" );
}

}
