/*
 * Represents one fastplay segment row read from a database cursor and tied to its parent fastplay
 * file. It shares that parent's fastplay state, so completing a segment raises the parent's
 * fastplay completed count. When the segment is not HLS fastplay and its fastplay type is 2, size
 * and completion are kept in the segment's own fields; otherwise the base segment class handles
 * them.
 */
package com.briridor.virtuososdk.interfaces.toolkit;

import android.content.ContentValues;
import android.database.Cursor;

import com.briridor.virtuososdk.dagger.VirtuosoDIClockHelper;

public class VirtuosoFastPlayFileSegment extends VirtuosoSegmentedFile.VirtuosoFileSegment {

	VirtuosoSegmentedFile.SegmentedFileState mParentFPFileState;
	private int retryCount = 0;
	final boolean hlsFastplay;

	public VirtuosoFastPlayFileSegment(Cursor cursor,
			VirtuosoSegmentedFile parentFile, boolean hlsFastplay) {
		super(cursor, parentFile);
		this.hlsFastplay = hlsFastplay;
		// The cast means the parent must be a VirtuosoFastPlayFile, or construction throws
		// ClassCastException.
		mParentFPFileState = ((VirtuosoFastPlayFile)parentFile).iFastPlayFileState;

	}

	@Override
	public ContentValues updatevalues(boolean modelsOnly) {
		//ignore parent and store values
		ContentValues values = new ContentValues();
		//extract content values required			
		values.put("currentSize", mCurrentSize);
		values.put("expectedSize", mExpectedSize);
		values.put("contentLength", mContentLength);
		values.put("errorType", mDownloadStatus);	
		values.put("httpStatusCode", mStatusCode);
		values.put("filePath", mPath);
		values.put("pending", mPending?1:0);
		values.put("fileType", mType);
		values.put("fileSubtype", mSubtype);
		values.put("mimeType", mSegmentMimeType);
		// A completion time of 1 or less is left out of the values.
		if( mCompleteTime  > 1 ){
			values.put("completeTime", mCompleteTime);
		}
		values.put("fastplay", mFastPlayType);
		values.put("fpBitRate", mFastPlayRate);
		return values;
	}
	
	@Override
	public double getCurrentSize() {
		// for non-HLS fastplay segments of type 2, return the locally tracked size
		if (hlsFastplay || mFastPlayType != 2)
			return super.getCurrentSize();
		return mCurrentSize;
	}
	@Override
	public void markComplete() {
		// Counted before the branch, so both paths raise it, once per call.
		mParentFPFileState.iCompletedCount.incrementAndGet();
		if (hlsFastplay || mFastPlayType != 2) {
			super.markComplete();
			return;
		}		

		mCompleteTime = new VirtuosoDIClockHelper().getClock().timeInSeconds();
		mDownloadStatus = 10;
		mPending = false;
		mMarkedComplete = true;
		// An expected size of -1 leaves the current size unchanged; an expected size of 5000 sets
		// it to 5000.
		if (mExpectedSize>-1)
			mCurrentSize = mExpectedSize;

	}
	@Override
	public void setCurrentSize(double sz) {
		if (hlsFastplay || mFastPlayType != 2) {
			super.setCurrentSize(sz);
			return;
		}
		mCurrentSize = sz;
	}


}
