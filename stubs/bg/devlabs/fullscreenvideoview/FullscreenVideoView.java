// Replacement for the FullscreenVideoView library (bg.devlabs.fullscreenvideoview), which no
// registry serves: a VideoView with one play/pause button over it. a(url) starts the builder b_2,
// which takes the two icons and then plays the URL. Only the members the app calls.
package bg.devlabs.fullscreenvideoview;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.VideoView;

public class FullscreenVideoView extends FrameLayout {

	final VideoView videoView;
	final ImageButton playPauseButton;
	int playIcon;
	int pauseIcon;

	public FullscreenVideoView(Context context) {
		this(context, null);
	}

	public FullscreenVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		videoView = new VideoView(context);
		addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
		playPauseButton = new ImageButton(context);
		playPauseButton.setBackgroundColor(Color.TRANSPARENT);
		addView(playPauseButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		playPauseButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (videoView.isPlaying()) {
					pause();
				} else {
					play();
				}
			}
		});
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				playPauseButton.setImageResource(playIcon);
			}
		});
	}

	/** Starts the set-up for the video at url; the builder's a() plays it. */
	public b_2 a(String url) {
		return new b_2(this, url);
	}

	void start(String url) {
		videoView.setVideoURI(Uri.parse(url));
		play();
	}

	void play() {
		videoView.start();
		playPauseButton.setImageResource(pauseIcon);
	}

	void pause() {
		videoView.pause();
		playPauseButton.setImageResource(playIcon);
	}
}
