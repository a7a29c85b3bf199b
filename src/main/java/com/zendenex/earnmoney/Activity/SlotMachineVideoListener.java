/*
 * Click listener that animates the slot machine activity's videoAdLayout and then opens
 * VideoStatus, using that activity as the context.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.LatestVideo.VideoStatus;

class SlotMachineVideoListener implements View.OnClickListener {
    final SlotMachineActivity activity;

    SlotMachineVideoListener(SlotMachineActivity slotMachineActivity) {
        this.activity = slotMachineActivity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.animateView(this.activity.videoAdLayout);
        this.activity.startActivity(new Intent(this.activity, VideoStatus.class));
    }
}
