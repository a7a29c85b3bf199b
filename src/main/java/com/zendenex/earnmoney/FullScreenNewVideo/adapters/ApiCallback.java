package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import k.u;

/**
 * Both callbacks for the download-record request ignore their result.
 */
class ApiCallback implements k.d_2<Object> {
    final ShareDownloadListener outer;

    ApiCallback(ShareDownloadListener shareDownloadListener) {
        this.outer = shareDownloadListener;
    }

    @Override
    public void a(k.b_2<Object> call, u<Object> response) {
    }

    @Override
    public void a(k.b_2<Object> call, Throwable th) {
    }
}
