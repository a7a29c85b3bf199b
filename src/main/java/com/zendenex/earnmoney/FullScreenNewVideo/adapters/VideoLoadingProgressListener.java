/*
 * Progress listener passed to the image loader for VideoAdapter thumbnails. Every update is
 * ignored, and the stored adapter is not read.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.view.View;

class VideoLoadingProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final VideoAdapter adapter;

    VideoLoadingProgressListener(VideoAdapter videoAdapter) {
        this.adapter = videoAdapter;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
