// Stand-in for the download SDK's asset creation callback (com.briridor.virtuososdk.client.
// ISegmentedAssetFromParserObserver): the made asset (or null) and the result code, 0 when made.
package com.briridor.virtuososdk.client;

public interface ISegmentedAssetFromParserObserver {
    void complete(ISegmentedAsset asset, int resultCode, boolean deferred);
}
