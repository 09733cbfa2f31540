// Stand-in for the download SDK's injection helper (com.briridor.virtuososdk.dagger.VirtuosoDIAssetHelper):
// the process's SDK parts for code that is not injected: the app context, the content provider's
// authority, the clock, the registry, the connectivity monitor, the asset manager, the playlist manager and
// the one settings object (built and loaded on first use).
package com.briridor.virtuososdk.dagger;

import android.content.Context;
import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.virtuososdk.database.impl.provider.Settings;
import com.briridor.virtuososdk.internal.impl.RegistryInstanceImpl;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.IRegistryInstance;
import com.briridor.virtuososdk.monitor.ConnectivityMonitor;
import com.briridor.virtuososdk.monitor.IConnectivityMonitor;

public class VirtuosoDIAssetHelper {
    private final Context context;
    private final String authority;
    private RegistryInstanceImpl registry;
    private Settings settings;
    private ConnectivityMonitor connectivityMonitor;
    private IInternalAssetManager assetManager;
    private com.briridor.virtuososdk.autodownload.VirtuosoPlaylistManager playlistManager;
    private final com.briridor.common.repository.interfaces.IEventRepository eventRepository = new com.briridor.common.repository.interfaces.IEventRepository.Log();
    private final com.briridor.virtuososdk.internal.interfaces.ISyncManager syncManager = new com.briridor.virtuososdk.internal.interfaces.ISyncManager.Local();

    public VirtuosoDIAssetHelper(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public Context getAppContext() {
        return context;
    }

    public String getAuthority() {
        return authority;
    }

    public IVirtuosoClock getClock() {
        return IVirtuosoClock.getInstance(context);
    }

    public synchronized IRegistryInstance getRegistryInstance() {
        if (registry == null) registry = new RegistryInstanceImpl(context);
        return registry;
    }

    public synchronized IInternalSettings getSettings() {
        if (settings == null) {
            getRegistryInstance();
            settings = new Settings(context, authority, registry);
            settings.refresh();
        }
        return settings;
    }

    public synchronized IConnectivityMonitor getConnectivityMonitor() {
        if (connectivityMonitor == null) connectivityMonitor = new ConnectivityMonitor(context);
        return connectivityMonitor;
    }

    public synchronized IInternalAssetManager getAssetManager() {
        if (assetManager == null) {
            assetManager = new IInternalAssetManager.Store(context, authority, com.briridor.virtuososdk.download.DownloaderImpl.MAX_DOWNLOAD_ERRORS);
        }
        return assetManager;
    }

    /** The events of SDK parts that are not injected (kept in memory, as the service's). */
    public com.briridor.common.repository.interfaces.IEventRepository getEventRepository() {
        return eventRepository;
    }

    public com.briridor.virtuososdk.internal.interfaces.ISyncManager getSyncManager() {
        return syncManager;
    }

    /** The playlist manager over this helper's asset manager; no manifest parsing service runs in this build. */
    public synchronized com.briridor.virtuososdk.internal.interfaces.autodownload.IInternalPlaylistManager getPlaylistManager() {
        if (playlistManager == null) {
            playlistManager = com.briridor.virtuososdk.autodownload.VirtuosoPlaylistManager_Factory.newInstance(context, authority, null, getClock());
            playlistManager.setAssetManager(getAssetManager());
        }
        return playlistManager;
    }
}
