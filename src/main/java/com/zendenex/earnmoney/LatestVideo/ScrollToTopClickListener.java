/*
 * Scrolls the duet list back to its first item, reusing one smooth scroller through the fragment's
 * layout manager.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ScrollToTopClickListener implements View.OnClickListener {
    final DuetVideoFragment fragment;
    final RecyclerView.SmoothScroller scroller;

    ScrollToTopClickListener(DuetVideoFragment fragment, RecyclerView.SmoothScroller scroller) {
        this.fragment = fragment;
        this.scroller = scroller;
    }

    @Override
    public void onClick(View view) {
        // The target must be set before startSmoothScroll, which begins scrolling toward it.
        this.scroller.setTargetPosition(0);
        this.fragment.layoutManager.startSmoothScroll(this.scroller);
    }
}
