/*
 * A smooth scroller for VideoListFragment's list that snaps its target to the top and hides the
 * fragment's floatingButton whenever its vertical snap preference is read.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.content.Context;
import android.view.View;

class FullScreenFabHidingScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    /**
     * Held only to reach floatingButton.
     */
    final VideoListFragment fragment;

    FullScreenFabHidingScroller(VideoListFragment videoListFragment, Context context) {
        super(context);
        this.fragment = videoListFragment;
    }

    @Override
    protected int getVerticalSnapPreference() {
        // Hides the floating button every time j() is queried. The returned -1 never changes.
        fragment.floatingButton.setVisibility(View.GONE);
        return SNAP_TO_START;
    }
}
