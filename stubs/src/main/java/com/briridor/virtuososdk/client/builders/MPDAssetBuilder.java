// Stand-in for the download SDK's DASH asset builder (com.briridor.virtuososdk.client.builders.MPDAssetBuilder):
// only its parameters, what a DASH asset's manifest parse (ManifestParseManager.virtuosoMPDFileFromManifest) is given.
package com.briridor.virtuososdk.client.builders;

import java.net.URL;
import java.util.Set;

public class MPDAssetBuilder {
    private MPDAssetBuilder() {
    }

    public static class MPDAssetParams extends AssetParams {
        public MPDAssetParams(URL manifestUrl, boolean fastPlay, long desiredVideoBitrate, long desiredAudioBitrate, Set<String> resolutionFilters,
                boolean addToQueue, boolean autoCreated, String playlistName, String metadata) {
            super(manifestUrl, fastPlay, desiredVideoBitrate, desiredAudioBitrate, resolutionFilters, addToQueue, autoCreated, playlistName, metadata);
        }
    }
}
