package com.zendenex.earnmoney.LatestVideo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendenex.earnmoney.FullScreenVideo.VideoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Random;

class ShuffleScrollListener extends EndlessScrollListener {
    final CatA activity;

    ShuffleScrollListener(CatA activity, LinearLayoutManager linearlayoutmanager) {
        super(linearlayoutmanager);
        this.activity = activity;
    }

    // Appends a shuffled copy of the loaded videos so the list never ends
    @Override
    public void onLoadMore(int page) {
        // One copy of each distinct video, so 20 loaded videos give 40 items and then 60; the rows
        // already shown keep their order.
        ArrayList<VideoModel> more = new ArrayList<>(new LinkedHashSet<>(this.activity.videoList));
        // Seeded from the clock, so each load gives a different order.
        Collections.shuffle(more, new Random(System.nanoTime()));
        this.activity.videoList.addAll(more);
        // Duet lists use their own adapter. This id check matches the one in
        // VideoResponseListener.
        if ("Duet_Video".equals(this.activity.videoId)) {
            activity.duetAdapter.notifyDataSetChanged();
        } else {
            activity.gridAdapter.notifyDataSetChanged();
        }
    }
}
