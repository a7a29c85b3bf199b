package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/**
 * Stand-in for the image cropper's view class, of which the app uses only the crop result
 * CropResult: getUri() is the cropped image's Uri, getError() the error when the crop failed.
 */
public final class CropImageView {

    private CropImageView() {
    }

    public static final class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Exception getError() {
            return error;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
