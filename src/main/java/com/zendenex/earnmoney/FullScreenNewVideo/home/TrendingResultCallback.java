package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.view.View;
import android.widget.Toast;

import com.zendenex.earnmoney.FullScreenNewVideo.adapters.VideoAdapter;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoPageResponse;

import retrofit2.Response;

/**
 * Receives the searchUsers results requested for the "All" entry. A failure hides the spinner and
 * shows the no-network message; the list stays hidden.
 */
class TrendingResultCallback implements retrofit2.Callback<VideoPageResponse>
{
    final CategorySelectListener parent;
    
    TrendingResultCallback(final CategorySelectListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void onFailure(final retrofit2.Call<VideoPageResponse> call, final Throwable t) {
        this.parent.outer.activity.videoProgress.setVisibility(View.GONE);
        Toast.makeText(this.parent.outer.activity.context, "No Network Present!!", Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onResponse(final retrofit2.Call<VideoPageResponse> call, final Response<VideoPageResponse> response) {
        // Proceeds only when there is a body and getVideos() is non-null. It replaces the adapter
        // and keeps the current layout manager.
        if (response.body() != null && response.body().getVideos() != null) {
            this.parent.outer.activity.videoProgress.setVisibility(View.GONE);
            this.parent.outer.activity.videoList.setVisibility(View.VISIBLE);
            this.parent.outer.activity.dataSource = new VideoAdapter(this.parent.outer.activity.context, response.body().getVideos(), new TrendingItemClickListener(this, response));
            this.parent.outer.activity.videoList.setAdapter(this.parent.outer.activity.dataSource);
        }
    }
}
