package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the permissions library's screen (the library is not served by a registry). It
 * shows the rationale when the system advises one (RationaleDialogListener handles its buttons),
 * asks for the permissions in deniedPermissions with request code RC_PERMISSION, and reports the
 * answer to the handler Permissions.check gave it.
 */
public class PermissionsActivity extends Activity {
    static final int RC_PERMISSION = 6937;
    static PermissionHandler permissionHandler;
    ArrayList<String> deniedPermissions;

    String[] toArray(ArrayList<String> permissions) {
        return permissions.toArray(new String[0]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deniedPermissions = getIntent().getStringArrayListExtra("permissions");
        String rationale = getIntent().getStringExtra("rationale");
        Permissions.Options options = (Permissions.Options) getIntent().getSerializableExtra("options");
        boolean explain = false;
        for (String permission : deniedPermissions) {
            explain |= shouldShowRequestPermissionRationale(permission);
        }
        if (rationale != null && explain) {
            RationaleDialogListener listener = new RationaleDialogListener(this);
            new AlertDialog.Builder(this)
                    .setTitle(options != null ? options.rationaleDialogTitle : null)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(android.R.string.cancel, listener)
                    .show();
        } else {
            requestPermissions(toArray(deniedPermissions), RC_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> denied = new ArrayList<String>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // Permissions refused for good also go straight to onDenied here; the library first offers
        // a dialog that leads to the app's settings.
        if (!denied.isEmpty()) {
            deniedPermissions = denied;
            deny();
            return;
        }
        PermissionHandler handler = permissionHandler;
        permissionHandler = null;
        finish();
        if (handler != null) {
            handler.onGranted();
        }
    }

    /**
     * Reports the permissions in deniedPermissions as denied and closes.
     */
    void deny() {
        PermissionHandler handler = permissionHandler;
        permissionHandler = null;
        finish();
        if (handler != null) {
            handler.onDenied(getApplicationContext(), deniedPermissions);
        }
    }
}
