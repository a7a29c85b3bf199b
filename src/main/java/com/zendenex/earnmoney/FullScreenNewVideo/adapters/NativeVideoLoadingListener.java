package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Thumbnail load callbacks for TrendingVideoAdapter rows. Each calls the parent first, then shows the
 * spinner on start or hides it on completion.
 */
class NativeVideoLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final TrendingVideoAdapter adapter;
    final TrendingVideoAdapter.VideoViewHolder holder;

    NativeVideoLoadingListener(TrendingVideoAdapter adapter, TrendingVideoAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = adapter;
        this.holder = videoViewHolder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        super.onLoadingStarted(imageUri, view);
        holder.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        super.onLoadingComplete(imageUri, view, bitmap);
        holder.progressView.setVisibility(View.GONE);
    }
}
