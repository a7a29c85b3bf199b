package com.zendenex.earnmoney.FullScreenVideo.adapter;

import android.content.Intent;
import android.view.View;

import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;
import com.zendenex.earnmoney.PlayVideoAllActivity;

class TamilItemClickListener implements View.OnClickListener {

    final TamilVideoAdapter.TamilViewHolder holder;
    final TamilVideoAdapter adapter;

    TamilItemClickListener(TamilVideoAdapter.TamilViewHolder holder, TamilVideoAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The intent carries no extras. The URL goes only through the static videoUrl, which is
        // set before startActivity.
        Intent intent = new Intent(view.getContext(), PlayVideoAllActivity.class);
        // get() throws if holder.getAdapterPosition() is not a valid index into videos.
        VideoStatusConfig.videoUrl = adapter.videos.get(holder.getAdapterPosition()).getVideoUrl();
        view.getContext().startActivity(intent);
    }
}
