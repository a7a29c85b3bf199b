/*
 * Reports whether the device has a Wi-Fi or mobile network that is both connected and available,
 * using the ConnectivityManager of the Context given at construction. isNetworkAvailable scans
 * every network the system lists, sets a flag per qualifying kind, and writes some mobile networks
 * to the log without letting that affect the answer.
 */
package com.zendenex.earnmoney.FullScreenVideo.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

public class NetworkChecker {

    /**
     * Only read inside isNetworkAvailable, so each call reflects the network state at that moment,
     * not at construction.
     */
    private Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        // getAllNetworkInfo may return null; the null check below then leaves both flags unset and
        // the method returns false.
        NetworkInfo[] netInfo = getConnectivityManager(context).getAllNetworkInfo();

        // Each flag stays null until a matching network is both connected and available; the value
        // 1 only marks that one was seen.
        Integer net = null;
        Integer wifi = null;
        if (netInfo != null) {
            for (NetworkInfo ni : netInfo) {
                if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                    if (ni.isConnected() && ni.isAvailable()) {
                        wifi = 1;
                    }
                }

                if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                    if (ni.isConnected() && ni.isAvailable()) {
                        net = 1;
                    }
                    // These subtype checks only log the network's details at error level under tag
                    // "SPEED"; other subtypes are not logged, and none of them change the result.
                    if (ni.getSubtype() == TelephonyManager.NETWORK_TYPE_1xRTT) {
                        Log.e("SPEED", String.valueOf(ni));
                    } else if (ni.getSubtype() == TelephonyManager.NETWORK_TYPE_CDMA) {
                        Log.e("SPEED", String.valueOf(ni));
                    } else if (ni.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_0) {
                        Log.e("SPEED", String.valueOf(ni));
                    } else if (ni.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_A) {
                        Log.e("SPEED", String.valueOf(ni));
                    } else if (ni.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE) {
                        Log.e("SPEED", String.valueOf(ni));
                    } else if (ni.getSubtype() == TelephonyManager.NETWORK_TYPE_GPRS) {
                        Log.e("SPEED", String.valueOf(ni));
                    } else if (ni.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE) {
                        Log.e("SPEED", String.valueOf(ni));
                    }
                }
            }
        }

        // True if either kind qualifies. For example, Wi-Fi connected and available with mobile
        // off gives wifi=1, net=null, so the result is true.
        return net != null || wifi != null;
    }

    /**
     * Looked up from the given context on every call rather than cached.
     */
    private ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
