package com.briridor.virtuososdk.download;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Parcelable;

import com.briridor.common.Common;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.IPrepareURLObserver;
import com.briridor.virtuososdk.exceptions.UnhandledDownloadException;
import com.briridor.virtuososdk.interfaces.toolkit.VirtuosoContentBox;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.IInternalServerSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.internal.interfaces.IRegistryInstance;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCDependancyExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadFactory;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadPoolExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.OrderedBlockingDeque;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloadProvider;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloaderCleanupObserver;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloaderObserver;
import com.briridor.virtuososdk.internal.interfaces.downloader.ISecondaryDownloaderObserver;
import com.briridor.virtuososdk.internal.interfaces.downloader.IThroughput;
import com.briridor.virtuososdk.manager.PermissionManager;
import com.briridor.virtuososdk.monitor.IBatteryMonitor;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Main implementation of the downloader.
 *
 */
public final class DownloaderImpl  implements IDownloader, IDownloaderControl, RejectedExecutionHandler {

	// thread pool used for downloads
	ExecutorService executor;
	// extended executor
	CnCThreadPoolExecutor threadPool;
	// single thread executor for rejected tasks
	ExecutorService downloadExecutor;
	// hook used by the update executor
	ExecutorHook hook;

	VirtuosoEngineStatus engineStatus = null;

	// bundle to pass to download provider
	private Bundle bundle = new Bundle();

	// current download thread and secondary download thread
	private final AtomicReference<SegmentUpdateListener> currentThread = new AtomicReference<SegmentUpdateListener>(null);
	private final AtomicReference<SegmentUpdateListener> pendingError = new AtomicReference<SegmentUpdateListener>(null);

	// paused?
	private boolean paused = false;

	int counter = 0;

	// effective expiry of the asset being downloaded
	long bytesDownloaded = 0L;

	private final Object lock2 = new Object();

	List dependencies = new ArrayList<>();
	List deferredTasks = new ArrayList<>();

	private HandlerThread handlerThread;
	private Handler handler;

	// Interface to downloader-specific state
	private DownloadState state = null;

    // Interface to download provider
    private IDownloadProvider provider;

	// Interface to the download engine database table
	private IRegistryInstance registry;

	// Interface to the singleton settings
	private IInternalSettings settings;

	// Interface to the server settings
	private IInternalServerSettings serverSettings;

	// Interface to the event repository
	private IEventRepository eventTable = null;

	// Interface to battery monitoring
	private IBatteryMonitor battery_monitor;

	OrderedBlockingDeque queue;
	CnCReentrantLock queueLock;
	CnCReentrantLock.AwaitableCondition awaitCondition;
	private CnCReentrantLock lock;
	private Condition condition;

	static class ThroughputMeter implements IThroughput
	{
		private double totalBytes = 0.0;
		private long activeMillis = 0;
		private long lastTime = 0;
		private long maxActiveMillis;
		
		ThroughputMeter()
		{
			maxActiveMillis = Long.MAX_VALUE;
		}

		/**
		 * Each call adds the time since the previous call (or since markStart) to the active time,
		 * so the rate counts only the periods in which bytes were reported.
		 */
		synchronized public void addBytes(long val)
		{
			long now = (new Date()).getTime();
			// When the window is full, both totals restart at zero and this call's bytes are not
			// counted. With the default limit of Long.MAX_VALUE this never happens.
			if (activeMillis >= maxActiveMillis)
	    	{
				totalBytes = 0.0;
				activeMillis = 0;
	    	}
			else
			{
		    	activeMillis += (now - lastTime);
		    	totalBytes = totalBytes + val;
			}
			lastTime = now;
		}
		
		/**
		 * Call this before the first addBytes. Otherwise the first interval is measured from
		 * lastTime's initial 0, which adds a huge span of active time.
		 */
		public void markStart()
		{
			lastTime = (new Date()).getTime();
		}
		
