/*
 * Opens the CatA grid straight from a started app's Dashboard, passing "Happy" as video_id, a
 * category the backend has no videos for. It expects a two-column grid that stays empty and
 * visible, the retry layout hidden, and the loading dialog closed.
 */
package com.zendenex.earnmoney.LatestVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zendenex.earnmoney.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CatATest {

	@Before
	public void startBackend() throws Exception {
		AppStart.startBackend();
	}

	@After
	public void stopBackend() {
		BackendServer.stop();
	}

	@Test
	public void answerWithSuccessOtherThanOneLeavesTheGridEmptyAndNoRetry() throws Exception {
		// A category that the backend has no videos for, opened on the started app.
		Activity dashboard = VideoStatusTest.dashboard();
		dashboard.startActivity(new Intent(dashboard, CatA.class).putExtra("video_id", "Happy"));
		CatA activity = (CatA) AppStart.follow(dashboard);
		assertEquals(2, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
		// The condition never holds, so await runs its full bounded wait of 100 passes of 50 ms,
		// giving the request time to answer and its callback to run.
		VideoStatusTest.await(() -> false);
		assertEquals(0, activity.videoList.size());
		assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
		assertEquals(View.GONE, activity.noInternetLayout.getVisibility());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
