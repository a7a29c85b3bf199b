package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.view.View;

import com.zendenex.earnmoney.FullScreenNewVideo.model.VideoPageResponse;

import k.u;

/**
 * Hides the video spinner only when getSuccess() is 1. The Throwable overload does nothing, so the
 * spinner stays visible after a failure.
 */
class ProgressHidingCallback implements k.d_2<VideoPageResponse>
{
    final HomeFragment activity;
    
    ProgressHidingCallback(final HomeFragment homeFragment) {
        this.activity = homeFragment;
    }
    
    @Override
    public void a(final k.b_2<VideoPageResponse> call, final Throwable t) {
    }
    
    @Override
    public void a(final k.b_2<VideoPageResponse> call, final u<VideoPageResponse> response) {
        if (response.a().getSuccess() == 1) {
            this.activity.videoProgress.setVisibility(View.GONE);
        }
    }
}
