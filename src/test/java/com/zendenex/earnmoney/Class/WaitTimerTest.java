/*
 * Checks that SpinWaitTimer and SlotWaitTimer each count a 30 s wait down in 1 s ticks, each
 * writing to the label in its activity's static field. The main looper is advanced to read the
 * spinner's label at 10 s and at 30 s, while the slot timer runs with its label null.
 */
package com.zendenex.earnmoney.Class;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.zendenex.earnmoney.Activity.LuckySpinnerActivity;
import com.zendenex.earnmoney.Activity.SlotMachineActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WaitTimerTest {

    @Test
    public void theWaitCountsItsOwnLabelDownToTimeLeft00() {
        LuckySpinnerActivity.timeLeftText = new TextView(RuntimeEnvironment.getApplication());
        SlotMachineActivity.timeLeftView = null;
        new SpinWaitTimer(30 * 1000, 1000).start();
        new SlotWaitTimer(30 * 1000, 1000).start();   // no slot screen yet: must not crash
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After ten seconds, 30 − 10 = 20 seconds are left.
        assertEquals("Time Left : 20", LuckySpinnerActivity.timeLeftText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // At the end the label reads 00, with two digits.
        assertEquals("Time Left : 00", LuckySpinnerActivity.timeLeftText.getText().toString());
    }
}
