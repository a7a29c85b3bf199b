/*
 * Points the shared countdown display of WaitTimer at the scratch card screen's label.
 */
package com.zendenex.earnmoney.Class;

import android.widget.TextView;

import com.zendenex.earnmoney.Activity.ScratchCardActivity;

/**
 * Wait after a play on the scratch card: counts ScratchCardActivity.timeLeftView down a second a
 * tick ("Time Left : 30" ... "Time Left : 01") and leaves it at "Time Left : 00" when it ends,
 * as ScratchCardActivity sets it. Nothing is shown while that screen has not been opened.
 */
public class ScratchWaitTimer extends WaitTimer {

    public ScratchWaitTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    TextView label() {
        // Read on every tick, so the timer follows whatever TextView ScratchCardActivity holds in
        // its static field at that moment, including a newer screen's label.
        return ScratchCardActivity.timeLeftView;
    }
}
