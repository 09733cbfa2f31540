package com.briridor.virtuososdk.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import com.briridor.common.data.events.errorcategories.DownloaderErrorCategory;
import com.briridor.common.data.events.errorcategories.ReachabilitySubErrorCode;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.internal.monitor.ExternalStorageInfo;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.EventCodingUtils;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.ISegment;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalServerSettings;
import com.briridor.virtuososdk.internal.interfaces.ISegmentQueryResult;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCDependancyExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadPoolExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.OrderedBlockingDeque;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloadProvider;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import com.briridor.virtuososdk.monitor.LocalWifiMonitor;
import com.briridor.virtuososdk.utility.CommonUtil;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;

public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler {

	/** Maximum number of errors allowed for a segment download before it gives up.
	 * Defaults to 3. */
	public static Integer MAX_DOWNLOAD_ERRORS = 3;

	private Handler handler;

	/** dependency tester */
	static class DependencyPredicate implements CnCReentrantLock.Predicate {

		private List dependencies;

		/** constructor */
		public DependencyPredicate(List dependencies) {
			this.dependencies=dependencies;
		}

		/** test for completion */
		@Override
		public boolean complete(Object t) {
			return complete((DependencyTask)t);
		}

		/** test for completion */
		public boolean complete(DependencyTask t) {
			boolean complete = true;
			if(t.hasDependencies()){
				Iterator i = dependencies.iterator();
				while(i.hasNext()){
					DependencyTask o = (DependencyTask)i.next();
					if(t.blocks(o)) {
						complete = false;
						Logger.dev("Dependancy : " + o + " not yet complete for " + t);
						break;
					}
				}
				if(complete) Logger.dev("Dependancies for " + t + "completed ");
			}
			return complete;
		}

	}

	ExecutorService taskExecutor;
	CnCThreadPoolExecutor dependentTaskExecutor;
	ExecutorService downloadExecutor;
	private CnCReentrantLock taskLock;
	List runningTasks = new ArrayList();
	OrderedBlockingDeque taskQueue;
	VirtuosoEngineStatus engineStatus = null;
	private Bundle settings = new Bundle();
	private HandlerThread handlerThread;
	private final Object syncObject = new Object();

	private Condition waitCondition;

	private static class DownloadHolder {
		public SegmentUpdateListener thread;
		public DownloaderImpl owner;
	}

	private final AtomicReference currentItem = new AtomicReference(null);

	private IInternalServerSettings serverSettings;

	private IDownloadProvider downloadProvider;

	/** download state tracking object */
	private DownloadState downloadState;

	/** event logging */
	private IEventRepository eventRepository;

	/** resubmits the runnable of a dependant task to the given executor */
	static class DependantTaskRunner implements Runnable {

		private final CnCReentrantLock l;
		private final ThreadPoolExecutor t;
		private final Runnable r;

		/** constructor */
		DependantTaskRunner(Runnable r, ThreadPoolExecutor t, CnCReentrantLock l){
			this.r=r;
			this.t=t;
			this.l=l;
		}

		@Override
		public void run() {
			if(r instanceof CnCDependancyExecutor.DependantTask) {
				try{
					l.lock();
					DownloadProgressRunnable runner = (DownloadProgressRunnable) ((CnCDependancyExecutor.DependantTask) r).Runnable();
					runner.setDependent(true);
					t.submit(runner);
				} finally {
					l.unlock();
				}
			}
		}
	}

	static class SegmentUpdateListener extends Thread {
		private final ByteCounter byteCounter;
		private Bundle bundle;
		private DownloaderImpl owner;
		private boolean active;
		private final IDownloaderControl control;
		private IEngVAsset asset;
        private CountDownLatch latch;
		private AtomicInteger counter = new AtomicInteger();
		private final DownloadState state;
		private final DownloadStop stop;
		private AtomicBoolean stopRequested = new AtomicBoolean(false);
		private Integer abortStatus = null;
		private List events = new ArrayList<>();
		private final Object killLock = new Object();
		private DownloaderErrorCategory errorCategory = null;
		private AtomicBoolean errorReported = new AtomicBoolean(false);
		private boolean downloading = false;

		/**
		 * Downloads a single segment, retrying on recoverable errors.
		 * 
		 * @param file
		 *            the segmented file the segment belongs to
		 * @param segment
		 *            to download
		 * 
		 * @return 0 if the segment completed successfully, otherwise an error status
		 */
		private int downloadSegment(IEngVSegmentedFile file, IEngVirtuosoFileSegment segment, int mstatus,
									AtomicBoolean abort) {
			int fstatus = 0;
			int attempt = 1;

			int lastState = segment.getDownloadStatus();
			boolean downloadKeys = file.downloadEncryptionKeys();
			
			// When the file does not fetch keys, key segments are zeroed and given status 0, so
			// they are marked complete without any request.
			if(!downloadKeys && segment.isEncryptionSegment())
			{
				segment.setExpectedSize(0);
				segment.setCurrentSize(0);
				segment.setContentLength(0);
				fstatus = 0;
			}
			else
			{
				// The stop and permission checks run before any request, and each removes the
				// handler permission check before returning.
				if (stop.isSet()) {
					int stopCode = stop.stopCode;
					int errorCount = stop.errorCount;
					if (Logger.shouldLog(4)) {
						Logger.i("download fragment (): Download being stopped: " + stopCode);
					}

					control.removeHandlerPermissionCheck();

					return stopStatus(stopCode, errorCount);
				}
				if (owner.getPermissionStatus() != 0) {
					int downloadPermissionStatus = owner.getPermissionStatus();

					if (Logger.shouldLog(4)) {
						Logger.i("Downloads (fragment ) not permitted: " + downloadPermissionStatus);
					}

					control.removeHandlerPermissionCheck();

					return download(downloadPermissionStatus);
				}
				// create the local file name
				if (TextUtils.isEmpty(segment.internalFilePath())) {
					segment.generateFilePath();
				}

				segment.setDownloadStatus(2);

				boolean retry = false;
				boolean unknownHost = false;
				// a 513 result is retried at once only on the first occurrence
				boolean retriedOnce = false;
				int httpErrorCount = 0;
				int sockeTimeoutCount = 0;

				do {
					retry = false;
					// attempt restarts at 1 on every outer pass, so each pass gets the full inner
					// retry budget.
					attempt = 1;

					double sPos = segment.getCurrentSize();
					
					if ( unknownHost ) {
			        	Logger.w( "downloadFrag(): Network failure -- trying again for fragment: " + segment.getRemotePath() );
			        	Logger.w( "downloadFrag(): bytes read on the previous attempt: " + byteCounter.totalBytes );
					}
			        
					// try the get
					unknownHost = false;
					try {
						// errorReported lets only the first failure of an attempt set
						// errorCategory. Clearing it before each new call lets that call record
						// its own category.
						if(errorReported.compareAndSet(true,false)){
							errorCategory = null;
						}
						fstatus = downloadFragment2(segment, file, mstatus, abort);
						if (513 == fstatus && !retriedOnce) {
							retriedOnce = true;
							
							if(errorReported.compareAndSet(true,false)){
								errorCategory = null;
							}
							fstatus = downloadFragment2(segment, file, mstatus, abort);
						}
						
						// With MAX_DOWNLOAD_ERRORS at 3, statuses 10, 9 and 6 get at most three
						// calls in one pass (the first plus attempts 1 and 2). A first 513 gets a
						// fourth call because of the immediate retry above. retriedOnce is never
						// reset, so a later pass gets only three.
						while ((10 == fstatus ||
								9 == fstatus ||
								513 == fstatus ||
								6 == fstatus) && attempt < MAX_DOWNLOAD_ERRORS) {
							if(errorReported.compareAndSet(true,false)){
								errorCategory = null;
							}
							fstatus = downloadFragment2(segment, file, mstatus, abort);
							attempt++;
						}
						
					} catch (UnknownHostException e) {
						unknownHost = true;
						Logger.w("Network unavailable -- Received unknown host exception: "+e.getMessage());
        				LocalWifiMonitor.recordUnknownHost();
        				if(errorReported.compareAndSet(false,true)){
        					errorCategory = new DownloaderErrorCategory.NetworkReachabilityError("DownloaderImpl",
									5706,
									segment.getRemotePath(),
									ReachabilitySubErrorCode.DNS_UNKNOWN_HOST,
									e.getMessage(),
									asset.usesFastPlay());
						}
						httpErrorCount++;
        				double eBytes = segment.getCurrentSize() - sPos;
        				// Any bytes gained during this attempt keep the loop retrying even after
        				// the error limit, so a slow but progressing connection is not dropped.
        				// With a limit of 3, the third failure without progress stops it.
        				retry = ((httpErrorCount < MAX_DOWNLOAD_ERRORS) || (CommonUtil.DoubleCompare.greaterThan(eBytes, 0)));

        				fstatus = 7;
        			} catch (SocketTimeoutException e) {
						unknownHost = true;
						if(Logger.shouldLog(3)) {
							Logger.dev("Socket timeout on: " + segment.getId() + " with count: " + sockeTimeoutCount);
						}
						if(errorReported.compareAndSet(false,true)){
							errorCategory = new DownloaderErrorCategory.NetworkReachabilityError("DownloaderImpl",
									5722,
									segment.getRemotePath(),
									ReachabilitySubErrorCode.CONNECTION_TIMEOUT,
									e.getMessage(),
									asset.usesFastPlay());
						}
						sockeTimeoutCount++;
						// Timeouts use their own counter, separate from httpErrorCount, and retry
						// regardless of progress.
						retry = (sockeTimeoutCount < MAX_DOWNLOAD_ERRORS);
						fstatus = 7;
        			} catch (FileNotFoundException e){
						unknownHost = true;
        				ExternalStorageInfo inf = ExternalStorageInfo.INSTANCE;
        				inf.update();
        				// Fewer than 8192 free bytes on mounted storage counts as out of space
        				// (status 5). Otherwise the local base directory is checked to tell an
        				// unusable directory (25, no retry) from a transient missing file (8,
        				// counted retry).
        				if(inf.isMounted() && inf.getBytesFree() < 8192){
        					// external storage is out
        					fstatus = 5;
        					// Comparing 0 with 0 is never greater, so a full external store is not
        					// retried.
        					retry = CommonUtil.DoubleCompare.greaterThan(0, 0);
        				}else{
        					// true when the local directory cannot be used
        					boolean b = true;
        					try {
        						File dir = new File(file.getLocalBaseDir());
        						if(dir.exists() && dir.canRead() && dir.canWrite()){
        							b = false;
        						}
        					} catch (Exception e2) {
        						// treated as not usable
    						}
        					if(b){
        						if(errorReported.compareAndSet(false,true)){
        							errorCategory = new DownloaderErrorCategory.IOError("DownloaderImpl",
        									5759,
        									4,
											e.getMessage(),
											asset.usesFastPlay());
        						}
        						fstatus = 25;
        						retry = false;
        					} else {
        						if(errorReported.compareAndSet(false,true)){
        							errorCategory = new DownloaderErrorCategory.IOError("DownloaderImpl",
        									5748,
        									3,
											e.getMessage(),
											asset.usesFastPlay());
        						}
        						httpErrorCount++;
        						retry = httpErrorCount < MAX_DOWNLOAD_ERRORS || CommonUtil.DoubleCompare.greaterThan(0, 0);
        						fstatus = 8;
        					}
        				}
						
					} catch (IOException e) {
						// An IOException raised after abort was set counts as a cancellation
						// (519), not a network failure. It gets no error category and no retry.
						if ( abort.get() ) {
							retry = false;
							fstatus = 519;
						} else {
							unknownHost = true;
							Logger.w("downloadFrag(): IOException: " + e.getMessage() );
		    				String msg = e.getMessage();
							if(errorReported.compareAndSet(false,true)){
								errorCategory = new DownloaderErrorCategory.NetworkReachabilityError("DownloaderImpl",
										5776,
										asset.getAssetURL(),
										EventCodingUtils.createReachabilitySubErrorCodeFromMessage(msg),
										msg,
										asset.usesFastPlay());
							}
		    				if ( msg != null && msg.contains("ENOENT")) {
		    					Logger.w("Blocked on file access: ", e);
		    					fstatus = 8;
		    					// This replaces any category already recorded, without checking
		    					// errorReported.
		    					errorCategory = new DownloaderErrorCategory.IOError("DownloaderImpl",
										5107,
										6,
										msg,
										asset.usesFastPlay());
		    				} else if (msg != null && msg.contains("ENOSPC")) {
		    					// Out-of-space results drop the network category recorded just
		    					// above, so no reachability error is reported for them.
		    					if(errorReported.compareAndSet(true,false)){
		    						errorCategory = null;
		    					}
		    					Logger.w("downloadFrag(): IOException: NO SPACE CHECK 1" );
			    				fstatus = 5;
		    				} else {
		    					try
		        				{
		    						ExternalStorageInfo inf = ExternalStorageInfo.INSTANCE;
		    	    				inf.update();
		    	    				if(inf.getBytesFree() < 8192){
		    	    					if(errorReported.compareAndSet(true,false)){
		    	    						errorCategory = null;
		    	    					}
		    	    					Logger.w("downloadFrag(): IOException: NO SPACE CHECK 2" );
		    		    				fstatus = 5;
		    	    				} else {
		    	    					fstatus = 7;
		    	    				}
		        				}
		        				catch (Throwable t)
		        				{
		        					if(errorReported.compareAndSet(true,false)){
		        						errorCategory = null;
		        					}
		        					fstatus = 5;
		        				}
		    				}
							httpErrorCount++;
		    				// No progress credit here, so only httpErrorCount limits these
		    				// retries.
		    				double eBytes = 0;
		    				retry = ((httpErrorCount < MAX_DOWNLOAD_ERRORS) || (CommonUtil.DoubleCompare.greaterThan(eBytes, 0) ));
						}
					} catch (Throwable e){
						unknownHost = true;
	        			Logger.w("Network problem -- unknown error: " + e.getMessage()); 
	        			
        				if(errorReported.compareAndSet(false,true)){
        					String msg = e.getMessage();
        					errorCategory = new DownloaderErrorCategory.NetworkReachabilityError("DownloaderImpl",
									5836,
									asset.getAssetURL(),
									EventCodingUtils.createReachabilitySubErrorCodeFromMessage(msg),
									msg,
									asset.usesFastPlay());
        				}

						httpErrorCount++;
        				double eBytes = segment.getCurrentSize() - sPos;
        				retry = ((httpErrorCount < MAX_DOWNLOAD_ERRORS) || (CommonUtil.DoubleCompare.greaterThan(eBytes, 0)));
	        			fstatus = 7;
	        		}
					// Once either counter reaches the limit, the segment is marked failed and
					// reported. Any status but 7 returns at once. A 7 on a segment that was
					// already in state 7 returns 518. Otherwise the loop condition decides.
					if (( httpErrorCount >= MAX_DOWNLOAD_ERRORS ) || (sockeTimeoutCount >= MAX_DOWNLOAD_ERRORS )) {
						Logger.e( "c[ " + state.assetId + "] No internet connection: connection not usable" );
						segment.setDownloadStatus(mapErrorCode(fstatus, true));
						owner.addSegmentUpdateMessage(file, segment, this);
						//report error
						if(fstatus != 7) return fstatus;
						if (lastState == 7) return 518;
					}
				} while (unknownHost && retry && !abort.get());
			}
			if (0 == fstatus) {
                segment.markComplete();
            } else {
				segment.setDownloadStatus(mapErrorCode(fstatus, true));
            }
            
			// A segment that failed with status 5 and wrote no bytes loses its file path.
			if (segment.getDownloadStatus() == 5 && segment.getCurrentSize() <=0) {
				// nothing was written, so the file path is dropped
				segment.setFilePath(null);
			}
            
            if ( 0 == fstatus ) {
            	if(!owner.isSegmentComplete(segment))
            	{
            		Logger.w("Fragment marked complete wrong size");
            	}
            	owner.addSegmentUpdateMessage2(file, segment, this);
            } else {
            	owner.addSegmentUpdateMessage(file, segment, this);
            }

			
            return fstatus;
		}

		private void runSegmentDownloads(IEngVSegmentedFile file, int mstatus, CountDownLatch latch) {
			int segCount = file.getTotalSegments();
			int segVideoCount = file.getTotalVideoSegments();
			if (Logger.shouldLog(3)) {
				Logger.d("Segmented asset has segment count of:  " + segCount);
			}
			DownloadProgress item = state.throttle;
			// assets with few segments get their segment sizes prefetched first
			if(segCount < 8 || (segVideoCount < 8 && segVideoCount > 0) || (file.getType() == 10))
			{
				 item = state.throttle;
				 boolean resetCompleteStatus = segCount < 8 || file.getType() == 10;
				ISegmentQueryResult segments = null;
				try {
					segments = file.queryDownloadSegments(state.context);
					while(segments.hasNext()) {
						ISegment next = segments.next();
						if (next == null) {
							break;
						}
						if (next instanceof IEngVirtuosoFileSegment) {
							IEngVirtuosoFileSegment segment = (IEngVirtuosoFileSegment) next;
							if (resetCompleteStatus)
								segment.setDownloadStatus (2);
							prefetchSegmentSize(segment);
						}
					}
				} catch (Exception e) {
					Logger.w("Encountered issue while iterating segments in low segment count asset to prefetch sizes: " + e.getMessage());
				} finally {
					if(segments!=null) segments.close();
				}
			}
			item = state.throttle;
			// Larger files go to a SegmentLoader, which receives the latch. Only the sequential
			// branch below counts the latch down itself.
			if (!(segCount < 8 || file.getType() == 10)  ) {
				SegmentLoader segLoadTask = new SegmentLoader(file, mstatus, latch);
				segLoadTask.start2();
			} else {
				file.initDownloadSegmentProvider();
				int fstatus = 0;
				downloading = true;
				counter.set(0);
				
				boolean abort = false;
				AtomicBoolean abort2 = new AtomicBoolean(abort);
				try {
					// Iterate through our file segments, downloading each piece...
					IEngVirtuosoFileSegment segment;
					do {
						segment = file.getNextDownloadSegment(CommonUtil.getApplicationContext());
						if (segment != null) {
							fstatus = 0;
							// A 516 result retries the same segment at once. A pending stop
							// request replaces the result with abortStatus.
							do {
								if (fstatus == 516) {
									if (Logger.shouldLog(3))
										Logger.d("fragment download returned THROUGHPUT_DROP");
								}
								fstatus = downloadSegment(file, segment, mstatus, abort2);
								if (Logger.shouldLog(3)) {
									Logger.d("fragment download returned  mstatus: "
											+ counter.get()
											+ " fstatus: " + fstatus);
								}
								if(stopRequested.get()){
									fstatus = abortStatus;
								}
							} while (fstatus == 516);
							counter.set(fstatus);
							if (fstatus != 0)
								abort2.compareAndSet(false, true);
							else {
								file.setStatusCode(segment.getLastStatusCode());
							}
						}
					} while (segment != null && fstatus == 0);
					// This is reached only when no exception occurs.
					byteCounter.count = 0;
				} catch (Exception e ) {
					Logger.e("exception on fragment ", e);
				} finally {
					if (Logger.shouldLog(3))
						Logger.d("worker finished with abort " + abort2.get() + " mstatus: " + counter.get());
					if (Logger.shouldLog(2)) Logger.v("Signalling complete");
					// The latch is counted down in finally, so waiters are released even when an
					// exception ends the loop.
					latch.countDown();
				}
			}
		}

		private void prefetchSegmentSize(IEngVirtuosoFileSegment segment){
			// A known size, or a key segment, needs no request.
			if(segment.getExpectedSize() > 0 || segment.isEncryptionSegment()) {
				return;
			}

			HttpURLConnection connection=null;
			try {
				final URL url = new URL(segment.getRemotePath());
				connection = openConnection(url);

				addRequestHeaders(connection, bundle);
				addRequestHeaders(connection, asset.getCustomHeaders());
				addRequestHeaders(connection, segment.getCustomHeaders());
				// Asking for bytes 0-1 keeps the response small. A 206 carries the full size in
				// its range header, while a 200 reports it directly. Any other code falls back to
				// prefetchSegmentSize2.
				addRequestHeader(connection, "Range", "bytes=0-1");
				connection.connect();

				int rspCode = connection.getResponseCode();
				double cLen;
				if (206 == rspCode) {
					cLen = getContentLength(connection, false);
					segment.setExpectedSize(cLen);
				} else if (200 == rspCode) {
					cLen = getContentLength(connection, true);
					segment.setExpectedSize(cLen);
				} else {
					cLen = prefetchSegmentSize2(segment);
				}
				// A negative length means no size was found, and no update is sent.
				if ( cLen >= 0) {
					owner.addSegmentUpdateMessage((IEngVSegmentedFile)asset, segment, this);
				}
			} catch (Exception e){
				Logger.w("Encountered issue while trying to prefetch size on low segment count asset: " + e.getMessage());
			} finally {
				if (connection != null) {
					// The unread stream is closed before disconnecting.
					closeUnusedStream(connection);
					connection.disconnect();
				}
			}
		}
	  	
		private void reportSegment(IEngVSegmentedFile f, IEngVirtuosoFileSegment s){
			owner.addSegmentCompleteMessage(f, s, this);
		}

		private void addRequestHeaders(HttpURLConnection conn, Bundle b){
			applyCustomHeaders(conn, b);
		}

		private void logHeaders(String msg, Set<Map.Entry<String, List<String>>> headers){
			if(Logger.isPriority(3))
			{
				StringBuilder b = new StringBuilder();
				b.append(msg).append(":\r\n");
				Iterator<Map.Entry<String, List<String>>> i = headers.iterator();
				while(i.hasNext()){
					Map.Entry<String, List<String>> entry = i.next();
					b.append("\t").append(entry.getKey()).append(":[\r\n");
					List<String> v = entry.getValue();
					Iterator<String> iter = v.iterator();
					while(iter.hasNext()){
						b.append("\t\t").append(iter.next()).append("\r\n");
					}
					b.append("]\r\n");
				}
				Logger.dev(b.toString());
			}
			
		}
	}

	/** keeps track of the number of bytes read during a download */
	private static class ByteCounter {
		boolean active = false;

		// total number of bytes read during one download
		long totalBytes = 0;
	    int count = 0;
		
		public synchronized void addBytes(long bytes) {
			totalBytes += bytes;
		}
	}

	/**
	 * reset clears the flag, code and count together under the lock, so no reader sees a stop code
	 * from an earlier stop. stopped is volatile for unsynchronized reads.
	 */
	public static class DownloadStop {
		private volatile boolean stopped = false;
		int stopCode = 0;
		int errorCount = 0;

		synchronized void reset() {
			stopped = false;
			stopCode = 0;
			errorCount = 0;
		}
		
		public synchronized boolean isSet() {
			return stopped;
		}
		
		public synchronized void stop(boolean b) {
			stopped = b;			
		}
	}
	
}
