/*
 * Tests redeeming points from the wallet's Withdraw button. redeem opens the redeem screen through
 * the Dashboard and the wallet with a given balance. request picks an amount, moves on to the
 * payment screen, asks for the payment and returns the dialog that answers. With 6500 points, the
 * amount in the first test gives Success and its OK leaves 500, while the one in the last test
 * gives Sorry and keeps 6500. No amount at all gives a toast and starts nothing.
 */
package com.zendenex.earnmoney.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Redeem and the payment request, from the Dashboard's wallet tile and Withdraw. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedeemJobTest {

	static RedeemActivity redeem(int points) throws Exception {
		// The balance is passed in before the Dashboard is built, so the redeem screen's tvPoint
		// shows it: 6500 in every test here.
		DashboardActivity dashboard = WalletJobTest.dashboard(points);
		dashboard.findViewById(R.id.llWallet).performClick();
		Activity wallet = AppStart.follow(dashboard);
		wallet.findViewById(R.id.btnWithdraw).performClick();
		return (RedeemActivity) AppStart.follow(wallet);
	}

	/** Picks an amount, redeems and requests the payment; returns the dialog that answers. */
	static Dialog request(RedeemActivity redeem, int amount) throws Exception {
		redeem.findViewById(amount).performClick();
		redeem.findViewById(R.id.redeem).performClick();
		User_Pay pay = (User_Pay) AppStart.follow(redeem);
		// The payment screen shows the stored number the payment is for.
		assertEquals("Payment number: 9876543210", WalletJobTest.text(pay, R.id.number));
		pay.findViewById(R.id.request_payment).performClick();
		// The idle lets the request's answer arrive and its dialog show before the dialog is read.
		shadowOf(Looper.getMainLooper()).idle();
		AppStart.screenshot(pay, "payment-" + amount);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The OK stands whole: the dialog gives it its full height.
		assertTrue(dialog.findViewById(R.id.ok).getHeight() >= dialog.findViewById(R.id.ok).getMinimumHeight());
		return dialog;
	}

	@After
	public void stopBackend() {
		BackendServer.stop();
	}

	@Test
	public void enoughPointsGiveTheSuccessDialogAndOkDeducts() throws Exception {
		RedeemActivity redeem = redeem(6500);
		assertEquals("6500", WalletJobTest.text(redeem, R.id.tvPoint));
		assertEquals("36000 pts", WalletJobTest.text(redeem, R.id.paytm6));
		// Choosing this option shows its payment buttons and hides the other option's.
		redeem.findViewById(R.id.paypal).performClick();
		assertEquals(View.VISIBLE, redeem.findViewById(R.id.paypal_payment_btn).getVisibility());
		assertEquals(View.GONE, redeem.findViewById(R.id.paytm_payment_btn).getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		AppStart.screenshot(redeem, "redeem");
		// Requests the first amount of the option just chosen.
		Dialog dialog = request(redeem, R.id.paypal1);
		assertTrue(dialog.isShowing());
		assertEquals("Success", ((android.widget.TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
		dialog.findViewById(R.id.ok).performClick();
		assertFalse(dialog.isShowing());
		// 6500 before and 500 after: the OK took 6000 points for this amount.
		assertEquals("500", AppUtils.getPoints());
	}

	@Test
	public void redeemWithoutAnAmountGivesAToast() throws Exception {
		RedeemActivity redeem = redeem(6500);
		redeem.findViewById(R.id.redeem).performClick();
		assertEquals("Please Select Valid Amount", ShadowToast.getTextOfLatestToast());
		// The missing amount stops the tap before any screen is started.
		assertNull(shadowOf(redeem).getNextStartedActivity());
	}

	@Test
	public void tooFewPointsSaySorryAndKeepTheBalance() throws Exception {
		Dialog dialog = request(redeem(6500), R.id.paytm2);
		assertEquals("Sorry", ((android.widget.TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
		dialog.findViewById(R.id.ok).performClick();
		// The Sorry dialog's OK leaves the balance as it was.
		assertEquals("6500", AppUtils.getPoints());
	}
}
