/*
 * Handles a tap on the slot machine's lucky-spinner tile. It animates luckySpinnerLayout and
 * starts LuckySpinnerActivity with the default transition, leaving the slot screen beneath it.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;

class SlotToSpinnerClickListener implements View.OnClickListener {
    final SlotMachineActivity activity;

    SlotToSpinnerClickListener(SlotMachineActivity slotMachineActivity) {
        this.activity = slotMachineActivity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.animateView(this.activity.luckySpinnerLayout);
        this.activity.startActivity(new Intent(this.activity, LuckySpinnerActivity.class));
    }
}
