package com.zendenex.earnmoney.FullScreenVideo.page;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.zendenex.earnmoney.FullScreenVideo.data.TamilVideoResponse;
import com.zendenex.earnmoney.FullScreenVideo.adapter.TamilVideoAdapter;

import retrofit2.HttpException;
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
        // Nothing is left to fill once the fragment has left its activity.
        if (this.fragment.getActivity() == null) {
            return;
        }
        // Items are set and the dialog dismissed only when response.isSuccessful() is true;
        // otherwise the response is handled as a failure.
        if (response.isSuccessful()) {
            ProgressDialog progressDialog = this.fragment.loadingDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            TamilVideoFragment tamilVideoFragment = this.fragment;
            // This replaces the items held, so a view made again does not list them twice.
            tamilVideoFragment.videoList.clear();
            tamilVideoFragment.videoList.addAll(response.body().getItems());
            TamilVideoFragment tamilVideoFragment2 = this.fragment;
            // The adapter wraps the fragment's own videoList, not a copy.
            tamilVideoFragment2.adapter = new TamilVideoAdapter(tamilVideoFragment2.videoList, this.fragment.getActivity());
            this.fragment.recyclerView.setAdapter(this.fragment.adapter);
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(retrofit2.Call<TamilVideoResponse> call, Throwable throwable) {
        if (this.fragment.getActivity() == null) {
            return;
        }
        ProgressDialog progressDialog = this.fragment.loadingDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Toast.makeText(this.fragment.getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
    }
}
