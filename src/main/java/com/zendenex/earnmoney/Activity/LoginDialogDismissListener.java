/*
 * Click handler that closes the login confirmation dialog without acting on it; the activity
 * reference is kept but not used.
 */
package com.zendenex.earnmoney.Activity;

import android.app.AlertDialog;
import android.view.View;

class LoginDialogDismissListener implements View.OnClickListener {
    final AlertDialog dialog;
    final LoginActivity activity;

    LoginDialogDismissListener(LoginActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
