package com.briridor.virtuososdk.interfaces.toolkit;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.IAssetPermission;
import com.briridor.virtuososdk.client.ISegment;
import com.briridor.virtuososdk.database.impl.provider.FileSegment;
import com.briridor.virtuososdk.internal.interfaces.ISegmentQueryResult;
import com.briridor.virtuososdk.utility.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 *
 * VirtuosoFastPlayFile is a representation of a file stored within the local database. If the
 * file is an HLS file, meta data can be read from the database including stream information and
 * a list of any downloads that are used by the video to perform fast play.
 *
 * The main goal of this VirtuosoFastPlayFile class is to maintain backwards compatibility with older
 * SDK versions.
 *
 */
public class VirtuosoFastPlayFile extends VirtuosoSegmentedFile {
	/** Holds information on downloaded file FastPlay segments
	 * Note this is a snapshot of the file state for fastplay ONLY.
	 */
	SegmentedFileState iFastPlayFileState;
	/** Cursor used to iterate through downloads already added */
	Cursor mFastPlayCursor = null;
	/** Cache of fastplay segments in the local database that have not yet been downloaded */
	List<IEngVirtuosoFileSegment> mFastPlayCache = null;
	/** last status code */
	int iFPLastStatusCode = 0;
	/** Reference to file's pending state */
	private boolean iInitialPendingState;
	/** fastplay file status. Does not change as a result of hls segment dl errors */
	int iFPDownloadStatus = 0;
	/** retry count for file download*/
	private int retryCount = 0;
	/** Tracking the fastplay expected size of the hls asset.*/
	double iExpectedSize = 0;
	/** Whether the file is fetched from the updated table or non-updated */
	boolean updatedHLSVersion = false;
	/**
	 *
	 * @param context Context
	 * @param cursor Database Cursor containing the media details
	 */
	public VirtuosoFastPlayFile(Context context, Cursor cursor){
		// The base constructor must run first: it reads the cursor and sets iVersion, which the
		// next line depends on.
		super(cursor);
		// When true, the count, status and status-code setters also write through to the base
		// state, and getContentValues builds on the base row.
		updatedHLSVersion = iVersion.startsWith("U"); //The fastplay segments are now stored in the main part of the table
		// Must run before the two calls below, which push the fastplay state into the base class.
		initializeFPFileState(context);
		//set base class state to match fastplay file state
		super.setPending(iInitialPendingState);
		super.internalUpdateDownloadStatus(iFPDownloadStatus);
	}
	
	@Override
	int completedCount() {
		return iFastPlayFileState.iCompletedCount.get();
	}
	@Override
	public ISegmentQueryResult queryDownloadSegments(Context context) {
		return querySegments(context, "isRaw=0 AND fastplay!=0", null);
	}
	@Override
	public List<ISegment> getDownloadSegments(Context context) {
		return getSegments(context, "isRaw=0 AND fastplay!=0", null);
	}
	@Override
	public ContentValues getContentValues() {
		// These copy the fastplay counts into the base state before super builds the row, so the
		// stored counts are the fastplay ones. The base counts stay overwritten afterwards.
		if (updatedHLSVersion) {
			iFileState.iCompletedCount.set(iFastPlayFileState.iCompletedCount.get());
			iFileState.iVideoCompletedCount.set(iFastPlayFileState.iVideoCompletedCount.get());
			iFileState.iFragmentCount = iFastPlayFileState.iFragmentCount;
			iFileState.iVideoFragmentCount = iFastPlayFileState.iVideoFragmentCount;
			ContentValues cvs = super.getContentValues();
			//List model must leave some variables blank as not to overwrite underlying hls file
			cvs.put("errorType", 0);
			cvs.put("downloadPermissionCode", 0);
			cvs.putNull("downloadPermissionResponse");
			return cvs;
		}

		// On older versions the row is built by hand, and the permission fields are cleared
		// because this file reports a fixed permission.
		ContentValues cv = new ContentValues();
		cv.put("currentSize", getCurrentSize());
		cv.put("expectedSize", getExpectedSize());
		cv.put("contentLength", getContentLength());		
		cv.put("filePath", getLocalBaseDir());
		cv.put("hlsFragmentCompletedCount", iFileState.iCompletedCount.get());
		cv.put("hlsVideoFragmentCompletedCount", iFileState.iVideoCompletedCount.get());
		cv.put("hlsFragmentCount", iFileState.iFragmentCount);
		cv.put("hlsVideoFragmentCount", iFileState.iVideoFragmentCount);
		
		cv.put("httpStatusCode", iLastStatusCode);
			
		cv.put("protected", mHasContentProtection);
		cv.put("unsupportedProtection", mHasUnsupportedContentProtection);
		cv.put("protectionUuid", mSupportedContentProtectionUuid);
		cv.put("hasAllLicenses", mLicensesHaveBeenDownloaded);
		// This stores the raw bit pattern of the double, so readers must decode it with
		// Double.longBitsToDouble.
		cv.put("activePercentOfDownloads", Double.doubleToRawLongBits(getFractionComplete()));
		cv.put("fastplay", this.usesFastPlay());
		cv.put("fastPlayReady", this.fastPlayReady());
		cv.put("downloadPermissionCode", 0);
		cv.putNull("downloadPermissionResponse");
		return cv;
	}

