/*
 * Reports whether the device's active network is connected, through ConnectivityManager.
 */
package com.bravonia.campusupdatedavdgpapp.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionUtil {

    /**
     * True when the active network is connected.
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network gives null, read here as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
