/*
 * Click handler for a dialog button that passes a text view to AppUtils.clearText, asks AdManager
 * to show an ad for the host activity, and then dismisses the dialog, in that order on each tap.
 */
package com.zendenex.earnmoney.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.ads.AdManager;

class ClearTextDismissListener implements View.OnClickListener {
    private final LuckySpinnerActivity activity;
    private final TextView textView;
    private final Activity hostActivity;
    private final Dialog dialog;

    ClearTextDismissListener(LuckySpinnerActivity activity, TextView textView, Activity hostActivity, Dialog dialog) {
        this.activity = activity;
        this.textView = textView;
        this.hostActivity = hostActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.clearText(textView);
        AdManager.showAd(hostActivity);
        // Closing comes last, after the clear and ad calls have returned.
        dialog.dismiss();
    }
}
