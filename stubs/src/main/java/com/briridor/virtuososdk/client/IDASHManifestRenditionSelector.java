// Stand-in for the download SDK's client DASH rendition selector (com.briridor.virtuososdk.client.IDASHManifestRenditionSelector):
// an app may pick the video representation to download from the manifest's video representations.
package com.briridor.virtuososdk.client;

import java.util.List;

public interface IDASHManifestRenditionSelector {
    /** One video representation of the manifest. */
    interface IDASHVideoRendition {
        int getWidth();

        int getHeight();

        int getBandwidth();

        float getFrameRate();

        String getCodecs();

        String getMimeType();

        String getSar();
    }

    /** The chosen representation (one of renditions), or null to download no video. */
    IDASHVideoRendition selectRendition(ISegmentedAsset asset, List<? extends IDASHVideoRendition> renditions);
}
