package com.briridor.virtuososdk.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import com.briridor.common.data.events.errorcategories.DownloaderErrorCategory;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalServerSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCDependancyExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadPoolExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.OrderedBlockingDeque;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloadProvider;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import com.briridor.virtuososdk.internal.interfaces.downloader.IThroughput;
import com.briridor.virtuososdk.utility.CommonUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLProtocolException;

public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler {

	/**
	 * Provides a throughput calculation for download throughput statistics
	 *
	 */
	static class ThroughputMeter implements IThroughput {

		private double totalBytes = 0;
		private long activeMillis = 0;
		private long lastTime = 0;
		// we set a maximum time that we can keep a running total
		final private long maxActiveMillis;

		ThroughputMeter() {
			// With no limit, the running totals never restart on their own.
			this.maxActiveMillis = Long.MAX_VALUE;
		}

		ThroughputMeter(long mams) {
			this.maxActiveMillis = mams;
		}

		public synchronized void addBytes(long v) {
			long curTime = new Date().getTime();
			// Once the active time reaches the limit, the totals restart and the bytes of this
			// call are dropped.
			if ( activeMillis >= maxActiveMillis ) {
				totalBytes = 0;
				activeMillis = 0;
			} else {
				// Elapsed time is taken from lastTime, so markStart must run before the first
				// call; otherwise the first interval spans from time 0.
				activeMillis += (curTime - lastTime);
				totalBytes += v;
			}
			lastTime = curTime;
		}

		/**
		 * Mark start
		 */
		public void markStart() {
			lastTime = new Date().getTime();
		}

		/**
		 * Reset throughput
		 */
		public void reset() {
			activeMillis = 0;
			totalBytes = 0;
		}

		@Override
		public double mbs() {
			long sec = activeMillis / 1000;
			if ( sec > 0 ) {
				// 1024*128 bytes is one megabit, so 1,310,720 bytes over 10 s gives 1.0. Seconds
				// are truncated, so 2500 ms counts as 2 s and anything under 1000 ms returns 0.
				return (totalBytes / (float)(1024*128)) / sec;
			} else {
				return 0;
			}
		}
	}

	/**
	 * Resubmits the progress runnable of a dependant task to an executor.
	 */
	static class ResubmitRunnable implements Runnable {
		private final Runnable task;
		private final ThreadPoolExecutor executor;
		private final CnCReentrantLock lock;

		ResubmitRunnable(Runnable task, ThreadPoolExecutor executor, CnCReentrantLock lock) {
			this.task = task;
			this.executor = executor;
			this.lock = lock;
		}

		@Override
		public void run() {
			// Only dependant tasks are resubmitted; any other runnable is ignored. The wrapped
			// runnable must be a DownloadProgressRunnable, or the cast throws.
			if (task instanceof CnCDependancyExecutor.DependantTask) {
				try {
					// The lock is held while the flag is set and the task is submitted.
					lock.lock();
					DownloadProgressRunnable runnable = (DownloadProgressRunnable) ((CnCDependancyExecutor.DependantTask) task)
							.Runnable();
					runnable.setResubmitted(true);
					executor.submit(runnable);
				} finally {
					lock.unlock();
				}
			}
		}
	}

	/**
	 * Completes once a task no longer depends on any task in the given list.
	 */
	static class DependencyPredicate implements CnCReentrantLock.Predicate {
		private List tasks;

		public DependencyPredicate(List tasks) {
			this.tasks = tasks;
		}

		@Override
		public boolean complete(Object o) {
			return complete((DependencyTask) o);
		}

		/**
		 * Tasks without dependencies complete at once. Otherwise the first list entry the task
		 * still depends on makes the result false. Every list element must be a DependencyTask.
		 */
		public boolean complete(DependencyTask task) {
			if (task.hasDependencies()) {
				for (DependencyTask other : (List<DependencyTask>) tasks) {
					if (task.dependsOn(other)) {
						Logger.dev("Dependancy : " + other + " not yet complete for " + task);
						return false;
					}
				}
				Logger.dev("Dependancies for " + task + "completed ");
			}
			return true;
		}
	}

	private static class ByteCounter {
		boolean active = false;
		long totalBytes = 0;
		int count = 0;
		/**
		 * Only the byte total is updated under synchronization; active and count are not.
		 */
		public synchronized void addBytes(long bytes) { totalBytes += bytes; }
	}

    static class SegmentUpdateListener extends Thread {

        private AtomicInteger counter = new AtomicInteger();
        private AtomicBoolean stopRequested = new AtomicBoolean(false);
        private Integer abortStatus = null;
        private List events = new ArrayList();
        private DownloaderErrorCategory errorCategory = null;
        private AtomicBoolean errorReported = new AtomicBoolean(false);
        private boolean active;

        private CountDownLatch latch;
        private DownloaderImpl owner;
		private final DownloadState state;
        private final ByteCounter byteCounter;
        private final DownloadStop stop;
		private Bundle bundle;
		private IInternalSettings settings;
        private IEngVAsset asset;

		/**
		 * Returns 0 when the segment is already complete or recovered, 519 when terminated before
		 * connecting, and otherwise the HTTP or download status.
		 */
		private int downloadFragment2(IEngVirtuosoFileSegment segment, IEngVSegmentedFile p, int retryCount, AtomicBoolean terminate) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
			String remotePath = resolveRemotePath(segment, p);
			if (Logger.shouldLog(Log.INFO)) {
				Logger.i("c[ " + state.assetId + "] downloadFragment(HLS): [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] url -> " + remotePath);
			}

			String path = segment.internalFilePath();
			File destinationFile = new File(path);
			// wait for and release the file lock so that no other writer holds the file
			FileOutputStream out = new FileOutputStream(destinationFile, true);
			try {
				out.getChannel().lock().release();
			}
			finally {
				out.close();
			}

			if (Logger.shouldLog(Log.INFO)) {
				Logger.i("c[ " + state.assetId + "] downloadFragment(HLS): [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] path -> " + destinationFile.getAbsolutePath());
			}

			HttpURLConnection conn = null;
			InputStream in = null;
			try {
				//open connection
				URL url = new URL(remotePath);
				conn = openConnection(url);
				addRequestHeaders(conn, bundle);
				applyCustomHeaders(conn, asset.getCustomHeaders());
				applyCustomHeaders(conn, segment.getCustomHeaders());

				long oldSize = CommonUtil.FileHelpers.getFileSize(destinationFile);
				if (Logger.shouldLog(Log.VERBOSE)) {
					Logger.v("c[ " + state.assetId + "] [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] current length of file: " + oldSize);
				}
				// bytes on disk that are not counted as downloaded by this request
				long existingBytes = 0;

				// if a fragment is only partially downloaded then we set a partial download request on the connection
				if (oldSize > 0 && (double) oldSize == segment.getExpectedSize()) {
					// a complete fast play fragment: request the rest of the file
					if ( active && segment.isFastPlay() ) {
						long resumedFrom = destinationFile.length();
						segment.setCurrentSize((double) oldSize);
						String trimRange = "bytes=" + resumedFrom + "-";

						if (Logger.shouldLog(Log.DEBUG)) {
							Logger.d("c[ " + state.assetId + "] previous fastplay " + "[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] requesting range: " + trimRange);
						}
						setHeader(conn, "Range", trimRange);
					} else {
						Logger.w("c[ " + state.assetId + "] File [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] already full downloaded: " + destinationFile.getName());
						segment.setCurrentSize((double) oldSize);
						// Returns before connecting; the finally block still closes and
						// disconnects the unused connection.
						return 0;
					}
				} else if (oldSize > 0) {
					if (segment.isEncryptionSegment()) {

						// A partial encrypted file is never resumed: it is deleted, its sizes are
						// reset to -1 so the response decides them, and oldSize is zeroed so the
						// rest of the method treats it as a fresh download.
						boolean delete = (destinationFile).delete();
						Logger.w("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] partial encrypted file was deleted: " + delete);

						segment.setCurrentSize(0.0);
						segment.setContentLength(-1.0);
						segment.setExpectedSize(-1.0);
                        oldSize = 0;
					}
					else {
						long resumedFrom = destinationFile.length();
						segment.setCurrentSize((double) oldSize);
						String trimRange = "bytes=" + resumedFrom + "-";

						if (Logger.shouldLog(Log.DEBUG)) {
							Logger.d("c[ " + state.assetId + "] [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] requesting range: " + trimRange);
						}

						// request a range starting at the last downloaded byte
						setHeader(conn, "Range", trimRange);
					}
				} else {
					// nothing on disk yet: limit the request to the fast play size
					if ( !active && segment.hasFastPlayExpectedSize() ) {
						// Range ends are inclusive, so an expected size of 1000 requests bytes 0
						// to 1000, which is 1001 bytes.
						String trimRange = "bytes=0-" + (long)segment.getExpectedSize();
						if (Logger.shouldLog(Log.DEBUG)) {
							Logger.d("c[ " + state.assetId + "] Fastplay [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] requesting range: " + trimRange);
						}

						setHeader(conn, "Range", trimRange);

					} else {
						Logger.dev("c[ " + state.assetId + "] [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] no range request");
					}

				}

				logHeaders("Request Properties", conn.getRequestProperties().entrySet());

				// Termination is checked after the request is built but before any network
				// traffic.
				if ( terminate.get() ) {
					return 519;
				}

				// a failed SSL handshake leaves the response code at 403
				int responseCode = 403;
				try {
					conn.connect();
					logHeaders("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] Response Properties", conn.getHeaderFields().entrySet());
					responseCode = conn.getResponseCode();
				}
				catch (SSLProtocolException e) {
					// handled through the default response code
				}

				if (Logger.shouldLog(Log.INFO)) {
					Logger.i("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] Http response for download: " + responseCode);
				}
				segment.setStatusCode(responseCode);
				if (responseCode >= 500) {
					// trap error codes which are server errors
					Logger.w("c[ " + state.assetId + "] [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] HTTP Server error: " + Integer.toString(responseCode));
					// Only the first error seen by this listener records an error category; later
					// errors keep the first one.
					if ( errorReported.compareAndSet(false, true)) {
						errorCategory = new DownloaderErrorCategory.HTTPError("DownloaderImpl", 6153, remotePath, responseCode, this.asset.usesFastPlay());
					}
					return 6;
				}

				if (!(responseCode >= 200 && responseCode < 300)) {
					Logger.w("c[ " + state.assetId + "] [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] HTTP other error: " + responseCode);
					// A rejected range is recovered only when a positive reported length equals
					// the size on disk and no expected size was set; the sizes are then adopted
					// and 0 is returned. In every other case an existing file is deleted and 513
					// is returned. A missing file also returns 513, with nothing to delete.
					if (responseCode == 416) {
						boolean sizeRecovered = false;
						if (destinationFile.exists()) {
							long expected = (long) segment.getExpectedSize();
							long content = (long) segment.getContentLength();
							long reported = getContentLength(conn, false);
							if (Logger.shouldLog(Log.DEBUG)) {
								Logger.d("c[ " + state.assetId + "] [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] On error 416  current length of file: " + CommonUtil.FileHelpers.getFileSize(destinationFile) + " file report: " + destinationFile.length());
							}
							Logger.w("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] On error 416 reported[" + reported + "] expected[" + expected + "] content[" + content + "]");
							// A zero length from the GET triggers a separate HEAD request; any
							// exception there is swallowed and the HEAD connection is always
							// closed.
							if (reported == 0) {
								Logger.w("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] On error 416 no length reported from server trying head");
								HttpURLConnection head = null;
								try {
									head = openConnection(new URL(remotePath));
									head.setRequestMethod("HEAD");
									addRequestHeaders(head, bundle);
									applyCustomHeaders(head, asset.getCustomHeaders());
									applyCustomHeaders(head, segment.getCustomHeaders());
									logHeaders("HEAD Request Properties", head.getRequestProperties().entrySet());
									head.connect();
									logHeaders("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] HEAD Response Properties", head.getHeaderFields().entrySet());
									reported = getContentLength(head, true);
									Logger.w("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] On error 416 head reported[" + reported + "]");
								} catch (Exception e) {
									// keep the length reported so far
								} finally {
									if (head != null) {
										closeUnusedStream(head);
										head.disconnect();
									}
								}
							}
							if (reported > 0) {
								if (oldSize == reported) {
									if (expected < 0) {
										Logger.w("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] 416 expected not set updating to " + reported);
										double reportedSize = reported;
										segment.setExpectedSize(reportedSize);
										segment.setCurrentSize(reportedSize);
										segment.setContentLength(reportedSize);
										sizeRecovered = true;
									} else {
										Logger.w("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] 416 expected already set " + expected);
									}
								}
							} else {
								Logger.w("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] On error 416 no length reported from server");
							}
							if (!sizeRecovered) {
								boolean delete = destinationFile.delete();
								Logger.w("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] On error 416 file deletion was " + delete);
								segment.setCurrentSize(0.0);
								if (active) {
									segment.setExpectedSize(-1.0);
								}
								segment.setContentLength(-1.0);
							}
						}
						return sizeRecovered ? 0 : 513;
					}
					int customError = CommonUtil.checkCustomServerErrors(conn);
					if (customError > 0) {
						return CommonUtil.getFileDownloadCompletionForCustomError(customError);
					}
					if (errorReported.compareAndSet(false, true)) {
						errorCategory = new DownloaderErrorCategory.HTTPError("DownloaderImpl", 6245, remotePath, responseCode, this.asset.usesFastPlay());
					}
					return 6;
				}

				// only successful responses get this far
				String contentType = conn.getContentType();
				if (!this.isMimeTypeValid(segment, this.asset, contentType)) {
					return 9;
				}
				segment.setMimeType(contentType);
				if (Logger.shouldLog(Log.VERBOSE)) {
					Logger.v("c[ " + state.assetId + "] [parent: " + segment.getParentUuid() + ", id: " + segment.getId() +
							"] Getting size for testing or setting  current length of file: " +
							CommonUtil.FileHelpers.getFileSize(destinationFile) + " file report: " + destinationFile.length());
				}
				// encryption segments take their size from the response
				if ( segment.isEncryptionSegment() ) {
					segment.setExpectedSize(-1.0);
				}

				double contentLength1 = getContentLength(conn, false);
				double predictedSize = segment.getExpectedSize();
				boolean segmentUpdated = false;

				if ( predictedSize > -1.0 ) {
					if (oldSize > 0) {
						// a resumed download must report the remaining length
						if (responseCode == 206) {
							// On a 206 the reported remaining length plus the bytes already on
							// disk must equal contentLength1, e.g. 4000 on disk plus 6000 gives
							// 10000; any other total sets contentLength1 to -1, which then counts
							// as a size mismatch below.
							double newSize = (double) this.getContentLength(conn, true) + oldSize;
							if (!CommonUtil.DoubleCompare.equals(newSize, contentLength1)) {
								contentLength1 = -1;
							}
							existingBytes = oldSize;
						} else {
							// range requests are not supported so we delete the partial file
							if (Logger.shouldLog(Log.DEBUG)) {
								Logger.d("Range request not supported, deleting partial file");
							}
							// A full response to a resumed request replaces the partial file; if
							// the file cannot be deleted, its bytes stay counted as existing.
							if ( !destinationFile.exists() ) {
								segment.setCurrentSize(0.0);
							} else if (destinationFile.delete()) {
								segment.setCurrentSize(0.0);
							} else {
								Logger.w( "Could not delete file when range request returned " + responseCode);
								existingBytes = oldSize;
							}
						}
					} else {
						// starting from the beginning
						segment.setCurrentSize(0.0);
						segment.setContentLength(-1.0);
						// oldSize is at most zero here, so nothing on disk is treated as existing.
						existingBytes = oldSize;
					}

					// check the reported length against the expected size
					if ( CommonUtil.DoubleCompare.equals(contentLength1, 0.0)) {
						segment.setContentLength(-1.0);
						segment.setExpectedSize(-1.0);
					} else if (active && contentLength1 != predictedSize) {

						// delete any partial file
						if (destinationFile.exists()) {
							if (Logger.shouldLog(Log.DEBUG)) {
								Logger.d("downloadFragment: Resetting download and deleting fragment on reported size mismatch with expected");
							}
							if (!destinationFile.delete()) {
								Logger.w("Could not delete file when reported size fails to match previously expected");
							}
						}
						segment.setCurrentSize(0.0);

						if( settings.getResetOnContentSizeChange() ) {
							Logger.w("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] Resetting expected size on change. Reported: " + (long) contentLength1 + " , previous expected: " + (long) predictedSize);
							segment.setExpectedSize(contentLength1);
							segment.setContentLength(-1.0);
						}
						else {
							Logger.w("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] On error BLOCKED_ERROR_SIZE reported: " + (long) contentLength1 + " , expected: " + (long) predictedSize);
							if ( errorReported.compareAndSet(false, true)) {
								this.errorCategory = new DownloaderErrorCategory.FileSizeMismatchError("DownloaderImpl", 6153, remotePath, (long)contentLength1, (long)predictedSize, this.asset.usesFastPlay());
							}
							return 10;
						}
					}
				} else {
					// Without a predicted size, a positive reported length becomes the expected
					// size and the segment is marked updated.
					existingBytes = oldSize;
					if (CommonUtil.DoubleCompare.greaterThan(contentLength1, 0.0)) {
						segment.setExpectedSize(contentLength1);
						segmentUpdated = true;
					}
				}
				// The content length is filled in only while it is unset, meaning zero or
				// negative.
				if (CommonUtil.DoubleCompare.lessThan(segment.getContentLength(), 0.0) || CommonUtil.DoubleCompare.equals(segment.getContentLength(), 0.0)) {
					if ( active ) {
						segment.setContentLength(contentLength1);
					} else if ( segment.hasFastPlayExpectedSize() ) {
						// fast play: the content length is capped at the expected size
						if ( CommonUtil.DoubleCompare.lessThan(contentLength1, segment.getExpectedSize())) {
							segment.setContentLength(contentLength1);
						} else {
							segment.setContentLength(segment.getExpectedSize());
						}
					} else {
						segment.setContentLength(contentLength1);
					}
					if (Logger.shouldLog(Log.INFO)) {
						Logger.i("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] Setting content length: contentLength = " + segment.getContentLength());
					}
					segmentUpdated = true;
				}

				if (segmentUpdated) {
					// The asset must also be an IEngVSegmentedFile, or this cast throws.
					owner.addSegmentUpdateMessage((IEngVSegmentedFile) asset, segment, this);
				}
				in = conn.getInputStream();

				int status = downloadFile2(in, segment, destinationFile, segment.getExpectedSize(), retryCount, true, terminate);

				if (Logger.shouldLog(Log.INFO)) {
					Logger.i("c[ " + state.assetId + "] [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] DownloadFragment: finished url -> " + remotePath + ", Expected size -> " + segment.getExpectedSize() + ", Size -> " + destinationFile.length());
				}
				// Only bytes added by this request are counted: a file resumed from 4000 bytes
				// that ends at 10000 adds 6000, so resumed bytes are never counted twice.
				byteCounter.addBytes(destinationFile.length() - existingBytes);
				return status;
			} finally {
				// The input stream is closed if one was obtained; otherwise the connection's
				// unused stream is closed. The connection is disconnected in both cases.
				if (in != null) {
					try {
						in.close();
					} catch (IOException ioe) {
						if ( Logger.shouldLog(Log.DEBUG) )
							Logger.d("Ignored ioexception on close.");
					}
				}
				else if (conn != null) {
					closeUnusedStream(conn);
				}

				if (conn != null) {
					conn.disconnect();
				}
			}
		}
	}


	ExecutorService executor;
    CnCThreadPoolExecutor threadPool;
	ExecutorService downloadExecutor;

	VirtuosoEngineStatus engineStatus = null;

	private final AtomicReference pendingError = new AtomicReference(null);

	private HandlerThread handlerThread;
	private Handler handler;
	private DownloadState downloadState;
	private IDownloadProvider downloadProvider;
	private IInternalServerSettings serverSettings;
	private IEventRepository eventRepository;
	CnCReentrantLock.AwaitableCondition awaitCondition;
	OrderedBlockingDeque queue;
	private CnCReentrantLock lock;
	private Condition condition;
}
