// Stand-in for the download SDK's downloader shutdown observer
// (com.briridor.virtuososdk.internal.interfaces.downloader.IDownloaderCleanupObserver).
package com.briridor.virtuososdk.internal.interfaces.downloader;

public interface IDownloaderCleanupObserver {
    void cleanupComplete();
}
