package com.zendenex.earnmoney.FullScreenVideo.page;

import android.annotation.SuppressLint;

import com.zendenex.earnmoney.FullScreenVideo.adapter.GujaratiVideoAdapter;
import com.zendenex.earnmoney.FullScreenVideo.data.GujaratiVideoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills GujaratiVideoFragment's list from the Gujarati feed and sets a new adapter on its
 * RecyclerView.
 */
class GujaratiVideoCallback implements Callback<GujaratiVideoResponse> {

    final GujaratiVideoFragment fragment;

    GujaratiVideoCallback(final GujaratiVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<GujaratiVideoResponse> call, Response<GujaratiVideoResponse> response) {
        // Any non-2xx response leaves the loading dialog up and the list untouched.
        if (response.isSuccessful()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
            // Adds to the existing list; earlier items are not cleared first.
            fragment.videos.addAll(response.body().getItems());
            fragment.adapter = new GujaratiVideoAdapter(fragment.videos, fragment.getActivity());
            fragment.recyclerView.setAdapter(fragment.adapter);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(Call<GujaratiVideoResponse> call, Throwable t) {
    }
}
