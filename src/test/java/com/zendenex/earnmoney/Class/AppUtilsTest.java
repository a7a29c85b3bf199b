package com.zendenex.earnmoney.Class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUtilsTest {

	@Test
	public void countersStartAtDefaultsAndPointsAddUpUnderEveryName() {
		assertEquals(AppUtils.DEFAULT_SPIN, AppUtils.getSpin());
		assertEquals(AppUtils.DEFAULT_SLOT, AppUtils.getSlotLeft());
		assertEquals("0", AppUtils.getSpinCount());
		assertEquals("0", AppUtils.getPoints());
		assertFalse(AppUtils.getUserDetails().contains("number"));

		AppUtils.saveString("number", "9876543210");
		AppUtils.savePoints(7);
		AppUtils.addCoins(10);
		AppUtils.addPoints(5);
		assertEquals("22", AppUtils.getPoints());
		AppUtils.saveCoins(Integer.parseInt(AppUtils.getPoints()) - 20);
		assertEquals("2", AppUtils.getPoints());
		assertTrue(AppUtils.getUserDetails().contains("number"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void photoSavedAsBase64ComesBackAsTheBitmap() {
		assertNull(AppUtils.getPhotoBitmap());
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		// Stored as EnterUserDetailsActivity.saveProfilePhoto stores it.
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		AppUtils.saveValue("photo", Base64.encodeToString(stream.toByteArray(), 0));

		Bitmap stored = AppUtils.getProfilePhotoUrl();
		assertEquals(40, stored.getWidth());
		assertEquals(30, stored.getHeight());
		assertTrue(Color.red(stored.getPixel(20, 15)) > 200);
	}
}
