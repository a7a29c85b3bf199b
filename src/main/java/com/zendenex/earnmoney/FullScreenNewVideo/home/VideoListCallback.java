package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.view.View;

import com.zendenex.earnmoney.FullScreenNewVideo.adapters.VideoAdapter2;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoListResponse;

import retrofit2.Response;

class VideoListCallback implements retrofit2.Callback<VideoListResponse> {

    VideoListCallback(TrendingFragment trendingFragment) {
        this.fragment = trendingFragment;
    }

    final TrendingFragment fragment;

    /**
     * Each success hides the progress bar and replaces the adapter, passing the same response on
     * to the click listener.
     */
    @Override
    public void onResponse(retrofit2.Call<VideoListResponse> call, Response<VideoListResponse> response) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.adapter = new VideoAdapter2(fragment.context, response.body().getVideos(), new VideoClickListener(VideoListCallback.this , response));
        fragment.recyclerView.setAdapter(fragment.adapter);
    }

    /**
     * On failure nothing changes: the progress bar stays visible and no adapter is set.
     */
    @Override
    public void onFailure(retrofit2.Call<VideoListResponse> call, Throwable t) {

    }
}
