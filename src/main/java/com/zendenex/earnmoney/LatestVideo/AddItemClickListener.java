package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

class AddItemClickListener implements View.OnClickListener {
    final CatA activity;

    AddItemClickListener(CatA activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reloads first, then appends the entry at the activity's position from the shared
        // CategoryListFragment list.
        this.activity.loadVideos();
        this.activity.videoList.add(CategoryListFragment.videoList.get(this.activity.position));
    }
}
