/*
 * Toggles the liked state of one VideoAdapter video. It reads the adapter's list at the position
 * captured at bind time and keys the favourites store by the video id as a string.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.view.View;

import com.zendenex.earnmoney.R;

class FavouriteClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final int position;
    final VideoAdapter.VideoViewHolder viewHolder;

    FavouriteClickListener(VideoAdapter videoAdapter, int position, VideoAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = videoAdapter;
        this.position = position;
        this.viewHolder = videoViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The store is checked at click time, not taken from the icon, so the toggle follows the
        // database even if the icon is stale.
        if (this.adapter.favouriteStore.isVideoLiked(String.valueOf(this.adapter.videos.get(this.position).getVideoId()))) {
            this.viewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unfavouritee);
            this.adapter.favouriteStore.removeLikedVideo(String.valueOf(this.adapter.videos.get(this.position).getVideoId()));
            return;
        }
        this.viewHolder.likeIcon.setImageResource(R.drawable.ic_icon_favouritess);
        // The row saves id, url, thumbnail, title and views, read from the same list entry.
        this.adapter.favouriteStore.insertLikedVideo(String.valueOf(this.adapter.videos.get(this.position).getVideoId()), this.adapter.videos.get(this.position).getVideoUrl(), this.adapter.videos.get(this.position).getThumbUrl(), this.adapter.videos.get(this.position).getVideoTitle(), this.adapter.videos.get(this.position).getViews());
    }
}