	@Override
	public int getDownloadStatus() {
		return iFPDownloadStatus;
	}

	@Override
	public long getErrorCount() {
		return retryCount;
	}

	@Override
	public double getExpectedSize() {
		// 10: file complete
		if (10 == iFPDownloadStatus)
			return this.iCurrentSize.get();
		// The zero check avoids dividing by zero; until a video completes, the tracked estimate is
		// used.
		int compVids = iFastPlayFileState.iVideoCompletedCount.get();
		if (compVids == 0)
			return iExpectedSize;
		
		// estimate expected size by calculating avg of video file size
		double percentBasedSize = this.iCurrentSize.get() / compVids;
		if (Logger.shouldLog(3))
			Logger.d("cur(" + iCurrentSize.get() + ") comp(" + compVids +  ") exp(" + percentBasedSize * this.iFastPlayFileState.iVideoFragmentCount +")");
		// Example: 30,000,000 bytes over 3 completed videos averages 10,000,000; with 10 video
		// fragments the result is 100,000,000. The divisor and the multiplier both come from the
		// fastplay state.
		return percentBasedSize * this.iFastPlayFileState.iVideoFragmentCount;
	}

	@Override
	public double getFractionComplete() {
		// This is floating division, so a zero expected size gives NaN or infinity instead of an
		// exception.
		return getCurrentSize() / getExpectedSize();
	}

	@Override
	public IAssetPermission getLastPermissionResponse() {
		return new PermanentPermission();
	}

	@Override
	public int getLastStatusCode() {
		return iFPLastStatusCode;
	}

	@Override
	public IEngVirtuosoFileSegment getNextDownloadSegment(Context context, Set<Integer> exclusions) {
		IEngVirtuosoFileSegment seg = null;
		
		// Refill only when the cache is drained. The refresh always leaves a non-null list unless
		// the context is null.
		if (mFastPlayCache == null || mFastPlayCache.isEmpty()) {
			refreshFastPlayCache(context, exclusions);
			
			// Ensure the total count for the file is up to date in both
			// the segment itself, and in the file total counts.
			if( !mFastPlayCache.isEmpty() ) {
				// Totals are refreshed only when pending rows exist, so an idle file costs one
				// query.
				refreshStoredTotalCounts(context);
			}
		}
		
		// Returns null when no pending, non-excluded fastplay segment remains.
		if (!mFastPlayCache.isEmpty()) {
			seg = mFastPlayCache.remove(0);
			if (Logger.shouldLog(2) && Logger.isPriority(2)) 
				Logger.v("Fastplay sending segment with ID [" + seg.getId() + "]");
		}
		
		return seg;
	}

	@Override
	public int getSegmentErrorCount() {
		return iFastPlayFileState.mSegmentErrorCount.get();
	}

	@Override
	public int getTotalSegments() {
		return iFastPlayFileState.iFragmentCount;
	}

	@Override
	public int getTotalSegmentsComplete() {
		return iFastPlayFileState.iCompletedCount.get();
	}