		@Override
		public double mbs()
		{
			double speed = 0.0;
	    	long totalms = activeMillis;
	    	long totalsec = totalms/1000L;
	    	if (totalsec > 0)
	    	{
	    		// Divides bytes by 128*1024 (131072) to give megabits per second. For example,
	    		// 2,621,440 bytes over 10 whole active seconds is 20 / 10 = 2.0. Seconds are
	    		// truncated, so it returns 0.0 until at least 1000 ms of active time has built up.
	    		speed = (totalBytes / (double)(128L*1024L)) / (double)totalsec;
	    	}
			return speed;
		}

		ThroughputMeter(long val)
		{
			maxActiveMillis = val;
		}
		
		public void reset()
		{
			activeMillis = 0;
			totalBytes = 0.0;
		}
	}

    /**
     * Runnable used to actually run tasks in the queue
     *
     */
	static class DependantTaskRunner implements Runnable
	{
		private final Runnable task;
		private final ThreadPoolExecutor executor;
		private final CnCReentrantLock lock;

		/**
		 * Constructor for runner
		 * @param task The task to run
		 * @param exe The executor
		 * @param lock The queue lock
		 */
		DependantTaskRunner(Runnable task, ThreadPoolExecutor exe, CnCReentrantLock lock)
        {
			this.task = task;
			this.executor = exe;
			this.lock = lock;
        }
        
