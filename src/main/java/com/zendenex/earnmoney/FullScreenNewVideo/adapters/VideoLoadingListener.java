/*
 * Thumbnail load callbacks for VideoAdapter rows. A spinner shows while an image loads and hides
 * when it finishes, and the loaded bitmap is set on the holder's thumbnail view.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.graphics.Bitmap;
import android.view.View;

class VideoLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final VideoAdapter adapter;
    final VideoAdapter.VideoViewHolder viewHolder;

    VideoLoadingListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = videoAdapter;
        this.viewHolder = videoViewHolder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The spinner is made visible before the parent callback runs. Failed or cancelled loads
        // are not overridden here, so they leave it visible.
        viewHolder.progressView.setVisibility(View.VISIBLE);
        super.onLoadingStarted(imageUri, view);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        viewHolder.progressView.setVisibility(View.GONE);
        super.onLoadingComplete(imageUri, view, bitmap);
        // The bitmap goes onto the holder's thumbView directly, not through the view argument.
        viewHolder.thumbView.setImageBitmap(bitmap);
    }
}
