package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.view.View;
import android.widget.Toast;

import com.zendenex.earnmoney.FullScreenNewVideo.adapters.TrendingVideoAdapter;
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
        // An error status has no body: the bar is hidden and no list is shown.
        if (response.body() == null) {
            return;
        }
        fragment.adapter = new TrendingVideoAdapter(fragment.context, response.body().getVideos(), new VideoClickListener(VideoListCallback.this , response));
        fragment.recyclerView.setAdapter(fragment.adapter);
    }

    /**
     * On failure the progress bar is hidden and the no-network message shown; no adapter is set.
     */
    @Override
    public void onFailure(retrofit2.Call<VideoListResponse> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.context, "No Network Present!!", Toast.LENGTH_SHORT).show();
    }
}
