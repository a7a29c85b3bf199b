/*
 * Animation listener for the wheel's rotation: at start it marks the activity as spinning and
 * plays the spin sound; at end it turns the resting angle into a prize, updates the stored
 * counters, reports the result and starts the wait timer. The spinning flag set here is what
 * SpinButtonListener checks to ignore taps mid-spin, and it is cleared only after all the end
 * work.
 */
package com.zendenex.earnmoney.Activity;

import android.graphics.PorterDuff;
import android.view.animation.Animation;

import com.zendenex.earnmoney.Class.AppController;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

class SpinAnimationListener implements Animation.AnimationListener {
    private final SpinButtonListener spinner;

    SpinAnimationListener(SpinButtonListener spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        spinner.activity.spinning = true;
        AppUtils.playSound(R.raw.spin_wheel);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        String prize;
        int points = 1;

        // Jika segmen bukan angka, hadiah tetap 1 poin
        try {
            // For example endAngle 7100 gives 7100 % 360 = 260, so symbolAt(100); a remainder of 0
            // gives symbolAt(360).
            prize = spinner.activity.symbolAt(360 - spinner.activity.endAngle % 360);
            points = Integer.parseInt(prize);
        } catch (NumberFormatException ignored) {}

        // Each spin takes one from spin and scratchBySpin and adds one to spinCount; for example a
        // stored spin of "3" becomes "2".
        int spinLeft = Integer.parseInt(AppUtils.getSpin()) - 1;
        int scratchBySpinLeft = Integer.parseInt(AppUtils.getScratchBySpin()) - 1;
        int spinCount = Integer.parseInt(AppUtils.getSpinCount()) + 1;

        AppUtils.savePoints(points);
        AppUtils.savePreference("spin", String.valueOf(spinLeft));
        AppUtils.savePreference("scratchBySpin", String.valueOf(scratchBySpinLeft));
        AppUtils.savePreference("spinCount", String.valueOf(spinCount));

        AppUtils.showMessage(spinner.activity, spinner.activity.getResources().getString(R.string.luckySpinner));
        spinner.activity.spinLeftText.setText("Spin Left : " + AppUtils.getSpin());

        if (AppUtils.getSpin().equals("0")) {
            // Mengubah warna latar belakang dengan benar
            spinner.activity.spinLeftText.getBackground().setColorFilter(spinner.activity.getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
            spinner.activity.spinLeftText.setTextColor(spinner.activity.getResources().getColor(R.color.white));
        }

        // When scratchBySpin reaches "0" the scratch-card dialog replaces the usual
        // congratulations message.
        if (AppUtils.getScratchBySpin().equals("0")) {
            spinner.activity.showScratchCardDialog(String.valueOf(points));
        } else {
            spinner.activity.showMessageDialog(spinner.activity, "Congratulations", "You got " + points + " points!");
        }

        // A fresh 30-second SpinWaitTimer is started after every spin.
        AppController.createSpinCountdown().start();
        spinner.activity.spinning = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
