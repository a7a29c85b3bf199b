package com.zendenex.earnmoney.LatestVideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zendenex.earnmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoStatusTest {

	@Test
	public void opensWithItsTabAndBottomNavigationPagesInStep() {
		VideoStatus activity = Robolectric.buildActivity(VideoStatus.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		TabLayout tabs = activity.findViewById(R.id.tabs);
		assertEquals(1, tabs.getTabCount());
		assertEquals("Popular Video", tabs.getTabAt(0).getText().toString());

		ViewPager pages = activity.findViewById(R.id.pagerHome);
		BottomNavigationView navigation = activity.findViewById(R.id.navigationnavigation);
		assertEquals(3, pages.getAdapter().getCount());
		assertEquals(3, navigation.getMenu().size());

		navigation.setSelectedItemId(R.id.navigation_popular);
		assertEquals(2, pages.getCurrentItem());
		pages.setCurrentItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.id.navigation_catgory, navigation.getSelectedItemId());
	}
}
