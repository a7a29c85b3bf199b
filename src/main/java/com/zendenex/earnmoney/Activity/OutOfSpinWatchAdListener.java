/*
 * Click handler for the out-of-spin dialog's watch button that shows an ad, refills the stored
 * spin count to AppUtils.DEFAULT_SPIN, restyles the spin label and closes the dialog.
 */
package com.zendenex.earnmoney.Activity;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.view.View;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdManager;

class OutOfSpinWatchAdListener implements View.OnClickListener {
    private final SpinButtonListener spinner;
    private final AlertDialog dialog;

    OutOfSpinWatchAdListener(SpinButtonListener spinner, AlertDialog dialog) {
        this.spinner = spinner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AdManager.showAd(spinner.activity);
        // Written regardless of what showAd did, and before the label reads it back via getSpin.
        AppUtils.savePreference("spin", AppUtils.DEFAULT_SPIN);

        // Mengubah warna latar belakang dengan benar
        spinner.activity.spinLeftText.setText("Spin Left : " + AppUtils.getSpin());
        // Gray background and black text undo the red-and-white style SpinAnimationListener sets
        // at 0 spins.
        spinner.activity.spinLeftText.getBackground().setColorFilter(spinner.activity.getResources().getColor(R.color.lightGray), PorterDuff.Mode.SRC_ATOP);
        spinner.activity.spinLeftText.setTextColor(spinner.activity.getResources().getColor(R.color.black));

        dialog.dismiss();
    }
}
