/*
 * Handles the decline button of the user-agreement dialog. It closes the dialog and then finishes
 * the splash activity, so agreement is never recorded and login never opens.
 */
package com.zendenex.earnmoney.Activity;

import android.app.AlertDialog;
import android.view.View;

class DialogDeclineListener implements View.OnClickListener {
    final SplashActivity splashActivity;
    final AlertDialog dialog;

    DialogDeclineListener(SplashActivity splashActivity, AlertDialog alertDialog) {
        this.splashActivity = splashActivity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        splashActivity.finish();
    }
}
