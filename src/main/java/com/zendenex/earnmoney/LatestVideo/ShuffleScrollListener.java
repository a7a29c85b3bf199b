package com.zendenex.earnmoney.LatestVideo;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Collections;
import java.util.Random;

class ShuffleScrollListener extends EndlessScrollListener {
    final CatA activity;

    ShuffleScrollListener(CatA activity, LinearLayoutManager linearlayoutmanager) {
        super(linearlayoutmanager);
        this.activity = activity;
    }

    // Shuffles the loaded videos and appends them again so the list never ends
    @Override
    public void onLoadMore(int i) {
        // Seeded from the clock, so each load gives a different order.
        Collections.shuffle(this.activity.videoList, new Random(System.nanoTime()));
        // Appending the list to itself doubles it on every load. For example, 20 items become 40
        // and then 80.
        this.activity.videoList.addAll(this.activity.videoList);
        // Duet lists use their own adapter. This id check matches the one in
        // VideoResponseListener.
        if ("Duet_Video".equals(this.activity.videoId)) {
            activity.duetAdapter.notifyDataSetChanged();
        } else {
            activity.gridAdapter.notifyDataSetChanged();
        }
    }
}
