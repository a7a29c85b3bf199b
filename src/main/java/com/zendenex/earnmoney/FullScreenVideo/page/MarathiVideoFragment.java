/*
 * Shows the Marathi video feed in a two-column swipe-to-refresh grid, with a loading dialog and a
 * native banner ad. onCreateView sets everything up and sends the request inline: NetworkChecker
 * gates it, and MarathiVideoCallback then fills videos, sets adapter and dismisses progressDialog
 * through the package-visible fields. Those fields are assigned before the request is enqueued.
 * onRefresh makes no request; it only reshuffles or clears what is held.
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

import com.zendenex.earnmoney.FullScreenVideo.adapter.MarathiVideoAdapter;
import com.zendenex.earnmoney.FullScreenVideo.data.MarathiVideoItem;
import com.zendenex.earnmoney.FullScreenVideo.data.MarathiVideoResponse;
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
 * MarathiVideoCallback accesses the package-visible fields below directly.
 */
public class MarathiVideoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    ProgressDialog progressDialog;
    /**
     * Belongs to the fragment and is shared with each adapter. The callback clears and refills it,
     * so its contents persist if the same fragment rebuilds its view.
     */
    ArrayList<MarathiVideoItem> videos = new ArrayList<>();
    /**
     * Null until the callback handles a successful answer.
     */
    MarathiVideoAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_marathi_video, container, false);

        // MarathiVideoCallback, or the no-network branch below, dismisses it; touching outside
        // does nothing.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("LOADING");
        progressDialog.show();

        AdManager.showAd(getContext());
        com.zendenex.earnmoney.ads.AdLoader.loadNativeBannerAd(getActivity(), view.findViewById(R.id.ad_view));

        swipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Posted so it runs after layout, leaving the indicator off when the screen opens.
        swipeRefreshLayout.post(new RefreshStopTask());

        recyclerView = view.findViewById(R.id.MarathiR);
        // Two columns: items 0 and 1 share the first row, and items 2 and 3 the second.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);

        //loading videos data from server and pass to adapter class;
        final NetworkChecker checker = new NetworkChecker(getActivity());
        // The request is made inline here; without a connected and available Wi-Fi or mobile
        // network, none is sent and the dialog is dismissed with the no-network toast.
        if (checker.isNetworkAvailable()) {
            // A new Retrofit and service are built every time this view is created.
            final Retrofit retrofit = RetrofitClient.createRetrofit();
            final VideoService service = retrofit.create(VideoService.class);
            final Call<MarathiVideoResponse> call = service.loadMarathiVideos();
            call.enqueue(new MarathiVideoCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
        }

        // The request is still pending here, so only items already held are reordered; a new
        // fragment's list is empty.
        Collections.shuffle(videos);

        return view;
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
        // Any active network is accepted, a weaker test than NetworkChecker's
        // connected-and-available check.
        if (isNetworkConnected()) {
            // Shuffles the held items in place with no new request; for example, 5 items are
            // redrawn in a new order.
            Collections.shuffle(videos);
            // adapter is null before the first successful answer, so a pull then only changes the
            // list.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            swipeRefreshLayout.setRefreshing(true);
        } else {
            // Empties the grid until a later successful answer fills videos again.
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
        // Uses getActivity, so the fragment must be attached when this is called.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }
}
