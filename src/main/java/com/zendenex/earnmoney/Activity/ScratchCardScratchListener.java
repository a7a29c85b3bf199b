/*
 * Pays out a scratch card once more than 30 percent of it is uncovered. It detaches itself,
 * updates the stored scratch counters and points, refreshes the screen and shows a dialog. It then
 * schedules ScratchCardPointsUpdater, which re-arms the card two seconds later.
 */
package com.zendenex.earnmoney.Activity;

import android.os.Handler;

import com.zendenex.earnmoney.Class.AppController;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.Class.ScratchCard;
import com.zendenex.earnmoney.R;

class ScratchCardScratchListener implements ScratchCard.ScratchCardListener {
    final ScratchCardActivity cardActivity;

    ScratchCardScratchListener(ScratchCardActivity activity) {
        this.cardActivity = activity;
    }

    @Override
    public void onScratched(ScratchCard scratchCard, float visibility) {
        // reward once enough of the card has been scratched off
        if (visibility > 0.3d) {
            // Detached first so further scratch events on this card pay nothing until the updater
            // reattaches the listener.
            scratchCard.setOnScratchListener(null);
            // Counters are stored as strings: scratch "5" and scratchCount "2" are saved as "4"
            // and "3"; a non-numeric value would throw NumberFormatException.
            int scratchLeft = Integer.parseInt(AppUtils.getScratchLeft()) - 1;
            int scratchCount = Integer.parseInt(AppUtils.getScratchCount()) + 1;
            AppUtils.addPoints(this.cardActivity.randomPoints);
            AppUtils.saveValue("scratch", String.valueOf(scratchLeft));
            AppUtils.saveValue("scratchCount", String.valueOf(scratchCount));
            this.cardActivity.scratchLeftView.setText("Scratch Left : " + AppUtils.getScratchLeft());
            AppUtils.setHeader(this.cardActivity.activity, this.cardActivity.getResources().getString(R.string.scratchCard));
            this.cardActivity.updateScratchLeftColor();
            // The dialog repeats the randomPoints just credited; the shown value is replaced only
            // when the updater runs 2000 ms later.
            this.cardActivity.showDialog(this.cardActivity.activity, "Congratulations", "You got " + this.cardActivity.randomPoints + " points!");
            new Handler().postDelayed(new ScratchCardPointsUpdater(this), 2000);
            // A new scratch countdown is created and started on every scratch payout.
            AppController.createScratchCountdown().start();
        }
    }
}
