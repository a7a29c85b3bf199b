/*
 * Permission callback for the invite flow. Once storage access is granted, it saves the bundled
 * share banner into the device's MediaStore images. It then builds a send intent carrying that
 * image, the app name as subject and a promotional text ending in the app's store page, and shows
 * a share chooser.
 */
package com.zendenex.earnmoney.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.zendenex.earnmoney.R;

class ShareAppPermissionCallback extends PermissionHandler {

    final InviteStoragePermissionClickListener owner;

    ShareAppPermissionCallback(InviteStoragePermissionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        // insertImage writes the decoded bitmap to the media store and returns its content Uri as
        // a string, which is why storage permission is requested first.
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(owner.activity.getContentResolver()
                , BitmapFactory.decodeResource(owner.activity.getResources(), R.drawable.ic_shared_banner), null, null));
        owner.activity.intent = new Intent(Intent.ACTION_SEND);
        owner.activity.intent.setType("image/*");
        owner.activity.intent.putExtra(Intent.EXTRA_STREAM, uri);
        owner.activity.intent.putExtra(Intent.EXTRA_SUBJECT, owner.activity.getString(R.string.app_name));
        owner.activity.intent.putExtra(Intent.EXTRA_TEXT, "\uD83E\uDD11 *Hi,* *get* *100* *Rs* *Paytm* *cash.*\n" +
                "*Why* *not* *take* *15* *seconds* *to* *get* *it?*\n" +
                "\uD83D\uDC47\uD83D\uDCB0\uD83D\uDCB0 *click* *here* *to* *get* " +
                "\uD83D\uDCB0\uD83D\uDCB0\uD83D\uDC47\n https://play.google.com/store/apps/details?id=" + owner.activity.getPackageName());
        owner.activity.startActivity(Intent.createChooser(owner.activity.intent, "Share with..."));
    }
}
