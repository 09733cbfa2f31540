// Stand-in for the download SDK's connectivity monitor type
// (com.briridor.virtuososdk.monitor.IConnectivityMonitor): observers told of network changes and the
// network state they are given.
package com.briridor.virtuososdk.monitor;

import android.content.Context;
import android.net.NetworkInfo;

public interface IConnectivityMonitor {
    void addObserver(IOnConnectivityChangeObserver observer);

    void removeObserver(IOnConnectivityChangeObserver observer);

    INetworkInfo getUpdatedNetworkInfo(Context context);

    void release();

    interface INetworkInfo {
        NetworkInfo.State getState();

        /** A ConnectivityManager.TYPE_* value, -1 with no network. */
        int getType();

        boolean isConnected();

        boolean isAvailable();
    }

    interface IOnConnectivityChangeObserver {
        void onConnectivityChange(INetworkInfo info, boolean noConnectivity);
    }
}
