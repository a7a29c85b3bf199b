/*
 * Starts an okdownload task that saves one video row's file to a folder under external storage.
 * ShareDownloadListener later rebuilds the same folder and file name to store, report and share
 * the file.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.app.ProgressDialog;
import android.os.Environment;
import android.view.View;

import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;

import java.io.File;

class DownloadClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final int position;
    final ProgressDialog progressDialog;

    DownloadClickListener(VideoAdapter videoAdapter, int position, ProgressDialog progressDialog) {
        this.adapter = videoAdapter;
        this.position = position;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onClick(View view) {

        String root = String.valueOf(Environment.getExternalStorageDirectory());

        String videoTag = VideoStatusConfig.statusTag;
        // The target directory is the external storage root plus the status tag, and
        // ShareDownloadListener builds the same path when sharing.
        com.liulishuo.okdownload.DownloadTask.Builder builder = new com.liulishuo.okdownload.DownloadTask.Builder(adapter.videos.get(this.position).getVideoUrl(), new File(root + "/" + videoTag));
        // Example: video id 42 gives the file name "42VID.mp4" inside that directory.
        builder.setFilename(this.adapter.videos.get(this.position).getVideoId() + "VID.mp4");
        // Process callbacks come at most about every 16 ms.
        builder.setMinIntervalMillisCallbackProcess(16);
        // With false, a file that already finished downloading is downloaded again instead of
        // being skipped.
        builder.setPassIfAlreadyCompleted(false);
        builder.build().enqueue(new ShareDownloadListener(this));
    }

}
