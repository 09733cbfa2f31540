// Stand-in for the download SDK's app hook that rewrites URLs before they are fetched
// (com.briridor.virtuososdk.client.IPrepareURLObserver).
package com.briridor.virtuososdk.client;

public interface IPrepareURLObserver {
    /** The URL to fetch a segment from instead of url, or url itself. */
    String prepareSegmentURL(String url, ISegment segment, ISegmentedAsset asset);

    /** The URL to fetch an encryption key from instead of url, or url itself. */
    String prepareEncryptionKeyURL(String url, ISegment segment, ISegmentedAsset asset);
}
