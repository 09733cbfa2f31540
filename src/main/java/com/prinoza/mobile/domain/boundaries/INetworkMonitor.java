package com.prinoza.mobile.domain.boundaries;

import io.reactivex.p;

import vh.b_2;

public interface INetworkMonitor {
    /**
     * These checks answer synchronously; changes come through networkStateObservable.
     */
    public boolean isOnline();
    boolean isWiFiConnected();
    boolean isMobileConnected();
    public p<NetworkState> networkStateObservable();
    public void register(b_2 context);
    public void unregister();
}
