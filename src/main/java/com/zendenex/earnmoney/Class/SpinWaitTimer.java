package com.zendenex.earnmoney.Class;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.zendenex.earnmoney.Activity.LuckySpinnerActivity;

import java.util.Locale;

/**
 * Wait after a play on the lucky spinner: counts LuckySpinnerActivity.timeLeftText down a second a
 * tick ("Time Left : 30" ... "Time Left : 01") and leaves it at "Time Left : 00" when it ends,
 * the text SpinButtonListener waits for. Nothing is shown while that screen has not been opened.
 */
public class SpinWaitTimer extends CountDownTimer {

    public SpinWaitTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so "00" shows only once the time is over.
        showTimeLeft((millisUntilFinished + 999) / 1000);
    }

    @Override
    public void onFinish() {
        showTimeLeft(0);
    }

    private void showTimeLeft(long seconds) {
        TextView label = LuckySpinnerActivity.timeLeftText;
        if (label != null) {
            label.setText("Time Left : " + String.format(Locale.US, "%02d", seconds));
        }
    }
}
