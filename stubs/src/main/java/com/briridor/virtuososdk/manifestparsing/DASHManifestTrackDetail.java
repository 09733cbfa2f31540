// Stand-in for the download SDK's DASH video rendition description (com.briridor.virtuososdk.manifestparsing.DASHManifestTrackDetail):
// what a client rendition selector sees of a video representation, with the positions of its
// adaptation set and of itself in that set to find it again.
package com.briridor.virtuososdk.manifestparsing;

import com.briridor.virtuososdk.client.IDASHManifestRenditionSelector.IDASHVideoRendition;

public class DASHManifestTrackDetail implements IDASHVideoRendition {
    private final int asIndex;
    private final int index;
    private final int width;
    private final int height;
    private final int bandwidth;
    private final float frameRate;
    private final String codecs;
    private final String mimeType;
    private final String sar;

    public DASHManifestTrackDetail(int asIndex, int index, int width, int height, int bandwidth, float frameRate,
            String codecs, String mimeType, String sar) {
        this.asIndex = asIndex;
        this.index = index;
        this.width = width;
        this.height = height;
        this.bandwidth = bandwidth;
        this.frameRate = frameRate;
        this.codecs = codecs;
        this.mimeType = mimeType;
        this.sar = sar;
    }

    public int getASIndex() {
        return asIndex;
    }

    public int getIndex() {
        return index;
    }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public int getBandwidth() { return bandwidth; }
    @Override public float getFrameRate() { return frameRate; }
    @Override public String getCodecs() { return codecs; }
    @Override public String getMimeType() { return mimeType; }
    @Override public String getSar() { return sar; }
}
