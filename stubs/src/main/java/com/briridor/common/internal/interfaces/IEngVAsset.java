// Stand-in for the download SDK's engine-side asset (com.briridor.common.internal.interfaces.IEngVAsset):
// the asset members only the engine sets (statuses, counters, ads, expiry windows), as the tree calls them.
package com.briridor.common.internal.interfaces;

import android.content.ContentValues;
import com.briridor.virtuososdk.client.IAsset;

public interface IEngVAsset extends IAsset, IEngVIdentifier {
    /** Sets the status without the checks and side effects of setDownloadStatus. */
    void internalUpdateDownloadStatus(int status);

    void setAdSupport(int adSupport);

    long getEad();

    long getEap();

    long getEndWindow();

    int retryCount();

    void setRetryCount(int count);

    void setStatusCode(int status);

    void setCompletedCount(int count);

    int getCompletedCount();

    int getTotalSegmentsComplete();

    void setManifestHash(String hash);

    String getManifestHash();

    ContentValues getContentValues();
}
