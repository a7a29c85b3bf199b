/*
 * Shows the Gujarati video feed in a two-column grid under a swipe-to-refresh layout, with a
 * loading dialog and a native banner ad. onCreateView sets up the dialog, ads and grid, then
 * loadVideos checks the network with NetworkChecker and enqueues the request.
 * GujaratiVideoCallback later dismisses the dialog, fills videos and sets the adapter through this
 * fragment's package-visible fields, so those fields must be assigned before the request is
 * enqueued. onRefresh sends no request: it only reshuffles or empties the list already held.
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

import com.zendenex.earnmoney.FullScreenVideo.adapter.GujaratiVideoAdapter;
import com.zendenex.earnmoney.FullScreenVideo.data.GujaratiVideoItem;
import com.zendenex.earnmoney.FullScreenVideo.data.GujaratiVideoResponse;
import com.zendenex.earnmoney.FullScreenVideo.data.NetworkChecker;
import com.zendenex.earnmoney.FullScreenVideo.data.RetrofitClient;
import com.zendenex.earnmoney.FullScreenVideo.data.VideoService;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdManager;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * The fields have package access because GujaratiVideoCallback reads and writes them directly.
 */
public class GujaratiVideoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    ProgressDialog progressDialog;
    /**
     * Owned by the fragment and handed to each new adapter. The callback clears and refills it, so
     * it holds the last answer across a recreated view of the same fragment.
     */
    ArrayList<GujaratiVideoItem> videos = new ArrayList<>();
    /**
     * Null until the first successful answer reaches the callback.
     */
    GujaratiVideoAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gujarati_video, container, false);

        // GujaratiVideoCallback, or loadVideos with no network, dismisses this dialog; outside
        // touches do not.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("LOADING");
        progressDialog.show();

        AdManager.showAd(getContext());
        com.zendenex.earnmoney.ads.AdLoader.loadNativeBannerAd(getActivity(), view.findViewById(R.id.ad_view));

        swipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Posted so it runs after layout, leaving the swipe indicator off when the screen opens.
        swipeRefreshLayout.post(new RefreshStopTask());


        recyclerView = view.findViewById(R.id.GujaratiR);
        // Two columns: items 0 and 1 fill the first row, and items 2 and 3 the second.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);

        //loading videos data from server;
        loadVideos();

        // The enqueued request has not answered yet, so this reorders only items already in
        // videos; on a first view the list is empty.
        Collections.shuffle(videos);

        return view;
    }

    //load videos data from server and pass to adapter class
    private void loadVideos() {
        // If neither Wi-Fi nor mobile is connected and available, nothing is requested; the
        // dialog is dismissed with the no-network toast.
        NetworkChecker checker = new NetworkChecker(getActivity());
        if (checker.isNetworkAvailable()) {
            // A new Retrofit and service are created for each load.
            Retrofit retrofit = RetrofitClient.createRetrofit();
            VideoService service = retrofit.create(VideoService.class);
            Call<GujaratiVideoResponse> call = service.loadGujaratiVideos();
            call.enqueue(new GujaratiVideoCallback(GujaratiVideoFragment.this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns the swipe indicator off; it is posted once, from onCreateView.
     */
    class RefreshStopTask implements Runnable {
        @Override
        public void run() {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    //onRefresh: reshuffle the videos, or clear them when there is no network
    @Override
    public void onRefresh() {
        // Looser than NetworkChecker: any active network counts, whether or not it is connected
        // and available.
        if (isNetworkConnected()) {
            // Reorders in place without a new request; for example, 6 loaded items come back in a
            // new order.
            Collections.shuffle(videos);
            // adapter stays null until the first successful answer, so a pull before then only
            // changes the list.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            swipeRefreshLayout.setRefreshing(true);
        } else {
            // Empties the grid; only a later successful answer refills it.
            videos.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            swipeRefreshLayout.setRefreshing(false);
            Toast.makeText(getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
        }
        // Both branches end with the indicator off.
        swipeRefreshLayout.setRefreshing(false);
    }

    public boolean isNetworkConnected() {
        // Calls getActivity, so it needs the fragment to be attached.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }

}
