// Stand-in for the download SDK's manifest parse manager interface (com.briridor.virtuososdk.manifestparsing.IManifestParseManager):
// the codec, language and resolution checks a DASH manifest's conversion asks of it.
package com.briridor.virtuososdk.manifestparsing;

import java.util.Set;

public interface IManifestParseManager {
    boolean isAudioCodecAllowed(String codec);

    boolean isVideoCodecAllowed(String codec);

    /** closedCaptions: the language of a text track rather than of audio. */
    boolean isLanguageAllowed(String language, boolean closedCaptions);

    /** resolution as "WIDTHxHEIGHT"; assetResolutions the resolutions the asset allows. */
    boolean isResolutionAllowed(String resolution, Set<String> assetResolutions);
}