		/**
		 * called by executor when the task is ready to finish the dependency
		 * and schedule the real action
		 */
		@Override
		public void run() {
        	// Only dependant tasks are handled here. Any other task is not run by this runner. The
        	// wrapped runnable must be a DownloadProgressRunnable, or the cast throws.
        	if (task instanceof CnCDependancyExecutor.DependantTask)
        	{
        		try
        		{
        			// Marking the task resolved and resubmitting it happen under the queue lock.
        			// This keeps them ordered against other queue changes.
        			lock.lock();
        			DownloadProgressRunnable r = (DownloadProgressRunnable) ((CnCDependancyExecutor.DependantTask)task).Runnable();
        			r.setDependencyResolved(true);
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

	/**
	 * DependencyPredicate class used to filter deficient tasks in the AQ
	 *
	 */
	static class DependencyPredicate implements CnCReentrantLock.Predicate
	{
		private List dependencies;
		
		public DependencyPredicate(List dependsOn)
		{
			this.dependencies = dependsOn;
		}
		
		@Override
		public boolean complete(Object candidate) {
			return complete((DependencyTask)candidate);
		}
		
		/**
		 * A task with no dependencies always completes. Otherwise it is held back while it blocks
		 * any entry in the list, so an empty list lets every task through.
		 */
		public boolean complete(DependencyTask task) {
			boolean ok = true;
			if (task.hasDependencies())
			{
				Iterator i = dependencies.iterator();
				while (i.hasNext())
				{
					DependencyTask next = (DependencyTask)i.next();
					if (task.blocks(next))
					{
						Logger.dev("Dependancy : " + next + " not yet complete for " + task);
						return false;
					}
				}
				Logger.dev("Dependancies for " + task + "completed ");
			}
			return ok;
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
		long totalBytes = 0;
		int count = 0;
		
		public synchronized void addBytes(long val)
		{
			totalBytes += val;
		}
	}
	
    // State passed onto the download thread
	protected static final class DownloadState {
		Context context;
	    
	    // Specifics on request
	    String 					assetId;
	    IInternalAssetManager 	assetManager;
	    
	    // Observers
		IPrepareURLObserver			prepareObserver;
	    IDownloaderObserver 		observer;
		
		DownloadProgress 			throttle;
		long 						startTime;
		boolean 					flushing = false;
		int 						attempts = 0;
		double 						averageSpeed = 0.0;
		double 						cellSpeed = 0.0;
	    double 						downloadedBytes = 0.0;
	    double 						averageRate = 0.0;
	    double 						estimatedTime = 0.0;
	    double 						consumedRate = 0.0;
	    int 						errorCode = 0;
	    long						lastCheck = 0;
	    AtomicBoolean 				cancelFlag = new AtomicBoolean(false);
		
		// lock and condition guarding the download state
		final ReentrantLock 	stateLock = new ReentrantLock();
		final Condition 		stateCondition = stateLock.newCondition();

		// Overall current download state
		ThroughputMeter 			downloadSpeed = new ThroughputMeter();
		ThroughputMeter 			longMeter = new ThroughputMeter();
		/**
		 * A 15000 ms window, so this meter reflects only the most recent stretch of activity. The
		 * other two meters keep accumulating until reset.
		 */
		ThroughputMeter 			stallMeter = new ThroughputMeter(15000);
	}

	/**
	 * Method requests the next download from the service and starts
	 * processing it.
	 * Returns true if a download thread was started
	 */
	private boolean requestDownload()
	{
		if (Logger.shouldLog(3)) 
		{
			Logger.d("requestDownload+");
		}
		if (state.flushing)
		{
			if (Logger.shouldLog(3)) 
			{
				Logger.d("requestDownload- flush in progress: will wait..");
			}
			return false;
		}
		
		if (!serverSettings.getDownloadEnabled())
		{
			if (Logger.shouldLog(3))
			{
				Logger.d("requestDownload- device is not download enabled.");
			}
			return false;
		}
		
		// safety first ... thread still active?
		SegmentUpdateListener active = currentThread.get();
		// A leftover thread means no new download starts in this call. A live thread is killed and
		// a delayed message is scheduled. A dead one is cleared and the next request is queued.
		if (active != null)
		{
			Logger.e("requestDownload- Download Request while current download in progress. Forcing restart!!");
			if (active.isAlive())
			{
				if (Logger.shouldLog(3)) 
				{
					Logger.d("requestDownload- thread still appears to be alive");
				}
				// issue kill command
				removeHandlerPermissionCheck();
				active.killDownload(15,this);
				sendDelayedMessage(this, active);
			}
			else
			{
				// reset states to allow new downloads to be started
				if (Logger.shouldLog(3)) 
				{
					Logger.d("requestDownload- thread dead, resetting state");
				}
				removeHandlerPermissionCheck();
				currentThread.compareAndSet(currentThread.get(), null);
				requestNextMessage();
			}
			return false;
		}
		// get storage and cell usage limits
		double cell_usage = provider.getAllowedCellQuota();
		double store_usage = provider.getAllowedStorageQuota();

		if (Logger.shouldLog(3)) 
		{
			Logger.d("c[ "+state.assetId+"] New Storage Settings received store_usage[ "
					+String.format(Locale.US, "%1$,.2f", store_usage)+" ] cell_usage[ " + String.format(Locale.US, "%1$,.2f", cell_usage)+" ]");
		}
		// are we blocked?
		if (engineStatus.status() == 4)
		{
			// A nonzero reason of 1 stays blocked until there is cell quota, and 4 until there is
			// storage quota. Any other nonzero reason stays blocked. A reason of 0 lets the
			// request go on.
			int blocked = getBlockedReason();
			if (blocked != 0)
			{
				if (blocked == 1)
				{
					// stays blocked until there is cell quota
					if (!(cell_usage > 0))
					{
						if (Logger.shouldLog(3)) 
						{
							Logger.d("requestDownload- still blocked " + blocked);
						}
						return false;
					}
				}
				else if (blocked == 4)
				{
					// stays blocked until there is storage quota
					if (!(store_usage > 0))
					{
						if (Logger.shouldLog(3)) 
						{
							Logger.d("requestDownload- still blocked " + blocked);
						}
						return false;
					}
				}
				else
				{
					if (Logger.shouldLog(3)) 
					{
						Logger.d("requestDownload- still blocked " + blocked);
					}				
					return false;
				}
			}
		}
		// failed means no more downloads
		if (engineStatus.status() == 6)
		{
			// While the authentication status is 4, the license is not checked and no download
			// starts.
			if (serverSettings.getAuthenticationStatus() == 4)
			{
				if (Logger.shouldLog(3)) 
				{
					Logger.d("requestDownload- still blocked shutdown");
				}
				return false;
			}
			else
			{
				// check for invalid licence and bail if appropriate
				Common.LicenseError lic = Common.verifyLicense();
				if (lic.getError() != 0) 
				{
					if (Logger.shouldLog(3)) 
					{
						Logger.d("requestDownload- still blocked " + lic);
					}
					return false;
				}
			}
		}
		
		// A null bundle leaves the state untouched and the method returns false.
		Bundle check = provider.getItemBundle();
		
		if ( check != null)
		{
			// reset the throttle since the download provider may have changed settings etc
			if (state.throttle == null)
			{
				state.throttle = new DownloadProgress(this.getThrottleDownload(state.context, state.assetId));
			}
			if (check.containsKey("virtuososdk.progressupdate.onMillisecond"))
			{
				state.throttle.setMinimumUpdateInterval(check.getLong("virtuososdk.progressupdate.onMillisecond"));
			}
			if (check.containsKey("virtuososdk.progressupdate.onPercent"))
			{
				state.throttle.setMinimumUpdatePercent(check.getInt("virtuososdk.progressupdate.onPercent"));
			}
			Parcelable extra = check.getParcelable("download_file_data");
			if (extra!=null)
			{
				// process storage and cell usage
				state.averageSpeed = store_usage;
				state.startTime = System.nanoTime();
				state.cellSpeed = cell_usage;
				state.downloadedBytes = 0;
			    state.estimatedTime = 0;
			    state.averageRate = 0;
				state.consumedRate = 0;
			    state.attempts = provider.getMaxSegmentErrors();
			    state.cancelFlag.set(false);
			    IEngVAsset downloadItem = (IEngVAsset)extra;
			    if (Logger.shouldLog(3)) 
			    {
			    	Logger.d("c[ "+state.assetId+"] Creating download thread for " + downloadItem.getUuid());
			    }
			   
			    // If another thread filled the slot since the check above, starting a second
			    // download here would race it, so this throws instead.
			    if (!currentThread.compareAndSet(null,new SegmentUpdateListener(downloadItem,this, state)))
			    {
			    	throw new UnhandledDownloadException("Download thread is still active");
			    }
			    setStatus(0);
			    bytesDownloaded = Long.MAX_VALUE;
			    // Despite its name, this field holds the effective expiry worked out from the
			    // asset's window, completion and first-play times.
			    bytesDownloaded = PermissionManager.effectiveExpiry(downloadItem.getEad(), downloadItem.getEap(), downloadItem.getEndWindow(), downloadItem.getCompletionTime(), downloadItem.getFirstPlayTime());
			    
			    currentThread.get().setPriority(state.throttle.getThreadPriority());
			    
			    currentThread.get().start();
			    
			    if (Logger.shouldLog(3)) 
				{
					Logger.d("requestDownload-");
				}			    
				return true;
			}
			// The combined erred-item keys are tested before plain JUST_MAX_ERRED_ITEMS. A bundle
			// with both gets the specific handling. The MAD and MAC cases only log and leave the
			// status unchanged.
			if(check.containsKey("JUST_MAX_ERRED_ITEMS_WITH_MDA")){
				if (Logger.shouldLog(3)) 
				{
					Logger.d("c[" + state.assetId + "] no file provided as queue only has erred and mda items.");
				}
				setStatus(4);
			}
			else if(check.containsKey("JUST_MAX_ERRED_ITEMS_WITH_MAD")){
				if (Logger.shouldLog(3)) 
				{
					Logger.d("c[" + state.assetId + "] no file provided as queue only has erred and mad items.");
				}
			}
			else if(check.containsKey("JUST_MAX_ERRED_ITEMS_WITH_MAC")){
				if (Logger.shouldLog(3)) 
				{
					Logger.d("c[" + state.assetId + "] no file provided as queue only has erred and mac items.");
				}
			}
			else if(check.containsKey("JUST_BLOCKED_FP_ITEMS")){
				// check if we are blocked due to environment
				if (Logger.shouldLog(3)) 
				{
					Logger.d("c[" + state.assetId + "] no file provided as queue only has blocked FP items.");
				}
				int blocked = getBlockedReason();
				if (blocked != 0) 
				{
					//if so downloader blocked
					if (Logger.shouldLog(3)) 
					{
						Logger.d("c[" + state.assetId + "] FP items blocked due to environmental conditions. Marking download blocked.");
					}
					setStatus(4);
				}
			}
			else if (check.containsKey("JUST_MAX_ERRED_ITEMS")){
				if (Logger.shouldLog(3)) 
				{
					Logger.d("c[" + state.assetId + "] no file provided as queue only has erred items.");
				}
				setStatus(5);
			}
			else if (Logger.shouldLog(3)) 
			{
				Logger.d("c[" + state.assetId + "] no file provided.");
			}
		}
		if (Logger.shouldLog(3)) 
		{
			Logger.d("requestDownload-");
		}
		return false;
	}

	/**
	 * Used to reset the state machine to idle
	 */
	private void setIdle()
	{
		setStatus(1);
	}

	/**
	 * Start any executors that we need which are dependent on the settings configured
	 */
	private void startExecutors()
	{
		// This runs only while executor is null. cleanup nulls it, so a later call builds fresh
		// pools.
		if (executor == null)
		{
			DownloadSpec dspec = DownloadSpec.Instance();
			// Thread pool for downloads
			int max = dspec.getMaxDownloadThreads(settings);
			if (Logger.shouldLog(3)) 
			{
				Logger.d("Starting up downloader with params: %s, and max download threads: %d",dspec.toString(),max);
			}
			executor = new CnCThreadPoolExecutor(max, max, new CnCThreadFactory("downld"));
			CnCDependancyExecutor updateExecutor = new CnCDependancyExecutor(dspec.getMinimumUpdateThreads(),dspec.getMinimumUpdateThreads(),new CnCThreadFactory("upd",6),this.queue);
			threadPool = updateExecutor;
			this.hook = new ExecutorHook(queueLock,
					this.dependencies,deferredTasks,awaitCondition,
					updateExecutor,this.queue);
			threadPool.setHook(hook);
	        downloadExecutor = Executors.newSingleThreadExecutor(new CnCThreadFactory("rej",5));
	        // Tasks the update pool rejects come back to this class as its
	        // RejectedExecutionHandler. The single-thread downloadExecutor is created alongside
	        // for them.
	        threadPool.setRejectedExecutionHandler(this);
		}
	}

	@Override
	public void BatterySettingChanged()
	{
		bundle.putInt("battery_threshold", settings.getBatteryThresholdAsInt());
		onBatteryLevelChanged(-1);
	}

	@Override
	public void DeletionComplete(int id)
	{
		enqueueMessage(createMessage(8,id));
	}
	
	@Override
	public void FlushBegin()
	{
		// The flag is set before the message is queued, so requestDownload refuses to start a
		// download while the flush is pending.
		state.flushing = true;
		Message msg = messageForWhat(9);
		enqueueMessage(msg);
	}
	
	@Override
	public void FlushEnd()
	{
		state.flushing = false;
		Message msg = messageForWhat(10);
		enqueueMessage(msg);
	}	
	
	@Override
	public void InitializationComplete()
	{
		bundle.putInt("battery_threshold", settings.getBatteryThresholdAsInt());
		setClientConfiguration(
				settings.getGlobalRequestHeaders(),
				settings.getHTTPConnectionTimeout(),
				settings.getHTTPSocketTimeout());
		
		String state_str = registry.get("downloader_init_state");
		int state;

		try
		{
			// A missing or non-numeric stored state falls back to idle (1). A stored 2 also marks
			// the downloader as paused.
			state = Integer.parseInt(state_str);
		}
		catch (Exception ex)
		{
			Logger.w("error parsing state defaulting to IDLE");
            state = 1;
        }
		if (state != 1)
		{
			// just set the status - we will figure out what to do later!
			paused = state==2;
			setStatus(state);
		}
		else
		{
			setIdle();
		}
		// first live connect - send up the delay message
		requestNextMessage();
	}

	@Override
	public void InternalResume()
	{
		// The pending-request check and the enqueue run under lock2, so two resumes cannot both
		// find no pending request and both enqueue.
		synchronized (lock2) {
			if(!hasPendingDelayedRequest())
				enqueueMessage(messageForWhat(2));
			else 
				requestNextMessage();
		}
	}
	
	@Override
	public void ItemRemoved(boolean effectTimer)
	{
		// first purge any queued items for the asset
		purgeQueue(effectTimer);
		
		// The queue is purged before the message is queued, so no update already waiting for the
		// removed asset runs after the removal is handled.
		if (!effectTimer)
		{
			enqueueMessage(messageForWhat(1));
		}
		else
		{
			enqueueMessage(messageForWhat(7));
		}
	}

	@Override
	public void NewItem()
	{
		enqueueMessage(messageForWhat(3));
	}

	@Override
	public boolean NewSecondaryItem(Bundle args, ISecondaryDownloaderObserver observer)
	{
		boolean result = false;
		if (args!=null)
		{
			Parcelable extra = args.getParcelable("download_file_data");
			if (extra!=null)
			{
				IEngVAsset task = (IEngVAsset)extra;
			    // Segmented files are accepted only when their type is 10. Any other segmented
			    // file throws before any lock is taken.
			    if (task instanceof IEngVSegmentedFile)
			    {
			    	// segmented files other than type 10 can't be handled
			    	if (task.getType() != 10)
			    	{
			    		throw new IllegalArgumentException("Secondary downloads cannot be used for segmented files");
			    	}
			    }
				// build the running thread
			    int result_code=-2;
				try
				{
			    	// The lock is held while waiting on the latch below. A second caller therefore
			    	// waits at lock() until this secondary download finishes.
			    	lock.lock();
			    	
					ObserverAdapter adapt = new ObserverAdapter(observer,state.observer);
					CountDownLatch latch = new CountDownLatch(1);
					ControlAdapter control = new ControlAdapter(latch,observer,this);
					DownloadState my_state = new DownloadState();
					my_state.context = state.context;
					my_state.assetId = state.assetId;
					my_state.assetManager = state.assetManager;
					my_state.observer = adapt;
					if (state.throttle == null)
					{
						state.throttle = new DownloadProgress(getThrottleDownload(state.context, state.assetId));
					}
					my_state.throttle = state.throttle;
					// Only one secondary download thread may occupy pendingError at a time.
					while (pendingError.get() != null)
					{
						condition.await();
					}

					if (Logger.shouldLog(4)) 
					{
						Logger.i("c[ "+state.assetId+"] Creating secondary download thread for " + task.getUuid());
				    }
					// The caller is blocked until the control adapter counts down the latch.
					pendingError.compareAndSet(null, new SegmentUpdateListener(task,this,
							my_state, control, 
							adapt, adapt.getTracker(),adapt.getStop()));
					pendingError.get().setPriority(my_state.throttle.getThreadPriority());
					pendingError.get().start();
					// wait for completion
					latch.await();
					result_code = control.status.failureReason();
				}
				catch (InterruptedException ie)
				{
					if (Logger.shouldLog(4)) 
					{
						Logger.i("Secondary download queued item failed to start. Interrupted.");
					}
					return false;
				}
				finally
				{
					try
					{
						// The slot is cleared and waiters are signalled on every exit, including
						// interruption. An error while unlocking is logged rather than thrown.
						pendingError.set(null);
						condition.signalAll();
						lock.unlock();
					}
					catch (Exception ex)
					{
						if (Logger.shouldLog(3)) 
						{
							Logger.d("Exception caught and handled in SecondaryDownloadThread cleanup");
						}
					}
				}
				// A result code of 0 or below is success. It stays at -2 only if the wait ended
				// without a status being read.
				result = result_code>0?false:true;
			}

		}
		if (Logger.shouldLog(3)) 
		{
			Logger.d("Secondary download request missing details");
		}
		return result;
	}

	@Override
	public void Pause()
	{
		enqueueMessage(messageForWhat(4));
	}
	
	@Override
	public void PauseItem(int assetId_)
	{
		enqueueMessage(createMessage(11,assetId_));
	}
	
	@Override
	public void Resume()
	{
		enqueueMessage(messageForWhat(5));
	}
	
	@Override
	public void RetryOnStorageChange()
	{
		enqueueMessage(messageForWhat(2));
	}

	@Override
	public void SettingChange(int type)
	{
		enqueueMessage(createMessage(6,type));
	}	
	
	/**
	 * Packages a segment into a segment update message, unless the owning
	 * thread has already been killed.
	 * @param file The segmented file
	 * @param fileState The file segment
	 * @param owner The download thread
	 */
	protected void addSegmentUpdateMessage(IEngVSegmentedFile file, IEngVirtuosoFileSegment fileState,SegmentUpdateListener owner )
	{
		// Updates from a thread stopped with abort code 17, 16 or 515 are dropped. A stop with any
		// other code, or a null owner, still enqueues.
		if (owner!=null)
		{
			if (owner.stopRequested.get())
			{
				switch (owner.abortStatus.intValue())
				{
					case 17:
			        case 16:
			        case 515:
			        {
			        	Logger.dev("Skipping message add as thread killed");
			        	return;
			        }
				}
			}
		}
		enqueueMessage(new DownloadRequest(8,file, fileState, owner, this));
	}

	@Override
	public void broadcastStatus()
	{
	    Bundle call=new Bundle();

	    int status = this.engineStatus.status();
	    int disp_status;
	    // when we are re-validating authentication, report idle
	    switch (status)
	    {
	    	case 6:
	    	{
				// Status 6 is reported as idle (1) while the authentication status is 4.
				if (serverSettings.getAuthenticationStatus() == 4)
				{
					disp_status = 1;
				}
				else
				{
					disp_status = status;
				}
				break;
	    	}
	    	default:
	    	{
	    		disp_status = status;
	    	}
	    }
	    call.putInt("engineStatus", disp_status);
        // The action name is prefixed with the assetId, so only receivers listening on that prefix
        // see the update.
        com.briridor.common.utility.CommonUtil.Broadcasts.sendBroadcast(state.assetId + ".virtuoso.intent.action.ENGINE_STATUS_UPDATE",call,VirtuosoContentBox.ClientMessageReceiver.class);		
	}

	@Override
	public synchronized void cleanup(final IDownloaderCleanupObserver cleanup)
	{		

		// state.observer doubles as the shutdown marker. It is nulled only at the very end of the
		// async stage, so a repeat call after that completes at once.
		if (Logger.shouldLog(3)) 
		{
			Logger.d("Called cleanup on downloader");
		}

		// Already shutting down! Prevent multiple threads from calling
		if (state.observer == null)
		{
			if (Logger.shouldLog(3)) 
			{
				Logger.d("Downloader already shutting down");
			}
			if (cleanup != null)
			{
				cleanup.cleanupComplete();
			}
			return;
		}	
			
		// prevent stale messages from being posted / reducing shutdown time
		removeHandlerPermissionCheck();
		((MessageHandler)handler).quit();
		if (this.hook != null)
		{
			this.hook.markShutdown();
		}
		final SegmentUpdateListener thread = currentThread.get();

		if (thread!=null)
		{
			try
			{
				thread.setMessageReq(true);
				// Errors from killing the thread are ignored so that shutdown always goes on.
				thread.killDownload(519,this);
			}
			catch (Exception ex)
			{
			}
		}
    	// close 
    	if (executor != null)
    	{
    		// This relies on downloadExecutor being created together with executor in
    		// startExecutors.
    		downloadExecutor.shutdownNow();
    		executor.shutdownNow();
    	}	
    	
    	// Once we are 'quiet' then conclude cleanup async.
    	new Thread(new Runnable() {
			@Override
			public void run() {
				
				// This takes the same monitor as cleanup. It runs only after cleanup returns, and
				// a repeat cleanup waits here until the stage is done. The waits are bounded at 60
				// s for the download pool, 10 s for the thread and 60 s for the update pool.
				synchronized(DownloaderImpl.this) 
				{
		    		// Wait for the threads to complete
			    	ExecutorService localExecutor= executor; 
			    	
			    	// if local executor is null, we shutdown already
			    	if (localExecutor!=null)
			    	{
			    		try
			    		{
			    			localExecutor.awaitTermination(60, TimeUnit.SECONDS);
			    		}
						catch (InterruptedException e) 
						{
							Logger.w("Exception while awaiting thread pool termination");
						}
						catch (NullPointerException npe)
						{
							if (Logger.shouldLog(2)) 
							{
								Logger.v("NPException while trying to wait on download thread pool termination");
							}
						}
			    	}
			    	// Nulling executor lets startExecutors rebuild the pools later.
			    	executor = null;
			    	if (thread!=null)
			    	{
				    	try
				    	{
				    		thread.getCompletionLatch().await(10, TimeUnit.SECONDS); // throws InterruptedException
				    	}
						catch (InterruptedException e) 
						{
							Logger.w("Exception while awaiting download thread termination");
						}  
			    	}
			    	currentThread.set(null);
			    	
			    	localExecutor = threadPool;
			    	if (localExecutor!=null)
			    	{
			    		threadPool.setHook(null);
			    		threadPool.shutdown();
			    		try
			    		{
			    			threadPool.awaitTermination(60, TimeUnit.SECONDS);
			    		}
						catch (InterruptedException e) 
						{
							Logger.w("Exception while awaiting thread pool termination");
						}
			    		catch (NullPointerException npe)
						{
							if (Logger.shouldLog(2)) 
							{
								Logger.v("NPException while trying to wait on update thread pool termination");
							}
						}
			    	}
			    	threadPool = null;

			    	if (hook != null)
			    	{
			    		hook.clearExecutor();
			    	}
			    	hook = null;
			    	// Remove the observer to signal that we are shut down.
		    		state.observer = null;
		    		
		    		// Remove messages
		    		handler.removeMessages(1);
		    		handler.removeMessages(2);
		    		
		    		// Stop thread
					handlerThread.quit();
					
			    	if (thread!=null)
			    	{
			    		thread.release2();
			    	}
			    	// Now fully shutdown, tell other elements (e.g. the engine).
			    	if (cleanup != null)
			    	{
			    	    cleanup.cleanupComplete();
			    	}
			    	if (Logger.shouldLog(3)) 
					{
						Logger.d("Downloader shutdown complete");
					}
		    	}
				
			}
		}).start();
	}

	public void clearAuthFailure()
	{
		// Only status 6 moves to idle. Every other status is left as it is.
		if (this.engineStatus.status() == 6)
		{
			this.engineStatus.setStatus(1);
		}
	}
	
	@Override
	public IThroughput currentThroughput() {
		return state.downloadSpeed;
	}
}
