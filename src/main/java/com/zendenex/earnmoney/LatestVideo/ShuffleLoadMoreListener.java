package com.zendenex.earnmoney.LatestVideo;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Collections;
import java.util.Random;

class ShuffleLoadMoreListener extends EndlessScrollListener {
    final VideoListFragment fragment;

    ShuffleLoadMoreListener(VideoListFragment videoListFragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = videoListFragment;
    }

    @Override
    public void onLoadMore(int page) {
        // Shuffles in place first. The self-append below then doubles the entry count on every
        // load, for example 10 to 20, so every video repeats.
        Collections.shuffle(this.fragment.videoList, new Random(System.nanoTime()));
        fragment.videoList.addAll(fragment.videoList);
        fragment.adapter.notifyDataSetChanged();
    }
}
