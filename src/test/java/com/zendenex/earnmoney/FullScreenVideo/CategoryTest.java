/*
 * Drives the watch-video screen, opened from the Dashboard's llwatch_video tile, against a local
 * backend that runs for each test. Its tab pages fill RecyclerView grids from feeds, a tapped item
 * opens the player with that item's media URL, and a refresh reloads or, when offline, empties the
 * grid with a toast. openFromDashboard stores a user and follows the tile's start. waitFor idles
 * the main looper while feeds and thumbnails answer on other threads. Unlike the new-video test's
 * helper, waitFor returns its result instead of asserting, so callers wrap it in assertTrue. The
 * failure tests stop the server, point the feed at an unserved path or start offline, and each
 * expects the loading dialogs closed and the no-network toast.
 */
package com.zendenex.earnmoney.FullScreenVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.FullScreenVideo.page.LoveVideoFragment;
import com.zendenex.earnmoney.PlayVideoAllActivity;
import com.zendenex.earnmoney.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

/** Watch video from the Dashboard's tile, its tabs' grids filled from the feeds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryTest {

	@Before
	public void startBackend() throws Exception {
		AppStart.startBackend();
	}

	@After
	public void stopBackend() {
		BackendServer.stop();
	}

	/** The stored user reaches the Dashboard; its watch-video tile opens Category. */
	public static Activity openFromDashboard() {
		AppStart.signedUp("Asha");
		Activity dashboard = AppStart.launch();
		dashboard.findViewById(R.id.llwatch_video).performClick();
		return AppStart.follow(dashboard);
	}

	/** Waits (bounded) for answers on OkHttp's and the image loader's threads, running what they post to the main thread. */
	public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 100 passes of 50 ms, about 5 seconds.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return done.getAsBoolean();
	}

	static Set<String> titles(RecyclerView grid) {
		Set<String> titles = new HashSet<>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			// Collects each laid-out row's lplay text into a set, so comparisons ignore the order
			// the feed gives.
			titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.lplay)).getText().toString());
		}
		return titles;
	}

	@Test
	public void tileOpensTabsFilledFromTheFeedsAndATapPlaysTheItem() throws Exception {
		Activity category = openFromDashboard();
		RecyclerView hindi = category.findViewById(R.id.loveR);
		// The play icon shows once the thumbnail has come from the server.
		assertTrue(waitFor(() -> hindi.getChildCount() == 3 && ((ImageView) hindi.getChildAt(2).findViewById(R.id.playH)).getDrawable() != null));
		assertEquals(new HashSet<>(Arrays.asList("Friendship Day", "Rainy Evening", "Family Dinner")), titles(hindi));

		((TabLayout) category.findViewById(R.id.tabs)).getTabAt(5).select();
		RecyclerView tamil = category.findViewById(R.id.TamilR);
		assertTrue(waitFor(() -> tamil.getChildCount() == 3));
		System.out.println("Screenshot: " + AppStart.screenshot(category, "watch-video-grid"));

		// Adapter position 1 of that grid must play Tamil_Monsoon_Rain.mp4 from the backend's
		// /media/ path; the VideoView is the first child of the FullscreenVideoView.
		tamil.findViewHolderForAdapterPosition(1).itemView.performClick();
		Activity player = AppStart.follow(category);
		VideoView video = (VideoView) ((FullscreenVideoView) player.findViewById(R.id.videoView)).getChildAt(0);
		assertEquals(BackendServer.baseUrl() + "/media/Tamil_Monsoon_Rain.mp4", shadowOf(video).getVideoURIString());
	}

	/** What the layout calls when a pull ends (its spinner's animation needs frames the host does not draw). */
	static void pullToRefresh(Activity category) {
		// Calls onRefresh on every LoveVideoFragment among the activity's fragments, then idles so
		// the work the reload posts runs.
		for (Fragment page : ((AppCompatActivity) category).getSupportFragmentManager().getFragments()) {
			if (page instanceof LoveVideoFragment) ((LoveVideoFragment) page).onRefresh();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pullToRefreshReshufflesAndWithNoNetworkEmptiesTheGridWithTheToast() throws Exception {
		Activity category = openFromDashboard();
		RecyclerView hindi = category.findViewById(R.id.loveR);
		assertTrue(waitFor(() -> hindi.getChildCount() == 3));
		Set<String> before = titles(hindi);
		pullToRefresh(category);
		// With network, a refresh keeps the same set of titles and shows no toast.
		assertEquals(before, titles(hindi));
		assertNull(ShadowToast.getTextOfLatestToast());

		ConnectivityManager cm = (ConnectivityManager) category.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the next refresh count as offline: it toasts and leaves the
		// grid's adapter in place but with zero items.
		shadowOf(cm).setActiveNetworkInfo(null);
		pullToRefresh(category);
		assertEquals("No Network Present!!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, hindi.getAdapter().getItemCount());
	}

	/** The first two tabs' loading dialogs are gone, their grids empty, with the no-network toast. */
	static void assertDismissedWithTheToast(Activity category) throws Exception {
		// Passes once no shown ProgressDialog is still showing; loveR's adapter stays null because
		// its feed never filled it.
		assertTrue(waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing())));
		assertNull(((RecyclerView) category.findViewById(R.id.loveR)).getAdapter());
		assertEquals("No Network Present!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFeedThatFailsDismissesTheLoadingDialogWithTheToast() throws Exception {
		BackendServer.stop();
		assertDismissedWithTheToast(openFromDashboard());
	}

	@Test
	public void aFeedThatAnswersAnErrorStatusDismissesTheLoadingDialogWithTheToast() throws Exception {
		// Points the feed at a path the backend does not serve, so the feed request gets an error
		// status.
		System.setProperty("earnmoney.feed.url", BackendServer.baseUrl() + "/unserved/");
		assertDismissedWithTheToast(openFromDashboard());
	}

	@Test
	public void openedWithNoNetworkTheTabsDismissTheLoadingDialogWithTheToast() throws Exception {
		AppStart.signedUp("Asha");
		Activity dashboard = AppStart.launch();
		// The default network is marked inactive on the Dashboard before the tile is tapped, so
		// the screen starts offline.
		shadowOf((ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
		dashboard.findViewById(R.id.llwatch_video).performClick();
		assertDismissedWithTheToast(AppStart.follow(dashboard));
	}

	@Test
	public void aTabShownAgainListsItsFeedOnce() throws Exception {
		Activity category = openFromDashboard();
		assertTrue(waitFor(() -> ((RecyclerView) category.findViewById(R.id.loveR)).getChildCount() == 3));
		// Where the tabs' smooth scrolls end (their frames the host does not draw): the first tab's view goes, then comes back.
		ViewPager pager = category.findViewById(R.id.container);
		// Jumping to tab 5 and back without animation drops and rebuilds the first tab's view; its
		// grid must then hold its three items once and not twice.
		pager.setCurrentItem(5, false);
		pager.setCurrentItem(0, false);
		RecyclerView hindi = category.findViewById(R.id.loveR);
		assertTrue(waitFor(() -> hindi.getAdapter() != null));
		assertEquals(3, hindi.getAdapter().getItemCount());
	}
}
