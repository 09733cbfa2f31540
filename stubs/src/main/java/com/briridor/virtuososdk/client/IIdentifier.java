// Stand-in for the download SDK's identified item type (com.briridor.virtuososdk.client.IIdentifier):
// an asset the engine stores and reports on (handed over in bundles, so Parcelable), with the
// members the tree calls on it. Statuses are the SDK's download status codes.
package com.briridor.virtuososdk.client;

import android.os.Parcelable;

public interface IIdentifier extends Parcelable {
    int getId();

    String getUuid();

    String getAssetId();

    String getAssetURL();

    int getType();

    int getDownloadStatus();

    void setDownloadStatus(int status);

    boolean isPending();

    void setPending(boolean pending);

    int getContentState();

    double getCurrentSize();

    void setCurrentSize(double size);

    void setContentLength(double length);

    void setCompletionTime(long seconds);
}
