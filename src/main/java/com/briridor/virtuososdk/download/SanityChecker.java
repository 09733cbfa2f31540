/*
 * Checks a downloaded asset against its expected sizes and segment counts, and repairs what fails
 * the check. For segmented assets it walks the segment query iterator, deleting or recovering
 * fragments and queuing each change through the DownloaderImpl passed in. For single-file assets
 * it compares the file on disk with the stored content length. validateContentLengths fills
 * validatedSize, which finalSize reads back, and handleInvalidContent ties the asset's retry
 * counter to removeBadContent, whose failureCode it may return. Each query iterator is closed in a
 * finally block.
 */
package com.briridor.virtuososdk.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.briridor.common.Common;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.ISegment;
import com.briridor.virtuososdk.internal.interfaces.IEngVFile;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.ISegmentQueryResult;
import com.briridor.virtuososdk.utility.CommonUtil;

import java.io.File;

public class SanityChecker {
    /**
     * Cast to IEngVSegmentedFile or IEngVFile depending on getType(), so each type check must come
     * before the matching cast.
     */
    private IEngVAsset asset;
    /**
     * Bytes confirmed by validateContentLengths: set to the file size for file types, and added to
     * for each complete, length-matching segment for segmented types. It starts at 0 and finalSize
     * returns it.
     */
    private double validatedSize;
    /**
     * Supplies the context for count refreshes and the asset manager whose download queue receives
     * retry and pending updates.
     */
    private DownloaderImpl.DownloadState downloadState;
    /**
     * Passed with every segment update queued on the DownloaderImpl.
     */
    private DownloaderImpl.SegmentUpdateListener updateListener;
    /**
     * Set by removeBadContent and returned by handleInvalidContent when a retry was recorded and
     * content was removed; it stays 0 until removeBadContent assigns it.
     */
    int failureCode;
    private final Context context;


    public SanityChecker(IEngVAsset asset, DownloaderImpl.DownloadState downloadState, DownloaderImpl.SegmentUpdateListener updateListener) {
        this.asset = asset;
        this.validatedSize = 0d;
        this.downloadState = downloadState;
        this.updateListener = updateListener;
        this.context = CommonUtil.getApplicationContext();
    }

    /**
     * Resets each fragment whose status is not 10 through deleteFragment and returns how many were
     * reset. A null segment ends the walk, and any exception stops it without logging, so the
     * count covers only the fragments handled before the failure.
     */
    public int removeIncompleteFragments(DownloaderImpl threadImpl)
    {
        int removedCount = 0;
        ISegmentQueryResult iter = null;
        try {
            iter = ((IEngVSegmentedFile)asset).queryDownloadSegments(context);
            while(iter.hasNext()){
                final ISegment segment = iter.next();
                if(segment == null)
                    break;
                if (segment.getDownloadStatus() != 10) {
                    deleteFragment((IEngVirtuosoFileSegment) segment, threadImpl);
                    removedCount++;
                }
            }
        } catch (Exception ignored) {

        } finally {
            if (iter != null) {
                iter.close();
            }
        }
        return removedCount;
    }

    /**
     * For segmented types 4 and 10, it refreshes the stored totals and, if they disagree, re-reads
     * the completed count before comparing again. It returns false only when the counts still
     * differ, errors are within acceptableErrors and completed plus errored falls short of the
     * total. For example, total 100, completed 95, errors 3 and allowed 5 gives false, while
     * errors 5 (95+5=100) gives true. Types 1 and 9 return true; any other type returns false.
     */
    public boolean checkCount(int acceptableErrors)
    {
        int assetType = asset.getType();
        if ((assetType == 4) || (assetType == 10)){
            IEngVSegmentedFile asset = (IEngVSegmentedFile) this.asset;
            asset.refreshStoredTotalCounts(downloadState.context);
            int totalCount = asset.getTotalSegments();
            int completedCnt = asset.getTotalSegmentsComplete();
            downloadState.context.getContentResolver();
            // The second read uses getCompletedCount after refreshCompletedCount, a different
            // counter from getTotalSegmentsComplete.
            if (totalCount != completedCnt) {
                asset.refreshCompletedCount(downloadState.context);
                completedCnt = asset.getCompletedCount();
            }
            if (totalCount != completedCnt) {
                int errorCount = ((IEngVSegmentedFile) this.asset).getSegmentErrorCount();
                if (Logger.shouldLog(Log.DEBUG)) {
                    Logger.d("checkCount total = " + totalCount + " completed = " + completedCnt + " errored = " + errorCount + "permitted errs = " + acceptableErrors);
                }
                if (acceptableErrors >= errorCount &&
                    (completedCnt + errorCount) != totalCount)
                    return false;
            }
            return true;
        }
        return (assetType == 1) || (assetType == 9);
    }

