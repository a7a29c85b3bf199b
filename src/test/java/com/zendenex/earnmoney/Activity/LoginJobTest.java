/*
 * Tests the login screen's field checks and its confirm step. openLogin starts the backend, clears
 * the first-open flag and launches, expecting the login screen; it then keeps the number and email
 * fields. submit types both values, taps verify and returns the latest dialog, which on valid
 * input asks for confirmation. Cancel stores nothing, while confirm stores the number and email
 * and opens the details screen.
 */
package com.zendenex.earnmoney.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The login: number and email checked, confirmed, stored, then the details screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

	LoginActivity login;
	EditText number, email;

	@Before
	public void openLogin() throws Exception {
		AppStart.startBackend();
		AppUtils.putBoolean("isAppOpenFirstTime", false);
		// The cast fails the setup if the launch does not land on the login screen.
		login = (LoginActivity) AppStart.launch();
		number = login.findViewById(R.id.etNumber);
		email = login.findViewById(R.id.etEmail);
	}

	@After
	public void stopBackend() {
		BackendServer.stop();
	}

	Dialog submit(String mobile, String mail) {
		number.setText(mobile);
		email.setText(mail);
		login.findViewById(R.id.btnVerifyDetails).performClick();
		// May give null or an older dialog when validation stops the tap, which is why the checks
		// test accepts both.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void confirmStoresNumberAndEmailAndOpensDetails() {
		Dialog dialog = submit("9876543210", "asha@example.com");
		dialog.findViewById(R.id.btnCancel).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("9876543210", number.getText().toString());
		// Still empty, because cancel stored nothing.
		assertEquals("", AppUtils.getNumber());
		submit("9876543210", "asha@example.com").findViewById(R.id.btnConfirm).performClick();
		assertEquals("9876543210", AppUtils.getNumber());
		assertEquals("asha@example.com", AppUtils.getEmail());
		assertEquals(EnterUserDetailsActivity.class, AppStart.follow(login).getClass());
	}

	@Test
	public void fieldsAreCheckedInOrder() {
		String[][] cases = {{"", "x", "Please enter mobile"}, {"98765", "", "Enter a valid mobile"},
				{"9876543210", "", "Please enter email address"}, {"9876543210", "asha@", "Enter a valid email"}};
		// Each row holds the mobile, the email and the error expected; the first row shows the
		// mobile is checked before the email, even a malformed one.
		for (String[] c : cases) {
			Dialog dialog = submit(c[0], c[1]);
			EditText field = c[2].contains("mobile") ? number : email;
			assertEquals(c[2], String.valueOf(field.getError()));
			assertTrue(dialog == null || !dialog.isShowing());
			// Cleared so the next row reads only its own error.
			field.setError(null);
		}
	}
}
