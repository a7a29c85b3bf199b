package com.zendenex.earnmoney.LatestVideo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendenex.earnmoney.FullScreenVideo.VideoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Random;

class ShuffleLoadMoreListener extends EndlessScrollListener {
    final VideoListFragment fragment;

    ShuffleLoadMoreListener(VideoListFragment videoListFragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = videoListFragment;
    }

    @Override
    public void onLoadMore(int page) {
        // Appends a shuffled copy of the distinct videos, for example 10 to 20 and then 30, so
        // every video repeats while the rows already shown keep their order.
        ArrayList<VideoModel> more = new ArrayList<>(new LinkedHashSet<>(fragment.videoList));
        Collections.shuffle(more, new Random(System.nanoTime()));
        fragment.videoList.addAll(more);
        fragment.adapter.notifyDataSetChanged();
    }
}
