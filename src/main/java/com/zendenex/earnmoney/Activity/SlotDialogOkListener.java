/*
 * Handles the OK button of SlotMachineActivity's result dialog. It plays the click animation on
 * the button, dismisses the dialog, and then shows an ad through AdManager on the activity that
 * opened the dialog.
 */
package com.zendenex.earnmoney.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.ads.AdManager;

class SlotDialogOkListener implements View.OnClickListener {
    final SlotMachineActivity slotActivity;
    final TextView okButton;
    final AlertDialog dialog;
    /**
     * This is the activity passed to showDialog, which can differ from slotActivity; the ad is
     * shown on this one.
     */
    final Activity hostActivity;

    SlotDialogOkListener(SlotMachineActivity activity, TextView okButton, AlertDialog alertDialog, Activity host) {
        this.slotActivity = activity;
        this.okButton = okButton;
        this.dialog = alertDialog;
        this.hostActivity = host;
    }

    @Override
    public void onClick(View view) {
        AppUtils.animateClick(okButton);
        dialog.dismiss();
        AdManager.showAd(hostActivity);
    }
}
