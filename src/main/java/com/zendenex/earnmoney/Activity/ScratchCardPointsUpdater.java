package com.zendenex.earnmoney.Activity;

import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

/**
 * Posted two seconds after a scratch payout. It replaces the shown points with a new value from
 * generateRandomPoints, under a freshly covered card; with no scratches left the card gives way to
 * the watch-video prompt, as when the screen opens at 0.
 */
class ScratchCardPointsUpdater implements Runnable {
    final ScratchCardScratchListener scratchCardListener;

    ScratchCardPointsUpdater(ScratchCardScratchListener listener) {
        this.scratchCardListener = listener;
    }

    @Override
    public void run() {
        this.scratchCardListener.cardActivity.pointsView.setText(this.scratchCardListener.cardActivity.generateRandomPoints() + " Pt");
        ScratchCardActivity.scratchCardView.setScratchDrawable(this.scratchCardListener.cardActivity.getResources().getDrawable(R.drawable.ic_scratch_drawable));
        ScratchCardActivity.scratchCardView.setOnScratchListener(this.scratchCardListener);
        if (AppUtils.getScratchLeft().equals("0")) {
            ScratchCardActivity.messageView.setText("Please watch video ad to get more scratch.");
            ScratchCardActivity.scratchCardView.setVisibility(View.GONE);
            ScratchCardActivity.messageLayout.setVisibility(View.VISIBLE);
            ScratchCardActivity.watchButton.setVisibility(View.VISIBLE);
        }
    }
}
