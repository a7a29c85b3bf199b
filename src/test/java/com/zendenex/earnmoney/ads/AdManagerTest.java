/*
 * Tests the static interstitial and native-ad slots of AdManager, and how showAd chooses among
 * them. A loaded Facebook interstitial is shown after a loading ProgressDialog, and a new one is
 * loaded afterwards. Without it, a loaded native ad is rendered into a dialog that its close
 * button dismisses. When Facebook has no fill, StartApp is used with no dialog. With nothing
 * loaded, nothing is shown.
 */
package com.zendenex.earnmoney.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.zendenex.earnmoney.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Both slots are cleared so that an ad loaded by an earlier test cannot be shown by this
		// one.
		AdManager.interstitialAd = null;
		AdManager.nativeAd = null;
	}

	@After
	public void resetFill() {
		AudienceNetworkAds.testFill = false;
		StartAppSDK.testFill = false;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void loadedInterstitialIsShownAfterTheLoadingDialogAndReloadedWhenDismissed() {
		AudienceNetworkAds.testFill = true;
		AdManager.loadInterstitial(activity);
		idle();
		// The loaded instance is kept to prove that a different one replaces it later.
		final InterstitialAd shown = AdManager.interstitialAd;

		AdManager.showAd(activity);
		final Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading instanceof ProgressDialog && loading.isShowing());
		// After 1.5 simulated seconds the loading dialog must be gone, and a new, loaded
		// interstitial must have replaced the shown one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

		assertFalse(loading.isShowing());
		assertNotSame(shown, AdManager.interstitialAd);
		assertTrue(AdManager.interstitialAd.isAdLoaded());
	}

	@Test
	public void loadedNativeAdIsRenderedIntoTheDialogWhenNoInterstitialIsLoaded() {
		// An interstitial that was never loaded fills the slot, which leads showAd to take the
		// native-ad branch.
		AdManager.interstitialAd = new InterstitialAd(activity, AdUnitIds.interstitialPlacementId);
		AudienceNetworkAds.testFill = true;
		AdManager.loadNativeAd(activity);
		idle();

		AdManager.showAd(activity);
		// The native dialog appears only after the same 1.5 s wait, so the latest dialog is read
		// after idling.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		final Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		final TextView title = dialog.findViewById(R.id.native_ad_title);
		assertEquals("Test ad", title.getText().toString());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.native_ad_call_to_action).getVisibility());

		dialog.findViewById(R.id.close).performClick();
		// The close button must dismiss the dialog.
		assertFalse(dialog.isShowing());
	}

	@Test
	public void facebookNoFillFallsThroughToTheStartAppAdThatReloadsAnInterstitialWhenHidden() {
		StartAppSDK.testFill = true;
		AdManager.loadInterstitial(activity);
		idle();
		// The instance that got no fill is kept, to check that it is replaced once the StartApp ad
		// is hidden.
		final InterstitialAd failed = AdManager.interstitialAd;

		AdManager.showAd(activity);
		idle();

		// The StartApp path shows no loading dialog at all.
		assertNull(ShadowDialog.getLatestDialog());
		assertNotSame(failed, AdManager.interstitialAd);
	}

	@Test
	public void nothingIsShownWhenNoAdWasEverLoaded() {
		// Both slots are still null after setUp.
		AdManager.showAd(activity);
		idle();

		assertNull(ShadowDialog.getLatestDialog());
	}
}
