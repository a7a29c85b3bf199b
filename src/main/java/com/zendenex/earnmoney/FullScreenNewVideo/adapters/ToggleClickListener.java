/*
 * Whole-row click handler for VideoAdapter rows. It passes the row position to
 * OnVideoActionListener with a flag taken from the position's parity.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final VideoAdapter.AdViewHolder holder;
    final int position;
    final VideoAdapter.OnVideoActionListener listener;

    ToggleClickListener(VideoAdapter.AdViewHolder adViewHolder, int position, VideoAdapter.OnVideoActionListener onVideoActionListener) {
        this.holder = adViewHolder;
        this.position = position;
        this.listener = onVideoActionListener;
    }

    @Override
    public void onClick(View view) {
        // Even positions send true and odd ones send false. Example: position 4 sends true,
        // position 3 sends false.
        if (this.position % 2 == 0) {
            this.listener.onItemToggle(this.position, true);
        } else {
            this.listener.onItemToggle(this.position, false);
        }
    }
}
