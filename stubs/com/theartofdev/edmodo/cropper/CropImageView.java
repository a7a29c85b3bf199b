package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/**
 * Stand-in for the image cropper's view class, of which the app uses only the crop result a_2:
 * g() is the cropped image's Uri, c() the error when the crop failed.
 */
public final class CropImageView {

    private CropImageView() {
    }

    public static final class a_2 {
        private final Uri uri;
        private final Exception error;

        a_2(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Exception c() {
            return error;
        }

        public Uri g() {
            return uri;
        }
    }
}
