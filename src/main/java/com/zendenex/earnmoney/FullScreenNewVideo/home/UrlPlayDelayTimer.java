package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.content.Intent;
import android.os.CountDownTimer;

import com.zendenex.earnmoney.PlayVideoAllActivity;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoPageResponse;

/**
 * Delayed path for UrlItemClickListener. Unlike PlayDelayTimer, it passes the URL as the
 * "VideoUrl" extra, not through videoUrl, then dismisses the HUD.
 */
class UrlPlayDelayTimer extends CountDownTimer
{
    final UrlItemClickListener parent;
    final int position;
    
    UrlPlayDelayTimer(final UrlItemClickListener parent, final long millisInFuture, final long countDownInterval, final int position) {
        super(millisInFuture, countDownInterval);
        this.parent = parent;
        this.position = position;
    }
    
    @Override
    public void onFinish() {
        // A fragment the user has left (detached) can start no activity.
        if (!this.parent.outer.parent.outer.activity.isAdded()) {
            return;
        }
        // Reaches HomeFragment through UrlItemClickListener, SearchResultCallback,
        // CategorySelectListener and CategoryResultCallback.
        final Intent intent = new Intent(this.parent.outer.parent.outer.activity.context, (Class)PlayVideoAllActivity.class);
        intent.putExtra("VideoUrl", ((VideoPageResponse)this.parent.response.body()).getVideos().get(this.position).getVideoUrl());
        this.parent.outer.parent.outer.activity.startActivity(intent);
        this.parent.outer.parent.outer.activity.progressHud.dismiss();
    }
    
    @Override
    public void onTick(final long millisUntilFinished) {
    }
}
