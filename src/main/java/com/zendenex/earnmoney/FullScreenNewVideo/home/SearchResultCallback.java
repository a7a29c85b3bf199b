package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.view.View;
import android.widget.Toast;

import com.zendenex.earnmoney.FullScreenNewVideo.adapters.VideoAdapter;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoPageResponse;

import retrofit2.Response;

/**
 * Receives the getCategoryVideos results requested by CategorySelectListener for a real category.
 * A failure hides the spinner and shows the no-network message; the list stays hidden.
 */
class SearchResultCallback implements retrofit2.Callback<VideoPageResponse>
{
    final CategorySelectListener parent;
    
    SearchResultCallback(final CategorySelectListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void onFailure(final retrofit2.Call<VideoPageResponse> call, final Throwable t) {
        this.parent.outer.activity.videoProgress.setVisibility(View.GONE);
        Toast.makeText(this.parent.outer.activity.context, "No Network Present!!", Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onResponse(final retrofit2.Call<VideoPageResponse> call, final Response<VideoPageResponse> response) {
        // An error status or a null video list also leaves the spinner showing. The adapter is
        // replaced and the existing layout manager is kept.
        if (response.body() != null && response.body().getVideos() != null) {
            this.parent.outer.activity.videoProgress.setVisibility(View.GONE);
            this.parent.outer.activity.videoList.setVisibility(View.VISIBLE);
            this.parent.outer.activity.dataSource = new VideoAdapter(this.parent.outer.activity.context, response.body().getVideos(), new UrlItemClickListener(this, response));
            this.parent.outer.activity.videoList.setAdapter(this.parent.outer.activity.dataSource);
        }
    }
}
