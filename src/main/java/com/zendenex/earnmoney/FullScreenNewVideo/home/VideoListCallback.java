package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.view.View;

import com.zendenex.earnmoney.FullScreenNewVideo.d.VideoAdapter2;
import com.zendenex.earnmoney.FullScreenNewVideo.e.VideoListResponse;

import k.u;

class VideoListCallback implements k.d_2<VideoListResponse> {

    VideoListCallback(TrendingFragment trendingFragment) {
        this.fragment = trendingFragment;
    }

    final TrendingFragment fragment;

    /**
     * Each success hides the progress bar and replaces the adapter, passing the same response on
     * to the click listener.
     */
    @Override
    public void a(k.b_2<VideoListResponse> call, u<VideoListResponse> response) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.adapter = new VideoAdapter2(fragment.context, response.a().getVideos(), new VideoClickListener(VideoListCallback.this , response));
        fragment.recyclerView.setAdapter(fragment.adapter);
    }

    /**
     * On failure nothing changes: the progress bar stays visible and no adapter is set.
     */
    @Override
    public void a(k.b_2<VideoListResponse> call, Throwable t) {

    }
}
