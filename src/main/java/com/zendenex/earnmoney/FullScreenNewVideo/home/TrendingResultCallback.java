package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.view.View;

import com.zendenex.earnmoney.FullScreenNewVideo.adapters.VideoAdapter;
import com.zendenex.earnmoney.FullScreenNewVideo.model.VideoPageResponse;

import k.u;

/**
 * Receives the searchUsers results requested for the "All" entry. Failures are ignored, leaving
 * the spinner visible and the list hidden.
 */
class TrendingResultCallback implements k.d_2<VideoPageResponse>
{
    final CategorySelectListener parent;
    
    TrendingResultCallback(final CategorySelectListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void a(final k.b_2<VideoPageResponse> call, final Throwable t) {
    }
    
    @Override
    public void a(final k.b_2<VideoPageResponse> call, final u<VideoPageResponse> response) {
        // Proceeds only when getVideos() is non-null. It replaces the adapter and keeps the
        // current layout manager.
        if (response.a().getVideos() != null) {
            this.parent.outer.activity.videoProgress.setVisibility(View.GONE);
            this.parent.outer.activity.videoList.setVisibility(View.VISIBLE);
            this.parent.outer.activity.dataSource = new VideoAdapter(this.parent.outer.activity.context, response.a().getVideos(), new TrendingItemClickListener(this, response));
            this.parent.outer.activity.videoList.setAdapter(this.parent.outer.activity.dataSource);
        }
    }
}
