/*
 * Tapping the no-internet image runs loadVideos again without clearing videoList, so a successful
 * reply adds to any items still there.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

class NetworkRetryClickListener implements View.OnClickListener {
    final DuetVideoFragment fragment;

    NetworkRetryClickListener(DuetVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.loadVideos();
    }
}
