package com.briridor.virtuososdk.download;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.net.security.VSInternalExtension;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalServerSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCDependancyExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadPoolExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.INamedRunnable;
import com.briridor.virtuososdk.internal.interfaces.concurrent.NamedRunnable;
import com.briridor.virtuososdk.internal.interfaces.concurrent.OrderedBlockingDeque;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloadProvider;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import com.briridor.virtuososdk.internal.interfaces.downloader.IThroughput;
import com.briridor.virtuososdk.monitor.MemoryMonitor;
import com.briridor.virtuososdk.utility.CommonUtil;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Also implements RejectedExecutionHandler, so it can receive tasks that an executor rejects.
 */
public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler
{
	// Runs the segment download tasks
	ExecutorService segmentExecutor;
	CnCThreadPoolExecutor downloadExecutor;
	ExecutorService executorService;
	ExecutorHook executorHook;
	VirtuosoEngineStatus engineStatus = null;
	private Bundle extras = new Bundle();
	private final AtomicReference stateReference = new AtomicReference<>(null);
	private boolean started = false;
	int activeCount = 0;
	// Dependency tasks of the segments currently being downloaded
	List dependencies = new ArrayList<>();
	private DownloadState downloadState;
	private IDownloadProvider downloadProvider;
	private IInternalServerSettings serverSettings;
	OrderedBlockingDeque downloadQueue;
	// Guards the dependencies list
	CnCReentrantLock dependencyLock;
	CnCReentrantLock.AwaitableCondition dependencyCondition;
	private CnCReentrantLock lock;
	private Condition condition;

	/**
	 * Keeps track of the transfer rate.
	 */
	static class ThroughputMeter implements IThroughput
	{
		private double totalBytes =0;
		private long activeMillis =0;
		private long lastTime=0;

		/**
		 * Upper limit of the measured period; once reached the totals start again.
		 */
		private long maxActiveMillis =Long.MAX_VALUE;

		ThroughputMeter()
		{
			maxActiveMillis =Long.MAX_VALUE;
		}

		public synchronized void addBytes(long bytes)
		{
			long now = new Date().getTime();
			// Once the measured period reaches maxActiveMillis, the totals restart and the bytes
			// of this call are not counted. lastTime still moves to now.
			if (activeMillis >=maxActiveMillis)
			{
				totalBytes = 0;
				activeMillis = 0;
			}
			else
			{
				activeMillis += (now - lastTime);
				totalBytes += bytes;
			}
			lastTime = now;
		}

		public void markStart()
		{
			// Sets the start of the first interval. Call this before the first addBytes, since
			// lastTime otherwise starts at 0.
			lastTime = new Date().getTime();
		}

		/**
		 * Returns the throughput in megabits per second
		 */
		@Override
		public double mbs()
		{
			long activeSeconds = (activeMillis / 1000);
			if (activeMillis > 0)
			{
				// 1024 * 128 bytes make one megabit, so the result is in megabits per second. For
				// example, 2,621,440 bytes over 10,000 ms give 20 / 10 = 2.0. activeSeconds counts
				// whole seconds, truncated from the milliseconds.
				return totalBytes / (1024.0 * 128.0) / activeSeconds;
			}

			return 0;
		}

		ThroughputMeter(long millisInThreshold)
		{
			maxActiveMillis =millisInThreshold;
		}

		public void reset(){
			// lastTime is left as is, so the next addBytes measures from the previous call or from
			// markStart.
			activeMillis = 0;
			totalBytes = 0;
		}
	}

	static class DependantTaskRunner implements Runnable
	{
		private final Runnable task;
		private final ThreadPoolExecutor executor;
		private final CnCReentrantLock lock;

		DependantTaskRunner(Runnable task, ThreadPoolExecutor executor, CnCReentrantLock lock)
		{
			this.task =task;
			this.executor=executor;
			this.lock = lock;
		}

		@Override
		public void run()
		{
			// Only DependantTask instances are resubmitted; other tasks are ignored. The wrapped
			// runnable must be a DownloadProgressRunnable, since it is cast without a check.
			if (task instanceof CnCDependancyExecutor.DependantTask){
				try
				{
					lock.lock();
					DownloadProgressRunnable r = (DownloadProgressRunnable) ((CnCDependancyExecutor.DependantTask)task).Runnable();
					// The task is marked as resubmitted while the lock is held, before it goes
					// back to the executor.
					r.setResubmitted(true);
					executor.submit(r);
				}
				finally
				{
					lock.unlock();
				}
				return;
			}
		}
	}

	static class DependencyPredicate implements CnCReentrantLock.Predicate
	{
		private List dependencies = null;

		public DependencyPredicate(List accessList)
		{
			this.dependencies = accessList;
		}

		@Override
		public boolean complete(Object dependantTask)
		{
			return complete((DependencyTask)dependantTask);
		}

		public boolean complete(DependencyTask task)
		{
			// A task with dependencies is complete only when no entry in the list blocks it. A
			// task without dependencies is always complete.
			if (task.hasDependencies())
			{
				for (DependencyTask dep : (List<DependencyTask>)dependencies)
				{
					if (task.blocks(dep))
					{
						Logger.dev( "Dependancy : " + dep + " not yet complete for " + task);
						return false;
					}
				}
				Logger.dev("Dependancies for " + task + "completed ");
			}
			return true;
		}
	}

	private static class ListenerHolder
	{
		public DownloaderImpl owner;
		public SegmentUpdateListener listener;
	}

	private static class ByteCounter
	{
		boolean completed = false;
		long totalBytes = 0L;
		int count = 0;

		/**
		 * Only addBytes is synchronized; completed and count are read and written without a lock.
		 */
		public synchronized void addBytes(long bytes)
		{
			totalBytes += bytes;
		}
	}

	/**
	 * Download thread of a single asset.
	 */
	static class SegmentUpdateListener extends Thread
	{
		// Overall download status shared with the segment workers
		private AtomicInteger counter = new AtomicInteger();
		
		//The boolean indicating whether the download should stop or not
		private AtomicBoolean stopRequested = new AtomicBoolean(false);

		// Status used when the download was stopped
		private Integer abortStatus = null;

		// Set when the file has fewer segments than the configured threshold
		private boolean downloading = false;
		
		private CountDownLatch latch;

		private DownloaderImpl owner;

		//The download state information
		private final DownloadState state;

		private final IDownloaderControl control;

		//The byte counter
		private final ByteCounter byteCounter;

		private final DownloadStop stop;
		
		private Bundle bundle;

		private final IInternalServerSettings serverSettings;
		private IInternalSettings settings;
		private IEventRepository eventRepository;
		private IEngVAsset asset;
		private MemoryMonitor memoryMonitor;
		private boolean active;

		private VSInternalExtension extension;
		/**
		 * Updates the current size of media and metadata assets and reports the change.
		 */
		private void updateSize(double m)
		{
			// Only asset types 1 and 9 have their current size updated and reported.
			if(asset.getType() != 1 && asset.getType() != 9)
			{
				return;
			}
			asset.setCurrentSize(m);
			owner.addAssetUpdateMessage(asset,this);
		}

		/**
		 * Attempts to retrieve the file-name from the HTTP-Headers
		 * @param conn The connection to check for the file-name header
		 * @return String The retrieved or null if no such header is available
		 */
		private String getFileNameFromHeader(URLConnection conn) {
			String str = conn.getHeaderField("Content-Disposition");
			if (TextUtils.isEmpty(str)) {
				return null;
			}
			final String FILENAME = "filename=";
			int position = str.indexOf(FILENAME);
			if (position > 0) {
				// also skip the opening quote
				position += FILENAME.length() + 1;
				// Expects a quoted value: the + 1 above skips the opening quote, and the name ends
				// at the next quote. For example, attachment; filename="movie.mp4" gives
				// movie.mp4.
				if (position < str.length()) {
					String fileName = str.substring(position).trim();
					return fileName.substring(0, fileName.indexOf('"'));
				}
			}
			return null;
		}

		private String fixUrl(String assetUrl) {
			try {
				URL url = new URL(assetUrl);
				// toURI rejects some strings that URL accepts, such as ones with unescaped spaces.
				// A string that passes both checks is returned unchanged.
				url.toURI();
				return assetUrl;
			} catch (Exception e) {
				Logger.w("Illegal URL attempting to fix: " + assetUrl);
			}

			Uri.Builder builder = new Uri.Builder();
			try {
				Uri uri = Uri.parse(assetUrl);
				String scheme = uri.getScheme();
				String auth = uri.getAuthority();
				String path = uri.getPath();

				builder.scheme(scheme).authority(auth).path(path);

				Set<String> queryKeys = getQueryKeys(uri);

				for ( String key : queryKeys)
				{
					String param = uri.getQueryParameter(key);
					// Values are decoded before appending because appendQueryParameter encodes
					// them again. Keys come from a HashSet, so parameter order is not kept, and a
					// repeated key keeps only its first value.
					builder.appendQueryParameter(key, android.net.Uri.decode(param));
				}

				String returl = builder.toString();
				Logger.w("Fixed URL: " + returl);
				return returl;
			} catch (Exception e) {
				//use original url
			}
			// Any failure while rebuilding leaves the original string in use.
			return assetUrl;
		}

		private Set<String> getQueryKeys(Uri uri)
		{
			Set<String> keys = new HashSet<String>();
			if ( uri != null)
			{
				String query = uri.getQuery();
				String[] pairs = query.split("&");
				if ( pairs != null )
				{
					for ( String pair : pairs)
					{
						String[] splits = pair.split("=");
						if ( splits != null )
						{
							keys.add(splits[0]);
						}
					}
				}
			}
			return keys;
		}

		private int mapStatus(int status, int statusCode) {
			switch (status) {
				case 0:
					switch (statusCode) {
						case 2:
							return 15;
						case 3:
							return 16;
						case 4:
							return 17;
					}
					break;
				case 1:
					return 1;
				case 2:
					return 3;
				case 3:
					return 4;
				case 4:
					return 5;
				case 5:
					return 2;
				case 6:
					break;
				case 7:
					return 7;
				case 8:
					return 19;
				default:
					return 14;
			}
			// Status 6 ends here, as does status 0 with a status code other than 2, 3 or 4.
			// Unlisted statuses give 14.
			return 18;
		}

        private int mapErrorCode(int httpErrorCode, boolean useHeaderRestrictions)
        {
			switch (httpErrorCode)
            {
                case 0: return 10;
                case 6: return 4;
                case 8: return 5;
                case 9: return 6;
                case 10: return 7;
                case 12: return 3;
                case 13:
                case 17: return 11;
                case 16: return 5;
                case 19: return 12;
                case 20: return 13;
                case 21: return 14;
                case 23: return 16;
                case 24: return 17;
                case 27: return 18;
                case 515: return 5;
                case 518: return 4;
            }
            // Unlisted codes map to 1. Several codes share a result; for example, 8, 16 and 515
            // all give 5.
            return 1;
        }

		/**
		 * Hands the segments of a segmented file to the segment executor, limiting the
		 * number of prepared tasks.
		 */
		private class SegmentLoader
		{
			private final HashSet loadedSegments = new HashSet<>(DownloadSpec.Instance().getMaxPreparedThreads() * 2);
			private AtomicBoolean abort = new AtomicBoolean(false);
			private final AtomicInteger activeWorkers = new AtomicInteger(0);
			private final AtomicInteger createdCount = new AtomicInteger(0);
			private final AtomicInteger preparedCount = new AtomicInteger(0);
			private final ReentrantLock preparedLock = new ReentrantLock();
			private final Condition preparedCondition = preparedLock.newCondition();
			private IEngVSegmentedFile file;
			private int mode;
			private CountDownLatch completionLatch;

			public SegmentLoader(IEngVSegmentedFile file, int mode, CountDownLatch completionLatch)
			{
				this.file = file;
				// The error count is per file and starts from zero for each loader, since
				// maxSegmentErrors is compared against it.
				file.resetSegmentErrorCount();
				this.mode = mode;
				this.file.initDownloadSegmentProvider();
				downloading = this.file.getTotalSegments() < state.config.segmentThreshold;
				this.completionLatch = completionLatch;
			}

			synchronized IEngVirtuosoFileSegment nextSegment()
			{
				return file.getNextDownloadSegment(CommonUtil.getApplicationContext(), loadedSegments);
			}

			public void loadSegments()
			{
				Logger.dev(" STARTING DOWNLOAD for total segs " + file.getTotalSegments());
				// Counts the loader as a worker. Otherwise tasks that finish early could see zero
				// active workers and release the latch while segments are still being submitted.
				activeWorkers.incrementAndGet();
				while (true)
				{
					IEngVirtuosoFileSegment segment = nextSegment();
					if (segment == null || abort.get() || stopRequested.get())
					{
						break;
					}
					// Segments already in the loaded set are skipped, and the next one is
					// requested.
					if (loadedSegments.contains(segment.getId()))
					{
						Logger.dev(" Fragment already in loaded set :" + segment.getId());
						continue;
					}
					Logger.dev(" Fragment not loaded adding " + segment.getId() + " to loaded set");
					loadedSegments.add(segment.getId());
					createdCount.incrementAndGet();
					String name = "Segment-dwld_" + file.getId() + "_" + segment.getId() + "_" + createdCount.get();
					Logger.dev(name + " loading Download runnable " + createdCount.get());
					submitSegment(segment, name);
					Logger.dev(name + " loaded Download runnable " + createdCount.get());
				}
				if (activeWorkers.decrementAndGet() <= 0)
				{
					int queued = preparedCount.get();
					Logger.dev("ACTIVE WORKERS COMPLETE, queue size: " + queued);
					if (queued <= 0)
					{
						Logger.d("Signalling complete from main thread");
						completionLatch.countDown();
					}
				}
				// When no segment was submitted at all, the latch is released here as well.
				if (createdCount.get() == 0)
				{
					completionLatch.countDown();
				}
			}

			public void submitSegment(IEngVirtuosoFileSegment segment, String name)
			{
				preparedLock.lock();
				try
				{
					// Caps the tasks that are prepared but not finished at getMaxPreparedThreads.
					// Each finishing task decrements preparedCount and signals preparedCondition,
					// which wakes this wait.
					while (preparedCount.get() >= DownloadSpec.Instance().getMaxPreparedThreads())
					{
						Logger.dev(name + " waiting max created = " + preparedCount.get());
						preparedCondition.await();
					}
					Logger.dev(name + " creating = " + createdCount.get());
					preparedCount.incrementAndGet();
					SegmentDownloadTask task = new SegmentDownloadTask(completionLatch, segment, file, createdCount.get(),
							new INamedRunnable.AssetDescriptor(segment.getId(), file.getId()), abort, stopRequested, counter,
							preparedCondition, preparedCount);
					// The dependency is registered before the task is submitted, so
					// DependencyPredicate sees it for the whole run. The task removes an equal
					// DependencyTask in its finally block.
					owner.dependencyLock.lock();
					owner.dependencies.add(new DependencyTask(segment.getId(), 15));
					owner.dependencyLock.unlock();
					owner.segmentExecutor.submit(task);
				}
				catch (Exception e)
				{
					// If the wait is interrupted or anything else fails, this returns without
					// submitting the segment. The segment stays in loadedSegments.
					return;
				}
				finally
				{
					preparedLock.unlock();
				}
			}

			public void start()
			{
				memoryMonitor.updateTotals(state.context);
				if (Logger.shouldLog(4))
				{
					Logger.i("Download begin memory: " + memoryMonitor.toString());
				}
				counter.set(0);
				loadSegments();
			}

			// Status codes that count as segment errors and may be retried
			private boolean isRetryable(int status)
			{
				switch (status)
				{
					case 6:
					case 8:
					case 9:
					case 10:
						return true;
					default:
						return false;
				}
			}

			class SegmentDownloadTask extends NamedRunnable
			{
				final CountDownLatch doneLatch;
				final IEngVirtuosoFileSegment segment;
				final IEngVSegmentedFile segmentedFile;
				final int index;
				final AtomicBoolean abortFlag;
				final String taskName;
				final AtomicInteger status;
				final AtomicBoolean stopFlag;
				final Object waitCondition;
				final AtomicInteger pendingCount;

				protected SegmentDownloadTask(CountDownLatch doneLatch, IEngVirtuosoFileSegment segment,
						IEngVSegmentedFile segmentedFile, int index, INamedRunnable.AssetDescriptor descriptor,
						AtomicBoolean abortFlag, AtomicBoolean stopFlag, AtomicInteger status, Object waitCondition,
						AtomicInteger pendingCount)
				{
					super("Segment-dwld_" + descriptor.Parent_Id + "_" + descriptor.Asset_Id + "_" + index + "_", 2,
							descriptor, null);
					this.doneLatch = doneLatch;
					this.segment = segment;
					this.segmentedFile = segmentedFile;
					this.index = index;
					this.abortFlag = abortFlag;
					this.taskName = Name();
					this.status = status;
					this.stopFlag = stopFlag;
					this.waitCondition = waitCondition;
					this.pendingCount = pendingCount;
				}

				@Override
				public void run()
				{
					// Balanced by the decrement in the finally block. The loader holds its own
					// count while it submits, so the count cannot reach zero before submission is
					// done.
					int actives = SegmentLoader.this.activeWorkers.incrementAndGet();
					if (Logger.shouldLog(2))
					{
						Logger.v(taskName + " starting runnable actives = " + actives + " current: " + index);
						Logger.dev(taskName + " download start free runtime mem kb "
								+ SegmentUpdateListener.this.memoryMonitor.getRuntimeFreeKb());
					}
					// Wait while the download executor has a long queue
					for (int size = SegmentUpdateListener.this.owner.downloadExecutor.getQueue().size();
							size > 300L && !abortFlag.get() && !stopFlag.get();
							size = SegmentUpdateListener.this.owner.downloadExecutor.getQueue().size())
					{
						try
						{
							// Interrupts are ignored. The wait ends only when the queue drops to
							// 300 or less, or on abort or stop.
							Thread.sleep(100L);
						}
						catch (InterruptedException e)
						{
						}
					}
					// Tags socket traffic from this thread for TrafficStats accounting.
					TrafficStats.setThreadStatsTag(-301989888);
					try
					{
						if (abortFlag.get())
						{
							if (Logger.shouldLog(2))
							{
								Logger.v("Skipping download on abort");
							}
						}
						else
						{
							int fragmentStatus = 0;
							// 516: throughput dropped, the segment is downloaded again
							do
							{
								if (fragmentStatus == 516 && Logger.shouldLog(3))
								{
									Logger.d("fragment download returned THROUGHPUT_DROP");
								}
								fragmentStatus = SegmentUpdateListener.this.downloadSegment(SegmentLoader.this.file, segment,
										SegmentLoader.this.mode, abortFlag);
								if (Logger.shouldLog(2))
								{
									Logger.v("fragment download returned abort= " + abortFlag.get() + " mstatus: "
											+ status.get() + " fstatus: " + fragmentStatus);
								}
							}
							while (fragmentStatus == 516 && !abortFlag.get()
									&& !SegmentUpdateListener.this.stopRequested.get());

							if (Logger.shouldLog(2))
							{
								Logger.dev(taskName + " download end free runtime mem kb "
										+ SegmentUpdateListener.this.memoryMonitor.getRuntimeFreeKb());
								Logger.v("fragment download returned abort= " + abortFlag.get() + " mstatus: "
										+ status.get() + " fstatus: " + fragmentStatus);
							}
							// After a stop request, the segment result is replaced by the
							// listener's abort status, so every stopped task reports the same
							// status.
							if (stopFlag.get())
							{
								fragmentStatus = SegmentUpdateListener.this.abortStatus;
							}
							if (!abortFlag.get())
							{
								Logger.dev(taskName + " Updating Download runnable status : " + fragmentStatus);
								if (fragmentStatus != 0)
								{
									// Only retryable statuses raise the shared error count. Other
									// statuses are judged against the current count, which stays
									// unchanged.
									int segmentErrorCount = segmentedFile.getSegmentErrorCount();
									boolean retryable = isRetryable(fragmentStatus);
									int errorCount = retryable ? segmentedFile.incrementAndGetSegmentErrorCount()
											: segmentErrorCount;
									// A failure aborts the whole file when the segment is an
									// encryption segment, when the status is not retryable, or
									// when the retryable error count has passed maxSegmentErrors.
									// With maxSegmentErrors 3, the fourth retryable error aborts.
									// compareAndSet(0, ...) keeps only the first failing status.
									if ((segment.isEncryptionSegment() || !retryable
											|| SegmentUpdateListener.this.state.maxSegmentErrors < errorCount)
											&& status.compareAndSet(0, fragmentStatus))
									{
										if (Logger.shouldLog(2))
										{
											Logger.v("Aborting Updating Download runnable " + taskName + " status : "
													+ status.get());
										}
										// Setting the shared abort flag makes tasks that have not
										// started skip their download. It also stops the loader
										// from submitting more segments.
										if (abortFlag.compareAndSet(false, true) && Logger.shouldLog(3))
										{
											Logger.d("Aborting Updating Download runnable status : " + taskName);
										}
										segmentedFile.setStatusCode(segment.getLastStatusCode());
									}
								}
							}
						}
					}
					catch (Exception e)
					{
						Logger.e("exception on fragment ", e);
					}
					finally
					{
						SegmentUpdateListener.this.owner.dependencyLock.lock();
						SegmentUpdateListener.this.owner.dependencies.remove(new DependencyTask(segment.getId(), 15));
						SegmentUpdateListener.this.owner.dependencyLock.unlock();
						pendingCount.decrementAndGet();
						if (Logger.isPriority(2))
						{
							int workers = SegmentLoader.this.activeWorkers.get();
							// activeWorkers is decremented only further down, hence the minus one.
							Logger.v("finally for " + taskName + " active workers @ " + (workers - 1));
							Logger.dev("worker finished with abort " + abortFlag.get() + " mstatus: (" + status.get()
									+ ") " + CommonUtil.FileDownloadCompletion.FriendlyReason(status.get()));
						}
						// Wakes the loader if it is waiting for a free prepared slot.
						SegmentLoader.this.preparedLock.lock();
						try
						{
							SegmentLoader.this.preparedCondition.signalAll();
						}
						finally
						{
							SegmentLoader.this.preparedLock.unlock();
						}
						// Each task counted itself in activeWorkers when it started. The last one
						// to finish releases the latch, but only if no prepared task is left.
						if (SegmentLoader.this.activeWorkers.decrementAndGet() <= 0)
						{
							int queued = pendingCount.get();
							Logger.dev("ACTIVE WORKERS COMPLETE, queue size: " + queued);
							if (queued <= 0)
							{
								Logger.d("Signalling complete from " + taskName);
								doneLatch.countDown();
							}
						}
					}
				}

				@Override
				public SegmentDownloadTask Runnable()
				{
					// Always returns null.
					return null;
				}
			}
		}
	}
}
