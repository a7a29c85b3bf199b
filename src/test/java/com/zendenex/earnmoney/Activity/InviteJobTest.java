/*
 * Follows the invite path from the Dashboard tile to the share. The invite button first opens the
 * permissions library's activity, which asks for two permissions, with external storage write as
 * the second. The test grants both and feeds the granted result back, after which that activity
 * finishes and the invite screen starts a chooser. The chooser wraps a send intent whose text and
 * attached image are checked: the text for its invite phrase and trailing store id, the image for
 * its size against the banner drawable.
 */
package com.zendenex.earnmoney.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.zendenex.earnmoney.AppStart;
import com.zendenex.earnmoney.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

/** Invite friends from the Dashboard tile: the storage permission is asked and granted, then the share. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobTest {

	@After
	public void stopBackend() {
		BackendServer.stop();
	}

	@Test
	public void invitingAsksForStorageThenSharesTheBannerAndText() throws Exception {
		DashboardActivity dashboard = WalletJobTest.dashboard(0);
		dashboard.findViewById(R.id.llInviteFriends).performClick();
		Activity invite = AppStart.follow(dashboard);
		invite.findViewById(R.id.btnInviteFriend).performClick();
		PermissionsActivity asking = WalletJobTest.open(invite, PermissionsActivity.class).get();
		ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
		// The request holds two permissions, matched by the two grant results passed below.
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[1]);
		// Granting in the shadow application as well keeps later permission checks in line with
		// the result reported to the activity.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
		asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
				new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		assertTrue(asking.isFinishing());

		// The chooser is started from the invite screen, not from the finished permissions
		// activity.
		Intent chooser = shadowOf(invite).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("*Paytm* *cash.*"));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.zendenex.earnmoney"));
		Uri banner = share.getParcelableExtra(Intent.EXTRA_STREAM);
		// Reads the shared stream back through the content resolver; comparing width and height,
		// not pixels, checks that the banner drawable was the image written.
		Bitmap shared = BitmapFactory.decodeStream(invite.getContentResolver().openInputStream(banner));
		Bitmap drawn = BitmapFactory.decodeResource(invite.getResources(), R.drawable.ic_shared_banner);
		assertEquals(drawn.getWidth() + "x" + drawn.getHeight(), shared.getWidth() + "x" + shared.getHeight());
	}
}