	@Override
	public int getType() {
		return 10;
	}

	@Override
	public int getVideoCompletedCount() {
		return iFastPlayFileState.iVideoCompletedCount.get();
	}

	@Override
	public int incrementAndGetSegmentErrorCount() {
		return iFastPlayFileState.mSegmentErrorCount.incrementAndGet();
	}
	
	@Override
	public void initDownloadSegmentProvider() {
		if (mFastPlayCache == null) {
			mFastPlayCache = new ArrayList<IEngVirtuosoFileSegment>(DOWNLOAD_CACHE);
		}
	}

	@Override
	public boolean requiresPermissions() {
		return false;
	}
	
	@Override
	public double percentWeighting() {
		return segmentWeight(iFastPlayFileState);
	}

	@Override
	public void finalizeDownloadSegmentProvider() {
		closeFastPlayCursor();
		if (mFastPlayCache != null) {
			mFastPlayCache.clear();
			mFastPlayCache = null;
		}
	}
	
	@Override
	public void resetSegmentErrorCount() {
		iFastPlayFileState.mSegmentErrorCount.set(0);
	}

	@Override
	public boolean downloaderUpdateSegment(Context context,
			IEngVirtuosoFileSegment segment) {
		// Fastplay-only segments get their completion flag cleared so the base completion handling
		// is skipped. Their video count is still incremented here.
		if (segment.isMarkedComplete()) {
			if (!segment.isFastPlayOnly()) {
				// 2: video segment
				if (segment.getType() == 2) {
					iFastPlayFileState.iVideoCompletedCount.getAndIncrement();
				}
				super.downloaderUpdateSegment(context, segment);
			} else {
				segment.setMarkedComplete(false);
				if (segment.getType() == 2) {
					iFastPlayFileState.iVideoCompletedCount.getAndIncrement();
				}
			}
		}
		// The segment is persisted in every case, whether or not it completed.
		return segment.update( context, false );
	}

	@Override
	public int retryCount() {
		return retryCount;
	}

	@Override
	public void setCompletedCount(int count) {
		if(updatedHLSVersion) super.setCompletedCount(count);
		iFastPlayFileState.iCompletedCount.set(count);
	}

	@Override
	public void setDownloadStatus(int state) {
		iFPDownloadStatus = state;
		if (updatedHLSVersion) super.setDownloadStatus(state);
	}

	@Override
	public void setPending(boolean state) {
		// After construction this is recorded only; the base pending state is not changed.
		iInitialPendingState = state;
	}

	@Override
	public void setRetryCount(int count) {
		retryCount = count;
	}

	@Override
	public void setStatusCode(int status) {
		if (updatedHLSVersion) super.setStatusCode(status);
		iFPLastStatusCode = status;
	}

	@Override
	public void setVideoCompletedCount(int count) {
		if (updatedHLSVersion) super.setVideoCompletedCount(count);
		iFastPlayFileState.iVideoCompletedCount.set(count);
	}

	/**
	 * Permission and error setters are ignored; the matching getters return fixed values.
	 */
	@Override
	public void setDownloadPermissionCode(int permissionCode) {
	}

	@Override
	public void setErrorCount(long errorCount) {
	}

	@Override
	public void setMetadata(String metadata) {
	}

	@Override
	public int getDownloadPermissionCode() {
		return 0;
	}

	@Override
	public String getBase64AssetPermission() {
		return null;
	}

	@Override
	public void setPermissionResponse(IAssetPermission permissionResponse) {
	}

	@Override
	public String getPermissionResponseString() {
		return null;
	}
	
