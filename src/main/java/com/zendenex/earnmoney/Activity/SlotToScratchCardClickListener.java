/*
 * Handles a tap on the slot machine's scratch-card tile. It animates scratchCardLayout and starts
 * ScratchCardActivity with the default transition.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;

class SlotToScratchCardClickListener implements View.OnClickListener {
    final SlotMachineActivity activity;

    SlotToScratchCardClickListener(SlotMachineActivity slotMachineActivity) {
        this.activity = slotMachineActivity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.animateView(this.activity.scratchCardLayout);
        this.activity.startActivity(new Intent(this.activity, ScratchCardActivity.class));
    }
}
