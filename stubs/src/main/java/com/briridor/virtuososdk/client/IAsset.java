// Stand-in for the download SDK's asset (com.briridor.virtuososdk.client.IAsset): what the tree
// reads and sets on a stored asset (sizes in bytes, times in seconds).
package com.briridor.virtuososdk.client;

import android.os.Bundle;

public interface IAsset extends IIdentifier {
    int adSupport();

    boolean usesFastPlay();

    double getExpectedSize();

    void setExpectedSize(double size);

    void updateExpectedSize(double size);

    double getContentLength();

    double getFractionComplete();

    long getErrorCount();

    void setErrorCount(long count);

    int getDownloadPermissionCode();

    void setDownloadPermissionCode(int code);

    IAssetPermission getLastPermissionResponse();

    void setPermissionResponse(IAssetPermission response);

    void setContentState(int state);

    int getTotalSegments();

    int getTotalVideoSegments();

    void updateTotalCounts(int totalSegments, int totalVideos);

    long getCreationTime();

    long getCompletionTime();

    long getFirstPlayTime();

    int getAssetDownloadLimit();

    /** Request headers for this asset's downloads (names to values), or null: DownloaderImpl adds them to its requests. */
    Bundle getCustomHeaders();

    String internalFilePath();
}
