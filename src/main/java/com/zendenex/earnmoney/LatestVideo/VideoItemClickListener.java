package com.zendenex.earnmoney.LatestVideo;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.FullScreenVideo.VideoModel;

class VideoItemClickListener implements View.OnClickListener {
    final CategoryVideoAdapter adapter;
    final VideoModel video;

    VideoItemClickListener(CategoryVideoAdapter adapter, VideoModel video) {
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
