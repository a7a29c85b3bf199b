/*
 * Smooth scroller that ScrollToTopClickListener runs with target 0. It holds the fragment only to
 * change the floating button's visibility during the scroll.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

class FabHidingScroller extends LinearSmoothScroller {
    final DuetVideoFragment fragment;

    FabHidingScroller(DuetVideoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    // Hides the button and snaps the target item to the start.
    @Override
    protected int getVerticalSnapPreference() {
        this.fragment.floatingButton.setVisibility(View.GONE);
        return SNAP_TO_START;
    }
}
