package com.zendenex.earnmoney.LatestVideo;

import android.view.View;

/**
 * Goes back through the shared VideoStatus instance rather than through the fragment it holds.
 */
class BackClickListener implements View.OnClickListener {
    final VideoStatusFragment fragment;

    BackClickListener(VideoStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Does nothing until a VideoStatus has been created.
        if (VideoStatus.instance != null) {
            VideoStatus.instance.onBackPressed();
        }
    }
}
