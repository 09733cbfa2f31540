/*
 * A connectivity boundary with synchronous online, Wi-Fi and mobile checks, a stream of
 * NetworkState, and register/unregister calls.
 */
package com.prinoza.mobile.domain.boundaries;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public interface INetworkMonitor {
    public boolean isOnline();
    boolean isWiFiConnected();
    boolean isMobileConnected();
    public Observable<NetworkState> networkStateObservable();
    public void register(Disposable context);
    public void unregister();
}
