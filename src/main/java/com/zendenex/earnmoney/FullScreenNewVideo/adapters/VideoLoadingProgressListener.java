package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.view.View;

/**
 * Progress callback that ignores every update and only keeps the adapter.
 */
class VideoLoadingProgressListener implements e.g.a.b.f.b_2 {
    final VideoAdapter adapter;

    VideoLoadingProgressListener(VideoAdapter videoAdapter) {
        this.adapter = videoAdapter;
    }

    @Override
    public void a(String str, View view, int i, int i2) {
    }
}
