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
        return copy(params, true, playlistName, params.assetObserver, params.permissionObserver);
    }

    /** The params with other observers. */
    public static AssetParams cloneWithObserver(AssetParams params, ISegmentedAssetFromParserObserver observer,
                                                IQueue.IQueuedAssetPermissionObserver permissionObserver) {
        return copy(params, params.isAutoCreated(), params.getPlaylistName(), observer, permissionObserver);
    }

    private static AssetParams copy(AssetParams params, boolean autoCreated, String playlistName,
                                    ISegmentedAssetFromParserObserver observer, IQueue.IQueuedAssetPermissionObserver permissionObserver) {
        AssetParams copy = new AssetParams(params.getManifestUrl(), params.supportsFastPlay(), params.getDesiredVideoBitrate(),
                params.getDesiredAudioBitrate(), params.getResolutionFilters(), params.addToQueue(), autoCreated, playlistName,
                params.metadata);
        copy.assetObserver = observer;
        copy.permissionObserver = permissionObserver;
        return copy;
    }
}
