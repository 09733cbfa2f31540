// Stand-in for the download SDK's network state (com.briridor.virtuososdk.monitor.VirtuosoNetworkInfo):
// a copy of Android's NetworkInfo; no network reads as disconnected.
package com.briridor.virtuososdk.monitor;

import android.net.NetworkInfo;

final class VirtuosoNetworkInfo implements IConnectivityMonitor.INetworkInfo {
    private final NetworkInfo.State state;
    private final int type;
    private final boolean connected;
    private final boolean available;

    private VirtuosoNetworkInfo(NetworkInfo.State state, int type, boolean connected, boolean available) {
        this.state = state;
        this.type = type;
        this.connected = connected;
        this.available = available;
    }

    static IConnectivityMonitor.INetworkInfo wrapNetworkInfo(NetworkInfo info) {
        if (info == null) {
            return new VirtuosoNetworkInfo(NetworkInfo.State.DISCONNECTED, -1, false, false);
        }
        return new VirtuosoNetworkInfo(info.getState(), info.getType(), info.isConnected(), info.isAvailable());
    }

    @Override
    public NetworkInfo.State getState() {
        return state;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }
}
