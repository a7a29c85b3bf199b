package com.zendenex.earnmoney.LatestVideo;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;
import com.zendenex.earnmoney.FullScreenVideo.VideoModel;
import com.zendenex.earnmoney.PlayVideoAllActivity;

class PlayAllClickListener implements View.OnClickListener {
    final LatestVideoAdapter adapter;
    final VideoModel video;

    PlayAllClickListener(LatestVideoAdapter adapter, VideoModel video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, PlayVideoAllActivity.class);

        // The path is handed over through the static VideoStatusConfig.videoUrl rather than the
        // intent. It must be set before startActivity, and a later click overwrites it.
        VideoStatusConfig.videoUrl = video.getVideoPath();
        adapter.context.startActivity(intent);
    }
}
