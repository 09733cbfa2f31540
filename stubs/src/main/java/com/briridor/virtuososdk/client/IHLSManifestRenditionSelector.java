// Stand-in for the download SDK's client HLS rendition selector (com.briridor.virtuososdk.client.IHLSManifestRenditionSelector):
// an app may pick the video variant to download from the manifest's variants.
package com.briridor.virtuososdk.client;

import java.util.List;

public interface IHLSManifestRenditionSelector {
    /** One variant of the master playlist, as its #EXT-X-STREAM-INF gives it. */
    interface IHLSVideoRendition {
        int getBandwidth();

        int getAverageBandwidth();

        String getResolution();

        String getCodecs();
    }

    /** The chosen variant, or null to download no video. */
    IHLSVideoRendition selectRendition(ISegmentedAsset asset, List<? extends IHLSVideoRendition> renditions);
}
