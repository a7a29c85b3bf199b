package com.zendenex.earnmoney.FullScreenVideo.page;

import android.annotation.SuppressLint;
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
            if (this.fragment.loadingDialog != null) {
                this.fragment.loadingDialog.dismiss();
            }
            // This replaces the items held, so a view made again does not list them twice.
            this.fragment.videoList.clear();
            this.fragment.videoList.addAll(response.body().getItems());
            // The adapter wraps the fragment's own videoList, not a copy.
            this.fragment.adapter = new TamilVideoAdapter(this.fragment.videoList, this.fragment.getActivity());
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
        if (this.fragment.loadingDialog != null) {
            this.fragment.loadingDialog.dismiss();
        }
        Toast.makeText(this.fragment.getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
    }
}
