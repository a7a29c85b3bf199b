/*
 * Click handler that clears a text view, dismisses the dialog, then opens ScratchBySpinActivity
 * with a slide-in-left and slide-out-left transition.
 */
package com.zendenex.earnmoney.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

class ScratchBySpinOpenListener implements View.OnClickListener {
    private final LuckySpinnerActivity activity;
    private final TextView textView;
    private final AlertDialog dialog;

    ScratchBySpinOpenListener(LuckySpinnerActivity activity, TextView textView, AlertDialog dialog) {
        this.activity = activity;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.clearText(textView);
        dialog.dismiss();
        // The spinner activity is not finished, so back navigation returns to it.
        activity.startActivity(new Intent(activity, ScratchBySpinActivity.class));
        // Must follow startActivity, since overridePendingTransition applies to the transition
        // just requested.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
