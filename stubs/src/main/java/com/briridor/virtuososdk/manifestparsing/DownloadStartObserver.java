// Stand-in for the download SDK's parse hook (com.briridor.virtuososdk.manifestparsing.DownloadStartObserver):
// told once an asset's first segments are stored, so that it can be queued before the parse ends.
package com.briridor.virtuososdk.manifestparsing;

import com.briridor.virtuososdk.client.builders.AssetParams;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;

public interface DownloadStartObserver {
    /** The queue's answer, or null when the asset is not queued. */
    PermissionResult signalDownloadReady(IEngVSegmentedFile asset, AssetParams params);
}
