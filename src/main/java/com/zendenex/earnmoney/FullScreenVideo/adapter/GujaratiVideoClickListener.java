/*
 * Starts playback for a tapped row by storing the item's video URL in the static
 * VideoStatusConfig.videoUrl field before launching PlayVideoAllActivity. The Intent carries no
 * extras.
 */
package com.zendenex.earnmoney.FullScreenVideo.adapter;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;
import com.zendenex.earnmoney.PlayVideoAllActivity;

/**
 * Opens PlayVideoAllActivity for the clicked item, looked up by the holder's adapter position at click time.
 */
class GujaratiVideoClickListener implements View.OnClickListener {
    /**
     * A holder is stored instead of a position so the lookup follows the row through recycling and
     * moves.
     */
    final GujaratiVideoAdapter.GujaratiViewHolder holder;
    final GujaratiVideoAdapter adapter;

    GujaratiVideoClickListener(GujaratiVideoAdapter.GujaratiViewHolder holder, GujaratiVideoAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
         Intent intent = new Intent(view.getContext(), PlayVideoAllActivity.class);
        // The URL is stored before startActivity. If the holder reports NO_POSITION (-1), for
        // example mid-layout, items.get throws.
        VideoStatusConfig.videoUrl = adapter.items.get(this.holder.getAdapterPosition()).getVideoUrl();
        view.getContext().startActivity(intent);
    }
}
