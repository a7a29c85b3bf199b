/*
 * Tests the video player opened from a category grid against a local HTTP backend started before
 * each test and stopped after it. Each test reaches the player by clicking the grid's first video,
 * then moves the main looper's clock forward in simulated seconds to run the player's timers. The
 * tests check four things. Watching to the end pays 10 coins exactly once. A download runs to 100%
 * and turns the icon into a share of the same bytes. A download that fails leaves the icon as a
 * download. Going back early, or rotating the screen, never pays twice or pays too soon.
 */
package com.zendenex.earnmoney;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;
import com.zendenex.earnmoney.FullScreenVideo.CategoryTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

import backend.BackendServer;

/** The player opened from a Watch video grid: reward, download, share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayVideoAllActivityTest {

	@Before
	public void startBackend() throws Exception {
		AppStart.startBackend();
	}

	@After
	public void stopBackend() {
		// Stopping the server drops what it stored, so the next test starts with no registrations
		// or download counts. The next start tries to reuse this port, since the app keeps URLs it
		// read once.
		BackendServer.stop();
	}

	/**
	 * Waits until the grid has been filled from the feed before clicking its first child, then
	 * returns the activity that click started.
	 */
	static PlayVideoAllActivity openPlayer() throws Exception {
		Activity category = CategoryTest.openFromDashboard();
		RecyclerView grid = category.findViewById(R.id.loveR);
		// The list fills asynchronously from the backend, so clicking before waitFor succeeds
		// could hit a child that does not exist yet.
		assertTrue(CategoryTest.waitFor(() -> grid.getChildCount() > 0));
		grid.getChildAt(0).performClick();
		return (PlayVideoAllActivity) AppStart.follow(category);
	}

	/**
	 * Runs every main-looper task due within the given simulated seconds. No real time passes, so
	 * idle(10) moves all timers 10 s forward at once.
	 */
	static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void rewardOnceThenDownloadThenShare() throws Exception {
		// The baseline is taken before the player opens, so the test checks the difference rather
		// than an absolute balance.
		int points = Integer.parseInt(AppUtils.getPoints());
		PlayVideoAllActivity player = openPlayer();
		idle(10);
		System.out.println("Screenshot: " + AppStart.screenshot(player, "player"));
		idle(10);
		// After 20 simulated seconds the progress bar must be full and exactly 10 coins paid, with
		// the matching toast.
		assertEquals(100, player.progressBar.getProgress());
		assertEquals(points + 10, Integer.parseInt(AppUtils.getPoints()));
		assertEquals("You get 10 coins.", ShadowToast.getTextOfLatestToast());
		// Thirty more seconds must not pay a second time.
		idle(30);
		assertEquals(points + 10, Integer.parseInt(AppUtils.getPoints()));

		// The permission is granted up front, so the click is tested with write access already
		// held.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		player.findViewById(R.id.download_ic).performClick();
		// The latest dialog is captured now, while the download is still running, so its state can
		// be checked after it closes.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(CategoryTest.waitFor(() -> !progress.isShowing()));
		ArrayList<View> label = new ArrayList<>();
		// The dialog's last text must read 100%, which proves progress reached the end before the
		// dialog closed.
		progress.getWindow().getDecorView().findViewsWithText(label, "DOWNLOADING: 100%", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, label.size());
		System.out.println("Screenshot: " + AppStart.screenshot(player, "player-downloaded"));

		// The same icon, clicked a second time after a finished download, must start a share
		// chooser instead of another download.
		player.findViewById(R.id.download_ic).performClick();
		Intent chooser = shadowOf(player).getNextStartedActivity();
		// The chooser wraps the share intent in EXTRA_INTENT, and the video Uri is that intent's
		// EXTRA_STREAM.
		Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", stream.getScheme());
		// The shared file must equal, byte for byte, what the server returns for videoUrl.
		try (InputStream video = new URL(VideoStatusConfig.videoUrl).openStream();
				InputStream shared = player.getContentResolver().openInputStream(stream)) {
			assertArrayEquals(video.readAllBytes(), shared.readAllBytes());
		}
	}

	@Test
	public void aFailedDownloadTakesTheProgressAway() throws Exception {
		PlayVideoAllActivity player = openPlayer();
		// The network is lost once the video plays.
		BackendServer.stop();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		player.findViewById(R.id.download_ic).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		// Task by task, as a monitor that never ends would keep the main looper from going idle.
		for (int i = 0; i < 100 && progress.isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertFalse(progress.isShowing());
		// The icon still downloads, it did not turn to share.
		player.findViewById(R.id.download_ic).performClick();
		// The click opens the same progress dialog again, so the download can be retried.
		assertTrue(progress.isShowing());
	}

	@Test
	public void aTurnOfTheScreenPaysTheRewardOnce() throws Exception {
		int points = Integer.parseInt(AppUtils.getPoints());
		// The player is opened in landscape, which makes back within 5 s take the rotation path.
		RuntimeEnvironment.setQualifiers("+land");
		PlayVideoAllActivity player = openPlayer();
		// The controller is read from the shadow's private field, so configuration changes can be
		// applied to the running player.
		ActivityController<?> host = ReflectionHelpers.getField(shadowOf(player), "controller");
		// Back in landscape within the first 5 s turns the screen to portrait, which makes a new player.
		player.onBackPressed();
		RuntimeEnvironment.setQualifiers("+port");
		host.configurationChange();
		// Then the phone is turned while the new player's reward timer runs.
		idle(8);
		RuntimeEnvironment.setQualifiers("+land");
		host.configurationChange();
		idle(30);
		// Two recreations and a full wait must still add exactly 10 coins.
		assertEquals(points + 10, Integer.parseInt(AppUtils.getPoints()));
	}

	@Test
	public void backBeforeTheRewardCancelsIt() throws Exception {
		int points = Integer.parseInt(AppUtils.getPoints());
		// Back before the 5 s start of the reward timer, then back while it runs.
		for (int watched : new int[] {0, 4}) {
			PlayVideoAllActivity player = openPlayer();
			idle(watched);
			player.onBackPressed();
			// Thirty more seconds, well past the reward time, must still add no coins, and the
			// activity must be finishing.
			idle(30);
			assertTrue(player.isFinishing());
			assertEquals(points, Integer.parseInt(AppUtils.getPoints()));
		}
	}
}
