/*
 * Handles taps in the category strip that CategoryResultCallback builds. Each tap hides the grid,
 * shows the spinner and requests videos. The result callback shows the grid again once the list
 * arrives.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.view.View;

import com.zendenex.earnmoney.FullScreenNewVideo.api.ApiClient;
import com.zendenex.earnmoney.FullScreenNewVideo.api.ApiConstants;
import com.zendenex.earnmoney.FullScreenNewVideo.api.VideoApi;
import com.zendenex.earnmoney.FullScreenNewVideo.adapters.CategoryAdapter;
import com.zendenex.earnmoney.FullScreenNewVideo.models.CategoryResponse;

import retrofit2.Response;

class CategorySelectListener implements CategoryAdapter.OnCategoryClickListener
{
    final CategoryResultCallback outer;
    /**
     * The category response that built the strip, kept so that a tapped position can be mapped
     * back to a category id.
     */
    final Response response;
    
    CategorySelectListener(final CategoryResultCallback outer, final Response response) {
        this.outer = outer;
        this.response = response;
    }
    
    @Override
    public void onCategorySelected(final int position) {
        // Position 0 is the "All" entry, the rest map to the loaded categories
        if (position != 0) {
            this.outer.activity.videoProgress.setVisibility(View.VISIBLE);
            this.outer.activity.videoList.setVisibility(View.GONE);
            // The category index is position minus one because the strip starts with "All"; for
            // example, a tap on position 3 requests the id of getCategories().get(2).
            ApiClient.getRetrofit().create(VideoApi.class).getCategoryVideos(ApiConstants.apiKey, String.valueOf(((CategoryResponse)this.response.body()).getCategories().get(position - 1).getCategoryId()), "10").enqueue(new SearchResultCallback(this));
        }
        else {
            this.outer.activity.videoProgress.setVisibility(View.VISIBLE);
            this.outer.activity.videoList.setVisibility(View.GONE);
            // "All" has no category id, so it calls searchUsers, and TrendingResultCallback fills
            // the grid.
            ApiClient.getRetrofit().create(VideoApi.class).searchUsers(ApiConstants.apiKey, "10").enqueue(new TrendingResultCallback(this));
        }
    }
}
