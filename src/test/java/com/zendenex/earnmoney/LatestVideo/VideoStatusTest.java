/*
 * Exercises the latest-video screen's three pages (latest list, categories, popular duets) against
 * a local backend started before each test, opened from the Dashboard or through the slot-machine
 * screen. The pages are child fragments of the activity's first fragment, found by page().
 * Requests and thumbnails answer on their own threads, so await idles the main looper in 50 ms
 * steps without asserting, and each test checks its own condition afterwards. The tests read the
 * fragments' and CatA's fields directly, hand JSON to a response listener, and call scroll
 * listeners' onLoadMore to drive paging.
 */
package com.zendenex.earnmoney.LatestVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;
import com.zendenex.earnmoney.FullScreenVideo.VideoModel;
import com.zendenex.earnmoney.PlayVideoAllActivity;
import com.zendenex.earnmoney.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The latest-video screen from the Dashboard's tile: the three pages, loaded from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoStatusTest {
	/**
	 * Base URL from the latest backend start; paths() strips base + "/media/", and the retry test
	 * reassigns it after restarting the server.
	 */
	static String base;

	@Before
	public void startBackend() throws Exception {
		base = AppStart.startBackend();
	}

	@After
	public void stopBackend() {
		BackendServer.stop();
	}

	/** Volley and Picasso answer on the main looper after their own threads: wait (bounded) for it. */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			// Advances 50 ms of looper time rather than only pending tasks, so delayed posts run
			// too; a timeout fails nothing here.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	/** Lets page turns and thumbnail fades end, then draws the screen into target/<name>.png. */
	static void screenshot(Activity activity, String name) throws Exception {
		// One second of looper time lets page turns and thumbnail fades finish before drawing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		AppStart.screenshot(activity, name);
	}

	static Activity dashboard() {
		AppStart.signedUp("Asha");
		return AppStart.launch();
	}

	static VideoStatus open() {
		Activity dashboard = dashboard();
		dashboard.findViewById(R.id.lllatest_video).performClick();
		return (VideoStatus) AppStart.follow(dashboard);
	}

	@SuppressWarnings("unchecked")
	static <T extends Fragment> T page(VideoStatus activity, Class<T> type) {
		// Pages sit in the child fragment manager of the activity's first fragment; the first page
		// of the given type is returned, or null.
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
			if (type.isInstance(fragment)) return (T) fragment;
		}
		return null;
	}

	/** Whether the row's thumbnail (the given view of the last row shown) came in. */
	static boolean shown(RecyclerView rows, int thumb) {
		int n = rows.getChildCount();
		// Only the last laid-out child is checked, on the view id the caller passes, since pages
		// use different thumbnail ids.
		return n > 0 && ((ImageView) rows.getChildAt(n - 1).findViewById(thumb)).getDrawable() != null;
	}

	static List<String> paths(List<VideoModel> videos) {
		List<String> paths = new ArrayList<>();
		// Strips base + "/media/", so base + "/media/Sea_Waves.mp4" becomes "Sea_Waves.mp4".
		for (VideoModel video : videos) paths.add(video.getVideoPath().replace(base + "/media/", ""));
		return paths;
	}

	/** Taps the row's view and returns the video the player was opened with. */
	static String play(Activity activity, View view) {
		view.performClick();
		assertEquals(PlayVideoAllActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The URL comes from the static VideoStatusConfig.videoUrl, which the tap sets, and not
		// from the started intent.
		return VideoStatusConfig.videoUrl;
	}

	static void pullDown(View layout) throws Exception {
		long t = SystemClock.uptimeMillis();
		// Down at y 10, moves in 20-pixel steps to 400, then up: a pull long enough to start a
		// refresh.
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int y = 20; y <= 400; y += 20) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
		// The spinner's animation ends in a drawn frame, which Robolectric doesn't draw: end it as a frame would.
		Field animationEnd = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
		// mRefreshListener is private to SwipeRefreshLayout, so it is reached by reflection.
		animationEnd.setAccessible(true);
		((Animation.AnimationListener) animationEnd.get(layout)).onAnimationEnd(null);
	}

	@Test
	public void latestPageLoadsMoreOnScrollRefreshesOnPullAndPlaysATappedVideo() throws Exception {
		VideoStatus activity = open();
		VideoListFragment page = page(activity, VideoListFragment.class);
		await(() -> shown(page.recyclerView, R.id.imgThumbVideo));
		screenshot(activity, "latest-video-latest");
		// The first load gives six videos; the set comparison ignores order.
		assertEquals(6, page.videoList.size());
		assertEquals(new HashSet<>(Arrays.asList("Sunrise_Hills.mp4", "Night_Drive.mp4", "Rain_Window.mp4", "City_Lights.mp4",
				"Sea_Waves.mp4", "Autumn_Leaves.mp4")), new HashSet<>(paths(page.videoList)));
		View first = page.recyclerView.getChildAt(0);
		// The title shows the path with underscores made spaces, so "Sea_Waves.mp4" shows "Sea
		// Waves.mp4".
		assertEquals(paths(page.videoList).get(0).replace("_", " "), ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals(page.videoList.get(0).getVideoPath(), play(activity, first.findViewById(R.id.layoutItemClicked)));

		List<String> shown = paths(page.videoList);
		// The list grows within scrollBy itself, so sizes are checked straight away with no await.
		page.recyclerView.scrollBy(0, 1000);
		assertEquals(12, page.videoList.size());
		// The rows shown keep their order; a row further, far from the end, loads nothing; the end adds 6 more.
		assertEquals(shown, paths(page.videoList).subList(0, 6));
		page.recyclerView.scrollBy(0, 300);
		assertEquals(12, page.videoList.size());
		page.recyclerView.scrollBy(0, 300);
		assertEquals(18, page.videoList.size());
		// Back at the top before pulling, because SwipeRefreshLayout starts a refresh only when
		// its child cannot scroll up.
		page.recyclerView.scrollBy(0, -4000);
		pullDown(page.getView().findViewById(R.id.mSwipeRefreshLayout));
		// The refresh replaces the 18 rows with a new first load of six.
		await(() -> page.videoList.size() == 6);
		assertEquals(6, page.videoList.size());
		// The favourites store the pages open: an empty fav_video table in the "videos" database.
		assertEquals(0, new FavoriteVideoDbHelper(activity).getReadableDatabase()
				.rawQuery("SELECT video_id, video_title, thumb_image, video_path FROM fav_video", null).getCount());
	}

	@Test
	public void categoryPageListsTheCategoriesAndATapOpensTheCategoryGrid() throws Exception {
		VideoStatus activity = open();
		// Switches to the category page through the bottom navigation item.
		activity.findViewById(R.id.navigation_catgory).performClick();
		CategoryListFragment page = page(activity, CategoryListFragment.class);
		await(() -> page.recyclerView.getChildCount() == 2 && shown(page.recyclerView, R.id.imgThumbVideo8));
		screenshot(activity, "latest-video-category");
		RecyclerView rows = page.recyclerView;
		assertEquals("Love", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("Sad", ((TextView) rows.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
		// A category row's description holds its image URL under base + "/media/"; videoList is
		// static on CategoryListFragment.
		assertEquals(base + "/media/Love_Letter.png", CategoryListFragment.videoList.get(0).getDescription());

		// layoutItemClicked starts CatA with the category name in video_id; llClick on the first
		// row is followed to the CatA screen.
		rows.getChildAt(1).findViewById(R.id.layoutItemClicked).performClick();
		assertEquals("Sad", shadowOf(activity).getNextStartedActivity().getStringExtra("video_id"));
		rows.getChildAt(0).findViewById(R.id.llClick).performClick();
		CatA category = (CatA) AppStart.follow(activity);
		await(() -> shown(category.recyclerView, R.id.imgThumbVideo));
		screenshot(category, "latest-video-category-love");
		assertEquals("Love", ((TextView) category.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals(5, category.videoList.size());
		assertEquals(new HashSet<>(Arrays.asList("Love_Letter.mp4", "Love_Rose.mp4", "Love_Walk.mp4", "Love_Moon.mp4", "Love_Song.mp4")),
				new HashSet<>(paths(category.videoList)));
		assertEquals(category.videoList.get(0).getVideoPath(), play(category, category.recyclerView.getChildAt(0).findViewById(R.id.layoutItemClicked)));
		List<String> shown = paths(category.videoList);
		// Each onLoadMore call appends five videos: 5 + 5 + 5 = 15, with the first five kept in
		// order.
		new ShuffleScrollListener(category, category.layoutManager).onLoadMore(2);
		new ShuffleScrollListener(category, category.layoutManager).onLoadMore(3);
		assertEquals(15, category.videoList.size());
		assertEquals(shown, paths(category.videoList).subList(0, 5));
	}

	@Test
	public void slotMachineLinkOpensThePopularPageOfDuetVideos() throws Exception {
		Activity dashboard = dashboard();
		dashboard.findViewById(R.id.llSlotMachine).performClick();
		Activity slots = AppStart.follow(dashboard);
		slots.findViewById(R.id.llVideoAd).performClick();
		VideoStatus activity = (VideoStatus) AppStart.follow(slots);
		activity.findViewById(R.id.navigation_popular).performClick();
		DuetVideoFragment page = page(activity, DuetVideoFragment.class);
		await(() -> shown(page.recyclerView, R.id.imgThumbVideo));
		screenshot(activity, "latest-video-popular");
		assertEquals(new HashSet<>(Arrays.asList("Duet_Guitar.mp4", "Duet_Dance.mp4", "Duet_Song.mp4")), new HashSet<>(paths(page.videoList)));
		assertEquals(3, page.videoList.size());
		List<String> shown = paths(page.videoList);
		// Each call adds three: 3 + 3 + 3 = 9, with the first three kept in order.
		new DuplicatingScrollListener(page, page.layoutManager).onLoadMore(2);
		new DuplicatingScrollListener(page, page.layoutManager).onLoadMore(3);
		assertEquals(9, page.videoList.size());
		assertEquals(shown, paths(page.videoList).subList(0, 3));
		assertEquals(page.videoList.get(0).getVideoPath(), play(activity, page.recyclerView.getChildAt(0).findViewById(R.id.layoutItemClicked)));
	}

	@Test
	public void failedRequestShowsTheRetryImageAndATapLoadsAgain() throws Exception {
		// Stopped before opening, so both pages' first requests fail and show the retry layout.
		BackendServer.stop();
		VideoStatus activity = open();
		VideoListFragment latest = page(activity, VideoListFragment.class);
		CategoryListFragment categories = page(activity, CategoryListFragment.class);
		await(() -> latest.noInternetLayout.getVisibility() == View.VISIBLE && categories.noInternetLayout.getVisibility() == View.VISIBLE);
		screenshot(activity, "latest-video-failed");
		assertEquals(View.GONE, latest.recyclerView.getVisibility());
		assertEquals(View.GONE, categories.recyclerView.getVisibility());

		// The restart gives a fresh base that paths() and later checks use; tapping each retry
		// image reloads its page.
		base = AppStart.startBackend();
		latest.noInternetImage.performClick();
		categories.noInternetImage.performClick();
		await(() -> latest.videoList.size() == 6 && CategoryListFragment.videoList.size() == 2);
		for (Fragment page : new Fragment[] {latest, categories}) {
			assertEquals(View.VISIBLE, page.getView().findViewById(R.id.mRecyclerView).getVisibility());
			assertEquals(View.GONE, page.getView().findViewById(R.id.llInternetNetwork).getVisibility());
		}
	}

	@Test
	public void categoryAnswerKeepsTheCategoriesBeforeOneWithFewerThanFiveImagesAndOtherSuccessClearsThem() throws Exception {
		VideoStatus activity = open();
		CategoryListFragment page = page(activity, CategoryListFragment.class);
		await(() -> CategoryListFragment.videoList.size() == 2);
		String five = "[{\"images\":\"a\"},{\"images\":\"b\"},{\"images\":\"c\"},{\"images\":\"d\"},{\"images\":\"e\"}]";
		// Love and Sad have five images each with a one-image Short between them; only Love is
		// kept, so parsing stops at the first category with fewer than five images.
		new VideoListResponseListener(page).onResponse("{\"success\":\"1\",\"message\":\"m\",\"Love\":" + five
				+ ",\"Short\":[{\"images\":\"a\"}],\"Sad\":" + five + "}");
		assertEquals(1, CategoryListFragment.videoList.size());
		// The kept entry's upload date holds its fifth image, "e".
		assertEquals("e", CategoryListFragment.videoList.get(0).getUploadDate());

		// loadVideos shows the loading dialog again; a success value other than "1" then empties
		// the static list and closes the dialog.
		page.loadVideos();
		new VideoListResponseListener(page).onResponse("{\"success\":\"0\",\"message\":\"No data found\"}");
		assertEquals(0, CategoryListFragment.videoList.size());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
