/*
 * Shows trending videos in a two-column grid. onCreateView inflates the layout, sets up the grid
 * and a non-cancellable spinning HUD, then enqueues the trending request with a VideoListCallback
 * that holds this fragment. That callback later reads the package-private fields progressBar,
 * recyclerView, context and adapter, and the click path reads progressHud, so these are all set
 * before the request is enqueued.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.zendenex.earnmoney.FullScreenNewVideo.api.ApiClient;
import com.zendenex.earnmoney.FullScreenNewVideo.api.ApiConstants;
import com.zendenex.earnmoney.FullScreenNewVideo.api.VideoApi;
import com.zendenex.earnmoney.FullScreenNewVideo.adapters.TrendingVideoAdapter;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoListResponse;
import com.zendenex.earnmoney.R;

public class TrendingFragment extends Fragment {
    Context context;
    RecyclerView recyclerView;
    GridLayoutManager layoutManager;
    TrendingVideoAdapter adapter;
    KProgressHUD progressHud;
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured in onCreate so it is set before onCreateView uses it for the grid and the HUD.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__trending, container, false);

        recyclerView =  view.findViewById(R.id.recylerview_trending_video);
        progressBar = view.findViewById(R.id.progressbar_trending);
        // Tells the RecyclerView that changes to the adapter's content do not change its own size.
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(context,2);
        recyclerView.setLayoutManager(layoutManager);

        // Built here but shown only by the delayed click path; AdCountdownTimer dismisses it.
        progressHud = new KProgressHUD(context);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setCancellable(false);
        progressHud.setAnimationSpeed(2);
        progressHud.setDimAmount(.5f);

        VideoApi videoApi = ApiClient.getRetrofit().create(VideoApi.class);
        retrofit2.Call<VideoListResponse> trending = videoApi.getTrendingVideos(ApiConstants.apiKey, "10");
        trending.enqueue(new VideoListCallback(this));


        return view;
    }
}
