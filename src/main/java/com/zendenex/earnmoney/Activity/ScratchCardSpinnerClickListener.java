/*
 * Handles a tap on the scratch-card screen's spinner tile. It animates the slot-machine layout,
 * opens LuckySpinnerActivity and slides the new screen in from the left.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

class ScratchCardSpinnerClickListener implements View.OnClickListener {
    final ScratchCardActivity cardActivity;

    ScratchCardSpinnerClickListener(ScratchCardActivity activity) {
        this.cardActivity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.animateView(this.cardActivity.slotMachineLayout);
        this.cardActivity.startActivity(new Intent(this.cardActivity, LuckySpinnerActivity.class));
        // Must follow startActivity to replace that launch's default transition.
        this.cardActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
