/*
 * OK button of the payment result dialog. When a payment is pending it saves points minus the
 * cost, so 800 points with a cost of 500 leaves 300, and then it closes the dialog.
 */
package com.zendenex.earnmoney.Activity;

import android.app.Dialog;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;

class PaymentDialogDismissListener implements View.OnClickListener {

    final PayClickListener owner;
    final Dialog dialog;

    PaymentDialogDismissListener(PayClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity.pendingPayment) {
            AppUtils.saveCoins(Integer.parseInt(AppUtils.getPoints()) - owner.activity.coins);
        }
        dialog.dismiss();
    }
}
