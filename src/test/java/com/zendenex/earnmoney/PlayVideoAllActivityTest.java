package com.zendenex.earnmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import org.robolectric.RuntimeEnvironment;

import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayVideoAllActivityTest {

	private static String playedUrl(Intent intent) {
		PlayVideoAllActivity activity = Robolectric.buildActivity(PlayVideoAllActivity.class, intent).setup().get();
		assertNotNull(activity.findViewById(R.id.mPointProgreesbar));
		assertNotNull(activity.findViewById(R.id.download_ic));
		assertNotNull(activity.findViewById(R.id.mFloatingActionButtonCoin));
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
