/*
 * Acts on the photo source popup menu of the user details screen. Camera builds a capture intent
 * that writes to a new timestamped file on external storage and keeps that file's Uri in
 * activity.photoUri. Gallery opens an image picker, and remove clears the preview. Results return
 * to the activity with request code 0 for camera and 2 for gallery.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.FileProvider;

import com.zendenex.earnmoney.R;

import java.io.File;

class ImageSourceMenuListener implements MenuItem.OnMenuItemClickListener {
    final EnterUserDetailsActivity activity;

    ImageSourceMenuListener(EnterUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.camera) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(Environment.getExternalStorageDirectory(),
                    "file" + System.currentTimeMillis() + ".jpg");
            activity.photoUri = Uri.fromFile(file);

            // Before Android N a file Uri is passed to the camera app as is; from N on it is
            // wrapped by the FileProvider registered under the package name plus .provider.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.photoUri);
            } else {
                File fileN = new File(activity.photoUri.getPath());    //create path from uri
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity.getApplicationContext(),
                        activity.getApplicationContext().getPackageName() + ".provider", fileN));
            }

            // The capture starts only when some app can handle the intent, so a device without a
            // camera app gets no ActivityNotFoundException.
            if (intent.resolveActivity(activity.getApplicationContext().getPackageManager()) != null) {
                activity.startActivityForResult(intent, 0);
            }
        } else if (item.getItemId() == R.id.gallery) {
            activity.startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Select Image From Gallery"), 2);
        } else if (item.getItemId() == R.id.remove) {
            try {
                activity.photoPreview.setImageBitmap(null);
                activity.photoBitmap = null;
                activity.previewText.setVisibility(View.VISIBLE);
                activity.photoPreview.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning false leaves the click unconsumed, so the menu's normal handling of the item
        // still runs.
        return false;
    }
}
