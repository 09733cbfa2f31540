// Stand-in for the download SDK's client parse hook (com.briridor.virtuososdk.client.IManifestParserObserver):
// told of each segment as a manifest is parsed into an asset, and before the asset is queued.
package com.briridor.virtuososdk.client;

public interface IManifestParserObserver {
    /** May return another URL for the segment, or null to keep its own. */
    String didParseSegment(ISegmentedAsset asset, ISegment segment);

    void willAddToQueue(ISegmentedAsset asset, com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager assetManager,
            android.content.Context context);
}
