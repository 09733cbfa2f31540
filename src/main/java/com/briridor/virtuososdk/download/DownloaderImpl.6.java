package com.briridor.virtuososdk.download;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Parcelable;
import android.text.TextUtils;
import com.briridor.common.data.events.errorcategories.DownloaderErrorCategory;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.ISegmentedAsset;
import com.briridor.virtuososdk.internal.interfaces.IEngVFile;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalServerSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.internal.interfaces.IRegistryInstance;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCDependancyExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadPoolExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.OrderedBlockingDeque;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloadProvider;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloaderObserver;
import com.briridor.virtuososdk.monitor.IConnectivityMonitor;
import com.briridor.virtuososdk.monitor.LocalWifiMonitor;
import com.briridor.virtuososdk.monitor.MemoryMonitor;
import com.briridor.virtuososdk.utility.CommonUtil;
import java.net.HttpURLConnection;
import java.net.URL;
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

public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler
{

	private IDownloadProvider downloadProvider;
	ExecutorService executor;
	CnCThreadPoolExecutor threadPool;
	ExecutorService downloadExecutor;
	ExecutorHook hook;
	VirtuosoEngineStatus engineStatus = null;
	private IInternalSettings settings;
	private IInternalServerSettings serverSettings;
	private Bundle bundle = new Bundle();
	private final AtomicReference currentThread = new AtomicReference<>(null);
	private final AtomicReference pendingError = new AtomicReference<>(null);
	int statusCode = 0;
	private CnCReentrantLock lock;
	private Condition condition;
	private Bundle bundleState = null;
	private HandlerThread handlerThread;
	private IRegistryInstance registry;
	ByteCounter counters = new ByteCounter();
	private IEventRepository eventRepository;

	/**
	 * Resubmits the download runnable of a dependant task to the given executor.
	 */
	static class ResubmitRunnable implements Runnable
	{
		private final Runnable task;
		private final ThreadPoolExecutor executor;
		private final CnCReentrantLock lock;

		ResubmitRunnable(Runnable task, ThreadPoolExecutor executor, CnCReentrantLock lock)
		{
			this.task = task;
			this.executor = executor;
			this.lock = lock;
		}

		@Override
		public void run()
		{
			// Only dependant tasks are resubmitted; any other runnable is ignored. The wrapped
			// runnable must be a DownloadProgressRunnable. It is flagged as resubmitted and
			// submitted while the lock is held.
			if(task instanceof CnCDependancyExecutor.DependantTask)
			{
				try
				{
					lock.lock();
					DownloadProgressRunnable runnable = (DownloadProgressRunnable) ((CnCDependancyExecutor.DependantTask) task)
							.Runnable();
					runnable.setResubmitted(true);
					executor.submit(runnable);
				}
				finally
				{
					lock.unlock();
				}
			}
		}
	}

	/**
	 * Completes only once none of the listed items that a node depends on remain.
	 */
	static class DependencyPredicate implements CnCReentrantLock.Predicate
	{
		private List dependencies;

		public DependencyPredicate(List dependencies)
		{
			this.dependencies = dependencies;
		}

		@Override
		public boolean complete(Object o)
		{
			return complete((DependencyNode) o);
		}

		public boolean complete(DependencyNode node)
		{
			// A node without dependencies completes at once. Otherwise the node fails as soon as
			// it depends on any listed item, and an empty list always completes.
			if(node.hasDependencies())
			{
				for(DependencyNode other : (List<DependencyNode>) dependencies)
				{
					if(node.dependsOn(other))
					{
						Logger.dev("Dependancy : " + other + " not yet complete for " + node);
						return false;
					}
				}
				Logger.dev("Dependancies for " + node + "completed ");
			}
			return true;
		}
	}

	private static class DownloadHolder
	{
		public DownloaderImpl owner;

		public SegmentUpdateListener thread;

	}

	private static class ByteCounter
	{
		boolean active = false;
		long totalBytes = 0L;
		int count = 0;

		/**
		 * Totals are accumulated under the counter's monitor.
		 */
		public synchronized void addBytes(long bytes)
		{
			totalBytes += bytes;
		}
	}

	OrderedBlockingDeque queue;
	CnCReentrantLock queueLock;

	/**
	 * Inner class that marks a stop
	 *
	 */
	public static class DownloadStop
	{
		private volatile boolean stopped = false;
		int stopCode = 0;

		int errorCount = 0;

		/**
		 * Call to reset. Generally called after a stop is cleared by the runnable class after it teminates
		 */
		synchronized void reset()
		{
			stopped = false;
			stopCode = 0;
			errorCount = 0;
		}


		/**
		 * Gets whether a stop has been requested
		 * @return true if the stop condition is set, false otherwise
		 */
		public synchronized boolean isSet()
		{
			return stopped;
		}

		/**
		 * Sets a stop
		 * @param value true to request a stop
		 */
		public synchronized void stop(boolean value)
		{
			stopped = value;

		}
	}

	private DownloadState downloadState;


	static class SegmentUpdateListener extends Thread
	{
		private final DownloadState state;
		private final IDownloaderControl control;
		private final IDownloaderObserver observer;
		private final ByteCounter byteCounter;
		private final DownloadStop stop;
		private Bundle bundle;
		private final IInternalServerSettings serverSettings;
		private IEventRepository eventRepository;
		private IEngVAsset asset;
		private DownloaderImpl owner;
		private boolean backplaneInit;
		private CountDownLatch latch;
		private MemoryMonitor memoryMonitor;
		private String label;


		private AtomicInteger counter = new AtomicInteger();
		private AtomicBoolean stopRequested = new AtomicBoolean(false);
		private boolean active;
		private boolean active2 = false;
		private Integer abortStatus = null;
		private List events = new ArrayList<>();
		private DownloaderErrorCategory errorCategory = null;

		volatile boolean cancelled = false;

		private void notifyDownloadUpdate(int type, Parcelable item) {
			Bundle b = new Bundle();
			b.putInt("download_update_type", type);
			b.putParcelable("download_update_data", item);
			observer.downloadUpdate(owner, type, b);
		}




		private void handleFileCompletion(int reason, IEngVAsset asset)
		{
			// Connection-type failures are reclassified by the asset's state in the download queue
			if (reason == 25 || reason == 8 || reason == 7) {
				int contentState = state.assetManager.getDownloadQueue().contentstate(asset.getId());
				if (contentState != 0) {
					if (contentState == 3) {
						reason = 17;
					} else
						reason = 16;
				}
			}

			if(Logger.shouldLog(4))
				Logger.i("c[ " + state.assetId + "] HandleFileCompletion (HLS): url -> " + asset.getAssetURL() + " uuid -> " + asset.getUuid() + " Reason -> " + reason + " [" + CommonUtil.FileDownloadCompletion.FriendlyReason(reason) + "]");

			memoryMonitor.updateTotals(state.context);
			if(Logger.shouldLog(4))
				Logger.i("HandleFileCompletion Memory on " + asset.getUuid() + "  " + memoryMonitor.toString());

			// A flush or reason 517 returns before active2 is set. In that case no status change
			// or observer notification happens for this completion.
			if (state.flushing|| (517==reason))
			{
				return;
			}

			active2 = true;

			// plain files and segmented assets are handled through different interfaces
			boolean isFile = (asset.getType() == 1) || (asset.getType() == 9);
			IEngVFile fileAsset = (isFile ? (IEngVFile) asset : null);
			IEngVSegmentedFile hlsAsset = (isFile ? null : (IEngVSegmentedFile) asset);

			switch (reason)
			{
				case 0:
				case 13:
				case 17: {
					if (reason == 13)
						Logger.e("Expired File should not have appeared in the downloader - marking as complete");
					if(isFile)
					{
						// extLen counts the dot, so the accepted range 2..5 means an extension of
						// 1 to 4 characters. For "a/b.mp4", extPos is 3 and extLen is 4, so the
						// path is kept as is. With no dot, extPos is -1 and extLen is length + 1.
						// The label is used only when no expected mime type exists and the label
						// is non-empty.
						int extPos = fileAsset.internalFilePath().lastIndexOf(".");
						int extLen = fileAsset.internalFilePath().length() - extPos;
						if( (  extLen> 5 || extLen < 2 ) && TextUtils.isEmpty(fileAsset.getExpectedMimeType()) && !TextUtils.isEmpty(label))
						{
							fileAsset.setMimeType(label);
						}

					}

					asset.setPending(false);
					// Reason 0 gives status 10; reasons 13 and 17 give status 11.
					asset.setDownloadStatus(reason == 0 ? 10 : 11);
					if(!isFile)
						hlsAsset.setCompletedCount(hlsAsset.getTotalSegments());
					// Only a genuine success (reason 0) records a completion event.
					if(reason == 0){
						recordCompletionEvent(reason);
					}

					notifyDownloadUpdate(3, asset);
					control.setIdleNoStopNotification();
					break;
				}

				case 16:
				case 515:
				{
					// Element 0 is this method, so the error category records this file and line.
					StackTraceElement s = new Throwable().getStackTrace()[0];
					DownloaderErrorCategory.AssetDeletedError errCategory = new DownloaderErrorCategory.AssetDeletedError(s.getFileName(), s.getLineNumber(), null, asset.usesFastPlay());
					eventRepository.createDownloadErrorEvent(asset.getAssetId(), asset.getUuid(), errCategory);

					Bundle b = new Bundle();
					b.putParcelable("virtuoso_file", asset);
					// 515 is reported as 16. The extra flag is what distinguishes a remote
					// removal.
					b.putInt("failure_reason",  (reason == 515 ? 16 : reason));
					if( reason == 515 )
						b.putBoolean("INTERNAL_FILE_REMOVED_REMOTE", true);
					observer.downloadUpdate(owner, 16, b);
					control.setStatus(1, b);
					break;
				}

				case 15:
				case 514:
				case 519:
				{
					int current = asset.getDownloadStatus();
					// Only statuses -1 and 2 are moved to 1; any other current status is left
					// unchanged.
					if((current == -1) || (current == 2))
					{
						updateStatus(1);
					}
					Bundle b = new Bundle();
					b.putParcelable("virtuoso_file", asset );
					observer.saveFileState(owner, b, true);
					// 519 is reported as 15. The reason is added after saveFileState has been
					// called with this bundle.
					b.putInt("failure_reason", (reason == 519 ? 15 : reason));
					control.setStatus(1, b);
					break;
				}

				case 1:
				case 4:
				case 5:
				case 14:
				case 25:
				case 26:
				{
					updateStatus(1);
					Bundle b = new Bundle();
					b.putInt("failure_reason", reason);
					b.putParcelable("virtuoso_file", asset);
					control.setStatus(4, b);
					break;
				}

				case 2:
				{
					resetAssetState();
					Bundle b = new Bundle();
					b.putInt("failure_reason", reason);
					b.putParcelable("virtuoso_file", asset);
					control.setStatus(2, b);
					break;
				}

				case 3:
				{
					updateStatus(1);
					Bundle b = new Bundle();
					b.putInt("failure_reason", reason);
					b.putParcelable("virtuoso_file", asset);
					control.setStatus(4, b);
					// The cancelled flag is consumed here. A resume follows only if no download
					// block reason is active.
					if(cancelled)
					{
						cancelled = false;
						if(owner.downloadBlockReason() == 0)
							control.InternalResume();
					}
					break;
				}

				case 18:
				{
					updateStatus(1);
					Bundle b = new Bundle();
					b.putParcelable("virtuoso_file", asset);
					observer.saveFileState(owner, b, true);
					b.putInt("failure_reason", reason);
					control.setStatus(6, b);
					break;
				}

				case 19:
				case 20:
				{
					asset.setDownloadStatus(downloadStatusFor(reason, false));
					Bundle b = new Bundle();
					b.putInt("failure_reason", reason);
					b.putParcelable("virtuoso_file", asset);
					control.setStatus(4, b);
					break;
				}

				case 21:
				case 23:
				case 24:
				{
					asset.setDownloadStatus(downloadStatusFor(reason, false));
					Bundle b = new Bundle();
					b.putInt("failure_reason", reason);
					b.putParcelable("virtuoso_file", asset);
					control.reportErrorStatus(b);
					break;
				}

				case 22:
				{
					updateStatus(1);
					Bundle b = new Bundle();
					b.putInt("failure_reason", reason);
					b.putParcelable("virtuoso_file", asset);
					control.setStatus(4, b);
					// Unlike case 3, this resume does not check downloadBlockReason.
					control.InternalResume();
					break;
				}

				case 520:
				{
					updateStatus(1);
					// 520 is reported as reason 22, but unlike case 22 it does not trigger
					// InternalResume.
					asset.setDownloadStatus(downloadStatusFor(22, false));
					Bundle b = new Bundle();
					b.putInt("failure_reason", 22);
					b.putParcelable("virtuoso_file", asset);
					control.setStatus(4, b);
					break;
				}

				case 6:
				case 8:
				case 9:
				case 10:
				case 27:
				case 518:
				{
					// The download status is derived from the raw 518, while observers are told 7.
					int failureReason = (reason == 518 ? 7 : reason);
					asset.setDownloadStatus(downloadStatusFor(reason, false));
					Bundle b = new Bundle();
					b.putInt("failure_reason", failureReason);
					b.putParcelable("virtuoso_file", asset);
					// The error category is attached only when one was recorded.
					if(errorCategory!=null)
						errorCategory.addToBundle(b);
					control.reportErrorStatus(b);
					break;
				}

				case 7:
				case 12:
				{
					asset.setDownloadStatus(downloadStatusFor(reason, false));
					Bundle b = new Bundle();
					b.putInt("failure_reason", reason);
					b.putParcelable("virtuoso_file", asset);
					if(errorCategory!=null)
						errorCategory.addToBundle(b);
					control.setStatus(4, b);

					//Checking if unsuccessful download is related to connectivity issues
					ConnectivityManager connectivityManager = (ConnectivityManager)
							state.context.getSystemService("connectivity");
					NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
					// Inside this branch the system reports an active connection. If the owner's
					// monitor still reports no connection, a delayed resume is tried only when
					// nothing blocks downloads, and the wifi reset is always skipped.
					if(activeNetwork!=null && activeNetwork.isConnected())
					{
							IConnectivityMonitor.INetworkInfo networkInfo = owner.networkInfo;
							if(networkInfo != null && !networkInfo.isConnected())
							{
								if(activeNetwork.isConnected() && owner.downloadBlockReason() == 0)
								{
									if(Logger.shouldLog(3))
									{
										Logger.d("Completion with network block and available network - trying internal resume");
									}
									control.delayedInternalResume();
								}
								return;
							}
							// Here activeNetwork is connected, so only the starvation window
							// decides this. Within 30000 ms (30 s) of starvationStart a delayed
							// resume is tried. After that, the wifi reset below runs instead.
							if ((!activeNetwork.isConnected() && !activeNetwork.isAvailable())
									||(System.currentTimeMillis() - owner.starvationStart) <= 30000L)
							{
								if (Logger.shouldLog(3))
								{
									Logger.d("Completion with network block and working network - trying internal resume");
								}
								control.delayedInternalResume();
								return;
							}
							if(Logger.shouldLog(3))
							{
								Logger.d("Long term network availability issue - requesting wifi reset on eng file");
							}
							LocalWifiMonitor.reset();
					}
					else
					{
						if (Logger.shouldLog(3))
						{
							Logger.d("Completion with network block and unavailable network - no action taken");
						}
					}
					break;
				}

				default:
					break;
			}
		}

		private int downloadItem2()
		{
			if(Logger.shouldLog(3)){
				Logger.d( "c[ " + state.assetId + "] DownloadItem" );
			}
			// Marks byte counting as active for this attempt. Only the segmented path clears it
			// afterwards.
			byteCounter.active = true;
			//when download attempt started permissions and network/battery settings are checked
			control.requestPermissionChecks();
			// Reads whether the current network is cellular, for the byte-ignoring choice below
			// and for logging.
			int netStat = CommonUtil.NetworkHelpers.isCell(state.context) ? 1 : 0;
			CommonUtil.NetworkHelpers.logNetwork(state.context);

			// netStat is 1 on cell and 0 otherwise, so ignoreBytes is 1 off cell and 0 on cell.
			// Both download paths receive it.
			int ignoreBytes = netStat ^ 1;

			if(Logger.shouldLog(3))
			{
				if(netStat != 0)
					Logger.d("USING CELL NETWORK");
				else Logger.d("USING WIFI NETWORK");
			}

			// first do any last minute checks on if we have already been asked to stop by the queue or other
			// actors.
			if(stop.isSet())
			{
				int stopCode = stop.stopCode;
				int errorCount = stop.errorCount;
				if(Logger.shouldLog(3))
					Logger.d( "downloadItem(): Download being stopped: " + stopCode );
				control.removeHandlerPermissionCheck();
				return mapStatus(stopCode, errorCount);
			}
			if(owner.downloadBlockReason()!=0)
			{
				int downloadBlockReason = owner.downloadBlockReason();
				if(Logger.shouldLog(4))
					Logger.i("Downloads not permitted: " + downloadBlockReason);

				control.removeHandlerPermissionCheck();
				return download(downloadBlockReason);
			}

			if(active)
			{
				((CnCDependancyExecutor) owner.threadPool).ResetPlacementTracker();
			}

			int retStatus;

			try
			{
				if(active) {
					state.longMeter.markStart();
					state.stallMeter.markStart();
					state.downloadSpeed.reset();
					state.downloadSpeed.markStart();
				}
				// Download start is recorded at most once per listener, and only while the
				// backplane feature is enabled.
				if( !serverSettings.getBackplaneFeatureDisabled() && !backplaneInit )
				{
					backplaneInit = true;
					recordDownloadStart();
				}

				// Process the asset.
				if( (asset.getType() == 1) ||
						(asset.getType() == 9) )
				{
					if(Logger.shouldLog(3))
						Logger.d( "com.briridor.virtuososdk.TIMED_DOWNLOAD Start SINGLE " + ((new Date().getTime()))/1000L );

					retStatus = 0;
					// Each throughput drop (516) restarts the file download with a fresh flag.
					// There is no limit on the number of retries.
					do
					{
						if(retStatus == 516 && Logger.shouldLog(3))
							Logger.d("file download returned THROUGHPUT_DROP");
						retStatus = performDownload(ignoreBytes, new AtomicBoolean(false));
					} while (retStatus == 516);

					// The stop is cleared once the attempt ends so it does not carry over to the
					// next item.
					if (stop.isSet() ){
						stop.reset();
					}
					if(Logger.shouldLog(3))
						Logger.d( "com.briridor.virtuososdk.TIMED_DOWNLOAD Stop SINGLE " + ((new Date().getTime()))/1000L );
				}
				else if( (asset.getType() == 4) ||
						 (asset.getType() == 10) )
				{
					if(Logger.shouldLog(3)){
						Logger.d( "com.briridor.virtuososdk.TIMED_DOWNLOAD Start HLS " + ((new Date().getTime()))/1000L );
						Logger.d( "DWLDMonitor Start HLS " + new Date());
					}

					CountDownLatch latch = new CountDownLatch(1);
					runSegmentDownloads((IEngVSegmentedFile) asset, ignoreBytes, latch);

					try {
						// An interruption is logged and not rethrown. The status is then read from
						// counter whatever its state.
						latch.await();
					} catch (InterruptedException e) {
						if(Logger.shouldLog(3))
						{
							Logger.d("Handled exception " + e.getClass().getSimpleName());
						}
					}

					if (stop.isSet()){
						stop.reset();
					}
					retStatus = counter.get();

					byteCounter.active = false;
					if(Logger.shouldLog(3)){
						Logger.d( "com.briridor.virtuososdk.TIMED_DOWNLOAD Stop HLS " + ((new Date().getTime()))/1000L );
						Logger.d( "DWLDMonitor END HLS "  +new Date());
						Logger.d( "END DOWNLOAD total reserved storage unaccounted " + state.averageRate);
						Logger.d( "END DOWNLOAD total reserved cell unaccounted" + state.consumedRate);

					}
				}
				else{
					Logger.e("c[ " + state.assetId + "] downloadItem invalid contentType[" + asset.getType() + "]");
					// Types other than 1, 9, 4 and 10 throw, and the finally block still removes
					// the permission check.
					throw( new RuntimeException("Invalid item for download") );
				}
			}
			finally
			{
				control.removeHandlerPermissionCheck();
			}

			return retStatus;
		}


		private void recordCompletionEvent(int completionStatus){
			// No event is recorded unless this listener is active.
			if(!active){
				return;
			}
			// Clock milliseconds are converted to seconds before subtracting, so creation time is
			// treated as seconds. For example, a clock of 1700000100000 ms and a creation time of
			// 1700000000 give 100 s, truncated to int when recorded.
			double timeDelta =((CommonUtil.getDIAssetHelper().getClock().time()/1000.0) - asset.getCreationTime());
			IEngVAsset current = asset;
			// Duration is only known for segmented assets; plain files report 0.
			long assetDuration = current instanceof ISegmentedAsset ? ((ISegmentedAsset)current).getDuration() : 0L;
			eventRepository.createDownloadCompleteEvent(asset.getAssetId(), asset.getUuid(), (long) asset.getCurrentSize() ,assetDuration ,(int)timeDelta);

		}


		/**
		 * Sets the fixed request headers used for downloads
		 *
		 * @param connection The HttpURLConnection object
		 */
		protected void applyRequestHeaders(HttpURLConnection connection)
		{
			// Identity encoding asks the server not to compress, so transferred bytes match the
			// stored content.
			connection.setRequestProperty("Accept-Encoding", "identity");
			connection.setRequestProperty("Connection", "Keep-Alive");
		}

		protected void applyCustomHeaders(HttpURLConnection connection, Bundle b)
		{
			//Apply custom request headers
			if(b != null)
			{
				// Every key is read as a string and used as a header. A null bundle adds nothing.
				for(String key: b.keySet())
				{
					setHeader(connection, key, b.getString(key));
				}
			}
		}


		/**
		 * Performs a head request to prefetch the file size for the given segment
		 *
		 * @param fs
		 * 			the segment object
		 * @return
		 * 			the expected size of the segment, or -1 if it could not be fetched
		 */
		private double prefetchSegmentSize2(IEngVirtuosoFileSegment fs)
		{
			HttpURLConnection conn = null;
			try
			{
				URL url = new URL(fs.getRemotePath());
				conn = openConnection(url);

				// Headers are added in order: downloader bundle, then asset, then segment.
				addRequestHeaders(conn,bundle);
				addRequestHeaders(conn, asset.getCustomHeaders());
				addRequestHeaders(conn,fs.getCustomHeaders());

				conn.setRequestMethod("HEAD");
				conn.connect();

				int response = conn.getResponseCode();
				// Only a 2xx response sets the expected size. Any other response or an exception
				// returns -1.0 and leaves the segment unchanged.
				if( response >= 200 && response < 300 ) {
					double length = getContentLength(conn, true);
					fs.setExpectedSize(length);
					return length;
				}
			}
			catch (Exception ex)
			{
				Logger.w("Encountered issue while trying to prefetch size on low segment count asset: " + ex.getMessage());
			}
			finally
			{
				// The connection is released on every path, including after exceptions.
				if(conn != null)
				{
					closeUnusedStream(conn);
					conn.disconnect();
				}
			}
			return -1.0;
		}
	}
}
