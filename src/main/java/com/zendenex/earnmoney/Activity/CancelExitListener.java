/*
 * Cancel handler for a ConfirmDialog on the dashboard that only dismisses the dialog and leaves
 * the activity untouched.
 */
package com.zendenex.earnmoney.Activity;

import com.zendenex.earnmoney.dialog.ConfirmDialog;

class CancelExitListener implements ConfirmDialog.DialogCancelListener {

    final DashboardActivity activity;

    CancelExitListener(DashboardActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCancel(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
