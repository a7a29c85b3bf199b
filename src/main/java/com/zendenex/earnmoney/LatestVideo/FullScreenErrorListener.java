package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

class FullScreenErrorListener implements e.b.a.r.a_2 {
    final VideoListFragment fragment;
    FullScreenErrorListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any request failure hides the list and shows the no-internet layout and its image.
     */
    @Override
    public void a(e.b.a.w error) {
        this.fragment.progressHud.a();
        this.fragment.noInternetLayout.setVisibility(View.VISIBLE);
        this.fragment.recyclerView.setVisibility(View.GONE);
        this.fragment.noInternetImage.setVisibility(View.VISIBLE);
    }
}
