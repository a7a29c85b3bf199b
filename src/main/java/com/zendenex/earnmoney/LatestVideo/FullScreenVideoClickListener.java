/*
 * Built with one VideoModel. A click publishes that video's path through VideoStatusConfig and
 * starts PlayVideoAllActivity with the adapter's context.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;
import com.zendenex.earnmoney.FullScreenVideo.VideoModel;
import com.zendenex.earnmoney.PlayVideoAllActivity;

/**
 * Opens PlayVideoAllActivity for the video it was built with.
 */
class FullScreenVideoClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    /**
     * Captured at construction, so this listener always plays the video it was built with,
     * whatever the row shows later.
     */
    final VideoModel video;

    FullScreenVideoClickListener(VideoAdapter videoAdapter, VideoModel videoModel) {
        this.adapter = videoAdapter;
        this.video = videoModel;
    }

    @Override
    public void onClick(View view) {

        // The intent carries no extras, so the player depends on the shared static field set
        // below.
        Intent intent = new Intent(adapter.context, PlayVideoAllActivity.class);

        // The path travels through the static videoUrl, not an Intent extra, so it must be set
        // before startActivity.
        VideoStatusConfig.videoUrl = video.getVideoPath();

        adapter.context.startActivity(intent);
    }
}
