// Stand-in for the download SDK's fast play event data (com.briridor.common.data.events.serialized.FastplayInitiatedEventData):
// the fields of a FastplayInitiatedEvent other than the asset.
package com.briridor.common.data.events.serialized;

import com.briridor.common.repository.interfaces.IEventRepository;

public class FastplayInitiatedEventData {
    public final long downloadedBytes;
    public final long downloadedSegments;
    public final IEventRepository.DRMStatus drmStatus;
    public final long expectedBytes;
    public final long filledBytes;
    public final long filledSegments;
    public final String manifestHash;
    public final String manifestUrl;
    public final long totalSegments;

    public FastplayInitiatedEventData(long downloadedBytes, long downloadedSegments, IEventRepository.DRMStatus drmStatus,
                                      long expectedBytes, long filledBytes, long filledSegments, String manifestHash,
                                      String manifestUrl, long totalSegments) {
        this.downloadedBytes = downloadedBytes;
        this.downloadedSegments = downloadedSegments;
        this.drmStatus = drmStatus;
        this.expectedBytes = expectedBytes;
        this.filledBytes = filledBytes;
        this.filledSegments = filledSegments;
        this.manifestHash = manifestHash;
        this.manifestUrl = manifestUrl;
        this.totalSegments = totalSegments;
    }
}
