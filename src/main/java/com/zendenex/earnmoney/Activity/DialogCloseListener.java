/*
 * Click handler for a result dialog: it dismisses the dialog, then finishes the
 * ScratchBySpinActivity with a slide-out transition.
 */
package com.zendenex.earnmoney.Activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

class DialogCloseListener implements View.OnClickListener {
	final TextView view;
	final ScratchBySpinActivity activity;
	final AlertDialog dialog;

	DialogCloseListener(ScratchBySpinActivity activity, TextView view, AlertDialog dialog) {
		this.activity = activity;
		this.view = view;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		AppUtils.animateClick(this.view);
		// The dialog is dismissed before finish so it does not outlive the activity's window.
		dialog.dismiss();
		activity.finish();
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
}
