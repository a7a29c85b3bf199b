/*
 * Shows the videos the server returns for category "Full_Screen_Video_Status" in a two-column
 * grid. onCreateView builds the views, attaches a VideoAdapter over videoList and calls
 * loadVideos. FullScreenResponseListener and FullScreenErrorListener then write into this
 * fragment's package-private fields, so those fields must be set before the request starts. Swipe
 * refresh clears and reloads. The no-internet image gets a FullScreenRetryClickListener, and the
 * floating button gets a FullScreenScrollToTopClickListener with a FullScreenFabHidingScroller.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zendenex.earnmoney.FullScreenVideo.AppPrefs;
import com.zendenex.earnmoney.FullScreenVideo.VideoModel;
import com.zendenex.earnmoney.R;

import java.util.ArrayList;

public class VideoListFragment extends androidx.fragment.app.Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built over videoList; FullScreenResponseListener calls its refresh after appending.
     */
    VideoAdapter adapter;
    private FavoriteVideoDbHelper dataHelper;
    GridLayoutManager layoutManager;
    int requestCode = 34242435;

    /**
     * Package-private because FullScreenErrorListener shows it; onRefresh shows it too when
     * offline.
     */
    ImageView noInternetImage;
    LinearLayout noInternetLayout;
    RecyclerView recyclerView;

    /**
     * Replaced on each loadVideos call; the listeners dismiss whichever HUD this field holds when
     * the reply arrives.
     */
    KProgressHUD progressHud;
    private SwipeRefreshLayout refreshLayout;
    private AppPrefs cacheHelper;
    /**
     * One list for the fragment's lifetime, cleared and appended in place so the adapter keeps the
     * same object.
     */
    ArrayList<VideoModel> videoList = new ArrayList<>();
    FloatingActionButton floatingButton;

    class RefreshRunnable implements Runnable {
        RefreshRunnable() {
        }

        @Override
        public void run() {
            VideoListFragment.this.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * getContext() means the fragment must be attached. The endpoint is the "earnmoney.latest.url"
     * system property or the built-in default. With DefaultRetryPolicy(60000, 1, 1.0f), the first
     * try waits 60000 ms and the one retry 120000 ms.
     */
    public void loadVideos() {
        this.progressHud = KProgressHUD.create(getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setDimAmount(0.5f);
        this.progressHud.setCancellable(true);
        this.progressHud.show();
        com.android.volley.Request<String> androidVideoRequest = new FullScreenRequest(this, com.android.volley.Request.Method.POST, System.getProperty("earnmoney.latest.url", "http://backend.example/Webservice/generalize_data.php"), new FullScreenResponseListener(this), new FullScreenErrorListener(this));
        androidVideoRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(60000, 1, 1.0f));
        com.android.volley.toolbox.Volley.newRequestQueue(getContext()).add(androidVideoRequest);
    }

    /**
     * Dereferences getActivity(), so call it only while attached. Returns true exactly when an
     * active network is reported.
     */
    public boolean isNetworkAvailable() {
        if (((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            return true;
        }
        return false;
    }

    /**
     * Puts pos in the arguments bundle under "pos", which the framework restores with the
     * fragment.
     */
    public static VideoListFragment newInstance(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rooView = inflater.inflate(R.layout.fralest, container, false);
        setHasOptionsMenu(true);
        this.cacheHelper = new AppPrefs(getActivity());
        this.dataHelper = new FavoriteVideoDbHelper(getActivity());
        this.floatingButton = rooView.findViewById(R.id.mFloatingActionButton);
        // The button starts hidden.
        this.floatingButton.setVisibility(View.GONE);
        this.noInternetImage = rooView.findViewById(R.id.imgInternetNetwork);
        this.noInternetImage.setOnClickListener(new FullScreenRetryClickListener(this));
        this.noInternetLayout = rooView.findViewById(R.id.llInternetNetwork);
        this.refreshLayout = rooView.findViewById(R.id.mSwipeRefreshLayout);
        this.refreshLayout.setOnRefreshListener(this);
        // Posted so the indicator is switched off after the layout processes its queue.
        this.refreshLayout.post(new RefreshRunnable());
        this.recyclerView = rooView.findViewById(R.id.mRecyclerView);
        this.adapter = new VideoAdapter(getActivity(), this.videoList);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns here, against one in DuetVideoFragment.
        this.layoutManager = new GridLayoutManager(getActivity(), 2);
        this.recyclerView.setLayoutManager(this.layoutManager);
        // ShuffleLoadMoreListener and the scroll-to-top path share this layoutManager.
        this.recyclerView.setOnScrollListener(new ShuffleLoadMoreListener(this, this.layoutManager));
        FullScreenFabHidingScroller fabScroller = new FullScreenFabHidingScroller(this, getActivity());
        this.floatingButton.setOnClickListener(new FullScreenScrollToTopClickListener(this, fabScroller));
        this.recyclerView.setAdapter(this.adapter);
        // Runs last so every field the listeners use is set; Volley delivers the reply later on
        // the main thread.
        loadVideos();
        return rooView;
    }

    /**
     * Online: empties the list and adapter before loading, so the reply replaces the old items
     * instead of adding to them. Offline: empties them and shows the no-internet layout and image
     * with a toast. The final setRefreshing(false) runs on both paths, so the swipe indicator ends
     * hidden.
     */
    @Override
    public void onRefresh() {
        if (isNetworkAvailable()) {
            this.videoList.clear();
            this.adapter.refresh();
            loadVideos();
            this.refreshLayout.setRefreshing(true);
        } else {
            this.videoList.clear();
            this.adapter.refresh();
            this.refreshLayout.setRefreshing(false);
            this.noInternetLayout.setVisibility(View.VISIBLE);
            this.noInternetImage.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
        }
        this.refreshLayout.setRefreshing(false);
    }
}
