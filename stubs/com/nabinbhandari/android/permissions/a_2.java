package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the permissions library's result handler (the library is not served by a registry).
 * b_2.a reports to it: a() when every asked permission is granted, a(context, denied) otherwise.
 */
public abstract class a_2 {

    public abstract void a();

    /**
     * Nothing by default; a handler that cares about a refusal overrides it.
     */
    public void a(Context context, ArrayList<String> deniedPermissions) {
    }
}
