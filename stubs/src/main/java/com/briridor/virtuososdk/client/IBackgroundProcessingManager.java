// Stand-in for the download SDK's app-given background hooks (com.briridor.virtuososdk.client.IBackgroundProcessingManager).
package com.briridor.virtuososdk.client;

public interface IBackgroundProcessingManager {
    IPrepareURLObserver getSegmentPrepareObserver();

    IManifestParserObserver getManifestParserObserver();

    IHLSManifestRenditionSelector getHLSManifestRenditionSelector();
}
