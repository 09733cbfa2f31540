// Stand-in for the download SDK's observer of a download beside the queue (a secondary item)
// (com.briridor.virtuososdk.internal.interfaces.downloader.ISecondaryDownloaderObserver).
package com.briridor.virtuososdk.internal.interfaces.downloader;

import android.os.Parcelable;

public interface ISecondaryDownloaderObserver {
    void downloadUpdate(IDownloader downloader, int status, Parcelable data);
}
