/*
 * Each click reads the store first. A liked video loses its row and shows the unliked icon.
 * Otherwise a full row is inserted and ic_favrouit is shown.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.view.View;

import com.zendenex.earnmoney.R;

/**
 * Toggles the liked state of TrendingVideoAdapter's video at a fixed position, keyed in favorites by its
 * id converted to a string.
 */
class NativeFavouriteClickListener implements View.OnClickListener {
    final TrendingVideoAdapter adapter;
    /**
     * Fixed when the listener is built, so the click acts on whatever entry is at this index when
     * it fires.
     */
    final int position;
    final TrendingVideoAdapter.VideoViewHolder viewHolder;

    NativeFavouriteClickListener(TrendingVideoAdapter adapter, int position, TrendingVideoAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = videoViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.favorites.isVideoLiked(String.valueOf(this.adapter.videos.get(this.position).getVideoId()))) {
            this.viewHolder.likeButton.setImageResource(R.drawable.ic_icon_unfavouritee);
            this.adapter.favorites.removeLikedVideo(String.valueOf(this.adapter.videos.get(this.position).getVideoId()));
            return;
        }
        this.viewHolder.likeButton.setImageResource(R.drawable.ic_favrouit);
        // Fields are saved in the order id, url, thumbnail, title, views.
        this.adapter.favorites.insertLikedVideo(String.valueOf(this.adapter.videos.get(this.position).getVideoId()), this.adapter.videos.get(this.position).getVideoUrl(), this.adapter.videos.get(this.position).getThumbUrl(), this.adapter.videos.get(this.position).getVideoTitle(), this.adapter.videos.get(this.position).getViews());
    }
}
