/*
 * Listener for the StartApp banner that FacebookBannerAdListener adds when the Facebook banner
 * fails; it only logs receipt or failure, and the layout is left unchanged in both cases.
 */
package com.zendenex.earnmoney.ads;

import android.util.Log;
import android.view.View;

import com.startapp.android.publish.ads.banner.BannerListener;

class StartAppBannerListener implements BannerListener
{

final FacebookBannerAdListener owner;


// BannerListener implementation

StartAppBannerListener( final FacebookBannerAdListener owner )
{
	super();
	this.owner = owner;
}

@Override
public void onClick( final View view )
{
}

@Override
public void onFailedToReceiveAd( final View view )
{
	Log.e( "StartApp : ", "Failed !" );
}

@Override
public void onReceiveAd( final View view )
{
	Log.e( "StartApp Banner : ", "Loaded !" );
}

}
