/*
 * Delays opening the video player after a grid item is tapped. The click listener starts this
 * countdown; the ticks do nothing, and when it finishes it starts PlayVideoAllActivity with the
 * tapped item's "VideoUrl" and dismisses the HUD that was shown while waiting. It reaches the
 * fragment, the HUD and the response body through the listener it was given.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.content.Intent;
import android.os.CountDownTimer;

import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoListResponse;
import com.zendenex.earnmoney.PlayVideoAllActivity;

class AdCountdownTimer extends CountDownTimer {

    AdCountdownTimer(VideoClickListener videoClickListener , long millisInFuture, long countDownInterval, int position) {
        super(millisInFuture, countDownInterval);
        this.parent = videoClickListener;
        this.position = position;
    }

    final VideoClickListener parent;
    final int position;

    @Override
    public void onFinish() {
        // A fragment the user has left (detached) can start no activity.
        if (!parent.callback.fragment.isAdded()) {
            return;
        }

        final Intent intent = new Intent(parent.callback.fragment.context, PlayVideoAllActivity.class);
        // position indexes the video list in the response the listener was built with, which is
        // the same list the adapter displays.
        intent.putExtra("VideoUrl", ((VideoListResponse) parent.response.body()).getVideos().get(position).getVideoUrl());
        parent.callback.fragment.startActivity(intent);
        // The HUD is dismissed only after the player has been started.
        parent.callback.fragment.progressHud.dismiss();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //Nothing happens
    }
}
