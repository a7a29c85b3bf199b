/*
 * Plays a video full screen and rewards the viewer with coins. Five seconds after creation a
 * 15-second timer starts, and when it finishes VideoRewardTimer adds the coins. The download icon
 * starts a DownloadManager download into the public Movies folder, and a background
 * DownloadMonitorRunnable polls it and posts progress back. On completion the icon becomes a share
 * button. The timer, progress display, download manager and time stamp are package fields that
 * these helper classes read and change.
 */
package com.zendenex.earnmoney;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

import com.github.clans.fab.FloatingActionButton;
import com.zendenex.earnmoney.FullScreenVideo.AppPrefs;
import com.zendenex.earnmoney.FullScreenVideo.CircleProgressBar;
import com.zendenex.earnmoney.FullScreenVideo.PreferenceStore;
import com.zendenex.earnmoney.LatestVideo.FavoriteVideoDbHelper;
import com.zendenex.earnmoney.ads.AdManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlayVideoAllActivity extends AppCompatActivity {
    /**
     * Ticks counted by the reward timer, which VideoRewardTimer turns into the progress bar value.
     */
    int tickCount = 0;
    FloatingActionButton coinButton;
    PreferenceStore prefs;
    AppPrefs helper;
    com.kaopiz.kprogresshud.KProgressHUD progressHud;
    FullscreenVideoView videoView;
    CircleProgressBar progressBar;
    CountDownTimer countDownTimer;
    FavoriteVideoDbHelper latestVideoHelper;
    /**
     * This is fixed once per activity instance. The download file name and the share path are both
     * built from it, so they match only within one instance.
     */
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    /**
     * Null until downloadVideo runs; DownloadMonitorRunnable queries it.
     */
    DownloadManager downloadManager;
    ImageView downloadIcon;


    void startProgressTimer() {
        this.progressBar.setProgress(0);
        // 15000 ms with a 1000 ms interval gives about 15 ticks before onFinish.
        this.countDownTimer = new VideoRewardTimer(this, 15000,1000).start();


    }

    public void onBackPressed() {

        if (countDownTimer != null)
            countDownTimer.cancel();

        // In landscape the back press only turns the screen to portrait and the activity stays
        // open. The timer is cancelled either way.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else {

            super.onBackPressed();
        }
    }

    protected void onDestroy() {
        // A turn of the screen destroys this activity and creates a new one with its own timer,
        // so this one's timer must not add coins too.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video_all);
        this.prefs =new PreferenceStore(this);
        this.helper = new AppPrefs(this);
        this.latestVideoHelper = new FavoriteVideoDbHelper(this);
        this.progressHud = new com.kaopiz.kprogresshud.KProgressHUD(PlayVideoAllActivity.this);
        AdManager.showAd(PlayVideoAllActivity.this);



        videoView = findViewById(R.id.videoView);
        progressBar = findViewById(R.id.mPointProgreesbar);
        downloadIcon = findViewById(R.id.download_ic);
        coinButton = findViewById(R.id.mFloatingActionButtonCoin);
        // When the intent carries a URL, it overwrites the shared static one that the player and
        // the download use. Otherwise the last stored URL is reused.
        if (getIntent().hasExtra("VideoUrl"))
            com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig.videoUrl = getIntent().getStringExtra("VideoUrl");
        // The builder gets the video source from VideoStatusConfig.videoUrl. a() is called
        // last, after both icons are set.
        bg.devlabs.fullscreenvideoview.b_2 mVideoViewBuilder = videoView.a(com.zendenex.earnmoney.FullScreenNewVideo.VideoStatusConfig.videoUrl);
        mVideoViewBuilder.b(R.drawable.ic_play_arrow_white_48dp);
        mVideoViewBuilder.a(R.drawable.ic_pause_white_48dp);
        mVideoViewBuilder.a();

        // The reward countdown begins only after this 5 s delay.
        new Handler().postDelayed(new TimerStartRunnable(this), 5000);


        downloadIcon.setOnClickListener(new DownloadClickListener(this));


    }






    @SuppressLint("WrongConstant")
    long downloadVideo(Uri uri){

        progressHud.show();
        progressHud.setMaxProgress(90);
        // Creates Movies/Fullscreen Video if it is missing, so the destination set below exists.
        String catNumber = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
        File dirPath = new File(catNumber + "/Fullscreen Video");
        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }

        String auidoFileName = timeStamp;

        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request= new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, "Fullscreen Video/" + auidoFileName+".mp4")
                .allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.allowScanningByMediaScanner();

        // enqueue returns the id that the monitor filters on. The monitor runs on its own thread
        // because it polls in a loop.
        long downloadId = downloadManager.enqueue(request);
        new Thread(new DownloadMonitorRunnable(this,downloadId)).start();
        return downloadId;

    }





}