	@Override
	public void refreshCompletedCount(Context context) {
		ContentResolver cr = context.getContentResolver();
		//ensure you free the cursor
		Cursor c = null;
		try {
			Uri query = Uri.parse(FileSegment.SegmentColumns.CONTENT_URI(CommonUtil.getAuthority(context)) + "/parent/" + this.getUuid());
			String[] projection = new String[] { "_id" };
			// This counts only the completed non-raw fastplay segments of the file.
			String where = "errorType=10 AND isRaw=0 AND fastplay!=0";
			c = cr.query(query, projection, where, null, null);
			if (c!=null) {
				int completed = c.getCount();
				if (Logger.shouldLog(2)) Logger.v("setting completed to value from db. old =  "+ this.getCompletedCount() +
						" dbcompleted = "+completed);

				// On an exception the old count is kept and only a warning is logged.
				this.setCompletedCount(completed);
			}
		}
		catch (Exception e) {
			Logger.w("Failed to update completed counts: " + e.getMessage());
		}
		finally {
			if( c != null && !c.isClosed() ) {
				c.close();
			}
		}
	}

	@Override
	public void refreshStoredTotalCounts( Context context ) {
		ContentResolver cr = context.getContentResolver();
		// ensure that closure is done in a finally.
		Cursor cursor = null;
		try {
			Uri query = Uri.parse(FileSegment.SegmentColumns.CONTENT_URI(iAuthority) + "/parent/" + iUuid );
			String where = "isRaw=0 AND fastplay!=0";
			cursor = cr.query(query,
							  null, // Want full data set.
							  where,
							  null,
							  null );
			
			// An empty result leaves all totals unchanged.
			if( cursor != null && cursor.moveToFirst() ) {
				int totalFileCount = cursor.getCount();
				int totalVideoCount = 0;
				// If the column is absent this returns -1, and getInt then throws, which the catch
				// below logs.
				int columnIndex = cursor.getColumnIndex( "fileType" );
				do {
					int type = cursor.getInt( columnIndex );
					// 2: video segment
					if( type == 2 ) {
						totalVideoCount++;
					}
				} while( cursor.moveToNext() );
				
				// Totals only ever grow here, for both the base and the fastplay state.
				if( totalFileCount > iFileState.iFragmentCount) {
					iFileState.iFragmentCount = totalFileCount;
				}
				
				if( totalFileCount > iFastPlayFileState.iFragmentCount ) {
					iFastPlayFileState.iFragmentCount = totalFileCount;
				}
				
				if( totalVideoCount  > iFileState.iVideoFragmentCount ) {
					iFileState.iVideoFragmentCount = totalVideoCount;
				}
				
				if( totalVideoCount  > iFastPlayFileState.iVideoFragmentCount ) {
					iFastPlayFileState.iVideoFragmentCount = totalVideoCount;
				}
			}
		}
		catch (Exception e) {
			Logger.w("Failed to update count totals for asset in sanity checker: " + e.getMessage());
		}
		finally {
			if( cursor != null && !cursor.isClosed() ) {
				cursor.close();
			}
		}
	}
	
