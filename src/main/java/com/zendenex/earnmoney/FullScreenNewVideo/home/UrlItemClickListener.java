/*
 * Handles taps in the category results that SearchResultCallback shows. Unlike the other two grid
 * listeners, it passes the URL to the player as the "VideoUrl" extra. A delayed tap shows the HUD
 * and starts UrlPlayDelayTimer.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.content.Intent;

import com.zendenex.earnmoney.PlayVideoAllActivity;
import com.zendenex.earnmoney.FullScreenNewVideo.adapters.VideoAdapter;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoPageResponse;

import retrofit2.Response;

class UrlItemClickListener implements VideoAdapter.OnVideoActionListener
{
    final SearchResultCallback outer;
    final Response response;
    
    UrlItemClickListener(final SearchResultCallback outer, final Response response) {
        this.outer = outer;
        this.response = response;
    }
    
    @Override
    public void onItemToggle(final int position, final boolean delayed) {
        if (delayed) {
            this.outer.parent.outer.activity.progressHud.show();
            // The timer runs 1500 ms; its onFinish opens the player and dismisses this HUD.
            new UrlPlayDelayTimer(this, 1500L, 1000L, position).start();
        }
        else {
            final Intent intent = new Intent(this.outer.parent.outer.activity.context, (Class)PlayVideoAllActivity.class);
            // Reads the URL from the response that built this grid, by the same position the
            // adapter reported.
            intent.putExtra("VideoUrl", ((VideoPageResponse)this.response.body()).getVideos().get(position).getVideoUrl());
            this.outer.parent.outer.activity.startActivity(intent);
        }
    }
}
