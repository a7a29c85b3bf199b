/*
 * Closes the out-of-spin dialog when its second button is tapped, leaving the slot counters as
 * they are.
 */
package com.zendenex.earnmoney.Activity;

import android.app.AlertDialog;
import android.view.View;

class SlotOutOfSpinCancelListener implements View.OnClickListener {
    final AlertDialog dialog;
    final SlotSpinClickListener owner;

    SlotOutOfSpinCancelListener(SlotSpinClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
