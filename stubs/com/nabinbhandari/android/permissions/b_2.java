package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for the permissions library's entry point (the library is not served by a registry).
 * a(...) reports at once when every permission is already granted; otherwise PermissionsActivity
 * asks for the missing ones through the Activity API and reports the answer.
 */
public class b_2 {

    public static void a(Context context, String[] permissions, String rationale, a_2 options,
            com.nabinbhandari.android.permissions.a_2 handler) {
        ArrayList<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.a();
            return;
        }
        PermissionsActivity.b = handler;
        Intent intent = new Intent(context, PermissionsActivity.class);
        intent.putStringArrayListExtra("permissions", missing);
        intent.putExtra("rationale", rationale);
        intent.putExtra("options", options);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Dialog titles: a(title) for the rationale dialog; b(title) for the library's dialog about
     * permissions refused for good, which this stand-in does not show (it reports them denied).
     */
    public static class a_2 implements Serializable {
        String rationaleTitle = "Permissions Required";
        String settingsTitle = "Permissions Required";

        public void a(String title) {
            rationaleTitle = title;
        }

        public void b(String title) {
            settingsTitle = title;
        }
    }
}
