// Stand-in for the download SDK's app-given background hooks (com.briridor.virtuososdk.client.IBackgroundProcessingManager).
package com.briridor.virtuososdk.client;

import com.briridor.virtuososdk.client.autodownload.IPlaylistAssetProvider;

public interface IBackgroundProcessingManager {
    IPrepareURLObserver getSegmentPrepareObserver();

    /** What the app's playlists download next. */
    IPlaylistAssetProvider getPlaylistProvider();

    IManifestParserObserver getManifestParserObserver();

    IHLSManifestRenditionSelector getHLSManifestRenditionSelector();

    IDASHManifestRenditionSelector getDASHManifestRenditionSelector();
}
