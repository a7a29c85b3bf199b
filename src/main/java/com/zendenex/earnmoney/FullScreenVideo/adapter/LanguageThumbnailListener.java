package com.zendenex.earnmoney.FullScreenVideo.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.zendenex.earnmoney.R;

/**
 * Serves MarathiVideoAdapter holders. The holder is fixed when the listener is made, so a late
 * bitmap updates that holder.
 */
class LanguageThumbnailListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final MarathiVideoAdapter.MarathiViewHolder holder;
    final MarathiVideoAdapter adapter;

    LanguageThumbnailListener(MarathiVideoAdapter adapter, MarathiVideoAdapter.MarathiViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The spinner shows here and is hidden when the bitmap arrives or the load fails.
        this.holder.progress.setVisibility(View.VISIBLE);
        super.onLoadingStarted(imageUri, view);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // The play icon is set once a bitmap has arrived.
        this.holder.playIcon.setImageResource(R.drawable.play_icon);
        this.holder.progress.setVisibility(View.GONE);
        super.onLoadingComplete(imageUri, view, bitmap);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        // The row still plays without its thumbnail.
        this.holder.playIcon.setImageResource(R.drawable.play_icon);
        this.holder.progress.setVisibility(View.GONE);
        super.onLoadingFailed(imageUri, view, failReason);
    }
}
