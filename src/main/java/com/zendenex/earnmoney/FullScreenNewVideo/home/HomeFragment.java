/*
 * Builds a home screen with a category strip and a two-column video grid, and can also start a
 * category search. The constructor that takes a category id starts that search during construction
 * when the id is non-empty; the no-argument constructor passes an empty id and skips it.
 * onCreateView inflates the views and sets up the HUD and grid. It then enqueues a video request
 * and, through loadCategories, a category request, each with a callback that holds this fragment
 * and reads its package-private fields.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.annotation.SuppressLint;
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
import com.zendenex.earnmoney.FullScreenNewVideo.adapters.VideoAdapter;
import com.zendenex.earnmoney.R;

import java.util.ArrayList;

/**
 * The system recreates the fragment through the no-argument constructor, which skips the search;
 * lint's ValidFragment check is suppressed for the class and the constructor taking a category id.
 */
@SuppressLint("ValidFragment")
public class HomeFragment extends Fragment {
    /**
     * Holds the host activity from onCreate onward; onCreateView needs it to build the HUD and the
     * grid layout manager.
     */
    Context context;
    KProgressHUD progressHud;
    RecyclerView categoryList, videoList;
    ArrayList<String> categories = new ArrayList<>();
    VideoAdapter dataSource;
    GridLayoutManager videoLayoutManager;
    ProgressBar videoProgress,categoryProgress;
    /**
     * An empty id means no search is started.
     */
    private String categoryId;

    public HomeFragment() {
        // Delegating with an empty string keeps categoryId non-null, so the equalsIgnoreCase check
        // finds it empty and no search runs.
        this("");
    }

    @SuppressLint("ValidFragment")
    public HomeFragment(String categoryID) {
        // A null categoryID would throw at the equalsIgnoreCase call below.
        this.categoryId = categoryID;

        if (!categoryId.equalsIgnoreCase("")) {
            VideoApi videoApi = ApiClient.getRetrofit().create(VideoApi.class);
            // The search is enqueued before onCreate and onCreateView have set context and the
            // views; the callback receives this fragment.
            videoApi.searchVideos(ApiConstants.apiKey, categoryId, "10").enqueue(new ProgressHidingCallback(this));
        }
    }

    private void loadCategories() {
        // All three lists are filled in the same order with eleven entries each, so index i gives
        // a matching border, filled layout and colour.
        ArrayList<Integer> catImageResource = new ArrayList<>();
        ArrayList<Integer> catLayoutResource = new ArrayList<>();
        ArrayList<Integer> catColor = new ArrayList<>();

        catImageResource.add(R.drawable.cat_item_border1);
        catImageResource.add(R.drawable.cat_item_border2);
        catImageResource.add(R.drawable.cat_item_border3);
        catImageResource.add(R.drawable.cat_item_border4);
        catImageResource.add(R.drawable.cat_item_border5);
        catImageResource.add(R.drawable.cat_item_border6);
        catImageResource.add(R.drawable.cat_item_border7);
        catImageResource.add(R.drawable.cat_item_border8);
        catImageResource.add(R.drawable.cat_item_border9);
        catImageResource.add(R.drawable.cat_item_border10);
        catImageResource.add(R.drawable.cat_item_border11);

        catLayoutResource.add(R.drawable.cat_item_fill_rounded_layout1);
        catLayoutResource.add(R.drawable.cat_item_fill_rounded_layout2);
        catLayoutResource.add(R.drawable.cat_item_fill_rounded_layout3);
        catLayoutResource.add(R.drawable.cat_item_fill_rounded_layout4);
        catLayoutResource.add(R.drawable.cat_item_fill_rounded_layout5);
        catLayoutResource.add(R.drawable.cat_item_fill_rounded_layout6);
        catLayoutResource.add(R.drawable.cat_item_fill_rounded_layout7);
        catLayoutResource.add(R.drawable.cat_item_fill_rounded_layout8);
        catLayoutResource.add(R.drawable.cat_item_fill_rounded_layout9);
        catLayoutResource.add(R.drawable.cat_item_fill_rounded_layout10);
        catLayoutResource.add(R.drawable.cat_item_fill_rounded_layout11);

        catColor.add(R.color.cat1);
        catColor.add(R.color.cat2);
        catColor.add(R.color.cat3);
        catColor.add(R.color.cat4);
        catColor.add(R.color.cat5);
        catColor.add(R.color.cat6);
        catColor.add(R.color.cat7);
        catColor.add(R.color.cat8);
        catColor.add(R.color.cat9);
        catColor.add(R.color.cat10);
        catColor.add(R.color.cat11);

        VideoApi videoApi = ApiClient.getRetrofit().create(VideoApi.class);
        // The lists go to the callback in the order colour, border, filled layout, which differs
        // from the order in which they are declared.
        videoApi.getSpecialCategories(ApiConstants.apiKey).enqueue(new CategoryResultCallback(this, catColor, catImageResource, catLayoutResource));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__home, container, false);
        progressHud = new KProgressHUD(context);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setCancellable(false);
        progressHud.setAnimationSpeed(2);
        progressHud.setDimAmount(.5f);

        categoryList = view.findViewById(R.id.recyclervciew_main_category);
        videoList = view.findViewById(R.id.recylerview_video);
        categoryList.setNestedScrollingEnabled(true);
        videoProgress = view.findViewById(R.id.proressbar_videoview);
        categoryProgress = view.findViewById(R.id.progressbar_category);


        // Two columns per row in the video grid.
        videoLayoutManager = new GridLayoutManager(context, 2);
        videoList.setNestedScrollingEnabled(true);
        videoList.setLayoutManager(videoLayoutManager);

        VideoApi videoApi = ApiClient.getRetrofit().create(VideoApi.class);
        // Both requests are asynchronous, so the grid and category responses can arrive in either
        // order.
        videoApi.searchUsers(ApiConstants.apiKey, "10").enqueue(new GridLoadCallback(this));
        loadCategories();

        return view;
    }
}
