/*
 * Shows a single-column list of videos fetched by a Volley POST, with pull-to-refresh and an
 * offline view. onCreateView binds the views, wraps the static videoList in a CategoryVideoAdapter
 * and starts the first load. onRefresh clears the list and then either reloads or shows the
 * offline views. Each load shows a cancellable HUD and queues a VideoListRequest whose response
 * and error listeners receive this fragment.
 */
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
public class CategoryListFragment extends androidx.fragment.app.Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public static ArrayList<VideoModel> videoList = new ArrayList<>();
    com.kaopiz.kprogresshud.KProgressHUD progressHud;
    /**
     * videoIds, thumbUrls and shuffledVideos are handed to the adapter; videoPaths is not.
     */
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

    /**
     * Stores pos under the "pos" key in the arguments, which survive fragment re-creation; nothing
     * in this file reads it back.
     */
    public static CategoryListFragment newInstance(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        CategoryListFragment fragment = new CategoryListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Both branches clear the list and notify the adapter first, so old rows disappear before
        // any new data arrives.
        if (isNetworkAvailable()) {
            videoList.clear();
            adapter.notifyDataSetChanged();
            loadVideos();
            swipeRefresh.setRefreshing(true);
        } else {
            videoList.clear();
            adapter.notifyDataSetChanged();
            swipeRefresh.setRefreshing(false);
            noInternetLayout.setVisibility(View.VISIBLE);
            noInternetImage.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
        }
        // Runs after either branch, so the swipe indicator stops as soon as loadVideos has queued
        // its request, and the HUD shows the progress instead.
        swipeRefresh.setRefreshing(false);

    }

    /**
     * Each call builds a new HUD and overwrites progressHud. The listeners act on whichever one
     * the field holds when the response arrives.
     */
    public void loadVideos() {

        progressHud = com.kaopiz.kprogresshud.KProgressHUD.create(getContext());
        progressHud.setStyle(com.kaopiz.kprogresshud.KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setDimAmount(0.5f);
        progressHud.setCancellable(true);
        progressHud.show();

        // The system property is read on every call, so when set it replaces the built-in
        // endpoint.
        com.android.volley.Request<String> request = new VideoListRequest(this, com.android.volley.Request.Method.POST, System.getProperty("earnmoney.latest.api.url", "http://videos.example/api/Webservice/generalize_data.php"), new VideoListResponseListener(this), new VideoListErrorListener(this));
        // Sets a 60-second first timeout and one retry; with multiplier 1.0, Volley doubles the
        // retry's timeout to 120 seconds.
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(60000, 1, 1.0f));
        // Every load creates a new request queue instead of sharing one.
        com.android.volley.toolbox.Volley.newRequestQueue(getContext()).add(request);
    }

    public boolean isNetworkAvailable() {
        // True whenever any active network is reported, without checking that it is connected.
        return ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Views must be bound before loadVideos at the end, because both listeners touch
        // recyclerView, noInternetLayout and noInternetImage.
        View inflate = layoutInflater.inflate(R.layout.fracate, viewGroup, false);
        // Tells the host activity that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
        favoriteStore = new AppPrefs(getActivity());
        dbHelper = new FavoriteVideoDbHelper(getActivity());
        fab = (FloatingActionButton) inflate.findViewById(R.id.mFloatingActionButton);
        fab.setVisibility(View.GONE);
        noInternetImage = (ImageView) inflate.findViewById(R.id.imgInternetNetwork);
        // Tapping the offline image starts another load through RetryClickListener.
        noInternetImage.setOnClickListener(new RetryClickListener(this));
        noInternetLayout = (LinearLayout) inflate.findViewById(R.id.llInternetNetwork);
        swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(R.id.mSwipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(this);
        // Posted so it runs after layout, and the refresh indicator starts hidden.
        swipeRefresh.post(new StopRefreshRunnable());
        recyclerView = (RecyclerView) inflate.findViewById(R.id.mRecyclerView);
        // The adapter wraps the static videoList itself, so the listener's clear and add calls
        // reach it with no copy.
        adapter = new CategoryVideoAdapter(getActivity(), videoList, videoIds, thumbUrls, shuffledVideos);
        // A span count of 1 lays the grid out as a single vertical column.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        loadVideos();
        return inflate;
    }

    /**
     * An inner, non-static class, so it reads the enclosing fragment's swipeRefresh field when it
     * runs.
     */
    class StopRefreshRunnable implements Runnable {
        @Override
        public void run() {
            swipeRefresh.setRefreshing(false);
        }
    }
}
