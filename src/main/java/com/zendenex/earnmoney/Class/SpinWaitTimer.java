/*
 * Points the shared countdown display of WaitTimer at the lucky spinner screen's label.
 */
package com.zendenex.earnmoney.Class;

import android.widget.TextView;

import com.zendenex.earnmoney.Activity.LuckySpinnerActivity;

/**
 * Wait after a play on the lucky spinner: counts LuckySpinnerActivity.timeLeftText down a second a
 * tick ("Time Left : 30" ... "Time Left : 01") and leaves it at "Time Left : 00" when it ends,
 * the text SpinButtonListener waits for. Nothing is shown while that screen has not been opened.
 */
public class SpinWaitTimer extends WaitTimer {

    public SpinWaitTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    TextView label() {
        // Read on every tick, so the timer follows whatever TextView LuckySpinnerActivity holds in
        // its static field at that moment, including a newer screen's label.
        return LuckySpinnerActivity.timeLeftText;
    }
}
