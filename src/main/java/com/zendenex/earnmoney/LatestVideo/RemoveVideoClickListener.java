package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Acts on the holder passed at construction, not on the clicked view.
 */
class RemoveVideoClickListener implements View.OnClickListener {
    final VideoListFragment fragment;
    final RecyclerView.SmoothScroller holder;

    RemoveVideoClickListener(VideoListFragment videoListFragment, RecyclerView.SmoothScroller holder) {
        this.fragment = videoListFragment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.setTargetPosition(0);
        fragment.layoutManager.startSmoothScroll(this.holder);
    }
}
