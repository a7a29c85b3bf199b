/*
 * Checks what ScratchCard reports to its scratch listener. Each touch step that clears new area
 * reports the fraction scratched so far, going over a path already cleared reports nothing, and
 * clearing the whole card reports 1. The card is laid out at 200 × 100 px and driven with
 * MotionEvents through dispatchTouchEvent.
 */
package com.zendenex.earnmoney.Class;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchCardTest {

    private final ScratchCard card = new ScratchCard(RuntimeEnvironment.getApplication());

    private void touch(int action, float x, float y) {
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void aDragReportsTheFractionScratchedOffAndGoingOverItAgainReportsNothing() {
        final List<Float> reports = new ArrayList<Float>();
        card.setOnScratchListener((scratchCard, fraction) -> reports.add(fraction));
        // Without a layout the card has no size to measure the fraction against.
        card.layout(0, 0, 200, 100);

        // A 30 px stroke across the middle of a 100 px high card takes off about 30 %.
        touch(MotionEvent.ACTION_DOWN, 0, 50);
        touch(MotionEvent.ACTION_MOVE, 100, 50);
        touch(MotionEvent.ACTION_MOVE, 200, 50);
        touch(MotionEvent.ACTION_UP, 200, 50);
        // The four events give three reports, and the last one gives the stroke's share of the
        // card.
        assertEquals(3, reports.size());
        assertEquals(0.3f, reports.get(2), 0.05f);

        touch(MotionEvent.ACTION_DOWN, 200, 50);
        touch(MotionEvent.ACTION_MOVE, 0, 50);
        // Going back over the same line clears nothing new, so the count of reports stays at 3.
        assertEquals(3, reports.size());

        // Scratching the rest of the card reports it all gone.
        for (int y = 0; y <= 100; y += 20) {
            touch(MotionEvent.ACTION_MOVE, 0, y);
            touch(MotionEvent.ACTION_MOVE, 200, y);
        }
        assertEquals(1f, reports.get(reports.size() - 1), 0.001f);
    }
}
