package com.zendenex.earnmoney.FullScreenNewVideo.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.zendenex.earnmoney.FullScreenNewVideo.adapters.CategoryAdapter;
import com.zendenex.earnmoney.FullScreenNewVideo.models.CategoryResponse;

import retrofit2.Response;

/**
 * Fills the horizontal category strip once categories arrive. The three lists are only forwarded
 * to CategoryAdapter. A failure hides the spinner; an error status or a success value other than
 * 1 leaves the spinner and strip unchanged.
 */
class CategoryResultCallback implements retrofit2.Callback<CategoryResponse>
{
    final HomeFragment activity;
    final ArrayList firstBackgrounds;
    final ArrayList textColors;
    final ArrayList backgrounds;
    
    CategoryResultCallback(final HomeFragment activity, final ArrayList textColors, final ArrayList backgrounds, final ArrayList firstBackgrounds) {
        this.activity = activity;
        this.textColors = textColors;
        this.backgrounds = backgrounds;
        this.firstBackgrounds = firstBackgrounds;
    }
    
    @Override
    public void onFailure(final retrofit2.Call<CategoryResponse> call, final Throwable t) {
        this.activity.categoryProgress.setVisibility(View.GONE);
    }
    
    @Override
    public void onResponse(final retrofit2.Call<CategoryResponse> call, final Response<CategoryResponse> response) {
        if (response.body() != null && response.body().getSuccess() == 1) {
            this.activity.categoryProgress.setVisibility(View.GONE);
            // Orientation 0 is horizontal; false means not reversed.
            this.activity.categoryList.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this.activity.context, LinearLayoutManager.HORIZONTAL, false));
            // "All" goes first so that a strip position equals the category index plus one, as
            // CategorySelectListener expects. The list is cleared first, so a second success
            // (the view built again) does not append the names twice.
            this.activity.categories.clear();
            this.activity.categories.add("All");
            for (int i = 0; i < response.body().getCategories().size(); ++i) {
                this.activity.categories.add(response.body().getCategories().get(i).getCategoryName());
            }
            this.activity.categoryList.setAdapter(new CategoryAdapter(this.textColors, this.backgrounds, this.firstBackgrounds, this.activity.context, response.body().getCategories(), this.activity.categories, new CategorySelectListener(this, response)));
        }
    }
}
