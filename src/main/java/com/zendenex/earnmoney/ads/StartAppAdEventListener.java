/*
 * Load callbacks for AdManager's StartApp ad; both outcomes are only logged, and showAd's last
 * branch calls showStartAppAd either way.
 */
package com.zendenex.earnmoney.ads;

import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

final class StartAppAdEventListener implements AdEventListener
{


// AdEventListener implementation

@Override
public void onFailedToReceiveAd( final Ad ad )
{
	Log.e( "Start" , "onFailedToReceiveAd" );
}

@Override
public void onReceiveAd( final Ad ad )
{
	Log.e( "Start" , "onReceiveAd" );
}

}
