// Stand-in for the download SDK's public mime type settings (com.briridor.virtuososdk.client.IMimeTypeSettings):
// the mime types accepted for each kind of segment, per manifest type.
package com.briridor.virtuososdk.client;

import java.util.List;

public interface IMimeTypeSettings {
    enum ManifestType { HLS, DASH, ALL }

    enum SegmentType { VIDEO, AUDIO, TEXT, CC, SUBTITLES, INIT, LICENSE, IFRAME, ANCILLARY }

    List<String> getMimeTypesForFileAndSegment(ManifestType manifestType, SegmentType segmentType);

    void setMimeTypesForFileAndSegment(ManifestType manifestType, SegmentType segmentType, String[] mimeTypes);

    void setMimeTypesForFileAndSegment(ManifestType manifestType, SegmentType segmentType, List<String> mimeTypes);
}
