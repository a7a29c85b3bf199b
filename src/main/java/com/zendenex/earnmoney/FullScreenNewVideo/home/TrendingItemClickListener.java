/*
 * Handles taps in the grid that TrendingResultCallback fills after the "All" entry is tapped. It
 * reaches the fragment through the chain outer.parent.outer, that is, the result callback, then
 * the strip listener, then the category callback. A delayed tap hands over to TimerWithIndex.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.content.Intent;

import com.zendenex.earnmoney.PlayVideoAllActivity;
import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;
import com.zendenex.earnmoney.FullScreenNewVideo.adapters.VideoAdapter;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoPageResponse;

import retrofit2.Response;

/**
 * Click handler for the "All" entry results. Like ItemClickListener, it passes the URL through
 * VideoStatusConfig.videoUrl rather than an Intent extra.
 */
class TrendingItemClickListener implements VideoAdapter.OnVideoActionListener
{
    final TrendingResultCallback outer;
    /**
     * The searchUsers response behind the grid; the tapped position indexes its getVideos() list.
     */
    final Response response;
    
    TrendingItemClickListener(final TrendingResultCallback outer, final Response response) {
        this.outer = outer;
        this.response = response;
    }
    
    @Override
    public void onItemToggle(final int position, final boolean delayed) {
        if (delayed) {
            this.outer.parent.outer.activity.progressHud.show();
            // Shows the HUD before the 1500 ms timer starts, and TimerWithIndex dismisses it when
            // the timer finishes.
            new TimerWithIndex(this, 1500L, 1000L, position).start();
        }
        else {
            final Intent intent = new Intent(this.outer.parent.outer.activity.context, (Class)PlayVideoAllActivity.class);
            // Must be set before startActivity so the player can read it.
            VideoStatusConfig.videoUrl = ((VideoPageResponse)this.response.body()).getVideos().get(position).getVideoUrl();
            this.outer.parent.outer.activity.startActivity(intent);
        }
    }
}
