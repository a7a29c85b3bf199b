/*
 * Dialog button handler for the dashboard that closes the dialog whichever button was pressed; the
 * stored activity reference is never read.
 */
package com.zendenex.earnmoney.Activity;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final DashboardActivity activity;

    DismissClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
