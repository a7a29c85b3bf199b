package com.zendenex.earnmoney.FullScreenVideo.page;

import android.annotation.SuppressLint;

import com.zendenex.earnmoney.FullScreenVideo.adapter.HindiVideoAdapter;
import com.zendenex.earnmoney.FullScreenVideo.data.HindiVideoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the Hindi feed into LoveVideoFragment's list and attaches a HindiVideoAdapter.
 */
class LoveVideoCallback implements Callback<HindiVideoResponse> {

    final LoveVideoFragment fragment;

    LoveVideoCallback(final LoveVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<HindiVideoResponse> call, Response<HindiVideoResponse> response) {
        // Non-2xx responses keep the dialog showing and leave the list as it was.
        if (response.isSuccessful()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
            // Items are appended to whatever the list already holds.
            fragment.videos.addAll(response.body().getItems());
            fragment.adapter = new HindiVideoAdapter(fragment.videos, fragment.getActivity());
            fragment.recyclerView.setAdapter(fragment.adapter);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(Call<HindiVideoResponse> call, Throwable t) {
    }
}
