/*
 * Closes a scratch-card result dialog. A tap animates the OK text view, calls AdManager.showAd on
 * the host activity and then dismisses the dialog.
 */
package com.zendenex.earnmoney.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.ads.AdManager;

class ScratchDialogOkListener implements View.OnClickListener {
    final ScratchCardActivity cardActivity;
    final TextView textView;
    final Activity hostActivity;
    final AlertDialog dialog;

    ScratchDialogOkListener(ScratchCardActivity activity, TextView view, Activity host, AlertDialog alertDialog) {
        this.cardActivity = activity;
        this.textView = view;
        this.hostActivity = host;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.animateView(this.textView);
        // The ad call comes before dismiss, so it is made while the dialog is still showing.
        AdManager.showAd(this.hostActivity);
        this.dialog.dismiss();
    }
}
