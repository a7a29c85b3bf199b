/*
 * Delayed task posted by AdManager.showAd that replaces the loading progress dialog with the
 * prepared native-ad dialog, then gives that dialog a BackKeyListener.
 */
package com.zendenex.earnmoney.ads;

import android.app.Dialog;
import android.app.ProgressDialog;

final class DialogShowRunnable implements Runnable
{

final ProgressDialog progressDialog;
final Dialog dialog;


DialogShowRunnable( final ProgressDialog progressDialog , final Dialog dialog )
{
	super();
	this.progressDialog = progressDialog;
	this.dialog = dialog;
}

@Override
public void run()
{
	progressDialog.dismiss();
	dialog.show();
	dialog.setOnKeyListener( new BackKeyListener( this ) );
}

}
