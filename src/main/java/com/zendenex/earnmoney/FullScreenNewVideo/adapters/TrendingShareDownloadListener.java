/*
 * Reacts to the download started by a trending video's share tap. When the task starts it shows
 * the parent's progress dialog, and it ignores all progress callbacks. On a completed download it
 * saves the video to favorites, records the download on the server and offers the saved file to
 * other apps. Every item field is read through parent.adapter.videos at parent.position, and the
 * file path rebuilt in taskEnd has to equal the one the download was given. The dialog closes on
 * every end cause, but all work after that runs only for EndCause.COMPLETED.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig;
import com.zendenex.earnmoney.FullScreenNewVideo.api.ApiClient;
import com.zendenex.earnmoney.FullScreenNewVideo.api.ApiConstants;
import com.zendenex.earnmoney.FullScreenNewVideo.api.VideoApi;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Handles one share tap's download. It reads adapter, position and dialog through parent, so it
 * acts on whatever item sits at that index when it runs.
 */
class TrendingShareDownloadListener extends com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed {
    /**
     * Supplies the adapter, the row position and the progress dialog, and is the only state this
     * listener holds.
     */
    final TrendingDownloadClickListener parent;

    TrendingShareDownloadListener(TrendingDownloadClickListener parent) { this.parent = parent; }

    @Override
    public void taskStart(com.liulishuo.okdownload.DownloadTask task) {
        // Shows the dialog TrendingDownloadClickListener received. It was built non-cancelable, so only
        // the cancel() call below closes it.
        this.parent.progressDialog.show();
    }

    /**
     * The block, connection, speed and info callbacks are left empty, so only taskStart and
     * taskEnd change anything the user sees.
     */
    @Override
    public void progressBlock(com.liulishuo.okdownload.DownloadTask task, int blockIndex, long currentOffset, com.liulishuo.okdownload.SpeedCalculator info) { }

    @Override
    public void connectStart(com.liulishuo.okdownload.DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders) { }

    @Override
    public void connectEnd(com.liulishuo.okdownload.DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) { }

    @Override
    public void progress(com.liulishuo.okdownload.DownloadTask task, long totalValidOffset, com.liulishuo.okdownload.SpeedCalculator info) { }

    @Override
    public void blockEnd(com.liulishuo.okdownload.DownloadTask task, int blockIndex, com.liulishuo.okdownload.core.breakpoint.BlockInfo blockInfo, com.liulishuo.okdownload.SpeedCalculator blockSpeed) { }

    @Override
    public void infoReady(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, boolean fromBreakpoint, com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedModel model) { }

    @Override
    public void taskEnd(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.cause.EndCause cause, Exception e, com.liulishuo.okdownload.SpeedCalculator info) {
        // The dialog is cancelled before the cause is checked, so the non-cancelable dialog also
        // closes after an error or a cancellation, not only after success.
        this.parent.progressDialog.cancel();
        // Any end other than COMPLETED returns here, so nothing is saved locally, recorded on the
        // server or shared.
        if (cause != com.liulishuo.okdownload.core.cause.EndCause.COMPLETED) {
            return;
        }
        // The favorites key is the id as a string (42 → "42"), the same form TrendingVideoAdapter passes
        // to isVideoLiked.
        this.parent.adapter.favorites.insertDownloadVideo(
                String.valueOf(this.parent.adapter.videos.get(this.parent.position).getVideoId()),
                this.parent.adapter.videos.get(this.parent.position).getVideoUrl(),
                this.parent.adapter.videos.get(this.parent.position).getThumbUrl(),
                this.parent.adapter.videos.get(this.parent.position).getVideoTitle());

        // Record download on the server
        ApiClient.getRetrofit()
                .create(VideoApi.class)
                .recordVideoDownload(
                        ApiConstants.apiKey,
                        this.parent.adapter.videos.get(this.parent.position).getVideoId()
                )
                .enqueue(new NativeApiCallback(this));

        // String.valueOf turns the external storage root File into its path string, the base of
        // the saved file's location.
        String savePath = String.valueOf(Environment.getExternalStorageDirectory());
        String statusTag = VideoStatusConfig.statusTag;
        // The id is read from the list again, so it equals the id stored in favorites above only
        // while the list keeps the same item at that index.
        int videoId = this.parent.adapter.videos.get(this.parent.position).getVideoId();

        // This must match the directory and name TrendingDownloadClickListener gave the download: id 42 →
        // <storage>/<statusTag>/42VID.mp4.
        File videoFile = new File(savePath + "/" + statusTag + "/" + videoId + "VID.mp4");
        // FileProvider throws IllegalArgumentException unless this authority names a provider
        // declared in the manifest whose paths cover videoFile.
        Uri videoUri = FileProvider.getUriForFile(
                this.parent.adapter.context,
                "com.example.provider.external_files",
                videoFile
        );

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, videoUri);
        // The link is built from the running package name, so it always points at the installed
        // app's listing.
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id="
                        + this.parent.adapter.context.getPackageName());
        // The chooser asks the user for a target app each time instead of using a saved default.
        this.parent.adapter.context.startActivity(
                Intent.createChooser(shareIntent, "Share via")
        );

        // Reaching this toast means the download completed; it is shown after the chooser has been
        // launched, not after sharing finishes.
        Toast.makeText(this.parent.adapter.context, "Download Complete",
                Toast.LENGTH_SHORT).show();
    }
}
