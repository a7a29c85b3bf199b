package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ScrollToTopClickListener2 implements View.OnClickListener {
    final CatA activity;
    final RecyclerView.t recyclerView;

    ScrollToTopClickListener2(CatA activity, RecyclerView.t recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        // Calls c(0) on the given view first, then hands that same view to the activity's
        // layoutManager.
        recyclerView.c(0);
        activity.layoutManager.b(this.recyclerView);
    }
}
