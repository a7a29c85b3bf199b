package com.zendenex.earnmoney.LatestVideo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.zendenex.earnmoney.FullScreenVideo.AppPrefs;
import com.zendenex.earnmoney.FullScreenVideo.VideoModel;
import com.zendenex.earnmoney.R;

import java.util.ArrayList;

/**
 * videoList is static, so all instances and the response listener share the same list, and each
 * clears it.
 */
public class VideoListFragment2 extends androidx.fragment.app.h_2 implements SwipeRefreshLayout.b_2 {
    public static ArrayList<VideoModel> videoList = new ArrayList<>();
    com.kaopiz.kprogresshud.h_2 progressHud;
    ArrayList<String> videoIds = new ArrayList<>();
    ArrayList<String> videoPaths = new ArrayList<>();
    ArrayList<String> thumbUrls = new ArrayList<>();
    ArrayList<String> shuffledVideos = new ArrayList<>();
    FloatingActionButton fab;
    RecyclerView recyclerView;
    ImageView noInternetImage;
    LinearLayout noInternetLayout;
    GridLayoutManager layoutManager;
    CategoryVideoAdapter adapter;
    AppPrefs favoriteStore;
    private FavoriteVideoDbHelper dbHelper;

    SwipeRefreshLayout swipeRefresh;

    public static VideoListFragment2 newInstance(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", i);
        VideoListFragment2 videoListFragment2 = new VideoListFragment2();
        videoListFragment2.m(bundle);
        return videoListFragment2;
    }

    @Override
    public void c() {
        if (isNetworkAvailable()) {
            videoList.clear();
            adapter.c();
            loadVideos();
            swipeRefresh.setRefreshing(true);
        } else {
            videoList.clear();
            adapter.c();
            swipeRefresh.setRefreshing(false);
            noInternetLayout.setVisibility(View.VISIBLE);
            noInternetImage.setVisibility(View.VISIBLE);
            Toast.makeText(e(), "No Network Present!!", Toast.LENGTH_SHORT).show();
        }
        swipeRefresh.setRefreshing(false);

    }

    /**
     * Each call builds a new HUD and overwrites progressHud. The listeners act on whichever one
     * the field holds when the response arrives.
     */
    public void loadVideos() {

        com.kaopiz.kprogresshud.h_2 hud = com.kaopiz.kprogresshud.h_2.a(k());
        hud.a(com.kaopiz.kprogresshud.h_2.b_2.SPIN_INDETERMINATE);
        hud.a(0.5f);
        progressHud = hud;
        progressHud.a(true);
        progressHud.c();

        e.b.a.p<String> request = new VideoListRequest(this, 1, "http://videos.example/api/Webservice/generalize_data.php", new VideoListResponseListener(this), new VideoListErrorListener(this));
        request.a(new e.b.a.f_2(60000, 1, 1.0f));
        e.b.a.a.n.a(k()).a(request);
    }

    public boolean isNetworkAvailable() {
        // True whenever any active network is reported, without checking that it is connected.
        return ((ConnectivityManager) e().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Views must be bound before loadVideos at the end, because both listeners touch
        // recyclerView, noInternetLayout and noInternetImage.
        View inflate = layoutInflater.inflate(R.layout.fracate, viewGroup, false);
        f(true);
        favoriteStore = new AppPrefs(e());
        dbHelper = new FavoriteVideoDbHelper(e());
        fab = (FloatingActionButton) inflate.findViewById(R.id.mFloatingActionButton);
        fab.setVisibility(View.GONE);
        noInternetImage = (ImageView) inflate.findViewById(R.id.imgInternetNetwork);
        noInternetImage.setOnClickListener(new RetryClickListener(this));
        noInternetLayout = (LinearLayout) inflate.findViewById(R.id.llInternetNetwork);
        swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(R.id.mSwipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(this);
        // Posted so it runs after layout, and the refresh indicator starts hidden.
        swipeRefresh.post(new StopRefreshRunnable());
        recyclerView = (RecyclerView) inflate.findViewById(R.id.mRecyclerView);
        // The adapter wraps the static videoList itself, so the listener's clear and add calls
        // reach it with no copy.
        adapter = new CategoryVideoAdapter(e(), videoList, videoIds, thumbUrls, shuffledVideos);
        // A span count of 1 lays the grid out as a single vertical column.
        layoutManager = new GridLayoutManager(e(), 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        loadVideos();
        return inflate;
    }

    class StopRefreshRunnable implements Runnable {
        @Override
        public void run() {
            swipeRefresh.setRefreshing(false);
        }
    }
}
