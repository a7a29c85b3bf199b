package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.view.View;

/**
 * Progress callback for VideoAdapter2 thumbnails; ignores every update.
 */
class NativeVideoProgressListener implements e.g.a.b.f.b_2 {
    final VideoAdapter2 adapter;

    NativeVideoProgressListener(VideoAdapter2 videoAdapter2) {
        this.adapter = videoAdapter2;
    }

    @Override
    public void a(String str, View view, int i, int i2) {
    }
}
