package com.zendenex.earnmoney.Activity;

import android.content.DialogInterface;

/**
 * "Cancel" side of the update dialog. It closes the dialog and leaves the dashboard as it is.
 */
class UpdateCancelListener implements DialogInterface.OnClickListener {
	final DashboardActivity activity;

	UpdateCancelListener(DashboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
