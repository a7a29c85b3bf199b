/*
 * Delayed task posted by AdManager.showAd that closes the loading progress dialog, then shows the
 * interstitial held in AdManager's static field at that moment.
 */
package com.zendenex.earnmoney.ads;

import android.app.ProgressDialog;

final class DismissProgressRunnable implements Runnable
{

final ProgressDialog dialog;


DismissProgressRunnable( final ProgressDialog dialog )
{
	super();
	this.dialog = dialog;
}

@Override
public void run()
{
	dialog.dismiss();
	AdManager.interstitialAd.show();
}

}
