/*
 * Handles the confirm button of DashboardActivity's update dialog by sending the user to the app's
 * store page.
 */
package com.zendenex.earnmoney.Activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Update" side of the update dialog. It opens this app's store listing, in the store app when one
 * handles market: links, otherwise in a browser.
 */
class UpdateConfirmListener implements DialogInterface.OnClickListener {
	final DashboardActivity activity;

	UpdateConfirmListener(DashboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			// The listing is addressed by getPackageName(), so it follows the installed package
			// id. ActivityNotFoundException means no app handles market: links, and the web
			// address below is used instead.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
		}
	}
}
