package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.view.View;

/**
 * Forwards a row tap to the VideoActionListener with the tapped row's position and true.
 */
class ItemClickListener implements android.view.View.OnClickListener {
    final TrendingVideoAdapter.NativeAdViewHolder holder;
    final TrendingVideoAdapter.VideoActionListener listener;

    ItemClickListener(TrendingVideoAdapter.NativeAdViewHolder holder, TrendingVideoAdapter.VideoActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        this.listener.onItemAction(this.holder.getAdapterPosition(), true);
    }
}
