/*
 * Drives the new-video screen through Robolectric against a local HTTP backend, reaching it from
 * the app's start by tapping through the Dashboard and following each started activity. Before
 * each test a backend runs and a signed-up user is stored. After each test the shared API key is
 * restored and the server stopped, so a test that swaps the key or stops the server leaves nothing
 * behind for the next. Network answers come back on other threads and post to the main looper, so
 * list checks go through waitFor, which alternates sleeping and idling the looper until its
 * condition holds. The tests cover the category strip and grid, trending likes kept in the local
 * database, downloads and shares written to external storage, a refused key, lost network, error
 * statuses and rotation.
 */
package com.zendenex.earnmoney.FullScreenNewVideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.viewpager.widget.ViewPager;

import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.FullScreenNewVideo.api.ApiConstants;
import com.zendenex.earnmoney.FullScreenNewVideo.database.DatabaseHelper;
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

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import com.sun.net.httpserver.HttpServer;

/** The new-video screen, opened from the Dashboard's tile or the scratch card's video link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	@Before
	public void startBackend() throws Exception {
		AppStart.startBackend();
		AppStart.signedUp("Asha");
	}

	@After
	public void stopBackend() {
		// apiKey is a static field, so the value set by the refused-key test would otherwise carry
		// into every later test in the same run.
		ApiConstants.apiKey = "abcdef123456";
		BackendServer.stop();
	}

	/** Lets the backend answer (bounded) and runs the callbacks it posts to the main looper. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls at most 200 times with 50 ms sleeps, about 10 seconds; each pass idles the main
		// looper so callbacks posted by the HTTP threads run and can change what done reports.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Checks once more after the loop, so a timeout fails here and not in some later, less
		// telling assertion.
		assertTrue(done.getAsBoolean());
	}

	static int count(RecyclerView list) {
		// Gives -1 when no adapter was ever set, which lets tests tell a list never filled from
		// one filled with zero items; the refused-key test expects 0 for the grid and -1 for the
		// strip.
		return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
	}

	/** From the app's start to the Dashboard, then a tap on each view given, screen after screen. */
	static MainActivity open(int... taps) {
		// launch() yields the Dashboard; each tap's started activity becomes the front for the
		// next id, so every id must belong to the screen shown at that step and the last must open
		// MainActivity, or the cast fails.
		Activity front = AppStart.launch();
		for (int id : taps) {
			front.findViewById(id).performClick();
			front = AppStart.follow(front);
		}
		return (MainActivity) front;
	}

	/** Opens the screen from the Dashboard's tile and waits for its category strip ("All" and three). */
	static MainActivity openWithCategories(Activity dashboard) throws InterruptedException {
		dashboard.findViewById(R.id.llnew_video).performClick();
		MainActivity activity = (MainActivity) AppStart.follow(dashboard);
		// Four entries in the strip: "All" plus three categories.
		waitFor(() -> count(activity.findViewById(R.id.recyclervciew_main_category)) == 4);
		// A matching adapter count does not mean rows are laid out yet; one more idle binds them
		// so callers can click getChildAt(n).
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static String userCode(Activity activity) {
		// The user code the screen saved in its "VideoStatus" preferences, or an empty string when
		// none was saved.
		return activity.getSharedPreferences("VideoStatus", Context.MODE_PRIVATE).getString("UserID", "");
	}

	@Test
	public void homeCategoriesAndPlay() throws Exception {
		MainActivity activity = open(R.id.llnew_video);
		RecyclerView grid = activity.findViewById(R.id.recylerview_video);
		RecyclerView strip = activity.findViewById(R.id.recyclervciew_main_category);
		// Both the six-video grid and the four-entry strip must load before any tap.
		waitFor(() -> count(grid) == 6 && count(strip) == 4);
		// Opening the screen registered the saved user code with the backend.
		assertTrue(BackendServer.isRegistered(userCode(activity)));
		AppStart.screenshot(activity, "newvideo-home");
		// Strip entry 2 is a category whose grid holds two videos.
		strip.getChildAt(2).performClick();
		waitFor(() -> count(grid) == 2);
		shadowOf(Looper.getMainLooper()).idle();
		String title = ((TextView) grid.getChildAt(0).findViewById(R.id.text_titale)).getText().toString();
		AppStart.screenshot(activity, "newvideo-funny");
		grid.getChildAt(0).performClick();
		// A tapped video opens the player only after a pause; 1500 ms of looper time covers it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals(PlayVideoAllActivity.class.getName(), play.getComponent().getClassName());
		// The player URL ends in the title with spaces made underscores plus ".mp4": a title
		// "Rainy Day" must give a URL ending "Rainy_Day.mp4".
		assertTrue(play.getStringExtra("VideoUrl").endsWith(title.replace(' ', '_') + ".mp4"));
		// Tapping "All" at entry 0 brings back the full grid of six.
		strip.getChildAt(0).performClick();
		waitFor(() -> count(grid) == 6);
	}

	@Test
	public void trendingLikeAndPushFromTheScratchCard() throws Exception {
		// The Dashboard's llScratchCard tile opens the scratch-card screen, whose own view with
		// that id opens this screen.
		MainActivity activity = open(R.id.llScratchCard, R.id.llScratchCard);
		// lout_trending switches to the trending page, whose list loads on its own.
		activity.findViewById(R.id.lout_trending).performClick();
		RecyclerView trending = activity.findViewById(R.id.recylerview_trending_video);
		waitFor(() -> count(trending) == 6);
		shadowOf(Looper.getMainLooper()).idle();
		View row = trending.getChildAt(0);
		String title = ((TextView) row.findViewById(R.id.text_titale)).getText().toString();
		ImageView like = row.findViewById(R.id.img_like_video);
		like.performClick();
		// A first tap shows the filled icon and stores the row's title in tbl_liked_video; a
		// second tap restores the empty icon and leaves no liked rows.
		assertEquals(R.drawable.ic_favrouit, shadowOf(like.getDrawable()).getCreatedFromResId());
		Cursor liked = new DatabaseHelper(activity).getReadableDatabase().rawQuery("SELECT videotitle FROM tbl_liked_video", null);
		assertTrue(liked.moveToFirst());
		assertEquals(title, liked.getString(0));
		AppStart.screenshot(activity, "newvideo-trending");
		TextView header = activity.findViewById(R.id.TextD);
		// Joins the header text and its line count so one assertion checks both the word and that
		// it fits on one line.
		assertEquals("Trending 1", header.getText() + " " + header.getLineCount());
		like.performClick();
		assertEquals(R.drawable.ic_icon_unfavouritee, shadowOf(like.getDrawable()).getCreatedFromResId());
		assertEquals(0, new DatabaseHelper(activity).getLikedVideos().size());

		// A tap on another row plays that row's video, after the ad pause.
		View other = trending.getChildAt(1);
		String otherTitle = ((TextView) other.findViewById(R.id.text_titale)).getText().toString();
		other.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("VideoUrl").endsWith(otherTitle.replace(' ', '_') + ".mp4"));

		// A local broadcast with action "pushNotification" surfaces as a toast prefixed "Push
		// notification: ".
		LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("pushNotification").putExtra("message", "New videos"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Push notification: New videos", ShadowToast.getTextOfLatestToast());

		// Back on Trending returns to Home; the screen stays.
		activity.onBackPressed();
		assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void downloadCountsAndShares() throws Exception {
		MainActivity activity = open(R.id.llnew_video);
		RecyclerView grid = activity.findViewById(R.id.recylerview_video);
		waitFor(() -> count(grid) == 6);
		shadowOf(Looper.getMainLooper()).idle();
		// lout_share1 downloads the row's video, then starts a chooser whose wrapped share intent
		// sits under EXTRA_INTENT.
		grid.getChildAt(0).findViewById(R.id.lout_share1).performClick();
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
		File folder = new File(Environment.getExternalStorageDirectory(), VideoStatusConfig.statusTag);
		String[] files = folder.list();
		// Exactly one file lands in the status folder.
		assertEquals(1, files.length);
		assertTrue(uri.toString().endsWith(files[0]));
		// The file name is the video id followed by "VID.mp4", so "42VID.mp4" gives id 42, whose
		// download count the backend must show as 1.
		int id = Integer.parseInt(files[0].replace("VID.mp4", ""));
		waitFor(() -> BackendServer.downloadCount(id) == 1);
		// The shared URI resolves to video/mp4 through the content resolver.
		assertEquals("video/mp4", activity.getContentResolver().getType(uri));
		Cursor download = new DatabaseHelper(activity).getReadableDatabase().rawQuery("SELECT videopath FROM tbl_download_video", null);
		assertTrue(download.moveToFirst());
		// The stored videopath is the server URL; the bytes it serves must equal the saved file
		// byte for byte.
		try (InputStream served = new URL(download.getString(0)).openStream()) {
			assertArrayEquals(served.readAllBytes(), Files.readAllBytes(new File(folder, files[0]).toPath()));
		}
		assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void refusedTokenLeavesTheSpinnersAndRegistersOnlyOnce() throws Exception {
		// With a key the backend refuses, the grid and trending list get empty adapters, the strip
		// gets none, the video and category spinners stay visible, the trending spinner is hidden,
		// and the user code is not registered.
		ApiConstants.apiKey = "expired";
		MainActivity activity = open(R.id.llnew_video);
		RecyclerView grid = activity.findViewById(R.id.recylerview_video);
		RecyclerView trending = activity.findViewById(R.id.recylerview_trending_video);
		waitFor(() -> count(grid) == 0 && count(trending) == 0);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.proressbar_videoview).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.progressbar_category).getVisibility());
		assertEquals(-1, count(activity.findViewById(R.id.recyclervciew_main_category)));
		assertEquals(View.GONE, activity.findViewById(R.id.progressbar_trending).getVisibility());
		// A user code is saved even though registration failed.
		String code = userCode(activity);
		assertFalse(BackendServer.isRegistered(code));

		ApiConstants.apiKey = "abcdef123456";
		MainActivity again = open(R.id.llnew_video);
		waitFor(() -> count(again.findViewById(R.id.recylerview_video)) == 6);
		// Reopening with the working key reuses the same code and still leaves it unregistered.
		assertEquals(code, userCode(again));
		assertFalse(BackendServer.isRegistered(code));
	}

	@Test
	public void failedDownloadClosesTheDialogAndSavesNothing() throws Exception {
		MainActivity activity = open(R.id.llnew_video);
		RecyclerView grid = activity.findViewById(R.id.recylerview_video);
		RecyclerView trending = activity.findViewById(R.id.recylerview_trending_video);
		waitFor(() -> count(grid) == 6 && count(trending) == 6);
		shadowOf(Looper.getMainLooper()).idle();
		// Stopping the server after both lists loaded makes every download fail.
		BackendServer.stop();
		for (RecyclerView list : new RecyclerView[] {grid, trending}) {
			list.getChildAt(0).findViewById(R.id.lout_share1).performClick();
			// Waits until a dialog was shown and has closed again.
			waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
			// Cleared so the next list's wait sees only its own dialog and not the one already
			// closed.
			ShadowDialog.reset();
		}
		// No file stays behind, no download row is saved, no share chooser starts and no success
		// toast appears.
		assertEquals(0, new File(Environment.getExternalStorageDirectory(), VideoStatusConfig.statusTag).list().length);
		assertFalse(new DatabaseHelper(activity).getReadableDatabase().rawQuery("SELECT * FROM tbl_download_video", null).moveToFirst());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertNotEquals("Download Complete", ShadowToast.getTextOfLatestToast());
	}

	/** Without network the lists' spinners stop and say so, on opening and on a category tap. */
	@Test
	public void noNetworkStopsTheSpinners() throws Exception {
		Activity dashboard = AppStart.launch();
		MainActivity activity = openWithCategories(dashboard);
		RecyclerView strip = activity.findViewById(R.id.recyclervciew_main_category);
		BackendServer.stop();
		// Taps the category at entry 2, then "All"; each tap must hide the grid spinner while the
		// server is down.
		for (int entry : new int[] {2, 0}) {
			strip.getChildAt(entry).performClick();
			waitFor(() -> activity.findViewById(R.id.proressbar_videoview).getVisibility() == View.GONE);
		}
		assertEquals("No Network Present!!", ShadowToast.getTextOfLatestToast());

		// Cleared so the toast checked next comes from the reopened screen.
		ShadowToast.reset();
		dashboard.findViewById(R.id.llnew_video).performClick();
		MainActivity again = (MainActivity) AppStart.follow(dashboard);
		waitFor(() -> again.findViewById(R.id.proressbar_videoview).getVisibility() == View.GONE
				&& again.findViewById(R.id.progressbar_trending).getVisibility() == View.GONE
				&& again.findViewById(R.id.progressbar_category).getVisibility() == View.GONE);
		assertEquals("No Network Present!!", ShadowToast.getTextOfLatestToast());
		// The reopened screen's grid never gets an adapter.
		assertEquals(-1, count(again.findViewById(R.id.recylerview_video)));
	}

	/** Error statuses from the video API (a server answering 404 on its port) crash no screen. */
	@Test
	public void errorStatusesCrashNothing() throws Exception {
		Activity dashboard = AppStart.launch();
		MainActivity activity = openWithCategories(dashboard);
		RecyclerView strip = activity.findViewById(R.id.recyclervciew_main_category);
		// Reuses the stopped backend's port, so the app's base URL now reaches a server that
		// answers every path with 404 and no body (length -1).
		int port = new URL(BackendServer.baseUrl()).getPort();
		BackendServer.stop();
		HttpServer notFound = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		notFound.createContext("/", exchange -> {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
		});
		notFound.start();
		try {
			strip.getChildAt(2).performClick();
			strip.getChildAt(0).performClick();
			// There is no state to wait for, so a fixed 500 ms lets the failing requests return
			// and idling runs their callbacks; any crash surfaces here.
			Thread.sleep(500);
			shadowOf(Looper.getMainLooper()).idle();
			dashboard.findViewById(R.id.llnew_video).performClick();
			MainActivity again = (MainActivity) AppStart.follow(dashboard);
			assertEquals(-1, count(again.findViewById(R.id.recylerview_video)));
			assertEquals(-1, count(again.findViewById(R.id.recyclervciew_main_category)));
		} finally {
			// Stopped in finally so the port is freed even when an assertion fails.
			notFound.stop(0);
		}
	}

	/** A rotation rebuilds the screen, also while a tapped video waits for its ad pause. */
	@Test
	public void rotationRebuildsTheScreen() throws Exception {
		MainActivity activity = open(R.id.llnew_video);
		RecyclerView grid = activity.findViewById(R.id.recylerview_video);
		waitFor(() -> count(grid) == 6);
		shadowOf(Looper.getMainLooper()).idle();
		grid.getChildAt(0).performClick();
		// recreate() runs before the 1500 ms pause ends, so the pending callback from the tap
		// fires after the first instance is gone.
		activity.recreate();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Activity rotated = null;
		// The rebuilt screen is the resumed MainActivity other than the original; the loop keeps
		// the last such match.
		for (Activity resumed : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
			rotated = resumed instanceof MainActivity && resumed != activity ? resumed : rotated;
		}
		RecyclerView rebuilt = rotated.findViewById(R.id.recylerview_video);
		// The new instance loads its grid again from the backend.
		waitFor(() -> count(rebuilt) == 6);
	}
}
