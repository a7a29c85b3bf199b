package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.view.View;

/**
 * Forwards a row tap to the VideoActionListener with the tapped row's position and true.
 */
class ItemClickListener implements android.view.View.OnClickListener {
    final VideoAdapter2.NativeAdViewHolder holder;
    final VideoAdapter2.VideoActionListener listener;

    ItemClickListener(VideoAdapter2.NativeAdViewHolder holder, VideoAdapter2.VideoActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        this.listener.onItemAction(this.holder.getAdapterPosition(), true);
    }
}
