/*
 * A smooth scroller that aligns its target view with the top of the list and hides the activity's
 * floatingButton every time it is asked for its vertical snap preference.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.content.Context;
import android.view.View;

/**
 * Whenever asked to snap, it hides the activity's floating button and then returns -1.
 */
class CategoryFabHidingScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    /**
     * Held only to reach floatingButton; the scroller keeps no other state.
     */
    final CatA activity;

    CategoryFabHidingScroller(CatA activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected int getVerticalSnapPreference() {
        this.activity.floatingButton.setVisibility(View.GONE);
        return SNAP_TO_START;
    }
}
