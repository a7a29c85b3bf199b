/*
 * okdownload listener tied to one DownloadClickListener, whose adapter, position and progress
 * dialog it reads. The dialog is shown when the task starts, and the per-block and connection
 * callbacks do nothing. When the task ends, a completed download is saved to the favourites store,
 * reported to the server through ApiCallback and shared through the system chooser.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zendenex.earnmoney.FullScreenNewVideo.api.ApiClient;
import com.zendenex.earnmoney.FullScreenNewVideo.api.ApiConstants;
import com.zendenex.earnmoney.FullScreenNewVideo.api.VideoApi;
import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;

import java.io.File;
import java.util.List;
import java.util.Map;

class ShareDownloadListener extends com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed {
    final DownloadClickListener holder;

    ShareDownloadListener(DownloadClickListener shareClickListener) {
        this.holder = shareClickListener;
    }

    @Override
    public void taskStart(com.liulishuo.okdownload.DownloadTask task) {
        // This shows the non-cancellable dialog that VideoAdapter built for this row; taskEnd
        // closes it.
        this.holder.progressDialog.show();
    }

    @Override
    public void progressBlock(com.liulishuo.okdownload.DownloadTask task, int blockIndex, long currentOffset, com.liulishuo.okdownload.SpeedCalculator speed) {
    }

    @Override
    public void blockEnd(com.liulishuo.okdownload.DownloadTask task, int blockIndex, com.liulishuo.okdownload.core.breakpoint.BlockInfo blockInfo, com.liulishuo.okdownload.SpeedCalculator speed) {
    }

    @Override
    public void connectStart(com.liulishuo.okdownload.DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders) {
    }

    @Override
    public void connectEnd(com.liulishuo.okdownload.DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) {
    }

    @Override
    public void progress(com.liulishuo.okdownload.DownloadTask task, long totalValidOffset, com.liulishuo.okdownload.SpeedCalculator speed) {
    }

    @Override
    public void infoReady(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, boolean fromBreakpoint, com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedModel model) {
    }

    /**
     * Runs when the task ends. Only a completed download is stored, reported and shared; any other
     * end cause just closes the dialog.
     */
    @Override
    public void taskEnd(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.cause.EndCause cause, Exception exc, com.liulishuo.okdownload.SpeedCalculator speed) {
        // The dialog is cancelled before the cause is checked, so it closes on success, failure
        // and cancellation alike.
        this.holder.progressDialog.cancel();
        if (cause != com.liulishuo.okdownload.core.cause.EndCause.COMPLETED) {
            return;
        }
        // The download row saves id, url, thumbnail and title, taken from the video at the
        // position captured on click.
        this.holder.adapter.favouriteStore.insertDownloadVideo(String.valueOf(this.holder.adapter.videos.get(this.holder.position).getVideoId()), this.holder.adapter.videos.get(this.holder.position).getVideoUrl(), this.holder.adapter.videos.get(this.holder.position).getThumbUrl(), this.holder.adapter.videos.get(this.holder.position).getVideoTitle());

        // This request is queued asynchronously, and its result is ignored by ApiCallback.
        ApiClient.getRetrofit().create(VideoApi.class).recordVideoDownload(ApiConstants.apiKey, Integer.valueOf(this.holder.adapter.videos.get(this.holder.position).getVideoId())).enqueue(new ApiCallback(this));

        // This rebuilds the path DownloadClickListener wrote to, as root, status tag and id plus
        // "VID.mp4". If either side changes, the share points at a missing file.
        String root = String.valueOf(Environment.getExternalStorageDirectory());
        String videoTag = VideoStatusConfig.statusTag;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        int videoId = this.holder.adapter.videos.get(this.holder.position).getVideoId();
        // FileProvider turns the file into a content URI that the receiving app can read. The
        // authority must match a provider declared for this app.
        Uri uri = FileProvider.getUriForFile(this.holder.adapter.context, "com.examplestudio.Fullscreenvideostatus.external_files", new File(root + "/" + videoTag + "/" + videoId + "VID.mp4"));
        intent.putExtra("android.intent.extra.STREAM", uri);
        // The text extra adds a store listing link built from this app's package name.
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.holder.adapter.context.getPackageName());
        this.holder.adapter.context.startActivity(Intent.createChooser(intent, "Share via"));
        Toast.makeText(this.holder.adapter.context, "Download Complete", Toast.LENGTH_SHORT).show();

    }
}
