/*
 * Tests the rate-us and privacy screens reached from their Dashboard tiles. rate opens rate-us,
 * taps its store button and returns the Uri of the view intent that was started. With a store app
 * assumed, that Uri has the market scheme. Without one, the test registers a browser for the https
 * listing only and has Robolectric refuse intents nothing resolves, so the screen must fall back
 * to the https page. The privacy test checks that the policy text and back button are shown, and
 * that back finishes the screen.
 */
package com.zendenex.earnmoney.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.PrivacypolicyActivity;
import com.zendenex.earnmoney.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import backend.BackendServer;

/** Rate us (the store listing, and its https fallback) and the privacy policy, from their Dashboard tiles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RateUsJobTest {

	@After
	public void stopBackend() {
		BackendServer.stop();
	}

	/** Taps Rate us, then its store button, on a phone with a store app or, if not, with a browser only. */
	static Uri rate(boolean storeApp) throws Exception {
		DashboardActivity dashboard = WalletJobTest.dashboard(0);
		dashboard.findViewById(R.id.llRateUs).performClick();
		Activity rateUs = AppStart.follow(dashboard);
		// Without this branch Robolectric starts any intent unchecked, which stands for a phone
		// where the store app answers.
		if (!storeApp) {
			ResolveInfo browser = new ResolveInfo();
			browser.activityInfo = new ActivityInfo();
			browser.activityInfo.packageName = "browser";
			browser.activityInfo.name = "browser.Main";
			// Only the https listing resolves, to this browser entry.
			shadowOf(rateUs.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.zendenex.earnmoney")), browser);
			// With checking on, starting an intent that nothing resolves throws
			// ActivityNotFoundException, so the market intent fails.
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		}
		rateUs.findViewById(R.id.btnPlayStore).performClick();
		// Only the last started intent is read: on fallback, the https one.
		Intent store = shadowOf(rateUs).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		return store.getData();
	}

	@Test
	public void rateUsOpensTheStoreListing() throws Exception {
		assertEquals("market://details?id=com.zendenex.earnmoney", rate(true).toString());
	}

	/** A phone with a browser and no store app: the market link is refused, the https page opens. */
	@Test
	public void withoutAStoreAppTheWebListingOpens() throws Exception {
		assertEquals("https://play.google.com/store/apps/details?id=com.zendenex.earnmoney", rate(false).toString());
	}

	@Test
	public void privacyPolicyOpensAndItsBackCloses() throws Exception {
		DashboardActivity dashboard = WalletJobTest.dashboard(0);
		dashboard.findViewById(R.id.Privacy_policy).performClick();
		Activity privacy = AppStart.follow(dashboard);
		assertTrue(privacy instanceof PrivacypolicyActivity);
		assertTrue(privacy.findViewById(R.id.back).isShown());
		ArrayList<View> policy = new ArrayList<>();
		// Exactly one shown view must hold "ad networks", so the policy text is present once and
		// visible.
		privacy.getWindow().getDecorView().findViewsWithText(policy, "ad networks", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, policy.size());
		assertTrue(policy.get(0).isShown());
		AppStart.screenshot(privacy, "privacy-policy");
		privacy.findViewById(R.id.back).performClick();
		// The back button finishes the activity.
		assertTrue(privacy.isFinishing());
	}
}
