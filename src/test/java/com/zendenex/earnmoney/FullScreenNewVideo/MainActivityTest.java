package com.zendenex.earnmoney.FullScreenNewVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zendenex.earnmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityTest {

    @Test
    public void opensWithHomeAndTrendingPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals("Home", activity.tabLayout.getTabAt(0).getText());
        assertEquals("Trending", activity.tabLayout.getTabAt(1).getText());
        assertNotNull(activity.findViewById(R.id.recylerview_video));
        assertNotNull(activity.findViewById(R.id.recylerview_trending_video));

        activity.findViewById(R.id.lout_trending).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
    }
}
