// Stand-in for the download SDK's source of downloads
// (com.briridor.virtuososdk.internal.interfaces.downloader.IDownloadProvider): the next item to
// download (as a bundle) and the limits the downloader works within.
package com.briridor.virtuososdk.internal.interfaces.downloader;

import android.os.Bundle;

public interface IDownloadProvider {
    /**
     * The next item under "download_file_data" (an IEngVAsset), or flags telling why there is none
     * (JUST_MAX_ERRED_ITEMS, JUST_BLOCKED_FP_ITEMS...); null when nothing is queued.
     */
    Bundle getItemBundle();

    /** Bytes that may still be stored. */
    double getAllowedStorageQuota();

    /** Bytes that may still be downloaded over a cellular network. */
    double getAllowedCellQuota();

    int getMaxSegmentErrors();

    boolean itemsQueued();

    /** virtuososdk.progressupdate.onMillisecond and .onPercent. */
    Bundle getProgressUpdateConfiguration();
}
