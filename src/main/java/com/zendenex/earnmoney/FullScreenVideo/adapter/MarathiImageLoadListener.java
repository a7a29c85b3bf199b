package com.zendenex.earnmoney.FullScreenVideo.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.zendenex.earnmoney.R;

/**
 * NavaratriVideoAdapter creates one of these on each bind. It is bound to that one holder for its
 * whole life.
 */
class MarathiImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    final NavaratriVideoAdapter.NavaratriViewHolder holder;
    final NavaratriVideoAdapter adapter;

    MarathiImageLoadListener(NavaratriVideoAdapter adapter, NavaratriVideoAdapter.NavaratriViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    // Loading started: show the progress indicator.
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        holder.progress.setVisibility(View.VISIBLE);
        super.onLoadingStarted(imageUri, view);
    }

    // Loading finished: hide the progress indicator and show the play icon.
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The play icon is set here, after a load completes and before the superclass is called.
        holder.progress.setVisibility(View.GONE);
        holder.playIcon.setImageResource(R.drawable.play_icon);
        super.onLoadingComplete(imageUri, view, loadedImage);
    }

    // Loading failed: the same, as the row still plays without its thumbnail.
    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        holder.progress.setVisibility(View.GONE);
        holder.playIcon.setImageResource(R.drawable.play_icon);
        super.onLoadingFailed(imageUri, view, failReason);
    }
}
