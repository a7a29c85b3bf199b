package com.zendenex.earnmoney.FullScreenVideo.page;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;

import com.zendenex.earnmoney.FullScreenVideo.data.TamilVideoResponse;
import com.zendenex.earnmoney.FullScreenVideo.adapter.TamilVideoAdapter;

import retrofit2.Response;

/**
 * Fills TamilVideoFragment from a TamilVideoResponse by writing straight into the fragment's
 * package-private fields.
 */
class TamilVideoCallback implements retrofit2.Callback<TamilVideoResponse> {
    final TamilVideoFragment fragment;

    TamilVideoCallback(TamilVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(retrofit2.Call<TamilVideoResponse> call, Response<TamilVideoResponse> response) {
        // Items are added and the dialog dismissed only when response.b() is true; otherwise
        // nothing changes.
        if (response.isSuccessful()) {
            ProgressDialog progressDialog = this.fragment.loadingDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            TamilVideoFragment tamilVideoFragment = this.fragment;
            // This appends, so each successful response adds to the items already held.
            tamilVideoFragment.videoList.addAll(response.body().getItems());
            TamilVideoFragment tamilVideoFragment2 = this.fragment;
            // The adapter wraps the fragment's own videoList, not a copy.
            tamilVideoFragment2.adapter = new TamilVideoAdapter(tamilVideoFragment2.videoList, this.fragment.getActivity());
            this.fragment.recyclerView.setAdapter(this.fragment.adapter);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(retrofit2.Call<TamilVideoResponse> call, Throwable throwable) {
    }
}
