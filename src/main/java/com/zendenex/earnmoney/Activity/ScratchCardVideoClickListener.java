/*
 * Handles a tap on the watch-video tile of the scratch-card screen. It animates the scratch-card
 * layout and starts MainActivity from the FullScreenNewVideo package with a left slide.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.FullScreenNewVideo.MainActivity;
import com.zendenex.earnmoney.R;

class ScratchCardVideoClickListener implements View.OnClickListener {
    final ScratchCardActivity cardActivity;

    ScratchCardVideoClickListener(ScratchCardActivity activity) {
        this.cardActivity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.animateView(this.cardActivity.scratchCardLayout);
        // The intent is built from cardActivity.activity, while the launch itself goes through
        // cardActivity.
        this.cardActivity.startActivity(new Intent(this.cardActivity.activity, MainActivity.class));
        this.cardActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
