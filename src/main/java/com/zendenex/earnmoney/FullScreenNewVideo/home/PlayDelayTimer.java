package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.content.Intent;
import android.os.CountDownTimer;

import com.zendenex.earnmoney.PlayVideoAllActivity;
import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoPageResponse;

/**
 * Delayed path for ItemClickListener. onTick is empty, so only onFinish matters, and it runs once
 * millisInFuture has passed (1500 ms from the caller).
 */
class PlayDelayTimer extends CountDownTimer
{
    final ItemClickListener parent;
    final int position;
    
    PlayDelayTimer(final ItemClickListener parent, final long millisInFuture, final long countDownInterval, final int position) {
        super(millisInFuture, countDownInterval);
        this.parent = parent;
        this.position = position;
    }
    
    @Override
    public void onFinish() {
        // A fragment the user has left (detached) can start no activity.
        if (!this.parent.outer.activity.isAdded()) {
            return;
        }
        // Passes the URL through the shared VideoStatusConfig.videoUrl, not an Intent extra. It
        // must be set before startActivity. Then it dismisses the HUD that was shown when the
        // timer began.
        final Intent intent = new Intent(this.parent.outer.activity.context, (Class)PlayVideoAllActivity.class);
        VideoStatusConfig.videoUrl = ((VideoPageResponse)this.parent.response.body()).getVideos().get(this.position).getVideoUrl();
        this.parent.outer.activity.startActivity(intent);
        this.parent.outer.activity.progressHud.dismiss();
    }
    
    @Override
    public void onTick(final long millisUntilFinished) {
    }
}
