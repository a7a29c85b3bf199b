package com.zendenex.earnmoney.LatestVideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zendenex.earnmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.squareup.picasso.PicassoProvider;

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

	@Test
	public void categoryPageListsEachCategoryAndItsRowOpensTheCategory() {
		Robolectric.setupContentProvider(PicassoProvider.class);
		VideoStatus activity = Robolectric.buildActivity(VideoStatus.class).setup().get();
		VideoListFragment2 page = null;
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
			if (fragment instanceof VideoListFragment2) page = (VideoListFragment2) fragment;
		}
		String thumbs = "[{\"images\":\"http://h/1.jpg\"},{\"images\":\"http://h/2.jpg\"},{\"images\":\"http://h/3.jpg\"},"
				+ "{\"images\":\"http://h/4.jpg\"},{\"images\":\"http://h/5.jpg\"}]";
		new VideoListResponseListener(page).onResponse("{\"success\":\"1\",\"message\":\"ok\",\"Love\":" + thumbs + "}");
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, page.recyclerView.getChildCount());
		assertEquals("Love", ((TextView) page.recyclerView.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
		page.recyclerView.getChildAt(0).findViewById(R.id.llClick).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(CatA.class.getName(), started.getComponent().getClassName());
		assertEquals("Love", started.getStringExtra("video_id"));
	}
}
