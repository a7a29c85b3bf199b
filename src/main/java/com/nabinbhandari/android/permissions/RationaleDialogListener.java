/*
 * Click handler for the permission rationale dialog of PermissionsActivity: it either asks again
 * for the permissions still denied or gives up through deny().
 */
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
        // The positive button requests the permissions again; any other button calls deny().
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Only the permissions still held in deniedPermissions are asked for again, passed as
            // an array, with request code RC_PERMISSION.
            activity.requestPermissions(
                activity.toArray(activity.deniedPermissions),
                PermissionsActivity.RC_PERMISSION);
        } else {
            this.activity.deny();
        }
    }
}
