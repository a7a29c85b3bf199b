package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ScrollToTopClickListener2 implements View.OnClickListener {
    final CatA activity;
    final RecyclerView.SmoothScroller recyclerView;

    ScrollToTopClickListener2(CatA activity, RecyclerView.SmoothScroller recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        // Calls c(0) on the given view first, then hands that same view to the activity's
        // layoutManager.
        recyclerView.setTargetPosition(0);
        activity.layoutManager.startSmoothScroll(this.recyclerView);
    }
}
