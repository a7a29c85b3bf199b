/*
 * Shows the English video feed in a two-column swipe-to-refresh grid, with a loading dialog and a
 * native banner ad. onCreateView builds the views, then loadVideos gates the request on
 * NetworkChecker and enqueues loadEnglishVideos with an EnglishVideoCallback. That callback
 * dismisses progressDialog, refills videos and sets adapter through the package-visible fields, so
 * all of them are assigned before the enqueue. onRefresh sends no request; it only shuffles or
 * clears the loaded list.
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

import com.zendenex.earnmoney.FullScreenVideo.adapter.EnglishVideoAdapter;
import com.zendenex.earnmoney.FullScreenVideo.data.EnglishVideoItem;
import com.zendenex.earnmoney.FullScreenVideo.data.EnglishVideoResponse;
import com.zendenex.earnmoney.FullScreenVideo.data.NetworkChecker;
import com.zendenex.earnmoney.FullScreenVideo.data.RetrofitClient;
import com.zendenex.earnmoney.FullScreenVideo.data.VideoService;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;
import com.zendenex.earnmoney.ads.AdManager;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * EnglishVideoCallback uses the package-visible fields below directly.
 */
public class SadVideoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    ProgressDialog progressDialog;
    /**
     * Owned by the fragment and handed to every new adapter. The callback clears and refills it,
     * so the latest answer remains if this fragment's view is recreated.
     */
    ArrayList<EnglishVideoItem> videos = new ArrayList<>();
    /**
     * Null until the first successful answer.
     */
    EnglishVideoAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sad_video, container, false);

        // The dialog is dismissed by the callback's answer, or in loadVideos with no network; a
        // touch outside it does not close it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("LOADING");
        progressDialog.show();

        AdManager.showAd(getContext());
        AdLoader.loadNativeBannerAd(getActivity(), view.findViewById(R.id.ad_view));

        swipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Runs once layout is done, so the indicator starts off.
        swipeRefreshLayout.post(new RefreshStopTask());

        recyclerView = view.findViewById(R.id.sadR);
        // Two columns: items 0 and 1 share the first row, and items 2 and 3 the second.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);


        //loading videos data from server
        loadVideos();

        // The request is asynchronous and still unanswered here, so this only reorders items
        // already held; a first view has none.
        Collections.shuffle(videos);

        return view;
    }

    //load videos data from server and pass to adapter class
    private void loadVideos() {
        // With no connected Wi-Fi or mobile network, no request is sent; the loading dialog is
        // dismissed with the no-network toast.
        final NetworkChecker checker = new NetworkChecker(getActivity());
        if (checker.isNetworkAvailable()) {
            // Each load creates its own Retrofit and service.
            final Retrofit retrofit = RetrofitClient.createRetrofit();
            final VideoService service = retrofit.create(VideoService.class);
            final Call<EnglishVideoResponse> call = service.loadEnglishVideos();
            call.enqueue(new EnglishVideoCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the indicator off; posted only once, from onCreateView.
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
        // Passes for any active network, a looser test than NetworkChecker, which also needs it
        // connected and available.
        if (isNetworkConnected()) {
            // Reorders in place with no request; for example, 4 loaded items reappear in a new
            // order.
            Collections.shuffle(videos);
            // Still null before the first successful answer, so an early pull only reorders the
            // list.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            swipeRefreshLayout.setRefreshing(true);
        } else {
            // The grid stays empty until a later successful answer refills videos.
            videos.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            swipeRefreshLayout.setRefreshing(false);
            Toast.makeText(getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
        }
        // Both paths end with the indicator off.
        swipeRefreshLayout.setRefreshing(false);
    }

    public boolean isNetworkConnected() {
        // Needs the fragment attached, since it goes through getActivity.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }
}
