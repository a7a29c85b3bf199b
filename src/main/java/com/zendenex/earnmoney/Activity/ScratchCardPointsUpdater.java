package com.zendenex.earnmoney.Activity;

/**
 * Posted two seconds after a scratch payout. It replaces the shown points with a new value from
 * generateRandomPoints.
 */
class ScratchCardPointsUpdater implements Runnable {
    final ScratchCardScratchListener scratchCardListener;

    ScratchCardPointsUpdater(ScratchCardScratchListener listener) {
        this.scratchCardListener = listener;
    }

    @Override
    public void run() {
        this.scratchCardListener.cardActivity.pointsView.setText(this.scratchCardListener.cardActivity.generateRandomPoints() + " Pt");
    }
}
