/*
 * Click listener that dismisses one dialog; AdManager attaches it to the close button of the
 * native-ad dialog.
 */
package com.zendenex.earnmoney.ads;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener
{

final Dialog dialog;


DialogDismissClickListener( final Dialog dialog )
{
	super();
	this.dialog = dialog;
}

@Override
public void onClick( final View view )
{
	dialog.dismiss();
}

}
