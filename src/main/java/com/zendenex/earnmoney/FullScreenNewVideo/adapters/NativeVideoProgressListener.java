package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.view.View;

/**
 * Progress callback for VideoAdapter2 thumbnails; ignores every update.
 */
class NativeVideoProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final VideoAdapter2 adapter;

    NativeVideoProgressListener(VideoAdapter2 videoAdapter2) {
        this.adapter = videoAdapter2;
    }

    @Override
    public void onProgressUpdate(String str, View view, int i, int i2) {
    }
}
