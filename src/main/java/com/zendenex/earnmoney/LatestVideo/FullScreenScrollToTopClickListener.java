/*
 * On a click, points the stored smooth scroller at position 0 and starts it through
 * VideoListFragment's layoutManager, animating the list back to its first item.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Acts on the holder passed at construction, not on the clicked view.
 */
class FullScreenScrollToTopClickListener implements View.OnClickListener {
    final VideoListFragment fragment;
    /**
     * Despite its name, this is the SmoothScroller, and the same instance is retargeted and
     * restarted on every click.
     */
    final RecyclerView.SmoothScroller holder;

    FullScreenScrollToTopClickListener(VideoListFragment videoListFragment, RecyclerView.SmoothScroller holder) {
        this.fragment = videoListFragment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.setTargetPosition(0);
        fragment.layoutManager.startSmoothScroll(this.holder);
    }
}
