package com.nabinbhandari.android.permissions;

import android.content.DialogInterface;

class RationaleDialogListener
implements DialogInterface.OnClickListener {
    final PermissionsActivity activity;

    RationaleDialogListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -1 is the positive button, which requests the permissions again with request code 6937.
        // Any other button calls deny().
        if (which == -1) {
            PermissionsActivity permissionsActivity = this.activity;
            permissionsActivity.requestPermissions(
                permissionsActivity.toArray(permissionsActivity.deniedPermissions),
                6937);
        } else {
            this.activity.deny();
        }
    }
}
