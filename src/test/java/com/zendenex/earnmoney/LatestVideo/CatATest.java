package com.zendenex.earnmoney.LatestVideo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.squareup.picasso.PicassoProvider;
import com.zendenex.earnmoney.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CatATest {

	@Before
	public void startBackend() throws Exception {
		AppStart.startBackend();
		Robolectric.setupContentProvider(PicassoProvider.class);
	}

	@After
	public void stopBackend() {
		BackendServer.stop();
	}

	@Test
	public void answerWithSuccessOtherThanOneLeavesTheGridEmptyAndNoRetry() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatA.class).putExtra("video_id", "Happy");
		CatA activity = Robolectric.buildActivity(CatA.class, intent).setup().get();
		assertEquals(2, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
		VideoStatusTest.await(() -> false);
		assertEquals(0, activity.videoList.size());
		assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
		assertEquals(View.GONE, activity.noInternetLayout.getVisibility());
	}
}