    /**
     * Returns whether on-disk content matches the expected lengths. For types 1 and 9 the file
     * length must equal the stored content length exactly. For types 4 and 10 each segment is
     * checked: incomplete ones count against allowedErrors, and any incomplete encryption segment
     * fails at once; complete ones must have a current size equal to their content length. Other
     * types pass.
     */
    public boolean validateContentLengths(int allowedErrors) {
        int assetType = asset.getType();
        if ((assetType == 1)||
            (assetType == 9)) {
            Logger.dev("validateContentLengths for file");
            IEngVFile file = ((IEngVFile)asset);
            String path = file.internalFilePath();
            File ioFile = new File(path);
            // The cast to long drops any fractional part before the exact comparison with the file
            // length.
            long contentLength = (long) file.getContentLength();
            long fileSize = ioFile.length();
            boolean sane = (fileSize == contentLength);
            // Assigned rather than added, so a repeated call for a file reports only the latest
            // size.
            validatedSize = (double) fileSize;
            return sane;
        }else if ((assetType == 4) ||
                  (assetType == 10)){
            Logger.dev("validateContentLengths for segmented");
            int count = 0;
            boolean sane = true;
            ISegmentQueryResult iter = null;
            try {
                iter = ((IEngVSegmentedFile)asset).queryDownloadSegments(context);
                while(iter.hasNext()){
                    final ISegment segment = iter.next();
                    if(segment == null)
                        break;
                    IEngVirtuosoFileSegment fragment = ((IEngVirtuosoFileSegment)segment);
                    double fragmentLength = fragment.getContentLength();
                    double fragmentSize = fragment.getCurrentSize();
                    int status = fragment.getDownloadStatus();
                    // fails if any fragment is not equal to completed.
                    if (status != 10)
                    {
                        // With allowedErrors 2, the third incomplete fragment makes count 3 > 2
                        // and marks the result as failed; the loop still continues, logging and
                        // summing the remaining fragments.
                        count++;
                        boolean equals = CommonUtil.DoubleCompare.equals(fragmentSize, fragmentLength);
                        Logger.w("validateContentLengths for segmented failure - fragment not complete errorCount:" + count + " acceptable:" + allowedErrors + " segment id = " + fragment.getId() + " status = "  + Common.AssetStatus.AssetStatusToString(status) +
                                " [ contentLength: " + fragmentLength + ", currentSize: " + fragmentSize + " ] equal = " + equals);
                        if (fragment.isEncryptionSegment() || count > allowedErrors){
                            sane = false;
                        }
                    }else if (!CommonUtil.DoubleCompare.equals(fragmentSize, fragmentLength)){
                        Logger.w("Current size does not match content length: current size: " + fragmentSize + ", content length: " + fragmentLength);
                        sane=false;
                    }else{
                        // This adds to any earlier total, since the field is not reset on this
                        // path.
                        this.validatedSize += fragmentSize;
                    }
                }
            }catch(Exception ignored){
                Logger.w("Issue in sanity checking fragments: "+ignored.getMessage());
                // Any exception during the walk fails validation instead of returning a partial
                // result.
                return false;
            } finally {
                if (iter != null)
                {
                    iter.close();
                }
            }
            return sane;
        }else {
            return true;
        }
    }

    /**
     * Allows a retry while fewer than 3 retries have been recorded on the asset.
     */
    public boolean canRetry()
    {
        return (this.asset.retryCount() < 3);
    }

