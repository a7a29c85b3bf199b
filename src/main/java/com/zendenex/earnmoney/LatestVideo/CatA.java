/*
 * Shows the videos of one category: the "video_id" extra sets the title and the layout.
 * "Duet_Video" gets one column and a TradingVideoAdapter; any other value gets two columns and a
 * LatestVideoAdapter. onCreate builds the views and calls loadVideos, which queues a
 * CategoryVideoRequest whose response and error listeners are built with this activity. Both
 * adapters are built over the shared videoList, so the screen changes by editing that list and
 * calling the adapter's refresh. Swipe refresh clears the list and loads again.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zendenex.earnmoney.FullScreenVideo.VideoModel;
import com.zendenex.earnmoney.R;

import java.util.ArrayList;

public class CatA extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    LatestVideoAdapter gridAdapter;
    TradingVideoAdapter duetAdapter;
    GridLayoutManager layoutManager;

    RecyclerView recyclerView;

    KProgressHUD progressHud;
    /**
     * Index into CategoryListFragment.videoList used by onRefresh. It comes from the "position"
     * extra, defaults to 0, and stays 0 after a restore.
     */
    int position;
    private SwipeRefreshLayout refreshLayout;
    LinearLayout noInternetLayout;
    ImageView networkImage;
    private ImageView backButton;
    private Activity activity;
    /**
     * The one list given to whichever adapter onCreate builds. onRefresh clears it in place rather
     * than replacing it, so that adapter keeps the same object.
     */
    ArrayList<VideoModel> videoList = new ArrayList<>();
    String videoId;
    FloatingActionButton floatingButton;

    /**
     * Posted to the swipe layout in onCreate so the refresh indicator is switched off once the
     * layout handles its message queue.
     */
    class RefreshRunnable implements Runnable {
        RefreshRunnable() {
        }

        @Override
        public void run() {
            CatA.this.refreshLayout.setRefreshing(false);
        }
    }

    public void loadVideos() {
        // Each call builds a new HUD and stores it here, replacing any earlier reference.
        // setCancellable(true) lets the user dismiss it.
        this.progressHud = KProgressHUD.create(this.activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setDimAmount(0.5f);
        this.progressHud.setCancellable(true);
        this.progressHud.show();
        // The endpoint comes from the system property "earnmoney.latest.url" when set, otherwise
        // from the built-in default.
        com.android.volley.Request<String> androidVideoRequest = new CategoryVideoRequest(this, com.android.volley.Request.Method.POST, System.getProperty("earnmoney.latest.url", "http://backend.example/Webservice/generalize_data.php"), new VideoResponseListener(this), new VideoErrorListener(this));
        // DefaultRetryPolicy(60000, 1, 1.0f): the first attempt waits 60000 ms, and the single
        // retry waits 60000 + 60000 × 1.0 = 120000 ms before the error listener runs.
        androidVideoRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(60000, 1, 1.0f));
        // A new request queue is created for each load.
        com.android.volley.toolbox.Volley.newRequestQueue(this.activity).add(androidVideoRequest);
    }

    /**
     * True exactly when ConnectivityManager reports an active network; otherwise false.
     */
    public boolean isNetworkAvailable() {
        if (((ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aac);
        this.activity = this;
        // A fresh start reads the intent extras; a restore reads only "video_id" from the saved
        // bundle.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                this.videoId = null;
                this.position = 0;
            } else {
                this.videoId = extras.getString("video_id");
                this.position = extras.getInt("position", 0);
            }
        } else {
            this.videoId = (String) savedInstanceState.getSerializable("video_id");
        }
        TextView textView = findViewById(R.id.tvTitle);
        // Concatenating with "" turns a null id into the text "null", so a launch without extras
        // shows that as the title.
        textView.setText("" + this.videoId);
        textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        this.backButton = findViewById(R.id.imgBack);
        this.backButton.setOnClickListener(new BackButtonListener(this));
        this.floatingButton = findViewById(R.id.mFloatingActionButton);
        this.floatingButton.setVisibility(View.GONE);
        this.networkImage = findViewById(R.id.imgInternetNetwork);
        this.networkImage.setOnClickListener(new AddItemClickListener(this));
        this.noInternetLayout = findViewById(R.id.llInternetNetwork);
        this.refreshLayout = findViewById(R.id.mSwipeRefreshLayout);
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.post(new RefreshRunnable());
        this.recyclerView = findViewById(R.id.mRecyclerView);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Only the exact, case-sensitive id "Duet_Video" picks the single-column
        // TradingVideoAdapter. A null id or any other id gets the two-column grid.
        if ("Duet_Video".equals(this.videoId)) {
            this.layoutManager = new GridLayoutManager(this.activity, 1);
            this.duetAdapter = new TradingVideoAdapter(this.activity, this.videoList);
        } else {
            this.layoutManager = new GridLayoutManager(this.activity, 2);
            this.gridAdapter = new LatestVideoAdapter(this.activity, this.videoList);
        }
        this.recyclerView.setLayoutManager(this.layoutManager);
        // The scroll listener gets the same layoutManager that is set on the RecyclerView just
        // above.
        this.recyclerView.setOnScrollListener(new ShuffleScrollListener(this, this.layoutManager));
        CategoryFabHidingScroller scroller = new CategoryFabHidingScroller(this, this.activity);
        this.floatingButton.setOnClickListener(new CategoryScrollToTopClickListener(this, scroller));
        System.out.println("FBNativeAdCustomAdapter................................" + this.videoId);
        loadVideos();
        // The adapter is attached after loadVideos starts. Volley delivers the reply on the main
        // thread, so the reply cannot run before onCreate returns.
        this.recyclerView.setAdapter("Duet_Video".equals(this.videoId) ? this.duetAdapter : this.gridAdapter);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Online: clears the list, refreshes the adapter, starts a new load, then appends the entry at
     * position from CategoryListFragment.videoList; that entry comes before anything the later
     * reply adds. Offline: clears and refreshes the list, then shows the no-internet layout and
     * image with a toast. The closing setRefreshing(false) runs on both paths, so the swipe
     * indicator ends hidden.
     */
    @Override
    public void onRefresh() {
        if (isNetworkAvailable()) {
            this.videoList.clear();
            if ("Duet_Video".equals(this.videoId)) {
                this.duetAdapter.refresh();
            } else {
                this.gridAdapter.refresh();
            }
            loadVideos();
            this.videoList.add(CategoryListFragment.videoList.get(this.position));
            this.refreshLayout.setRefreshing(true);
        } else {
            this.videoList.clear();
            if ("Duet_Video".equals(this.videoId)) {
                this.duetAdapter.refresh();
            } else {
                this.gridAdapter.refresh();
            }
            this.refreshLayout.setRefreshing(false);
            this.noInternetLayout.setVisibility(View.VISIBLE);
            this.networkImage.setVisibility(View.VISIBLE);
            Toast.makeText(this.activity, "No Network Present!!", Toast.LENGTH_SHORT).show();
        }
        this.refreshLayout.setRefreshing(false);
    }
}
