package com.zendenex.earnmoney.Activity;

import android.Manifest;
import android.view.View;

import com.nabinbhandari.android.permissions.a_2;
import com.nabinbhandari.android.permissions.b_2;
import com.zendenex.earnmoney.Class.AppUtils;

/**
 * Requests read and write storage before sharing; ShareAppPermissionCallback runs when they are
 * granted.
 */
class InviteStoragePermissionClickListener implements View.OnClickListener {

    final InviteFriendsActivity activity;

    InviteStoragePermissionClickListener(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Disabled first so repeated taps do not start a second permission request.
            AppUtils.disableView(activity.inviteButton);
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            a_2 perm = new ShareAppPermissionCallback(this);
            b_2.a_2 options = new b_2.a_2();
            options.b("Warning!");
            options.a("Info");
            b_2.a(activity, permissions, "storage permissions are required because...", options, perm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
