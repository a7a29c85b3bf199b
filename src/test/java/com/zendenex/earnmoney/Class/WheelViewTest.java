/*
 * Checks WheelView's item arithmetic and the events it sends, using a five-item adapter whose
 * views show their positions. A timed scroll on a cyclic wheel wraps round and reports one start,
 * one change for each item passed, and a finish on the item where it stops. On a wheel that is not
 * cyclic, an index out of range is ignored and a scroll cannot go below the first item; a cyclic
 * wheel wraps such indexes instead.
 */
package com.zendenex.earnmoney.Class;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendenex.earnmoney.adapter.AbstractAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    private final WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
    private final List<String> events = new ArrayList<String>();

    private void fiveItems() {
        wheel.setViewAdapter(new AbstractAdapter() {
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = new TextView(RuntimeEnvironment.getApplication());
                view.setText(String.valueOf(position));
                return view;
            }
        });
    }

    @Test
    public void scrollTurnsTheCyclicWheelRoundAndReportsStartedChangedFinished() {
        fiveItems();
        // 2 is in range, so it holds whether or not the wheel is cyclic.
        wheel.setCurrentItem(2);
        wheel.setCyclic(true);
        wheel.addScrollingListener(new WheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView w) {
                events.add("started");
            }

            @Override
            public void onScrollingFinished(WheelView w) {
                events.add("finished on " + w.getCurrentItem());
            }
        });
        wheel.addChangingListener((w, oldValue, newValue) -> events.add("changed"));

        wheel.scroll(-13, 7000);
        // Only the start is reported at once; the changes and the finish come as the looper runs.
        assertEquals(Arrays.asList("started"), events);
        // 7100 ms runs past the 7000 ms scroll, so it has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7100));

        // 2 - 13 = -11, which wraps round five items to 4; the wheel passes item after item.
        assertEquals(4, wheel.getCurrentItem());
        assertEquals("finished on 4", events.remove(events.size() - 1));
        // Thirteen items passed give one change each; index 0 is the start event.
        assertEquals(Collections.nCopies(13, "changed"), events.subList(1, events.size()));
    }

    @Test
    public void itemsOutOfRangeWrapOnlyOnACyclicWheel() {
        fiveItems();
        wheel.setCurrentItem(7);
        // On a wheel that is not cyclic, index 7 is out of range and is ignored, which leaves the
        // first item.
        assertEquals(0, wheel.getCurrentItem());
        wheel.scroll(-3, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Scrolling 3 back from item 0 cannot go below the first item.
        assertEquals(0, wheel.getCurrentItem());

        wheel.setCyclic(true);
        wheel.setCurrentItem(7);
        // On a cyclic wheel 7 wraps to 7 mod 5 = 2, and −1 wraps to 4.
        assertEquals(2, wheel.getCurrentItem());
        wheel.setCurrentItem(-1);
        assertEquals(4, wheel.getCurrentItem());
    }
}
