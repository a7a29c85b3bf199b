package com.zendenex.earnmoney.FullScreenVideo.page;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;

import com.zendenex.earnmoney.FullScreenVideo.data.PunjabiVideoResponse;
import com.zendenex.earnmoney.FullScreenVideo.adapter.NavaratriVideoAdapter;

import retrofit2.Response;

/**
 * Fills NavaratriVideoFragment from a PunjabiVideoResponse by writing straight into the fragment's
 * package-private fields.
 */
class NavaratriVideoCallback implements retrofit2.Callback<PunjabiVideoResponse> {
    final NavaratriVideoFragment fragment;

    NavaratriVideoCallback(NavaratriVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(retrofit2.Call<PunjabiVideoResponse> call, Response<PunjabiVideoResponse> response) {
        // Items are added and the dialog dismissed only when response.b() is true; otherwise the
        // list, adapter and dialog stay as they were.
        if (response.isSuccessful()) {
            ProgressDialog progressDialog = this.fragment.loadingDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            NavaratriVideoFragment navaratriVideoFragment = this.fragment;
            // This appends rather than replaces, so every successful response adds to the items
            // already held.
            navaratriVideoFragment.videoList.addAll(response.body().getItems());
            NavaratriVideoFragment navaratriVideoFragment2 = this.fragment;
            // The new adapter wraps the same videoList, not a copy, so the fragment's later
            // shuffles and clears change what it shows.
            navaratriVideoFragment2.adapter = new NavaratriVideoAdapter(navaratriVideoFragment2.videoList, navaratriVideoFragment2.getActivity());
            this.fragment.recyclerView.setAdapter(this.fragment.adapter);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(retrofit2.Call<PunjabiVideoResponse> call, Throwable throwable) {
    }
}
