// Stand-in for the download SDK's segmented asset (com.briridor.virtuososdk.interfaces.toolkit.VirtuosoSegmentedFile):
// an HLS (6) or DASH (8) asset of type 4 kept as a row of the SDK content provider's asset table
// (content://<authority>/content, read from a cursor of File.FULL_PROJECTION, written back through
// getContentValues) whose segments are rows of its segment table (content://<authority>/segments/parent/<uuid>),
// each a VirtuosoFileSegment. Counts of segments and completed segments are kept in a SegmentedFileState.
// The members are those the SDK's code calls and VirtuosoFastPlayFile overrides.
package com.briridor.virtuososdk.interfaces.toolkit;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.utility.Logger;
import com.briridor.dash.mpd.ElementTree;
import com.briridor.dash.mpd.VirtuosoAdaptationSet;
import com.briridor.dash.mpd.VirtuosoMediaPresentationDescription;
import com.briridor.dash.mpd.VirtuosoPeriod;
import com.briridor.dash.mpd.VirtuosoRepresentation;
import com.briridor.virtuososdk.exceptions.AssetCreationFailedException;
import com.briridor.virtuososdk.client.IAssetPermission;
import com.briridor.virtuososdk.client.ISegment;
import com.briridor.virtuososdk.dagger.VirtuosoDIClockHelper;
import com.briridor.virtuososdk.database.impl.provider.FileSegment;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.ISegmentQueryResult;
import com.briridor.virtuososdk.utility.CommonUtil;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class VirtuosoSegmentedFile implements IEngVSegmentedFile {
    /** How many pending segment rows are read at once for the downloader. */
    static final int DOWNLOAD_CACHE = 20;
    private static final String NOT_RAW = "isRaw=0";

    /** Counts of an asset's (non-raw) segments and video segments, completed ones, and segment errors. */
    public static class SegmentedFileState {
        int iFragmentCount;
        int iVideoFragmentCount;
        final AtomicInteger iCompletedCount = new AtomicInteger();
        final AtomicInteger iVideoCompletedCount = new AtomicInteger();
        final AtomicInteger mSegmentErrorCount = new AtomicInteger();
    }

    final String iAuthority;
    final int iId;
    final String iUuid;
    final String iAssetId;
    final String iAssetUrl;
    final SegmentedFileState iFileState = new SegmentedFileState();
    final AtomicLong iCurrentSize = new AtomicLong();
    String iVersion;
    String iPlaylistType;
    int iSegmentedFileType;
    String iBaseDir;
    String iMetadata;
    double mExpectedSize;
    double mContentLength;
    int iDownloadStatus;
    boolean iPending;
    int iLastStatusCode;
    long iErrorCount;
    int iRetryCount;
    int iContentState;
    int iAdSupport;
    long iEad, iEap, iEndWindow, iCreationTime, iFirstPlayTime, iCompleteTime;
    boolean mHasContentProtection;
    boolean mHasUnsupportedContentProtection;
    String mSupportedContentProtectionUuid;
    boolean mLicensesHaveBeenDownloaded;
    boolean iUseFastPlay;
    boolean iFastPlayReady;
    int iPermissionCode;
    String iPermissionResponse;
    IAssetPermission iPermission;
    long iBitRate, iAudioBitRate;
    int iWidth, iHeight;
    long iDuration;
    String iManifestHash;
    private Cursor mCursor;
    private List<IEngVirtuosoFileSegment> mCache;

    /** The asset of the cursor's current row. */
    public VirtuosoSegmentedFile(Cursor cursor) {
        iAuthority = CommonUtil.getAuthority(CommonUtil.getApplicationContext());
        iId = (int) num(cursor, "_id", 0);
        iUuid = text(cursor, "uuid");
        iAssetId = text(cursor, "assetId");
        iAssetUrl = text(cursor, "assetUrl");
        iSegmentedFileType = (int) num(cursor, "subContentType", 6);
        iVersion = text(cursor, "version") == null ? "" : text(cursor, "version");
        iPlaylistType = text(cursor, "playlistType");
        iBaseDir = text(cursor, "filePath");
        iMetadata = text(cursor, "metadata");
        iDownloadStatus = (int) num(cursor, "errorType", 0);
        iPending = num(cursor, "pending", 1) != 0;
        iErrorCount = num(cursor, "errorCount", 0);
        iContentState = (int) num(cursor, "contentState", 0);
        iAdSupport = (int) num(cursor, "adSupport", 0);
        iEad = num(cursor, "ead", -1);
        iEap = num(cursor, "eap", -1);
        iEndWindow = num(cursor, "endWindow", Long.MAX_VALUE);
        iCreationTime = num(cursor, "creationTime", 0);
        iFirstPlayTime = num(cursor, "firstPlayTime", 0);
        iCompleteTime = num(cursor, "completeTime", 0);
        iCurrentSize.set((long) real(cursor, "currentSize", 0));
        mExpectedSize = real(cursor, "expectedSize", 0);
        mContentLength = real(cursor, "contentLength", 0);
        iFileState.iCompletedCount.set((int) num(cursor, "hlsFragmentCompletedCount", 0));
        iFileState.iVideoCompletedCount.set((int) num(cursor, "hlsVideoFragmentCompletedCount", 0));
        iFileState.iFragmentCount = (int) num(cursor, "hlsFragmentCount", 0);
        iFileState.iVideoFragmentCount = (int) num(cursor, "hlsVideoFragmentCount", 0);
        iLastStatusCode = (int) num(cursor, "httpStatusCode", 0);
        mHasContentProtection = num(cursor, "protected", 0) != 0;
        mHasUnsupportedContentProtection = num(cursor, "unsupportedProtection", 0) != 0;
        mSupportedContentProtectionUuid = text(cursor, "protectionUuid");
        mLicensesHaveBeenDownloaded = num(cursor, "hasAllLicenses", 0) != 0;
        iUseFastPlay = num(cursor, "fastplay", 0) != 0;
        iFastPlayReady = num(cursor, "fastPlayReady", 0) != 0;
        iPermissionCode = (int) num(cursor, "downloadPermissionCode", 0);
        iPermissionResponse = text(cursor, "downloadPermissionResponse");
        iBitRate = num(cursor, "bitrate", 0);
        iAudioBitRate = num(cursor, "audioBitrate", 0);
        iWidth = (int) num(cursor, "width", 0);
        iHeight = (int) num(cursor, "height", 0);
        iDuration = num(cursor, "duration", 0);
        iManifestHash = text(cursor, "manifestHash");
    }

    private static String text(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? null : c.getString(i);
    }

    private static long num(Cursor c, String column, long missing) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? missing : c.getLong(i);
    }

    private static double real(Cursor c, String column, double missing) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? missing : c.getDouble(i);
    }

    private static long now() {
        return new VirtuosoDIClockHelper().getClock().timeInSeconds();
    }

    /** The segment rows of this asset. */
    Uri segmentsUri() {
        return Uri.parse(FileSegment.SegmentColumns.CONTENT_URI(iAuthority) + "/parent/" + iUuid);
    }

    // ---- identity and row

    @Override public int getId() { return iId; }
    @Override public String getUuid() { return iUuid; }
    @Override public String getAssetId() { return iAssetId; }
    @Override public String getAssetURL() { return iAssetUrl; }
    @Override public int getType() { return 4; }
    @Override public int segmentedFileType() { return iSegmentedFileType; }

    @Override
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("errorType", iDownloadStatus);
        cv.put("pending", iPending ? 1 : 0);
        cv.put("errorCount", iErrorCount);
        cv.put("contentState", iContentState);
        cv.put("adSupport", iAdSupport);
        cv.put("completeTime", iCompleteTime);
        cv.put("currentSize", getCurrentSize());
        cv.put("expectedSize", getExpectedSize());
        cv.put("contentLength", getContentLength());
        cv.put("filePath", iBaseDir);
        cv.put("version", iVersion);
        cv.put("playlistType", iPlaylistType);
        cv.put("metadata", iMetadata);
        cv.put("hlsFragmentCompletedCount", iFileState.iCompletedCount.get());
        cv.put("hlsVideoFragmentCompletedCount", iFileState.iVideoCompletedCount.get());
        cv.put("hlsFragmentCount", iFileState.iFragmentCount);
        cv.put("hlsVideoFragmentCount", iFileState.iVideoFragmentCount);
        cv.put("httpStatusCode", iLastStatusCode);
        cv.put("protected", mHasContentProtection);
        cv.put("unsupportedProtection", mHasUnsupportedContentProtection);
        cv.put("protectionUuid", mSupportedContentProtectionUuid);
        cv.put("hasAllLicenses", mLicensesHaveBeenDownloaded);
        // raw bit pattern of the double, as VirtuosoFastPlayFile stores it
        cv.put("activePercentOfDownloads", Double.doubleToRawLongBits(getFractionComplete()));
        cv.put("fastplay", usesFastPlay());
        cv.put("fastPlayReady", fastPlayReady());
        cv.put("downloadPermissionCode", getDownloadPermissionCode());
        cv.put("downloadPermissionResponse", getBase64AssetPermission());
        cv.put("bitrate", iBitRate);
        cv.put("audioBitrate", iAudioBitRate);
        cv.put("width", iWidth);
        cv.put("height", iHeight);
        cv.put("duration", iDuration);
        cv.put("manifestHash", iManifestHash);
        return cv;
    }

    // ---- status

    @Override public int getDownloadStatus() { return iDownloadStatus; }

    /** Also stamps the completion time the first time the asset completes (10). */
    @Override
    public void setDownloadStatus(int status) {
        iDownloadStatus = status;
        if (status == 10 && iCompleteTime == 0) iCompleteTime = now();
    }

    @Override public void internalUpdateDownloadStatus(int status) { iDownloadStatus = status; }
    @Override public boolean isPending() { return iPending; }
    @Override public void setPending(boolean pending) { iPending = pending; }
    @Override public int getContentState() { return iContentState; }
    @Override public void setContentState(int state) { iContentState = state; }
    public int getLastStatusCode() { return iLastStatusCode; }
    @Override public void setStatusCode(int status) { iLastStatusCode = status; }
    @Override public long getErrorCount() { return iErrorCount; }
    @Override public void setErrorCount(long count) { iErrorCount = count; }
    @Override public int retryCount() { return iRetryCount; }
    @Override public void setRetryCount(int count) { iRetryCount = count; }
    public void setMetadata(String metadata) { iMetadata = metadata; }
    @Override public int adSupport() { return iAdSupport; }
    @Override public void setAdSupport(int adSupport) { iAdSupport = adSupport; }
    @Override public long getEad() { return iEad; }
    @Override public long getEap() { return iEap; }
    @Override public long getEndWindow() { return iEndWindow; }
    @Override public long getCreationTime() { return iCreationTime; }
    @Override public long getCompletionTime() { return iCompleteTime; }
    @Override public void setCompletionTime(long seconds) { iCompleteTime = seconds; }
    @Override public long getFirstPlayTime() { return iFirstPlayTime; }
    /** No per-asset limit is set: the account's applies. */
    @Override public int getAssetDownloadLimit() { return -1; }
    @Override public Bundle getCustomHeaders() { return null; }
    @Override public String getManifestHash() { return iManifestHash; }
    @Override public void setManifestHash(String hash) { iManifestHash = hash; }
    @Override public void setPlaylistAndVersion(String playlistType, String version) { iPlaylistType = playlistType; iVersion = version; }
    @Override public void setUseFastPlay(boolean useFastPlay) { iUseFastPlay = useFastPlay; }
    @Override public boolean usesFastPlay() { return iUseFastPlay; }

    /** Fast play can start once every fast-play segment is down. */
    public boolean fastPlayReady() { return iFastPlayReady; }

    // ---- permission

    /** Segmented downloads ask the back plane's permission first. */
    public boolean requiresPermissions() { return true; }
    @Override public int getDownloadPermissionCode() { return iPermissionCode; }
    @Override public void setDownloadPermissionCode(int code) { iPermissionCode = code; }

    @Override
    public void setPermissionResponse(IAssetPermission response) {
        iPermission = response;
        iPermissionResponse = null;
    }

    /** The last permission answer, serialized (Base64) when it is serializable. */
    public String getBase64AssetPermission() {
        if (iPermissionResponse == null && iPermission instanceof Serializable) {
            try (ByteArrayOutputStream bytes = new ByteArrayOutputStream(); ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(iPermission);
                out.flush();
                iPermissionResponse = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            } catch (Exception e) {
                Logger.w("Could not store the permission answer: " + e.getMessage());
            }
        }
        return iPermissionResponse;
    }

    public String getPermissionResponseString() {
        IAssetPermission permission = getLastPermissionResponse();
        return permission == null ? null : permission.toString();
    }

    @Override
    public IAssetPermission getLastPermissionResponse() {
        if (iPermission == null && iPermissionResponse != null) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(iPermissionResponse, Base64.NO_WRAP)))) {
                iPermission = (IAssetPermission) in.readObject();
            } catch (Exception e) {
                Logger.w("Could not read the stored permission answer: " + e.getMessage());
            }
        }
        return iPermission;
    }

    // ---- sizes and counts

    @Override public double getCurrentSize() { return iCurrentSize.get(); }
    @Override public void setCurrentSize(double size) { iCurrentSize.set((long) size); }

    /** Once complete the size on disk, else the estimate. */
    @Override public double getExpectedSize() { return iDownloadStatus == 10 ? iCurrentSize.get() : mExpectedSize; }
    @Override public void setExpectedSize(double size) { mExpectedSize = size; }
    @Override public void updateExpectedSize(double size) { mExpectedSize = size; }
    @Override public double getContentLength() { return mContentLength; }
    @Override public void setContentLength(double length) { mContentLength = length; }

    @Override
    public void setValidatedFinalSize(double size) {
        iCurrentSize.set((long) size);
        mExpectedSize = size;
    }

    /** The share of the asset's segments that are complete. */
    @Override
    public double getFractionComplete() {
        return segmentWeight(iFileState);
    }

    /** Completed over all segments of the state (0 while none is known). */
    double segmentWeight(SegmentedFileState state) {
        return state.iFragmentCount == 0 ? 0 : state.iCompletedCount.get() / (double) state.iFragmentCount;
    }

    public double percentWeighting() { return segmentWeight(iFileState); }

    int completedCount() { return iFileState.iCompletedCount.get(); }
    @Override public int getCompletedCount() { return completedCount(); }
    @Override public void setCompletedCount(int count) { iFileState.iCompletedCount.set(count); }
    @Override public int getTotalSegmentsComplete() { return iFileState.iCompletedCount.get(); }
    @Override public int getVideoCompletedCount() { return iFileState.iVideoCompletedCount.get(); }
    @Override public void setVideoCompletedCount(int count) { iFileState.iVideoCompletedCount.set(count); }
    @Override public int getTotalSegments() { return iFileState.iFragmentCount; }
    @Override public int getTotalVideoSegments() { return iFileState.iVideoFragmentCount; }

    @Override
    public void updateTotalCounts(int totalSegments, int totalVideos) {
        iFileState.iFragmentCount = totalSegments;
        iFileState.iVideoFragmentCount = totalVideos;
    }

    @Override public int getSegmentErrorCount() { return iFileState.mSegmentErrorCount.get(); }
    @Override public int incrementAndGetSegmentErrorCount() { return iFileState.mSegmentErrorCount.incrementAndGet(); }
    @Override public void resetSegmentErrorCount() { iFileState.mSegmentErrorCount.set(0); }

    /** Counts the completed (non-raw) segments and video segments stored for the asset. */
    @Override
    public void refreshCompletedCount(Context context) {
        setCompletedCount(getSegmentCount(context, NOT_RAW + " AND errorType=10", null));
        setVideoCompletedCount(getSegmentCount(context, NOT_RAW + " AND errorType=10 AND fileType=2", null));
    }

    /** Counts the (non-raw) segments and video segments stored for the asset. */
    @Override
    public void refreshStoredTotalCounts(Context context) {
        updateTotalCounts(getSegmentCount(context, NOT_RAW, null), getSegmentCount(context, NOT_RAW + " AND fileType=2", null));
    }

    // ---- media

    @Override public String getLocalBaseDir() { return iBaseDir; }
    @Override public void setLocalBaseDir(String dir) { iBaseDir = dir; }
    @Override public String internalFilePath() { return iBaseDir; }
    @Override public long getDuration() { return iDuration; }
    @Override public long getBitRate() { return iBitRate; }
    @Override public long getAudioBitRate() { return iAudioBitRate; }

    @Override
    public void updateBitrates(long videoBitrate, long audioBitrate) {
        iBitRate = videoBitrate;
        iAudioBitRate = audioBitrate;
    }

    /** "<width>x<height>", or null before one was selected. */
    @Override public String getResolution() { return iWidth > 0 && iHeight > 0 ? iWidth + "x" + iHeight : null; }

    @Override
    public void updateSelectedResolution(int width, int height) {
        iWidth = width;
        iHeight = height;
    }

    @Override public int getWidth() { return iWidth; }
    @Override public int getHeight() { return iHeight; }

    // ---- content protection

    @Override public boolean isContentProtected() { return mHasContentProtection; }
    @Override public String contentProtectionUuid() { return mSupportedContentProtectionUuid; }
    @Override public boolean contentProtectionTypeIsSupported() { return !mHasUnsupportedContentProtection; }
    @Override public boolean hasLicenses(Context context) { return !mHasContentProtection || mLicensesHaveBeenDownloaded; }
    /** Key files are fetched unless the content's protection is of an unsupported kind. */
    @Override public boolean downloadEncryptionKeys() { return !mHasUnsupportedContentProtection; }

    /** No DRM licence client is in this build: the licences stay as they are. */
    @Override
    public void refreshLicenses(Context context) {
        if (mHasContentProtection) Logger.w("No DRM licence client to refresh the licences of " + iUuid);
    }

    // ---- DASH populate (MPDPopulateTask)

    private static final List<String> DASH_SEGMENT_TAGS = java.util.Arrays.asList("SegmentTemplate", "SegmentList", "SegmentBase");

    /**
     * Stores a converted DASH manifest: each element as a raw row (rawId in document order, the MPD 0;
     * rawParentId its parent's) from which MPDPopulateTask writes the surrogate manifest, and each
     * representation's initialization and media segments as download rows under the raw
     * SegmentTemplate/SegmentList/SegmentBase (an Initialization for the initialization segment) that
     * applies to them, in a folder named after the representation.
     */
    public void populate(VirtuosoMediaPresentationDescription manifest, long videoBitrate, long audioBitrate, IPopulateObserver observer)
            throws AssetCreationFailedException {
        Context context = CommonUtil.getApplicationContext();
        int[] counts = new int[2];
        storeElement(context, manifest, -1, new int[1], new IdentityHashMap<ElementTree, Integer>(), null, 0, -1, null, observer, counts);
        if (counts[0] == 0) throw new AssetCreationFailedException("No segments in the manifest of " + iAssetUrl);
        updateTotalCounts(getTotalSegments() + counts[0], getTotalVideoSegments() + counts[1]);
        observer.initialSegmentsAdded();
    }

    /**
     * Marks the initialization and first segmentCount media segments of each representation of the
     * fast-play manifest for fast play, adding those the download manifest does not hold.
     */
    public void populateFastPlay(VirtuosoMediaPresentationDescription fastPlayManifest, VirtuosoMediaPresentationDescription manifest,
            long videoBitrate, long audioBitrate, int segmentCount, IPopulateObserver observer) throws AssetCreationFailedException {
        Context context = CommonUtil.getApplicationContext();
        int added = 0;
        int videos = 0;
        ContentValues fastplay = new ContentValues();
        fastplay.put("fastplay", 1);
        for (VirtuosoPeriod period : fastPlayManifest.periods) {
            for (VirtuosoAdaptationSet set : period.adaptationSets) {
                for (VirtuosoRepresentation rep : set.representations) {
                    List<String> urls = new ArrayList<>(rep.segmentUrls(period.duration));
                    urls = new ArrayList<>(urls.subList(0, Math.min(segmentCount, urls.size())));
                    if (rep.initializationUrl() != null) urls.add(0, rep.initializationUrl());
                    for (int i = 0; i < urls.size(); i++) {
                        int type = i == 0 && rep.initializationUrl() != null ? 6 : set.type;
                        if (context.getContentResolver().update(segmentsUri(), fastplay, NOT_RAW + " AND url=?", new String[] {urls.get(i)}) > 0) continue;
                        addDashSegment(context, rep, urls.get(i), type, -1, true, observer);
                        added++;
                        if (type == 2) videos++;
                    }
                }
            }
        }
        updateTotalCounts(getTotalSegments() + added, getTotalVideoSegments() + videos);
    }

    /** counts: segments and video segments added. Returns the element's rawId. */
    private int storeElement(Context context, ElementTree e, int parentRawId, int[] nextRawId, Map<ElementTree, Integer> rawIds,
            ElementTree segmentElement, int setType, long periodMs, String baseUrl, IPopulateObserver observer, int[] counts) {
        int rawId = nextRawId[0]++;
        rawIds.put(e, rawId);
        ContentValues values = new ContentValues();
        values.put("isRaw", 1);
        values.put("rawId", rawId);
        values.put("rawParentId", parentRawId);
        values.put("rawTag", e.name);
        values.put("rawAttribs", e.attributes);
        values.put("rawData", e.text);
        if (e.name.equals("SegmentURL") && baseUrl != null) {
            // the surrogate matches a SegmentURL's data with its segment's URL and writes the local media instead
            String media = e.value("media");
            values.put("rawData", media == null ? baseUrl : com.google.android.exoplayer2.util.UriUtil.resolve(baseUrl, media));
            values.put("rawAttribs", e.attributes == null ? null : e.attributes.replaceAll("\\s+media=\"[^\"]*\"", ""));
        }
        values.put("fileType", 0);
        addSegment(context, values);
        List<ElementTree> kids = new ArrayList<>(e.children);
        if (e instanceof VirtuosoMediaPresentationDescription) kids.addAll(((VirtuosoMediaPresentationDescription) e).periods);
        if (e instanceof VirtuosoPeriod) {
            kids.addAll(((VirtuosoPeriod) e).adaptationSets);
            periodMs = ((VirtuosoPeriod) e).duration;
            baseUrl = ((VirtuosoPeriod) e).baseUrl;
        }
        if (e instanceof VirtuosoAdaptationSet) {
            kids.addAll(((VirtuosoAdaptationSet) e).representations);
            setType = ((VirtuosoAdaptationSet) e).type;
        }
        if (e instanceof VirtuosoRepresentation) baseUrl = ((VirtuosoRepresentation) e).baseUrl;
        for (ElementTree kid : kids) {
            // an element's own SegmentTemplate/List/Base comes before its representations and overrides the outer one
            if (DASH_SEGMENT_TAGS.contains(kid.name)) segmentElement = kid;
            storeElement(context, kid, rawId, nextRawId, rawIds, segmentElement, setType, periodMs, baseUrl, observer, counts);
        }
        if (e instanceof VirtuosoRepresentation) {
            VirtuosoRepresentation rep = (VirtuosoRepresentation) e;
            Integer parent = segmentElement == null ? Integer.valueOf(rawId) : rawIds.get(segmentElement);
            String init = rep.initializationUrl();
            if (init != null && segmentElement != null) {
                ElementTree initElement = null;
                for (ElementTree c : segmentElement.children) if (c.name.equals("Initialization")) initElement = c;
                addDashSegment(context, rep, init, 6, initElement == null ? parent : rawIds.get(initElement), false, observer);
                counts[0]++;
            }
            for (String url : rep.segmentUrls(periodMs)) {
                addDashSegment(context, rep, url, setType, parent, false, observer);
                counts[0]++;
                if (setType == 2) counts[1]++;
            }
        }
        return rawId;
    }

    /** The file keeps the URL's path below the representation's base URL, in the representation's folder. */
    private void addDashSegment(Context context, VirtuosoRepresentation rep, String url, int type, int rawParentId, boolean fastplay,
            IPopulateObserver observer) {
        String base = iBaseDir == null ? "" : iBaseDir;
        String folder = rep.id != null ? rep.id : Integer.toString(rep.bandwidth);
        String baseUrl = rep.baseUrl == null ? "" : rep.baseUrl.substring(0, rep.baseUrl.lastIndexOf('/') + 1);
        String name = !baseUrl.isEmpty() && url.startsWith(baseUrl) ? url.substring(baseUrl.length()) : Uri.parse(url).getLastPathSegment();
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("filePath", base + folder + "/" + name);
        values.put("fileType", type);
        values.put("fileSubtype", folder);
        values.put("rawParentId", rawParentId);
        values.put("fastplay", fastplay ? 1 : 0);
        IEngVirtuosoFileSegment segment = addSegment(context, values);
        String other = observer == null ? null : observer.addingSegment(segment);
        if (other != null && !other.isEmpty()) {
            segment.setRemotePath(other);
            segment.update(context, true);
        }
    }

    // ---- segments

    /**
     * Adds a segment row to the asset (the values of its columns: url, filePath, fileType, fileSubtype,
     * fastplay, duration...) and returns it.
     */
    public IEngVirtuosoFileSegment addSegment(Context context, ContentValues values) {
        values.put("parentUuid", iUuid);
        Uri row = context.getContentResolver().insert(FileSegment.SegmentColumns.CONTENT_URI(iAuthority), values);
        return (IEngVirtuosoFileSegment) getSegmentById(context, Integer.parseInt(row.getLastPathSegment()));
    }

    @Override
    public ISegmentQueryResult querySegments(Context context, String selection, String[] args) {
        return new SegmentQuery(context.getContentResolver().query(segmentsUri(), null, selection, args, "_id"));
    }

    public List<ISegment> getSegments(Context context, String selection, String[] args) {
        List<ISegment> list = new ArrayList<>();
        ISegmentQueryResult result = querySegments(context, selection, args);
        try {
            while (result.hasNext()) list.add(result.next());
        } finally {
            result.close();
        }
        return list;
    }

    @Override
    public ISegment getSingleSegment(Context context, String selection, String[] args) {
        ISegmentQueryResult result = querySegments(context, selection, args);
        try {
            return result.hasNext() ? result.next() : null;
        } finally {
            result.close();
        }
    }

    @Override
    public ISegment getSegmentById(Context context, int id) {
        return getSingleSegment(context, "_id=?", new String[] {Integer.toString(id)});
    }

    @Override
    public int getSegmentCount(Context context, String selection, String[] args) {
        try (Cursor c = context.getContentResolver().query(segmentsUri(), new String[] {"_id"}, selection, args, null)) {
            return c == null ? 0 : c.getCount();
        }
    }

    @Override
    public ISegmentQueryResult querySegmentsForRawParent(Context context, int rawParentId, boolean rawOnly) {
        return querySegments(context, "rawParentId=?" + (rawOnly ? " AND isRaw=1" : ""), new String[] {Integer.toString(rawParentId)});
    }

    @Override
    public ISegmentQueryResult queryDownloadSegments(Context context) {
        return querySegments(context, NOT_RAW, null);
    }

    @Override
    public List<ISegment> getDownloadSegments(Context context) {
        return getSegments(context, NOT_RAW, null);
    }

    @Override
    public List<ISegment> getSegmentsWithRemoteUrl(Context context) {
        return getSegments(context, NOT_RAW + " AND url IS NOT NULL", null);
    }

    @Override
    public void initDownloadSegmentProvider() {
        if (mCache == null) mCache = new ArrayList<>(DOWNLOAD_CACHE);
    }

    /** The next pending segment not in exclusions, read DOWNLOAD_CACHE rows at a time; null when none is left. */
    @Override
    public IEngVirtuosoFileSegment getNextDownloadSegment(Context context, Set<Integer> exclusions) {
        initDownloadSegmentProvider();
        if (mCache.isEmpty()) {
            closeCursor();
            mCursor = context.getContentResolver().query(segmentsUri(), null, NOT_RAW + " AND errorType<>10 AND pending=1", null,
                    "_id ASC LIMIT 0, " + DOWNLOAD_CACHE);
            while (mCursor != null && mCursor.moveToNext()) {
                VirtuosoFileSegment segment = new VirtuosoFileSegment(mCursor, this);
                if (!exclusions.contains(segment.getId())) mCache.add(segment);
            }
            closeCursor();
        }
        return mCache.isEmpty() ? null : mCache.remove(0);
    }

    private void closeCursor() {
        if (mCursor != null && !mCursor.isClosed()) mCursor.close();
        mCursor = null;
    }

    @Override
    public void finalizeDownloadSegmentProvider() {
        closeCursor();
        mCache = null;
    }

    /** Counts a segment the downloader completed (once) and stores the segment. */
    @Override
    public boolean downloaderUpdateSegment(Context context, IEngVirtuosoFileSegment segment) {
        if (segment.isMarkedComplete()) {
            iFileState.iCompletedCount.incrementAndGet();
            if (segment.getType() == 2) iFileState.iVideoCompletedCount.incrementAndGet();
            segment.setMarkedComplete(false);
        }
        return segment.update(context, false);
    }

    /** Walks the segment rows of a query. */
    class SegmentQuery implements ISegmentQueryResult {
        private final Cursor cursor;

        SegmentQuery(Cursor cursor) {
            this.cursor = cursor;
            if (cursor != null) cursor.moveToFirst();
        }

        @Override public boolean hasNext() { return cursor != null && !cursor.isClosed() && !cursor.isAfterLast(); }

        @Override
        public ISegment next() {
            if (!hasNext()) return null;
            VirtuosoFileSegment segment = new VirtuosoFileSegment(cursor, VirtuosoSegmentedFile.this);
            cursor.moveToNext();
            return segment;
        }

        @Override public int size() { return cursor == null ? 0 : cursor.getCount(); }

        @Override
        public void close() {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
    }

    // ---- parcel: the row's values, read back as a row

    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ContentValues values = getContentValues();
        values.put("_id", iId);
        values.put("uuid", iUuid);
        values.put("assetId", iAssetId);
        values.put("assetUrl", iAssetUrl);
        values.put("subContentType", iSegmentedFileType);
        values.put("ead", iEad);
        values.put("eap", iEap);
        values.put("endWindow", iEndWindow);
        values.put("creationTime", iCreationTime);
        values.put("firstPlayTime", iFirstPlayTime);
        dest.writeParcelable(values, flags);
    }

    public static final Parcelable.Creator<VirtuosoSegmentedFile> CREATOR = new Parcelable.Creator<VirtuosoSegmentedFile>() {
        @Override
        public VirtuosoSegmentedFile createFromParcel(Parcel source) {
            ContentValues values = source.readParcelable(ContentValues.class.getClassLoader());
            String[] columns = values.keySet().toArray(new String[0]);
            MatrixCursor row = new MatrixCursor(columns, 1);
            Object[] cells = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) cells[i] = values.get(columns[i]);
            row.addRow(cells);
            row.moveToFirst();
            return new VirtuosoSegmentedFile(row);
        }

        @Override
        public VirtuosoSegmentedFile[] newArray(int size) {
            return new VirtuosoSegmentedFile[size];
        }
    };

    /**
     * One segment of a segmented asset: a row of the segment table (remote url, local filePath,
     * fileType 2 video 3 audio 4/5 text 6 init 7 key, fileSubtype, download status errorType, sizes,
     * fastplay 0 none 1 also downloaded 2 fast play only, and for DASH the raw manifest element).
     */
    public static class VirtuosoFileSegment implements IEngVirtuosoFileSegment {
        final VirtuosoSegmentedFile mParent;
        final int mId;
        String mRemotePath;
        String mPath;
        int mType;
        String mSubtype;
        String mSegmentMimeType;
        int mDownloadStatus;
        int mStatusCode;
        boolean mPending;
        double mCurrentSize;
        double mExpectedSize;
        double mContentLength;
        long mCompleteTime;
        int mFastPlayType;
        long mFastPlayRate;
        boolean mMarkedComplete;
        boolean mContainsAd;
        final boolean mIsRaw;
        final int mRawId;
        final String mRawTag, mRawAttribs, mRawData, mEncryptData, mEncryptMethod;
        final long mDuration;

        public VirtuosoFileSegment(Cursor cursor, VirtuosoSegmentedFile parentFile) {
            mParent = parentFile;
            mId = (int) num(cursor, "_id", 0);
            mRemotePath = text(cursor, "url");
            mPath = text(cursor, "filePath");
            mType = (int) num(cursor, "fileType", 0);
            mSubtype = text(cursor, "fileSubtype");
            mSegmentMimeType = text(cursor, "mimeType");
            mDownloadStatus = (int) num(cursor, "errorType", 1);
            mStatusCode = (int) num(cursor, "httpStatusCode", 0);
            mPending = num(cursor, "pending", 1) != 0;
            mCurrentSize = real(cursor, "currentSize", 0);
            mExpectedSize = real(cursor, "expectedSize", -1);
            mContentLength = real(cursor, "contentLength", -1);
            mCompleteTime = num(cursor, "completeTime", 0);
            mFastPlayType = (int) num(cursor, "fastplay", 0);
            mFastPlayRate = num(cursor, "fpBitRate", 0);
            mContainsAd = num(cursor, "containsAd", 0) != 0;
            mIsRaw = num(cursor, "isRaw", 0) != 0;
            mRawId = (int) num(cursor, "rawId", -1);
            mRawTag = text(cursor, "rawTag");
            mRawAttribs = text(cursor, "rawAttribs");
            mRawData = text(cursor, "rawData");
            mEncryptData = text(cursor, "encryptData");
            mEncryptMethod = text(cursor, "encryptMethod");
            mDuration = num(cursor, "duration", 0);
        }

        /** The columns to store: with modelsOnly only what describes the segment, else also its download state. */
        public ContentValues updatevalues(boolean modelsOnly) {
            ContentValues values = new ContentValues();
            values.put("url", mRemotePath);
            values.put("filePath", mPath);
            values.put("fileType", mType);
            values.put("fileSubtype", mSubtype);
            values.put("mimeType", mSegmentMimeType);
            values.put("containsAd", mContainsAd ? 1 : 0);
            if (!modelsOnly) {
                values.put("currentSize", mCurrentSize);
                values.put("expectedSize", mExpectedSize);
                values.put("contentLength", mContentLength);
                values.put("errorType", mDownloadStatus);
                values.put("httpStatusCode", mStatusCode);
                values.put("pending", mPending ? 1 : 0);
                if (mCompleteTime > 1) values.put("completeTime", mCompleteTime);
            }
            values.put("modifyTime", now());
            return values;
        }

        @Override
        public boolean update(Context context, boolean modelsOnly) {
            ContentResolver resolver = context.getContentResolver();
            return resolver.update(mParent.segmentsUri(), updatevalues(modelsOnly), "_id=?", new String[] {Integer.toString(mId)}) > 0;
        }

        @Override public int getId() { return mId; }
        @Override public String getParentUuid() { return mParent.iUuid; }
        @Override public int getType() { return mType; }
        @Override public String getSubtype() { return mSubtype; }
        @Override public String getRemotePath() { return mRemotePath; }
        @Override public void setRemotePath(String path) { mRemotePath = path; }
        @Override public String getFilePath() { return mPath; }
        @Override public String internalFilePath() { return mPath; }
        @Override public void setFilePath(String path) { mPath = path; }

        /** A path under the asset's folder named by the segment's id (and subtype folder). */
        @Override
        public void generateFilePath() {
            String base = mParent.getLocalBaseDir() == null ? "" : mParent.getLocalBaseDir();
            mPath = base + (mSubtype == null ? "" : mSubtype + "/") + mId;
        }

        @Override public boolean isRawDataSegment() { return mIsRaw; }
        @Override public int getDownloadStatus() { return mDownloadStatus; }
        @Override public void setDownloadStatus(int status) { mDownloadStatus = status; }
        @Override public boolean isPending() { return mPending; }
        @Override public void setPending(boolean pending) { mPending = pending; }
        @Override public void setStatusCode(int status) { mStatusCode = status; }
        @Override public int getLastStatusCode() { return mStatusCode; }
        @Override public void setMimeType(String mimeType) { mSegmentMimeType = mimeType; }
        @Override public double getCurrentSize() { return mCurrentSize; }

        /** The asset's size follows its segments' sizes. */
        @Override
        public void setCurrentSize(double size) {
            mParent.iCurrentSize.addAndGet((long) (size - mCurrentSize));
            mCurrentSize = size;
        }

        @Override public double getExpectedSize() { return mExpectedSize; }
        @Override public void setExpectedSize(double size) { mExpectedSize = size; }
        @Override public double getContentLength() { return mContentLength; }
        @Override public void setContentLength(double length) { mContentLength = length; }
        /** The mime type the segment is served with on playback. */
        @Override public String getPlaybackInfo() { return mSegmentMimeType; }
        @Override public boolean isEncryptionSegment() { return mType == 7; }
        @Override public boolean isFastPlay() { return mFastPlayType != 0; }
        @Override public boolean isFastPlayOnly() { return mFastPlayType == 2; }
        @Override public boolean hasFastPlayExpectedSize() { return mFastPlayType != 0 && mExpectedSize > 0; }

        /** Complete: status 10, no longer pending, its size the expected one when known. */
        @Override
        public void markComplete() {
            mCompleteTime = now();
            mDownloadStatus = 10;
            mPending = false;
            mMarkedComplete = true;
            if (mExpectedSize > -1) setCurrentSize(mExpectedSize);
        }

        @Override public boolean isMarkedComplete() { return mMarkedComplete; }
        @Override public void setMarkedComplete(boolean complete) { mMarkedComplete = complete; }
        @Override public boolean containsAd() { return mContainsAd; }
        @Override public void setContainsAd(boolean containsAd) { mContainsAd = containsAd; }
        @Override public long getDuration() { return mDuration; }
        @Override public int getRawId() { return mRawId; }
        @Override public String getRawTag() { return mRawTag; }
        @Override public String getRawAttribs() { return mRawAttribs; }
        @Override public String getRawData() { return mRawData; }
        @Override public String encryptData() { return mEncryptData; }
        @Override public String encryptMethod() { return mEncryptMethod; }
        @Override public Bundle getCustomHeaders() { return mParent.getCustomHeaders(); }
    }
}
