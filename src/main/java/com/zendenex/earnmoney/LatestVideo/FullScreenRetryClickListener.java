/*
 * Keeps only the fragment reference, so repeated taps each queue a separate load without checking
 * whether one is already running.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

/**
 * Each click starts another load request on the VideoListFragment it was given.
 */
class FullScreenRetryClickListener implements View.OnClickListener {
    final VideoListFragment fragment;

    FullScreenRetryClickListener(VideoListFragment videoListFragment) {
        this.fragment = videoListFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.loadVideos();
    }
}
