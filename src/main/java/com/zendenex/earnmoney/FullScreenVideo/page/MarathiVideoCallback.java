package com.zendenex.earnmoney.FullScreenVideo.page;

import android.annotation.SuppressLint;

import com.zendenex.earnmoney.FullScreenVideo.adapter.MarathiVideoAdapter;
import com.zendenex.earnmoney.FullScreenVideo.data.MarathiVideoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills MarathiVideoFragment's list from the Marathi feed and sets a new adapter on the grid.
 */
class MarathiVideoCallback implements Callback<MarathiVideoResponse> {

    final MarathiVideoFragment fragment;

    MarathiVideoCallback(final MarathiVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<MarathiVideoResponse> call, Response<MarathiVideoResponse> response) {
        // A non-2xx response leaves the dialog shown and the list unchanged.
        if (response.isSuccessful()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
            // Appends, keeping any items that are already in the list.
            fragment.videos.addAll(response.body().getItems());
            fragment.adapter = new MarathiVideoAdapter(fragment.videos, fragment.getActivity());
            fragment.recyclerView.setAdapter(fragment.adapter);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(Call<MarathiVideoResponse> call, Throwable t) {
    }
}
