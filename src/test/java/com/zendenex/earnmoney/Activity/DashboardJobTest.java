/*
 * Drives the Dashboard under Robolectric. Before each test a backend runs and a signed-up profile
 * with 120 coins is stored, and after it the backend stops. Each test goes through launch, which
 * waits out the version check so its outcome is settled before anything is asserted: either the
 * stored latest version or the update dialog. The tests check the profile fields, one ticker step
 * and the screen each tile starts. They also check that a return cancels the previous ticker
 * Timer, both paths of the exit confirmation, and the update offer for a different store version.
 */
package com.zendenex.earnmoney.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.FullScreenNewVideo.MainActivity;
import com.zendenex.earnmoney.FullScreenVideo.Category;
import com.zendenex.earnmoney.LatestVideo.VideoStatus;
import com.zendenex.earnmoney.PrivacypolicyActivity;
import com.zendenex.earnmoney.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/** The Dashboard: profile and points, the tiles, the winner ticker, the exit confirmation, the version check. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobTest {

	@Before
	public void storeAProfile() throws Exception {
		// Setup order: the backend first, then the signed-up profile, then the 120 coins that
		// tvPoint is expected to show.
		AppStart.startBackend();
		AppStart.signedUp("Asha Rao");
		AppUtils.saveCoins(120);
	}

	@After
	public void stopBackend() {
		BackendServer.stop();
	}

	/** Launches the app to the Dashboard and lets its version check (an AsyncTask) finish. */
	static DashboardActivity launch() throws Exception {
		DashboardActivity dashboard = (DashboardActivity) AppStart.launch();
		CountDownLatch done = new CountDownLatch(1);
		// The serial executor runs tasks one at a time in submission order, so this countdown runs
		// only after the version check's background work queued before it; the await fails the
		// test after 10 seconds.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		assertTrue(done.await(10, TimeUnit.SECONDS));
		// The background result is posted to the main looper, so this idle delivers it to the
		// Dashboard before the activity is returned.
		shadowOf(Looper.getMainLooper()).idle();
		return dashboard;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheProfileTheTickerAndOpensEachTile() throws Exception {
		DashboardActivity dashboard = launch();
		assertEquals("Asha Rao", text(dashboard, R.id.tvName));
		assertEquals("9876543210", text(dashboard, R.id.tvNumber));
		assertEquals("120", text(dashboard, R.id.tvPoint));
		// "1.0" with no dialog is the case with no other store version set; the last test sets
		// "1.1" and gets the update dialog instead.
		assertEquals("1.0", dashboard.latestVersion);
		assertNull(ShadowDialog.getLatestDialog());
		// Runs one ticker step directly instead of waiting for the Timer, then idles so the text
		// change posted to the main thread is applied.
		dashboard.timerTask.run();
		shadowOf(Looper.getMainLooper()).idle();
		String ticker = text(dashboard, R.id.broad_cast_txt);
		boolean listed = false;
		// The ticker may show any entry of payedUsers, so the test only requires that the text
		// match the "name won amount today" form for one of them.
		for (PrizeInfo user : dashboard.payedUsers) {
			listed |= ticker.equals(user.getName() + " won " + user.getAmount() + " today");
		}
		assertTrue(ticker, listed);
		int[] tiles = {R.id.llLuckySpinner, R.id.llScratchCard, R.id.llSlotMachine, R.id.llwatch_video, R.id.lllatest_video,
				R.id.llnew_video, R.id.llWallet, R.id.llInviteFriends, R.id.llRateUs, R.id.Privacy_policy};
		Class<?>[] screens = {LuckySpinnerActivity.class, ScratchCardActivity.class, SlotMachineActivity.class, Category.class,
				VideoStatus.class, MainActivity.class, WalletActivity.class, InviteFriendsActivity.class, RateUsActivity.class,
				PrivacypolicyActivity.class};
		// tiles[i] must start screens[i]; each click leaves one started intent, which
		// getNextStartedActivity reads and removes, so the pairs stay aligned.
		for (int i = 0; i < tiles.length; i++) {
			dashboard.findViewById(tiles[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void aReturnStopsTheTickerTimerOfTheLastVisit() throws Exception {
		DashboardActivity dashboard = launch();
		Timer first = dashboard.timer;
		// Robolectric keeps the activity's controller in a private field of its shadow; reading it
		// lets the test run the pause, stop, restart, start, resume sequence of leaving and coming
		// back.
		ActivityController<?> host = ReflectionHelpers.getField(shadowOf(dashboard), "controller");
		host.pause().stop().restart().start().resume();
		// A cancelled Timer takes no more tasks.
		assertThrows(IllegalStateException.class, () -> first.schedule(new WinnerFeedTask(dashboard), 5000L));
	}

	@Test
	public void backAsksBeforeLeaving() throws Exception {
		DashboardActivity dashboard = launch();
		dashboard.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Cancel must dismiss the dialog and leave the Dashboard running.
		dialog.findViewById(R.id.btnConfirmCancel).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(dashboard.isFinishing());
		dashboard.onBackPressed();
		boolean[] exitAsked = {false};
		// Replaces the security manager so that System.exit, reached through the OK button, throws
		// a SecurityException instead of stopping the test JVM; exitAsked records that the call
		// was made.
		System.setSecurityManager(new SecurityManager() {
			// Allows every other permission check, including the reset to null in the finally
			// block.
			@Override
			public void checkPermission(java.security.Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				exitAsked[0] = true;
				throw new SecurityException("exit " + status);
			}
		});
		try {
			ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmOk).performClick();
		} catch (SecurityException expected) {
		} finally {
			// Restored even when the click throws, so later tests run without the exit guard.
			System.setSecurityManager(null);
		}
		assertTrue(exitAsked[0]);
		assertTrue(dashboard.isFinishing());
	}

	@Test
	public void anotherStoreVersionOffersTheUpdate() throws Exception {
		// Set before launch so the version check sees "1.1" rather than the "1.0" the first test
		// expects.
		BackendServer.setStoreVersion("com.zendenex.earnmoney", "1.1");
		DashboardActivity dashboard = launch();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		Button update = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Update", update.getText().toString());
		update.performClick();
		// The idle lets the click's work finish before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent listing = shadowOf(dashboard).getNextStartedActivity();
		// The Update button opens the app's store listing by its package id.
		assertEquals("market://details?id=com.zendenex.earnmoney", listing.getDataString());
	}
}
