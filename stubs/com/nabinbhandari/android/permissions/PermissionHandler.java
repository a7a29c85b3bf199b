/*
 * The library's default onDenied shows a short "Permission Denied." toast, unlike this one, which
 * stays silent.
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the permissions library's result handler (the library is not served by a registry).
 * Permissions.check reports to it: onGranted() when every asked permission is granted,
 * onDenied(context, denied) otherwise.
 */
public abstract class PermissionHandler {

    public abstract void onGranted();

    /**
     * Nothing by default; a handler that cares about a refusal overrides it.
     */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
