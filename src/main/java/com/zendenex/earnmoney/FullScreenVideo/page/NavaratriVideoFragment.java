/*
 * Shows a two-column grid of videos fetched from the network, and shows an ad and loads a native
 * banner each time the view is made. onCreateView shows a loading dialog and, when NetworkChecker
 * reports a network, queues a request whose NavaratriVideoCallback fills videoList, builds the
 * NavaratriVideoAdapter and attaches it. The dialog, recycler view, adapter and list are
 * package-visible so that the callback can reach them. A swipe to refresh makes no new request; it
 * shuffles the held items, or clears them when no network is found.
 */
package com.zendenex.earnmoney.FullScreenVideo.page;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenex.earnmoney.FullScreenVideo.data.NavaratriVideoItem;
import com.zendenex.earnmoney.FullScreenVideo.data.NetworkChecker;
import com.zendenex.earnmoney.FullScreenVideo.data.RetrofitClient;
import com.zendenex.earnmoney.FullScreenVideo.data.VideoService;
import com.zendenex.earnmoney.FullScreenVideo.adapter.NavaratriVideoAdapter;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;
import com.zendenex.earnmoney.ads.AdManager;

import java.util.ArrayList;
import java.util.Collections;

public class NavaratriVideoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    ProgressDialog loadingDialog;
    RecyclerView recyclerView;
    NavaratriVideoAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created with the fragment, so it outlives any single view; the callback clears it before
     * adding the response's items.
     */
    ArrayList<NavaratriVideoItem> videoList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_navaratri_video, viewGroup, false);
        // Touches outside don't dismiss the dialog. The callback's answer does, or no network
        // below.
        this.loadingDialog = new ProgressDialog(getActivity());
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.setMessage("LOADING");
        this.loadingDialog.show();
        // These ad calls run on every view creation, whether or not the request is made.
        AdManager.showAd(getContext());
        AdLoader.loadNativeBannerAd(getActivity(), view.findViewById(R.id.ad_view));
        this.swipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        this.swipeRefreshLayout.setOnRefreshListener(this);
        // Queued on the view's message queue, so the refresh indicator is turned off after this
        // method returns rather than during setup.
        this.swipeRefreshLayout.post(new NavaratriStopRefreshTask());
        this.recyclerView = view.findViewById(R.id.navaratriR);
        // Span count 2 gives two columns; item i lands in column i mod 2, so item 5 sits in the
        // right column of the third row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // With no network, no request is made; the loading dialog is dismissed with the toast.
        if (new NetworkChecker(getActivity()).isNetworkAvailable()) {
            // enqueue returns at once and Retrofit delivers the result on the main thread later,
            // so no items exist when this method returns.
            RetrofitClient.createRetrofit().create(VideoService.class).loadPunjabiVideos().enqueue(new NavaratriVideoCallback(this));
        } else {
            this.loadingDialog.dismiss();
            Toast.makeText(getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
        }
        // This runs before any response can arrive, so on a first view the list is still empty
        // here and the callback later clears and refills it.
        Collections.shuffle(this.videoList);
        return view;
    }

    /**
     * Turns off the refresh indicator; posted once from onCreateView.
     */
    class NavaratriStopRefreshTask implements Runnable {
        @Override
        public void run() {
            NavaratriVideoFragment.this.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // This uses the ConnectivityManager check below rather than NetworkChecker, and neither
        // branch makes a new request.
        if (isNetworkAvailable()) {
            // Only the order of the held items changes; with 6 items the grid shows the same 6
            // items rearranged.
            Collections.shuffle(this.videoList);
            // the adapter only exists once the first response has arrived
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
            // This sets the indicator on, but the call at the end of the method turns it off
            // again, so it ends off on both paths.
            this.swipeRefreshLayout.setRefreshing(true);
        } else {
            // Without a network the shown items are dropped; they return only when a new view is
            // made and its request succeeds.
            this.videoList.clear();
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
            this.swipeRefreshLayout.setRefreshing(false);
            Toast.makeText(getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
        }
        this.swipeRefreshLayout.setRefreshing(false);
    }

    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when no network is active; getActivity() returns null
        // once the fragment is detached, which makes this throw.
        return ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }
}
