package com.briridor.virtuososdk.download;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import com.briridor.common.data.events.errorcategories.DownloaderErrorCategory;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.internal.interfaces.IEngVFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCDependancyExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadPoolExecutor;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloadProvider;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import com.briridor.virtuososdk.internal.interfaces.downloader.IThroughput;
import com.briridor.virtuososdk.utility.CommonUtil;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;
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

	private IInternalSettings settings;
	ExecutorService executor;
    private HandlerThread handlerThread;
    private Handler handler;
    private Condition condition;
    private IDownloadProvider downloadProvider;
    private DownloadState downloadState;

	VirtuosoEngineStatus engineStatus = null;
	private final AtomicReference pendingError = new AtomicReference<>(null);
    CnCThreadPoolExecutor threadPool;
	CnCReentrantLock.AwaitableCondition awaitCondition;

	static class ThroughputMeter implements IThroughput {

		private double totalBytes = 0;
		private long activeMillis = 0;
		private long lastTime = 0;
		private long maxActiveMillis = Long.MAX_VALUE;
		ThroughputMeter() {
		}
		ThroughputMeter(long ms) {
			maxActiveMillis = ms;
		}

		public synchronized void addBytes(long bytes) {
			Date now = new Date();
			// Once the window reaches maxActiveMillis, both totals restart and the bytes passed in
			// this call are dropped.
			if (activeMillis >= maxActiveMillis) {
				totalBytes = 0;
				activeMillis = 0;
			} else {
				// Elapsed time is measured from lastTime, so markStart must run before the first
				// addBytes. Otherwise the first interval counts from the epoch.
				activeMillis += (now.getTime() - lastTime);
				totalBytes += bytes;
			}
			lastTime = now.getTime();
		}

		public void reset() {
			activeMillis = 0;
			totalBytes = 0;
		}

		public void markStart() {
			lastTime = (new Date()).getTime();
		}

		@Override
		public double mbs() {
            long seconds = activeMillis / 1000;
			// Returns megabits per second, since 1024 * 128 = 131072 bytes is one megabit. For
			// example, 1,310,720 bytes over 10,000 ms gives 10 Mb / 10 s = 1.0.
			return activeMillis > 0 ? totalBytes / (1024.0 * 128) / seconds : 0;
		}
	}

	static class DependantTaskRunner implements Runnable {

		private final Runnable task;
		private final ThreadPoolExecutor executor;
		private final CnCReentrantLock lock;		

		DependantTaskRunner (Runnable task, ThreadPoolExecutor executor, CnCReentrantLock lock) {
			this.task = task;
			this.executor = executor;
			this.lock = lock;
		}

		@Override
		public void run() {
			// Only dependant tasks are resubmitted. Their inner Runnable must be a
			// DownloadProgressRunnable, or the cast fails.
			if (task instanceof CnCDependancyExecutor.DependantTask) {
				try {
					lock.lock();
					DownloadProgressRunnable pr = (DownloadProgressRunnable) ((CnCDependancyExecutor.DependantTask) task).Runnable();
					// The task is flagged as resubmitted under the lock before it is queued again.
					pr.setResubmitted(true);
					executor.submit(pr);
				} finally {
					lock.unlock();
				}
			}
		}
	}

	static class SegmentUpdateListener extends Thread {
		private AtomicInteger counter = new AtomicInteger();
		private AtomicBoolean stopRequested = new AtomicBoolean(false);
		private final DownloadState state;
		private IEngVAsset asset;
		private String label;
		private Bundle bundle;
		private IInternalSettings settings;
		private DownloaderErrorCategory errorCategory = null;
		private AtomicBoolean errorReported = new AtomicBoolean(false);
		private final ByteCounter byteCounter;
		private boolean active;

		private int downloadItem(IEngVFile toDownload, int timeOut, AtomicBoolean abort) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

			int rc;
			HttpURLConnection connection = null;
			InputStream inStream = null;
			File file = null;
			long startSize = 0;

			if (Logger.shouldLog(Log.INFO)) {
				Logger.i("c[ " + state.assetId + "] " + "DownloadItem: url -> " + toDownload.getAssetURL() + " uuid -> "  + toDownload.getUuid());
			}

			try {
				file = new File(toDownload.internalFilePath());

				connection = openConnection(new URL(fixUrl(toDownload.getAssetURL())));
				addRequestHeaders(connection, this.bundle);

				applyCustomHeaders(connection, toDownload.getCustomHeaders());

				boolean doDownload = true;

				startSize = CommonUtil.FileHelpers.getFileSize(file);
				if (startSize > 0) {
					// Resume only when the local file differs from the asset's expected size. The
					// range starts at the current file length.
					if (startSize != asset.getExpectedSize()) {
						asset.setCurrentSize(startSize);
						setHeader(connection, "Range", "bytes=" + file.length() + "-");
					} else {
						doDownload = false;
						if (Logger.shouldLog(Log.INFO)) {
							Logger.i("c[ " + state.assetId + "] " + "File already full downloaded: " + file.getName());
						}
					}
				}

				if (doDownload) {
					if (Logger.isPriority(Log.DEBUG)) {
						logHeaders("Request Properties",
								connection.getRequestProperties().entrySet());
					}

					// If connect throws SSLProtocolException, the 403 default stands. That sends
					// the request down the other-error branch, which returns 6 with error 6620.
					int status = 403;
					try {
						connection.connect();
						logHeaders("[file: " + toDownload.getId() + "] " + "Response Properties",
								connection.getHeaderFields().entrySet());
						status = connection.getResponseCode();
					} catch (SSLProtocolException sp) {
						// status stays 403
                    }

					if (Logger.shouldLog(Log.DEBUG)) {
						Logger.d("Http response for download: " + status);
					}

					toDownload.setStatusCode(status);
					if (status >= 500) {
						Logger.w("c[ " + state.assetId + "] " + "HTTP Server error: " + Integer.toString(status));
						// Only the first error on this listener is recorded. Later failures keep
						// the earlier category.
						if (errorReported.compareAndSet(false, true)) {
							errorCategory = new DownloaderErrorCategory.HTTPError("DownloaderImpl", 6592,
									toDownload.getAssetURL(), status, asset.usesFastPlay());
						}
						// Return codes from this method are 6 for HTTP errors, 9 for a MIME
						// mismatch, 513 for 416, 10 for a size mismatch, and 0 when the file is
						// already complete. Otherwise the code comes from downloadFile.
						return 6;
					} else if (status >= 200 && status < 300) {
						label = connection.getContentType();
						String expectedMimeType = toDownload.getExpectedMimeType();
						// The MIME type is checked only when one is expected. The comparison
						// ignores case.
						if (!TextUtils.isEmpty(expectedMimeType) && !expectedMimeType.equalsIgnoreCase(label)) {
							return 9;
						}
					} else {
						Logger.w("c[ " + state.assetId + "] " + "HTTP other error: " + status);
						// A 416 deletes the partial file and resets the sizes to unknown so the
						// next attempt starts from zero. If the delete fails, the sizes are left
						// as they were.
						if (status == 416) {
							if (file.exists()) {
								if (file.delete()) {
									toDownload.setCurrentSize(0);
									toDownload.setExpectedSize(-1);
									toDownload.setContentLength(-1);
								} else {
									Logger.w("Could not delete file on 416");
								}
							} else {
								toDownload.setCurrentSize(0);
								toDownload.setExpectedSize(-1);
								toDownload.setContentLength(-1);
							}
							return 513;
						} else if (errorReported.compareAndSet(false, true)) {
							errorCategory = new DownloaderErrorCategory.HTTPError("DownloaderImpl", 6620,
									toDownload.getAssetURL(), status, asset.usesFastPlay());
						}
						return 6;
					}

					int extensionStart = toDownload.internalFilePath().lastIndexOf(".");
					// The length includes the dot, so "b.mp4" gives 4. Without a dot, lastIndexOf
					// is -1 and the length becomes the path length + 1. Only a dot followed by 1
					// to 4 characters counts as an extension.
					int extensionLength = toDownload.internalFilePath().length() - extensionStart;
					if (extensionLength > 5 || extensionLength < 2) {
						// see if we can get a better file extension from the response headers
						String filenameFromHeaders = getFileNameFromHeader(connection);
						if (!TextUtils.isEmpty(filenameFromHeaders)) {

							String fileExtension = null;
							int extIndex = filenameFromHeaders.lastIndexOf(".");
							if (extIndex >= 0) {
								fileExtension = filenameFromHeaders.substring(extIndex);
							}

							if (!TextUtils.isEmpty(fileExtension)) {
								toDownload.setFilePath(toDownload.internalFilePath() + fileExtension);
								File ts = new File(toDownload.internalFilePath());
								// An empty file is not renamed. The path is only repointed, so
								// later writes go to the new name.
								if (file.length() > 0) {
									file.renameTo(ts);
								}
								file = ts;
							}
						}
					}

					double responseSize = getContentLength(connection, false);
					double assetSize = toDownload.getContentLength();

					// determine and set actual expected size
					boolean doClean = false;
					boolean assetSizeMismatch = false;
					// A negative content length means unknown. In that case the response size is
					// adopted instead of compared.
					if (!CommonUtil.DoubleCompare.lessThan(assetSize, 0)) {
						if (!CommonUtil.DoubleCompare.equals(toDownload.getContentLength(), responseSize)) {
							if (Logger.shouldLog(Log.DEBUG))
								Logger.d("downloadItem: Resetting download and deleting file on reported size change");
							assetSizeMismatch = true;
							doClean = true;
						}
					} else {
						toDownload.setContentLength(responseSize);
						// Type 9 items are not pushed to the download queue when their content
						// length is first learned.
						if (toDownload.getType() != 9) {
							this.state.assetManager.getDownloadQueue().updateFromDownloader(toDownload, true);
						}
					}

					// set or validate the expected size of the item
					// on a 206 the range length plus the local size must match the reported size
				    if (!doClean && asset.getExpectedSize() > -1) {
						if (startSize > 0) {
							if (status == 206) {
								long rangeResult = getContentLength(connection, true);
								// On a resume, the bytes in the range plus the bytes already on
								// disk must equal the full size. For example, 4000 local plus 6000
								// remaining must equal 10000.
								if (!CommonUtil.DoubleCompare.equals((double)rangeResult + startSize, responseSize)) {
									if (Logger.shouldLog(Log.DEBUG))
										Logger.d("downloadItem: Resetting download and deleting file on remaining length not matching expected size in range headers");
									doClean = true;
								}
							} else {
								// A resume that gets any status other than 206 means the server
								// ignored the range. Appending the body would corrupt the file.
								if (Logger.shouldLog(Log.DEBUG))
									Logger.d("downloadItem: Resetting download and deleting file on range request not returning range response");
								doClean = true;
							}
						}
						if (!CommonUtil.DoubleCompare.equals(asset.getExpectedSize(), responseSize)) {
							if (Logger.shouldLog(Log.DEBUG))
								Logger.d("downloadItem: Resetting download and deleting file on stored expected size not matching reported size");
							doClean = true;
						}
					} else {
						if (!doClean) {
							asset.setExpectedSize(responseSize);
						}
					}

					if (doClean) {
						if (file.exists()) {
							if (Logger.shouldLog(Log.INFO)) { Logger.i("deleted file: " + file.getName()); }
							file.delete();
						}
						toDownload.setCurrentSize(0);

						// A content-length change with getResetOnContentSizeChange enabled adopts
						// the new size and downloads from zero. Every other clean returns 10.
						if (assetSizeMismatch && settings.getResetOnContentSizeChange()) {
							toDownload.setExpectedSize(responseSize);
							toDownload.setContentLength(responseSize);
							this.state.assetManager.getDownloadQueue().updateFromDownloader(toDownload, true);
						} else {
							if (errorReported.compareAndSet(false, true)) {
								errorCategory = new DownloaderErrorCategory.FileSizeMismatchError("DownloaderImpl", 6724,
										toDownload.getAssetURL(), (long) responseSize, (long) asset.getExpectedSize(), asset.usesFastPlay());
							}
							return 10;
						}
					}

					// start downloading
					inStream = connection.getInputStream();
					rc = downloadFile(inStream, toDownload, file, asset.getExpectedSize(), timeOut, abort);

					if (Logger.shouldLog(Log.INFO)) {
						Logger.i("c[ " + state.assetId + "] " + "DownloadItem: finished url -> " +
								asset.getAssetURL() + ", Expected size -> " + asset.getExpectedSize()
								+ ", Size -> " + file.length() + ", Status -> " + rc);
					}
				} else {
					rc = 0;
				}

			} finally {
				// This records the bytes added by this call. The file variable may have been
				// renamed by this point, so its length is read from the current path.
				byteCounter.totalBytes = file.length() - startSize;
				byteCounter.active = false;

				if (inStream != null) {
					try {
						inStream.close();
					} catch (IOException io) {
						if (Logger.shouldLog(Log.DEBUG)) {
							Logger.d("Ignored ioexception on close.");
						}
					}
				}

				if (connection != null) {
					connection.disconnect();
				}
			}

			return rc;
		}


		private int downloadFile(InputStream inStream, Object item, File f, double maxSize, int timeout, AtomicBoolean abort) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
			return downloadStream(inStream, item, f, maxSize, timeout, false, abort);
		}

	}
}
