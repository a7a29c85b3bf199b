/*
 * Proceed button of the login confirmation dialog. After closing the dialog it checks
 * connectivity. When online it saves the number and email with AppUtils, passes them as extras to
 * the user details screen, and finishes the login screen so back does not return to it. When
 * offline it shows the network error.
 */
package com.zendenex.earnmoney.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;

class LoginProceedClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final String number, email;
    final LoginActivity activity;

    LoginProceedClickListener(LoginActivity activity, AlertDialog dialog, String number, String email) {
        this.activity = activity;
        this.dialog = dialog;
        this.number = number;
        this.email = email;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (AppUtils.isNetworkAvailable(activity.getApplicationContext())) {
            activity.intent = new Intent(activity, EnterUserDetailsActivity.class);
            activity.intent.putExtra("number", number);
            activity.intent.putExtra("email", email);
            AppUtils.saveString("number", number);
            AppUtils.saveString("email", email);
            activity.startActivity(activity.intent);
            activity.finish();
        } else {
            AppUtils.showNetworkError(activity);
        }
    }
}
