package com.zendenex.earnmoney.Activity;

import com.zendenex.earnmoney.R;

/**
 * Posted two seconds after a scratch payout. It replaces the shown points with a new value from
 * generateRandomPoints, under a freshly covered card.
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
    }
}
