/*
 * Click handler of the trending video list. It queues an OkDownload task for the row's video and
 * passes this listener, and with it the adapter, position and progress dialog, to
 * TrendingShareDownloadListener, which receives the download's callbacks.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.app.ProgressDialog;
import android.os.Environment;
import android.view.View;

import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;

import java.io.File;

/**
 * Starts the download for one row. The position is fixed when the row is bound, and the item is
 * looked up again at click time.
 */
class TrendingDownloadClickListener implements View.OnClickListener {
    final TrendingVideoAdapter adapter;
    final int position;
    final ProgressDialog progressDialog;

    TrendingDownloadClickListener(TrendingVideoAdapter adapter, int position, ProgressDialog progressDialog) {
        this.adapter = adapter;
        this.position = position;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onClick(View v) {
        // The target folder is <external storage>/<statusTag>; String.valueOf turns the File into
        // its path text.
        String path = String.valueOf(Environment.getExternalStorageDirectory());
        String statusTag = VideoStatusConfig.statusTag;
        com.liulishuo.okdownload.DownloadTask.Builder builder = new com.liulishuo.okdownload.DownloadTask.Builder(
                adapter.videos.get(this.position).getVideoUrl(),
                new File(path + "/" + statusTag));
        // The file is the id plus VID.mp4 inside <storage>/<statusTag> (42 → 42VID.mp4).
        // TrendingShareDownloadListener rebuilds this exact path to share it.
        builder.setFilename(adapter.videos.get(this.position).getVideoId() + "VID.mp4");
        // Progress callbacks come at most every 16 ms, about once per frame.
        builder.setMinIntervalMillisCallbackProcess(16);
        // With false, a file that was already downloaded is fetched again instead of the task
        // being reported done at once.
        builder.setPassIfAlreadyCompleted(false);
        builder.build().enqueue(new TrendingShareDownloadListener(this));
    }
}
