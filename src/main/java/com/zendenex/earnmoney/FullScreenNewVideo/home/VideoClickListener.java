/*
 * Turns taps in the trending grid into playback. When a tap is delayed, it shows a labelled HUD
 * and hands the position to a countdown that opens the player after 1.5 seconds; otherwise it
 * opens PlayVideoAllActivity at once. It keeps the response whose body lists the videos shown.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.content.Intent;

import com.zendenex.earnmoney.FullScreenNewVideo.adapters.TrendingVideoAdapter;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoListResponse;
import com.zendenex.earnmoney.PlayVideoAllActivity;

import retrofit2.Response;

 class VideoClickListener implements TrendingVideoAdapter.VideoActionListener {

    VideoClickListener(VideoListCallback videoListCallback , Response response) {
        this.callback = videoListCallback;
        this.response = response;
    }

    final Response response;
    final VideoListCallback callback;


    @Override
     public void onItemAction(int position, boolean delayed) {
        if (delayed) {
            callback.fragment.progressHud.setLabel("Ads Show");
            callback.fragment.progressHud.show();

            // The ticks do nothing, so only the 1500 ms total sets the delay.
            new AdCountdownTimer(VideoClickListener.this , 1500, 1000, position).start();

        } else {
            // Undelayed, the player opens at once, using the same "VideoUrl" extra as the
            // delayed path.
            Intent intent = new Intent(callback.fragment.context, PlayVideoAllActivity.class);
            intent.putExtra("VideoUrl", ((VideoListResponse) response.body()).getVideos().get(position).getVideoUrl());
            callback.fragment.startActivity(intent);
        }
    }
}
