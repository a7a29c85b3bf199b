package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.content.Intent;
import android.os.CountDownTimer;

import com.zendenex.earnmoney.PlayVideoAllActivity;
import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoPageResponse;

/**
 * Delayed path for TrendingItemClickListener. After 1500 ms it sets the shared videoUrl, opens
 * the player with no extras, and dismisses the HUD.
 */
class TimerWithIndex extends CountDownTimer
{
    final TrendingItemClickListener parent;
    final int position;
    
    TimerWithIndex(final TrendingItemClickListener parent, final long millisInFuture, final long countDownInterval, final int position) {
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
        // HomeFragment is reached through four links: the listener, the callback,
        // CategorySelectListener and CategoryResultCallback.
        final Intent intent = new Intent(this.parent.outer.parent.outer.activity.context, (Class)PlayVideoAllActivity.class);
        VideoStatusConfig.videoUrl = ((VideoPageResponse)this.parent.response.body()).getVideos().get(this.position).getVideoUrl();
        this.parent.outer.parent.outer.activity.startActivity(intent);
        this.parent.outer.parent.outer.activity.progressHud.dismiss();
    }
    
    @Override
    public void onTick(final long millisUntilFinished) {
    }
}
