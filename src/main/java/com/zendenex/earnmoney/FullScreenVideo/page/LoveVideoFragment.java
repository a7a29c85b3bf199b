/*
 * Shows the Hindi video feed in a two-column swipe-to-refresh grid, with a loading dialog and a
 * native banner ad. onCreateView builds the views, then loadVideos checks the network and enqueues
 * loadHindiVideos. LoveVideoCallback later writes this fragment's package-visible progressDialog,
 * videos, adapter and recyclerView fields, so all of them must be set before the request goes out.
 * onRefresh makes no request; it only reorders or empties the list already loaded.
 */
package com.zendenex.earnmoney.FullScreenVideo.page;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenex.earnmoney.FullScreenVideo.adapter.HindiVideoAdapter;
import com.zendenex.earnmoney.FullScreenVideo.data.HindiVideoItem;
import com.zendenex.earnmoney.FullScreenVideo.data.HindiVideoResponse;
import com.zendenex.earnmoney.FullScreenVideo.data.NetworkChecker;
import com.zendenex.earnmoney.FullScreenVideo.data.RetrofitClient;
import com.zendenex.earnmoney.FullScreenVideo.data.VideoService;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * LoveVideoCallback reads and writes the package-visible fields below directly.
 */
public class LoveVideoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    ProgressDialog progressDialog;
    /**
     * Belongs to the fragment and is passed to each new adapter. The callback clears and refills
     * it, so the last answer stays across a recreated view of this fragment.
     */
    ArrayList<HindiVideoItem> videos = new ArrayList<>();
    /**
     * Stays null until a successful answer arrives.
     */
    HindiVideoAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    LinearLayout adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_love_video, container, false);

        // The same ad container that loadNativeBannerAd receives below.
        adView=view.findViewById(R.id.ad_view);

        // It closes when LoveVideoCallback gets its answer, or in loadVideos with no network;
        // touches outside are ignored.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("LOADING");
        progressDialog.show();

        AdLoader.loadNativeBannerAd(getActivity(), view.findViewById(R.id.ad_view));

        swipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Runs after layout, so the screen opens with the swipe indicator off.
        swipeRefreshLayout.post(new RefreshStopTask());

        recyclerView = view.findViewById(R.id.loveR);
        // Two columns: items 0 and 1 share the first row, and items 2 and 3 the second.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);

        // Runs before the request is even sent, on a list that is empty for a new fragment or
        // holds an earlier answer; items from this load arrive later in the callback in feed
        // order.
        Collections.shuffle(videos);

        //loading video data from server
        loadVideos();

        return view;
    }

    //load videos data from server and pass to adapter class
    private void loadVideos() {
        // With no connected and available Wi-Fi or mobile network, no request goes out; the
        // dialog is dismissed with the no-network toast.
        NetworkChecker checker = new NetworkChecker(getActivity());
        if (checker.isNetworkAvailable()) {
            // Each load builds its own Retrofit and service.
            Retrofit retrofit = RetrofitClient.createRetrofit();
            VideoService service = retrofit.create(VideoService.class);
            Call<HindiVideoResponse> call = service.loadHindiVideos();
            call.enqueue(new LoveVideoCallback(LoveVideoFragment.this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Switches the swipe indicator off; posted once from onCreateView.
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
        // Any active network passes here, a looser test than NetworkChecker's
        // connected-and-available rule.
        if (isNetworkConnected()) {
            // Reorders the held items in place, with no request; 8 loaded items return in a new
            // order.
            Collections.shuffle(videos);
            // adapter is null until the first successful answer, so an early pull only changes the
            // list.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            swipeRefreshLayout.setRefreshing(true);
        } else {
            // Leaves the grid empty until a later successful answer refills it.
            videos.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            swipeRefreshLayout.setRefreshing(false);
            Toast.makeText(getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
        }
        // Both paths finish with the indicator off.
        swipeRefreshLayout.setRefreshing(false);
    }

    public boolean isNetworkConnected() {
        // Relies on getActivity, so the fragment must be attached when this runs.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }

}
