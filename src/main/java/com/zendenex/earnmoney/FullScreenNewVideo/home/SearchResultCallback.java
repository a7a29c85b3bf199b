package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.view.View;

import com.zendenex.earnmoney.FullScreenNewVideo.adapters.VideoAdapter;
import com.zendenex.earnmoney.FullScreenNewVideo.model.VideoPageResponse;

import k.u;

/**
 * Receives the getCategoryVideos results requested by CategorySelectListener for a real category.
 * Failures leave the spinner showing and the list hidden.
 */
class SearchResultCallback implements k.d_2<VideoPageResponse>
{
    final CategorySelectListener parent;
    
    SearchResultCallback(final CategorySelectListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void a(final k.b_2<VideoPageResponse> call, final Throwable t) {
    }
    
    @Override
    public void a(final k.b_2<VideoPageResponse> call, final u<VideoPageResponse> response) {
        // A null video list also leaves the spinner showing. The adapter is replaced and the
        // existing layout manager is kept.
        if (response.a().getVideos() != null) {
            this.parent.outer.activity.videoProgress.setVisibility(View.GONE);
            this.parent.outer.activity.videoList.setVisibility(View.VISIBLE);
            this.parent.outer.activity.dataSource = new VideoAdapter(this.parent.outer.activity.context, response.a().getVideos(), new UrlItemClickListener(this, response));
            this.parent.outer.activity.videoList.setAdapter(this.parent.outer.activity.dataSource);
        }
    }
}
