// Stand-in for the download SDK's downloader observer
// (com.briridor.virtuososdk.internal.interfaces.downloader.IDownloaderObserver): told of each
// download's progress and end, of quota use, and asked to store a file's state.
package com.briridor.virtuososdk.internal.interfaces.downloader;

import android.os.Bundle;
import android.os.Parcelable;

public interface IDownloaderObserver {
    void downloadUpdate(IDownloader downloader, int status, Parcelable data);

    void quotaUpdate(IDownloader downloader, Bundle quotaInfo);

    void segmentedAssetProgressUpdate(IDownloader downloader, Bundle segmentIds, boolean update);

    void saveFileState(IDownloader downloader, Bundle data, boolean complete);

    /** The downloads' permission has expired. */
    void setExpired();
}
