package com.zendenex.earnmoney.FullScreenVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendenex.earnmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CategoryTest {

	@Test
	public void opensSixTabsThatTurnThePagesAndBackCloses() {
		// No network: the pages send no feed request off this machine.
		ShadowConnectivityManager network = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE));
		for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
			network.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0,
					true, NetworkInfo.State.DISCONNECTED));
		}
		Category activity = Robolectric.buildActivity(Category.class).setup().get();

		assertEquals("Watch Video", ((TextView) activity.findViewById(R.id.TextD)).getText().toString());
		TabLayout tabs = activity.findViewById(R.id.tabs);
		ViewPager pager = activity.findViewById(R.id.container);
		assertEquals(6, tabs.getTabCount());
		assertEquals(6, pager.getAdapter().getCount());
		RecyclerView grid = activity.findViewById(R.id.loveR);
		assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

		tabs.getTabAt(5).select();
		assertEquals(5, pager.getCurrentItem());
		pager.setCurrentItem(2);
		assertEquals(2, tabs.getSelectedTabPosition());

		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}
}
