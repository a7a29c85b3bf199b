package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zendenex.earnmoney.FullScreenNewVideo.adapters.VideoAdapter;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoPageResponse;

import retrofit2.Response;

/**
 * Builds the home video grid. The adapter is installed even when success is not 1, so the spinner
 * can remain over the list. A failure hides the spinner and shows the no-network message.
 */
class GridLoadCallback implements retrofit2.Callback<VideoPageResponse>
{
    final HomeFragment activity;
    
    GridLoadCallback(final HomeFragment activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFailure(final retrofit2.Call<VideoPageResponse> call, final Throwable t) {
        this.activity.videoProgress.setVisibility(View.GONE);
        Toast.makeText(this.activity.context, "No Network Present!!", Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onResponse(final retrofit2.Call<VideoPageResponse> call, final Response<VideoPageResponse> response) {
        // An error status has no body: the spinner stays and no adapter is installed.
        if (response.body() == null) {
            return;
        }
        if (response.body().getSuccess() == 1) {
            this.activity.videoProgress.setVisibility(View.GONE);
        }
        this.activity.dataSource = new VideoAdapter(this.activity.context, response.body().getVideos(), new ItemClickListener(this, response));
        // Two columns. Each response replaces any earlier layout manager and adapter.
        this.activity.videoLayoutManager = new GridLayoutManager(this.activity.context, 2);
        this.activity.videoList.setLayoutManager(this.activity.videoLayoutManager);
        this.activity.videoList.setAdapter(this.activity.dataSource);
    }
}
