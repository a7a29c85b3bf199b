/*
 * Shares the downloaded video through a system chooser once the download has reached 100 percent.
 * It reaches the activity through the progress runnable and its monitor.
 */
package com.zendenex.earnmoney;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

class ShareClickListener implements View.OnClickListener
{
    final DownloadProgressRunnable progressRunnable;
    ShareClickListener(DownloadProgressRunnable progressRunnable){
        this.progressRunnable=progressRunnable;
    }
    @Override
    public void onClick(View v) {

        // Builds the same path as downloadVideo, using the activity's timeStamp, and shares it as
        // a content Uri of the app's FileProvider, which the receiving app can open.
        Uri uri = FileProvider.getUriForFile(progressRunnable.monitor.activity, progressRunnable.monitor.activity.getPackageName() + ".provider",
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath() + "/Fullscreen Video/" +
                progressRunnable.monitor.activity.timeStamp + ".mp4"));

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // Any video handler can receive it. The text extra adds a message with the app's store
        // page, and the stream extra carries the file.
        share.setType("video/*");
        String applink="https://play.google.com/store/apps/details?id="+progressRunnable.monitor.activity.getPackageName();
        share.putExtra(Intent.EXTRA_TEXT,"Watch Video And Earn Money - Vidcash Share Video And Get Coin"+"\n"+applink);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // createChooser makes the system ask for a target each time instead of using a default
        // app.
        progressRunnable.monitor.activity.startActivity(Intent.createChooser(share, "Share Sound File"));

        }
}
