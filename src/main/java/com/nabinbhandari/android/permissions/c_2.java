package com.nabinbhandari.android.permissions;

import android.content.DialogInterface;

class c_2
implements DialogInterface.OnClickListener {
    final PermissionsActivity a;

    c_2(PermissionsActivity activity) {
        this.a = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -1 is the positive button, which requests the permissions again with request code 6937.
        // Any other button calls a().
        if (which == -1) {
            PermissionsActivity permissionsActivity = this.a;
            permissionsActivity.requestPermissions(
                PermissionsActivity.access$1900(permissionsActivity, permissionsActivity.c),
                6937);
        } else {
            this.a.a();
        }
    }
}
