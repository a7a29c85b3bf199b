package com.zendenex.earnmoney.LatestVideo;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.FullScreenVideo.VideoModel;

class VideoDetailClickListener implements View.OnClickListener {
    final CategoryVideoAdapter adapter;
    final VideoModel video;

    VideoDetailClickListener(CategoryVideoAdapter adapter, VideoModel video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, CatA.class);
        intent.putExtra("video_id", video.getTitle());
        adapter.context.startActivity(intent);
    }
}
