package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import k.u;

/**
 * Callbacks for ShareDownloadListener2's request; success and failure are both ignored.
 */
class NativeApiCallback implements k.d_2<Object> {
    final ShareDownloadListener2 outer;

    NativeApiCallback(ShareDownloadListener2 shareDownloadListener2) {
        this.outer = shareDownloadListener2;
    }

    @Override
    public void a(k.b_2<Object> call, u<Object> response) {
    }

    @Override
    public void a(k.b_2<Object> call, Throwable th) {
    }
}
