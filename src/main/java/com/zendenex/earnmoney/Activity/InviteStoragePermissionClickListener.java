/*
 * Invite button handler that disables the button, then asks for read and write external storage
 * permission through the Permissions library. It passes a ShareAppPermissionCallback that shares
 * the app banner once access is granted. Any exception is printed and swallowed.
 */
package com.zendenex.earnmoney.Activity;

import android.Manifest;
import android.view.View;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.zendenex.earnmoney.Class.AppUtils;

class InviteStoragePermissionClickListener implements View.OnClickListener {

    final InviteFriendsActivity activity;

    InviteStoragePermissionClickListener(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            AppUtils.disableView(activity.inviteButton);
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionHandler perm = new ShareAppPermissionCallback(this);
            // The options only set the titles of the rationale and settings dialogs that the
            // library may show.
            Permissions.Options options = new Permissions.Options();
            options.setSettingsDialogTitle("Warning!");
            options.setRationaleDialogTitle("Info");
            Permissions.check(activity, permissions, "storage permissions are required because...", options, perm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
