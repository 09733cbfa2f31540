// Stand-in for the download SDK's download queue (com.briridor.virtuososdk.internal.interfaces.IInternalQueue):
// the assets waiting to download, in order, with each one's queue state as the downloader sees it.
package com.briridor.virtuososdk.internal.interfaces;

import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.virtuososdk.client.IIdentifier;
import java.util.List;

public interface IInternalQueue extends IAssetList {
    /** The first asset that can download now, or null. */
    IIdentifier getNextDownload();

    /** The queued assets in order. */
    List<IIdentifier> getList();

    int size();

    /**
     * The queue state of an asset: 0 queued, 1 removed, 2 paused, 3 deleted (removal from the DRM
     * store too), -1 not in the queue.
     */
    int contentstate(int id);

    /** How many queued assets have reached the permitted number of download errors. */
    int maxErroredCount();

    /** Stores what the downloader changed in the asset (progress, status), or, with complete, that it is done. */
    void updateFromDownloader(IEngVAsset asset, boolean complete);

    void markComplete(IEngVAsset asset);

    void markErrored(IEngVAsset asset);

    /** Queues the asset (pending, stored) and tells the observer whether its stored permission code permits it. */
    void add(IEngVAsset asset, com.briridor.virtuososdk.client.IQueue.IQueuedAssetPermissionObserver observer, boolean wantPermission);

    /** The asset's manifest is parsed: its row is stored for the downloader. */
    void setParseComplete(IEngVAsset asset);
}