    /**
     * Persists the incremented counter by pushing the asset through the download queue.
     */
    public void recordRetry()
    {
        this.asset.setRetryCount(this.asset.retryCount() + 1);
        downloadState.assetManager.getDownloadQueue().updateFromDownloader(asset, true);
    }

    public double finalSize()
    {
        return this.validatedSize;
    }

    /**
     * Returns 10 when retries are exhausted, even if removeBadContent changed content. With a
     * retry left, it records the retry and returns 514, unless content was removed; then the asset
     * is marked pending and removeBadContent's failureCode is returned instead, for example 10
     * after an oversized file was deleted.
     */
    public int handleInvalidContent(DownloaderImpl threadImpl)
    {
        int errStatus = 10;
        if (canRetry())
        {
            Logger.w("Not sane but more attempts remain: EDownloadSanityCheckedFailed");
            recordRetry();
            errStatus = 514;
        }
        else
        {
            Logger.w("Manifest not sane -- attempts exhausted: EDownloadBlockedErrorFileExpectedSize");
        }
        Logger.w("Removing bad fragments");
        // removeBadContent is evaluated first, so bad content is cleared in both branches,
        // including after the last retry.
        if (removeBadContent(threadImpl) && (errStatus == 514)) {
            asset.setPending(true);
            return failureCode;
        }
        return errStatus;
    }

