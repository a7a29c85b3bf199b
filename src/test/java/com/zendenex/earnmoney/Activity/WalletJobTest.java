/*
 * Follows the wallet from a launched dashboard: the profile and counters it reads from
 * preferences, the Edit round trip through EnterUserDetailsActivity and back, and Withdraw into
 * RedeemActivity. open builds whatever the previous screen started, so each step runs on the
 * intent the app really sent. The wallet's controller is kept so the wallet can be stopped while
 * the editor is in front and then restarted. Preferences are written before launch because the
 * start reads them to pick its route.
 */
package com.zendenex.earnmoney.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

import backend.BackendServer;

/** The wallet from the app's start: profile and counters, Edit and back, Withdraw. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletJobTest {

	/** A signed-up user with 500 points, as the start stores them; the backend answers the version check. */
	static DashboardActivity dashboard(int points) throws Exception {
		AppStart.startBackend();
		AppStart.signedUp("Asha");
		AppUtils.savePreference("email", "asha@mail.com");
		AppUtils.saveCoins(points);
		// The number and name are stored before launch, so the start routes to the dashboard and
		// not to the agreement.
		return (DashboardActivity) AppStart.launch();
	}

	/** Opens what the activity started, as the host does, and keeps its controller. */
	static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// The started intent is checked against the expected class first, so a wrong target fails
		// here and not as a cast error.
		assertEquals(type.getName(), next.getComponent().getClassName());
		// setup takes the new activity through create, start and resume, as the host would.
		return Robolectric.buildActivity(type, next).setup();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@After
	public void stopBackend() {
		BackendServer.stop();
	}

	@Test
	public void walletShowsTheProfileEditsItAndWithdraws() throws Exception {
		AppUtils.savePreference("spinCount", "3");
		ByteArrayOutputStream photo = new ByteArrayOutputStream();
		// A small 8×8 JPEG, Base64-encoded with default flags, is stored as the photo so the
		// wallet has a real image to decode and draw.
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
		AppUtils.savePreference("photo", Base64.encodeToString(photo.toByteArray(), 0));
		AppUtils.savePreference("birthDate", "01/02/1990");
		DashboardActivity dashboard = dashboard(500);
		dashboard.findViewById(R.id.llWallet).performClick();
		ActivityController<WalletActivity> controller = open(dashboard, WalletActivity.class);
		WalletActivity wallet = controller.get();
		assertEquals("Asha", text(wallet, R.id.tvName));
		assertEquals("9876543210", text(wallet, R.id.tvNumber));
		assertEquals("asha@mail.com", text(wallet, R.id.tvEmail));
		assertEquals("500", text(wallet, R.id.tvPoint));
		assertEquals("3", text(wallet, R.id.tvSpinCount));
		// No slot count was stored, so it reads 0.
		assertEquals("0", text(wallet, R.id.tvSlotCount));
		AppStart.screenshot(wallet, "wallet");

		wallet.findViewById(R.id.btnEdit).performClick();
		// The wallet is paused and stopped as when another screen covers it; the edited name must
		// show after the restart and resume below.
		controller.pause().stop();
		EnterUserDetailsActivity editor = open(wallet, EnterUserDetailsActivity.class).get();
		EditText name = editor.findViewById(R.id.etName);
		assertEquals("Asha", name.getText().toString());
		name.setText("Asha Rao");
		editor.findViewById(R.id.btnSubmit).performClick();
		assertTrue(editor.isFinishing());
		// The editor has finished, so the wallet comes back through restart and resume.
		controller.restart().resume();
		assertEquals("Asha Rao", text(wallet, R.id.tvName));

		wallet.findViewById(R.id.btnWithdraw).performClick();
		// Redeem shows the same 500 points the wallet showed.
		assertEquals("500", text(open(wallet, RedeemActivity.class).get(), R.id.tvPoint));
	}
}
