/*
 * Launches the app through AppStart and checks each route SplashActivity takes from what is
 * stored. A first launch shows the agreement dialog, a stored number and name go straight to the
 * dashboard, and no active network shows a dialog without the agree button. The agreement needs
 * its box ticked before Agree opens login, while Decline finishes the splash without starting
 * anything. Each test starts the local backend before it runs and stops it afterwards.
 */
package com.zendenex.earnmoney.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.CheckBox;

import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The start: the route SplashActivity takes from what is stored. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Before
	public void startBackend() throws Exception {
		AppStart.startBackend();
	}

	@After
	public void stopBackend() {
		BackendServer.stop();
	}

	@Test
	public void firstLaunchShowsTheAgreement() {
		Activity front = AppStart.launch();
		assertTrue(front instanceof SplashActivity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The agree button tells the agreement dialog apart from the no-internet dialog checked in
		// the next test.
		assertTrue(dialog.findViewById(R.id.btnAgree) != null);
	}

	@Test
	public void storedNumberAndNameRouteToTheDashboard() {
		AppStart.signedUp("Asha");
		assertEquals(DashboardActivity.class, AppStart.launch().getClass());
	}

	@Test
	public void noNetworkShowsTheNoInternetDialog() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null active network info is what the launch's network check sees as being offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		Activity front = AppStart.launch();
		assertTrue(front instanceof SplashActivity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertTrue(dialog.findViewById(R.id.btnAgree) == null);
	}

	@Test
	public void agreeNeedsTheTickThenOpensLogin() {
		Activity splash = AppStart.launch();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btnAgree).performClick();
		assertEquals("Agree Terms & Condition to continue.", ShadowToast.getTextOfLatestToast());
		// Unticked, Agree only shows the toast and the dialog stays up.
		assertTrue(dialog.isShowing());
		((CheckBox) dialog.findViewById(R.id.chkAgree)).setChecked(true);
		dialog.findViewById(R.id.btnAgree).performClick();
		assertFalse(dialog.isShowing());
		// Agreeing clears the first-time flag, so the next launch skips the agreement.
		assertFalse(AppUtils.isAppOpenFirstTime());
		assertEquals(LoginActivity.class, AppStart.follow(splash).getClass());
	}

	@Test
	public void declineClosesTheApp() {
		Activity splash = AppStart.launch();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnDecline).performClick();
		assertTrue(splash.isFinishing());
		// Decline starts no activity and leaves the first-time flag set, so the agreement shows
		// again on the next launch.
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		assertTrue(AppUtils.isAppOpenFirstTime());
	}
}
