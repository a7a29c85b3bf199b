/*
 * Scrolls CatA's list back to its first item with an animated smooth scroll whenever the attached
 * view is clicked.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class CategoryScrollToTopClickListener implements View.OnClickListener {
    final CatA activity;
    final RecyclerView.SmoothScroller scroller;

    CategoryScrollToTopClickListener(CatA activity, RecyclerView.SmoothScroller scroller) {
        this.activity = activity;
        this.scroller = scroller;
    }

    @Override
    public void onClick(View v) {
        // Calls c(0) on the given view first, then hands that same view to the activity's
        // layoutManager.
        scroller.setTargetPosition(0);
        // The target has to be set before startSmoothScroll, and the same scroller is retargeted
        // and restarted on every click.
        activity.layoutManager.startSmoothScroll(this.scroller);
    }
}
