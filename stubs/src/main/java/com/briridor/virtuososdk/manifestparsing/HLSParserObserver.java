// Stand-in for the download SDK's HLS parse observer (com.briridor.virtuososdk.manifestparsing.HLSParserObserver):
// what HlsManifestParser and its track selectors tell and ask the party that stores the asset.
package com.briridor.virtuososdk.manifestparsing;

import com.briridor.virtuososdk.ads.googledai.VirtuosoDAI;
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem;
import java.io.IOException;
import java.util.List;

public interface HLSParserObserver {
    /** The top-level manifest as read. */
    void originalManifest(List<String> originalManifest);

    /** A selected playlist was parsed: its segments are on the track, its local lines given. */
    void populateManifestForDownload(StreamItem track, List<String> subManifest) throws ManifestIOException;

    /** The generated master playlist. */
    void finalOutputManifest(List<String> manifest) throws IOException;

    boolean isAudioCodecAllowed(String codec);

    boolean isLanguageAllowed(String language, boolean closedCaptions);

    boolean isVideoCodecAllowed(String codec);

    boolean isResolutionAllowed(String resolution);

    List<String> formats();

    /** The selected renditions other than video, before their playlists are fetched. */
    void selectedSupportStreamsPreview(List<StreamItem> selected);

    void storeMasterManifestHash(String hash);

    void onDAIDocument(VirtuosoDAI doc);
}
