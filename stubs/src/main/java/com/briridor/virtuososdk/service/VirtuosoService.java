// Stand-in for the download SDK's download service (com.briridor.virtuososdk.service.VirtuosoService):
// the bound service that runs the SDK's downloader (DownloaderImpl) over the SDK's asset store. The
// downloader takes its next item from the store's download queue, stores what it changes in an asset
// back there (a finished asset also marks its playlist items complete), and asks the SDK's licence check
// before it fetches anything. Where the manifest turns playlists on, their processing starts with the service.
package com.briridor.virtuososdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.IIdentifier;
import com.briridor.virtuososdk.dagger.VirtuosoDIAssetHelper;
import com.briridor.virtuososdk.download.DownloaderImpl;
import com.briridor.virtuososdk.interfaces.IVirtuosoService;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.IInternalServerSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloadProvider;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloaderObserver;
import com.briridor.virtuososdk.monitor.IBatteryMonitor;
import com.briridor.virtuososdk.utility.CommonUtil;

public class VirtuosoService extends Service {
    private static volatile DownloaderImpl running;

    private DownloaderImpl downloader;
    private final IEventRepository.Log events = new IEventRepository.Log();

    /** The downloader of the running service, or null. */
    public static DownloaderImpl downloader() {
        return running;
    }

    public IEventRepository.Log events() {
        return events;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CommonUtil.setApplicationContext(this);
        VirtuosoDIAssetHelper helper = CommonUtil.getDIAssetHelper();
        IInternalSettings settings = helper.getSettings();
        IInternalAssetManager assets = helper.getAssetManager();
        downloader = new DownloaderImpl(getApplicationContext(), helper.getAuthority(), new StoreObserver(assets),
                new QueueProvider(assets, settings), IBatteryMonitor.getInstance(getApplicationContext()), settings,
                IInternalServerSettings.getInstance(getApplicationContext()), helper.getRegistryInstance(), events, assets);
        helper.getConnectivityMonitor().addObserver(downloader);
        downloader.InitializationComplete();
        running = downloader;
        if (CommonUtil.getSettingsHelper().playlistFeatureEnabled) helper.getPlaylistManager().runStartupActions();
    }

    @Override
    public void onDestroy() {
        running = null;
        CommonUtil.getDIAssetHelper().getConnectivityMonitor().removeObserver(downloader);
        downloader.cleanup(null);
        super.onDestroy();
    }

    private final IVirtuosoService.Stub binder = new IVirtuosoService.Stub() {
        @Override
        public int state() {
            return downloader.state();
        }

        @Override
        public double getCurrentThroughput() {
            return downloader.currentThroughput().mbs();
        }

        @Override
        public double getOverallThroughput() {
            return downloader.overallThroughput().mbs();
        }

        @Override
        public double getWindowedThroughput() {
            return downloader.windowedThroughput().mbs();
        }

        @Override
        public void pauseDownloads() {
            downloader.Pause();
        }

        @Override
        public void resumeDownloads() {
            downloader.Resume();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The downloader's items: the asset store's next queued asset, with the limits of the SDK's settings. */
    static final class QueueProvider implements IDownloadProvider {
        private final IInternalAssetManager assets;
        private final IInternalSettings settings;

        QueueProvider(IInternalAssetManager assets, IInternalSettings settings) {
            this.assets = assets;
            this.settings = settings;
        }

        @Override
        public Bundle getItemBundle() {
            IIdentifier next = assets.getDownloadQueue().getNextDownload();
            if (next == null) {
                if (assets.getDownloadQueue().size() == 0) return null;
                Bundle erred = new Bundle();
                erred.putBoolean("JUST_MAX_ERRED_ITEMS", true);
                return erred;
            }
            Bundle bundle = getProgressUpdateConfiguration();
            bundle.putParcelable("download_file_data", next);
            return bundle;
        }

        /** Bytes the settings' maximum storage (MB) leaves; a negative maximum is no limit. */
        @Override
        public double getAllowedStorageQuota() {
            long max = settings.getMaxStorageAllowed();
            return max < 0 ? Double.MAX_VALUE : max * 1024d * 1024d;
        }

        /** Bytes the settings' cellular quota (MB) allows. */
        @Override
        public double getAllowedCellQuota() {
            return settings.getCellularDataQuota() * 1024d * 1024d;
        }

        @Override
        public int getMaxSegmentErrors() {
            return settings.getMaxPermittedSegmentErrors();
        }

        @Override
        public boolean itemsQueued() {
            return assets.getDownloadQueue().size() > 0;
        }

        @Override
        public Bundle getProgressUpdateConfiguration() {
            Bundle bundle = new Bundle();
            bundle.putLong("virtuososdk.progressupdate.onMillisecond", settings.getProgressUpdateByTime());
            bundle.putInt("virtuososdk.progressupdate.onPercent", settings.getProgressUpdateByPercent());
            return bundle;
        }
    }

    /** Stores what the downloader changed in an asset in the asset store. */
    static final class StoreObserver implements IDownloaderObserver {
        private final IInternalAssetManager assets;

        StoreObserver(IInternalAssetManager assets) {
            this.assets = assets;
        }

        private void store(Parcelable data, boolean complete) {
            if (data instanceof Bundle) {
                Bundle b = (Bundle) data;
                data = b.containsKey("virtuoso_file") ? b.getParcelable("virtuoso_file") : b.getParcelable("download_update_data");
            }
            if (data instanceof IEngVAsset) assets.getDownloadQueue().updateFromDownloader((IEngVAsset) data, complete);
            if (complete && data instanceof IEngVAsset && ((IEngVAsset) data).getDownloadStatus() == 10) {
                CommonUtil.getDIAssetHelper().getPlaylistManager().processAssetDownloadComplete(((IEngVAsset) data).getAssetId(),
                        System.currentTimeMillis());
            }
        }

        @Override
        public void downloadUpdate(IDownloader downloader, int status, Parcelable data) {
            store(data, false);
        }

        @Override
        public void quotaUpdate(IDownloader downloader, Bundle quotaInfo) {
        }

        @Override
        public void segmentedAssetProgressUpdate(IDownloader downloader, Bundle segmentIds, boolean update) {
        }

        @Override
        public void saveFileState(IDownloader downloader, Bundle data, boolean complete) {
            store(data, complete);
        }

        @Override
        public void setExpired() {
            Logger.w("Download permission expired");
        }
    }

    /** Hands the SDK's settings changes (SETTING_CHANGED, its flags) to the running downloader. */
    public static class ServiceMessageReceiver extends android.content.BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloaderImpl d = running;
            if (d != null && intent.getAction() != null && intent.getAction().endsWith(".virtuoso.intent.action.SETTING_CHANGED")) {
                d.SettingChange(intent.getIntExtra("flags", 0));
            }
        }
    }
}