    /**
     * Handles only type 4 and type 1; other types return false and leave failureCode unchanged.
     * Type 4 returns true when at least one fragment was reset. Type 1 returns true whenever the
     * file size differs from the content length.
     */
    public boolean removeBadContent(DownloaderImpl threadImpl)
    {
        Logger.w("removeBadContent");
        if (asset.getType() == 4)
        {
            failureCode = 514;
            return (removeBadFragments(threadImpl) > 0);
        }
        else if (asset.getType() == 1)
        {
            final IEngVFile file = (IEngVFile)asset;
            final String path = file.internalFilePath();
            final File ioFile = new File(path);
            final long contentLength = (long) file.getContentLength();
            final long fileSize = ioFile.length();
            if (fileSize != contentLength)
            {
                Logger.w("Content size for file: "+file.getAssetId()+" is invalid [reported: "+contentLength+", actual:"+fileSize+"]");
                // A file larger than expected is deleted and its size zeroed. A shorter one is
                // kept, set to status 1 with pending set, and queued, so the download can carry on
                // from it.
                if (fileSize > contentLength) {
                    if (Logger.shouldLog(Log.INFO)) {
                        Logger.i("Deleting file: " + path);
                    }
                    final boolean status = ioFile.delete();
                    if (Logger.shouldLog(Log.INFO)) {
                        Logger.i("Delete successful? " + (status ? "true" : "false"));
                    }
                    file.setCurrentSize(0d);
                    failureCode = 10;
                } else {
                    failureCode = 514;
                    file.setDownloadStatus(1);
                    file.setPending(true);
                    downloadState.assetManager.getDownloadQueue().updateFromDownloader(asset, true);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Walks all segments and handles three cases. Status 10 segments whose sizes differ are
     * deleted. Status 2 segments are recovered if their sizes match, else deleted. Status 1
     * segments without the pending flag are recovered when complete, else re-marked pending. It
     * returns how many were deleted or failed recovery and lowers the stored completed and
     * video-completed counts by those amounts.
     */
    public int removeBadFragments(DownloaderImpl threadImpl)
    {

        int badFragmentsFound = 0;
        int badCompletedVideo = 0;
        // Read before the walk: 40 complete and 3 bad fragments sets the completed count to 37.
        // Recovered fragments do not raise it.
        int totalCnt = ((IEngVSegmentedFile)asset).getTotalSegmentsComplete();
        ISegmentQueryResult iter = null;
        try {
            iter = ((IEngVSegmentedFile)asset).queryDownloadSegments(context);
            while(iter.hasNext()) {
                final ISegment segment = iter.next();
                if(segment == null)
                    break;
                if ((segment.getDownloadStatus() == 10) &&
                        (!CommonUtil.DoubleCompare.equals(segment.getCurrentSize(), segment.getContentLength()))) {
                    final double length = segment.getContentLength();
                    final double currentSize = segment.getCurrentSize();
                    final String path = ((IEngVirtuosoFileSegment) segment).internalFilePath();
                    // Both branches delete the fragment; an empty path changes only the log level
                    // and text.
                    if (TextUtils.isEmpty(path)) {
                        Logger.e("bad fragment: id = " + segment.getId() + ", parent UUID =  " + segment.getParentUuid() + ", url = " + segment.getRemotePath() +
                                ", contentLength = " + length + ", currentSize: " + currentSize + "- INVALID FILE PATH");
                        deleteFragment((IEngVirtuosoFileSegment) segment, threadImpl);
                        badFragmentsFound++;
                        // Type 2 fragments are also counted separately to lower the
                        // video-completed count.
                        if (((IEngVirtuosoFileSegment) segment).getType() == 2) {
                            badCompletedVideo++;
                        }
                    }
                    else {
                        final File ioFile = new File(path);
                        Logger.w("bad fragment: id = " + segment.getId() + ", parent UUID =  " + segment.getParentUuid() + ", url = " + segment.getRemotePath() +
                                ", contentLength = " + length + ", currentSize: " + currentSize + ", fileLength " + ioFile.length());
                        deleteFragment((IEngVirtuosoFileSegment) segment, threadImpl);
                        badFragmentsFound++;
                        if (((IEngVirtuosoFileSegment) segment).getType() == 2) {
                            badCompletedVideo++;
                        }
                    }
                } else if ((segment.getDownloadStatus() == 2)) {
                    double length = segment.getContentLength();
                    double currentSize = segment.getCurrentSize();
                    IEngVirtuosoFileSegment fragment = ((IEngVirtuosoFileSegment) segment);
                    // Recovery is tried only when the reported size already equals the content
                    // length; recoverFragment then checks the file on disk.
                    if (CommonUtil.DoubleCompare.equals(currentSize, length)) {
                        if (!recoverFragment(threadImpl, fragment, length, currentSize)){
                            badFragmentsFound++;
                            if (fragment.getType() == 2) {
                                badCompletedVideo++;
                            }
                        }
                    } else {
                        Logger.w("bad fragment: id = " + segment.getId() + ", parent UUID =  " + segment.getParentUuid() + ", url = " + segment.getRemotePath() + ", contentLength = " + length + ", currentSize: " + currentSize + ", status: DOWNLOADING" );
                        deleteFragment(fragment, threadImpl);
                        badFragmentsFound++;
                        if (fragment.getType() == 2) {
                            badCompletedVideo++;
                        }
                    }
                } else if ((segment.getDownloadStatus() == 1)&&!segment.isPending()) {
                    // Status is pending but the pending flag is not set: recover if complete, else reset to pending
                    IEngVirtuosoFileSegment fragment = ((IEngVirtuosoFileSegment) segment);
                    final double length = segment.getContentLength();
                    final double currentSize = segment.getCurrentSize();
                    // Both sizes must be positive, so a fragment with zero length and zero size is
                    // not treated as complete.
                    if ((currentSize > 0) && (length > 0) && CommonUtil.DoubleCompare.equals(currentSize, length)) {
                        if (!recoverFragment(threadImpl, fragment, length, currentSize)){
                            badFragmentsFound++;
                            if (fragment.getType() == 2) {
                                badCompletedVideo++;
                            }
                        }
                    } else {
                        if (Logger.shouldLog(Log.DEBUG)) {
                            Logger.d("Reseting fragment to pending: " + fragment.getId() + ", parent = " + fragment.getParentUuid() + ", contentLength = " + length + ", currentSize: " + currentSize);
                        }
                        // This fragment is not deleted or counted as bad; only its status and flag
                        // are reset and queued.
                        fragment.setDownloadStatus(1);
                        fragment.setPending(true);
                        threadImpl.addSegmentUpdateMessage((IEngVSegmentedFile) asset, fragment, updateListener);
                    }
                }
            }
        } catch (Exception ignored) {
            // An exception ends the walk, but the counts below are still written from what was
            // found before it.
            Logger.w("Issue in removing bad fragments: "+ignored.getMessage());
        } finally {
            if (iter != null)
            {
                iter.close();
            }
        }
        ((IEngVSegmentedFile)asset).setCompletedCount(totalCnt-badFragmentsFound);
        ((IEngVSegmentedFile)asset).setVideoCompletedCount(((IEngVSegmentedFile)asset).getVideoCompletedCount() - badCompletedVideo);
        if (Logger.shouldLog(Log.INFO)) {
            Logger.i("removeBadFragments: removed " + badFragmentsFound + " bad fragments and " +badCompletedVideo+ "bad video fragments");
        }
        return badFragmentsFound;
    }

     /**
     * Recovers the fragment by checking its internal file path and updating the download status if internal file features the expected length
     *
     * @param threadImpl the downloader impl thread
     * @param fragment the Virtuoso fragment to be recovered
     * @param contentLength the content length of the fragment
     * @param currentSize the current size defined to the fragment for which we have not confirmed its internal file path and length
     */
    private boolean recoverFragment(DownloaderImpl threadImpl, IEngVirtuosoFileSegment fragment, double contentLength, double currentSize) {
        final String path = fragment.internalFilePath();
        if (TextUtils.isEmpty(path)) {
            Logger.e("bad fragment: id = " + fragment.getId() + ", parent UUID =  " + fragment.getParentUuid() + ", url = " + fragment.getRemotePath() + ", contentLength = " + contentLength + ", currentSize: " + currentSize + "- INVALID FILE PATH");
            deleteFragment(fragment, threadImpl);
            return false;
        }
        else {
            final File ioFile = new File(path);
            final long fileSize = ioFile.length();
            // Attempt to recover fragment based on whether file length is equal to expected length
            if (fileSize == currentSize) {
                // The long file length is widened to double for the comparison with currentSize.
                // On a match the fragment becomes status 10, not pending, and is queued; otherwise
                // it is deleted and reset.
                fragment.setDownloadStatus(10);
                fragment.setPending(false);
                threadImpl.addSegmentUpdateMessage((IEngVSegmentedFile) asset, fragment, updateListener);
                if (Logger.shouldLog(Log.DEBUG)) {
                    Logger.d("Recovering fragment: id = " + fragment.getId() + ", parent UUID = " + fragment.getParentUuid() + ", contentLength = " + contentLength + ", currentSize: " + currentSize);
                }
                return true;
            }
            else {
                deleteFragment(fragment, threadImpl);
                return false;
            }
        }
    }

    /**
     * Deletes the fragment's file when a path exists, then resets size and content length to 0,
     * sets status 1 with pending set, and queues the update. A fragment with an empty path is
     * therefore still reset for download. The result of File.delete is only logged.
     */
    private void deleteFragment(IEngVirtuosoFileSegment fragment, DownloaderImpl threadImpl)
    {
        final String path = fragment.internalFilePath();
        if (TextUtils.isEmpty(path)) {
            Logger.e("Invalid File Path cannot delete file");
        }
        else {
            final File ioFile = new File(path);
            if (Logger.shouldLog(Log.INFO)) {
                Logger.i("Deleting fragment: " + path);
            }
            final boolean status = ioFile.delete();
            if (Logger.shouldLog(Log.INFO)) {
                Logger.i("Delete successful? " + (status ? "true" : "false"));
            }
        }
        fragment.setCurrentSize(0d);
        if (Logger.shouldLog(Log.INFO)) {
            Logger.i("Set size of deleted fragment to 0");
        }
        fragment.setDownloadStatus(1);
        fragment.setPending(true);
        if (Logger.shouldLog(Log.INFO)) {
            Logger.i("Set status back to AssetStatus.DOWNLOAD_PENDING");
        }
        fragment.setContentLength(0d);
        if (Logger.shouldLog(Log.INFO)) {
            Logger.i("Set  deleted fragment to 0");
        }
        threadImpl.addSegmentUpdateMessage((IEngVSegmentedFile) asset, fragment, updateListener);
        if (Logger.shouldLog(Log.INFO)) {
            Logger.i("Called update() on fragment");
        }
    }
}
