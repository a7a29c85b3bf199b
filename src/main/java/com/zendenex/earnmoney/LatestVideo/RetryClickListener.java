package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

/**
 * Retry button. Each click calls the fragment's loadVideos again.
 */
class RetryClickListener implements View.OnClickListener {
    final CategoryListFragment fragment;

    RetryClickListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.loadVideos();
    }
}
