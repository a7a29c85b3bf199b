/*
 * Points the shared countdown display of WaitTimer at the slot machine screen's label.
 */
package com.zendenex.earnmoney.Class;

import android.widget.TextView;

import com.zendenex.earnmoney.Activity.SlotMachineActivity;

/**
 * Wait after a play on the slot machine: counts SlotMachineActivity.timeLeftView down a second a
 * tick ("Time Left : 30" ... "Time Left : 01") and leaves it at "Time Left : 00" when it ends,
 * the text SlotSpinClickListener waits for. Nothing is shown while that screen has not been opened.
 */
public class SlotWaitTimer extends WaitTimer {

    public SlotWaitTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    TextView label() {
        // Read on every tick, so the timer follows whatever TextView SlotMachineActivity holds in
        // its static field at that moment, including a newer screen's label.
        return SlotMachineActivity.timeLeftView;
    }
}
