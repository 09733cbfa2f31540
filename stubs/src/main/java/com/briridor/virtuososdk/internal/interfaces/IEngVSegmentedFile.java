// Stand-in for the download SDK's segmented asset (com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile):
// an HLS or DASH asset whose segments are rows of the SDK's database, with the members the tree
// calls on it. Status codes are the SDK's download statuses (negative while parsing).
package com.briridor.virtuososdk.internal.interfaces;

import android.content.Context;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.virtuososdk.client.ISegment;
import com.briridor.virtuososdk.client.ISegmentedAsset;
import java.util.List;
import java.util.Set;

public interface IEngVSegmentedFile extends IEngVAsset, ISegmentedAsset {

    /** Told by populate as segments are added (see PopulateTask). */
    interface IPopulateObserver {
        boolean manifestObserverRegistered();

        void initialSegmentsAdded();

        /** May return another URL for the segment, or null to keep its own. */
        String addingSegment(ISegment segment);
    }

    void setLocalBaseDir(String dir);

    /** Stores a converted DASH manifest's elements and its representations' segments (MPDPopulateTask). */
    void populate(com.briridor.dash.mpd.VirtuosoMediaPresentationDescription manifest, long videoBitrate, long audioBitrate,
            IPopulateObserver observer) throws com.briridor.virtuososdk.exceptions.AssetCreationFailedException;

    /** Marks the first segmentCount segments of each of the fast-play manifest's representations for fast play. */
    void populateFastPlay(com.briridor.dash.mpd.VirtuosoMediaPresentationDescription fastPlayManifest,
            com.briridor.dash.mpd.VirtuosoMediaPresentationDescription manifest, long videoBitrate, long audioBitrate, int segmentCount,
            IPopulateObserver observer) throws com.briridor.virtuososdk.exceptions.AssetCreationFailedException;

    void setPlaylistAndVersion(String playlistType, String version);

    void setUseFastPlay(boolean useFastPlay);

    long getBitRate();

    long getAudioBitRate();

    void updateBitrates(long videoBitrate, long audioBitrate);

    String getResolution();

    void updateSelectedResolution(int width, int height);

    int getWidth();

    int getHeight();

    boolean isContentProtected();

    String contentProtectionUuid();

    boolean contentProtectionTypeIsSupported();

    boolean hasLicenses(Context context);

    boolean downloadEncryptionKeys();

    ISegment getSegmentById(Context context, int id);

    ISegment getSingleSegment(Context context, String selection, String[] args);

    int getSegmentCount(Context context, String selection, String[] args);

    ISegmentQueryResult querySegments(Context context, String selection, String[] args);

    ISegmentQueryResult querySegmentsForRawParent(Context context, int rawParentId, boolean rawOnly);

    ISegmentQueryResult queryDownloadSegments(Context context);

    List<ISegment> getDownloadSegments(Context context);

    void initDownloadSegmentProvider();

    IEngVirtuosoFileSegment getNextDownloadSegment(Context context, Set<Integer> exclusions);

    void finalizeDownloadSegmentProvider();

    boolean downloaderUpdateSegment(Context context, IEngVirtuosoFileSegment segment);

    int getSegmentErrorCount();

    int incrementAndGetSegmentErrorCount();

    void resetSegmentErrorCount();

    int getVideoCompletedCount();

    void setVideoCompletedCount(int count);

    void refreshCompletedCount(Context context);

    void refreshStoredTotalCounts(Context context);

    /** The asset's size once the downloader's sanity check has validated it. */
    void setValidatedFinalSize(double size);

    /** Fetches again the DRM licences of the asset's protected content (DrmRefreshWorker). */
    void refreshLicenses(android.content.Context context);
}
