package com.zendenex.earnmoney.FullScreenVideo.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;
import com.zendenex.earnmoney.FullScreenVideo.Category;
import com.zendenex.earnmoney.FullScreenVideo.data.HindiVideoResponse;
import com.zendenex.earnmoney.PlayVideoAllActivity;
import com.zendenex.earnmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoveVideoFragmentTest {

	@Test
	public void feedAnswerFillsTheGridAndATapOpensThePlayerOnItsVideo() {
		ShadowConnectivityManager network = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE));
		for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
			network.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0,
					true, NetworkInfo.State.DISCONNECTED));
		}
		Category activity = Robolectric.buildActivity(Category.class).setup().get();
		LoveVideoFragment page = null;
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (fragment instanceof LoveVideoFragment) page = (LoveVideoFragment) fragment;
		}

		String feed = "{\"array\":[{\"title\":\"First\",\"thumbnail\":\"drawable://" + R.drawable.play_icon
				+ "\",\"video\":\"http://localhost/first.mp4\"},{\"title\":\"Second\",\"thumbnail\":\"drawable://"
				+ R.drawable.play_icon + "\",\"video\":\"http://localhost/second.mp4\"}]}";
		new LoveVideoCallback(page).onResponse(null, Response.success(new Gson().fromJson(feed, HindiVideoResponse.class)));
		shadowOf(Looper.getMainLooper()).idle();

		RecyclerView grid = activity.findViewById(R.id.loveR);
		assertEquals(2, grid.getAdapter().getItemCount());
		View second = grid.findViewHolderForAdapterPosition(1).itemView;
		assertEquals("Second", ((TextView) second.findViewById(R.id.lplay)).getText().toString());

		second.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(PlayVideoAllActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("http://localhost/second.mp4", VideoStatusConfig.statusLabel);
	}
}
