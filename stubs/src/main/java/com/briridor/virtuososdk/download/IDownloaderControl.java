// Stand-in for the download SDK's control of the download engine from a download thread
// (com.briridor.virtuososdk.download.IDownloaderControl): the engine status and the message loop.
package com.briridor.virtuososdk.download;

import android.os.Bundle;

public interface IDownloaderControl {
    /** Status 0 downloading, 1 idle, 2 paused, 3 disabled, 4 blocked, 5 error, 6 no licence or authentication. */
    void setStatus(int status, Bundle extras);

    VirtuosoEngineStatus getStatus();

    void setIdleNoStopNotification();

    void reportErrorStatus(Bundle extras);

    void requestNextMessage();

    void InternalResume();

    void delayedInternalResume();

    void requestPermissionChecks();

    void removeHandlerPermissionCheck();
}
