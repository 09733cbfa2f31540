package com.briridor.virtuososdk.download;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import com.briridor.common.data.events.errorcategories.DownloaderErrorCategory;
import com.briridor.common.data.events.errorcategories.ReachabilitySubErrorCode;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.monitor.ExternalStorageInfo;
import com.briridor.common.net.security.VSInternalExtension;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.EventCodingUtils;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.IPrepareURLObserver;
import com.briridor.virtuososdk.internal.interfaces.IEngVFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.IInternalServerSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.internal.interfaces.IRegistryInstance;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCDependancyExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadPoolExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.OrderedBlockingDeque;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloaderObserver;
import com.briridor.virtuososdk.internal.interfaces.downloader.IThroughput;
import com.briridor.virtuososdk.monitor.IBatteryMonitor;
import com.briridor.virtuososdk.monitor.LocalWifiMonitor;
import com.briridor.virtuososdk.monitor.MemoryMonitor;
import com.briridor.virtuososdk.utility.CommonUtil;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import javax.net.ssl.HttpsURLConnection;

public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler
{

	VirtuosoEngineStatus engineStatus = null;
	private Bundle bundle = new Bundle();

	private final AtomicReference currentThread = new AtomicReference(null);
	private final AtomicReference pendingError = new AtomicReference(null);

	private boolean paused = false;

	//thread interaction lock
	private final Object lock = new Object();

	private final List trackedItems = new ArrayList<>();

	private Bundle bundleState = null;

	private DownloadState downloadState;

	private IRegistryInstance registry;
	private IInternalSettings settings;
	private IInternalServerSettings serverSettings;
	private IEventRepository eventRepository;

	int activeCount = 0;
	long bytesDownloaded = 0;

	private IBatteryMonitor batteryMonitor;

	private Handler handler;

	private VSInternalExtension securityExtension = null;

	private CnCReentrantLock controlLock;
	private Condition controlCondition;

	public static class DownloadStop {

		/**
		 * Volatile and also read and written under the monitor.
		 */
		private volatile boolean stopped = false;
		int stopCode = 0;
		int errorCount = 0;
		/**
		 * Clears the flag, code and error count together under the object's monitor.
		 */
		synchronized void reset() {stopped = false; stopCode = 0; errorCount = 0;}
		public synchronized boolean isSet() {return stopped;}
		public synchronized void stop(boolean val) {stopped = val;}

	}



	protected static final class DownloadState {

		//static context and assetmanager
		Context context;
		String assetId;
		IInternalAssetManager assetManager;
		//taskObserver
		IPrepareURLObserver prepareObserver;
		IDownloaderObserver observer;

		DownloadProgress throttle;

		//file and thread control
		long startTime;
		boolean flushing = false;
		int attempts = 0;
		double downloadedBytes = 0, averageSpeed = 0, cellSpeed = 0, averageRate = 0, consumedRate = 0, estimatedTime = 0;
		int errorCode = 0;
		long lastCheck = 0;

		//cancellation control, thread control
		AtomicBoolean cancelFlag = new AtomicBoolean(false);

		/**
		 * Lock and condition belong to this one download state.
		 */
		final ReentrantLock stateLock = new ReentrantLock();
		final Condition stateCondition = stateLock.newCondition();

		ThroughputMeter longMeter = new ThroughputMeter();
		ThroughputMeter downloadSpeed = new ThroughputMeter();
		/**
		 * Resets after 15 seconds of active time, so it reflects only recent throughput.
		 */
		ThroughputMeter stallMeter = new ThroughputMeter(15000);
	}

	static class ThroughputMeter implements IThroughput {
		//when active millis exceeds this value automatically reset the throughput
		private long maxActiveMillis = Long.MAX_VALUE;
		private double totalBytes = 0;
		private long activeMillis = 0;
		private long lastTime = 0;

		ThroughputMeter() {
		}

		ThroughputMeter(long millis) {
			maxActiveMillis = millis;
		}

		public synchronized void addBytes(long bytes) {
			long time = new Date().getTime();
			// Once the limit is reached this call only resets; its bytes are dropped and counting
			// restarts with the next call.
			if (activeMillis >= maxActiveMillis) {
				//reset for next interval
				reset();
			} else {
				activeMillis += time - lastTime;
				totalBytes += bytes;
			}
			lastTime = time;
		}

		/**
		 * Must be called before the first addBytes, or the first interval is measured from time 0.
		 */
		public void markStart() {
			lastTime = new Date().getTime();
		}

		public void reset() {
			activeMillis = 0;
			totalBytes = 0;
		}

		@Override
		public double mbs() {
			// Whole seconds of active time, rounded down.
			long megs = activeMillis / 1000;
			double rate = 0;
			if (activeMillis > 0) {
				// Dividing by 131072 turns bytes into megabits: 1,310,720 bytes over 10,000 active
				// ms gives 10 / 10 = 1.0.
				rate = ((totalBytes / 131072) / megs);
			}
			return rate;
		}
	}

	private static class ByteCounter {
		boolean active = false;
		long totalBytes = 0;
		int count = 0;

		public synchronized void addBytes(long bytes) {
			totalBytes += bytes;
		}
	}

	//Thread running the download of a single asset
	static class SegmentUpdateListener extends Thread {
		volatile boolean cancelled = false;
		private AtomicInteger counter = new AtomicInteger();

		private String label;
		private CountDownLatch latch;
		private boolean active, active2 = false;

		//downloader and listener
		private DownloaderImpl owner;
		private List events;
		private final DownloadState state;
		private final IDownloaderControl control;
		private final IDownloaderObserver observer;
		private final ByteCounter byteCounter;
		private final DownloadStop stop;
		private Bundle bundle;
		private long lastAttemptTime = 0;

		private Integer abortStatus = null;

		private final IInternalServerSettings serverSettings;
		private IInternalSettings settings;
		private IRegistryInstance registry;
		private IEventRepository eventRepository;

		private IEngVAsset asset;

		private AtomicInteger activeCount = new AtomicInteger();
		private MemoryMonitor memoryMonitor;
		private AtomicBoolean abortFlag;
		private VSInternalExtension extension;

		SegmentUpdateListener(IEngVAsset asset, DownloaderImpl owner, DownloadState state, IDownloaderControl control, IDownloaderObserver observer, ByteCounter counter, DownloadStop stop) {
			super("VirtuosoSecondaryDownloadThread-" + asset.getId());
			// Executors are started before any other setup, so the executors exist by the time
			// this thread is built.
			owner.startExecutors();
			events = new ArrayList();
			active = false;
			// Released only after two countDown calls.
			latch = new CountDownLatch(2);
			this.owner = owner;
			this.state = state;
			this.control = control;
			this.observer = observer;
			this.byteCounter = counter;
			this.stop = stop;
			this.bundle = owner.bundleState;

			this.serverSettings = owner.serverSettings;
			settings = owner.settings;
			registry = owner.registry;
			eventRepository =  owner.eventRepository;

			lastAttemptTime = 0;
			activeCount.set(0);
			this.asset = asset;
			active2 = false;
			memoryMonitor = new MemoryMonitor(state.context);
			abortFlag = new AtomicBoolean(false);
			// The security extension is built once and shared through the owner. If building it
			// fails, it stays null here and on the owner, so the next listener tries again.
			if (owner.securityExtension == null) {
				//created once and shared through the owner
				try {
					extension = new VSInternalExtension(owner.registry.get("root_keystore_dir_path"), state.assetId );
					owner.securityExtension = extension;
				} catch(Exception e) {
					Logger.e("problem loading security for downloader", e);
				}
			} else
				extension = owner.securityExtension;
			
		}

		//adds to the cell data usage and reports it at most every 30 seconds unless forced
		private synchronized void reportCellQuota(int errorCount, boolean complete)
		{
			state.errorCode += errorCount;

			// Usage keeps accumulating in state.errorCode and is sent at most once every 30
			// seconds, unless complete forces an immediate send.
			if(TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - state.lastCheck) <= 30L && !complete)
			{
				return;
			}

			state.lastCheck = System.nanoTime();

			// Taken and zeroed before the thread starts, so each amount is reported once and usage
			// added meanwhile goes into the next report.
			final int quota = state.errorCode;
			state.errorCode = 0;
			final IDownloaderObserver obs = state.observer;

			if (obs == null) {
				Logger.w("Cannot send a quota update, observer removed!");
			} else {

				// Sent on its own thread, so the caller does not wait on quotaUpdate.
				Thread th = new Thread(new Runnable() {

					@Override
					public void run() {

						Bundle bundle = new Bundle();
						bundle.putInt("bearer", 2);
						bundle.putInt("bearer_action", 1);
						bundle.putInt("bearer_data_usage", quota);
						if (Logger.shouldLog(3)) {
							Logger.d("Sending cell quota update: " + quota);
						}

						obs.quotaUpdate(owner, bundle);
					}
				});

				th.start();
			}
		}



		private  void handleKillCodes(int messageCode, DownloaderImpl downloader) {
			if (Logger.shouldLog(3)) {
				Logger.d("c[ " + state.assetId + "] ++ handleKillCodes");
			}
			// Nothing is handled while flushing or for 517; the queued codes are kept for a later
			// call.
			if( !state.flushing && messageCode != 517 )  {
				if (Logger.shouldLog(4)) {
					Logger.i("c[ " + state.assetId + "] handleKillCodes:  size -> " + events.size()  );
				}

				// drop the code being handled from the head, unless it is a lone complete code
				if(!this.events.isEmpty() && ((Integer) this.events.get(0)).intValue() == messageCode
						&& (events.size() != 1 || messageCode != 0 || ((Integer) this.events.get(0)).intValue() != 0)) {
					events.remove(0);
				}


				for (Integer i : (List<Integer>)events) {
					int code = i.intValue();
					if (Logger.shouldLog(4)) {
						Logger.i("c[ " + state.assetId + "] handlecode:  " + code );
					}

					switch(code)
					{
					case 0:
					{
						if(downloader.isPaused()) {
							downloader.Resume();
							if (Logger.shouldLog(4)) {
								Logger.i("c[ " + state.assetId + "] requesting resume");
							}
						} else {
							if (Logger.shouldLog(4)) {
								Logger.i("c[ " + state.assetId + "] kill code on complete, do nothing");
							}
						}
						break;
					}
					case 2:
					{
						if (Logger.shouldLog(4)) {
							Logger.i("c[ " + state.assetId + "] setting paused state" );
						}

						downloader.setStatus(2);
						break;
					}
					case 18:
					{
						if (Logger.shouldLog(4)) {
							Logger.i("c[ " + state.assetId + "] setting paused state" );
						}

						downloader.setStatus(6);
						break;
					}
					case 15:
					case 519:
					{
						if (Logger.shouldLog(4)) {
							Logger.i("c[ " + state.assetId + "] do nothing");
						}
						break;
					}
					case 16:
					case 17:
					case 515:
					{
						// Removal is reported only if the asset manager still knows the asset.
						if(state.assetManager.get(asset.getId()) != null) {
							if (Logger.shouldLog(4)) {
								Logger.i("c[ " + state.assetId + "] download thread completed remove requested");
							}
							Bundle b = new Bundle();
							// 17 saves the asset as not pending with status 11 before the removal
							// update goes out.
							if (code == 17) {
								asset.setPending(false);
								asset.setDownloadStatus(11);
								Bundle fs = new Bundle();
								fs.putParcelable("virtuoso_file", asset);
								observer.saveFileState(downloader, fs, true);
							}

							b.putParcelable("virtuoso_file", asset);
							// 515 is reported with failure reason 16 and flagged as removed
							// remotely; 16 and 17 pass through unchanged.
							b.putInt("failure_reason", code == 515 ? 16 : code );

							if (code == 515) {
								b.putBoolean("INTERNAL_FILE_REMOVED_REMOTE",true);
							}

							observer.downloadUpdate(downloader, 16, b);
						}
						else{
							if (Logger.shouldLog(4)) {
								Logger.i("c[ " + state.assetId + "] download thread completed remove requested - file not found");
							}
						}
						break;
					}
					default:
					{
						// Throwing skips events.clear(), so the bad code and everything after it
						// stay queued.
						throw new IllegalArgumentException("Invalid kill code " + code);
					}
					}
				}
				if (Logger.shouldLog(3)) {
					Logger.d("c[ " + state.assetId + "] handleKillCodes clear");
				}
				events.clear();
			}
		}

		private int download(int method) {
			int result = mapStatus(method, (1));
			return result;
		}

		// retries the download while errors leave room for it; too many errors end in a connection failure
		private int performDownload(int method, AtomicBoolean abort) {
			int tries2 = 0;
			int tries = 0;
			int timeouts = 0;
			int result;
			boolean retry;
			boolean tryAgain;

			while (true) {
				//values to allow checking in the event of failure
				double completionPercent = 0;
				double previousSize = asset.getCurrentSize();

                try {

					//reset the error message between tries
					if (errorReported.compareAndSet(true, false)) {
						errorCategory = null;
					}

                    result = downloadFile((IEngVFile)asset, method, abort);
					//retry once on a content error
					if (513 == result && tries2 == 0)
					{
						tries2 = 1;

						if (errorReported.compareAndSet(true, false)) {
							errorCategory = null;
						}

						result = downloadFile((IEngVFile)asset,method, abort);
						tries2 = 1;
					}
					if(10 == result || 9 == result || 6 == result)
					{
						int x = 1;
						// 513 counts as retryable here too, so a retry that turns 10, 9 or 6 into
						// 513 keeps looping. The loop makes at most MAX_DOWNLOAD_ERRORS - 1
						// further attempts after the first.
						while( (10 == result || 9 == result || 513 == result || 6 == result) && x < DownloaderImpl.MAX_DOWNLOAD_ERRORS) {
							if (Logger.shouldLog(3)) {
								Logger.d("received a http error or file size error retry attempt " + x);
							}

							if (errorReported.compareAndSet(true, false)) {
								errorCategory = null;
							}

							result = downloadFile((IEngVFile)asset,method, abort);
							x++;
						}

					}

					// A successful pass resets the error count kept in the shared byte counter.
					byteCounter.count = 0;
					retry = false;
					tryAgain = false;


				} catch (UnknownHostException e) {
					Logger.w("Received unknown host exception: " + e.getMessage());

					// We've lost connection
					LocalWifiMonitor.recordUnknownHost();

					// Only the first failure since the last reset records an error category; later
					// failures in the same run keep the first one.
					if (errorReported.compareAndSet(false, true)) {
						errorCategory = new DownloaderErrorCategory.NetworkReachabilityError(
								"DownloaderImpl",
								5033,
								asset.getAssetURL(),
								ReachabilitySubErrorCode.DNS_UNKNOWN_HOST,
								e.getMessage(),asset.usesFastPlay());
					}

					tries++;

					// Bytes gained during the failed attempt, e.g. a size of 5,000,000 before and
					// 5,400,000 after gives 400,000.
					completionPercent = asset.getCurrentSize() - previousSize;
					byteCounter.totalBytes = (long)completionPercent;

					result = 7;
					retry = true;
					tryAgain = tries < DownloaderImpl.MAX_DOWNLOAD_ERRORS || CommonUtil.DoubleCompare.greaterThan(completionPercent, 0);


				} catch (SocketTimeoutException e) {

					// We've lost connection or otherwise timed out.  Retry.
					if (errorReported.compareAndSet(false, true)) {
					errorCategory = new DownloaderErrorCategory.NetworkReachabilityError(
							"DownloaderImpl",
							5046,
							asset.getAssetURL(),
							ReachabilitySubErrorCode.CONNECTION_TIMEOUT,
							e.getMessage(),asset.usesFastPlay());
					}

					// Timeouts are counted apart from other errors, so up to MAX_DOWNLOAD_ERRORS
					// timeouts are allowed on top of MAX_DOWNLOAD_ERRORS other failures.
					timeouts++;

					result = 7;
					retry = true;
					tryAgain = timeouts < DownloaderImpl.MAX_DOWNLOAD_ERRORS;

				} catch (FileNotFoundException e) {
					ExternalStorageInfo info = ExternalStorageInfo.INSTANCE;
					info.update();
					if (info.isMounted() && info.getBytesFree() < 8192.0) {
						result = 5;
						retry = true;
						// completionPercent is still 0 on this path, so this returns 5 at once
						// without another attempt.
						tryAgain = CommonUtil.DoubleCompare.greaterThan(completionPercent, 0);
					} else {

						boolean canMove = false;
						try {
							File f = new File(((IEngVFile) asset).getFilePath());
							if (f.exists() && f.canRead() && f.canWrite()) {

								canMove = true;
							}
						}
						catch(Exception ex)
						{
							//Error accessing file or directory
						}

						// A file that exists and can be read and written counts as a retryable
						// access failure (8); anything else ends at once with 25.
						if(canMove) {
							if (errorReported.compareAndSet(false, true)) {
								errorCategory = new DownloaderErrorCategory.IOError(
										"DownloaderImpl",
										5071,
										3,
										e.getMessage(),asset.usesFastPlay());
							}

							tries++;
							result = 8;
							retry = true;
							tryAgain = tries < DownloaderImpl.MAX_DOWNLOAD_ERRORS || CommonUtil.DoubleCompare.greaterThan(completionPercent, 0);
						}
						else{
							if (errorReported.compareAndSet(false, true)) {
								errorCategory = new DownloaderErrorCategory.IOError(
										"DownloaderImpl",
										5082,
										4,
										e.getMessage(),asset.usesFastPlay());
							}

							result = 25;
							retry = true;
							tryAgain = false;
						}



					}
				}catch (IOException e) {
					//if we abort we also get an exception and need to exit without attempting retry!
					if (abort.get()) {
						return 519;
					}

					Logger.w("IOException: " + e.getMessage());

					String exceptionMessage = e.getMessage();

					if (errorReported.compareAndSet(false, true)) {
						errorCategory = new DownloaderErrorCategory.NetworkReachabilityError(
								"DownloaderImpl",
								5101,
								asset.getAssetURL(),
								EventCodingUtils.createReachabilitySubErrorCodeFromMessage(exceptionMessage),
								exceptionMessage,asset.usesFastPlay());
					}


					if (exceptionMessage != null && exceptionMessage.contains("ENOENT")) {
						// Overwritten even when another category was already recorded, so a
						// missing-file error takes precedence over the reachability error set just
						// above.
						errorCategory = new DownloaderErrorCategory.IOError(
								"DownloaderImpl",
								5107,
								6,
								exceptionMessage,asset.usesFastPlay());

						Logger.w("Blocked on file access: ", e);
						result = 8;
					}else if (exceptionMessage != null && exceptionMessage.contains("ENOSPC")) {
						//no space: reset so no reachability error is sent.
						if (errorReported.compareAndSet(true, false)) {
							errorCategory = null;
						}

						Logger.w("IOException: NO SPACE CHECK 1");
						result = 5;
					} else {
						try {
							ExternalStorageInfo info = ExternalStorageInfo.INSTANCE;
							info.update();
							if (!(info.getBytesFree() < 8192.0)) {
								result = 7;
							}
							else{
								//no space: reset so no reachability error is sent.
								if (errorReported.compareAndSet(true, false)) {
									errorCategory = null;
								}

								Logger.w("IOException: NO SPACE CHECK 2");
								result = 5;
							}
						} catch (Throwable t) {
							if (errorReported.compareAndSet(true, false)) {
								errorCategory = null;
							}
							result = 5;
						}
					}
					tries++;

					completionPercent = asset.getCurrentSize() - previousSize;
					byteCounter.totalBytes = (long)completionPercent;

					retry = true;
					tryAgain = tries < DownloaderImpl.MAX_DOWNLOAD_ERRORS || CommonUtil.DoubleCompare.greaterThan(completionPercent, 0);


				} catch(Throwable t) {
					Logger.w("Network problem -- unknown error: "+t.getMessage());

					byteCounter.count++;

					if (errorReported.compareAndSet(false, true)) {
						String tMsg = t.getMessage();
						errorCategory = new DownloaderErrorCategory.NetworkReachabilityError(
								"DownloaderImpl",
								5153,
								asset.getAssetURL(),
								EventCodingUtils.createReachabilitySubErrorCodeFromMessage(tMsg),
								tMsg,asset.usesFastPlay());

					}

					tries++;

					completionPercent = asset.getCurrentSize()  - previousSize;
					byteCounter.totalBytes = (long)completionPercent;

					result = 7;
					retry = true;
					tryAgain = tries < DownloaderImpl.MAX_DOWNLOAD_ERRORS || CommonUtil.DoubleCompare.greaterThan(completionPercent, 0);
				}

				// Progress does not extend retries past this cap: once either counter reaches
				// MAX_DOWNLOAD_ERRORS the loop ends, whatever tryAgain says.
				if (tries >= DownloaderImpl.MAX_DOWNLOAD_ERRORS || timeouts >= DownloaderImpl.MAX_DOWNLOAD_ERRORS) {
					break;
				}
				if (!retry || !tryAgain || abort.get()) {
					return result;
				}
			}

			Logger.e("c[ " + state.assetId + "] No internet connection: connection not usable");
			asset.setDownloadStatus(statusForResult(result, true));
			// 7 becomes 518 only here, when a retry budget ran out; a 7 returned earlier through
			// the check above stays 7.
			int status = result == 7 ? 518 : result;
			byteCounter.count++;
			return status;
		}


		private HttpURLConnection openConnection(URL url) throws IOException {

			HttpURLConnection theConnection = com.briridor.common.utility.CommonUtil.getConnection(url);

            // Only HTTPS connections get the downloader's socket factory.
            if (theConnection instanceof HttpsURLConnection)
				((HttpsURLConnection) theConnection).setSSLSocketFactory(getSocketFactory());

			//apply the timeout settings from the downloadspec to the connection as this
			//is per connection
			theConnection.setConnectTimeout(DownloadSpec.Instance().getSocketTimeout());
			theConnection.setReadTimeout(DownloadSpec.Instance().getConnectionReadTimeout());
			applyRequestHeaders( theConnection);
			return theConnection;
		}

		protected void setHeader(HttpURLConnection theConnection, String field, String value) {
				theConnection.setRequestProperty(field,value);
		}


	}

	private static class DownloadHolder {
		public DownloaderImpl owner;
		public SegmentUpdateListener thread;
	}

	/**
	 * Predicate that holds a task back while any of the given dependencies still blocks it.
	 */
	static class DependencyPredicate implements CnCReentrantLock.Predicate {

		private List dependencies;

		public DependencyPredicate(List deps) {
			dependencies = deps;
		}

		@Override
		public boolean complete(Object o) {
			// Any object that is not a DependencyTask throws ClassCastException.
			return complete((DependencyTask)o);
		}

		/**
		 * @return true if no dependency blocks the task
		 */
		public boolean complete(DependencyTask dtr) {
			// A task with no dependencies always passes. Otherwise it is held while it blocks any
			// entry in the list.
			if( dtr.hasDependencies() ) {
				for( Object d: dependencies) {
					DependencyTask dt = (DependencyTask)d;
					if(dtr.blocks(dt)) {
						Logger.dev("Dependancy : " + dt + " not yet complete for " + dtr);
						return false;
					}
				}

				Logger.dev("Dependancies for " + dtr + "completed ");
			}
			return true;
		}

	}

	static class DependantTaskRunner implements Runnable {
		private final Runnable task;
		private final ThreadPoolExecutor executor;
		private final CnCReentrantLock lock;

		DependantTaskRunner(Runnable task, ThreadPoolExecutor executor, CnCReentrantLock lock)
		{
			this.task = task;
			this.executor =executor;
			this.lock = lock;

		}
		@Override
		public void run() {
			// Tasks that are not a DependantTask are dropped without being run.
			if( task instanceof CnCDependancyExecutor.DependantTask) {
				try {
					// The wrapped runnable must be a DownloadProgressRunnable. It is marked ready
					// and submitted while the lock is held.
					lock.lock();
					DownloadProgressRunnable runnable = (DownloadProgressRunnable) ((CnCDependancyExecutor.DependantTask)task).Runnable();
					runnable.setReady(true);
					executor.submit(runnable);
				} finally {
					lock.unlock();
				}
			}
		}
	}

	ExecutorHook hook;

	OrderedBlockingDeque queue;

	ExecutorService executor;

	CnCReentrantLock queueLock;

	CnCReentrantLock.AwaitableCondition awaitCondition;

	CnCThreadPoolExecutor threadPool;

	ExecutorService downloadExecutor;

}
