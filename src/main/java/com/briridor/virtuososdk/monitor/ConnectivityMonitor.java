/*
 * Singleton broadcast receiver that relays connectivity-change broadcasts to registered observers.
 * It registers itself on the application context when the first observer arrives. It unregisters
 * when the last observer is removed or release is called. Each broadcast is wrapped as
 * INetworkInfo and sent to observers on a new thread, under the same lock that guards add, remove
 * and release. getUpdatedNetworkInfo reads the current active network on demand.
 */
package com.briridor.virtuososdk.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.briridor.common.utility.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * ConnectivityMonitor keeps a list of IOnConnectivityChangeObserver
 * and notifies them in case of network connectivity changes.
 * It also provides a method for retrieving the latest status.
 */
@Singleton
public final class ConnectivityMonitor extends BroadcastReceiver implements IConnectivityMonitor{
    /**
     * Guarded by this object's lock in the synchronized methods, including release().
     */
    private List observers = null;

    /**
     * The injected application context is used for every registration and system-service lookup.
     */
    @Inject
    public ConnectivityMonitor(@Named("ApplicationContext") Context context) {
        observers = new ArrayList();
        appContext = context;
    }

    private Context appContext;

    /**
     * Runs on a worker thread and holds the lock, so add, remove and release wait until every
     * observer has been called. Null entries are skipped.
     */
    private synchronized void notifyObservers(INetworkInfo info, boolean noConnectivity) {
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            IOnConnectivityChangeObserver o = (IOnConnectivityChangeObserver)iterator.next();
            if (o != null) {
                o.onConnectivityChange(info, noConnectivity);
            }
        }
    }

    /**
     * Registration happens whenever the list is empty, even if the observer turns out to be null.
     * RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out.
     */
    public synchronized void addObserver(IOnConnectivityChangeObserver observer) {
        if(observers.isEmpty()) {
            ContextCompat.registerReceiver(this.appContext, this, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        // Null and duplicate observers are ignored, so each observer is notified at most once per
        // broadcast.
        if(observer != null && !(observers.contains(observer))) observers.add(observer);
    }

    protected void finalize() throws Throwable {
        // Release observer references
        observers.clear();
        super.finalize();
    }

    /**
     * Provides the active <code>NetworkInfo</code> retrieved by the <code>ConnectivityManager</code>
     * @return <code>INetworkInfo</code>
     */
    public INetworkInfo getUpdatedNetworkInfo(Context context)
    {
        // The service is looked up on appContext, not the argument. Returns null if the service is
        // unavailable; otherwise it wraps the active network info.
        ConnectivityManager cm =
            (ConnectivityManager)appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        if(cm == null) return null;
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return VirtuosoNetworkInfo.wrapNetworkInfo(netInfo);
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            boolean noConnectivity =
                intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

            INetworkInfo vinfo = VirtuosoNetworkInfo.wrapNetworkInfo((NetworkInfo)intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO));
            if (Logger.shouldLog(3)) {
                Logger.d("Monitor Connectivity "+vinfo.getState().name()+" type: "+vinfo.getType()+" connected: "+vinfo.isConnected()+" available: "+vinfo.isAvailable());
            }
            final boolean nc = noConnectivity;
            final INetworkInfo networkInfo = vinfo;
            Runnable runnable = new Runnable() {
                public void run() {
                    notifyObservers(networkInfo, nc);
                }
            };

            // Each broadcast gets its own thread, so onReceive returns quickly. Notifications from
            // separate broadcasts may reach observers in any order.
            new Thread(runnable).start();
        }
    }

    /**
     * Clears every observer and unregisters. Errors, such as the receiver not being registered,
     * are only logged.
     */
    public synchronized void release() {
        try {
            observers.clear();
            appContext.unregisterReceiver(this);
        } catch(Exception e) {
            Logger.i("Issue in releasing Connectivity monitor");
        }
    }

    /**
     * Unregisters once the list becomes empty. Removing an unknown observer from an empty list
     * also tries to unregister, and that failure is only logged.
     */
    public synchronized void removeObserver(IOnConnectivityChangeObserver observer) {
        observers.remove(observer);
        if(observers.isEmpty()) {
            try {
                appContext.unregisterReceiver(this);
            } catch(Exception e) {
                Logger.i("Issue in releasing Connectivity monitor");
            }
        }
    }
}
