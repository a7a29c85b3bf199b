package com.zendenex.earnmoney.LatestVideo;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;
import com.zendenex.earnmoney.FullScreenVideo.VideoModel;
import com.zendenex.earnmoney.PlayVideoAllActivity;

class VideoClickListener implements View.OnClickListener {
    final TradingVideoAdapter adapter;
    final VideoModel video;

    VideoClickListener(TradingVideoAdapter adapter, VideoModel video) {
        this.adapter = adapter;
        this.video = video;
    }

    /**
     * The path travels through the static VideoStatusConfig.videoUrl instead of the intent. It
     * must be set before startActivity, and the next click overwrites it.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PlayVideoAllActivity.class);
        VideoStatusConfig.videoUrl = this.video.getVideoPath();
        adapter.context.startActivity(intent);
    }
}
