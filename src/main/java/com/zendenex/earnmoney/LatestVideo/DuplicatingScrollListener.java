package com.zendenex.earnmoney.LatestVideo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendenex.earnmoney.FullScreenVideo.VideoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Random;

class DuplicatingScrollListener extends EndlessScrollListener {
    final DuetVideoFragment fragment;

    DuplicatingScrollListener(DuetVideoFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    /**
     * Appends a shuffled copy of the distinct videos. Ten items become 20, then 30, as scrolling
     * continues, with no network call; the rows already shown keep their order.
     */
    @Override
    public void onLoadMore(int page) {
        ArrayList<VideoModel> more = new ArrayList<>(new LinkedHashSet<>(this.fragment.videoList));
        Collections.shuffle(more, new Random(System.nanoTime()));
        this.fragment.videoList.addAll(more);
        this.fragment.adapter.refresh();
    }
}
