/*
 * Handles the agree button of the splash screen's user-agreement dialog. With the checkbox ticked,
 * it closes the dialog, clears the first-launch flag and moves on to login. Otherwise it shows a
 * short warning toast and leaves the dialog open.
 */
package com.zendenex.earnmoney.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

class AgreeTermsListener implements View.OnClickListener {
    final SplashActivity splashActivity;
    final CheckBox checkBox;
    final AlertDialog dialog;

    AgreeTermsListener(SplashActivity splashActivity, CheckBox checkBox, AlertDialog alertDialog) {
        this.splashActivity = splashActivity;
        this.checkBox = checkBox;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        if (checkBox.isChecked()) {
            dialog.dismiss();
            // Setting this flag to false makes later launches skip the agreement dialog in
            // SplashActivity.navigateNext and go by the stored user details instead.
            AppUtils.putBoolean("isAppOpenFirstTime", false);
            splashActivity.startActivity(new Intent(splashActivity, LoginActivity.class));
            splashActivity.finish();
            splashActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else {
            es.dmoral.toasty.Toasty.warning(splashActivity, "Agree Terms & Condition to continue.", 0, true).show();
        }
    }
}
