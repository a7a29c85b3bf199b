/*
 * Key listener that DialogShowRunnable sets on the native-ad dialog: the back key closes the
 * dialog and starts loading a new interstitial with the context AdManager last stored.
 */
package com.zendenex.earnmoney.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener
{

final DialogShowRunnable owner;


// DialogInterface.OnKeyListener implementation

BackKeyListener( final DialogShowRunnable owner )
{
	super();
	this.owner = owner;
}

@Override
public boolean onKey( final DialogInterface dialog , final int keyCode , final KeyEvent event )
{
	if ( keyCode == KeyEvent.KEYCODE_BACK ) {
		dialog.dismiss();
		final Context context = AdManager.context;
		AdManager.loadInterstitial( context );
	}
	// Returning false leaves the event unconsumed even after back was handled, so the dialog's
	// default key handling still runs.
	return false;
}

}
