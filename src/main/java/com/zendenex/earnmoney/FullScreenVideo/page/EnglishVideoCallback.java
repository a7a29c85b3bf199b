package com.zendenex.earnmoney.FullScreenVideo.page;

import android.annotation.SuppressLint;

import com.zendenex.earnmoney.FullScreenVideo.adapter.EnglishVideoAdapter;
import com.zendenex.earnmoney.FullScreenVideo.data.EnglishVideoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills SadVideoFragment's list from the English feed, then attaches a new adapter built over that
 * list.
 */
class EnglishVideoCallback implements Callback<EnglishVideoResponse> {

    final SadVideoFragment fragment;

    EnglishVideoCallback(final SadVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<EnglishVideoResponse> call, Response<EnglishVideoResponse> response) {
        // On a non-2xx response the dialog stays shown and the list is unchanged.
        if (response.isSuccessful()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
            // Appends, so items already in the list are kept.
            fragment.videos.addAll(response.body().getItems());
            fragment.adapter = new EnglishVideoAdapter(fragment.videos, fragment.getActivity());
            fragment.recyclerView.setAdapter(fragment.adapter);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(Call<EnglishVideoResponse> call, Throwable t) {
    }
}
