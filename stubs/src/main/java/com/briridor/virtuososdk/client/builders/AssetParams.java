// Stand-in for the download SDK's asset creation params (com.briridor.virtuososdk.client.builders.AssetParams):
// the observers told of the new asset, and the playlist that made it (autodownload).
package com.briridor.virtuososdk.client.builders;

import com.briridor.virtuososdk.client.IQueue;
import com.briridor.virtuososdk.client.ISegmentedAssetFromParserObserver;

public class AssetParams {
    public final ISegmentedAssetFromParserObserver assetObserver;
    public final IQueue.IQueuedAssetPermissionObserver permissionObserver;
    private final String playlistName;

    public AssetParams(ISegmentedAssetFromParserObserver assetObserver, IQueue.IQueuedAssetPermissionObserver permissionObserver,
                       String playlistName) {
        this.assetObserver = assetObserver;
        this.permissionObserver = permissionObserver;
        this.playlistName = playlistName;
    }

    /** The playlist that asked for this asset, or null. */
    public String getPlaylistName() {
        return playlistName;
    }

    public boolean isAutoCreated() {
        return playlistName != null;
    }
}
