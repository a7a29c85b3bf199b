/*
 * Hides the video spinner only when the reply has a body whose success value is 1. An error
 * status, another success value or a failure leaves the spinner showing, and the callback never
 * touches the list.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.view.View;

import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoPageResponse;

import retrofit2.Response;

class ProgressHidingCallback implements retrofit2.Callback<VideoPageResponse>
{
    final HomeFragment activity;
    
    ProgressHidingCallback(final HomeFragment homeFragment) {
        this.activity = homeFragment;
    }
    
    /**
     * Ignores network failures, so the spinner keeps spinning.
     */
    @Override
    public void onFailure(final retrofit2.Call<VideoPageResponse> call, final Throwable t) {
    }
    
    @Override
    public void onResponse(final retrofit2.Call<VideoPageResponse> call, final Response<VideoPageResponse> response) {
        if (response.body() != null && response.body().getSuccess() == 1) {
            this.activity.videoProgress.setVisibility(View.GONE);
        }
    }
}
