package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the permissions library's screen (the library is not served by a registry). It
 * shows the rationale when the system advises one (c_2 handles its buttons), asks for the
 * permissions in c with request code 6937, and reports the answer to the handler b_2.a gave it.
 */
public class PermissionsActivity extends Activity {
    static a_2 b;
    ArrayList<String> c;

    static String[] access$1900(PermissionsActivity activity, ArrayList<String> permissions) {
        return permissions.toArray(new String[0]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c = getIntent().getStringArrayListExtra("permissions");
        String rationale = getIntent().getStringExtra("rationale");
        b_2.a_2 options = (b_2.a_2) getIntent().getSerializableExtra("options");
        boolean explain = false;
        for (String permission : c) {
            explain |= shouldShowRequestPermissionRationale(permission);
        }
        if (rationale != null && explain) {
            c_2 listener = new c_2(this);
            new AlertDialog.Builder(this)
                    .setTitle(options != null ? options.rationaleTitle : null)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(android.R.string.cancel, listener)
                    .show();
        } else {
            requestPermissions(access$1900(this, c), 6937);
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
        if (!denied.isEmpty()) {
            c = denied;
            a();
            return;
        }
        a_2 handler = b;
        b = null;
        finish();
        if (handler != null) {
            handler.a();
        }
    }

    /**
     * Reports the permissions in c as denied and closes.
     */
    void a() {
        a_2 handler = b;
        b = null;
        finish();
        if (handler != null) {
            handler.a(getApplicationContext(), c);
        }
    }
}
