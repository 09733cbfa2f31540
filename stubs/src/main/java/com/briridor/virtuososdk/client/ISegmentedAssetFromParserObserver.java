// Stand-in for the download SDK's client parse callback (com.briridor.virtuososdk.client.ISegmentedAssetFromParserObserver):
// told once an asset's manifest parse ended (error 0 when it succeeded) and whether it was queued.
package com.briridor.virtuososdk.client;

public interface ISegmentedAssetFromParserObserver {
    void complete(ISegmentedAsset asset, int error, boolean addedToQueue);
}
