/*
 * Handles a tap on the download icon. With storage write permission granted, it starts downloading
 * the current video URL and shows an ad; without it, the tap does nothing.
 */
package com.zendenex.earnmoney;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.zendenex.earnmoney.ads.AdManager;

class DownloadClickListener implements View.OnClickListener {
    final PlayVideoAllActivity activity;
    DownloadClickListener(PlayVideoAllActivity activity){
        this.activity =activity;
    }

    @Override
    public void onClick(View v) {

        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            activity.downloadVideo(Uri.parse(com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig.videoUrl));
            AdManager.showAd(activity);
        }


    }
}
