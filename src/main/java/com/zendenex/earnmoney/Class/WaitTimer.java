/*
 * Base of the three game wait timers. CountDownTimer calls onTick at each interval and onFinish at
 * the end, and both render through showTimeLeft into the label that a subclass names.
 */
package com.zendenex.earnmoney.Class;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Wait after a play: counts a game screen's wait label down a second a tick ("Time Left : 30" ...
 * "Time Left : 01") and leaves it at "Time Left : 00" when it ends, the text the game's spin or
 * scratch check waits for. Nothing is shown while that screen has not been opened.
 */
abstract class WaitTimer extends CountDownTimer {

    WaitTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /** The game screen's wait label, or null while that screen has not been opened. */
    abstract TextView label();

    /**
     * Example of the rounding: 29,400 ms left gives (29400 + 999) / 1000 = 30, and 400 ms left
     * gives 1.
     */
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
        TextView label = label();
        if (label != null) {
            // %02d pads to two digits, so 5 shows as "05" and values over 99 show in full;
            // Locale.US keeps the digits ASCII.
            label.setText("Time Left : " + String.format(Locale.US, "%02d", seconds));
        }
    }
}
