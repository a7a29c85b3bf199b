/*
 * Handles taps in the home grid that GridLoadCallback installs. A delayed tap shows the HUD and
 * starts PlayDelayTimer, which opens the player later. An immediate tap opens the player at once.
 * Both paths read the URL from the same response the adapter was built from.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.content.Intent;

import com.zendenex.earnmoney.PlayVideoAllActivity;
import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;
import com.zendenex.earnmoney.FullScreenNewVideo.adapters.VideoAdapter;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoPageResponse;

import retrofit2.Response;

class ItemClickListener implements VideoAdapter.OnVideoActionListener
{
    final GridLoadCallback outer;
    /**
     * The response that built the grid, so a position indexes into its getVideos() list.
     */
    final Response response;
    
    ItemClickListener(final GridLoadCallback outer, final Response response) {
        this.outer = outer;
        this.response = response;
    }
    
    @Override
    public void onItemToggle(final int position, final boolean delayed) {
        if (delayed) {
            // Show the progress HUD briefly before opening the player
            this.outer.activity.progressHud.show();
            // Runs 1500 ms in total. The 1000 ms tick has no effect because onTick is empty, and
            // onFinish opens the player.
            new PlayDelayTimer(this, 1500L, 1000L, position).start();
        }
        else {
            // The immediate path sets videoUrl directly and opens the player without showing
            // the HUD.
            final Intent intent = new Intent(this.outer.activity.context, (Class)PlayVideoAllActivity.class);
            VideoStatusConfig.videoUrl = ((VideoPageResponse)this.response.body()).getVideos().get(position).getVideoUrl();
            this.outer.activity.startActivity(intent);
        }
    }
}
