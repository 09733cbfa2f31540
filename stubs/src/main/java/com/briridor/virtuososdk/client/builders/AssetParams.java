// Stand-in for the download SDK's asset creation parameters (com.briridor.virtuososdk.client.builders.AssetParams):
// what an asset builder hands the manifest parse: the manifest, fast play, the wanted bitrates and
// resolutions, whether to queue the asset once parsed, and whether a playlist created it.
package com.briridor.virtuososdk.client.builders;

import java.net.URL;
import java.util.Set;

public class AssetParams {
    private final URL manifestUrl;
    private final boolean fastPlay;
    private final long desiredVideoBitrate;
    private final long desiredAudioBitrate;
    private final Set<String> resolutionFilters;
    private final boolean addToQueue;
    private final boolean autoCreated;
    private final String playlistName;
    /** The client's metadata for the asset. */
    public final String metadata;
    /** Told when the parse ends (set by the builder, may be null). */
    public com.briridor.virtuososdk.client.ISegmentedAssetFromParserObserver assetObserver;
    /** Told of the queue's answer (set by the builder, may be null). */
    public com.briridor.virtuososdk.client.IQueue.IQueuedAssetPermissionObserver permissionObserver;

    public AssetParams(URL manifestUrl, boolean fastPlay, long desiredVideoBitrate, long desiredAudioBitrate, Set<String> resolutionFilters,
            boolean addToQueue, boolean autoCreated, String playlistName, String metadata) {
        this.manifestUrl = manifestUrl;
        this.fastPlay = fastPlay;
        this.desiredVideoBitrate = desiredVideoBitrate;
        this.desiredAudioBitrate = desiredAudioBitrate;
        this.resolutionFilters = resolutionFilters;
        this.addToQueue = addToQueue;
        this.autoCreated = autoCreated;
        this.playlistName = playlistName;
        this.metadata = metadata;
    }

    public URL getManifestUrl() { return manifestUrl; }
    public boolean supportsFastPlay() { return fastPlay; }
    public long getDesiredVideoBitrate() { return desiredVideoBitrate; }
    public long getDesiredAudioBitrate() { return desiredAudioBitrate; }
    public Set<String> getResolutionFilters() { return resolutionFilters; }
    public boolean addToQueue() { return addToQueue; }
    public boolean isAutoCreated() { return autoCreated; }
    public String getPlaylistName() { return playlistName; }
}
