/*
 * Confirm handler for the dashboard exit dialog that dismisses it, finishes every activity in the
 * task on Jelly Bean and later, and then ends the process.
 */
package com.zendenex.earnmoney.Activity;

import android.os.Build;

import com.zendenex.earnmoney.dialog.ConfirmDialog;

class ExitConfirmListener implements ConfirmDialog.DialogConfirmListener {

    final DashboardActivity activity;

    ExitConfirmListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.finishAffinity();
        }
        System.exit(0);
    }
}
