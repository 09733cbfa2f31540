// Stand-in for the download SDK's downloader (com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader):
// the commands the engine gives it (new item, pause, resume, removal, flush, settings) and what it
// reports (status, throughput).
package com.briridor.virtuososdk.internal.interfaces.downloader;

import android.os.Bundle;
import com.briridor.virtuososdk.client.IAsset;
import com.briridor.virtuososdk.download.VirtuosoEngineStatus;
import com.briridor.virtuososdk.monitor.IConnectivityMonitor;

public interface IDownloader extends IConnectivityMonitor.IOnConnectivityChangeObserver {
    void InitializationComplete();

    void NewItem();

    boolean NewSecondaryItem(Bundle args, ISecondaryDownloaderObserver observer);

    void ItemRemoved(boolean effectTimer);

    void DeletionComplete(int id);

    void Pause();

    void PauseItem(int assetId);

    void Resume();

    void InternalResume();

    void delayedInternalResume();

    void RetryOnStorageChange();

    void SettingChange(int flags);

    void BatterySettingChanged();

    void FlushBegin();

    void FlushEnd();

    void cleanup(IDownloaderCleanupObserver observer);

    void broadcastStatus();

    int state();

    VirtuosoEngineStatus getStatus();

    void setClientConfiguration(Bundle headers, int connectionTimeout, int socketTimeout);

    void registerExternalSegmentDownload(IAsset asset, Bundle bundle);

    void onBatteryLevelChanged(int level);

    void onPowerConnected();

    void onPowerDisconnected();

    IThroughput currentThroughput();

    IThroughput overallThroughput();

    IThroughput windowedThroughput();
}