	@Override
	public void updateTotalCounts(int totalSegments, int totalVideos) {
		// Unlike refreshStoredTotalCounts, this sets only the fastplay state and can lower the
		// counts.
		iFastPlayFileState.iFragmentCount = totalSegments;
		iFastPlayFileState.iVideoFragmentCount = totalVideos;
	}
	private void initializeFPFileState(Context context) {
		iFastPlayFileState = new SegmentedFileState();
		// find status of file FastPlay
		ISegmentQueryResult segmentCursor = null;
		try {
			// Every non-raw fastplay segment counts as both a fragment and a video fragment,
			// whatever its type. Segments that are not pending count as completed.
			segmentCursor = querySegments(context, "fastplay!=0" , null);
			while (segmentCursor.hasNext()) {
				ISegment seg = segmentCursor.next();					
				if (seg != null) {
					// update count and state of download
					VirtuosoFileSegment segment = (VirtuosoFileSegment)seg;
					if (segment.isRawDataSegment())
						continue; // no counting raw
					iFastPlayFileState.iFragmentCount++;
					iFastPlayFileState.iVideoFragmentCount++;
					if (!segment.isPending()) {
						iFastPlayFileState.iCompletedCount.incrementAndGet();
						iFastPlayFileState.iVideoCompletedCount.incrementAndGet();
					}
				} else {
					// A null segment ends the scan; counts gathered so far are kept.
					break;
				}
			}					
		} catch (Exception e) {
			// On failure the state keeps whatever partial counts were reached.
			Logger.w("Issue fetching segments on FP file state initialisation: " + e.getMessage());
		} finally {
			if (segmentCursor != null) {
				segmentCursor.close();
			}
		}
	}
	private void refreshFastPlayCache(Context context, Set<Integer> exclusions) {
		// The previous cursor is closed first, even when the context check below throws.
		closeFastPlayCursor();
		if (context == null) {
            throw new IllegalArgumentException("Invalid Context");
		}
		ContentResolver cr = context.getContentResolver();
		if (mFastPlayCache == null) {
			initDownloadSegmentProvider();
		}
		if (mFastPlayCache.size() > 0) {
			if (Logger.shouldLog(3))
				Logger.d("ERROR ERROR ERROR FastPlay Cache should be empty!!!!!!!!!! ");
			mFastPlayCache.clear();			
		}
		String statusWhere;
		try {
			// This is passed as the sort order, not a filter. It orders by errorType, then _id,
			// and caps the query at DOWNLOAD_CACHE rows.
			statusWhere = "errorType ASC, _id ASC LIMIT 0, "+DOWNLOAD_CACHE;
			Uri query = Uri.parse(FileSegment.SegmentColumns.CONTENT_URI(iAuthority) + "/parent/" + iUuid);
			mFastPlayCursor = cr.query(query, 
					null, 
					"isRaw=0 AND fastplay!=0 AND errorType<>10 AND pending=1", null, statusWhere);

			if (mFastPlayCursor != null) {
				if (mFastPlayCursor.moveToFirst()) {
					IEngVirtuosoFileSegment seg;
					do {
						seg = new VirtuosoFastPlayFileSegment(mFastPlayCursor, this, updatedHLSVersion);
						// Excluded rows still use up slots in the limit, so the cache can hold
						// fewer than DOWNLOAD_CACHE entries.
						if (exclusions.contains(seg.getId())) {
							if (Logger.shouldLog(2))
								Logger.v("segment : " + seg.getId() + " for [" + iUuid + "] already loaded!! discarding...");
							// In a do-while, continue jumps to the condition, so moveToNext still
							// advances.
							continue;
						} else
							mFastPlayCache.add(seg);

					} while (mFastPlayCursor.moveToNext());
				}				
			}			
		} catch (Exception e) {
			Object ex[] = new Object[1];
			ex[0] = e;
			// The cursor stays open after loading; it is closed on the next refresh or in
			// finalizeDownloadSegmentProvider.
			Logger.e("problem refreshCursor for [" + iUuid + "]", ex);
		}
	}
	
	private void closeFastPlayCursor() {
		if (mFastPlayCursor != null) {
			if (!mFastPlayCursor.isClosed())
				mFastPlayCursor.close();
			// Nulling the field makes repeated calls harmless.
			mFastPlayCursor = null;
		}		
	}

	/**
	 * Always permitted with code 200 and unlimited limits. Each call returns a new empty list.
	 */
	static class PermanentPermission implements IAssetPermission {

		@Override
		public int getTotalDownloadsOnAccount() {
			return 0;
		}

		@Override
		public int getTotalDownloadsOfAssetAcrossAccount() {
			return 0;
		}

		@Override
		public int getResponseCode() {
			return 200;
		}

		@Override
		public int getResponseMaxAssetCopies() {
			return Integer.MAX_VALUE;
		}

		@Override
		public int getResponseMaxDownloadsPerAccount() {
			return Integer.MAX_VALUE;
		}

		@Override
		public int getResponseMaxAssetDownloads() {
			return Integer.MAX_VALUE;
		}

		@Override
		public boolean isPermitted() {
			return true;
		}

		@Override
		public boolean isDenied() {
			return false;
		}

		@Override
		public int getAssetStatus() {
			return 1;
		}

		@Override
		public String friendlyName() {
			return "Permitted";
		}

		@Override
		public int getPermission() {
			return 0;
		}

		@Override
		public List<IAssetDownloadsPerDevice> getAssetDownloadsPerDevice() {
			return new ArrayList<>();
		}

		@Override
		public List<IDownloadsPerDevice> getAccountDownloadsPerDevice() {
			return new ArrayList<>();
		}
	}
}
