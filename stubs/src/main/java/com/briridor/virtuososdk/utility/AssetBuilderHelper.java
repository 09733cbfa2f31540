// Stand-in for the download SDK's asset params copies (com.briridor.virtuososdk.utility.AssetBuilderHelper).
package com.briridor.virtuososdk.utility;

import com.briridor.virtuososdk.client.IQueue;
import com.briridor.virtuososdk.client.ISegmentedAssetFromParserObserver;
import com.briridor.virtuososdk.client.builders.AssetParams;

public final class AssetBuilderHelper {
    private AssetBuilderHelper() {
    }

    /** The params for an asset a playlist downloads by itself. */
    public static AssetParams cloneforAutodownload(AssetParams params, String playlistName) {
        return new AssetParams(params.assetObserver, params.permissionObserver, playlistName);
    }

    /** The params with other observers. */
    public static AssetParams cloneWithObserver(AssetParams params, ISegmentedAssetFromParserObserver observer,
                                                IQueue.IQueuedAssetPermissionObserver permissionObserver) {
        return new AssetParams(observer, permissionObserver, params.getPlaylistName());
    }
}
