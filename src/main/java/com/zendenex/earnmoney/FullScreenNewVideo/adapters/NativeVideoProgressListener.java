/*
 * Passed to the image loader beside NativeVideoLoadingListener, so the loader gets a progress
 * listener object.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.view.View;

/**
 * Progress callback for TrendingVideoAdapter thumbnails; ignores every update.
 */
class NativeVideoProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    /**
     * Kept as given by the constructor; onProgressUpdate does not use it.
     */
    final TrendingVideoAdapter adapter;

    NativeVideoProgressListener(TrendingVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
