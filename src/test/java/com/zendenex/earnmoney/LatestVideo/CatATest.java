package com.zendenex.earnmoney.LatestVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.VolleyError;
import com.squareup.picasso.PicassoProvider;
import com.zendenex.earnmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CatATest {

	private static CatA open(String videoId) {
		Robolectric.setupContentProvider(PicassoProvider.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatA.class).putExtra("video_id", videoId);
		return Robolectric.buildActivity(CatA.class, intent).setup().get();
	}

	@Test
	public void opensTheCategoryAsTwoColumnGridAndFillsItFromTheResponse() {
		CatA activity = open("Love");
		assertEquals("Love", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.mFloatingActionButton).getVisibility());
		assertEquals(2, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
		assertTrue(activity.recyclerView.getAdapter() instanceof LatestVideoAdapter);

		// An entry without "images" is dropped; the list is read from the key named by video_id.
		new VideoResponseListener(activity).onResponse("{\"success\":\"1\",\"Love\":["
				+ "{\"videos\":\"http://h/v/a_b.mp4\",\"images\":\"http://h/t/a.jpg\"},{\"videos\":\"http://h/v/c.mp4\"}]}");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, activity.recyclerView.getChildCount());
		assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
		assertEquals(View.GONE, activity.noInternetLayout.getVisibility());
	}

	@Test
	public void duetCategoryIsOneColumnListWithItsOwnAdapter() {
		CatA activity = open("Duet_Video");
		assertEquals(1, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
		assertTrue(activity.recyclerView.getAdapter() instanceof TradingVideoAdapter);
	}

	@Test
	public void failedOrUnreadableResponseShowsTheRetryViews() {
		CatA activity = open("Love");
		new VideoErrorListener(activity).onErrorResponse(new VolleyError());
		assertEquals(View.GONE, activity.recyclerView.getVisibility());
		assertEquals(View.VISIBLE, activity.noInternetLayout.getVisibility());

		activity = open("Love");
		new VideoResponseListener(activity).onResponse("not json");
		assertEquals(View.GONE, activity.recyclerView.getVisibility());
		assertEquals(View.VISIBLE, activity.networkImage.getVisibility());
	}
}
