/*
 * Applies the English feed answer to SadVideoFragment by writing its package-visible fields. On a
 * 2xx answer it dismisses the loading dialog, refills videos and puts a new adapter on the grid.
 * Any other answer goes to onFailure, which dismisses the dialog and shows the no-network toast.
 * Both methods run on the main thread through RetrofitClient's callback executor.
 */
package com.zendenex.earnmoney.FullScreenVideo.page;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.zendenex.earnmoney.FullScreenVideo.adapter.EnglishVideoAdapter;
import com.zendenex.earnmoney.FullScreenVideo.data.EnglishVideoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

class EnglishVideoCallback implements Callback<EnglishVideoResponse> {

    final SadVideoFragment fragment;

    EnglishVideoCallback(final SadVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<EnglishVideoResponse> call, Response<EnglishVideoResponse> response) {
        // Nothing is left to fill once the fragment has left its activity.
        if (fragment.getActivity() == null) {
            return;
        }
        // A non-2xx response is handled as a failure.
        if (response.isSuccessful()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
            // Replaces the items, so a view made again does not list them twice.
            fragment.videos.clear();
            // Expects the 2xx body to carry its "array" field, since addAll needs a non-null list.
            fragment.videos.addAll(response.body().getItems());
            // The adapter wraps the fragment's own videos list, so onRefresh's in-place shuffle
            // reaches the grid through notifyDataSetChanged.
            fragment.adapter = new EnglishVideoAdapter(fragment.videos, fragment.getActivity());
            fragment.recyclerView.setAdapter(fragment.adapter);
        } else {
            // HttpException wraps the answer. onFailure ignores the throwable, so a 404 or 500
            // shows the same toast as a lost connection.
            onFailure(call, new HttpException(response));
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(Call<EnglishVideoResponse> call, Throwable t) {
        if (fragment.getActivity() == null) {
            return;
        }
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        Toast.makeText(fragment.getActivity(), "No Network Present!!", Toast.LENGTH_SHORT).show();
    }
}
