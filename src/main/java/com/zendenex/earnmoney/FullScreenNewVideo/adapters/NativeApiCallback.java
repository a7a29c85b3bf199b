package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import retrofit2.Response;

/**
 * Callbacks for ShareDownloadListener2's request; success and failure are both ignored.
 */
class NativeApiCallback implements retrofit2.Callback<Object> {
    final ShareDownloadListener2 outer;

    NativeApiCallback(ShareDownloadListener2 shareDownloadListener2) {
        this.outer = shareDownloadListener2;
    }

    @Override
    public void onResponse(retrofit2.Call<Object> call, Response<Object> response) {
    }

    @Override
    public void onFailure(retrofit2.Call<Object> call, Throwable th) {
    }
}
