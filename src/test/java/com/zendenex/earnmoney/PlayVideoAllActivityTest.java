package com.zendenex.earnmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayVideoAllActivityTest {

	private static String playedUrl(Intent intent) {
		PlayVideoAllActivity activity = Robolectric.buildActivity(PlayVideoAllActivity.class, intent).setup().get();
		assertTrue(activity.findViewById(R.id.mPointProgreesbar).isShown());
		assertTrue(activity.findViewById(R.id.download_ic).isShown());
		assertTrue(activity.findViewById(R.id.mFloatingActionButtonCoin).isShown());
		FullscreenVideoView player = activity.findViewById(R.id.videoView);
		VideoView video = (VideoView) player.getChildAt(0);
		return shadowOf(video).getVideoURIString();
	}

	@Test
	public void playsTheUrlTheGridHandsOverOrTheIntentCarries() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoAllActivity.class);
		VideoStatusConfig.statusLabel = "http://localhost/grid.mp4";
		assertEquals("http://localhost/grid.mp4", playedUrl(intent));

		intent.putExtra("VideoUrl", "http://localhost/extra.mp4");
		assertEquals("http://localhost/extra.mp4", playedUrl(intent));
	}
}
