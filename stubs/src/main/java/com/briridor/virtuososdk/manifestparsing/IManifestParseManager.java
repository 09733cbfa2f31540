// Stand-in for the download SDK's manifest parse manager interface (com.briridor.virtuososdk.manifestparsing.IManifestParseManager):
// the codec, language and resolution checks a DASH manifest's conversion asks of it, and the parse of
// a new HLS or DASH asset's manifest into its segments.
package com.briridor.virtuososdk.manifestparsing;

import com.briridor.virtuososdk.client.builders.MPDAssetBuilder;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import java.net.URL;
import java.util.Set;

public interface IManifestParseManager {
    boolean isAudioCodecAllowed(String codec);

    boolean isVideoCodecAllowed(String codec);

    /** closedCaptions: the language of a text track rather than of audio. */
    boolean isLanguageAllowed(String language, boolean closedCaptions);

    /** resolution as "WIDTHxHEIGHT"; assetResolutions the resolutions the asset allows. */
    boolean isResolutionAllowed(String resolution, Set<String> assetResolutions);

    void virtuosoHLSFileFromManifest(IEngVSegmentedFile asset, HLSManifestProcessorState state, URL url) throws InterruptedException;

    void virtuosoMPDFileFromManifest(MPDAssetBuilder.MPDAssetParams params, IEngVSegmentedFile asset);
}
