package com.zendenex.earnmoney.LatestVideo;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Collections;
import java.util.Random;

class DuplicatingScrollListener extends EndlessScrollListener {
    final DuetVideoFragment fragment;

    DuplicatingScrollListener(DuetVideoFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    /**
     * Shuffles the whole list, then appends it to itself. Ten items become 20, then 40, as
     * scrolling continues, with no network call.
     */
    @Override
    public void onLoadMore(int page) {
        Collections.shuffle(this.fragment.videoList, new Random(System.nanoTime()));
        this.fragment.videoList.addAll(this.fragment.videoList);
        this.fragment.adapter.refresh();
    }
}
