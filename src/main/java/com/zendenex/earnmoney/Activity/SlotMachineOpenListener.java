/*
 * Click handler that animates the static LuckySpinnerActivity.slotMachineLayout and starts
 * SlotMachineActivity from the spinner activity.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;

class SlotMachineOpenListener implements View.OnClickListener {
    private final LuckySpinnerActivity activity;

    SlotMachineOpenListener(LuckySpinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The layout is read as a static field, not through the held activity instance.
        AppUtils.animateView(LuckySpinnerActivity.slotMachineLayout);
        Intent intent = new Intent(activity, SlotMachineActivity.class);
        activity.startActivity(intent);
    }
}
