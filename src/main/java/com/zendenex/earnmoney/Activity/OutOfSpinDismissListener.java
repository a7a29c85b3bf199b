/*
 * Click handler for the btnLetter button of the out-of-spin dialog built in SpinButtonListener; it
 * only closes that dialog and leaves the stored spin count unchanged.
 */
package com.zendenex.earnmoney.Activity;

import android.app.AlertDialog;
import android.view.View;

class OutOfSpinDismissListener implements View.OnClickListener {
    private final SpinButtonListener spinner;
    private final AlertDialog dialog;

    OutOfSpinDismissListener(SpinButtonListener spinner, AlertDialog dialog) {
        this.spinner = spinner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
