/*
 * Downloads queued assets through a message-driven state machine. Control calls append Messages to
 * messageQueue, and a HandlerThread runs them one at a time in handleNextMessage against
 * engineStatus. When the engine is idle, doNone calls requestDownload, which starts one
 * SegmentUpdateListener thread held in currentThread. That thread checks download permission,
 * fetches a single file or the segments of a segmented asset, and meters cell and storage quota
 * through counters in the shared DownloadState. Progress and completion notices travel as
 * DownloadRequest tasks on a dependency-ordered update executor. The final asset-complete task
 * sets the new engine status, clears currentThread and requests the next message.
 */
package com.briridor.virtuososdk.download;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Parcelable;
import com.briridor.common.CommonFunctions;
import com.briridor.common.data.events.serialized.DownloadStatus;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.net.security.VSInternalExtension;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.backplane.ScheduledRequestWorker;
import com.briridor.virtuososdk.client.IAssetPermission;
import com.briridor.virtuososdk.client.IBackgroundProcessingManager;
import com.briridor.virtuososdk.client.IIdentifier;
import com.briridor.virtuososdk.client.IPrepareURLObserver;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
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
import com.briridor.virtuososdk.internal.interfaces.downloader.IThroughput;
import com.briridor.virtuososdk.monitor.IBatteryMonitor;
import com.briridor.virtuososdk.monitor.IConnectivityMonitor;
import com.briridor.virtuososdk.utility.CommonUtil;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import com.briridor.common.Common;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.virtuososdk.exceptions.UnhandledDownloadException;
import com.briridor.virtuososdk.interfaces.toolkit.VirtuosoContentBox;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadFactory;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloaderCleanupObserver;
import com.briridor.virtuososdk.internal.interfaces.downloader.ISecondaryDownloaderObserver;
import com.briridor.virtuososdk.manager.PermissionManager;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import android.database.Cursor;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import com.briridor.virtuososdk.client.IAsset;
import com.briridor.virtuososdk.client.ISegmentedAsset;
import com.briridor.virtuososdk.internal.interfaces.IEngVFile;
import com.briridor.virtuososdk.internal.interfaces.concurrent.Filter;
import com.briridor.virtuososdk.internal.interfaces.concurrent.INamedRunnable;
import com.briridor.virtuososdk.internal.interfaces.concurrent.IPrioritizedRunnable;
import android.content.ContentValues;
import android.net.TrafficStats;
import com.briridor.common.comms.internal.ServerResponse;
import com.briridor.common.data.events.errorcategories.DownloaderErrorCategory;
import com.briridor.common.internal.monitor.ExternalStorageInfo;
import com.briridor.virtuososdk.backplane.DownloadServerComms;
import com.briridor.virtuososdk.backplane.data.AssetPermissionResponse;
import com.briridor.virtuososdk.database.impl.provider.OutstandingDownloadEnds;
import com.briridor.virtuososdk.monitor.MemoryMonitor;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import android.net.ConnectivityManager;
import com.briridor.virtuososdk.monitor.LocalWifiMonitor;
import java.net.HttpURLConnection;
import java.net.URL;
import com.briridor.common.data.events.errorcategories.ReachabilitySubErrorCode;
import com.briridor.common.utility.EventCodingUtils;
import java.io.File;
import java.io.FileNotFoundException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import javax.net.ssl.HttpsURLConnection;
import com.briridor.virtuososdk.client.ISegment;
import com.briridor.virtuososdk.internal.interfaces.ISegmentQueryResult;
import java.util.Map;
import java.util.Set;
import java.net.URLConnection;
import android.util.Log;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLProtocolException;
import com.briridor.exoplayer.MimeTypesWrapper;
import com.briridor.virtuososdk.database.impl.provider.FileSegment;
import java.io.BufferedInputStream;
import java.net.SocketException;
import android.net.Uri;
import com.briridor.virtuososdk.internal.interfaces.concurrent.NamedRunnable;
import java.util.HashSet;
import android.os.Looper;
import android.util.Base64;
import com.briridor.virtuososdk.internal.interfaces.concurrent.IDependancyRunnable;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import static android.util.Log.DEBUG;
import com.briridor.virtuososdk.drm.DrmRefreshWorker;
import com.briridor.virtuososdk.internal.interfaces.concurrent.RunnableHook;

/**
 * Serves three roles. It is the public IDownloader API, whose calls mostly just enqueue messages.
 * It is the IDownloaderControl that the primary worker calls back through its control field. It is
 * also the RejectedExecutionHandler of the update executor, which startExecutors registers so that
 * rejected dependant tasks are handed to the single-thread rejection executor.
 */
public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler {
    ExecutorService executorService;
    CnCThreadPoolExecutor threadPoolExecutor;
    ExecutorService secondaryExecutorService;
    ExecutorHook hook;
    /**
     * Engine state read and written by every handler. The values are named in statusName: 0
     * downloading, 1 idle, 2 paused, 3 disabled, 4 blocked, 5 error and 6 authentication failure.
     * It changes only through setEngineStatus, except in clearAuthFailure.
     */
    VirtuosoEngineStatus engineStatus = null;
    private Bundle bundle = new Bundle();
    /**
     * Slot for the primary download worker. requestDownload fills it with compareAndSet from null,
     * so a second worker cannot be installed while one is present. completeAsset, requestDownload
     * (for a dead thread), checkRecoverDownloader and cleanup empty it again.
     */
    private final AtomicReference<SegmentUpdateListener> currentThread = new AtomicReference<>(null);
    /**
     * Slot for the single secondary worker started by NewSecondaryItem. Other secondary requests
     * wait on condition until it is empty again.
     */
    private final AtomicReference<SegmentUpdateListener> pendingError = new AtomicReference<>(null);
    /**
     * Set by doPause and restored by InitializationComplete when the saved state is paused. It is
     * cleared only by a non-internal resume in doResume. While it is set, checkPermissions reports
     * code 5.
     */
    private boolean paused = false;
    int activeCount = 0;
    long bytesDownloaded = 0L;
    private VSInternalExtension securityExtension = null;
    /**
     * FIFO of pending control Messages, guarded by lock2. The head is removed only after its
     * handler reports it done, so a message whose handler returns false stays at the head and is
     * seen again on the next trigger.
     */
    private final List messageQueue = new ArrayList();
    private final Object lock2 = new Object();
    /**
     * Identifiers (DependencyTask) of update tasks that are submitted but not finished. The list
     * is guarded by queueLock and shared with DependencyPredicate and ExecutorHook, which consult
     * it before letting a task run.
     */
    List dependencies = new ArrayList();
    /**
     * Passed to ExecutorHook as its retry list. A submission whose identifier is listed there is
     * accepted only when it is marked as requeued.
     */
    List deferredTasks = new ArrayList();
    private Bundle bundleState = null;
    /**
     * Payload of the delayed recovery message (what 3), carrying the downloader and the worker
     * that was still alive when a new download was requested.
     */
    private static class DownloadHolder {
        public SegmentUpdateListener thread;
        public DownloaderImpl owner;
    }
    private HandlerThread handlerThread;
    /**
     * MessageHandler on handlerThread's looper. Every state-machine message and every permission
     * check runs on this one thread, one at a time, so the do* handlers never run concurrently
     * with each other.
     */
    private Handler handler;
    private DownloadState downloadState;
    private IDownloadProvider downloadProvider;
    private IRegistryInstance registry;
    private IInternalSettings settings;
    private IInternalServerSettings serverSettings;
    private IEventRepository eventRepository;
    private IConnectivityMonitor.INetworkInfo networkInfo;
    private IBatteryMonitor batteryMonitor;
    /**
     * Work queue shared with the update executor. purgeQueue drains it and
     * ExecutorHook.replaceTask swaps tasks inside it, both under queueLock.
     */
    OrderedBlockingDeque queue;
    CnCReentrantLock queueLock;
    /**
     * Condition bound to a DependencyPredicate over the dependencies list.
     * ExecutorHook.allowExecution waits on it until a task's blockers are gone, and finished tasks
     * and purgeQueue signal it.
     */
    CnCReentrantLock.AwaitableCondition awaitCondition;
    /**
     * Lock and condition used only by NewSecondaryItem, to allow one secondary download at a time
     * and to wait for the pendingError slot to empty.
     */
    private CnCReentrantLock lock;
    private Condition condition;
    /**
     * Per-download accounting and configuration shared by a worker and its update tasks. The
     * primary path keeps one instance in downloadState. Each secondary request builds its own
     * instance, which copies only the context, ids, asset manager, observer adapter and throttle.
     */
    protected static final class DownloadState {
    	/**
    	 * Maximum segment error count from the provider. It is compared with the segmented file's
    	 * error count in SegmentDownloadTask and passed to the sanity checks.
    	 */
    	int attempts = 0;
        /**
         * Holds the allowed storage quota from the provider, set in requestDownload and
         * applyConfigFlags. getAvailableStorage subtracts downloadedBytes and averageRate from it.
         */
        double averageSpeed = 0.0;
        /**
         * Holds the allowed cell quota from the provider. reserveBytes and getAvailableBandwidth
         * measure cell reservations against it.
         */
        double cellSpeed = 0.0;
        long startTime;
        /**
         * Bytes committed against storage by commitReservedBytes. It is reset to 0 when a new
         * primary download starts.
         */
        double downloadedBytes = 0.0;
        String assetId;
        /**
         * Bytes reserved against storage but not yet committed. storageOkay adds to it,
         * releaseReservedStorage and commitReservedBytes subtract and clamp it at 0, and
         * waitForStorage waits for it to reach 0. Changes happen under stateLock.
         */
        double averageRate = 0.0;
        /**
         * Subtracted as already-used cell bytes in reserveBytes and getAvailableBandwidth. It is
         * reset to 0 when a primary download starts.
         */
        double estimatedTime = 0.0;
        /**
         * Cell bytes reserved but not yet settled. reserveBytes adds to it, and releaseBytes and
         * addCellUsage take it back, never below 0.
         */
        double consumedRate = 0.0;
        /**
         * Cell bytes accumulated by reportCellQuota since its last report. It is sent as the usage
         * figure and then zeroed.
         */
        int errorCode = 0;
        /**
         * nanoTime of the last cell quota report, used to limit reports to one every 30 seconds.
         */
        long lastCheck = 0;
        /**
         * Throttle and progress settings. It is created lazily by requestDownload or
         * NewSecondaryItem, and a secondary download shares the primary's instance.
         */
        DownloadProgress throttle;
        ThroughputMeter downloadSpeed;
        ThroughputMeter longMeter;
        ThroughputMeter stallMeter;
        /**
         * Set by the first caller of waitForStorage and cleared only when requestDownload starts a
         * new primary download, so only one storage wait happens per download.
         */
        AtomicBoolean cancelFlag = new AtomicBoolean(false);
        /**
         * Guards averageRate and downloadedBytes. stateCondition is signalled whenever reserved
         * storage drops, which wakes waitForStorage.
         */
        final ReentrantLock stateLock = new ReentrantLock();
        final Condition stateCondition = stateLock.newCondition();
        IDownloaderObserver observer;
        IPrepareURLObserver prepareObserver;
        IInternalAssetManager assetManager;
        Context context;
        /**
         * True between FlushBegin and FlushEnd. While it is set, requestDownload starts nothing,
         * submitMessage drops every update except completion and sanity, and handleFileCompletion
         * and handleKillCodes return early.
         */
        boolean flushing = false;

        /**
         * Construct an empty DownloadState with fresh throughput meters.
         */
        DownloadState() {
            downloadSpeed = new ThroughputMeter();
            longMeter = new ThroughputMeter();
            // The stall meter restarts its totals after 15 seconds of accumulated time.
            stallMeter = new ThroughputMeter(15000L);
        }
        String clientId;
        IPrepareURLObserver prepareUrlObserver;
        DownloadProgress downloadProgress;
        /**
         * nanoTime of the last quota reload in storageOkay, used for its 30-second refresh rule.
         */
        long lastStorageCheckTime;
        boolean finished = false;
        int retries = 0;
        /**
         * Storage quota as last reloaded by storageOkay.
         */
        double allowedStorage = 0.0;
        double allowedCell = 0.0;
        /**
         * Storage in use as tracked by storageOkay. It is reduced when the quota shrinks and
         * zeroed when the quota grows.
         */
        double currentStorage = 0.0;
        double reservedStorage = 0.0;
        /**
         * Cell bytes counted by addCellUsage. The field is only read for logging in
         * checkPermissions.
         */
        double currentCellUsage = 0.0;
        double previousCellUsage = 0.0;
        int activeCount = 0;
        long lastUpdateTime = 0L;
        AtomicBoolean cancelled = new AtomicBoolean(false);
        /**
         * Outer lock of storageOkay. stateLock is taken inside it, so that order must be kept to
         * avoid deadlock.
         */
        final ReentrantLock lock = new ReentrantLock();
        final Condition condition = lock.newCondition();
        /**
         * Meters returned by the interface: overallThroughput has no window, and
         * windowedThroughput restarts its totals every 15 seconds.
         */
        ThroughputMeter fileThroughput = new ThroughputMeter();
        ThroughputMeter overallThroughput = new ThroughputMeter();
        ThroughputMeter windowedThroughput = new ThroughputMeter(15000L);
    }

    /**
     * Measures throughput over an accumulated time window. Once the window reaches its
     * maximum length, the counts start over.
     */
    static class ThroughputMeter implements IThroughput {
        private double totalBytes = 0.0;
        private long elapsedMillis = 0L;
        private long lastTime = 0L;
        private long maxElapsedMillis;

        ThroughputMeter() {
            maxElapsedMillis = Long.MAX_VALUE;
        }

        /**
         * Adds one sample to the window. The time since the previous call is added to the elapsed
         * total. Once the elapsed total reaches the maximum, the totals are cleared instead and
         * this sample is not counted.
         */
        public synchronized void addSample(long bytes) {
            long time = new Date().getTime();
            long elapsed = elapsedMillis;
            if (elapsed >= maxElapsedMillis) {
                totalBytes = 0.0;
                elapsedMillis = 0L;
            } else {
                elapsedMillis = elapsed + (time - lastTime);
                totalBytes += (double) bytes;
            }
            lastTime = time;
        }

        /**
         * Sets the reference time so that the first sample measures its interval from here rather
         * than from 0.
         */
        public void restartTimer() {
            lastTime = new Date().getTime();
        }

        /**
         * @return the measured rate in megabits per second, or 0 if no time has elapsed.
         */
        @Override
        public double mbs() {
            long elapsed = elapsedMillis;
            double seconds = elapsed / 1000.0;
            if (elapsed > 0L) {
                // 131072 bytes make one megabit. For example, 1,310,720 bytes over 2000 ms give 10
                // / 2 = 5.0.
                return totalBytes / 131072.0 / seconds;
            }
            return 0.0;
        }

        /**
         * Bounded meter: after maxElapsedMillis of accumulated time the totals start over.
         */
        ThroughputMeter(long maxElapsedMillis) {
            this.maxElapsedMillis = maxElapsedMillis;
        }

        /**
         * Clears the byte and time totals but keeps the reference time.
         */
        public void clear() {
            elapsedMillis = 0L;
            totalBytes = 0.0;
        }
		private long activeMillis = 0;
		private long maxActiveMillis;

		/**
		 * Same windowing rule as addSample, applied to activeMillis. When activeMillis reaches
		 * maxElapsedMillis, the totals are cleared and this sample is dropped. Downloads call
		 * markStart first, so the first interval is measured from the start of the attempt.
		 */
		synchronized public void addBytes(long val)
		{
			long now = (new Date()).getTime();
			if (activeMillis >= maxElapsedMillis)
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
		 * Sets the reference time for the next addBytes call, so that idle time before an attempt
		 * is not counted.
		 */
		public void markStart()
		{
			lastTime = (new Date()).getTime();
		}
		
		/**
		 * Clears activeMillis and totalBytes, leaving the reference time unchanged.
		 */
		public void reset()
		{
			activeMillis = 0;
			totalBytes = 0.0;
		}
    }

    /**
     * Limit shared by every retry counter in the worker: consecutive network errors, per-exception
     * tries, timeouts and repeated HTTP status retries.
     */
    public static Integer MAX_DOWNLOAD_ERRORS = 3;

    /**
     * Tracks whether the active download has been asked to stop. Access is synchronized
     * since several threads check and set it.
     */
    public static class DownloadStop {
        private volatile boolean stopped = false;
        /**
         * Permission code that caused the stop, written by the permission check in MessageHandler
         * and read by mapStatus.
         */
        int stopCode = 0;
        /**
         * Second argument passed to mapStatus with stopCode. The permission check sets it to 1.
         */
        int errorCount = 0;
        /**
         * Clears the stop request so that the next attempt starts unstopped. Workers call it after
         * they have acted on a stop.
         */
        synchronized void reset() {
            stopped = false;
            stopCode = 0;
            errorCount = 0;
        }

        /**
         * Check whether the download should be stopped in response to a state change
         * @return true if the download should abort, false otherwise.
         */
        public synchronized boolean isSet() { return stopped; }
        public synchronized void stop(boolean stop) { stopped = stop; }
        
        public DownloadStop()
        {
            stopped = false;
            stopCode = StopReason.NONE;
            errorCount = 0;
        }
    }

    /**
     * Stop signal shared by the message handler and the primary worker, including every segment
     * task of that worker.
     */
    DownloadStop stop = new DownloadStop();

    /**
     * Accumulates byte counts during downloads. Additions are synchronized since several
     * threads may report bytes at once.
     */
    private static class ByteCounter {
        /**
         * True while a download attempt is running. MessageHandler keeps its periodic permission
         * checks going only while it is true.
         */
        boolean active = false;
        /**
         * Bytes gained by the last attempt. downloadItemWithRetries only retries after a failure
         * while this is above 0.
         */
        long totalBytes = 0;
        /**
         * Consecutive network failure count. Reaching MAX_DOWNLOAD_ERRORS ends the retry loop with
         * status 12, and a value of 2 adds a pause before the next try.
         */
        int count = 0;

        synchronized public void addBytes(long bytes) {
            totalBytes += bytes;
        }
		boolean completed = false;
        
        ByteCounter()
        {
            active = false;
            totalBytes = 0;
            count = 0;
        }
    }

    /**
     * Byte counter shared by the primary worker. Secondary workers get their own counter from
     * ObserverAdapter.
     */
    ByteCounter counters = new ByteCounter();

    private long idleSince = 0;

    /**
     * Builds the downloader, its message thread and its locks. The security extension is created
     * later, once common components finish starting, and workers create it themselves if it is
     * still missing.
     */
    public DownloaderImpl(Context ctx,
                          String assetId,
                          IDownloaderObserver observer,
                          IDownloadProvider configItem,
                          IBatteryMonitor batteryMonitor,
                          IInternalSettings downloadSettings,
                          IInternalServerSettings serverSettings,
                          IRegistryInstance registry,
                          IEventRepository eventRepository,
                          IInternalAssetManager internalAssetManager)
    {

        //
        // Set up the message handling thread
        //
        handlerThread = new HandlerThread("DownloaderMessages");
        // The handler thread must be running before getLooper is called below, or the handler has
        // no looper to bind to.
        try {
            handlerThread.start();
        } catch (IllegalStateException ise) {
            Logger.critical("Failed to start message handler thread on downloader. Nothing will download");
        }
        // All control messages and permission checks are posted to this handler, so they run on
        // handlerThread one at a time.
        handler = new MessageHandler(handlerThread.getLooper());

        downloadState = new DownloadState();
        downloadState.assetManager = internalAssetManager;
        downloadState.observer = observer;
        downloadProvider = configItem;
        downloadState.assetId = assetId;
        downloadState.context = ctx;

        engineStatus = new VirtuosoEngineStatus();

        this.registry = registry;
        this.settings = downloadSettings;
        this.serverSettings = serverSettings;
        this.eventRepository = eventRepository;
        // Initial network snapshot. checkPermissions and onConnectivityChange compare later
        // snapshots against it.
        networkInfo = CommonUtil.getDIAssetHelper().getConnectivityMonitor()
                .getUpdatedNetworkInfo(downloadState.context);
        this.batteryMonitor = batteryMonitor;

        // The ordered queue, its lock and the dependency condition are created before any
        // executor, because startExecutors hands these same objects to the update executor and
        // ExecutorHook.
        queue = new OrderedBlockingDeque();
        queueLock = new CnCReentrantLock();
        // The predicate reads the live dependencies list, so waiting tasks see every later add and
        // remove made under queueLock.
        awaitCondition = queueLock.newCondition(new DependencyPredicate(dependencies));
        lock = new CnCReentrantLock();
        condition = lock.newCondition();
        downloadState.prepareObserver = null;
        // If background processing is available, its observer may rewrite segment and key URLs in
        // resolveRemotePath.
        IBackgroundProcessingManager backgroundProcessingManager = CommonUtil.getBackgroundProcessingManager(ctx);
        if (backgroundProcessingManager != null) {
            downloadState.prepareObserver = backgroundProcessingManager.getSegmentPrepareObserver();
        }
        // Register a listener to initialize the security extension
        CommonFunctions.startupCommonComponents(ctx, () -> {
            // Runs when common startup completes. Without a keystore path nothing is created here,
            // and the first worker tries again in its constructor.
            try {
                String rootKeystoreDirPath = this.registry.get("root_keystore_dir_path");
                if (rootKeystoreDirPath != null) {
                    // Shared by all workers of this downloader, which read owner.securityExtension
                    // rather than building their own.
                    securityExtension = new VSInternalExtension(rootKeystoreDirPath, downloadState.assetId);
                } else {
                    Logger.e("Keystore directory unavailable upon common startup complete. Delaying creation of internal security objects.");
                }
            } catch (KeyStoreException e) {
                Logger.e("problem loading security", e);
            }
        });
    }

    /**
     * Appends the message and always triggers processing. requestNextMessage drops any trigger
     * still pending, so a burst of calls results in one handler pass that works through the queue
     * in order.
     */
    private void enqueueMessage(Message message) {
        synchronized (lock2) {
            if (Logger.shouldLog(3))
                Logger.d("ADDING  MESSAGE " + message);
            messageQueue.add(message);
            // Called while lock2 is held, so the append and the trigger cannot interleave with
            // another thread's append.
            requestNextMessage();
        }
    }

    private Message obtainMessage(int what, int arg1) {
        return obtainMessage(what, null, arg1, 0);
    }

    /**
     * Handles a new queue item (message 3). It returns true in every case, so the message is
     * always removed.
     */
    private boolean doSwitch(boolean force){

        if(Logger.shouldLog(3))
            Logger.d("doSwitch+ " + force);

        // While downloading, the running download is killed with code 15 when the queue head is a
        // different asset, when the queue is empty, or when force is set. This branch does not
        // request the next message; the worker's finish call does that once completion has run.
        if (engineStatus.status() == 0) {
            try {
                String activeAssetId = ((SegmentUpdateListener)currentThread.get()).asset.getUuid();
                IIdentifier nextAsset = downloadState.assetManager.getDownloadQueue().getNextDownload();

                // Example: the worker holds asset A and the queue head is B. The uuids differ, so
                // the worker is killed and B is picked up after A's completion runs.
                if ( nextAsset == null || !nextAsset.getUuid().equalsIgnoreCase(activeAssetId) || force ) {
                    if(Logger.shouldLog(4))
                        Logger.i("Sending kill");
                    removeHandlerPermissionCheck();
                    SegmentUpdateListener thread = (SegmentUpdateListener) currentThread.get();
                    if (thread != null)
                        thread.killDownload(15, this);
                }
            } catch (Exception e) {
                Logger.dev("Exception on switch", e);
            }
        } else if (engineStatus.status() == 4) {
            // Blocked, error and authentication failure states all queue a resume (message 2),
            // which rechecks permissions before the engine goes back to idle.
            if(Logger.shouldLog(3))
                Logger.d("Currently blocked requesting resume");

            InternalResume();
        } else if (engineStatus.status() == 5) {
            if(Logger.shouldLog(3))
                Logger.d("Currently errored requesting resume");

            InternalResume();
        } else if (engineStatus.status() == 6) {
            if(Logger.shouldLog(3))
                Logger.d("Currently no license requesting resume");

            InternalResume();
        } else if (engineStatus.status() == 2) {
            // While paused, the paused status is sent again with force so observers see the newly
            // queued file. Without a bundle from the provider nothing is sent.
            if(Logger.shouldLog(3))
                Logger.d("Currently paused updating notification");
            Bundle bundle = downloadProvider.getItemBundle();
            if  (bundle != null) {
                Bundle pausedBundle = new Bundle();
                pausedBundle.putInt("failure_reason", 2);
                Parcelable p = bundle.getParcelable("download_file_data");
                if (p != null)
                    pausedBundle.putParcelable("virtuoso_file", (IEngVAsset)p);
                // force is true, so the notification goes out even though the status value does
                // not change.
                setEngineStatus(2, pausedBundle, true);
            }
            // Paused and unlisted states only move on to the next queued message.
            requestNextMessage();
        } else {
            if(Logger.shouldLog(4))
                Logger.i("requesting next");
            requestNextMessage();
        }

        if(Logger.shouldLog(3))
            Logger.d("doSwitch-");

        // Always true, so doSwitch messages are removed after one pass.
        return true ;
    }

    /**
     * Creates a download status event for the next queued asset if it has none yet.
     */
    private void recordDownloadStatus() {
        // Adds a download status event only when the asset has no event of type 102 yet, so
        // repeated authentication failures do not add more events.
        IEngVAsset asset = (IEngVAsset) downloadState.assetManager.getDownloadQueue().getNextDownload();
        if (asset != null) {
            // A null count is treated like a non-zero count, and no event is written.
            Integer count = eventRepository.getEventCountForAssetId(102, asset.getUuid());
            if (count != null && count == 0) {
                IEventRepository.EngineStatus status = IEventRepository.EngineStatus.fromEngineStatusInt(6);
                IAssetPermission perm = asset.getLastPermissionResponse();
                // With no stored permission response, Integer.MAX_VALUE is passed as the
                // permission code to the status conversions.
                int respCode = (perm != null) ? perm.getPermission() : Integer.MAX_VALUE;
                IEventRepository.AssetPermissionStatus permStatus =
                        IEventRepository.AssetPermissionStatus.fromPermissionCodeInt(respCode);
                IEventRepository.AssetDownloadStatus dlStatus =
                        IEventRepository.AssetDownloadStatus.fromAssetStatusIntAndPermissionInt(asset.getDownloadStatus(), respCode);
                DownloadStatus downloadStatus = new DownloadStatus(null, null, null, Boolean.TRUE,
                        null, null, null, null, permStatus, dlStatus,
                        asset.getFractionComplete(), status);
                eventRepository.createDownloadStatusEvent(asset.getAssetId(), asset.getUuid(), downloadStatus);
            }
        }
    }

    private Message messageForWhat(int what) {
        return obtainMessage(what, null, 0, 0);
    }

    /**
     * Reacts to a finished deletion (message 8). Only a download of the deleted asset is killed,
     * and the kill code comes from the asset's content state in the download queue.
     */
    private boolean doDeletionComplete(int assetId) {
        if(Logger.shouldLog(3))
            Logger.d("com.briridor.virtuososdk.DefaultMessageHandler doDeletionComplete+ status: " + engineStatus.status() + " received deletion for id: " + assetId);

        switch(engineStatus.status())
        {
            case 0:
            {
                if(Logger.shouldLog(3))
                    Logger.d("com.briridor.virtuososdk.DefaultMessageHandler currently downloading");

                // The id of the asset being downloaded is compared with the deleted id.
                int currentId = ((SegmentUpdateListener) currentThread.get()).asset.getId();

                if(assetId == currentId)
                {
                    Logger.w("com.briridor.virtuososdk.DefaultMessageHandler Downloader is still downloading asset " + currentId + " performing state check");
                    int state = downloadState.assetManager.getDownloadQueue().contentstate(currentId);

                    if(Logger.shouldLog(4))
                        Logger.i("com.briridor.virtuososdk.DefaultMessageHandler checking current download id: " + currentId + " state: " + state);

                    // Content state 0 keeps the download running. Any other state kills it.
                    if(state != 0)
                    {
                        removeHandlerPermissionCheck();
                        // Content state 3 gives kill code 17, state 2 gives 515, and any other
                        // non-zero state gives 16. For example, state 2 ends in a removal reported
                        // with the remote-removal flag.
                        int killCode = 3 == state ? 17 : 16;
                        if (2 == state)
                            killCode = 515;
                        if(Logger.shouldLog(4))
                            Logger.i("com.briridor.virtuososdk.DefaultMessageHandler sending kill: " + killCode);

                        SegmentUpdateListener thread = (SegmentUpdateListener) currentThread.get();
                        if(thread != null)
                            thread.killDownload(killCode, this);
                    } else {
                        if(Logger.shouldLog(4))
                            Logger.i("com.briridor.virtuososdk.DefaultMessageHandler Not sending kill");
                    }
                } else {
                    if(Logger.shouldLog(4))
                        Logger.i("com.briridor.virtuososdk.DefaultMessageHandler Delete not for current download, not sending kill");
                }

                break;
            }
            case 1:
            case 2:
            case 3:
            case 6:
            {
                if(Logger.shouldLog(4))
                    Logger.i("com.briridor.virtuososdk.DefaultMessageHandler state does not need handling doStateVerification:" + engineStatus.status());
                requestNextMessage();
                break;
            }
            // Blocked state.
            case 4:
            {
                // If the provider reports that only items at their error limit remain, a resume is
                // queued. Otherwise the engine is forced to idle.
                Bundle itemBundle = downloadProvider.getItemBundle();

                if (itemBundle != null &&
                        itemBundle.containsKey("JUST_MAX_ERRED_ITEMS")) {
                        InternalResume();
                } else {
                    Logger.dev("do deletionComplete in blocked state does not have valid items in queue.");
                    setEngineStatus(1, new Bundle(), true);
                }
                requestNextMessage();
                break;
            }
            case 5:
            {
                // In the error state, the engine goes to idle only when the erred-only marker is
                // absent. With the marker present, the state is left unchanged.
                Bundle itemBundle = downloadProvider.getItemBundle();

                if (itemBundle == null ||
                        !itemBundle.containsKey("JUST_MAX_ERRED_ITEMS")) {
                        Logger.dev("do deletionComplete in error state does not have valid items to download");
                        setIdleNoStopNotification();
                        requestNextMessage();
                    }
                break;
            }
            default:
                break;
        }

        if(Logger.shouldLog(3))
            Logger.d("com.briridor.virtuososdk.DefaultMessageHandler doDeletionComplete-");

        return true;
    }

    /**
     * Runs when the message queue is empty (what 0). The message is never removed, so an empty
     * queue leads here on every trigger.
     */
    private void doNone() {
        if (Logger.shouldLog(3))
            Logger.d("doNone+ status:" + engineStatus.status());

        // Outside a flush, and when authentication status is 1, pending end, removal and viewed
        // requests are scheduled on each idle pass.
        if ((!downloadState.flushing) && serverSettings.getAuthenticationStatus() == 1) {
            ScheduledRequestWorker.scheduleEndRemovalAndViewedRequests(downloadState.context);
        }

        switch (engineStatus.status())
        {
            // Only the idle state (1) may start a download. Every other state waits for a message
            // that changes it.
            case 1:
                if ( !requestDownload() && Logger.shouldLog(4))
                    Logger.i("No file provided for download or still blocked");
                break;
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                if ( Logger.shouldLog(4))
                    Logger.i("Not a valid state for requesting download. state:" + engineStatus.status());
                break;
            default:
                break;
        }

        if(Logger.shouldLog(3))
            Logger.d("doNone-");
    }

    /**
     * Applies a bitmask of setting changes (message 6) and then resumes or kills the current
     * download as needed. Always returns true.
     */
    private boolean applyConfigFlags(int flags) {
        //
        // Update settings as a result of a change.
        //
        if ((flags & 2) > 0 || (flags & 1) > 0) {
            // Bit 1 or bit 2 reload the storage quota and restart the timing reference.
            downloadState.averageSpeed = downloadProvider.getAllowedStorageQuota();
            downloadState.startTime = System.nanoTime();
        }
        // Bit 0x8000 reloads the maximum segment error count used by the segment error budget.
        if ((flags & 0x8000) > 0) {
            downloadState.attempts = downloadProvider.getMaxSegmentErrors();
        }
        // Bit 4 or bit 8 reload the cell quota.
        if ((flags & 8) > 0 || (flags & 4) > 0) {
            if (Logger.shouldLog(3))
                Logger.d(String.format(Locale.US, "Setting quota changed. Updating allowed usage from %.0f",  downloadState.cellSpeed));
            downloadState.cellSpeed = downloadProvider.getAllowedCellQuota();
            if (Logger.shouldLog(3))
                Logger.d(String.format(Locale.US, "Setting quota changed. Updating allowed usage to %.0f",  downloadState.cellSpeed));
        }
        // Bits 0x100 and 0x200 reload both progress update intervals from the provider's
        // configuration bundle. Nothing is applied while no throttle exists yet.
        if ((flags & 0x200) > 0 || (flags & 0x100) > 0) {
            Bundle bundle = downloadProvider.getProgressUpdateConfiguration();
            if  (downloadState.throttle != null)
                downloadState.throttle.setUpdateInterval(bundle.getLong("virtuososdk.progressupdate.onMillisecond"),
                        bundle.getInt("virtuososdk.progressupdate.onPercent"));
        }

        // Bit 0x1000 recomputes the throttle buffers and worker counts from the current throttle
        // setting.
        if ((flags & 0x1000) > 0) {
            if (downloadState.throttle != null) {
                int throttleFactor = getThrottleDownload(downloadState.context, downloadState.assetId);
                downloadState.throttle.setThrottleFactor(throttleFactor);
            }
        }

        // When not downloading, any change queues a resume, because a changed quota or setting may
        // lift a block.
        if(engineStatus.status() != 0)
        {
            InternalResume();
        } else {
            //
            // While downloading, an enablement or license change kills the current download
            // so that it is rechecked.
            //
            if ( ((flags & 0x20) > 0) || ((flags & 0x800000) > 0)) {
                try {
                    // Bit 0x800000 rechecks the download session; without that bit the session
                    // counts as valid. For example, 0x800000 with an expired session kills with
                    // 18, while 0x20 alone kills with 15 so that enablement is checked again.
                    boolean licenseOk = ((flags & 0x800000) > 0) ?  serverSettings.hasValidDownloadSession() : true;
                    if(licenseOk == false && Logger.shouldLog(4))
                        Logger.i("Sending kill because of license failure or shutdown");
                    // Either condition stops the running download. Its completion then
                    // re-evaluates permission before the next start.
                    if(((flags & 0x20) > 0) || !licenseOk)
                    {
                        if(Logger.shouldLog(4))
                            Logger.i("Sending kill so enablement is rechecked");
                        removeHandlerPermissionCheck();
                        SegmentUpdateListener thread = (SegmentUpdateListener) currentThread.get();
                        if (thread != null)
                            thread.killDownload(licenseOk ? 15 : 18, this);
                    }
                } catch (Exception e) {
                    // Failures here are ignored.
                }
            }
        }

        // Moves on to the next queued message in all cases.
        requestNextMessage();

        return true;
    }

    /**
     * Handles the message at the head of the queue and removes it from the queue once the
     * handler reports it as done.
     */
    synchronized private void handleNextMessage() {

        // Only peeks at the head while holding lock2. The handler itself runs without lock2, so
        // other threads can keep enqueueing during long handlers such as the delayed resume.
        Message msg = null;
        int what = 0;
        synchronized(lock2) {
            if ( !messageQueue.isEmpty() ) {
                msg = (Message)messageQueue.get(0);
                what = msg.what;
            }
        }
        if(Logger.shouldLog(3))
            Logger.d("Handling  MESSAGE " + msg);

        // Handlers return whether the message is finished. The head is removed only after a true
        // result.
        boolean remove = true;

        // Each do* handler ends by requesting the next message, or relies on the worker's finish
        // call. The request is posted to the same looper, so it runs only after this method has
        // removed the head.
        switch(what)
        {
            case 0: {
                doNone();
                // The empty-queue case leaves what at 0, and doNone never removes anything.
                remove = false;
                break;
            }
            case 1: {
                remove = doRemove(false);
                break;
            }
            case 2: {
                //
                // A request may carry a delay in milliseconds in arg1.
                //
                long sleepTime = msg.arg1;
                // arg1 carries a delay in milliseconds. delayedInternalResume sets it to 1000, so
                // the handler thread sleeps one second before doResume runs.
                if (sleepTime > 0) {
                    try {
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException ex) {
                        // Ignore if interrupted, that's ok.
                    }
                }
                remove = doResume(true);
                break;
            }
            case 3: {
                remove = doSwitch(false);
                break;
            }
            case 4: {
                remove = doPause();
                break;
            }
            case 5: {
                remove = doResume(false);
                break;
            }
            case 6: {
                remove = applyConfigFlags(msg.arg1);
                break;
            }
            case 7: {
                remove = doRemove(true);
                break;
            }
            case 8: {
                remove = doDeletionComplete(msg.arg1);
                break;
            }
            case 9: {
                remove = doFlushStart();
                break;
            }
            case 10: {
                remove = doFlushEnd();
                break;
            }
            case 11: {
                remove = doItemPause(msg.arg1);
                break;
            }
            default:
            {
                Logger.e("UNHANDLED MESSAGE " + msg);
                remove = false;
                break;
            }
        }

        // Removal takes lock2 again, because other threads append while the handler runs.
        if (remove) {
            synchronized(lock2) {
                messageQueue.remove(0);
            }
        }
    }

    /**
     * @return true if a request message is waiting in the message queue.
     */
    private boolean hasPendingDelayedRequest() {
        // Called with lock2 held by InternalResume and delayedInternalResume. A what-2 message is
        // a queued resume or a storage retry, so a second one would be redundant.
        boolean hasRequest = false;

        for(Object o : messageQueue) {
            Message msg = (Message)o;

            if(msg.what == 2) {
                hasRequest = true;
                break;
            }
        }

        return hasRequest;
    }

    /**
     * Runs on the single-thread rejection executor after the update executor rejects a task. It
     * unwraps the dependant task and resubmits its DownloadProgressRunnable marked as requeued, so
     * that ExecutorHook.shouldSubmit accepts it past its retry list.
     */
    static class DependantTaskRunner implements Runnable {

        final private Runnable task;
        private final ThreadPoolExecutor executor;
        private final CnCReentrantLock lock;

        DependantTaskRunner(Runnable task, ThreadPoolExecutor executor, CnCReentrantLock lock) {
            this.task = task;
            this.executor = executor;
            this.lock = lock;
        }
        @Override
        public void run() {
            // Only dependant tasks are resubmitted; any other rejected runnable is dropped.
            if (task instanceof CnCDependancyExecutor.DependantTask) {
                try {
                    lock.lock();
                    DownloadProgressRunnable runnable = ((DownloadProgressRunnable)((CnCDependancyExecutor.DependantTask)task).Runnable());
                    // Marked before submission, while queueLock is held, so the hook sees the
                    // requeued flag.
                    runnable.setRequeued(true);
                    executor.submit(runnable);
                } finally {
                    lock.unlock();
                }
            }
        }
    }
    /**
     * Decides whether a waiting update task may run: it may when no entry in the shared
     * dependencies list blocks it.
     */
    static class DependencyPredicate implements CnCReentrantLock.Predicate
    {
        private List dependencies;
        public DependencyPredicate(List dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public boolean complete(Object criteria) {
            return complete((DependencyTask)criteria);
        }
        public boolean complete(DependencyTask task) {
            // Types with no dependencies (-1, 0, 7, 10) pass without scanning the list.
            if (task.hasDependencies() == false) {
                return true;
            }
            // Example: a segment-complete task (id 42, type 9) is blocked while (42, 8) is still
            // listed, and a completion task of type 20 is blocked by any listed entry of type 7,
            // 8, 9, 10 or 30.
            for (DependencyTask entry : (List<DependencyTask>)dependencies) {
                if (task.blocks(entry)) {
                    Logger.dev("Dependancy : " + entry + " not yet complete for " + task);
                    return false;
                }
            }
            Logger.dev("Dependancies for " + task + "completed ");
            return true;
        }

    }

	// thread pool used for downloads
	ExecutorService executor;
	// extended executor
	CnCThreadPoolExecutor threadPool;
	// single thread executor for rejected tasks
	ExecutorService downloadExecutor;

	int counter = 0;

	// Interface to downloader-specific state

    // Interface to download provider

	// Interface to the event repository
	private IEventRepository eventTable = null;

	// Interface to battery monitoring
	private IBatteryMonitor battery_monitor;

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
		// No download starts while a flush is running. FlushEnd's message requests the next
		// message again.
		if (downloadState.flushing)
		{
			if (Logger.shouldLog(3)) 
			{
				Logger.d("requestDownload- flush in progress: will wait..");
			}
			return false;
		}
		
		// A device that is not download-enabled never starts a worker, and no state change is made
		// here.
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
		// A worker still in the slot means an earlier download has not released it.
		if (active != null)
		{
			Logger.e("requestDownload- Download Request while current download in progress. Forcing restart!!");
			// A live worker is killed with code 15. A recovery check is posted for 10 seconds
			// later, in case its completion never clears the slot.
			if (active.isAlive())
			{
				if (Logger.shouldLog(3)) 
				{
					Logger.d("requestDownload- thread still appears to be alive");
				}
				// issue kill command
				removeHandlerPermissionCheck();
				active.killDownload(15,this);
				// checkRecoverDownloader runs only if the engine is still idle and the same worker
				// still holds the slot.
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
				// A dead worker is dropped directly, and the next message pass can then start a
				// new one.
				currentThread.compareAndSet(currentThread.get(), null);
				requestNextMessage();
			}
			return false;
		}
		// get storage and cell usage limits
		double cell_usage = downloadProvider.getAllowedCellQuota();
		double store_usage = downloadProvider.getAllowedStorageQuota();

		if (Logger.shouldLog(3)) 
		{
			Logger.d("c[ "+downloadState.assetId+"] New Storage Settings received store_usage[ "
					+String.format(Locale.US, "%1$,.2f", store_usage)+" ] cell_usage[ " + String.format(Locale.US, "%1$,.2f", cell_usage)+" ]");
		}
		// are we blocked?
		if (engineStatus.status() == 4)
		{
			// While blocked, the block reason is recomputed. A cell block (1) is lifted once the
			// cell quota is above 0, and a storage block (4) once the storage quota is above 0.
			// Every other non-zero reason keeps the engine blocked.
			int blocked = checkPermissions();
			if (blocked != 0)
			{
				// Example: blocked by cell with a cell quota of 0 returns false, while a quota of
				// 5,000,000 lets the request carry on to the provider.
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
			// Authentication status 4 keeps the engine in authentication failure with no license
			// check.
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
				// A license error keeps the engine in authentication failure, and nothing starts.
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
		
		// The provider's bundle carries either the next file (download_file_data) or markers
		// explaining why none is available.
		Bundle check = downloadProvider.getItemBundle();
		
		if ( check != null)
		{
			// reset the throttle since the download provider may have changed settings etc
			if (downloadState.throttle == null)
			{
				// The throttle persists across downloads; only its intervals are refreshed from
				// the bundle below.
				downloadState.throttle = new DownloadProgress(this.getThrottleDownload(downloadState.context, downloadState.assetId));
			}
			// Each interval is replaced only when the bundle carries it; otherwise the previous
			// value stays.
			if (check.containsKey("virtuososdk.progressupdate.onMillisecond"))
			{
				downloadState.throttle.setMinimumUpdateInterval(check.getLong("virtuososdk.progressupdate.onMillisecond"));
			}
			if (check.containsKey("virtuososdk.progressupdate.onPercent"))
			{
				downloadState.throttle.setMinimumUpdateIntervalPercent(check.getInt("virtuososdk.progressupdate.onPercent"));
			}
			Parcelable extra = check.getParcelable("download_file_data");
			// A file is available, so all quota and reservation counters start over for this
			// download.
			if (extra!=null)
			{
				// process storage and cell usage
				downloadState.averageSpeed = store_usage;
				// The storage and cell quotas were read above. Used and reserved counts start from
				// 0.
				downloadState.startTime = System.nanoTime();
				downloadState.cellSpeed = cell_usage;
				downloadState.downloadedBytes = 0;
			    downloadState.estimatedTime = 0;
			    downloadState.averageRate = 0;
				downloadState.consumedRate = 0;
			    // The segment error budget is refreshed for each download.
			    downloadState.attempts = downloadProvider.getMaxSegmentErrors();
			    // Re-arms the one-time storage wait for this download.
			    downloadState.cancelFlag.set(false);
			    IEngVAsset downloadItem = (IEngVAsset)extra;
			    if (Logger.shouldLog(3)) 
			    {
			    	Logger.d("c[ "+downloadState.assetId+"] Creating download thread for " + downloadItem.getUuid());
			    }
			   
			    // Installs the worker only if the slot is still empty. A worker appearing between
			    // the earlier check and here raises UnhandledDownloadException rather than running
			    // two workers.
			    if (!currentThread.compareAndSet(null,new SegmentUpdateListener(downloadItem,this, downloadState)))
			    {
			    	throw new UnhandledDownloadException("Download thread is still active");
			    }
			    // The engine is marked downloading before the thread starts, so a status check
			    // from the new thread sees status 0.
			    setStatus(0);
			    bytesDownloaded = Long.MAX_VALUE;
			    // The Long.MAX_VALUE assignment is overwritten at once by
			    // PermissionManager.effectiveExpiry computed from the item's fields.
			    bytesDownloaded = PermissionManager.effectiveExpiry(downloadItem.getEad(), downloadItem.getEap(), downloadItem.getEndWindow(), downloadItem.getCompletionTime(), downloadItem.getFirstPlayTime());
			    
			    // The thread priority comes from the throttle, and setThrottleFactor sets it to 1.
			    currentThread.get().setPriority(downloadState.throttle.getThreadPriority());
			    
			    currentThread.get().start();
			    
			    if (Logger.shouldLog(3)) 
				{
					Logger.d("requestDownload-");
				}			    
				return true;
			}
			// No file is available. Each marker below picks a state: erred-plus-MDA items block
			// the engine, MAD and MAC items only log, blocked fast-play items block it only when
			// checkPermissions reports a block, and erred-only items put it in error.
			if(check.containsKey("JUST_MAX_ERRED_ITEMS_WITH_MDA")){
				if (Logger.shouldLog(3)) 
				{
					Logger.d("c[" + downloadState.assetId + "] no file provided as queue only has erred and mda items.");
				}
				setStatus(4);
			}
			else if(check.containsKey("JUST_MAX_ERRED_ITEMS_WITH_MAD")){
				if (Logger.shouldLog(3)) 
				{
					Logger.d("c[" + downloadState.assetId + "] no file provided as queue only has erred and mad items.");
				}
			}
			else if(check.containsKey("JUST_MAX_ERRED_ITEMS_WITH_MAC")){
				if (Logger.shouldLog(3)) 
				{
					Logger.d("c[" + downloadState.assetId + "] no file provided as queue only has erred and mac items.");
				}
			}
			else if(check.containsKey("JUST_BLOCKED_FP_ITEMS")){
				// check if we are blocked due to environment
				if (Logger.shouldLog(3)) 
				{
					Logger.d("c[" + downloadState.assetId + "] no file provided as queue only has blocked FP items.");
				}
				// Fast-play items block the engine only when the environment (network, battery,
				// storage and so on) forbids downloading now.
				int blocked = checkPermissions();
				if (blocked != 0) 
				{
					//if so downloader blocked
					if (Logger.shouldLog(3)) 
					{
						Logger.d("c[" + downloadState.assetId + "] FP items blocked due to environmental conditions. Marking download blocked.");
					}
					setStatus(4);
				}
			}
			else if (check.containsKey("JUST_MAX_ERRED_ITEMS")){
				if (Logger.shouldLog(3)) 
				{
					Logger.d("c[" + downloadState.assetId + "] no file provided as queue only has erred items.");
				}
				// Only items at their error limit remain, so the engine enters the error state.
				setStatus(5);
			}
			else if (Logger.shouldLog(3)) 
			{
				Logger.d("c[" + downloadState.assetId + "] no file provided.");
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
		// Builds the pools once. cleanup sets executor back to null, and checkRecoverDownloader
		// replaces the pools directly.
		if (executor == null)
		{
			DownloadSpec dspec = DownloadSpec.Instance();
			// Thread pool for downloads
			int max = dspec.getMaxDownloadThreads(settings);
			if (Logger.shouldLog(3)) 
			{
				Logger.d("Starting up downloader with params: %s, and max download threads: %d",dspec.toString(),max);
			}
			// Fixed-size download pool that runs segment tasks, sized by the maximum download
			// threads in settings.
			executor = new CnCThreadPoolExecutor(max, max, new CnCThreadFactory("downld"));
			// Update executor. It shares this.queue, so purgeQueue and replaceTask operate on the
			// tasks it will run.
			CnCDependancyExecutor updateExecutor = new CnCDependancyExecutor(dspec.getMinimumUpdateThreads(),dspec.getMinimumUpdateThreads(),new CnCThreadFactory("upd",6),this.queue);
			threadPool = updateExecutor;
			// The hook receives the same lock, lists, condition and queue as purgeQueue, keeping
			// both views of pending updates consistent.
			this.hook = new ExecutorHook(queueLock,
					this.dependencies,deferredTasks,awaitCondition,
					updateExecutor,this.queue);
			threadPool.setHook(hook);
	        // Single-thread executor used by rejectedExecution to resubmit rejected update tasks.
	        downloadExecutor = Executors.newSingleThreadExecutor(new CnCThreadFactory("rej",5));
	        // Registers this object so rejected update tasks go through rejectedExecution.
	        threadPool.setRejectedExecutionHandler(this);
		}
	}

	@Override
	public void BatterySettingChanged()
	{
		// bundle and settingsBundle refer to the same Bundle object, so checkPermissions reads the
		// new threshold at once. Passing -1 re-evaluates permissions without a battery level.
		bundle.putInt("battery_threshold", settings.getBatteryThresholdAsInt());
		onBatteryLevelChanged(-1);
	}

	@Override
	public void DeletionComplete(int id)
	{
		// arg1 carries the id of the deleted asset to doDeletionComplete.
		enqueueMessage(obtainMessage(8,id));
	}
	
	@Override
	public void FlushBegin()
	{
		// The flag is set here, before the message runs, so requestDownload and submitMessage stop
		// new work at once.
		downloadState.flushing = true;
		Message msg = messageForWhat(9);
		enqueueMessage(msg);
	}
	
	@Override
	public void FlushEnd()
	{
		// The flag is cleared at once, while the message itself returns a blocked or errored
		// engine to idle.
		downloadState.flushing = false;
		Message msg = messageForWhat(10);
		enqueueMessage(msg);
	}	
	
	@Override
	public void InitializationComplete()
	{
		// The battery threshold and HTTP configuration must be in place before the first
		// permission check.
		bundle.putInt("battery_threshold", settings.getBatteryThresholdAsInt());
		setClientConfiguration(
				settings.getGlobalRequestHeaders(),
				settings.getHTTPConnectionTimeout(),
				settings.getHTTPSocketTimeout());
		
		// The state saved in the registry is restored. A missing or non-numeric value fails to
		// parse and falls back to idle.
		String state_str = registry.get("downloader_init_state");
		int state;

		try
		{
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
			// Example: a saved 2 restores the paused flag and status, and a saved 4 restores
			// blocked. The next message pass decides what to do from there.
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
		// lock2 is reentrant for this thread, so enqueueMessage can take it again. With a resume
		// already queued, only a processing trigger is sent.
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
		
		// Queued updates for removed assets are purged before the message is queued. false queues
		// message 1 (doRemove(false)) and true queues message 7, which uses the remote-removal
		// kill code 515.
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
		// Handled by doSwitch, which may preempt the running download for a new queue head.
		enqueueMessage(messageForWhat(3));
	}

	@Override
	public boolean NewSecondaryItem(Bundle args, ISecondaryDownloaderObserver observer)
	{
		boolean result = false;
		// Runs a secondary download synchronously on a second worker. It blocks the caller until
		// the worker reports its first status and returns true unless that status carries a
		// positive failure reason. Without arguments or file data it returns false.
		if (args!=null)
		{
			Parcelable extra = args.getParcelable("download_file_data");
			if (extra!=null)
			{
				IEngVAsset task = (IEngVAsset)extra;
			    // Of the segmented files, only type 10 may use the secondary path.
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
			    	// One secondary request runs at a time. condition.await below releases this
			    	// lock while it waits for the slot.
			    	lock.lock();
			    	
					ObserverAdapter adapt = new ObserverAdapter(observer,downloadState.observer);
					// Count 1: the ControlAdapter counts it down on the worker's first status
					// call.
					CountDownLatch latch = new CountDownLatch(1);
					ControlAdapter control = new ControlAdapter(latch,observer,this);
					// A separate state keeps the secondary's quota counters and flags apart from
					// the primary download, while sharing the asset manager and throttle.
					DownloadState my_state = new DownloadState();
					my_state.context = downloadState.context;
					my_state.assetId = downloadState.assetId;
					my_state.assetManager = downloadState.assetManager;
					my_state.observer = adapt;
					// Creates the throttle here if the primary path has not done so yet, so both
					// paths share one instance.
					if (downloadState.throttle == null)
					{
						downloadState.throttle = new DownloadProgress(getThrottleDownload(downloadState.context, downloadState.assetId));
					}
					my_state.throttle = downloadState.throttle;
					// Waits for an earlier secondary worker to finish and clear the slot.
					while (pendingError.get() != null)
					{
						condition.await();
					}

					if (Logger.shouldLog(4)) 
					{
						Logger.i("c[ "+downloadState.assetId+"] Creating secondary download thread for " + task.getUuid());
				    }
					// The adapter supplies its own byte counter and stop object, so the primary's
					// stop signal and retry counts do not reach this worker.
					pendingError.compareAndSet(null, new SegmentUpdateListener(task,this,
							my_state, control, 
							adapt, adapt.getTracker(),adapt.getStop()));
					pendingError.get().setPriority(my_state.throttle.getThreadPriority());
					pendingError.get().start();
					// wait for completion
					latch.await();
					// A positive value from the adapter's status means failure, turned into a
					// false result below.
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
						// The slot is cleared and waiters are woken even after an interruption,
						// before the lock is released.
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
				// Example: a final failure reason of 7 gives false, and 0 gives true.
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
		// Handled by doPause, which kills a running download with code 2.
		enqueueMessage(messageForWhat(4));
	}
	
	@Override
	public void PauseItem(int assetId_)
	{
		// arg1 carries the asset id. Only a running download of that asset is paused.
		enqueueMessage(obtainMessage(11,assetId_));
	}
	
	@Override
	public void Resume()
	{
		// External resume: doResume(false) may clear the paused flag.
		enqueueMessage(messageForWhat(5));
	}
	
	@Override
	public void RetryOnStorageChange()
	{
		// Queues an internal resume even if one is already queued, unlike InternalResume.
		enqueueMessage(messageForWhat(2));
	}

	@Override
	public void SettingChange(int type)
	{
		// arg1 carries the bitmask of changed settings handled by applyConfigFlags.
		enqueueMessage(obtainMessage(6,type));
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
		// A null owner always submits.
		if (owner!=null)
		{
			// After a kill for deletion (16, 17 or 515), further segment updates for that worker
			// are dropped, so they do not write state for a removed asset.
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
		// Type 8 is a segment update. Its runnable writes the segment and may send progress.
		submitMessage(new DownloadRequest(8,file, fileState, owner, this));
	}

	@Override
	public void broadcastStatus()
	{
	    Bundle call=new Bundle();

	    // Broadcasts the current engine status as an intent named after the asset id.
	    int status = this.engineStatus.status();
	    int disp_status;
	    // when we are re-validating authentication, report idle
	    switch (status)
	    {
	    	case 6:
	    	{
				// During authentication revalidation (status 4), an authentication failure is
				// reported as idle.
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
        com.briridor.common.utility.CommonUtil.Broadcasts.sendBroadcast(downloadState.assetId + ".virtuoso.intent.action.ENGINE_STATUS_UPDATE",call,VirtuosoContentBox.ClientMessageReceiver.class);		
	}

	@Override
	public synchronized void cleanup(final IDownloaderCleanupObserver cleanup)
	{		

		if (Logger.shouldLog(3)) 
		{
			Logger.d("Called cleanup on downloader");
		}

		// Already shutting down! Prevent multiple threads from calling
		if (downloadState.observer == null)
		{
			if (Logger.shouldLog(3)) 
			{
				Logger.d("Downloader already shutting down");
			}
			// A null observer marks a finished or running shutdown; the callback still receives
			// completion.
			if (cleanup != null)
			{
				cleanup.cleanupComplete();
			}
			return;
		}	
			
		// prevent stale messages from being posted / reducing shutdown time
		removeHandlerPermissionCheck();
		((MessageHandler)handler).quit();
		// Marking shutdown first makes interruptions in allowExecution count as allowed instead of
		// logging an error.
		if (this.hook != null)
		{
			this.hook.markShutdown();
		}
		// The worker is captured before the asynchronous part, which waits for its latch and
		// clears the slot.
		final SegmentUpdateListener thread = currentThread.get();

		if (thread!=null)
		{
			try
			{
				// Set before the kill, so the worker's finish call does not request another
				// message during shutdown.
				thread.setMessageRequested(true);
				// Kill code 519 ends the transfer without treating it as an error.
				thread.killDownload(519,this);
			}
			catch (Exception ex)
			{
			}
		}
    	// close 
    	if (executor != null)
    	{
    		// Both pools are created together in startExecutors, so checking executor is enough.
    		downloadExecutor.shutdownNow();
    		executor.shutdownNow();
    	}	
    	
    	// Once we are 'quiet' then conclude cleanup async.
    	new Thread(new Runnable() {
			@Override
			public void run() {
				
				// Synchronizing on the downloader makes this wait until cleanup has returned its
				// own lock, and keeps it out of other synchronized methods.
				synchronized(DownloaderImpl.this) 
				{
		    		// Wait for the threads to complete
			    	ExecutorService localExecutor= executor; 
			    	
			    	// if local executor is null, we shutdown already
			    	if (localExecutor!=null)
			    	{
			    		try
			    		{
			    			// Waits up to 60 seconds for download tasks interrupted by
			    			// shutdownNow.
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
			    	// Clearing executor lets startExecutors build new pools if the downloader is
			    	// used again.
			    	executor = null;
			    	if (thread!=null)
			    	{
				    	try
				    	{
				    		// Waits up to 10 seconds for the worker's latch, which run and finish
				    		// each count down.
				    		thread.getCompletionLatch().await(10, TimeUnit.SECONDS); // throws InterruptedException
				    	}
						catch (InterruptedException e) 
						{
							Logger.w("Exception while awaiting download thread termination");
						}  
			    	}
			    	// The slot is cleared even if the worker did not finish in time.
			    	currentThread.set(null);
			    	
			    	localExecutor = threadPool;
			    	if (localExecutor!=null)
			    	{
			    		// The hook is removed before the graceful shutdown, so queued updates run
			    		// without dependency waits.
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

			    	// Drops the hook's executor and queue references before dropping the hook.
			    	if (hook != null)
			    	{
			    		hook.clearExecutor();
			    	}
			    	hook = null;
			    	// Remove the observer to signal that we are shut down.
		    		downloadState.observer = null;
		    		
		    		// Remove messages
		    		handler.removeMessages(1);
		    		// Pending processing triggers and permission checks are removed before the
		    		// looper stops.
		    		handler.removeMessages(2);
		    		
		    		// Stop thread
					handlerThread.quit();
					
			    	if (thread!=null)
			    	{
			    		// Drops the worker's references to owner, asset, monitor and settings.
			    		thread.release();
			    	}
			    	// Now fully shutdown, tell other elements (e.g. the engine).
			    	if (cleanup != null)
			    	{
			    	    // Reported last, once every pool and thread is stopped.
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
		// Only an authentication failure is cleared back to idle, silently and without notifying
		// observers.
		if (this.engineStatus.status() == 6)
		{
			this.engineStatus.setStatus(1);
		}
	}
	
	@Override
	public IThroughput currentThroughput() {
		// The per-attempt meter, reset at the start of each primary attempt.
		return downloadState.downloadSpeed;
	}
    ExecutorService rejectionExecutor;
    ExecutorHook executorHook;
    /**
     * Assigned during field initialization, after bundle, so both names point to the same Bundle.
     */
    private Bundle settingsBundle = bundle;
    /**
     * Same AtomicReference object as currentThread.
     */
    private final AtomicReference activeDownload = currentThread;
    /**
     * Expiry time in seconds; 0 turns the expiry check in checkPermissions off.
     */
    long expiryTime = 0L;
    /**
     * Client request headers. Workers copy them when they are built, and setClientConfiguration
     * pushes changes to the running worker.
     */
    private Bundle clientConfiguration = null;
    /**
     * Time of the last connectivity change. A blocked connection failure within 30 seconds of it
     * only schedules a delayed resume.
     */
    private long connectivityChangeTime = 0L;
    OrderedBlockingDeque orderedQueue;
    private CnCReentrantLock stateLock;
    private Condition stateCondition;

    private static class ListenerHolder
    {
        public DownloaderImpl downloader;
        public SegmentUpdateListener listener;
		public DownloaderImpl owner;
    }

    @Override
    public void delayedInternalResume() {
        // Queues a resume with a one-second delay, unless a resume is already queued.
        synchronized (lock2) {
            if (!hasPendingDelayedRequest()) {
                if (Logger.shouldLog(3)) {
                    Logger.d("ADDING DELAYED RESUME MESSAGE ");
                }
                // arg1 of 1000 makes handleNextMessage sleep one second before doResume(true).
                enqueueMessage(buildMessage(2, 1000));
            }
            return;
        }
    }

    public boolean downloadsOkay() {
        // A limit of 0 or less means unlimited.
        long maxPermittedDownloads = serverSettings.getMaxPermittedDownloads();
        if (maxPermittedDownloads > 0L) {
            Cursor cursor = null;
            int count;
            try {
                // The cursor is closed even if getCount throws.
                cursor = downloadState.assetManager.getDownloaded().getCursor();
                count = cursor.getCount();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            long downloaded = count;
            if (Logger.shouldLog(3)) {
                Logger.d("c[ " + downloadState.clientId + " ] Current Downloads[" + Long.toString(downloaded)
                        + "] Allowed Downloads[" + Long.toString(maxPermittedDownloads) + "]");
            }
            // Example: 5 downloaded assets with a limit of 5 gives false, and checkPermissions
            // then returns 8.
            return downloaded < maxPermittedDownloads;
        }
        if (Logger.shouldLog(3)) {
            Logger.d("c[ " + downloadState.clientId + " ] Current Downloads[" + Long.toString(0L)
                    + "] Allowed Downloads[unlimited]");
        }
        return true;
    }

    @Override
    public VirtuosoEngineStatus getStatus() {
        return engineStatus;
    }

    public int getThrottleDownload(Context context, String name) {
        // Both arguments are ignored; the value comes from settings.
        return settings.getDownloadThrottle();
    }

    int getFeatureFlags() {
        // An empty or missing registry value means no feature flags.
        String flags = registry.get("sdkfeatureflags");
        if (TextUtils.isEmpty(flags)) {
            return 0;
        }
        // A non-numeric value throws NumberFormatException to the caller.
        return Integer.parseInt(flags);
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Checks whether downloading may go on.
     * @return 0 if downloads are permitted, otherwise the code of the blocking reason
     */
    int checkPermissions() {
        // Computes the first blocking reason, with codes named in DownloadPermission. The checks
        // run in a fixed order: authentication, session, pause, network snapshot, cell quota, no
        // network, storage, asset count, battery.
        if (Logger.shouldLog(2)) {
            Logger.v("CHECKING PERMISSIONS");
        }
        // Authentication failure and an invalid session both return 6 before anything else is
        // checked.
        if (engineStatus.status() == 6) {
            return 6;
        }
        if (!serverSettings.hasValidDownloadSession()) {
            if (Logger.shouldLog(3)) {
                Logger.d("Blocked authentication on licence check");
            }
            return 6;
        }
        // While paused (flag or status 2), none of the other checks run and 5 is returned.
        if (engineStatus.status() != 2 && !paused) {
            long expiry = expiryTime;
            // An expiry at or before the current clock time only notifies the observer; it does
            // not block.
            if (expiry != 0L && expiry <= CommonUtil.getDIAssetHelper().getClock().reloadIfNeeded().timeInSeconds()) {
                downloadState.observer.setExpired();
            }
            IConnectivityMonitor.INetworkInfo updatedNetworkInfo = CommonUtil.getDIAssetHelper()
                    .getConnectivityMonitor().getUpdatedNetworkInfo(downloadState.context);
            // A changed type or connection flag goes through onConnectivityChange, which may
            // restart a running download on a network type change, before the cached snapshot is
            // used below.
            if (updatedNetworkInfo != null && (networkInfo == null
                    || networkInfo.getType() != updatedNetworkInfo.getType()
                    || networkInfo.isConnected() != updatedNetworkInfo.isConnected())) {
                if (Logger.shouldLog(3)) {
                    Logger.d("Resetting network info from permissions check");
                }
                onConnectivityChange(updatedNetworkInfo, !updatedNetworkInfo.isAvailable());
            } else if (updatedNetworkInfo == null && networkInfo != null) {
                if (Logger.shouldLog(3)) {
                    Logger.d("Resetting network info to NULL from permissions check");
                }
                onConnectivityChange(null, true);
            }
            // From here the snapshot may have been replaced by the call above.
            IConnectivityMonitor.INetworkInfo current = networkInfo;
            boolean onCellular = current != null && current.getType() == 0;
            if (onCellular && Logger.shouldLog(3)) {
                Logger.d("CHECKING PERMISSIONS WITH A CELL CONNECTION.");
            }
            // A single unit is probed against the cellular allowance. A successful probe is
            // released here at once.
            if (onCellular && reserveBytes(1)) {
                // A one-byte reservation probes the cell quota. A successful probe is taken back
                // at once, so the check consumes nothing.
                releaseBytes(1);
            } else if (onCellular) {
                if (Logger.shouldLog(4)) {
                    Logger.i("c[ " + downloadState.clientId + "] Blocking download because of cellular considerations");
                    Logger.i("c[ " + downloadState.clientId + String.format(Locale.US,
                            "] Allowed Cell: %1$,.2f Current Usage: %2$,.2f",
                            Double.valueOf(downloadState.allowedCell), Double.valueOf(downloadState.currentCellUsage)));
                }
                // No cell quota is left for even one byte.
                return 1;
            }
            IConnectivityMonitor.INetworkInfo network = networkInfo;
            // A cached snapshot that is missing or not available gives 7.
            if (network != null && network.isAvailable()) {
                // storageOkay always adds its request to the reserved total, so the probe byte is
                // released on both paths.
                if (!storageOkay(1)) {
                    releaseReservedStorage(1);
                    if (Logger.shouldLog(4)) {
                        Logger.i("c[ " + downloadState.clientId + "] Blocking download because storage not available");
                    }
                    return 4;
                }
                releaseReservedStorage(1);
                if (!downloadsOkay()) {
                    if (Logger.shouldLog(4)) {
                        Logger.i("c[ " + downloadState.clientId + "] Blocking download because download limit reached");
                    }
                    return 8;
                }
                // A missing threshold defaults to -1 and blocks as battery (2), so downloads wait
                // until InitializationComplete or BatterySettingChanged stores it.
                int batteryThreshold = settingsBundle.getInt("battery_threshold", -1);
                if (batteryThreshold < 0) {
                    if (Logger.shouldLog(4)) {
                        Logger.i("c[ " + downloadState.clientId
                                + "] Blocking download for battery because we could not get the setting from the bundle!!");
                    }
                    return 2;
                }
                // A threshold of 0 turns battery checks off.
                if (batteryThreshold > 0) {
                    int level = batteryMonitor.getLevel();
                    if (level < 0) {
                        if (Logger.shouldLog(4)) {
                            Logger.i("c[ " + downloadState.clientId + "] battery level not known, Setting as if full");
                        }
                        // An unknown level counts as full, so it never blocks.
                        level = 100;
                    }
                    // The threshold is capped at 100 percent.
                    int min = Math.min(100, batteryThreshold);
                    boolean charging = batteryMonitor.isCharging();
                    // While charging with at least 10 percent, the threshold is ignored. Example:
                    // threshold 30, level 20, not charging gives 2; the same level while charging
                    // passes.
                    if (!charging || level < 10) {
                        if (Logger.shouldLog(4)) {
                            Logger.i("c[ " + downloadState.clientId + "] battery level (" + level + ") setting (" + min
                                    + ") charging = " + charging);
                        }
                        if (min > level) {
                            if (Logger.shouldLog(4)) {
                                Logger.i("c[ " + downloadState.clientId + "] Blocking download because battery level ("
                                        + level + ") < setting (" + min + ")");
                            }
                            return 2;
                        }
                    }
                }
                return 0;
            }
            if (Logger.shouldLog(4)) {
                Logger.i("c[ " + downloadState.clientId + "] Blocking download because of no network");
            }
            // No usable network.
            return 7;
        }
        // Paused.
        return 5;
    }

    @Override
    public void onBatteryLevelChanged(int level) {
        // A change that lifts every block resumes an idle, blocked or errored engine. During a
        // download a permission check is scheduled in 3 seconds instead.
        if (engineStatus.status() != 0 && checkPermissions() == 0) {
            InternalResume();
            return;
        }
        // Only while a worker exists; otherwise nothing happens.
        if (engineStatus.status() == 0 && activeDownload.get() != null) {
            requestPermissionChecks();
        }
    }

    @Override
    public void onConnectivityChange(IConnectivityMonitor.INetworkInfo info, boolean networkLost) {
        // Logs the new network and Wi-Fi state.
        CommonUtil.NetworkHelpers.dump(info);
        CommonUtil.NetworkHelpers.dump((WifiManager) CommonUtil.getApplicationContext().getSystemService("wifi"));
        // A connected network resumes a non-downloading engine after one second. While paused, the
        // only effect is storing the snapshot.
        if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {
            if (Logger.shouldLog(4)) {
                Logger.i("c[ " + downloadState.clientId + "] onConnectivityChange(): Network gained - current status "
                        + engineStatus.status());
            }
            if (!paused) {
                if (engineStatus.status() != 0) {
                    delayedInternalResume();
                } else {
                    SegmentUpdateListener listener = (SegmentUpdateListener) activeDownload.get();
                    if (listener != null) {
                        try {
                            // During a download, a change of network type kills it with 519.
                            // networkInfo still holds the previous type here, because it is
                            // replaced only after this block.
                            if (networkInfo != null && info.getType() != networkInfo.getType()) {
                                if (Logger.shouldLog(4)) {
                                    Logger.i("c[ " + downloadState.clientId
                                            + "] onConnectivityChange(): Network type change causing download restart");
                                }
                                listener.killDownload(519, this);
                            }
                        } catch (Exception e) {
                            Logger.e("Unhandled exception in downloader connectivity change");
                        }
                    } else {
                        Logger.e("DOWNLOAD status but no download thread");
                    }
                }
            }
        }
        if (Logger.shouldLog(3)) {
            IConnectivityMonitor.INetworkInfo current = networkInfo;
            Logger.d("c[ " + downloadState.clientId + "] onConnectivityChange(): current connection type is: "
                    + (current != null ? Integer.valueOf(current.getType()) : "unknown"));
        }
        // The stored snapshot is replaced in every case, including with null when the network is
        // lost.
        networkInfo = info;
        // Recorded for the 30-second rule in handleFileCompletion.
        connectivityChangeTime = System.currentTimeMillis();
        if (Logger.shouldLog(3)) {
            IConnectivityMonitor.INetworkInfo current = networkInfo;
            Logger.d("c[ " + downloadState.clientId + "] onConnectivityChange(): new connection type is: "
                    + (current != null ? Integer.valueOf(current.getType()) : "unknown"));
        }
    }

    @Override
    public void onPowerConnected() {
        // Same rule as onBatteryLevelChanged: resume when nothing blocks, otherwise recheck during
        // a download.
        if (engineStatus.status() != 0 && checkPermissions() == 0) {
            InternalResume();
            return;
        }
        if (engineStatus.status() == 0 && activeDownload.get() != null) {
            requestPermissionChecks();
        }
    }

    @Override
    public IThroughput overallThroughput() {
        return downloadState.overallThroughput;
    }

    @Override
    public synchronized void registerExternalSegmentDownload(IAsset asset, Bundle bundle) {
        // Records a segment or file downloaded outside this downloader. A missing size counts as 0
        // and a missing completion flag as false.
        long segmentSize = bundle.getLong("virtuoso_file_segment_size", 0L);
        boolean complete = bundle.getBoolean("virtuoso_file_complete", false);
        // When the active worker holds the same asset, only its in-memory counts change, so the
        // running download's view stays current.
        if (activeDownload.get() != null && ((SegmentUpdateListener) activeDownload.get()).asset != null
                && ((SegmentUpdateListener) activeDownload.get()).asset.getUuid().equals(asset.getUuid())) {
            if (asset instanceof ISegmentedAsset) {
                IEngVSegmentedFile file = (IEngVSegmentedFile) ((SegmentUpdateListener) activeDownload.get()).asset;
                // The size grows by the segment's size. The completed count rises by one, capped
                // at the total segment count.
                file.setCurrentSize(file.getCurrentSize() + segmentSize);
                int totalSegments = file.getTotalSegments();
                // Example: 9 of 10 complete stays at 10 after two reports.
                file.setCompletedCount(Math.min(file.getTotalSegmentsComplete() + 1, totalSegments));
            }
        } else {
            // Otherwise the stored asset is updated and written back through the download queue.
            IIdentifier identifier = downloadState.assetManager.get(asset.getId());
            if (asset instanceof ISegmentedAsset) {
                IEngVSegmentedFile file = (IEngVSegmentedFile) identifier;
                int segmentId = bundle.getInt("virtuoso_file_segment", -1);
                IEngVirtuosoFileSegment segment = (IEngVirtuosoFileSegment) file.getSegmentById(downloadState.context, segmentId);
                if (segment != null) {
                    // A segment id missing from the bundle is -1. A segment that is not found is
                    // skipped.
                    if (complete) {
                        segment.markComplete();
                    }
                    file.downloaderUpdateSegment(downloadState.context, segment);
                    downloadState.assetManager.getDownloadQueue().updateFromDownloader(file, false);
                }
            } else {
                IEngVFile file = (IEngVFile) identifier;
                // For plain files, the reported size replaces the current size rather than adding
                // to it.
                file.setCurrentSize(segmentSize);
                downloadState.assetManager.getDownloadQueue().updateFromDownloader(file, false);
                // A file whose size now equals its expected size is marked complete in the queue.
                if (CommonUtil.DoubleCompare.equals(file.getCurrentSize(), file.getExpectedSize())) {
                    downloadState.assetManager.getDownloadQueue().markComplete(file);
                }
            }
        }
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        // Called by the update executor when it cannot take a task.
        Logger.dev("Rejected Execution for " + runnable.toString());
        // During shutdown, rejected tasks are dropped rather than resubmitted.
        if (((MessageHandler) handler).isQuitting()) {
            Logger.dev("Shutting down so not rescheduling");
            return;
        }
        // Resubmission runs on the rejection thread, so the rejecting thread never blocks on
        // queueLock.
        downloadExecutor.submit(new DependantTaskRunner(runnable, executor, queueLock));
    }

    @Override
    public void removeHandlerPermissionCheck() {
        // Removes only pending permission-check messages posted for this downloader, not queued
        // control messages.
        handler.removeMessages(2, this);
    }

    @Override
    public void reportErrorStatus(Bundle bundle) {
        // Feature bit 1 turns errors into the blocked state, which checkPermissions-based resumes
        // can lift.
        if (1 == (getFeatureFlags() & 1)) {
            setStatus(4, bundle);
            return;
        }
        // The error status is sent first, then idle without a stop notification, so observers see
        // the error and the engine can pick the next item.
        setStatus(5, bundle);
        setIdleNoStopNotification();
    }

    @Override
    public void requestNextMessage() {
        // Drops any pending trigger first, so at most one processing trigger is pending at a time.
        handler.removeMessages(1, this);
        Message message = new Message();
        message.what = 1;
        message.obj = this;
        handler.sendMessage(message);
    }

    @Override
    public void requestPermissionChecks() {
        Message message = new Message();
        message.what = 2;
        message.obj = this;
        // Posts a permission check for 3 seconds later. MessageHandler re-arms it while a download
        // is active and allowed, giving a 3-second polling cycle.
        handler.sendMessageDelayed(message, 3000L);
    }

    public void setAuthFailure() {
        setStatus(6);
    }

    @Override
    public void setClientConfiguration(Bundle bundle, int arg1, int arg2) {
        // The two timeout arguments are ignored here; workers read timeouts from DownloadSpec.
        clientConfiguration = bundle;
        if (activeDownload.get() != null) {
            try {
                ((SegmentUpdateListener) activeDownload.get()).setExtras(clientConfiguration);
            } catch (Exception e) {
                Logger.dev("Could not set headers on current download thread");
            }
        }
    }

    @Override
    public void setIdleNoStopNotification() {
        Bundle bundle = new Bundle();
        // The flag tells observers not to issue a stop notification for this idle transition.
        bundle.putBoolean("DO_NOT_ISSUE_STOP_NOTIFICATON", true);
        setStatus(1, bundle);
    }

    public void setStatus(int status) {
        setStatus(status, null);
    }

    @Override
    public int state() {
        return engineStatus.status();
    }

    /**
     * Reserves the requested amount against the storage quota. The quota is reloaded when the
     * last check is older than 30 seconds or the reservation would not fit.
     */
    public boolean storageOkay(int amount) {
        downloadState.lock.lock();
        try {
            // Whole seconds since the last quota reload.
            long elapsedSeconds = TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - downloadState.lastStorageCheckTime);
            double requested = amount;
            // Fits when the quota covers the storage in use, this request and everything already
            // reserved. Example: quota 1000, in use 300, reserved 200, request 600 gives 1100 >
            // 1000, so the quota is reloaded.
            boolean okay = downloadState.allowedStorage
                    >= downloadState.currentStorage + requested + downloadState.averageRate;
            // The quota is reloaded at least every 30 seconds, or sooner when a request does not
            // fit.
            if (elapsedSeconds > 30L || !okay) {
                Logger.dev("Previous allowed storage: " + Double.toString(downloadState.allowedStorage));
                Logger.dev("Previous current storage: " + Double.toString(downloadState.currentStorage));
                Logger.dev("Previous available storage: "
                        + Double.toString(downloadState.allowedStorage - downloadState.currentStorage));
                double previousAllowed = downloadState.allowedStorage;
                downloadState.lastStorageCheckTime = System.nanoTime();
                downloadState.allowedStorage = downloadProvider.getAllowedStorageQuota();
                double newAllowed = downloadState.allowedStorage;
                // A shrinking quota lowers the storage in use by the same amount, never below 0.
                // Example: quota 1000 becomes 800 with 300 in use, leaving 100 in use. A growing
                // quota resets the storage in use to 0.
                if (newAllowed <= previousAllowed) {
                    downloadState.currentStorage -= previousAllowed - newAllowed;
                    if (downloadState.currentStorage < 0.0) {
                        downloadState.currentStorage = 0.0;
                    }
                } else {
                    downloadState.currentStorage = 0.0;
                }
                Logger.dev("New allowed storage: " + Double.toString(downloadState.allowedStorage));
                Logger.dev("New current storage: " + Double.toString(downloadState.currentStorage));
                Logger.dev("New available storage: "
                        + Double.toString(downloadState.allowedStorage - downloadState.currentStorage));
                // The fit is tested again against the reloaded quota.
                okay = downloadState.allowedStorage
                        >= downloadState.currentStorage + requested + downloadState.averageRate;
            }
            downloadState.stateLock.lock();
            try {
                // The request is always added to the reserved total, even when it does not fit, so
                // every caller must release or commit it afterwards.
                downloadState.averageRate += requested;
            } finally {
                downloadState.stateLock.unlock();
            }
            return okay;
        } catch (Exception e) {
            if (Logger.shouldLog(3)) {
                Logger.d("Issue in storageokay: " + e.getMessage());
            }
            // Any exception counts as not okay. The reservation was not added on that path.
            return false;
        } finally {
            downloadState.lock.unlock();
        }
    }

    @Override
    public IThroughput windowedThroughput() {
        return downloadState.windowedThroughput;
    }

    private boolean doResume(boolean internal) {
        if (Logger.shouldLog(3)) {
            Logger.d("doResume+ " + internal);
        }
        // Resuming only acts when nothing is downloading. result starts as the permission code,
        // and later steps may override it to 0.
        if (engineStatus.status() != 0) {
            int result = checkPermissions();
            if (engineStatus.status() == 4) {
                double allowedCellQuota = downloadProvider.getAllowedCellQuota();
                double allowedStorageQuota = downloadProvider.getAllowedStorageQuota();
                if (Logger.shouldLog(3)) {
                    Locale locale = Locale.US;
                    Logger.d("c[ " + downloadState.clientId + "] New Storage Settings received store_usage[ "
                            + String.format(locale, "%1$,.2f", Double.valueOf(allowedStorageQuota)) + " ] cell_usage[ "
                            + String.format(locale, "%1$,.2f", Double.valueOf(allowedCellQuota)) + " ]");
                }
                // While blocked, a cell block with a positive cell quota or a storage block with a
                // positive storage quota counts as allowed. Example: result 4 with a storage quota
                // of 2,000,000 becomes 0.
                if (result == 0 || (result == 1 ? allowedCellQuota > 0.0 : result == 4 && allowedStorageQuota > 0.0)) {
                    result = 0;
                }
            }
            if (engineStatus.status() == 6) {
                // A valid session clears an authentication failure. Otherwise a status event is
                // recorded once per asset.
                if (serverSettings.hasValidDownloadSession()) {
                    result = 0;
                } else {
                    if (Logger.shouldLog(3)) {
                        Logger.d("AUTH FAILURE ");
                    }
                    recordDownloadStatus();
                }
            }
            // An error state resumes when fewer items are at their error limit than are queued,
            // meaning something else can still be tried.
            if (engineStatus.status() == 5 && downloadState.assetManager.getDownloadQueue().maxErroredCount()
                    < downloadState.assetManager.getDownloadQueue().size()) {
                result = 0;
            }
            // A user resume (not internal) clears the pause, and the paused code 5 then counts as
            // allowed.
            if (!internal && result == 5) {
                paused = false;
                result = 0;
            }
            // Idle without a stop notification; the next message pass reaches doNone and
            // requestDownload.
            if (result == 0) {
                if (Logger.shouldLog(3)) {
                    Logger.d("on resume changing to idle");
                }
                setIdleNoStopNotification();
            } else {
                // An authentication block enters the authentication failure state only when
                // backplane authentication status is positive. A user resume also clears the pause
                // first.
                if (result == 6 && serverSettings.getBackplaneAuthenticationStatus() > 0) {
                    if (!internal && paused) {
                        paused = false;
                    }
                    setAuthFailure();
                }
                if (Logger.shouldLog(3)) {
                    Logger.d("Cannot resume permissions do not allow " + result);
                }
                // An internal resume blocked by cell while items wait forces the blocked status
                // with reason 1, so observers see why nothing starts.
                if (internal && result == 1 && downloadProvider.itemsQueued()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("failure_reason", 1);
                    setEngineStatus(4, bundle, true);
                }
            }
            requestNextMessage();
        } else {
            // During a download, a set paused flag kills the download with code 0. handleKillCodes
            // later turns code 0 into a Resume when the downloader is paused.
            if (paused) {
                try {
                    SegmentUpdateListener listener = (SegmentUpdateListener) activeDownload.get();
                    if (listener != null) {
                        listener.killDownload(0, this);
                    }
                } catch (Exception e) {
                    Logger.dev("Exception on pause download", e);
                    Resume();
                }
            }
            // A download in progress has nothing to resume. The message is still removed.
            Logger.w("Currently downloading resume is pointless!");
        }
        if (Logger.shouldLog(3)) {
            Logger.d("doResume-");
        }
        return true;
    }

    private boolean doFlushEnd() {
        if (Logger.shouldLog(3)) {
            Logger.d("com.briridor.virtuososdk.DefaultMessageHandler c[ " + downloadState.clientId + "] doFlushEnd+");
        }
        int status = engineStatus.status();
        // Downloading, blocked and error states return to idle and move to the next message after
        // a flush. Other states keep their status.
        if (status == 0 || status == 4 || status == 5) {
            setIdleNoStopNotification();
            requestNextMessage();
        }
        if (Logger.shouldLog(3)) {
            Logger.d("com.briridor.virtuososdk.DefaultMessageHandler c[ " + downloadState.clientId + "] doFlushEnd-");
        }
        return true;
    }

    @Override
    public void setStatus(int status, Bundle bundle) {
        setEngineStatus(status, bundle, false);
    }

    private synchronized void addCellUsage(int amount) {
        // Counts actually used cell bytes and returns the same amount from the reservation.
        // Synchronized on this like reserveBytes and releaseBytes, so the counters change
        // together.
        downloadState.currentCellUsage += (double) amount;
        releaseBytes(amount);
    }

    private Message buildMessage(int what, int arg1) {
        return obtainMessage(what, arg1);
    }
    private Condition lockCondition;

    private String statusName(int statCode) {
        // Names used in state-change logs. Unknown values print as INVALID.
        switch (statCode) {
            case 0:
                return "DOWNLOADING";
            case 1:
                return "IDLE";
            case 2:
                return "PAUSED";
            case 3:
                return "DISABLED";
            case 4:
                return "BLOCKED";
            case 5:
                return "ERROR";
            case 6:
                return "AUTH_FAILURE";
            default:
                return "INVALID";
        }
    }

    private Message obtainMessage(int type, Object obj) {
        return obtainMessage(type, obj, 0, 0);
    }

    private Message obtainMessage(int type, Object obj, int arg1, int arg2) {
        Message m = new Message();
        m.what = type;
        m.obj = obj;
        m.arg1 = arg1;
        m.arg2 = arg2;
        return m;
    }

    private boolean doRemove(boolean removeFromDrmImmediately) {
        if (Logger.shouldLog(3)) {
            Logger.d("com.briridor.virtuososdk.DefaultMessageHandler doRemove+ " + removeFromDrmImmediately);
        }
        boolean remove;
        boolean req;
        // While downloading, the running asset's content state decides whether it is killed.
        if (engineStatus.status() == 0) {
            if (Logger.shouldLog(3)) {
                Logger.d("com.briridor.virtuososdk.DefaultMessageHandler c[ " + downloadState.assetId + "] checking current download");
            }
            remove = true;
            try {
                // unless the current asset's content state is 0, kill its download and purge the queued updates
                SegmentUpdateListener thread = (SegmentUpdateListener) currentThread.get();
                int currId = thread.asset.getId();
                int currentState = downloadState.assetManager.getDownloadQueue().contentstate(currId);
                if (Logger.shouldLog(3))
                    Logger.d("com.briridor.virtuososdk.DefaultMessageHandler checking current download id: " + currId + " state: " + currentState);
                // Content state 0 lets the download continue and reports the removal now. Any
                // other state kills it and leaves the report to the kill handling.
                if (currentState != 0) {
                    removeHandlerPermissionCheck();
                    // Example: content state 3 gives 17, and a remote removal gives 515 whatever
                    // the state.
                    int req_state = 16;
                    if (currentState == 3) {
                        req_state = 17;
                    }
                    if (removeFromDrmImmediately == true) {
                        req_state = 515;
                    }
                    if (Logger.shouldLog(4))
                        Logger.i("com.briridor.virtuososdk.DefaultMessageHandler sending kill: " + req_state);
                    SegmentUpdateListener t = (SegmentUpdateListener) currentThread.get();
                    if (t != null) {
                        t.killDownload(req_state, this);
                    }
                    // No removal update is sent here, because the killed worker's completion
                    // reports it.
                    remove = false;
                    // Drops queued updates for assets that are no longer downloadable, and retags
                    // their completion tasks with the kill reason.
                    purgeQueue(removeFromDrmImmediately);
                } else {
                    if (Logger.shouldLog(4))
                        Logger.i("com.briridor.virtuososdk.DefaultMessageHandler Not sending kill");
                    remove = true;
                }
                req = remove;
            } catch (Exception e) {
                req = remove;
                if (Logger.shouldLog(3))
                    Logger.d("com.briridor.virtuososdk.DefaultMessageHandler Exception on remove download rem " + remove + " req " + req, e);
            }

        } else if (engineStatus.status() == 2) {
            Bundle extra = downloadProvider.getItemBundle();
            if (extra != null) {
                Bundle notification = new Bundle();
                notification.putInt("failure_reason", 2);
                Parcelable p = extra.getParcelable("download_file_data");
                if (p != null)
                    notification.putParcelable("virtuoso_file", (IEngVAsset) p);
                setEngineStatus(2, notification, true);
            }
            // Paused: the paused status is sent again and the removal update goes out, without
            // requesting the next message.
            req = false;
            remove = true;
        } else {
            if (Logger.shouldLog(4))
                Logger.i("com.briridor.virtuososdk.DefaultMessageHandler c[ " + downloadState.assetId + "] no current download or state not downloading");
            // Any other state sends the removal update and moves on.
            remove = true;
            req = true;
        }
        if (remove) {
            if (Logger.shouldLog(4))
                Logger.i("com.briridor.virtuososdk.DefaultMessageHandler signal removal of file no longer needed?");
            Bundle b = new Bundle();
            // The remote flag tells the observer the removal came from the server side.
            if (removeFromDrmImmediately == true) {
                b.putBoolean("INTERNAL_FILE_REMOVED_REMOTE", true);
            }

            // Update type 16 carries removal notices, the same type handleFileCompletion uses for
            // deleted assets.
            downloadState.observer.downloadUpdate(this, 16, b);
        }
        if (req) {
            requestNextMessage();
        }
        if (Logger.shouldLog(3)) {
            Logger.d("com.briridor.virtuososdk.DefaultMessageHandler doRemove-");
        }
        return true;
    }

    private boolean doItemPause(int id){
        if (Logger.shouldLog(3)) {
            Logger.d("doItemPause on asset id "+id);
        }
        // Pauses one asset only if it is the one downloading. Otherwise the message is simply
        // removed.
        if (engineStatus.status() == 0) {
            SegmentUpdateListener t = (SegmentUpdateListener) currentThread.get();
            if (t!=null && t.asset.getId()==id) {
                if (Logger.shouldLog(3)) {
                    Logger.d("doItemPause: asset is currently downloading: "+id);
                }
                try {
                    // The asset is given status 9 before the kill, so its completion records it as
                    // paused.
                    t.asset.setDownloadStatus(9);
                    // Kill code 519 ends the transfer without an error completion.
                    t.killDownload(519,this);
                } catch (Exception e) {
                    Logger.w("Exception on killDownload: "+e.getMessage());
                }
            }
        }
        return true;
    }

    private void purgeQueue(final boolean removeFromDrmImmediately){
        try {
            // Under queueLock, so the update executor's hook sees a consistent queue and
            // dependency list.
            queueLock.lock();
            // Receives the drained tasks; nothing else reads it.
            List temp = new ArrayList(queue.size());
            // Only tasks for which the filter returns true are drained.
            queue.drainToConditonally(temp, new Filter() {
                @Override
                public Object apply(Object item) {
                    return apply((IPrioritizedRunnable) item);
                }

                public Boolean apply(IPrioritizedRunnable item) {
                    DownloadProgressRunnable thread = null;
                    if (item instanceof DownloadProgressRunnable) {
                        thread = (DownloadProgressRunnable) item;
                    } else if (item instanceof CnCDependancyExecutor.DependantTask && ((CnCDependancyExecutor.DependantTask) item).Runnable() instanceof DownloadProgressRunnable) {
                        thread = (DownloadProgressRunnable) ((CnCDependancyExecutor.DependantTask) item).Runnable();
                    }
                    // Tasks other than download updates stay queued.
                    if (thread == null) {
                        return false;
                    }

                    DownloadRequest dr = thread.request;
                    // Queued tasks for assets still in content state 0 are left untouched.
                    int currentState = downloadState.assetManager.getDownloadQueue().contentstate(dr.asset.getId());
                    // queued messages of an asset in content state 0 are kept untouched
                    if (currentState != 0) {
                        // Progress and segment updates for removed assets are drained, and their
                        // dependency identifier is dropped so no waiting task keeps blocking on
                        // it.
                        if (dr.downloadId != 30 && dr.downloadId != 20) {
                            // drain the update and drop its dependency identifier
                            Iterator iter = dependencies.iterator();
                            while (iter.hasNext()) {
                                DependencyTask task = (DependencyTask) iter.next();
                                if (task.equals(thread.TaskIdentifier())) {
                                    iter.remove();
                                    break;
                                }
                            }
                            // Only the first matching identifier is removed, matching one
                            // registration per task.
                            return true;
                        }
                        // Completion (20) and sanity (30) tasks stay queued, but their state is
                        // replaced with the kill reason so completion reports the removal. Content
                        // state 3 gives 17, and a remote removal gives 515.
                        int req_state = 16;
                        if (currentState == 3) {
                            req_state = 17;
                        }
                        // check if we're deleting from the DRM. If so, we supply a different reason.
                        if (removeFromDrmImmediately == true) {
                            req_state = 515;
                        }
                        // Only content states -1, 1, 2 and 3 retag the task; any other value is
                        // logged and left as it was.
                        if (currentState != -1 && currentState != 1 && currentState != 2 && currentState != 3) {
                            Logger.e("invalid purge");
                        } else {
                            dr.state = req_state;
                        }
                    }
                    // Completion and sanity tasks are never drained.
                    return false;
                }
            });
        }finally{

            Logger.dev("remaining dependency identifiers before signalling: "+dependencies.size());
            // Signalled before unlocking, so tasks waiting on drained identifiers re-evaluate at
            // once.
            awaitCondition.signalAwaitableConditon();
            queueLock.unlock();
        }
    }

    private synchronized void releaseBytes(int value) {
        // Returns unused cell reservation, clamping at 0 so over-release cannot go negative.
        downloadState.consumedRate -= value;
        if (downloadState.consumedRate < 0)
        {
            downloadState.consumedRate = 0;
        }
    }

    /**
     * Waits, for at most ten seconds, until no storage is reserved any more. Only the caller that
     * sets the wait flag waits; any other caller gets false at once.
     * @return true if no storage is reserved when the wait ends.
     */
    boolean waitForStorage() {
        // getAndSet makes the first caller per download wait and every later caller skip the wait.
        // The flag is re-armed in requestDownload.
        if(downloadState.cancelFlag.getAndSet(true) == false) {
            try {
                downloadState.stateLock.lock();
                // Wakes every 100 ms or when releaseReservedStorage or commitReservedBytes
                // signals, so other segment tasks can settle their reservations first.
                long timeout = System.currentTimeMillis() + 10*1000;
                // wait while storage is still reserved, but no longer than the timeout
                while(CommonUtil.DoubleCompare.greaterThan(downloadState.averageRate,0.0) && System.currentTimeMillis() < timeout) {
                    try{
                        downloadState.stateCondition.await(100, TimeUnit.MILLISECONDS);
                    }catch(InterruptedException e) {
                        // continue
                    }
                }
                return !CommonUtil.DoubleCompare.greaterThan(downloadState.averageRate,0.0);
            }finally {
                downloadState.stateLock.unlock();
            }
        } 
        return false;
    }

    private boolean doPause() {
        if (Logger.shouldLog(3)) {
            Logger.d("doPause+");
        }
        // The flag is set first, so checkPermissions returns 5 from now on.
        paused = true;
        // Outside a download, the status changes to paused at once, unless it is already paused.
        if (engineStatus.status() != 0 && engineStatus.status() != 2) {
            setStatus(2);
        } else if (engineStatus.status() == 0) {
            try {
                SegmentUpdateListener t = (SegmentUpdateListener) currentThread.get();
                if (t != null) {
                    // During a download the worker is killed with code 2. Its completion maps that
                    // to the paused status.
                    t.killDownload(2, this);
                }
            } catch (Exception e) {
                Logger.dev("Exception on pause download", e);
                setStatus(2);
            }
        }
        if (Logger.shouldLog(3))
            Logger.d("doPause-");
        return true;
    }

    static final String messageTypeName(int what) {
        // Names of update message types for logs. Any other value throws IllegalArgumentException.
        switch (what) {
            case 7:
                return "ASSET_UPDATE";
            case 10:
                return "SEGMENTED_ASSET_UPDATE";
            case 8:
                return "SEGMENT_UPDATE";
            case 9:
                return "SEGMENT_COMPLETE";
            case 20:
                return "ASSET_COMPLETE";
            case 0:
                return "NO_MESSAGE";
            case 30:
                return "ASSET_SANITY_CHECK";
            case -1:
                return "NOT_SET";
            default:
                throw new IllegalArgumentException("Not  A DownloadMessage Type");
        }
    }

    /**
     * Reserves the given number of bytes if they fit into the allowed space.
     * @param value the number of bytes to reserve
     * @return true if the bytes were reserved
     */
    private synchronized boolean reserveBytes(int value) {
        // Succeeds only if the cell quota covers used, reserved and requested bytes. Example:
        // quota 1000, used 200, reserved 700, request 100 gives 1000 >= 1000, so it succeeds and
        // the reservation becomes 800.
        boolean success = downloadState.cellSpeed >= (downloadState.estimatedTime +  downloadState.consumedRate + value);
        if (success) {
            downloadState.consumedRate += value;
        }
        return success;
    }

    private void addSegmentUpdateMessage2(IEngVSegmentedFile asset, IEngVirtuosoFileSegment segment, SegmentUpdateListener dh) {
        // Same rule as addSegmentUpdateMessage: nothing is queued after a kill for deletion.
        if (dh != null && dh.stopRequested.get() && (dh.abortStatus.intValue() == 17 || dh.abortStatus.intValue() == 16 || dh.abortStatus.intValue() == 515)) {
            Logger.dev("Skipping message add as thread killed");
            return;
        }

        // Type 9 runs updateProgress, which may send a non-silent progress notice.
        DownloadRequest d = new DownloadRequest(9, asset, segment, dh, this);
        submitMessage(d);
    }

    private void addSegmentCompleteMessage(IEngVSegmentedFile asset, IEngVirtuosoFileSegment segment, SegmentUpdateListener dh) {
        if (dh != null && dh.stopRequested.get() && (dh.abortStatus.intValue() == 17 || dh.abortStatus.intValue() == 16 || dh.abortStatus.intValue() == 515)) {
            Logger.dev("Skipping message add as thread killed");
            return;
        }

        // Type 10 sends a non-silent progress update every time.
        DownloadRequest d = new DownloadRequest(10, asset, segment, dh, this);
        submitMessage(d);
    }

    private void addAssetUpdateMessage(IEngVAsset asset, SegmentUpdateListener dh) {
        if (dh != null && dh.stopRequested.get() && (dh.abortStatus.intValue() == 17 || dh.abortStatus.intValue() == 16 || dh.abortStatus.intValue() == 515)) {
            Logger.dev("Skipping message add as thread killed");
            return;
        }

        // Type 7 marks the asset running. -1 is passed as the state, since no completion reason
        // applies.
        DownloadRequest d = new DownloadRequest(7, asset, -1, dh, this);
        submitMessage(d);
    }

    private void releaseReservedStorage(int bytes) {
        this.downloadState.stateLock.lock();
        try {
            // Returns unused storage reservation, clamping at 0, and wakes waitForStorage.
            this.downloadState.averageRate -= bytes;
            if(this.downloadState.averageRate < 0) {
                if (Logger.shouldLog(3)) {
                    Logger.d("clear reserved storage reset reserved");
                }
                this.downloadState.averageRate = 0;
            }
            this.downloadState.stateCondition.signalAll();
        }finally {
            this.downloadState.stateLock.unlock();
        }
    }

    private void addAssetSanityCheck(final IEngVAsset asset, final int remove, final SegmentUpdateListener dh) {
        // The sanity task carries the download result. Its completion handler turns the check's
        // outcome into the asset-complete task.
        DownloadRequest d = new DownloadRequest(30, asset, remove, dh, this);

        submitMessage(d,new CnCDependancyExecutor.ITaskExecutionCompleteHandler() {
            @Override
            public void onCompleted(Object runnable, Object o) {
                Logger.dev("COMPLETION CALLBACK - add asset sanity check");
                if(runnable instanceof DownloadProgressRunnable){
                    try {
                        queueLock.lock();

                        DownloadProgressRunnable.Result r = ((DownloadProgressRunnable) runnable).getResult();
                        // 514 is used when the check gives no usable result.
                        int status = 514;

                        // During a flush every completion is reported as 517, which
                        // handleFileCompletion skips.
                        if (downloadState.flushing) {
                            status = 517;
                        } else {
                            // A result of -1 marks a skipped or failed run. Otherwise the state
                            // returned by the sanity check is used.
                            if (r != null && ((Integer) r.result()).intValue() != -1) {
                                status = ((Integer) r.result()).intValue();
                            }
                        }
                        Logger.dev("ADD ASSET COMPLETE");
                        // The completion task is queued while queueLock is held.
                        addAssetCompleteMessage(asset, status, dh);
                    }finally{
                        queueLock.unlock();
                    }
                }
            }
        });
    }

    private void logStateChange(int state) {
        if (Logger.shouldLog(3)) {
            Logger.d("com.briridor.virtuososdk.HARNESS_NOTIFICATION_SENDER",
                    "OLD: " + statusName(engineStatus.status()) + " NEW: " + statusName(state));
        }
    }

    double getAvailableStorage() {

        downloadState.stateLock.lock();
        double stagedBytes = 0;
        try {
            // Storage quota minus committed and reserved bytes. Example: 10,000 - 6,000 - 1,500 =
            // 2,500.
            stagedBytes = downloadState.averageSpeed - downloadState.downloadedBytes;
            stagedBytes -= downloadState.averageRate;
        }finally {
            downloadState.stateLock.unlock();
        }
        return stagedBytes;
    }

    private void addAssetCompleteMessage(final IEngVAsset asset, final int remove, final SegmentUpdateListener dh) {
        // Type 20 runs completeAsset. remove is the completion reason.
        DownloadRequest d = new DownloadRequest(20, asset, remove, dh, this);
        submitMessage(d);
    }

    private void submitMessage(DownloadRequest d, CnCDependancyExecutor.ITaskExecutionCompleteHandler completionHandler) {
        if (d != null) {
            // During a flush only completion (20) and sanity (30) tasks get through.
            if (downloadState.flushing && d.downloadId != 20 && d.downloadId != 30) {
                return;
            }
            Message m = obtainMessage(d.downloadId, d);
            submitToExecutor(m, completionHandler);
        }
    }

    private void submitMessage(DownloadRequest d) {
        submitMessage(d,null);
    }

    private boolean isSegmentComplete(IEngVirtuosoFileSegment s) {
        double contentLength = s.getContentLength();
        double currentSize = s.getCurrentSize();
        if (CommonUtil.DoubleCompare.equals(currentSize, contentLength)) {
            return true;
        }
        Logger.w("Current size does not match content length: current size: " + currentSize + ", content length: " + contentLength);
        return false;
    }

    private void submitToExecutor(Message message, CnCDependancyExecutor.ITaskExecutionCompleteHandler handler) {
        if (message != null && message.obj != null) {
            DownloadRequest request = (DownloadRequest) message.obj;
            // The index is the segment id when there is a segment, otherwise the segmented file
            // id, otherwise the asset id. It goes into the descriptor with the asset id.
            int index = -1;
            if (request.segment != null) {
                index = request.segment.getId();
            } else if (request.segmentedFile != null) {
                index = request.segmentedFile.getId();
            } else {
                index = request.asset.getId();

            }


            // submit the update to the update executor
            threadPool.submit(new DownloadProgressRunnable(message, new INamedRunnable.AssetDescriptor(index, request.asset.getId()), handler));
        }
    }

    private void checkRecoverDownloader(SegmentUpdateListener thread) {
        if (Logger.shouldLog(3)) {
            Logger.d("+checkRecoverDownloader");
        }

        // Recovers only when the engine is still idle 10 seconds after the kill and the same
        // worker still holds the slot, meaning its completion never ran.
        if (engineStatus.status() == 1) {
            SegmentUpdateListener t = (SegmentUpdateListener) currentThread.get();
            // Worker identity is compared by thread id.
            if (t != null && t.getId() == thread.getId()) {
                Logger.w("Trying to clean up hanging download thread");
                try {
                    //cancel last thread executor
                    currentThread.compareAndSet((SegmentUpdateListener) currentThread.get(), null);
                    // Both pools are stopped and the stuck thread interrupted before new pools
                    // replace them.
                    executor.shutdownNow();
                    threadPool.shutdownNow();
                    t.interrupt();
                } catch (Exception e) {
                    Logger.e("checkRecoverDownload: Issue closing down old threadpools", e);
                }
                try {
                    //start a new threadpool and start downloading
                    DownloadSpec spec = DownloadSpec.Instance();
                    int firstDownloadThreadCore = spec.getMaxDownloadThreads(settings);

                    // The pools are rebuilt directly, not through startExecutors, because executor
                    // is not null.
                    executor = new CnCThreadPoolExecutor(firstDownloadThreadCore, firstDownloadThreadCore, new CnCThreadFactory("downld"));

                    // A new queue is created for the new update executor.
                    queue = new OrderedBlockingDeque();
                    threadPool = new CnCDependancyExecutor(spec.getMinimumUpdateThreads(), spec.getMinimumUpdateThreads(), new CnCThreadFactory("upd", 6), queue);
                } catch (Exception e) {
                    Logger.e("checkRecoverDownload: Issue restarting threadpools. Downloader will not operate.", e);
                }
                // Restarts message processing, so doNone can start the next download.
                requestNextMessage();
            }
        }
        if (Logger.shouldLog(3)) {
            Logger.d("-checkRecoverDownloader");
        }
    }

    private boolean doFlushStart() {
        /*
         * Start a flush of the download queue. While downloading, the current download
         * is killed; otherwise the next message is requested.
         */
        if (Logger.shouldLog(3)) {
            Logger.d("com.briridor.virtuososdk.DefaultMessageHandler c[ " + downloadState.assetId + "] doFlushStart+");
        }
        boolean req = true;
        // Outside a download there is nothing to stop, so processing simply continues.
        switch (engineStatus.status()) {
            case 2:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
                req = true;
                break;
            case 0:
                try {
                    // send kill for current
                    removeHandlerPermissionCheck();
                    SegmentUpdateListener t = (SegmentUpdateListener) currentThread.get();
                    // During a download the kill with 517 leads to the worker's finish call, which
                    // requests the next message, so none is requested here.
                    req = false;
                    if (t != null) {
                        // Completion skips 517, so a flushed download leaves no status change.
                        t.killDownload(517, this);
                    }
                } catch (Exception e) {
                    req = true;
                    if (Logger.shouldLog(3))
                        Logger.d("com.briridor.virtuososdk.DefaultMessageHandler Exception on sending kill", e);
                }
                break;
            default:
                req = true;
                if (Logger.shouldLog(4))
                    Logger.i("Not a valid state for requesting sending kill:" + engineStatus.status());
                break;
        }
        if (Logger.shouldLog(3)) {
            Logger.d("com.briridor.virtuososdk.DefaultMessageHandler c[ " + downloadState.assetId + "] doFlushStart-");
        }
        // Requested only when no kill was sent.
        if (req)
            requestNextMessage();
        return true;
    }

    private void commitReservedBytes(int value) {
        downloadState.stateLock.lock();
        try {
            // Moves bytes from reserved to committed. Example: reserved 10,000, committing 4,000
            // leaves 6,000 reserved and adds 4,000 committed. The reserved total is clamped at 0
            // and waiters are woken.
            downloadState.downloadedBytes += value;
            downloadState.averageRate -= value;
            if(downloadState.averageRate < 0) {
                if (Logger.shouldLog(3)) {
                    Logger.d("safe increment storage reset reserved");
                }
                downloadState.averageRate = 0;
            }
            downloadState.stateCondition.signalAll();
        }finally {
            downloadState.stateLock.unlock();
        }
    }


    private void setEngineStatus(int status, Bundle extras, boolean force) {
        if (Logger.shouldLog(3)) {
            Logger.d("c[ " + downloadState.assetId + "] Engine changing status: from " + engineStatus.status() + " to " + status);
        }
        // Notifies only on an actual change unless forced, so repeated identical statuses stay
        // silent.
        if (status != engineStatus.status() || force) {
            logStateChange(status);

            if (extras == null) {
                extras = new Bundle();
            }

            // Going from idle to error suppresses the stop notification.
            if (engineStatus.status() == 1 && status == 5) {
                extras.putBoolean("DO_NOT_ISSUE_STOP_NOTIFICATON", true);
            }
            // The shared status is updated before the observer is told.
            engineStatus.setStatus(status);
            engineStatus.setExtras(extras);

            // The observer gets a separate status object holding the same extras.
            VirtuosoEngineStatus engStatus = new VirtuosoEngineStatus();
            engStatus.setExtras(extras);
            engStatus.setStatus(status);

            final Bundle b = new Bundle();
            b.putInt("download_update_type", 0);
            b.putParcelable("download_update_data", engStatus);
            // Update type 0 carries engine status changes.
            downloadState.observer.downloadUpdate(this, 0, b);
        } else {
            if (Logger.shouldLog(4)) {
                Logger.i("Status is the same not sending status change");
            }
        }
    }

    /**
     * Sends a delayed message carrying the downloader and the download thread.
     *
     * @param d  the downloader controller
     * @param st the download thread for the actual download
     */
    void sendDelayedMessage(DownloaderImpl d, SegmentUpdateListener st) {
        Message msg = new Message();
        msg.what = 3;
        DownloadHolder h = new DownloadHolder();
        h.owner = d;
        h.thread = st;
        msg.obj = h;
        // Handled by MessageHandler case 3, which calls checkRecoverDownloader after 10 seconds.
        handler.sendMessageDelayed(msg, 10000);
    }

    private synchronized double getAvailableBandwidth() {
        // Cell quota minus used and reserved cell bytes. It may be negative; downloadFile treats 0
        // or less as blocked.
        double result = downloadState.cellSpeed;
        result -= downloadState.estimatedTime;
        result -= downloadState.consumedRate;
        return result;
    }

    /**
     * No action on power loss; battery limits are checked by the periodic permission checks.
     */
    @Override
    public void onPowerDisconnected() {

    }


    /**
     * The SegmentUpdateListener does the work of managing a download for a single file.
     */
    static class SegmentUpdateListener extends Thread {
        /**
         * Result status of a segmented download. Segment tasks set it once to the first failure,
         * and downloadItem2 returns it.
         */
        private AtomicInteger counter = new AtomicInteger();
        /**
         * Set by killDownload. Readers then return abortStatus instead of their own status.
         */
        private AtomicBoolean stopRequested = new AtomicBoolean(false);
        private boolean active2 = false;  // true if terminal stage has started
        /**
         * True for the primary worker and false for a secondary one. It selects fast-play ranges,
         * size checks, events and error reporting.
         */
        private boolean active;
        private IEngVAsset asset;
        /**
         * Kill code to report. The first non-zero kill sets it; once completion has started, every
         * kill overwrites it.
         */
        private Integer abortStatus = null;
        /**
         * Kill codes waiting for handleKillCodes.
         */
        private List events = new ArrayList();
        /**
         * Time of the last progress notice, used by isTimeToRetry to limit time-based updates.
         */
        private long lastAttemptTime = 0;
        /**
         * Client request headers, replaced by setExtras while running.
         */
        private Bundle bundle;
        private IInternalSettings settings;
        private DownloaderImpl owner;
        private final DownloadState state;
        private final IDownloaderControl control;
        private final IDownloaderObserver observer;
        /**
         * Primary workers share the downloader's counter, and the message handler reads its active
         * flag.
         */
        private final ByteCounter byteCounter;
        /**
         * Primary workers share the downloader's stop object, so a permission block seen by the
         * message handler reaches every segment task.
         */
        private final DownloadStop stop;
        /**
         * Last progress percentage sent by updateProgress, so each step is sent only once.
         */
        private AtomicInteger activeCount = new AtomicInteger();
        /**
         * Serialises killDownload with completeAsset, so a kill cannot interleave with completion
         * handling.
         */
        private final Object killLock = new Object();
        private final IInternalServerSettings serverSettings;
        /**
         * Describes the first error of the current attempt. errorReported ensures only the first
         * error is kept, and each attempt clears both.
         */
        private DownloaderErrorCategory errorCategory = null;
        private AtomicBoolean errorReported = new AtomicBoolean(false);
        /**
         * Set only by the serial segment path. downloadFile pauses 1 ms between segment reads
         * while it is false.
         */
        private boolean downloading = false;
        private SSLSocketFactory socketFactory = null;
        private IRegistryInstance registry;
        private IEventRepository eventRepository;
        private MemoryMonitor memoryMonitor;
        /**
         * Makes sure at most one MIME event is written per worker.
         */
        private AtomicBoolean abortFlag;
        private VSInternalExtension extension;
        /**
         * Makes sure the start event is written once per download with retries.
         */
        private boolean backplaneInit;
        volatile boolean cancelled = false;
        /**
         * When cleanup sets it, finish does not request the next message.
         */
        private boolean messageRequested = false;
        /**
         * Count 2: run and finish each count it down, so cleanup waits for both the thread body
         * and the completion task.
         */
        private CountDownLatch latch;
        /**
         * Content type of the last successful single-file response, used to fill in a missing MIME
         * type on completion.
         */
        private String label;

        /**
         * Primary worker constructor.
         */
        SegmentUpdateListener(IEngVAsset file, DownloaderImpl impl, DownloadState state) {
            super("VirtuosoDownloadThread-" + file.getId());
            // Pools are built before any segment task or update can be submitted.
            impl.startExecutors();
            active = true;
            // See the latch field: run and finish each count it down.
            latch = new CountDownLatch(2);
            this.owner = impl;
            this.state = state;
            control = impl;
            observer = state.observer;
            // Counters, stop flag, headers and settings come from the downloader, so kills and
            // permission stops reach this worker.
            byteCounter = owner.counters;
            stop = owner.stop;
            bundle = owner.clientConfiguration;
            serverSettings = owner.serverSettings;
            settings = owner.settings;
            registry = this.owner.registry;
            eventRepository = this.owner.eventRepository;
            lastAttemptTime = 0;
            activeCount.set(0);
            asset = file;
            active2 = false;
            memoryMonitor = new MemoryMonitor(state.context);
            abortFlag = new AtomicBoolean(false);
            // Creates the shared security extension if common startup has not done so yet. A
            // failure leaves extension null.
            if(this.owner.securityExtension == null) {
                try {
                    String keystorePath = registry.get("root_keystore_dir_path");
                    extension = new VSInternalExtension(keystorePath, state.assetId);
                    this.owner.securityExtension = extension;
                } catch (Exception e) {
                    Logger.e("problem loading security for downloader", e);
                }
            }else{
                extension = this.owner.securityExtension;
            }
        }

        /**
         * Drops references after shutdown. Any later call needing them would fail.
         */
        public void release() {
            owner = null;
            asset = null;
            memoryMonitor = null;
            settings = null;
        }

        private synchronized boolean isTimeToRetry() {
            long time = System.currentTimeMillis();
            // Returns true at most once per minimumUpdateInterval (3000 ms by default) and records
            // the time. Example: calls at 0, 1000 and 3500 ms return true, false and true.
            if (time - lastAttemptTime >= state.throttle.minimumUpdateInterval) {
                lastAttemptTime = System.currentTimeMillis();
                return true;
            } else {
                return false;
            }
        }

        void setMaxConnections(int want) {
            int current = 0;
            final String MAX_CONNECTIONS = "http.maxConnections";
            // A non-numeric property value throws NumberFormatException.
            String value = System.getProperty(MAX_CONNECTIONS);
            if (!TextUtils.isEmpty(value))
                current = Integer.valueOf(value);
            if (Logger.shouldLog(3)) {
                Logger.d("checking " + MAX_CONNECTIONS + " current=" + current + " want=" + want);
            }
            if (current != want) {
                if (Logger.shouldLog(3)) {
                    Logger.d("attempting to update " + MAX_CONNECTIONS + " to " + want);
                }
                // The JVM-wide http.maxConnections is set to the maximum number of download
                // threads, so parallel segment requests are not limited by the connection pool.
                System.setProperty(MAX_CONNECTIONS, "" + want);
                if (Logger.shouldLog(3)) {
                    Logger.d("after set the property " + MAX_CONNECTIONS + " is: " + System.getProperty(MAX_CONNECTIONS));
                }
            } else if (Logger.shouldLog(3)) {
                Logger.d("property " + MAX_CONNECTIONS + " is already good at " + current);
            }

            value = System.getProperty("http.keepAlive");
            if (Logger.shouldLog(3)) {
                Logger.d("property http.keepAlive is  " + value);
            }
            // Keep-alive is switched on when it is unset or false, which lets segment requests
            // reuse connections.
            if (TextUtils.isEmpty(value) || "false".equalsIgnoreCase(value)) {
                System.setProperty("http.keepAlive", "true");
                if (Logger.shouldLog(3)) {
                    Logger.d("property http.keepAlive is  now set as: " + System.getProperty("http.keepAlive"));
                }
            }
        }

        public boolean isBlocked() {
            // Blocked means a flush is running. runSanityCheck skips its checks then.
            return state.flushing;
        }


        public CountDownLatch getCompletionLatch() {
            return latch;
        }

        public void cancel() {
            cancelled = true;
        }

        private SSLSocketFactory getSocketFactory() {
            // Built once per worker. A failure falls back to the platform default factory.
            if(socketFactory == null) {
                SocketFactory factory;
                try {
                    factory = extension.getSSLSocketFactory();
                } catch (Exception e) {
                    Logger.e("problem loading socket factory for downloader", e);
                    factory = SSLSocketFactory.getDefault();
                }
                socketFactory = (SSLSocketFactory) factory;
            }
            return socketFactory;
        }

        private void pauseBeforeRetry() {
            try {
                long pauseStart = System.currentTimeMillis();
                if (Logger.shouldLog(4)) {
                    Logger.i("pauseDownload: Delaying before next download attempt: " + pauseStart);
                }
                // A 2.5-second pause before the third consecutive failing attempt.
                Thread.sleep(2500L);
                if (Logger.shouldLog(4)) {
                    Logger.i("pauseDownload: Resuming download: " + System.currentTimeMillis());
                }
            } catch (InterruptedException e) {
            }
        }


        private void recordDownloadStart() {
            // Only primary workers record a start event.
            if (!active) return;
            eventRepository.createDownloadStartEvent(asset.getAssetId(), asset.getUuid());
        }

        /**
         * Main download method.  Handles retries for transient network errors.
         */
        private int downloadItemWithRetries() {
            int status;
            boolean retry = false;
            String root;
            // The start event may be recorded again by each call.
            backplaneInit = false;

            // An attempt is repeated only after a failure that moved bytes (totalBytes above 0). A
            // failure with no progress ends the loop with its status.
            do {
                if (retry) {
                    Logger.w("Network failure -- trying again for item: " + asset.getAssetURL()
                            + " bytes read on the previous attempt: " + byteCounter.totalBytes);
                }

                // Pause once the failure count reaches 2.
                if (byteCounter.count == 2) {
                    pauseBeforeRetry();
                }

                // Reset so that the loop condition reflects only this attempt's progress.
                byteCounter.totalBytes = 0;
                // A failure that sets no other status reports 7.
                status = 7;

                try {
                    // downloadItem2 handles most network errors itself and returns a status; only
                    // escaping exceptions reach the handlers below.
                    status = downloadItem2();
                    retry = false;

                } catch (IOException e) {
                    Logger.w("tryDownloadItem(): IOException: " + e.getMessage());
                    e.printStackTrace();

                    root = CommonUtil.Directory.getRoot(state.context, settings.getDestinationPath(), settings.destinationPathIsAbsolute());

                    String message = e.getMessage();
                    // A missing-file error, or one naming the destination root, reports 8.
                    if (message != null && (message.contains("ENOENT") || message.contains(root))) {
                        Logger.w("Blocked on file access: ", e);
                        status = 8;
                    } else {
                        try {
                            ExternalStorageInfo info = ExternalStorageInfo.INSTANCE;
                            info.update();

                            // Less than 8 KiB free returns 5 at once, with no retry.
                            if (info.getBytesFree() < 8 * 1024) {
                                Logger.w("tryDownloadItem(): IOException: NO SPACE CHECK");
                                return 5;
                            }
                        } catch (Throwable innerError) {
                            Logger.e("tryDownloadFile():  IOException: got exception ", innerError);
                            return 5;
                        }
                    }
                    // Every exception counts toward the consecutive failure limit.
                    byteCounter.count++;
                    retry = true;

                } catch (Throwable t) {
                    Logger.w("tryDownloadItem(): Network problem -- unknown error: " + t.getMessage());
                    byteCounter.count++;
                    retry = true;
                }

                // Example: three failures in a row return 12 even when bytes were moving.
                if (byteCounter.count >= MAX_DOWNLOAD_ERRORS) {
                    Logger.e("c[ " + state.assetId + "] No internet connection: connection not usable");
                    return 12;
                }

            } while (retry && byteCounter.totalBytes > 0);

            return status;
        }

        private void setRunningStatus() {
            lastAttemptTime = System.currentTimeMillis();
            // Update type 2 marks the asset running.
            notifyDownloadUpdate(2, (Parcelable) asset);
        }


        private void setStartedStatus() {
            asset.setDownloadStatus(1);
            lastAttemptTime = System.currentTimeMillis();
            notifyDownloadUpdate(37, (Parcelable) asset);
        }

        @Override
        public void run() {
            try {
                // Main flow: check the asset and its download permission, run the download
                // with retries, then hand the result back to the owner.

                if (Logger.shouldLog(4)) {
                    Logger.i("c[ " + state.assetId + "] Download thread started");
                }

                // Memory totals are logged at start and at completion.
                memoryMonitor.updateTotals(state.context);
                if (Logger.shouldLog(4)) {
                    Logger.i("Start run download Memory on " + asset.getUuid() + "  " + memoryMonitor.toString());
                }

                // Connection limits match the download pool size.
                setMaxConnections(DownloadSpec.Instance().getMaxDownloadThreads(settings));

                // An asset already in status 11 goes straight to completion with reason 13, which
                // marks it complete again.
                if (asset.getDownloadStatus() == 11) {
                    owner.addAssetCompleteMessage(asset, 13, this);
                } else {

                    // A secondary ControlAdapter already reports 0, so only the primary may change
                    // status here.
                    if (control.getStatus().status() != 0) {
                        control.setStatus(0, null);
                    }

                    IAssetPermission rsp = null;

                    boolean permitted;
                    final int originalCode = asset.getDownloadPermissionCode();
                    int code = originalCode;


                    // Reaching the asset limit fails the download with code -301.
                    if (!owner.downloadsOkay()) {
                        // An asset that already held permission (code above -1) gets an
                        // outstanding download-end record, and that request is run now.
                        if (code > -1) {
                            // Record an outstanding download end for an asset that already had permission.
                            try {
                                ContentValues values = new ContentValues();
                                values.put("assetId", asset.getAssetId());
                                values.put("uuid", asset.getUuid());
                                values.put("reason", "DOWNLOAD ERROR:MPD");
                                state.context.getContentResolver().insert(OutstandingDownloadEnds.Columns.CONTENT_URI(state.assetId), values);
                                ScheduledRequestWorker.runNowDownloadEndPermissionRequest(state.context);
                            } catch (Exception e) {
                                Logger.e("could not add a Download End Permission request for " + asset.getAssetId());
                            }
                        }
                        permitted = false;
                        code = -301;

                    } else if (CommonUtil.assetRequiresPermission(asset, serverSettings, settings)) {

                        // With no current grant (code -1 or lower) and an earlier response,
                        // permission is asked from the server. Pending end and removal requests
                        // run first.
                        if ((code <= -1) && (asset.getLastPermissionResponse() != null)) {
                            // Get permission from server.
                            try {

                                ScheduledRequestWorker.runNowDownloadEndPermissionRequest(state.context);
                                ScheduledRequestWorker.runNowDownloadRemovedRequest(state.context);

                                // The sync lock is held only around the server request and
                                // released in finally.
                                ScheduledRequestWorker.getSyncLock(state.context, "DOWNLOADER");

                                ServerResponse resp = DownloadServerComms.downloadStart(state.context, asset.getAssetId(), asset.getUuid(), asset.getAssetDownloadLimit());
                                rsp = new AssetPermissionResponse(resp);
                                permitted = rsp.isPermitted();
                                code = rsp.getResponseCode();

                            } finally {
                                ScheduledRequestWorker.releaseSyncLock(state.context, "DOWNLOADER");
                            }

                        } else {
                            // Use the last stored permission response.
                            IAssetPermission assetResp = asset.getLastPermissionResponse();

                            if (assetResp != null) {
                                permitted = assetResp.isPermitted();
                                code = assetResp.getResponseCode();

                            } else {
                                // No stored response: fall back to the stored permission code.
                                Logger.w("Downloader encountered asset requiring permission with empty last permission response");
                                // With no stored response, codes -1 and 0 count as permitted and
                                // any other code does not.
                                if ((code == -1) || (code == 0)) {
                                    permitted = true;
                                } else {
                                    permitted = false;
                                }
                            }
                        }
                    } else {
                        // Assets that need no permission are always permitted.
                        permitted = true;
                    }

                    // The code is stored even when permission is denied; some branches below
                    // overwrite it.
                    asset.setDownloadPermissionCode(code);
                    final int prevStatus = asset.getDownloadStatus();
                    if (rsp != null)
                        asset.setPermissionResponse(rsp);

                    // Update type 1 shares the permission result with the observer.
                    notifyDownloadUpdate(1, (Parcelable) asset);

                    if (!permitted) {
                        int errorCode;

                        // Server codes become completion reasons. Example: -62 gives 21, which
                        // ends in the error state; -64 gives 24; other positive codes give 23, and
                        // other non-positive codes give 22.
                        switch (code) {
                            case -301:
                                // At the asset limit, a local decision resets the code to -1,
                                // while a server response restores the original code.
                                if (rsp == null) {
                                    asset.setDownloadPermissionCode(-1);
                                } else {
                                    asset.setDownloadPermissionCode(originalCode);
                                }
                                errorCode = 19;
                                break;

                            case -300:
                                errorCode = 23;
                                break;

                            case -64:
                                errorCode = 24;
                                break;

                            // Code -63 resets the permission code and reports 520, which
                            // completion handles like 22 without a resume.
                            case -63:
                                asset.setDownloadPermissionCode(-1);
                                errorCode = 520;
                                break;

                            case -62:
                                errorCode = 21;
                                break;

                            case -61:
                                errorCode = 20;
                                break;

                            default:
                                if (code > 0) {
                                    errorCode = 23;
                                } else {
                                    errorCode = 22;
                                }
                        }

                        // A denied download completes without any transfer.
                        owner.addAssetCompleteMessage(asset, errorCode, this);
                    } else {

                        // Failure counts and cancellation are reset before the transfer.
                        byteCounter.count = 0;
                        cancelled = false;
                        //  Get the download throttle values from settings
                        state.throttle.setThrottleFactor(owner.getThrottleDownload(CommonUtil.getApplicationContext(), state.assetId));

                        // Tag this thread's network traffic.
                        TrafficStats.setThreadStatsTag(-301989888);

                        // Runs the transfer, including its retries.
                        int result = downloadItemWithRetries();

                        // complete set to true sends any pending cell usage now rather than
                        // waiting for the 30-second interval.
                        reportCellQuota(0, true);

                        // A kill overrides the transfer's own status.
                        if (stopRequested.get()) {
                            result = abortStatus;

                        }

                        // Connection results may be reclassified between blocked (7) and error
                        // (518).
                        if (result == 7 || result == 518) {
                            int downloaderCode = owner.state();
                            // 518 becomes 7 when no stop is pending and the downloader's state is
                            // 7 or 1, so the failure blocks instead of erroring.
                            if (result == 518 && !stop.isSet()
                                    && (downloaderCode == 7 || downloaderCode == 1)) {
                                result = 7;
                            }

                            // 7 becomes 518 while downloading and unstopped, when the asset
                            // already had status 4 (which mapErrorCode gives for 6 and 518) and
                            // fewer than three failures remain counted.
                            if (result == 7 && !stop.isSet()
                                    && downloaderCode == 0
                                    && prevStatus == 4
                                    && byteCounter.count < MAX_DOWNLOAD_ERRORS) {
                                if (Logger.shouldLog(3)) {
                                    Logger.d("Downloader overriding completion state due to previous repetitive network errors" + " on asset: " + asset.getAssetId());
                                }
                                result = 518;
                            }
                        }
                        // The stop flag is cleared before completion, so it cannot affect the next
                        // download.
                        stop.reset();
                        // Completion always goes through the sanity check first.
                        owner.addAssetSanityCheck(asset, result, this);
                    }
                }

            } catch (Exception e) {
                // Only secondary workers report an uncaught exception as error status 14. A
                // primary worker just logs it, and its completion is not queued.
                if (!active) {
                    Bundle b = new Bundle();
                    b.putInt("failure_reason", 14);
                    b.putParcelable("virtuoso_file", asset);
                    control.reportErrorStatus(b);
                }
                Logger.e("c[ " + state.assetId + "] Uncaught exception in Download Thread: ", e);

            }
            // The first of the latch's two counts.
            latch.countDown();
            if(Logger.shouldLog(3)) {
                Logger.d("VirtuosoDownloadThread run finished");
            }
        }

        public void finish() {
            // Requests the next message and drops the owner unless cleanup set messageRequested.
            if(!messageRequested){
                control.requestNextMessage();
                owner = null;
            }
            // The second latch count; cleanup waits for both.
            latch.countDown();
        }

        /**
         * Stops this download with the given kill code.
         */
        void killDownload(final int errorCode, DownloaderImpl dl) {
            // Runs under killLock, so it cannot overlap completeAsset, which holds the same lock.
            synchronized (killLock) {

                if(Logger.shouldLog(4)) {
                    Logger.i("c[ " + state.assetId + "] kill Download:  uuid -> " + asset.getUuid() + " Reason -> " + errorCode);
                }
                // Codes 16, 17 and 515 refresh the asset's content state. Codes 0, 2, 15, 18, 517
                // and 519 need no preparation, and any other code throws IllegalArgumentException.
                switch (errorCode) {
                    case 515:
                    case 16:
                    case 17:
                        int id = asset.getId();
                        asset.setContentState(state.assetManager.getDownloadQueue().contentstate(id));
                        break;
                    case 0:
                    case 2:
                    case 517:
                    case 519:
                    case 15:
                    case 18:
                        break;
                    default:
                        throw new IllegalArgumentException("Invalid kill code " + errorCode);
                }

                // Tells whether an earlier kill is already pending.
                boolean errorReported = stopRequested.get();

                // Once completion has started, the code is queued and handled at once by
                // handleKillCodes with message code 0.
                if (active2) {
                    if (Logger.shouldLog(4)) {
                        Logger.i("c[ " + state.assetId + "] kill file completion already run received code " + errorCode);
                    }
                    // Example: events [15] is handled as 15 and cleared.
                    events.add(errorCode);
                    handleKillCodes(0, dl);
                    abortStatus = errorCode;
                } else {
                    // Before completion, only the first non-zero kill sets abortStatus; later
                    // codes are queued only.
                    if (!errorReported && errorCode != 0) {
                        abortStatus = errorCode;
                    }
                    events.add(errorCode);
                    stopRequested.set(true);
                }
                if (Logger.shouldLog(4)) {
                    Logger.i("c[ " + state.assetId + "] kill Download: code -> " + abortStatus);
                }
            }
        }

        private void updateStatus(int state) {
            // Also sends the running status, with its time recorded.
            asset.setDownloadStatus(state);
            setRunningStatus();
        }

        public void setExtras(Bundle bundle2) {
            // Headers replaced here apply to connections opened afterwards.
            this.bundle = bundle2;
        }

        public void setMessageRequested(boolean messageRequested) {
            this.messageRequested = messageRequested;
        }

		private void notifyDownloadUpdate(int type, Parcelable item) {
			// Updates go through the observer given at construction; for a secondary worker that
			// is the adapter.
			Bundle b = new Bundle();
			b.putInt("download_update_type", type);
			b.putParcelable("download_update_data", item);
			observer.downloadUpdate(owner, type, b);
		}




		private void handleFileCompletion(int reason, IEngVAsset asset)
		{
			// Connection-type failures are reclassified by the asset's state in the download queue
			if (reason == 25 || reason == 8 || reason == 7) {
				// Connection-type failures (25, 8 and 7) for an asset whose content state is no
				// longer 0 are treated as removals: state 3 gives 17, and any other non-zero state
				// gives 16.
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

			// A flush or a flush kill (517) leaves the asset and the engine state as they are.
			if (state.flushing|| (517==reason))
			{
				return;
			}

			// Marks that completion has begun, so later kills are handled at once in killDownload.
			active2 = true;

			// plain files and segmented assets are handled through different interfaces
			boolean isFile = (asset.getType() == 1) || (asset.getType() == 9);
			// Types 1 and 9 are single files; every other type is treated as segmented.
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
						// An extension outside 2 to 5 characters, counting the dot, means the path
						// has no usable extension. Example: a path without a dot gives lastIndexOf
						// -1 and a length one more than the path.
						int extPos = fileAsset.internalFilePath().lastIndexOf(".");
						int extLen = fileAsset.internalFilePath().length() - extPos;
						// The response content type is stored only when no MIME type was expected.
						if( (  extLen> 5 || extLen < 2 ) && TextUtils.isEmpty(fileAsset.getExpectedMimeType()) && !TextUtils.isEmpty(label))
						{
							fileAsset.setMimeType(label);
						}

					}

					asset.setPending(false);
					// Success (0) gives status 10, and reasons 13 and 17 give 11.
					asset.setDownloadStatus(reason == 0 ? 10 : 11);
					// Segmented assets count every segment as complete.
					if(!isFile)
						hlsAsset.setCompletedCount(hlsAsset.getTotalSegments());
					if(reason == 0){
						// Only a real success records a completion event.
						recordCompletionEvent(reason);
					}

					notifyDownloadUpdate(3, asset);
					// For the primary worker this is idle without a stop notice.
					control.setIdleNoStopNotification();
					break;
				}

				case 16:
				case 515:
				{
					StackTraceElement s = new Throwable().getStackTrace()[0];
					// A deleted-asset error event is recorded before the removal update.
					DownloaderErrorCategory.AssetDeletedError errCategory = new DownloaderErrorCategory.AssetDeletedError(s.getFileName(), s.getLineNumber(), null, asset.usesFastPlay());
					eventRepository.createDownloadErrorEvent(asset.getAssetId(), asset.getUuid(), errCategory);

					Bundle b = new Bundle();
					b.putParcelable("virtuoso_file", asset);
					// 515 is reported as 16 with the remote flag added.
					b.putInt("failure_reason",  (reason == 515 ? 16 : reason));
					if( reason == 515 )
						b.putBoolean("INTERNAL_FILE_REMOVED_REMOTE", true);
					observer.downloadUpdate(owner, 16, b);
					// The engine goes idle, carrying the removal bundle.
					control.setStatus(1, b);
					break;
				}

				case 15:
				case 514:
				case 519:
				{
					// Reasons 15, 514 and 519 are interruptions: the asset is saved and the engine
					// goes idle.
					int current = asset.getDownloadStatus();
					if((current == -1) || (current == 2))
					{
						updateStatus(1);
					}
					Bundle b = new Bundle();
					b.putParcelable("virtuoso_file", asset );
					// The file state is saved before the failure reason is added, so the saved
					// bundle holds only the file.
					observer.saveFileState(owner, b, true);
					// 519 is reported as 15.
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
					// Reasons 1, 4, 5, 14, 25 and 26 block the engine with the asset returned to
					// status 1.
					updateStatus(1);
					Bundle b = new Bundle();
					b.putInt("failure_reason", reason);
					b.putParcelable("virtuoso_file", asset);
					control.setStatus(4, b);
					break;
				}

				case 2:
				{
					// Reason 2 is a pause.
					updateStatus(1);
					Bundle b = new Bundle();
					b.putInt("failure_reason", reason);
					b.putParcelable("virtuoso_file", asset);
					control.setStatus(2, b);
					break;
				}

				case 3:
				{
					// Reason 3 blocks the engine.
					updateStatus(1);
					Bundle b = new Bundle();
					b.putInt("failure_reason", reason);
					b.putParcelable("virtuoso_file", asset);
					control.setStatus(4, b);
					// After a cancel, a resume is queued if nothing blocks any more.
					if(cancelled)
					{
						cancelled = false;
						if(owner.checkPermissions() == 0)
							control.InternalResume();
					}
					break;
				}

				case 18:
				{
					// Reason 18 saves the asset and enters authentication failure.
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
					// Reasons 19 and 20 block with the mapped status: 19 gives 12 and 20 gives 13.
					asset.setDownloadStatus(mapErrorCode(reason, false));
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
					// Reasons 21, 23 and 24 go through reportErrorStatus, so the feature flag
					// decides between error and blocked.
					asset.setDownloadStatus(mapErrorCode(reason, false));
					Bundle b = new Bundle();
					b.putInt("failure_reason", reason);
					b.putParcelable("virtuoso_file", asset);
					control.reportErrorStatus(b);
					break;
				}

				case 22:
				{
					// Reason 22 blocks and queues an immediate resume.
					updateStatus(1);
					Bundle b = new Bundle();
					b.putInt("failure_reason", reason);
					b.putParcelable("virtuoso_file", asset);
					control.setStatus(4, b);
					control.InternalResume();
					break;
				}

				case 520:
				{
					// 520 reports as 22 but without a resume.
					updateStatus(1);
					asset.setDownloadStatus(mapErrorCode(22, false));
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
					// Reasons 6, 8, 9, 10, 27 and 518 are errors. 518 is reported as 7, and a
					// recorded error category is added to the bundle.
					int failureReason = (reason == 518 ? 7 : reason);
					asset.setDownloadStatus(mapErrorCode(reason, false));
					Bundle b = new Bundle();
					b.putInt("failure_reason", failureReason);
					b.putParcelable("virtuoso_file", asset);
					if(errorCategory!=null)
						errorCategory.addToBundle(b);
					control.reportErrorStatus(b);
					break;
				}

				case 7:
				case 12:
				{
					// Reasons 7 and 12 block. The network check below decides whether to resume.
					asset.setDownloadStatus(mapErrorCode(reason, false));
					Bundle b = new Bundle();
					b.putInt("failure_reason", reason);
					b.putParcelable("virtuoso_file", asset);
					if(errorCategory!=null)
						errorCategory.addToBundle(b);
					control.setStatus(4, b);

					//Checking if unsuccessful download is related to connectivity issues
					ConnectivityManager connectivityManager = (ConnectivityManager)
							state.context.getSystemService("connectivity");
					// The active network is read from ConnectivityManager.
					NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
					if(activeNetwork!=null && activeNetwork.isConnected())
					{
							IConnectivityMonitor.INetworkInfo networkInfo = owner.networkInfo;
							// The platform reports a connection while the downloader's snapshot
							// says disconnected: if nothing blocks, the snapshot is stale and a
							// delayed resume is queued.
							if(networkInfo != null && !networkInfo.isConnected())
							{
								if(activeNetwork.isConnected() && owner.checkPermissions() == 0)
								{
									if(Logger.shouldLog(3))
									{
										Logger.d("Completion with network block and available network - trying internal resume");
									}
									control.delayedInternalResume();
								}
								return;
							}
							// A connectivity change within the last 30 seconds queues a delayed
							// resume.
							if ((!activeNetwork.isConnected() && !activeNetwork.isAvailable())
									||(System.currentTimeMillis() - owner.connectivityChangeTime) <= 30000L)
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
							// Otherwise the connection failed on a working network for longer, so
							// the Wi-Fi monitor is reset.
							LocalWifiMonitor.reset();
					}
					else
					{
						// Without an active connection nothing is done, and onConnectivityChange
						// resumes later.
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

		private int downloadItem2() throws IOException
		{
			if(Logger.shouldLog(3)){
				Logger.d( "c[ " + state.assetId + "] DownloadItem" );
			}
			// Marks an attempt active, so the message handler's permission polling runs during the
			// transfer.
			byteCounter.active = true;
			//when download attempt started permissions and network/battery settings are checked
			control.requestPermissionChecks();
			// 1 on a cellular network and 0 otherwise.
			int netStat = CommonUtil.NetworkHelpers.isCell(state.context) ? 1 : 0;
			CommonUtil.NetworkHelpers.logNetwork(state.context);

			// The XOR gives 0 on cell and 1 otherwise. This value travels as method, timeOut,
			// mstatus and downloadTaskCount into downloadFile, where 0 turns on cell quota
			// reservation and reporting.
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
				// A stop requested by permission polling ends the attempt with the mapped reason.
				int stopCode = stop.stopCode;
				int errorCount = stop.errorCount;
				if(Logger.shouldLog(3))
					Logger.d( "downloadItem(): Download being stopped: " + stopCode );
				control.removeHandlerPermissionCheck();
				return mapStatus(stopCode, errorCount);
			}
			// The block code becomes a completion reason through mapStatus. Example: storage (4)
			// gives 5.
			if(owner.checkPermissions()!=0)
			{
				int downloadBlockReason = owner.checkPermissions();
				if(Logger.shouldLog(4))
					Logger.i("Downloads not permitted: " + downloadBlockReason);

				control.removeHandlerPermissionCheck();
				return download(downloadBlockReason);
			}

			// Only the primary worker resets the update executor's placement tracker.
			if(active)
			{
				((CnCDependancyExecutor) owner.threadPool).ResetPlacementTracker();
			}

			int retStatus;

			try
			{
				// Primary meters start fresh for each attempt.
				if(active) {
					state.longMeter.markStart();
					state.stallMeter.markStart();
					state.downloadSpeed.reset();
					state.downloadSpeed.markStart();
				}
				// The start event is written once when the backplane feature is enabled.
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
					// 516 means throughput dropped, and the file is downloaded again from where it
					// stopped.
					do
					{
						if(retStatus == 516 && Logger.shouldLog(3))
							Logger.d("file download returned THROUGHPUT_DROP");
						retStatus = performDownload(ignoreBytes, new AtomicBoolean(false));
					} while (retStatus == 516);

					// A stop flag left over from the transfer is cleared.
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

					// Released when the segmented download finishes, whether it ran serially or
					// concurrently.
					CountDownLatch latch = new CountDownLatch(1);
					runSegmentDownloads((IEngVSegmentedFile) asset, ignoreBytes, latch);

					try {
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
					// The shared counter holds 0 or the first failure.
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
					// Types other than 1, 4, 9 and 10 cannot be downloaded.
					Logger.e("c[ " + state.assetId + "] downloadItem invalid contentType[" + asset.getType() + "]");
					throw( new RuntimeException("Invalid item for download") );
				}
			}
			finally
			{
				// Periodic permission checks stop on every exit path.
				control.removeHandlerPermissionCheck();
			}

			return retStatus;
		}


		private void recordCompletionEvent(int completionStatus){
			if(!active){
				return;
			}
			// Seconds from asset creation to now; the clock value is divided by 1000 to get
			// seconds.
			double timeDelta =((CommonUtil.getDIAssetHelper().getClock().time()/1000.0) - asset.getCreationTime());
			IEngVAsset current = asset;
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
			// Identity encoding keeps the transferred bytes equal to Content-Length, which the
			// size checks compare with the file on disk.
			connection.setRequestProperty("Accept-Encoding", "identity");
			connection.setRequestProperty("Connection", "Keep-Alive");
		}

		protected void applyCustomHeaders(HttpURLConnection connection, Bundle b)
		{
			//Apply custom request headers
			if(b != null)
			{
				// Every key is read as a string and set as a header; a null bundle adds nothing.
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
				// HEAD fallback used when a range probe gives neither 200 nor 206.
				URL url = new URL(fs.getRemotePath());
				conn = openConnection(url);

				addRequestHeaders(conn,bundle);
				addRequestHeaders(conn, asset.getCustomHeaders());
				addRequestHeaders(conn,fs.getCustomHeaders());

				// HEAD returns the length without a body.
				conn.setRequestMethod("HEAD");
				conn.connect();

				int response = conn.getResponseCode();
				// Only 2xx responses set the expected size; other responses give -1.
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
				if(conn != null)
				{
					closeUnusedStream(conn);
					conn.disconnect();
				}
			}
			// -1 means unknown.
			return -1.0;
		}

		SegmentUpdateListener(IEngVAsset asset, DownloaderImpl owner, DownloadState state, IDownloaderControl control, IDownloaderObserver observer, ByteCounter counter, DownloadStop stop) {
			// Secondary worker constructor.
			super("VirtuosoSecondaryDownloadThread-" + asset.getId());
			owner.startExecutors();
			events = new ArrayList();
			// false selects secondary behaviour: fast-play range limits, no events and no
			// primary-only meters.
			active = false;
			latch = new CountDownLatch(2);
			this.owner = owner;
			this.state = state;
			// The caller's control, observer, counter and stop are used, so this worker cannot
			// change the primary's state.
			this.control = control;
			this.observer = observer;
			this.byteCounter = counter;
			this.stop = stop;
			this.bundle = owner.clientConfiguration;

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
			// Adds usage and reports at most every 30 seconds unless complete is true.
			state.errorCode += errorCount;

			// Within 30 seconds of the last report the bytes keep accumulating.
			if(TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - state.lastCheck) <= 30L && !complete)
			{
				return;
			}

			state.lastCheck = System.nanoTime();

			// The accumulated total is taken and cleared before it is sent, so the next report
			// starts at 0.
			final int quota = state.errorCode;
			state.errorCode = 0;
			final IDownloaderObserver obs = state.observer;

			if (obs == null) {
				Logger.w("Cannot send a quota update, observer removed!");
			} else {

				// The observer is called on a new thread, so a slow observer does not hold up the
				// download.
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
			// Skipped during a flush or for a flush completion; the events are then kept.
			if( !state.flushing && messageCode != 517 )  {
				if (Logger.shouldLog(4)) {
					Logger.i("c[ " + state.assetId + "] handleKillCodes:  size -> " + events.size()  );
				}

				// drop the code being handled from the head, unless it is a lone complete code
				if(!this.events.isEmpty() && ((Integer) this.events.get(0)).intValue() == messageCode
						&& (events.size() != 1 || messageCode != 0 || ((Integer) this.events.get(0)).intValue() != 0)) {
					// The head is removed when it equals the completion code, unless the list
					// holds only one 0 and the code is 0. Example: completion 16 with [16] leaves
					// nothing to handle, since handleFileCompletion already reported it.
					events.remove(0);
				}


				// The remaining codes are handled in order.
				for (Integer i : (List<Integer>)events) {
					int code = i.intValue();
					if (Logger.shouldLog(4)) {
						Logger.i("c[ " + state.assetId + "] handlecode:  " + code );
					}

					switch(code)
					{
					case 0:
					{
						// Code 0 asks the downloader to resume when it is paused.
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

						// Code 2 sets the paused status.
						downloader.setStatus(2);
						break;
					}
					case 18:
					{
						if (Logger.shouldLog(4)) {
							Logger.i("c[ " + state.assetId + "] setting paused state" );
						}

						// Code 18 sets authentication failure.
						downloader.setStatus(6);
						break;
					}
					// Codes 15 and 519 need nothing more.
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
						// Removals are reported only when the asset still exists in the asset
						// manager.
						if(state.assetManager.get(asset.getId()) != null) {
							if (Logger.shouldLog(4)) {
								Logger.i("c[ " + state.assetId + "] download thread completed remove requested");
							}
							Bundle b = new Bundle();
							// 17 marks the asset complete and saves it before the removal is
							// reported.
							if (code == 17) {
								asset.setPending(false);
								asset.setDownloadStatus(11);
								Bundle fs = new Bundle();
								fs.putParcelable("virtuoso_file", asset);
								observer.saveFileState(downloader, fs, true);
							}

							b.putParcelable("virtuoso_file", asset);
							// 515 is reported as 16 with the remote flag.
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
						throw new IllegalArgumentException("Invalid kill code " + code);
					}
					}
				}
				if (Logger.shouldLog(3)) {
					Logger.d("c[ " + state.assetId + "] handleKillCodes clear");
				}
				// Every handled code is cleared.
				events.clear();
			}
		}

		private int download(int method) {
			// A blocking permission code becomes a completion reason, with status code 1.
			int result = mapStatus(method, (1));
			return result;
		}

		// retries the download while errors leave room for it; too many errors end in a connection failure
		private int performDownload(int method, AtomicBoolean abort) {
			// tries2 allows one extra attempt after a content error (513).
			int tries2 = 0;
			int tries = 0;
			// Timeouts have their own limit, separate from other failures.
			int timeouts = 0;
			int result;
			boolean retry;
			boolean tryAgain;

			while (true) {
				//values to allow checking in the event of failure
				double completionPercent = 0;
				// Size before this attempt, so the bytes gained can be measured after a failure.
				double previousSize = asset.getCurrentSize();

                try {

					//reset the error message between tries
					if (errorReported.compareAndSet(true, false)) {
						errorCategory = null;
					}

                    result = downloadItem((IEngVFile)asset, method, abort);
					//retry once on a content error
					if (513 == result && tries2 == 0)
					{
						tries2 = 1;

						if (errorReported.compareAndSet(true, false)) {
							errorCategory = null;
						}

						result = downloadItem((IEngVFile)asset, method, abort);
						tries2 = 1;
					}
					// HTTP errors 6, 9 and 10 are retried until the count reaches the limit.
					// Example: with a limit of 3, two more attempts follow, and a third 6 is
					// returned.
					if(10 == result || 9 == result || 6 == result)
					{
						int x = 1;
						while( (10 == result || 9 == result || 513 == result || 6 == result) && x < DownloaderImpl.MAX_DOWNLOAD_ERRORS) {
							if (Logger.shouldLog(3)) {
								Logger.d("received a http error or file size error retry attempt " + x);
							}

							if (errorReported.compareAndSet(true, false)) {
								errorCategory = null;
							}

							result = downloadItem((IEngVFile)asset, method, abort);
							x++;
						}

					}

					// Success or an HTTP-level result ends the retries.
					byteCounter.count = 0;
					retry = false;
					tryAgain = false;


				} catch (UnknownHostException e) {
					Logger.w("Received unknown host exception: " + e.getMessage());

					// We've lost connection
					LocalWifiMonitor.recordUnknownHost();

					// An unknown host records a DNS reachability error once.
					if (errorReported.compareAndSet(false, true)) {
						errorCategory = new DownloaderErrorCategory.NetworkReachabilityError(
								"DownloaderImpl",
								5033,
								asset.getAssetURL(),
								ReachabilitySubErrorCode.DNS_UNKNOWN_HOST,
								e.getMessage(),asset.usesFastPlay());
					}

					tries++;

					// Bytes gained by this attempt, despite the variable name.
					completionPercent = asset.getCurrentSize() - previousSize;
					byteCounter.totalBytes = (long)completionPercent;

					result = 7;
					retry = true;
					// Retry while under the limit or while bytes are still moving.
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

					// Timeouts count separately from other tries.
					timeouts++;

					result = 7;
					retry = true;
					// Timeouts retry only while under their own limit.
					tryAgain = timeouts < DownloaderImpl.MAX_DOWNLOAD_ERRORS;

				} catch (FileNotFoundException e) {
					ExternalStorageInfo info = ExternalStorageInfo.INSTANCE;
					info.update();
					// On a mounted volume with less than 8 KiB free, storage is full (5).
					if (info.isMounted() && info.getBytesFree() < 8192.0) {
						result = 5;
						retry = true;
						// completionPercent is still 0 at this point, so this branch returns 5
						// without retrying.
						tryAgain = CommonUtil.DoubleCompare.greaterThan(completionPercent, 0);
					} else {

						// A missing destination that exists and is readable and writable counts as
						// a transient file error (8). Otherwise the destination cannot be used
						// (25).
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

						if(canMove) {
							if (errorReported.compareAndSet(false, true)) {
								errorCategory = new DownloaderErrorCategory.IOError(
										"DownloaderImpl",
										5071,
										3,
										e.getMessage(),asset.usesFastPlay());
							}

							tries++;
							// Counted toward the limit like network failures.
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

							// 25 is returned without retrying.
							result = 25;
							retry = true;
							tryAgain = false;
						}



					}
				}catch (IOException e) {
					//if we abort we also get an exception and need to exit without attempting retry!
					if (abort.get()) {
						// An abort closes the stream, and the resulting exception returns 519 at
						// once.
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


					// ENOENT in the message is a file error (8), whose file-access category
					// replaces the reachability one.
					if (exceptionMessage != null && exceptionMessage.contains("ENOENT")) {
						errorCategory = new DownloaderErrorCategory.IOError(
								"DownloaderImpl",
								5107,
								6,
								exceptionMessage,asset.usesFastPlay());

						Logger.w("Blocked on file access: ", e);
						// ENOSPC means no space (5), and the reachability error is cleared.
						result = 8;
					}else if (exceptionMessage != null && exceptionMessage.contains("ENOSPC")) {
						//no space: reset so no reachability error is sent.
						if (errorReported.compareAndSet(true, false)) {
							errorCategory = null;
						}

						Logger.w("IOException: NO SPACE CHECK 1");
						// Less than 8 KiB free also gives 5; otherwise the failure is a connection
						// error (7).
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
					// Counted toward the limit.
					tries++;

					completionPercent = asset.getCurrentSize() - previousSize;
					byteCounter.totalBytes = (long)completionPercent;

					retry = true;
					// Retry while under the limit or while bytes are moving.
					tryAgain = tries < DownloaderImpl.MAX_DOWNLOAD_ERRORS || CommonUtil.DoubleCompare.greaterThan(completionPercent, 0);


				} catch(Throwable t) {
					Logger.w("Network problem -- unknown error: "+t.getMessage());

					// Unknown errors also count as consecutive network failures.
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

				// Reaching either limit marks the asset failed.
				if (tries >= DownloaderImpl.MAX_DOWNLOAD_ERRORS || timeouts >= DownloaderImpl.MAX_DOWNLOAD_ERRORS) {
					break;
				}
				// Returns when no retry is allowed or the download was aborted.
				if (!retry || !tryAgain || abort.get()) {
					return result;
				}
			}

			Logger.e("c[ " + state.assetId + "] No internet connection: connection not usable");
			// The asset status is mapped as a final failure.
			asset.setDownloadStatus(mapErrorCode(result, true));
			// A final connection failure (7) becomes 518, the error form.
			int status = result == 7 ? 518 : result;
			byteCounter.count++;
			return status;
		}


		private HttpURLConnection openConnection(URL url) throws IOException {

			// Connections come from the common helper, and HTTPS ones get this worker's SSL
			// factory.
			HttpURLConnection theConnection = com.briridor.common.utility.CommonUtil.getConnection(url);

            if (theConnection instanceof HttpsURLConnection)
				((HttpsURLConnection) theConnection).setSSLSocketFactory(getSocketFactory());

			//apply the timeout settings from the downloadspec to the connection as this
			//is per connection
			theConnection.setConnectTimeout(DownloadSpec.Instance().getSocketTimeout());
			// Connect and read timeouts apply to each connection.
			theConnection.setReadTimeout(DownloadSpec.Instance().getConnectionReadTimeout());
			applyRequestHeaders( theConnection);
			return theConnection;
		}

		protected void setHeader(HttpURLConnection theConnection, String field, String value) {
				// Sets a header, overwriting any earlier value with the same name.
				theConnection.setRequestProperty(field,value);
		}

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
			// Status of the last try; 0 is success.
			int fstatus = 0;
			int attempt = 1;

			// Previous status. A connection failure after earlier failures (status 7) is reported
			// as 518.
			int lastState = segment.getDownloadStatus();
			// When keys are not downloaded, key segments are marked empty and succeed at once.
			boolean downloadKeys = file.downloadEncryptionKeys();
			
			if(!downloadKeys && segment.isEncryptionSegment())
			{
				segment.setExpectedSize(0);
				segment.setCurrentSize(0);
				segment.setContentLength(0);
				fstatus = 0;
			}
			else
			{
				// A pending stop ends the segment with the mapped reason.
				if (stop.isSet()) {
					int stopCode = stop.stopCode;
					int errorCount = stop.errorCount;
					if (Logger.shouldLog(4)) {
						Logger.i("download fragment (): Download being stopped: " + stopCode);
					}

					control.removeHandlerPermissionCheck();

					return mapStatus(stopCode, errorCount);
				}
				// A permission block ends the segment with the mapped reason.
				if (owner.checkPermissions() != 0) {
					int downloadPermissionStatus = owner.checkPermissions();

					if (Logger.shouldLog(4)) {
						Logger.i("Downloads (fragment ) not permitted: " + downloadPermissionStatus);
					}

					control.removeHandlerPermissionCheck();

					return download(downloadPermissionStatus);
				}
				// create the local file name
				if (TextUtils.isEmpty(segment.internalFilePath())) {
					// A local path is created once.
					segment.generateFilePath();
				}

				// Status 2 while the segment is in progress.
				segment.setDownloadStatus(2);

				boolean retry = false;
				boolean unknownHost = false;
				// a 513 result is retried at once only on the first occurrence
				boolean retriedOnce = false;
				int httpErrorCount = 0;
				int sockeTimeoutCount = 0;

				// Retries after exceptions. unknownHost is set by every exception handler, not
				// only for DNS errors.
				do {
					retry = false;
					attempt = 1;

					// Size before this try, so the bytes gained can be measured.
					double sPos = segment.getCurrentSize();
					
					if ( unknownHost ) {
			        	Logger.w( "downloadFrag(): Network failure -- trying again for fragment: " + segment.getRemotePath() );
			        	Logger.w( "downloadFrag(): bytes read on the previous attempt: " + byteCounter.totalBytes );
					}
			        
					// try the get
					unknownHost = false;
					try {
						// Each try starts with no recorded error.
						if(errorReported.compareAndSet(true,false)){
							errorCategory = null;
						}
						fstatus = downloadFragment2(segment, file, mstatus, abort);
						// 513 is retried once per segment.
						if (513 == fstatus && !retriedOnce) {
							retriedOnce = true;
							
							if(errorReported.compareAndSet(true,false)){
								errorCategory = null;
							}
							fstatus = downloadFragment2(segment, file, mstatus, abort);
						}
						
						// HTTP and size errors repeat until the attempt limit. Example: with a
						// limit of 3, up to two more tries.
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
						// Failed DNS lookups count toward the limit.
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
        				// Retry while under the limit or while bytes were gained.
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
						// Timeouts have their own limit.
						retry = (sockeTimeoutCount < MAX_DOWNLOAD_ERRORS);
						fstatus = 7;
        			} catch (FileNotFoundException e){
						unknownHost = true;
        				ExternalStorageInfo inf = ExternalStorageInfo.INSTANCE;
        				inf.update();
        				// A full mounted volume reports storage (5) without retry.
        				if(inf.isMounted() && inf.getBytesFree() < 8192){
        					// external storage is out
        					fstatus = 5;
        					// This comparison is always false, so retry is false.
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
        					// An unusable directory reports 25 without retry.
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
        						// A usable directory counts as a transient file error (8).
        						retry = httpErrorCount < MAX_DOWNLOAD_ERRORS || CommonUtil.DoubleCompare.greaterThan(0, 0);
        						fstatus = 8;
        					}
        				}
						
					} catch (IOException e) {
						// An aborted segment returns 519 without retrying.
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
		    				// ENOENT is a file error (8), and its category replaces the
		    				// reachability one.
		    				if ( msg != null && msg.contains("ENOENT")) {
		    					Logger.w("Blocked on file access: ", e);
		    					fstatus = 8;
		    					errorCategory = new DownloaderErrorCategory.IOError("DownloaderImpl",
										5107,
										6,
										msg,
										asset.usesFastPlay());
		    				} else if (msg != null && msg.contains("ENOSPC")) {
		    					if(errorReported.compareAndSet(true,false)){
		    						errorCategory = null;
		    					}
		    					Logger.w("downloadFrag(): IOException: NO SPACE CHECK 1" );
			    				// ENOSPC is no space (5).
			    				fstatus = 5;
		    				} else {
		    					try
		        				{
		    						ExternalStorageInfo inf = ExternalStorageInfo.INSTANCE;
		    	    				inf.update();
		    	    				// Less than 8 KiB free reports 5; otherwise the failure is a
		    	    				// connection error (7).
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
		    				double eBytes = 0;
		    				// eBytes is 0 here, so the retry depends only on the count.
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
        				// Retry while under the limit or while bytes were gained.
        				retry = ((httpErrorCount < MAX_DOWNLOAD_ERRORS) || (CommonUtil.DoubleCompare.greaterThan(eBytes, 0)));
	        			fstatus = 7;
	        		}
					// When a limit is reached, the segment is marked failed and an update is
					// queued.
					if (( httpErrorCount >= MAX_DOWNLOAD_ERRORS ) || (sockeTimeoutCount >= MAX_DOWNLOAD_ERRORS )) {
						Logger.e( "c[ " + state.assetId + "] No internet connection: connection not usable" );
						segment.setDownloadStatus(mapErrorCode(fstatus, true));
						owner.addSegmentUpdateMessage(file, segment, this);
						//report error
						if(fstatus != 7) return fstatus;
						// A repeated connection failure is returned as the error form 518.
						// Otherwise the loop goes on and the status below applies.
						if (lastState == 7) return 518;
					}
				} while (unknownHost && retry && !abort.get());
			}
			// Success marks the segment complete; otherwise its status is mapped from the failure.
			if (0 == fstatus) {
                segment.markComplete();
            } else {
				segment.setDownloadStatus(mapErrorCode(fstatus, true));
            }
            
			// A storage error (status 5) with nothing written drops the file path.
			if (segment.getDownloadStatus() == 5 && segment.getCurrentSize() <=0) {
				// nothing was written, so the file path is dropped
				segment.setFilePath(null);
			}
            
            if ( 0 == fstatus ) {
            	// A size mismatch is only logged.
            	if(!owner.isSegmentComplete(segment))
            	{
            		Logger.w("Fragment marked complete wrong size");
            	}
            	// Success queues type 9 (progress), and failure queues type 8 (segment update).
            	owner.addSegmentUpdateMessage2(file, segment, this);
            } else {
            	owner.addSegmentUpdateMessage(file, segment, this);
            }

			
            return fstatus;
		}

		private void runSegmentDownloads(IEngVSegmentedFile file, int mstatus, CountDownLatch latch) {
			// Total and video segment counts decide whether sizes are probed first and whether
			// segments download concurrently.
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
				 // Segment statuses are reset to in progress only for assets with fewer than 8
				 // segments or of type 10.
				 boolean resetCompleteStatus = segCount < 8 || file.getType() == 10;
				ISegmentQueryResult segments = null;
				try {
					// Every queued segment is probed for its size.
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
							// Sizes already known and key segments are skipped.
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
			// Assets with 8 or more segments, other than type 10, download concurrently through
			// SegmentLoader; the rest download one segment at a time here.
			if (!(segCount < 8 || file.getType() == 10)  ) {
				// SegmentLoader runs on this thread and only submits tasks; the latch marks the
				// end of all of them.
				SegmentLoader segLoadTask = new SegmentLoader(file, mstatus, latch);
				segLoadTask.start();
			} else {
				// Serial path.
				file.initDownloadSegmentProvider();
				int fstatus = 0;
				downloading = true;
				counter.set(0);
				
				boolean abort = false;
				// Shared abort flag, set after the first failure so that later segments are not
				// started.
				AtomicBoolean abort2 = new AtomicBoolean(abort);
				try {
					// Iterate through our file segments, downloading each piece...
					IEngVirtuosoFileSegment segment;
					do {
						// An empty exclusion set is passed, so the provider decides which segment
						// comes next.
						segment = file.getNextDownloadSegment(CommonUtil.getApplicationContext(), new HashSet<Integer>());
						if (segment != null) {
							fstatus = 0;
							do {
								if (fstatus == 516) {
									if (Logger.shouldLog(3))
										Logger.d("fragment download returned THROUGHPUT_DROP");
								}
								// Repeats while throughput dropped (516).
								fstatus = downloadSegment(file, segment, mstatus, abort2);
								if (Logger.shouldLog(3)) {
									Logger.d("fragment download returned  mstatus: "
											+ counter.get()
											+ " fstatus: " + fstatus);
								}
								// A kill overrides the segment's result.
								if(stopRequested.get()){
									fstatus = abortStatus;
								}
							} while (fstatus == 516);
							// The counter ends as 0 or the first failure.
							counter.set(fstatus);
							if (fstatus != 0)
								abort2.compareAndSet(false, true);
							else {
								// The segmented file records the last status code on success.
								file.setStatusCode(segment.getLastStatusCode());
							}
						}
					} while (segment != null && fstatus == 0);
					byteCounter.count = 0;
				} catch (Exception e ) {
					Logger.e("exception on fragment ", e);
				} finally {
					if (Logger.shouldLog(3))
						Logger.d("worker finished with abort " + abort2.get() + " mstatus: " + counter.get());
					if (Logger.shouldLog(2)) Logger.v("Signalling complete");
					// Released in all cases, so downloadItem2 never waits forever.
					latch.countDown();
				}
			}
		}

		private void prefetchSegmentSize(IEngVirtuosoFileSegment segment){
			// Known sizes and key segments need no probe.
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
				// A two-byte range probe gives the total length in Content-Range without fetching
				// the body.
				setHeader(connection, "Range", "bytes=0-1");
				connection.connect();

				int rspCode = connection.getResponseCode();
				double cLen;
				// 206 takes the total from Content-Range, 200 takes Content-Length, and anything
				// else falls back to a HEAD request.
				if (206 == rspCode) {
					cLen = getContentLength(connection, false);
					segment.setExpectedSize(cLen);
				} else if (200 == rspCode) {
					cLen = getContentLength(connection, true);
					segment.setExpectedSize(cLen);
				} else {
					cLen = prefetchSegmentSize2(segment);
				}
				// A non-negative length queues a segment update. A missing header counts as 0 and
				// still updates.
				if ( cLen >= 0) {
					owner.addSegmentUpdateMessage((IEngVSegmentedFile)asset, segment, this);
				}
			} catch (Exception e){
				Logger.w("Encountered issue while trying to prefetch size on low segment count asset: " + e.getMessage());
			} finally {
				if (connection != null) {
					closeUnusedStream(connection);
					connection.disconnect();
				}
			}
		}
	  	
		private void reportSegment(IEngVSegmentedFile f, IEngVirtuosoFileSegment s){
			owner.addSegmentCompleteMessage(f, s, this);
		}

		private void addRequestHeaders(HttpURLConnection conn, Bundle b){
			// Applies every bundle entry as a header.
			applyCustomHeaders(conn, b);
		}

		private void logHeaders(String msg, Set<Map.Entry<String, List<String>>> headers){
			// Logged only at debug level.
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

        // Reads the length from the connection headers. Unless preferHeader is set, a positive
        // total from Content-Range wins over Content-Length.
        private long getContentLength(URLConnection connection, boolean preferHeader) {
            if (connection == null) {
                return 0;
            }
            // Missing or empty headers count as 0.
            String contentLength = connection.getHeaderField("Content-Length");
            String contentRange = connection.getHeaderField("Content-Range");

            // Surrounding whitespace is trimmed before parsing.
            long plength = TextUtils.isEmpty(contentLength) ? 0 : Long.parseLong(contentLength.trim());
            long crlength = 0;
            if (!TextUtils.isEmpty(contentRange)) {
                // Parse the Content-Range header if there is one...
                String[] contentRangeHeaders = contentRange.split("/");
                // Only a value of the form start-end/total is used. Example: bytes 0-1/52340 gives
                // 52340, while a non-numeric total or * gives 0.
                if (contentRangeHeaders.length == 2) {
                    String value = contentRangeHeaders[1];
                    try {
                        crlength = Long.parseLong(value.trim());
                    } catch (NumberFormatException e) {
                        crlength = 0;
                    }
                }

            }
            // Example: Content-Length 2 with Content-Range total 52340 gives 52340 unless
            // preferHeader is true, which gives 2.
            return preferHeader || crlength <= 0 ? plength : crlength;
        }

        // Lets the client observer rewrite the segment URL; keeps the original path if none is given.
        private String resolveRemotePath(IEngVirtuosoFileSegment segment, IEngVSegmentedFile file) {
            // The observer may rewrite the URL. An exception or an empty answer keeps the
            // original.
            String remotePath = segment.getRemotePath();
            if (state.prepareObserver != null) {
                String potentialNewPath = null;
                try {
                    if (segment.isEncryptionSegment()) {
                        potentialNewPath = state.prepareObserver.prepareEncryptionKeyURL(remotePath,segment,file);
                    } else {
                        potentialNewPath = state.prepareObserver.prepareSegmentURL(remotePath, segment,file);
                    }
                } catch (Exception ce) {
                    Logger.w("Client exception caught while trying to prepare URLs with observer");
                }
                // The rewritten path is stored on the segment, so later requests for it use the
                // same URL.
                if (!TextUtils.isEmpty(potentialNewPath)) {
                    segment.setRemotePath(potentialNewPath);
                    remotePath = potentialNewPath;
                }
            }
            return remotePath;
        }

		private int downloadFragment2(IEngVirtuosoFileSegment segment, IEngVSegmentedFile p, int retryCount, AtomicBoolean terminate) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
			// URL resolution comes first, so every request in this attempt uses it.
			String remotePath = resolveRemotePath(segment, p);
			if (Logger.shouldLog(Log.INFO)) {
				Logger.i("c[ " + state.assetId + "] downloadFragment(HLS): [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] url -> " + remotePath);
			}

			String path = segment.internalFilePath();
			File destinationFile = new File(path);
			// wait for and release the file lock so that no other writer holds the file
			FileOutputStream out = new FileOutputStream(destinationFile, true);
			try {
				// Acquiring and at once releasing a file lock waits until no other holder of a
				// lock on the file remains. Opening in append mode also creates the file when it
				// is missing.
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

				// Bytes already on disk decide whether a range is requested.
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
						// A complete fast-play part on a primary worker asks for the rest of the
						// file from its current length.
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
						// An already complete segment succeeds without any request.
						return 0;
					}
				} else if (oldSize > 0) {
					if (segment.isEncryptionSegment()) {

						// A partial key file cannot be resumed, so it is deleted and its sizes
						// reset.
						boolean delete = (destinationFile).delete();
						Logger.w("[parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] partial encrypted file was deleted: " + delete);

						segment.setCurrentSize(0.0);
						segment.setContentLength(-1.0);
						segment.setExpectedSize(-1.0);
                        oldSize = 0;
					}
					else {
						// A partial media segment resumes from its current length.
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
						// A secondary worker fetches only the fast-play part. Example: an expected
						// size of 40000 gives bytes=0-40000.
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

				// An abort before connecting returns 519.
				if ( terminate.get() ) {
					return 519;
				}

				// a failed SSL handshake leaves the response code at 403
				int responseCode = 403;
				try {
					// An SSL protocol failure leaves the code at 403, which takes the HTTP error
					// path.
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
				// The status code is stored on the segment.
				segment.setStatusCode(responseCode);
				// Server errors (500 and above) give 6.
				if (responseCode >= 500) {
					// trap error codes which are server errors
					Logger.w("c[ " + state.assetId + "] [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] HTTP Server error: " + Integer.toString(responseCode));
					if ( errorReported.compareAndSet(false, true)) {
						errorCategory = new DownloaderErrorCategory.HTTPError("DownloaderImpl", 6153, remotePath, responseCode, this.asset.usesFastPlay());
					}
					return 6;
				}

				// Any other non-2xx code is an error.
				if (!(responseCode >= 200 && responseCode < 300)) {
					Logger.w("c[ " + state.assetId + "] [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] HTTP other error: " + responseCode);
					// 416 means the range does not fit the server's copy. The code tries to
					// recover the size from the server's reported length.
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
							// With no reported length, a HEAD request asks for it.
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
							// Recovery succeeds only when the local size equals the reported
							// length and no expected size is set yet. Everything is then set to
							// that length.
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
							// Without recovery the file is deleted and its sizes reset. Only
							// primary workers reset the expected size.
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
						// Recovered returns success, and otherwise 513 makes the caller retry
						// once.
						return sizeRecovered ? 0 : 513;
					}
					// Custom server errors map to their own completion reasons.
					int customError = CommonUtil.checkCustomServerErrors(conn);
					if (customError > 0) {
						return CommonUtil.getFileDownloadCompletionForCustomError(customError);
					}
					// Other HTTP errors give 6.
					if (errorReported.compareAndSet(false, true)) {
						errorCategory = new DownloaderErrorCategory.HTTPError("DownloaderImpl", 6245, remotePath, responseCode, this.asset.usesFastPlay());
					}
					return 6;
				}

				// only successful responses get this far
				String contentType = conn.getContentType();
				// A rejected MIME type gives 9.
				if (!this.isMimeTypeValid(segment, this.asset, contentType)) {
					return 9;
				}
				// The received content type is stored.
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

				// Total length, preferring the Content-Range total.
				double contentLength1 = getContentLength(conn, false);
				// Expected size before this response. -1 means unknown.
				double predictedSize = segment.getExpectedSize();
				boolean segmentUpdated = false;

				// A known expected size is checked against the response.
				if ( predictedSize > -1.0 ) {
					if (oldSize > 0) {
						// a resumed download must report the remaining length
						if (responseCode == 206) {
							// On a 206 response, the remaining length plus the local size must
							// equal the total. Example: 6000 remaining + 4000 local = 10000 total;
							// anything else sets the reported length to -1.
							double newSize = (double) this.getContentLength(conn, true) + oldSize;
							if (!CommonUtil.DoubleCompare.equals(newSize, contentLength1)) {
								contentLength1 = -1;
							}
							// Bytes already on disk are not counted as downloaded by this request.
							existingBytes = oldSize;
						} else {
							// range requests are not supported so we delete the partial file
							if (Logger.shouldLog(Log.DEBUG)) {
								Logger.d("Range request not supported, deleting partial file");
							}
							// A non-206 answer to a range request sends the whole file, so the
							// partial file is deleted. If deletion fails, the local bytes are
							// still excluded from the count.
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
						// A fresh start also resets the content length.
						existingBytes = oldSize;
					}

					// check the reported length against the expected size
					if ( CommonUtil.DoubleCompare.equals(contentLength1, 0.0)) {
						// A zero length means unknown.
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
						// A primary worker discards any partial file when the length differs from
						// the expected size.
						segment.setCurrentSize(0.0);

						// A settings option either adopts the new size or fails with 10.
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
					// When the expected size is unknown, a positive reported length becomes the
					// expected size.
					existingBytes = oldSize;
					if (CommonUtil.DoubleCompare.greaterThan(contentLength1, 0.0)) {
						segment.setExpectedSize(contentLength1);
						segmentUpdated = true;
					}
				}
				// An unknown or zero content length is filled in.
				if (CommonUtil.DoubleCompare.lessThan(segment.getContentLength(), 0.0) || CommonUtil.DoubleCompare.equals(segment.getContentLength(), 0.0)) {
					// Primary workers take the reported length.
					if ( active ) {
						segment.setContentLength(contentLength1);
					} else if ( segment.hasFastPlayExpectedSize() ) {
						// fast play: the content length is capped at the expected size
						if ( CommonUtil.DoubleCompare.lessThan(contentLength1, segment.getExpectedSize())) {
							segment.setContentLength(contentLength1);
						} else {
							// Secondary fast-play segments cap the content length at the expected
							// size.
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

				// Any size change is queued as a segment update before the body is read.
				if (segmentUpdated) {
					owner.addSegmentUpdateMessage((IEngVSegmentedFile) asset, segment, this);
				}
				in = conn.getInputStream();

				// The fourth argument (retryCount) carries the cell-accounting flag, so 0 turns on
				// cell quota here as well.
				int status = downloadFile(in, segment, destinationFile, segment.getExpectedSize(), retryCount, true, terminate);

				if (Logger.shouldLog(Log.INFO)) {
					Logger.i("c[ " + state.assetId + "] [parent: " + segment.getParentUuid() + ", id: " + segment.getId() + "] DownloadFragment: finished url -> " + remotePath + ", Expected size -> " + segment.getExpectedSize() + ", Size -> " + destinationFile.length());
				}
				// Only new bytes are added to the counter.
				byteCounter.addBytes(destinationFile.length() - existingBytes);
				return status;
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException ioe) {
						if ( Logger.shouldLog(Log.DEBUG) )
							Logger.d("Ignored ioexception on close.");
					}
				}
				else if (conn != null) {
					// An unread response body is closed before disconnecting.
					closeUnusedStream(conn);
				}

				if (conn != null) {
					conn.disconnect();
				}
			}
		}

        private void closeUnusedStream(HttpURLConnection connection) {
            try {
                // getInputStream throws for error responses; the exception is only logged.
                InputStream in = connection.getInputStream();
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                Logger.d("Issue closing unused inputstream " + e.getMessage());
            }
        }

        private boolean isMimeTypeValid(IEngVirtuosoFileSegment currentSegment, IEngVAsset parent, String mimeType) {
            // Decides whether a segment's content type is acceptable. Key segments and empty types
            // always pass.
            boolean valid = true;
            if (currentSegment.isEncryptionSegment()) {
                // we'll assume these are always valid
                return true;
            }
            if (TextUtils.isEmpty(mimeType)) {
                // we shouldn't reject if we have nil for mime type - let it go
                return true;
            }
            int segmentType = currentSegment.getType();
            int segmentedFileType;
            if (parent instanceof IEngVSegmentedFile) {
                // the segmented file type decides which mime rules apply
                segmentedFileType = ((IEngVSegmentedFile) parent).segmentedFileType();
            } else {
                segmentedFileType = -1;
            }
            ArrayList<String> unfiltered = new ArrayList<>();
            String lowerType = mimeType.toLowerCase(Locale.US);
            // Generic binary types pass for every segment type.
            boolean mimeTypeMatch = lowerType.contains("application/binary") || lowerType.contains("binary/octet-stream") || lowerType.contains("application/octet-stream");
            if (!mimeTypeMatch) {
                // not a generic binary type: check it against the rules for this segment type
                unfiltered.add("application/binary");
                // unfiltered collects the accepted patterns for the error or warning event.
                unfiltered.add("binary/octet-stream");
                unfiltered.add("application/octet-stream");
                // Media segments (types 2 and 3) accept audio, video, WebVTT or TTML. Otherwise
                // the MIME settings for the segmented file type decide.
                if (segmentType == 2 || segmentType == 3) {
                    // check for audio/, video/ and subtitle types
                    mimeTypeMatch = lowerType.contains("audio/") || lowerType.contains("video/")  || lowerType.contains("text/vtt") || lowerType.contains("application/ttml+xml");
                    if (!mimeTypeMatch) {
                        unfiltered.add("audio/");
                        unfiltered.add("video/");
                        unfiltered.add("text/vtt");
                        unfiltered.add("application/ttml+xml");
                        // A parent that is not segmented skips the MIME settings.
                        if (segmentedFileType != -1) {
                            mimeTypeMatch = settings.getInternalMimeSettings().isValidMimeTypeForSegment(segmentedFileType,
                                    segmentType, mimeType, unfiltered);
                        }
                    }
                } else if (segmentType == 4 || segmentType == 5) {
                    // Text segments (types 4 and 5) use the text check and then the MIME settings.
                    mimeTypeMatch = MimeTypesWrapper.isText(mimeType, unfiltered);
                    if (!mimeTypeMatch && segmentedFileType != -1) {
                        mimeTypeMatch = settings.getInternalMimeSettings().isValidMimeTypeForSegment(segmentedFileType,
                                segmentType, mimeType, unfiltered);
                    }
                } else {
                    // Other segment types always pass.
                    mimeTypeMatch = true;
                }
            }
            // A mismatch is reported once per worker through abortFlag.
            if (!mimeTypeMatch) {
                // Outside debug mode only HTML and XML responses are rejected. Any other mismatch
                // records a warning and passes.
                if (!com.briridor.common.utility.CommonUtil.inDebugMode()) {
                    if (!lowerType.contains("text/html") && !lowerType.contains("text/xml")) {
                        // outside debug mode other mismatches only raise a warning and are accepted
                        if (abortFlag.compareAndSet(false, true)) {
                            StackTraceElement el = new Throwable().getStackTrace()[0];
                            DownloaderErrorCategory.InvalidMIMEError error = new DownloaderErrorCategory.InvalidMIMEError(el.getFileName(), el.getLineNumber(), mimeType, String.join(",", unfiltered), currentSegment.getRemotePath(), parent.usesFastPlay());
                            eventRepository.createDownloadWarningEvent(parent.getAssetId(), parent.getUuid(), error);
                        }
                    } else {
                        // HTML or XML is rejected outside debug mode, without an event.
                        valid = false;
                    }
                } else {
                    // Debug mode records an error event and rejects.
                    if (abortFlag.compareAndSet(false, true)) {
                        StackTraceElement el = new Throwable().getStackTrace()[0];
                        DownloaderErrorCategory.InvalidMIMEError error = new DownloaderErrorCategory.InvalidMIMEError(el.getFileName(), el.getLineNumber(), mimeType, String.join(",", unfiltered), currentSegment.getRemotePath(), parent.usesFastPlay());
                        eventRepository.createDownloadErrorEvent(parent.getAssetId(), parent.getUuid(), error);
                    }
                    // Rejected.
                    valid = false;
                }
                Logger.e("[parent: " + currentSegment.getParentUuid() + ", id: " + currentSegment.getId()
                        + "] Returning MIME-MISMATCH for fragment of type "
                        + FileSegment.FileSegmentTypes.SegmentTypeToString(currentSegment.getType()) + " with " + mimeType);
                return valid;
            }
            return true;
        }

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
				// Local file for the download.
				file = new File(toDownload.internalFilePath());

				// The URL is repaired first if it is not a valid URI.
				connection = openConnection(new URL(fixUrl(toDownload.getAssetURL())));
				addRequestHeaders(connection, this.bundle);

				applyCustomHeaders(connection, toDownload.getCustomHeaders());

				boolean doDownload = true;

				// Bytes already on disk.
				startSize = CommonUtil.FileHelpers.getFileSize(file);
				if (startSize > 0) {
					// A partial file resumes with a Range from its length; a size equal to the
					// expected size needs no request.
					if (startSize != asset.getExpectedSize()) {
						asset.setCurrentSize(startSize);
						setHeader(connection, "Range", "bytes=" + file.length() + "-");
					} else {
						// Already complete: rc stays 0.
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

					// An SSL protocol failure leaves 403.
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

					// The status code is stored on the file.
					toDownload.setStatusCode(status);
					// Server errors give 6.
					if (status >= 500) {
						Logger.w("c[ " + state.assetId + "] " + "HTTP Server error: " + Integer.toString(status));
						if (errorReported.compareAndSet(false, true)) {
							errorCategory = new DownloaderErrorCategory.HTTPError("DownloaderImpl", 6592,
									toDownload.getAssetURL(), status, asset.usesFastPlay());
						}
						return 6;
					} else if (status >= 200 && status < 300) {
						// Stored for completion, which fills in a missing MIME type.
						label = connection.getContentType();
						String expectedMimeType = toDownload.getExpectedMimeType();
						// A different expected MIME type gives 9.
						if (!TextUtils.isEmpty(expectedMimeType) && !expectedMimeType.equalsIgnoreCase(label)) {
							return 9;
						}
					} else {
						Logger.w("c[ " + state.assetId + "] " + "HTTP other error: " + status);
						// 416 resets the file and its sizes and returns 513 for one retry.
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
							// Even when deletion fails, 513 is returned.
							return 513;
						} else if (errorReported.compareAndSet(false, true)) {
							errorCategory = new DownloaderErrorCategory.HTTPError("DownloaderImpl", 6620,
									toDownload.getAssetURL(), status, asset.usesFastPlay());
						}
						return 6;
					}

					// Position of the last dot in the path.
					int extensionStart = toDownload.internalFilePath().lastIndexOf(".");
					int extensionLength = toDownload.internalFilePath().length() - extensionStart;
					// Without an extension of 2 to 5 characters, counting the dot, the one from
					// Content-Disposition is used.
					if (extensionLength > 5 || extensionLength < 2) {
						// see if we can get a better file extension from the response headers
						String filenameFromHeaders = getFileNameFromHeader(connection);
						if (!TextUtils.isEmpty(filenameFromHeaders)) {

							String fileExtension = null;
							// Everything from the last dot of the header's file name is taken.
							int extIndex = filenameFromHeaders.lastIndexOf(".");
							if (extIndex >= 0) {
								fileExtension = filenameFromHeaders.substring(extIndex);
							}

							if (!TextUtils.isEmpty(fileExtension)) {
								// The path grows by the extension, and an existing partial file is
								// renamed to match it.
								toDownload.setFilePath(toDownload.internalFilePath() + fileExtension);
								File ts = new File(toDownload.internalFilePath());
								if (file.length() > 0) {
									file.renameTo(ts);
								}
								file = ts;
							}
						}
					}

					// Total length of the response, preferring the Content-Range total.
					double responseSize = getContentLength(connection, false);
					// Content length known from before; negative means unknown.
					double assetSize = toDownload.getContentLength();

					// determine and set actual expected size
					boolean doClean = false;
					boolean assetSizeMismatch = false;
					// A known content length that differs from the response forces a clean
					// restart.
					if (!CommonUtil.DoubleCompare.lessThan(assetSize, 0)) {
						if (!CommonUtil.DoubleCompare.equals(toDownload.getContentLength(), responseSize)) {
							if (Logger.shouldLog(Log.DEBUG))
								Logger.d("downloadItem: Resetting download and deleting file on reported size change");
							assetSizeMismatch = true;
							doClean = true;
						}
					} else {
						// An unknown content length takes the response's. Type 9 is not written
						// back to the queue.
						toDownload.setContentLength(responseSize);
						if (toDownload.getType() != 9) {
							this.state.assetManager.getDownloadQueue().updateFromDownloader(toDownload, true);
						}
					}

					// set or validate the expected size of the item
					// on a 206 the range length plus the local size must match the reported size
				    if (!doClean && asset.getExpectedSize() > -1) {
						// A resumed download must receive a matching 206.
						if (startSize > 0) {
							if (status == 206) {
								// Example: local 4000 and a 206 with Content-Length 6000 and total
								// 10000 gives 6000 + 4000 = 10000, which matches.
								long rangeResult = getContentLength(connection, true);
								if (!CommonUtil.DoubleCompare.equals((double)rangeResult + startSize, responseSize)) {
									if (Logger.shouldLog(Log.DEBUG))
										Logger.d("downloadItem: Resetting download and deleting file on remaining length not matching expected size in range headers");
									doClean = true;
								}
							} else {
								if (Logger.shouldLog(Log.DEBUG))
									Logger.d("downloadItem: Resetting download and deleting file on range request not returning range response");
								// A non-206 answer to a range request forces a clean restart.
								doClean = true;
							}
						}
						// The expected size must equal the reported total.
						if (!CommonUtil.DoubleCompare.equals(asset.getExpectedSize(), responseSize)) {
							if (Logger.shouldLog(Log.DEBUG))
								Logger.d("downloadItem: Resetting download and deleting file on stored expected size not matching reported size");
							doClean = true;
						}
					} else {
						if (!doClean) {
							// Unknown expected size takes the reported one.
							asset.setExpectedSize(responseSize);
						}
					}

					// A clean restart deletes the file and sets its size to 0.
					if (doClean) {
						if (file.exists()) {
							if (Logger.shouldLog(Log.INFO)) { Logger.i("deleted file: " + file.getName()); }
							file.delete();
						}
						toDownload.setCurrentSize(0);

						// The reset-on-change setting adopts the new size and continues. Otherwise
						// a size mismatch (10) is returned.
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
					// The timeOut argument is the cell-accounting flag.
					rc = downloadFile(inStream, toDownload, file, asset.getExpectedSize(), timeOut, abort);

					if (Logger.shouldLog(Log.INFO)) {
						Logger.i("c[ " + state.assetId + "] " + "DownloadItem: finished url -> " +
								asset.getAssetURL() + ", Expected size -> " + asset.getExpectedSize()
								+ ", Size -> " + file.length() + ", Status -> " + rc);
					}
				} else {
					// Already complete.
					rc = 0;
				}

			} finally {
				// Bytes gained by this attempt. downloadItemWithRetries uses it to decide on
				// retries.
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
			// Single files are not segments.
			return downloadFile(inStream, item, f, maxSize, timeout, false, abort);
		}

        private int downloadFile(InputStream instream, Object obj, File file, double size, int downloadTaskCount, boolean isSegment, AtomicBoolean abort)
                throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
                BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

            // Copies the stream to the file. Every read is reserved against the cell and storage
            // quotas before it happens and settled afterwards.
            long startSize = 0;
            // Highest throughput seen. A drop below 66 percent of it returns 516.
            long maxBytesPerSecond = -1;
            long sizeMet;
            // Bytes on disk, including the starting size.
            long sizeTrack = 0;
            // Set after a successful storage wait. An abort then no longer ends the loop.
            boolean waitedForStorage = false;
            boolean finished = false;

            IEngVirtuosoFileSegment segment = isSegment ? (IEngVirtuosoFileSegment) obj : null;
            // Single-file mode works on the asset itself.
            IEngVFile efile = isSegment ? null : (IEngVFile) asset;
            boolean encryptionKey = false;
            byte[] ciphered = new byte[0];

            FileOutputStream ostream = null;
            // Append mode keeps the bytes already on disk.
            try {
                ostream = new FileOutputStream(file, true);
            } catch (FileNotFoundException fex) {
                // retry once after a short wait
                Logger.w("wait and retry - file not found: " + file.getName());
                try {
                    // One retry after 100 ms; a kill or abort during the wait returns 519.
                    Thread.sleep(100);
                    if (stopRequested.get() || abort.get())
                        return 519;
                    ostream = new FileOutputStream(file, true);
                } catch (InterruptedException iex) {
                    Logger.e("file not found: " + file.getName() + " " + iex.getMessage());
                    if (errorReported.compareAndSet(false, true)) {
                        errorCategory = new DownloaderErrorCategory.IOError("DownloaderImpl", 6786,
                                1, iex.getMessage(), asset.usesFastPlay());
                    }
                    return 8;
                }
            }

            // Buffered with the spec's buffer size.
            BufferedInputStream istream = new BufferedInputStream(instream, DownloadSpec.Instance().getBufferSize());

            /** encryption key code
             * Encryption key segments are always read from the start of the file
             * and buffered whole before they are written
             */
            int cipherPtr = -1;

            // .key files of key segments are read whole into memory, then encrypted and written.
            if (isSegment) {
                if (segment.isEncryptionSegment() && file.getPath().endsWith(".key")) {
                    encryptionKey = true;
                    ciphered = new byte[(int) size];
                    cipherPtr = 0;
                }
            }
            // Resumes from the bytes on disk; key files always restart from 0.
            startSize = file.length();
            if (encryptionKey && startSize > 0) {
                Logger.w("encryption key file starting with non-zero bytes file");
                startSize = 0;
            }

            if (isSegment) {
                // Normally notify after each minimumUpdateIntervalPercent percent of download size
                ISegmentedAsset segAsset = (IEngVSegmentedFile) asset;
                // Bytes between size-based updates. Example: a 10,000,000-byte file with 1 percent
                // steps updates every 100,000 bytes.
                if (segAsset.segmentedFileType() == 8 && segAsset.getTotalSegments() < state.throttle.maxWorkerThreads) {
                    sizeMet = state.throttle.minimumUpdateIntervalPercent * (long) (size * 0.01);
                } else {
                    double expectedSize = segAsset.getExpectedSize();
                    // For segments, the threshold is a fraction of the asset's expected size. A
                    // segment of 20,000 bytes or less never updates by size.
                    if (expectedSize > 20000.0 &&
                            size > 20000.0 &&
                            (size * 100.0 / expectedSize) > state.throttle.minimumUpdateIntervalPercent)
                        sizeMet = state.throttle.minimumUpdateIntervalPercent * (long) (expectedSize * 0.20);
                    else
                        sizeMet = Long.MAX_VALUE;
                }
            } else {
                // Normally notify after each minimumUpdateIntervalPercent percent of download size
                sizeMet = state.throttle.minimumUpdateIntervalPercent * (long) (size * 0.01);
            }
            // One percent of the size.
            double sizeToCheck = (size * 0.01);
            // Cell bytes between quota reports: one percent of a file, or 131072 for a segment.
            int totalToDownload = (int) sizeToCheck;
            if (isSegment)
                totalToDownload = 131072;
            // Stop checks run every 196608 bytes, or every half of a smaller download. Example: a
            // 100,000-byte download checks every 50,000 bytes.
            int stopCheckSize = 196608;
            if (size < 196608.0)
                stopCheckSize = (int) (size * 0.5);
            // With cell accounting on, reports come at least every 131072 bytes.
            if (downloadTaskCount == 0 && totalToDownload > 131072)
                totalToDownload = 131072;

            // set initial sizes
            if (!isSegment)
                asset.setCurrentSize(startSize);
            else
                segment.setCurrentSize(startSize);
            // The tracked position starts at the bytes on disk.
            sizeTrack = startSize;
            // bytes since the last quota report, the last size check and the last stop check
            int totalRead = 0;
            // Bytes since the last size update.
            int sizeCheckBytes = 0;
            // Bytes since the last stop check.
            int stopCheckBytes = 0;

            /*
             * Parse loop checks for cancellation, read speed, storage and cell transfer capability before each read
             * It also tracks the current download content length and size in the current
             * file segment.
             */
            try {
                while (!finished) {
                    try {
                        // An abort ends the loop unless this download waited for storage.
                        if (abort.get() && !waitedForStorage)
                            break;

                        // A kill returns its code.
                        if (stopRequested.get()) {
                            stop.reset();
                            return abortStatus;
                        }

                        int downloadBuffer;
                        // Key files read 4096 bytes at a time.
                        if (encryptionKey) {
                            downloadBuffer = 4096; // key segments are read in 4k chunks
                        } else {
                            downloadBuffer = DownloadSpec.Instance().getBufferSize();
                        }

                        // Reads no further than the expected size. Example: buffer 65536, size
                        // 100,000 and position 80,000 give 20,000. With an unknown or exceeded
                        // size, a full buffer is read.
                        int downloadAmount = (int) Math.min(downloadBuffer, Math.max(0.0, size - sizeTrack));
                        if (downloadAmount <= 0)
                            downloadAmount = downloadBuffer;
                        // With cell accounting on, the read must fit the cell quota, or else
                        // shrinks to what is left.
                        if (downloadTaskCount == 0 && !owner.reserveBytes(downloadAmount)) {
                            // not enough cell quota for the full read - try with what is left
                            int allowedCell = (int) owner.getAvailableBandwidth();
                            // Key files never shrink their reads.
                            if (allowedCell > 0 && !encryptionKey && owner.reserveBytes(allowedCell)) {
                                if (allowedCell < downloadAmount)
                                    downloadAmount = allowedCell;
                            } else {
                                allowedCell = 0;
                            }
                            // No cell quota left returns 1.
                            if (allowedCell <= 0) {
                                if (Logger.shouldLog(4)) {
                                    Logger.i("c[ " + state.assetId + "] " + String.format(Locale.US, "Aborting blocked cell  Allowed Cell: %1$,.2f Current Usage: %2$,.2f", state.cellSpeed, state.estimatedTime) +
                                            " next expected:" + downloadAmount);
                                }
                                return 1;
                            }
                        }

                        // Reserves storage for the read.
                        if (!owner.storageOkay(downloadAmount)) {
                            // Key files continue even without storage.
                            if (!encryptionKey) {
                                owner.releaseReservedStorage(downloadAmount);
                                // A segment waits once for other reservations to drain.
                                if (isSegment && !waitedForStorage) {
                                    if (owner.waitForStorage()) {
                                        if (Logger.shouldLog(3)) {
                                            Logger.d("segment download thread await on reserve complete");
                                        }
                                        waitedForStorage = true;
                                    }
                                }
                                // Storage that is actually free; the read is shrunk to it.
                                int allowedStorage = (int) owner.getAvailableStorage();
                                if (allowedStorage > 0) {
                                    if (allowedStorage > downloadAmount) {
                                        allowedStorage = downloadAmount;
                                    }
                                    // A failed reservation is released again.
                                    if (!owner.storageOkay(allowedStorage)) {
                                        owner.releaseReservedStorage(allowedStorage);
                                    }
                                }
                                if (Logger.shouldLog(3)) {
                                    Logger.d("Storage reported not okay - {\"storage_data\":{\"allowed_storage\" : " +
                                            String.format(Locale.US, "%1$,.2f", state.averageSpeed) +
                                            ", \"allowed_cell\" : " +
                                            String.format(Locale.US, "%1$,.2f", state.cellSpeed) +
                                            ", \"current_storage\" : " +
                                            String.format(Locale.US, "%1$,.2f", state.downloadedBytes) +
                                            ", \"current_cell\" : " +
                                            String.format(Locale.US, "%1$,.2f", state.estimatedTime) +
                                            "}, \"storage_increase_calc_data\" : " +
                                            "{ \"buffer_size\" : " + downloadBuffer +
                                            ", \"expected_size\" : " +
                                            String.format(Locale.US, "%1$,.2f", size) +
                                            ", \"total_bytes\" : " + sizeTrack +
                                            ", \"next_expected_storage\" : " + downloadAmount + " } }");
                                }
                                // No storage returns 5, with the size saved and the cell
                                // reservation released.
                                if (allowedStorage <= 0) {
                                    owner.releaseBytes(downloadAmount);
                                    if (!isSegment) {
                                        asset.setCurrentSize(sizeTrack);
                                    } else {
                                        segment.setCurrentSize(sizeTrack);
                                    }
                                    return 5;
                                } else if (allowedStorage < downloadAmount) {
                                    owner.releaseBytes(downloadAmount - allowedStorage);
                                }
                                // The read shrinks to the free storage.
                                downloadAmount = allowedStorage;
                            } else {
                                if (Logger.shouldLog(3)) {
                                    Logger.d("Storage reported not okay on encryption key segment - continuing");
                                }
                            }
                        }

                        // The buffer matches the reserved amount.
                        if (!encryptionKey) downloadBuffer = downloadAmount;
                        // A zero buffer falls back to the spec size and reserves again.
                        if (downloadBuffer == 0) {
                            downloadBuffer = DownloadSpec.Instance().getBufferSize();
                            owner.storageOkay(downloadBuffer);
                            owner.reserveBytes(downloadBuffer);
                        }

                        // Current throughput.
                        long currentBytesPerSec = (long) state.downloadSpeed.mbs();
                        long checkSize = (long) (maxBytesPerSecond * 0.66);
                        // Example: a peak of 10 gives a limit of 6, and a current value of 5
                        // returns 516, so the caller restarts the transfer.
                        if (maxBytesPerSecond > 0 && checkSize > currentBytesPerSec) {
                            if (Logger.shouldLog(2))
                                Logger.v("throughput dropped max = " + maxBytesPerSecond + " check = " + checkSize + " current = " + currentBytesPerSec);
                            owner.releaseReservedStorage(downloadBuffer);
                            return 516;
                        }

                        // A new buffer for each read.
                        byte[] data = new byte[downloadBuffer];

                        // May read fewer bytes than requested.
                        int bytesRead = istream.read(data);
                        // Positive counts are written and settled.
                        if (bytesRead > 0) {
                            sizeCheckBytes += bytesRead;
                            stopCheckBytes += bytesRead;
                            totalRead += bytesRead;
                            sizeTrack += bytesRead;


                            // Key bytes are collected until the expected size is reached.
                            if (encryptionKey) {
                                if (cipherPtr >= 0) {
                                    int temp = cipherPtr + bytesRead;
                                    int keySize = (int) size;
                                    byte[] xcipher;
                                    // More key bytes than expected are collected in a larger copy.
                                    if (temp > keySize) {
                                        Logger.w("encryption key bytes > expected size");
                                        xcipher = new byte[temp];
                                        // use another buffer for the stream in case of overflow
                                        System.arraycopy(ciphered, 0, xcipher, 0, cipherPtr);
                                    } else {
                                        xcipher = ciphered;
                                    }
                                    System.arraycopy(data, 0, xcipher, cipherPtr, bytesRead);
                                    // Once complete, the key is encrypted and written once.
                                    if (temp >= keySize) {
                                        // Encrypted with a key from the registry.
                                        byte[] trueData = RegistryCrypto.encrypt(RegistryCrypto.loadKeySource(registry), xcipher);
                                        ostream.write(trueData);
                                        cipherPtr = -1;
                                    } else {
                                        cipherPtr = temp;
                                    }
                                    ciphered = xcipher;
                                }
                            } else {
                                ostream.write(data, 0, bytesRead);
                            }

                            // The unread part of the buffer.
                            int i = downloadBuffer - bytesRead;
                            // Cell accounting counts the used bytes and releases the rest of the
                            // reservation.
                            if (downloadTaskCount == 0) {
                                owner.addCellUsage(bytesRead);
                                owner.releaseBytes(i);
                            }
                            // commit the bytes actually read
                            owner.commitReservedBytes(bytesRead);
                            // Unread storage reservation is released. Example: buffer 65536 and
                            // 40000 read commit 40000 and release 25536.
                            if (bytesRead != downloadBuffer) {
                                owner.releaseReservedStorage(i);
                            }
                            // The meters are updated.
                            state.stallMeter.addBytes(bytesRead);
                            state.downloadSpeed.addBytes(bytesRead);
                            state.longMeter.addBytes(bytesRead);
                            long max = (long) state.downloadSpeed.mbs();
                            // The highest throughput so far is kept.
                            if (max < Long.MAX_VALUE && maxBytesPerSecond < max) {
                                maxBytesPerSecond = max;
                            }

                            // Cell usage is reported in batches.
                            if (totalRead >= totalToDownload) {
                                if (downloadTaskCount == 0)
                                    reportCellQuota(totalRead, false);
                                totalRead = 0;
                            }

                            // Bytes since the last size update.
                            long sizeChecked = sizeCheckBytes;
                            // Files update their size when the threshold is reached.
                            if (sizeChecked >= sizeMet) {
                                if (!isSegment) {
                                    if (sizeTrack >= (long) size)
                                        asset.setCurrentSize(sizeTrack);
                                    else
                                        updateSize(sizeTrack);
                                    sizeCheckBytes = 0;
                                } else {
                                    ISegmentedAsset segAsset = (IEngVSegmentedFile) asset;
                                    // Segments recompute the threshold before queuing an update.
                                    if (segAsset.segmentedFileType() == 8 && segAsset.getTotalSegments() < state.throttle.maxWorkerThreads) {
                                        sizeMet = (long) sizeToCheck * state.throttle.minimumUpdateIntervalPercent;
                                    } else {
                                        double expectedSize = segAsset.getExpectedSize();
                                        if (expectedSize > 20000.0 &&
                                                size > 20000.0 &&
                                                (size * 100.0 / expectedSize) > state.throttle.minimumUpdateIntervalPercent)
                                            sizeMet = (long) (expectedSize * 0.20) * state.throttle.minimumUpdateIntervalPercent;
                                        else
                                            sizeMet = Long.MAX_VALUE;
                                    }
                                    // A segment update is queued unless the worker was killed.
                                    if (sizeChecked >= sizeMet) {
                                        segment.setCurrentSize(sizeTrack);
                                        if (!stopRequested.get())
                                            owner.addSegmentUpdateMessage((IEngVSegmentedFile) asset, segment, this);
                                        sizeCheckBytes = 0;
                                    }
                                }
                            } else if (state.throttle.minimumUpdateInterval < Long.MAX_VALUE && isTimeToRetry()) {
                                // Otherwise time-based updates at most once per interval.
                                if (!isSegment) {
                                    updateSize(sizeTrack);
                                } else {
                                    segment.setCurrentSize(sizeTrack);
                                    if (!stopRequested.get())
                                        owner.addSegmentUpdateMessage((IEngVSegmentedFile) asset, segment, this);

                                }
                            }

                            // The shared stop flag is checked periodically.
                            if (stopCheckBytes >= stopCheckSize) {
                                if (stop.isSet()) {
                                    int stopCode = stop.stopCode;
                                    int reason = stop.errorCount;
                                    if (Logger.shouldLog(4)) {
                                        Logger.i("downloadItem(): Download being stopped: " + stopCode + " reason: " + reason);
                                    }
                                    // Only single files clear the shared stop flag. Segment tasks
                                    // leave it set so the other tasks still see it.
                                    if (!isSegment)
                                        stop.reset();
                                    return mapStatus(stopCode, reason);
                                }
                                // Stop check counter reset.
                                stopCheckBytes = 0;
                            }

                            // brief pause between segment reads
                            if (isSegment && !downloading) {
                                // A 1 ms pause between segment reads unless in serial mode.
                                try {
                                    Thread.sleep(1);
                                } catch (InterruptedException ignored) {
                                }
                            }

                            // Secondary segments finish at the expected size, which the fast-play
                            // range limits.
                            if (!active && isSegment) {
                                if (segment.getCurrentSize() >= segment.getExpectedSize())
                                    finished = true;
                            }
                        } else {
                            // No data: all reservations are released.
                            owner.releaseReservedStorage(downloadBuffer);
                            owner.releaseBytes(downloadBuffer);
                            // -1 means end of stream, which finishes the loop.
                            if (bytesRead < 0) {
                                if (Logger.shouldLog(4)) {
                                    Logger.i("c[ " + state.assetId + "] reached EOF");
                                }
                                finished = true;
                                continue;
                            }
                            // Zero bytes is treated as a corrupt file (8).
                            Logger.e("File corrupt: End of stream not found");
                            if (errorReported.compareAndSet(false, true)) {
                                errorCategory = new DownloaderErrorCategory.IOError("DownloaderImpl", 7116,
                                        2, "File corrupt: End of stream not found", asset.usesFastPlay());
                            }
                            return 8;
                        }
                    } catch (IOException ioe) {
                        // a failure on a mounted volume that is nearly full is reported as a storage error
                        boolean storageFull = false;
                        // A nearly full mounted volume returns 5; otherwise the exception is
                        // rethrown for the caller's retry rules.
                        try {
                            ExternalStorageInfo info = ExternalStorageInfo.INSTANCE;
                            info.update();
                            storageFull = info.isMounted() && info.getBytesFree() < 8192.0;
                        } catch (Exception ex) {
                            storageFull = false;
                        }
                        if (storageFull)
                            return 5;
                        throw ioe;
                    }
                }
            } finally {
                // Any cell usage not yet reported is sent on every exit.
                if (totalRead > 0 && downloadTaskCount == 0) {
                    reportCellQuota(totalRead, false);
                }
                try {
                    if (Logger.shouldLog(2)) {
                        Logger.v("c[ " + state.assetId + "] DownloadThread: closing istream");
                    }
                    // Both streams are closed.
                    istream.close();
                } catch (SocketException ignored) {
                } catch (IOException iex) {
                    Logger.e("c[ " + state.assetId + "] Caught IOException while closing istream: ", iex);
                }
                try {
                    if (Logger.shouldLog(2)) {
                        Logger.v("c[ " + state.assetId + "] downloadFile(): closing ostream");
                    }
                    ostream.close();
                } catch (IOException iex) {
                    Logger.e("c[ " + state.assetId + "] Caught IOException while closing ostream: ", iex);
                }
            }

            // assess result here
            long curSize;
            // Size on disk.
            curSize = file.length();
            if (!isSegment) {
                efile.setCurrentSize(curSize);
                // Files take their size from disk. An unknown length adopts it, and a matching
                // size clears pending.
                if (!abort.get() && efile.getContentLength() <= 0.0) {
                    efile.setExpectedSize(curSize);
                    efile.setContentLength(curSize);
                }
                if (!abort.get() && CommonUtil.DoubleCompare.equals(efile.getExpectedSize(), efile.getCurrentSize())) {
                    efile.setPending(false);
                }
            } else {
                segment.setCurrentSize(curSize);
                // Key files, unknown lengths and secondary segments adopt the size on disk.
                if (encryptionKey || (!abort.get() && segment.getContentLength() <= 0.0) || !active) {
                    segment.setExpectedSize(curSize);
                    segment.setContentLength(curSize);
                }
            }

            // 519 when aborted.
            return abort.get() ? 519 : 0;
        }
		/**
		 * Updates the current size of media and metadata assets and reports the change.
		 */
		private void updateSize(double m)
		{
			// Only single files (types 1 and 9) are updated.
			if(asset.getType() != 1 && asset.getType() != 9)
			{
				return;
			}
			asset.setCurrentSize(m);
			// Queues an asset update.
			owner.addAssetUpdateMessage(asset,this);
		}

		/**
		 * Attempts to retrieve the file-name from the HTTP-Headers
		 * @param conn The connection to check for the file-name header
		 * @return String The retrieved or null if no such header is available
		 */
		private String getFileNameFromHeader(URLConnection conn) {
			// Reads the Content-Disposition header.
			String str = conn.getHeaderField("Content-Disposition");
			if (TextUtils.isEmpty(str)) {
				return null;
			}
			final String FILENAME = "filename=";
			int position = str.indexOf(FILENAME);
			// filename= must not be the first text of the header.
			if (position > 0) {
				position += FILENAME.length();
				// An opening quote is skipped when present, and the name ends at the next quote,
				// or at a semicolon or the end for an unquoted value. For example,
				// attachment; filename="movie.mp4" gives movie.mp4.
				if (position < str.length()) {
					String fileName = str.substring(position).trim();
					if (fileName.startsWith("\"")) {
						fileName = fileName.substring(1);
					}
					int end = fileName.indexOf('"');
					if (end < 0) {
						end = fileName.indexOf(';');
					}
					return end >= 0 ? fileName.substring(0, end) : fileName;
				}
			}
			return null;
		}

		private String fixUrl(String assetUrl) {
			// A valid URL is returned unchanged.
			try {
				URL url = new URL(assetUrl);
				url.toURI();
				return assetUrl;
			} catch (Exception e) {
				Logger.w("Illegal URL attempting to fix: " + assetUrl);
			}

			// Rebuilt from scheme, authority, path and query.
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
					// Each value is decoded so the builder encodes it once.
					builder.appendQueryParameter(key, android.net.Uri.decode(param));
				}

				String returl = builder.toString();
				Logger.w("Fixed URL: " + returl);
				return returl;
			} catch (Exception e) {
				//use original url
			}
			return assetUrl;
		}

		private Set<String> getQueryKeys(Uri uri)
		{
			// Collects the query keys of the URI.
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
							// The text before = in each pair.
							keys.add(splits[0]);
						}
					}
				}
			}
			return keys;
		}

		private int mapStatus(int status, int statusCode) {
			// Maps a permission or stop code to a completion reason. Example: 4 (storage) gives 5
			// and 8 (max assets) gives 19.
			switch (status) {
				case 0:
					// Code 0 uses the second argument: 2 gives 15, 3 gives 16 and 4 gives 17.
					// Anything else gives 18.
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
			// Authentication (6) also gives 18.
			return 18;
		}

        private int mapErrorCode(int httpErrorCode, boolean useHeaderRestrictions)
        {
			// Maps a completion reason to an asset download status. Example: 518 gives 4, 0 gives
			// 10, and 17 gives 11.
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
            // Reasons not listed give 1.
            return 1;
        }

		/**
		 * Hands the segments of a segmented file to the segment executor, limiting the
		 * number of prepared tasks.
		 */
		private class SegmentLoader
		{
			/**
			 * Segment ids already submitted, passed to the provider as an exclusion set.
			 */
			private final HashSet loadedSegments = new HashSet<>(DownloadSpec.Instance().getMaxPreparedThreads() * 2);
			/**
			 * Shared abort flag: the first failing task sets it and the others stop.
			 */
			private AtomicBoolean abort = new AtomicBoolean(false);
			/**
			 * Counts the loader itself plus running tasks. The last one to finish releases the
			 * latch.
			 */
			private final AtomicInteger activeWorkers = new AtomicInteger(0);
			/**
			 * Number of tasks created. Zero means no segment was left.
			 */
			private final AtomicInteger createdCount = new AtomicInteger(0);
			/**
			 * Tasks submitted but not finished, limited to the spec's maximum prepared threads.
			 */
			private final AtomicInteger preparedCount = new AtomicInteger(0);
			/**
			 * Guards the prepared limit. Tasks signal it when they finish.
			 */
			private final ReentrantLock preparedLock = new ReentrantLock();
			private final Condition preparedCondition = preparedLock.newCondition();
			private IEngVSegmentedFile file;
			/**
			 * Cell accounting flag: 0 turns cell quota on.
			 */
			private int mode;
			private CountDownLatch completionLatch;

			public SegmentLoader(IEngVSegmentedFile file, int mode, CountDownLatch completionLatch)
			{
				this.file = file;
				// The segment error count starts over.
				file.resetSegmentErrorCount();
				this.mode = mode;
				// Prepares the segment provider.
				this.file.initDownloadSegmentProvider();
				this.completionLatch = completionLatch;
			}

			synchronized IEngVirtuosoFileSegment nextSegment()
			{
				// Synchronized, so that two threads cannot get the same segment.
				return file.getNextDownloadSegment(CommonUtil.getApplicationContext(), loadedSegments);
			}

			public void loadSegments()
			{
				// Submits every segment until the queue ends, an abort or a kill.
				Logger.dev(" STARTING DOWNLOAD for total segs " + file.getTotalSegments());
				// Counts the loader so the latch cannot be released before everything is
				// submitted.
				activeWorkers.incrementAndGet();
				while (true)
				{
					IEngVirtuosoFileSegment segment = nextSegment();
					// Stops on no segment, abort or kill.
					if (segment == null || abort.get() || stopRequested.get())
					{
						break;
					}
					// A segment already submitted is skipped.
					if (loadedSegments.contains(segment.getId()))
					{
						Logger.dev(" Fragment already in loaded set :" + segment.getId());
						continue;
					}
					Logger.dev(" Fragment not loaded adding " + segment.getId() + " to loaded set");
					// Marked as submitted.
					loadedSegments.add(segment.getId());
					createdCount.incrementAndGet();
					String name = "Segment-dwld_" + file.getId() + "_" + segment.getId() + "_" + createdCount.get();
					Logger.dev(name + " loading Download runnable " + createdCount.get());
					// May block until a slot frees.
					submitSegment(segment, name);
					Logger.dev(name + " loaded Download runnable " + createdCount.get());
				}
				// The last finisher with no tasks pending releases the latch.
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
				// With no segments at all, the latch is released here. Extra countdowns on a
				// released latch have no effect.
				if (createdCount.get() == 0)
				{
					completionLatch.countDown();
				}
			}

			public void submitSegment(IEngVirtuosoFileSegment segment, String name)
			{
				// Waits for a free slot, then submits a segment task.
				preparedLock.lock();
				try
				{
					// Blocks while the limit of pending tasks is reached.
					while (preparedCount.get() >= DownloadSpec.Instance().getMaxPreparedThreads())
					{
						Logger.dev(name + " waiting max created = " + preparedCount.get());
						preparedCondition.await();
					}
					Logger.dev(name + " creating = " + createdCount.get());
					// Counted before submission.
					preparedCount.incrementAndGet();
					SegmentDownloadTask task = new SegmentDownloadTask(completionLatch, segment, file, createdCount.get(),
							new INamedRunnable.AssetDescriptor(segment.getId(), file.getId()), abort, stopRequested, counter,
							preparedCondition, preparedCount);
					// A dependency identifier (segment id, 15) is registered under queueLock for
					// the segment's task; the task removes it in its finally block.
					owner.queueLock.lock();
					owner.dependencies.add(new DependencyTask(segment.getId(), 15));
					owner.queueLock.unlock();
					// Runs on the download pool.
					owner.executor.submit(task);
				}
				catch (Exception e)
				{
					// An interruption or submit failure skips the segment silently.
					return;
				}
				finally
				{
					preparedLock.unlock();
				}
			}

			public void start()
			{
				// Records memory before the download.
				memoryMonitor.updateTotals(state.context);
				if (Logger.shouldLog(4))
				{
					Logger.i("Download begin memory: " + memoryMonitor.toString());
				}
				// The result starts at success.
				counter.set(0);
				// Runs on the calling thread.
				loadSegments();
			}

			// Status codes that count as segment errors and may be retried
			private boolean isRetryable(int status)
			{
				// HTTP, file, MIME and size errors count toward the segment error budget; other
				// failures abort at once.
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
				/**
				 * Latch released by the last finisher.
				 */
				final CountDownLatch doneLatch;
				final IEngVirtuosoFileSegment segment;
				final IEngVSegmentedFile segmentedFile;
				final int index;
				final AtomicBoolean abortFlag;
				final String taskName;
				/**
				 * Shared result: the first failure wins.
				 */
				final AtomicInteger status;
				final AtomicBoolean stopFlag;
				/**
				 * Condition signalled when a slot frees.
				 */
				final Object waitCondition;
				/**
				 * Shared count of pending tasks.
				 */
				final AtomicInteger pendingCount;

				protected SegmentDownloadTask(CountDownLatch doneLatch, IEngVirtuosoFileSegment segment,
						IEngVSegmentedFile segmentedFile, int index, INamedRunnable.AssetDescriptor descriptor,
						AtomicBoolean abortFlag, AtomicBoolean stopFlag, AtomicInteger status, Object waitCondition,
						AtomicInteger pendingCount)
				{
					// The name is built from the descriptor's ids and the index.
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
					// Counts this task as active.
					int actives = SegmentLoader.this.activeWorkers.incrementAndGet();
					if (Logger.shouldLog(2))
					{
						Logger.v(taskName + " starting runnable actives = " + actives + " current: " + index);
						Logger.dev(taskName + " download start free runtime mem kb "
								+ SegmentUpdateListener.this.memoryMonitor.getRuntimeFreeKb());
					}
					// Wait while the download executor has a long queue
					for (int size = ((ThreadPoolExecutor) SegmentUpdateListener.this.owner.executor).getQueue().size();
							size > 300L && !abortFlag.get() && !stopFlag.get();
							size = ((ThreadPoolExecutor) SegmentUpdateListener.this.owner.executor).getQueue().size())
					{
						// Waits while more than 300 tasks are queued on the download pool, unless
						// aborted or killed.
						try
						{
							Thread.sleep(100L);
						}
						catch (InterruptedException e)
						{
						}
					}
					TrafficStats.setThreadStatsTag(-301989888);
					try
					{
						// After an abort, no download takes place.
						if (abortFlag.get())
						{
							if (Logger.shouldLog(2))
							{
								Logger.v("Skipping download on abort");
							}
						}
						else
						{
							// Repeats while throughput dropped (516).
							int fragmentStatus = 0;
							// 516: throughput dropped, the segment is downloaded again
							do
							{
								if (fragmentStatus == 516 && Logger.shouldLog(3))
								{
									Logger.d("fragment download returned THROUGHPUT_DROP");
								}
								// Downloads the segment.
								fragmentStatus = SegmentUpdateListener.this.downloadSegment(SegmentLoader.this.file, segment,
										SegmentLoader.this.mode, abortFlag);
								if (Logger.shouldLog(2))
								{
									Logger.v("fragment download returned abort= " + abortFlag.get() + " mstatus: "
											+ status.get() + " fstatus: " + fragmentStatus);
								}
							}
							// Stops on abort or kill.
							while (fragmentStatus == 516 && !abortFlag.get()
									&& !SegmentUpdateListener.this.stopRequested.get());

							if (Logger.shouldLog(2))
							{
								Logger.dev(taskName + " download end free runtime mem kb "
										+ SegmentUpdateListener.this.memoryMonitor.getRuntimeFreeKb());
								Logger.v("fragment download returned abort= " + abortFlag.get() + " mstatus: "
										+ status.get() + " fstatus: " + fragmentStatus);
							}
							// A kill overrides the result.
							if (stopFlag.get())
							{
								fragmentStatus = SegmentUpdateListener.this.abortStatus;
							}
							// Results after an abort are ignored.
							if (!abortFlag.get())
							{
								Logger.dev(taskName + " Updating Download runnable status : " + fragmentStatus);
								// Failures are checked against the budget.
								if (fragmentStatus != 0)
								{
									// Current error count.
									int segmentErrorCount = segmentedFile.getSegmentErrorCount();
									boolean retryable = isRetryable(fragmentStatus);
									// Retryable failures increase the count.
									int errorCount = retryable ? segmentedFile.incrementAndGetSegmentErrorCount()
											: segmentErrorCount;
									// Key segments, non-retryable failures, or exceeding the
									// budget set the result once. Example: with a budget of 5, the
									// sixth retryable failure aborts.
									if ((segment.isEncryptionSegment() || !retryable
											|| SegmentUpdateListener.this.state.attempts < errorCount)
											&& status.compareAndSet(0, fragmentStatus))
									{
										if (Logger.shouldLog(2))
										{
											Logger.v("Aborting Updating Download runnable " + taskName + " status : "
													+ status.get());
										}
										// Aborts the other tasks.
										if (abortFlag.compareAndSet(false, true) && Logger.shouldLog(3))
										{
											Logger.d("Aborting Updating Download runnable status : " + taskName);
										}
										// The file records the segment's status code.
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
						// The dependency identifier is removed.
						SegmentUpdateListener.this.owner.queueLock.lock();
						SegmentUpdateListener.this.owner.dependencies.remove(new DependencyTask(segment.getId(), 15));
						SegmentUpdateListener.this.owner.queueLock.unlock();
						// The pending count drops.
						pendingCount.decrementAndGet();
						if (Logger.isPriority(2))
						{
							int workers = SegmentLoader.this.activeWorkers.get();
							Logger.v("finally for " + taskName + " active workers @ " + (workers - 1));
							Logger.dev("worker finished with abort " + abortFlag.get() + " mstatus: (" + status.get()
									+ ") " + CommonUtil.FileDownloadCompletion.FriendlyReason(status.get()));
						}
						// Wakes the loader.
						SegmentLoader.this.preparedLock.lock();
						try
						{
							SegmentLoader.this.preparedCondition.signalAll();
						}
						finally
						{
							SegmentLoader.this.preparedLock.unlock();
						}
						// The last finisher with nothing pending releases the latch.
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
					// Returns null rather than a wrapped runnable.
					return null;
				}
			}
		}
    }
	int statusCode = 0;

	/**
	 * Resubmits the download runnable of a dependant task to the given executor.
	 */
	static class ResubmitRunnable implements Runnable
	{
		/**
		 * Same resubmission as DependantTaskRunner: the task's runnable is marked requeued and
		 * submitted under the lock.
		 */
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
			if(task instanceof CnCDependancyExecutor.DependantTask)
			{
				try
				{
					lock.lock();
					DownloadProgressRunnable runnable = (DownloadProgressRunnable) ((CnCDependancyExecutor.DependantTask) task)
							.Runnable();
					runnable.setRequeued(true);
					executor.submit(runnable);
				}
				finally
				{
					lock.unlock();
				}
			}
		}
	}

	private final List trackedItems = new ArrayList<>();

	private CnCReentrantLock controlLock;
	private Condition controlCondition;

	ExecutorService taskExecutor;
	CnCThreadPoolExecutor dependentTaskExecutor;
	private CnCReentrantLock taskLock;
	List runningTasks = new ArrayList();
	OrderedBlockingDeque taskQueue;
	private final Object syncObject = new Object();

	private Condition waitCondition;

	private final AtomicReference currentItem = new AtomicReference(null);

    /**
     * Tracks bytes read over elapsed time to compute throughput in megabits per second.
     * Once the elapsed time reaches the maximum window, the measurement starts over.
     */
    static class Throughput implements IThroughput {
        /**
         * Windowed throughput meter like ThroughputMeter.
         */
        private double bytesRead = 0.0;
        private long elapsedMillis = 0L;
        private long lastTimestamp = 0L;
        private long maxElapsedMillis;

        Throughput() {
            maxElapsedMillis = Long.MAX_VALUE;
        }

        /**
         * The sample that triggers a reset is not counted.
         */
        public synchronized void addBytes(long bytes) {
            long now = new Date().getTime();
            long elapsed = elapsedMillis;
            if (elapsed >= maxElapsedMillis) {
                bytesRead = 0.0;
                elapsedMillis = 0L;
            } else {
                elapsedMillis = elapsed + (now - lastTimestamp);
                bytesRead += (double) bytes;
            }
            lastTimestamp = now;
        }

        /**
         * Sets the reference time.
         */
        public void markTimestamp() {
            lastTimestamp = new Date().getTime();
        }

        @Override
        public double mbs() {
            // Example: 2,621,440 bytes over 4000 ms give 20 / 4 = 5.0.
            long elapsed = elapsedMillis;
            double seconds = elapsed / 1000.0;
            if (elapsed > 0L) {
                // 131072 bytes per megabit
                return bytesRead / 131072.0 / seconds;
            }
            return 0.0;
        }

        /**
         * Bounded window.
         */
        Throughput(long maxElapsed) {
            maxElapsedMillis = maxElapsed;
        }

        /**
         * Clears the totals.
         */
        public void reset() {
            elapsedMillis = 0L;
            bytesRead = 0.0;
        }
    }
	// Runs the segment download tasks
	ExecutorService segmentExecutor;
	private Bundle extras = new Bundle();
	private final AtomicReference stateReference = new AtomicReference<>(null);
	private boolean started = false;
	OrderedBlockingDeque downloadQueue;
	// Guards the dependencies list
	CnCReentrantLock dependencyLock;
	CnCReentrantLock.AwaitableCondition dependencyCondition;
	/**
	 * Performs message-handling tasks on behalf of the calling class.
	 */
	static class MessageHandler extends Handler
	{
		/** True when the handler is in the process of quitting */
		private boolean quitting = false;

		/**
		 * Create the message handler
		 * @param looper The looper to use for the handler
		 */
		public MessageHandler(Looper looper)
		{
			// Bound to the looper passed in.
			super(looper);
		}
		
		/**
		 * True when the handler is in the process of quitting
		 * @return True if quitting
		 */
		public boolean isQuitting()
		{
			// Read by rejectedExecution.
			return quitting;
		}

		/**
		 * Set the quit flag so that nothing will be accepted after current processing.
		 */
		public void quit()
		{
			// Every later message is ignored.
			this.quitting = true;
		}

		@Override
		public void handleMessage(Message msg)
		{
			// Nothing is handled once quitting.
			if (!this.quitting)
			{
				switch (msg.what)
				{
					// process next download task
					case 1:
					{
						// Processing trigger.
						DownloaderImpl worker = (DownloaderImpl) msg.obj;
						if (worker == null)
						{
							Logger.e("Found NULL DownloaderImpl handling message in iMessageHandler");
							return;
						}
						try
						{
							// Exceptions are logged so the looper keeps running.
							worker.handleNextMessage();
						}
						catch (Exception ex)
						{
							Logger.e("Exception in state messages at top level " + ex.getMessage());
						}
					}
					break;
					// check permissions
					case 2:
					{
						DownloaderImpl worker = (DownloaderImpl) msg.obj;
						if (worker == null)
						{
							Logger.e("Found NULL DownloaderImpl handling message in iHandler");
							return;
						}
						try
						{
							// Checks only while a download attempt is active and no stop is
							// pending.
							if (worker.counters.active && !worker.stop.isSet())
							{
								int permission = worker.checkPermissions();
								if(Logger.shouldLog(3))
								{
									Logger.d("Permission is: [" + permission + "] - " + DownloadPermission.permissionName(permission));
								}
								boolean stopDownload = false;
								// A block stops the download.
								if (permission != 0)
								{
									stopDownload = true;
									// if permission check returns other than allowed then stop the downloader immediately
									if(Logger.shouldLog(4))
									{
										Logger.i("Downloads not permitted: " + permission );
									}
									// The worker maps this code through mapStatus.
									worker.stop.stopCode = permission;
									worker.stop.errorCount = 1;
									worker.stop.stop(true);
								}
								// Re-armed while allowed, giving a 3-second polling cycle.
								if (worker.counters.active && !stopDownload)
								{
									// Posts the next check.
									worker.requestPermissionChecks();
								}
							}
						}
						catch (Exception ex)
						{
							Logger.e("Exception in check permissions at top level", ex);
						}
					}
					break;
					// recover downloader
					case 3:
					{
						// Recovery message.
						DownloadHolder holder = (DownloadHolder) msg.obj;
						if (holder == null)
						{
							Logger.e("Found NULL payload handling message in iHandler");
							return;
						}
						DownloaderImpl worker = holder.owner;
						if (worker == null)
						{
							Logger.e("Found NULL DownloaderImpl handling message in iHandler");
							return;
						}
						try
						{
							// Recovers a stuck worker.
							worker.checkRecoverDownloader(holder.thread);
						}
						catch (Exception ex)
						{
							Logger.e("Exception while trying to recover downloader from unknown state");
						}
					}
					break;
					default:
					{
						Logger.e("c[] Wrong message " + msg.what);
					}
					break;
				}
			}
		}
		
	}
	/**
	 * Forwards download updates to a secondary observer and quota and expiry updates to the main observer.
	 */
	private static class ObserverAdapter implements IDownloaderObserver
	{

		/**
		 * Receives download updates.
		 */
		private final ISecondaryDownloaderObserver secondaryObserver;
       private final IDownloaderObserver observer;
		private final ByteCounter tracker;
		private final DownloadStop stop;

		public ObserverAdapter(ISecondaryDownloaderObserver secondaryObserver, IDownloaderObserver observer)
		{
			this.secondaryObserver = secondaryObserver;
			// Gives the secondary worker its own counter and stop object.
			this.tracker = new ByteCounter();
			this.stop = new DownloadStop();
           this.observer = observer;
		}

		public ByteCounter getTracker()
		{
			return tracker;
		}

		public DownloadStop getStop()
		{
			return stop;
		}

       @Override
		public void downloadUpdate(IDownloader downloader, int status, Parcelable parcelData)
		{
			if(Logger.shouldLog(3))
			{
				Logger.d("secondary download update " + status);
			}
			// Updates go to the secondary observer.
			secondaryObserver.downloadUpdate(downloader, status, parcelData);
		}

		@Override
		public void quotaUpdate(IDownloader downloader, Bundle quotaInfo)
		{
           // Quota reports go to the main observer.
           if(observer != null)
           {
        	   observer.quotaUpdate(downloader, quotaInfo);
           }
		}

		@Override
		public void segmentedAssetProgressUpdate(IDownloader downloader, Bundle segmentIds, boolean update)
		{
			// no op
		}

		/**
		 * Saved file state is forwarded as a download update of type 2.
		 */
		@Override
		public void saveFileState(IDownloader downloader, Bundle parcelData, boolean complete)
		{
			// handle using same implementation
			secondaryObserver.downloadUpdate(downloader, 2, parcelData);
		}

		@Override
		public void setExpired() 
		{
			// Expiry goes to the main observer.
			if(observer != null)
			{
				observer.setExpired();
			}
		}
	}

	/**
	 * Encrypts data with an AES/GCM key derived from a seed and salt held in the registry.
	 */
	private abstract static class RegistryCrypto
	{
		static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

		/**
		 * Encrypt the data with a random IV which is prepended to the result.
		 */
		static byte[] encrypt(KeySource source, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException,
				NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
				NoSuchPaddingException
		{
			// 12-byte random IV.
			byte[] iv = new byte[12];
			new SecureRandom().nextBytes(iv);
			// The key is derived from the registry seed and salt.
			byte[] encrypted = aesGcmEncrypt(deriveKey(source.seed.toCharArray(), source.salt), data, iv);
			// The output is the IV followed by the ciphertext with its GCM tag.
			return ByteBuffer.allocate(encrypted.length + 12).put(iv).put(encrypted).array();
		}

		private static String readSeed(IRegistryInstance instance)
		{
			// An empty seed throws.
			String seed = instance.get("simpleWidgetLineLength");
			if (TextUtils.isEmpty(seed))
			{
				throw new RuntimeException("Invalid Seed");
			}
			return seed;
		}

		static KeySource loadKeySource(IRegistryInstance instance)
		{
			KeySource source = new KeySource();
			// Seed and salt are read.
			source.seed = readSeed(instance);
			source.salt = readSalt(instance);
			return source;
		}

		private static byte[] readSalt(IRegistryInstance instance)
		{
			String salt = instance.get("simpleWidgetTextLength");
			if (TextUtils.isEmpty(salt))
			{
				throw new RuntimeException("Invalid Salt");
			}
			// The salt is Base64-decoded.
			return Base64.decode(salt, 1);
		}

		private static byte[] deriveKey(char[] seed, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException
		{
			// PBKDF2 with 1000 iterations, and a key as long as the salt in bits. Example: a
			// 16-byte salt gives a 128-bit AES key.
			PBEKeySpec spec = new PBEKeySpec(seed, salt, 1000, salt.length * 8);
			SecretKeyFactory factory = keyFactory();
			try
			{
				// Returns the encoded key.
				return factory.generateSecret(spec).getEncoded();
			}
			catch (InvalidKeySpecException ex)
			{
				Logger.e("InvalidKeySpecException: " + ex.getMessage());
				throw ex;
			}
		}

		/**
		 * Returns the first available PBE key factory.
		 */
		private static SecretKeyFactory keyFactory() throws NoSuchAlgorithmException
		{
			try
			{
				// Tries the factories in order.
				SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
				if (Logger.shouldLog(3))
				{
					Logger.d("PBKDF2WithHmacSHA1");
				}
				return factory;
			}
			catch (NoSuchAlgorithmException ex)
			{
				SecretKeyFactory factory;
				try
				{
					// Fallback factory.
					factory = SecretKeyFactory.getInstance("PBEWITHHMACSHA1");
					if (Logger.shouldLog(3))
					{
						Logger.d("PBEWITHHMACSHA1");
					}
				}
				catch (NoSuchAlgorithmException ex2)
				{
					try
					{
						// Last fallback.
						factory = SecretKeyFactory.getInstance("PBEWITHHMACSHA");
						if (Logger.shouldLog(3))
						{
							Logger.d("PBEWITHHMACSHA");
						}
					}
					catch (NoSuchAlgorithmException ex3)
					{
						// Rethrown.
						Logger.e("Exhausted algorithm attempts");
						throw ex3;
					}
				}
				return factory;
			}
		}

		private static byte[] aesGcmEncrypt(byte[] key, byte[] data, byte[] iv) throws InvalidAlgorithmParameterException,
				InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
				NoSuchPaddingException
		{
			SecretKeySpec spec = new SecretKeySpec(key, "AES");
			// AES in GCM mode.
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			// Mode 1 is Cipher.ENCRYPT_MODE.
			cipher.init(1, spec, new IvParameterSpec(iv));
			// Encrypts the data.
			return cipher.doFinal(data);
		}

		private static class KeySource
		{
			/**
			 * Seed string.
			 */
			String seed;
			byte[] salt;
		}
	}

	/**
	 * Resubmits a rejected dependant task directly to a thread pool.
	 */
	static class RejectedTaskRunner implements Runnable
	{
		/**
		 * Same resubmission as DependantTaskRunner.
		 */
		private final Runnable task;
		private final ThreadPoolExecutor executor;
		private final CnCReentrantLock lock;

		RejectedTaskRunner(Runnable task, ThreadPoolExecutor executor, CnCReentrantLock lock)
		{
			this.task = task;
			this.executor = executor;
			this.lock = lock;
		}

		@Override
		public void run()
		{
			if (task instanceof CnCDependancyExecutor.DependantTask)
			{
				try
				{
					lock.lock();
					DownloadProgressRunnable runnable = (DownloadProgressRunnable) ((CnCDependancyExecutor.DependantTask) task).Runnable();
					runnable.setRequeued(true);
					executor.submit(runnable);
				}
				finally
				{
					lock.unlock();
				}
			}
		}
	}

	private static class ExecutorHook implements CnCThreadPoolExecutor.Hook
	{
		/**
		 * Shared with the downloader.
		 */
		private CnCReentrantLock lock;
		private List dependencies;
		private CnCReentrantLock.AwaitableCondition awaitCondition;
		/**
		 * Retry list.
		 */
		private List retryTasks;
		private CnCThreadPoolExecutor executor;
		private OrderedBlockingDeque queue;
		/**
		 * Set during shutdown.
		 */
		private boolean shutdown = false;
		public ExecutorHook(CnCReentrantLock lock, List deps, List retryTasks, CnCReentrantLock.AwaitableCondition awaitCondition, CnCThreadPoolExecutor executor, OrderedBlockingDeque queue)
		{
			this.lock = lock;
			this.dependencies = deps;
			this.retryTasks = retryTasks;
			this.awaitCondition = awaitCondition;
			this.executor = executor;
			this.queue = queue;
		}


		private boolean hasCorrectSize(IEngVirtuosoFileSegment segment)
		{
			// Compares current size with content length.
			double length = segment.getContentLength();
			double currentSize = segment.getCurrentSize();

			if (!CommonUtil.DoubleCompare.equals(currentSize,length))
			{
				Logger.w("Current size does not match content length: current size: " + currentSize + ", content length: " + length);
				return false;
			}

			return true;
		}

		@Override
		public void onStartRun(Runnable r, Thread t)
		{
			// Logs task starts.
			if(r instanceof INamedRunnable)
			{
				Logger.dev(threadTag() + "Starting Run for " + ((INamedRunnable)r).Name() + " thread : " + t.getName());
			}
		}

		@Override
		public boolean onEndRun(Runnable r, Throwable throwable)
		{
			if(r instanceof INamedRunnable)
			{
				Logger.dev(threadTag() + "Ending Run for " + ((INamedRunnable)r).Name());
			}
			// false leaves errors to the runnable.
			return false;
		}

		@Override
		public void onSubmitted(Runnable r, Future future)
		{
			if(r instanceof INamedRunnable)
			{
				Logger.dev(threadTag() + "Submitted " + ((INamedRunnable)r).Name() + " for Execution");
			}
		}

		@Override
		public void onBeforeExecute(Thread worker, Runnable r)
		{
			// Logs the start of dependant tasks.
			if(r instanceof CnCDependancyExecutor.DependantTask)
			{
				CnCDependancyExecutor.DependantTask task = (CnCDependancyExecutor.DependantTask)r;
				Logger.dev(threadTag() + "Starting Execution for " + task.TaskIdentifier() + " named: " + ((INamedRunnable)task.Runnable()).Name() + " in thread : " + worker.getName());
			}
		}

		@Override
		public void onAfterExecute(Runnable r, Throwable throwable)
		{
			DownloadProgressRunnable destTask;
			if(r instanceof CnCDependancyExecutor.DependantTask)
			{
				try
				{
					// Under queueLock.
					lock.lock();
					if(((CnCDependancyExecutor.DependantTask)r).Runnable() instanceof DownloadProgressRunnable)
					{
						// Only segmented-file tasks are tracked.
						if(((DownloadProgressRunnable)((CnCDependancyExecutor.DependantTask)r).Runnable()).request.segmentedFile != null)
						{
							destTask = (DownloadProgressRunnable)((CnCDependancyExecutor.DependantTask)r).Runnable();
							Logger.dev(threadTag() + "Ending Execution  for " + destTask.TaskIdentifier() + " named: " + destTask.Name() + " of type " + messageTypeName(destTask.messageWhat));

							// The finished task's identifier is removed.
							int index = dependencies.indexOf(destTask.TaskIdentifier());
							if (index >= 0)
							{
								dependencies.remove(index);
								Logger.dev(threadTag() + " Removed " + destTask.TaskIdentifier() + " from dependency list.");
							}
							else
							{
								Logger.w(threadTag() + " could NOT remove " + destTask.TaskIdentifier() + " from dependency list index less than 0.");
							}


							// segment complete
							if(destTask.messageWhat == 9)
							{

								// Segment-complete tasks have their size checked.
								if ( destTask.request.segment != null && destTask.request.worker != null) {
									Logger.dev(threadTag() + "onEndRun Unregistering  " + destTask.request.segment.getId() + " from loaded set");
									if(!hasCorrectSize(destTask.request.segment))
									{
										Logger.e(threadTag() + "onEndRun of  SEGMENT_COMPLETE " + destTask.request.segment.getId() + " is not  correct size");
									}
								}
							}
							Logger.dev(threadTag() + " onAfterExecute Removing tracker of  " + destTask.Name());
							Logger.dev( threadTag() + "onAfterExecute Tracking Progress Runnables  " + dependencies.size());

						}
						Logger.dev(threadTag() + "onAfterExecute Signalling conditions for continue");
						// Wakes waiting tasks.
						awaitCondition.signalAwaitableConditon();
					}
				}
				finally
				{
					lock.unlock();
				}
			}
		}

		@Override
		public boolean allowExecution(Runnable r)
		{
			// Blocks the worker thread until the task's dependencies are gone.
			if(r instanceof CnCDependancyExecutor.DependantTask)
			{
				final String id = threadTag();
				boolean allowed = true;
				try
				{
					// Under queueLock.
					lock.lock();
					DownloadProgressRunnable task = (DownloadProgressRunnable)((CnCDependancyExecutor.DependantTask)r).Runnable();

					Logger.dev( id + " - " + "Permit Execution request for "  + task);

					List d = dependencies;
					Logger.dev( id + " - " +  "Permit Execution dependencies list :  "  +  d);

					Logger.dev( id + "awaiting dependancyCondition");
					// Worker of the request.
					SegmentUpdateListener processor = task.request.worker;
					// a stopped worker without permission lets these tasks through without waiting
					if ( processor != null && processor.stopRequested.get()) {
						int type = task.request.downloadId;
						// Completion and sanity tasks of a worker killed for deletion run without
						// waiting.
						if ((type == 30 || type == 20) && ((task.request.worker.abortStatus.intValue() == 17) || (task.request.worker.abortStatus.intValue() == 16) || (task.request.worker.abortStatus.intValue() == 515)))
						{
							return true;
						}
					}

					// Waits on the condition until the predicate allows the task.
					awaitCondition.awaitUntil(task.TaskIdentifier());
					Logger.dev( id + "dependancyCondition okay");
				}
				catch(InterruptedException ie)
				{
					// An interruption outside shutdown denies execution.
					if(!shutdown)
					{
						Logger.e( id + " " + "Permit Execution request interrupted .");
						ie.printStackTrace();
						// Denied.
						allowed = false;
					}
					else
					{
						if(Logger.shouldLog(2))
						{
							Logger.v(id +  " Permit execution request interrupted for shutdown" );
						}
					}
				}
				finally
				{
					lock.unlock();
				}
				Logger.dev( id + " " +  "Permit Execution request okay = " + allowed);		
				return allowed;
			}
			else
			{
				return true;
			}	
		}


		/**
		 * Returns prefix for log messages that adds context in multi-threaded environment
		 * @return A string indicating the thread 
		 */
		private String threadTag()
		{
			// Current thread id for log messages.
			return " ThreadId: (" + Thread.currentThread().getId() + ") ";
		}

		/**
		 * Sets the state to shutdown so that interruptions are not reported as errors.
		 */
		public void markShutdown() {
			// Marks shutdown.
			this.shutdown = true;
		}

		public void clearExecutor() {
			// Drops the references.
			this.executor = null;
			this.queue = null;
		}

		@Override
		public boolean shouldSubmit(Runnable r) {
			// Decides whether an update task enters the queue.
			final String id = threadTag();
			try
			{
				lock.lock();

				// Non-update tasks always pass.
				if(!(r instanceof DownloadProgressRunnable))
				{
					return true;
				}

				final DownloadProgressRunnable task = (DownloadProgressRunnable)r;

				// Updates of plain files always pass.
				if(task.request.segmentedFile == null)
				{
					return true;
				}
				else
				{
					boolean submit = true;
					// prevent duplicate tasks addition: if task being added has a match in the queue then replace it
					if(dependencies.contains(task.TaskIdentifier())) {
						// A duplicate replaces the queued task instead of being added.
						boolean result = replaceTask(task, (DependencyTask) task.TaskIdentifier());
						Logger.dev(id + "NOT Storing submission of " + task.Name() + " one already submitted for processing. Tried replace with result " + result);
						// Submitted only if replacement failed.
						submit = !result;
					} 
					else if(retryTasks.contains(task.TaskIdentifier())) {
						// A task awaiting retry passes only when requeued.
						if ( task.isRequeued() ) {
							Logger.dev(id + " Storing submission of Retry : " + task.Name());
							retryTasks.remove(task.TaskIdentifier());
						} else {
							Logger.dev(id + "NOT Storing submission of " + task.Name() + " one already awaiting retry.");
							// Otherwise blocked.
							submit = false;
						}
					}
					else if(((DependencyTask)task.TaskIdentifier()).isReplaceable() && dependencies.contains(((DependencyTask)task.TaskIdentifier()).toReplacement()))
					{
						// A type-9 task can upgrade a queued type 8 for the same id.
						DependencyTask replaceTask = ((DependencyTask)task.TaskIdentifier()).toReplacement();
						boolean result = replaceTask(task, replaceTask);
						// Submitted only if replacement failed.
						submit = !result;
						if(result)
						{
							int index = dependencies.indexOf(replaceTask);
							if (index >= 0) {
								dependencies.remove(index);
							}
							// The dependency list swaps the 8 entry for the 9 entry.
							dependencies.add(new DependencyTask((DependencyTask)task.TaskIdentifier()));
						}
						Logger.dev(id + "NOT Storing submission of " + task.Name() + " upgrading already submitted task for processing. Tried replace with result " + result);
					}
					else
					{
						Logger.dev(id + " Storing submission of : " + task.Name());
					}
					// New identifiers are registered.
					if(submit)
					{
						dependencies.add(new DependencyTask((DependencyTask)task.TaskIdentifier()));
					}
					return submit;
				}
			}
			finally
			{
				lock.unlock();
			}
		}

		/**
		 * Attempts to find and replace a task with the same taskID as the runnable passed in with the runnable passed in
		 * @param r The runnable to substitute for the task in the queue
		 * @param task the dependency identifier of the task to replace
		 * @return The task result
		 */
		private boolean replaceTask(final DownloadProgressRunnable r, final DependencyTask task) {
			try
			{
				lock.lock();
				// Replaces a matching queued task.
				return queue.replace(r, new Filter() {
					@Override
					public Object apply(Object object) {
						return apply((Runnable)object);
					}

					/**
					 * If the element has the same dependency ID as the task passed in
					 * then utilise the executor to create the replacement.
					 * @param runnable The runnable we are attempting to replace
					 * @return The replaced runnable
					 */
					public Runnable apply(Runnable runnable)
					{
						IDependancyRunnable idr = (IDependancyRunnable)runnable;
						// Matching identifier.
						if(idr.TaskIdentifier().equals(task))
						{
							FutureTask ft = (FutureTask) runnable;
							DependencyTask id = task;
							List deps;
							// A priority change merges both tasks' dependencies.
							if(((DependencyTask)r.TaskIdentifier()).priority != task.priority)
							{
								id = (DependencyTask)r.TaskIdentifier();
								if(ft instanceof CnCDependancyExecutor.DependantTask)
								{
									// Existing dependencies.
									List listToAdd = idr.TaskDependancies();
									deps = new ArrayList<>(listToAdd);
									deps.addAll(r.TaskDependancies());
								}
								else
								{
									deps = Collections.emptyList();
								}
							}
							else
							{
								// Same priority keeps the dependencies.
								deps = idr.TaskDependancies();
							}
							// The executor builds the replacement.
							return executor.createReplacementTask(ft, r, id, deps);
						}
						// null means no match.
						return null;
					}
				});
			}
			finally
			{
				lock.unlock();
			}
		}
	}
    /*------------------------------------------------------------------------------------------------------------------------------------*/
    /*------------------------------------------------------ CONTROL BY STATE UTILTY -----------------------------------------------------*/
    /*------------------------------------------------------------------------------------------------------------------------------------*/
    /*------------------------------------------------------------------------------------------------------------------------------------*/

    private static class ControlAdapter implements IDownloaderControl
    {

        @Override
        public void setIdleNoStopNotification()
        {
            // Idle.
            setStatus(1, null);
        }

        @Override
        public void reportErrorStatus(Bundle eStatus)
        {
            // Error.
            setStatus(5, eStatus);
        }

        @Override
        public VirtuosoEngineStatus getStatus()
        {
            // Current status.
            return status;
        }

        @Override
        public void requestNextMessage()
        {
            //nothing in this implementation
        }

        @Override
        public void InternalResume()
        {
            //nothing in this implementation
        }

        @Override
        public void delayedInternalResume()
        {
            //nothing in this implementation
        }

        @Override
        public void requestPermissionChecks()
        {
            //nothing in this implementation
        }

        @Override
        public void removeHandlerPermissionCheck()
        {
            //nothing in this implementation
        }

        public ControlAdapter(CountDownLatch latch, ISecondaryDownloaderObserver observer, IDownloader downloader)
        {
            this.observer = observer;
            this.downloader = downloader;
            this.status = new VirtuosoEngineStatus();
            this.latch = latch;
            // Starts as downloading, so the worker does not set it again.
            status.setStatus(0);
        }

        /*******************************/
        /*      Implementation         */
        /*******************************/

        private final IDownloader downloader;
        private final ISecondaryDownloaderObserver observer;
        private final CountDownLatch latch;

        private VirtuosoEngineStatus status;

        @Override
        public void setStatus(int mode, Bundle extraInfo)
        {
            // Each status call updates the status.
            status.setStatus(mode);
            status.setExtras(extraInfo);
            VirtuosoEngineStatus outstatus = new VirtuosoEngineStatus();
            outstatus.setExtras(extraInfo);
            outstatus.setStatus(mode);
            Bundle extra = new Bundle();
            extra.putInt("download_update_type", 0);
            extra.putParcelable("download_update_data", outstatus);
            // Forwards to the secondary observer.
            observer.downloadUpdate(downloader, 0, extra);
            // Releases the waiting caller.
            if(null != latch)
            {
                latch.countDown();
            }
        }
    }

    /*
     * Throttle settings: thread priority and sleep, buffer sizes, worker thread counts and progress update intervals
     */
    private static class DownloadProgress
    {
        /**
         * Throttle factor, 1 to 100.
         */
        private int throttleFactor = 1;
        private int threadPriority = 10;
        private int threadSleep = 1;
        private int downloadBufferSize = 102400;
        private int largeDownloadBufferSize = 65536;
        /**
         * Milliseconds between time-based updates.
         */
        private long minimumUpdateInterval = 3000L;
        /**
         * Percent step between progress updates.
         */
        private int minimumUpdateIntervalPercent = 1;
        private int maxThreadPriority = 10;
        /**
         * Worker thread bound.
         */
        private int maxWorkerThreads = 5;
        private int minWorkerThreads = 2;

        DownloadProgress(int factor)
        {
            setThrottleFactor(factor);
        }

        void setUpdateInterval(long interval, int percent)
        {
            // Sets both intervals.
            minimumUpdateInterval = interval;
            minimumUpdateIntervalPercent = percent;
        }

        /*
         * Clamps the factor to 1..100 and derives the worker counts, buffer sizes and sleep from it
         */
        synchronized void setThrottleFactor(int factor)
        {
            // Clamped to 1 through 100.
            if (factor <= 0)
            {
                factor = 1;
            }
            if (factor > 100)
            {
                factor = 100;
            }
            throttleFactor = factor;
            // At least 1.
            int sleepMultiplier = Math.max(1, factor / 10);
            // Example: factor 20 gives sleep multiplier 2, max workers 5 - (-1) = 6, min workers
            // 2, buffers 6144, and sleep 40.
            maxWorkerThreads = Math.max(1, 5 - (int) (-throttleFactor * 0.05F));
            minWorkerThreads = Math.max(1, 2 - (int) (-throttleFactor * 0.02F));
            // Priority is always 1.
            threadPriority = 1;
            // Buffers shrink as the factor grows.
            downloadBufferSize = Math.min(102400 / throttleFactor + 1024, 102400);
            largeDownloadBufferSize = Math.min(102400 / throttleFactor + 1024, 65536);
            // Sleep grows with the factor.
            threadSleep = sleepMultiplier * throttleFactor;
            if (Logger.shouldLog(2))
            {
                Logger.v(DownloadProgress.class.getName(), "Setting Throttle Factor: " + toString());
            }
        }

        @Override
        public String toString()
        {
            return "mThrottleDownloadFactor: " + throttleFactor + " mThreadPriority: " + threadPriority + " mThreadSleep: " + threadSleep
                    + " mDownloadBufferSize: " + downloadBufferSize + " mMinimumUpdateInterval: " + minimumUpdateInterval
                    + " mMinimumUpdateIntervalPercent: " + minimumUpdateIntervalPercent + " mMaxWorkerThreads: " + maxWorkerThreads
                    + " mMinWorkerThreads: " + minWorkerThreads;
        }

        void setMinimumUpdateInterval(long interval)
        {
            // Keeps the percent.
            setUpdateInterval(interval, minimumUpdateIntervalPercent);
        }

        void setMinimumUpdateIntervalPercent(int percent)
        {
            setUpdateInterval(minimumUpdateInterval, percent);
        }

        int getThreadPriority()
        {
            return threadPriority;
        }
    }

    public static final class StopReason
    {
        /**
         * Stop reason codes.
         */
        public final static int NONE = 0;
        public final static int BLOCKED = 1;
        public final static int PRIORITY_CHANGE = 2;
        public final static int FILE_REMOVED = 3;
        public final static int FILE_EXPIRED = 4;
    }

    /*
     * Convenience class for comparison and filtering of priorities
     */
    static class DependencyTask
    {
        /**
         * Segment or asset id.
         */
        public final int id;
        public final int priority;

        /*
         * Default constructor
         */
        DependencyTask(int id, int priority)
        {
            this.id = id;
            this.priority = priority;
        }

        /*
         * Delegation copy constructor
         */
        DependencyTask(DependencyTask task)
        {
            this(task.id, task.priority);
        }

        /*
         * Blocking logic routine: returns true if the supplied task has to complete before this one may run.
         * Throws on unexpected priority types.
         */
        public boolean blocks(DependencyTask task)
        {
            // Types -1, 0, 7 and 10 never wait.
            switch (priority)
            {
            case -1:
            case 0:
            case 7:
            case 10:
                return false;
            // Type 8 waits for type 10 on the same id.
            case 8:
                return ((task.priority == 10) && (task.id == id));
            // Type 9 waits for type 8 on the same id.
            case 9:
                return ((task.priority == 8) && (task.id == id));
            // Type 20 waits for 7, 8, 9, 10 or 30 regardless of id.
            case 20:
                return ((task.priority == 8) || (task.priority == 9) || (task.priority == 10) || (task.priority == 7) ||
                        (task.priority == 30));
            // Type 30 waits for 7, 8, 9 or 10 regardless of id.
            case 30:
            {
                return ((task.priority == 8) || (task.priority == 9) || (task.priority == 10) || (task.priority == 7));
            }
            default:
                throw new IllegalArgumentException("Not  A DownloadMessage Type");
            }
        }

        /*
         * boolean hasDependencies() fast type based analysis to see if there are any dependencies for the task
         */
        public boolean hasDependencies()
        {
            // Types -1, 0, 7 and 10 have no dependencies.
            switch (priority)
            {
            case -1:
            case 0:
            case 7:
            case 10:
            {
                return false;
            }
            default:
                return true;
            }
        }

        /*
         * Returns the converted priority dependency if such is available. If none is available or it not one of the listed values an
         * exception is thrown
         */
        public DependencyTask toReplacement()
        {
            // 9 is replaced by 8; any other type throws.
            if (priority == 9)
            {
                return new DependencyTask(id, 8);
            }
            else
            {
                throw new IllegalArgumentException("Not a valid replacable identifier: " + priority);
            }
        }

        /*
         * Returns true if this task should be replaced matching effectively dependant behaviour.
         */
        public boolean isReplaceable()
        {
            return priority == 9;
        }

        @Override
        public boolean equals(Object x)
        {
            if (this == x)
                return true;
            if (x == null)
                return false;
            if (x instanceof DependencyTask)
            {
                DependencyTask task = (DependencyTask) x;

                // Equal by id and type.
                return (id == task.id && priority == task.priority);
            }
            else
            {
                return false;
            }
        }

        @Override
        public int hashCode()
        {
            // Combines id and type.
            int result = 17;

            result = result * 31 + id;
            result = result * 31 + priority;
            result = result * 31 + super.hashCode();

            return result;
        }

        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();

            builder.append("_id : ").append(id).append(", ").append("Priority : ").append(priority);

            return builder.toString();
        }
    }

    static final class DownloadRequest
    {
        /**
         * Worker that sent the request.
         */
        final SegmentUpdateListener worker;
        /**
         * Message type.
         */
        final int downloadId;
        final IEngVAsset asset;
        final IEngVSegmentedFile segmentedFile;
        final IEngVirtuosoFileSegment segment;
        final DownloaderImpl owner;
        /**
         * Completion reason for types 20 and 30.
         */
        int state;

        /*
         * Constructor typical usage case for all-file downloads
         */
        DownloadRequest(int downloadId, IEngVAsset asset, int state, SegmentUpdateListener worker, DownloaderImpl owner)
        {
            // For files.
            this(downloadId, asset, null, state, worker, owner);
        }

        /*
         * Constructor typical usage case for segmented downloads
         */
        DownloadRequest(int downloadId, IEngVSegmentedFile file, IEngVirtuosoFileSegment segment, SegmentUpdateListener worker, DownloaderImpl owner)
        {
            // For segments.
            this(downloadId, file, segment, -1, worker, owner);
        }

        /*
         * Refactored constructor to reduce duplication
         */
        DownloadRequest(int downloadId, IEngVAsset asset, IEngVirtuosoFileSegment segment, int state, SegmentUpdateListener worker, DownloaderImpl owner)
        {
            super();
            this.downloadId = downloadId;
            // Types 4 and 10 are segmented.
            this.segmentedFile = ((asset.getType() == 4) || (asset.getType() == 10)) ?
                (IEngVSegmentedFile) asset :
                null;
            this.asset = asset;
            this.segment = segment;
            this.state = state;
            this.worker = worker;
            this.owner = owner;
        }

        /*
         * Dependencies of this request, keyed by the segment id if there is a segment, else by the asset id
         */
        DependencyTask[] getDependencies()
        {
            // Keyed by segment id, else asset id.
            DependencyTask key = new DependencyTask((segment != null) ? segment.getId() : asset.getId(), downloadId);

            return computeDependencies(key);
        }

        DependencyTask[] computeDependencies(DependencyTask task)
        {
            // Dependencies per type.
            switch (task.priority)
            {
            case -1:
            case 0:
            case 7:
            case 10:
            // Nothing blocks these
            {
                return new DependencyTask[]{};
            }
            // Example: segment 42 type 8 depends on (42, 10).
            case 8:
            {
                return new DependencyTask[]{new DependencyTask(task.id, 10)};
            }
            case 9:
            {
                return new DependencyTask[]{new DependencyTask(task.id, 8)};
            }
            // 20 depends on 7, 8, 9, 10, 15 and 30.
            case 20:
            {
                return new DependencyTask[]{new DependencyTask(task.id, 8),
                        new DependencyTask(task.id, 9), new DependencyTask(task.id, 10),
                        new DependencyTask(task.id, 7), new DependencyTask(task.id, 15),
                        new DependencyTask(task.id, 30)};
            }
            case 30:
            {
                return new DependencyTask[]{new DependencyTask(task.id, 8),
                        new DependencyTask(task.id, 9), new DependencyTask(task.id, 10),
                        new DependencyTask(task.id, 7), new DependencyTask(task.id, 15)};
            }
            default:
                throw new IllegalArgumentException("Not  A DownloadMessage Type");
            }
        }
    }

	/**
	 * Runs one queued download message for an asset.
	 */
	static class DownloadProgressRunnable extends CnCDependancyExecutor.DependantRunnable implements RunnableHook.Hookable {

		/**
		 * Hook for start and end.
		 */
		private RunnableHook hook;

		/**
		 * Result.
		 */
		Result result;

		@Override
		public INamedRunnable.AssetDescriptor AssetDescriptor() {
			return assetDescriptor;
		}

		private final INamedRunnable.AssetDescriptor assetDescriptor;

		private final String name;

		@Override
		public String Name() {
			return name;
		}

		public Result getResult() {
			return result;
		}

		/**
		 * Set by resubmission.
		 */
		private boolean requeued = false;

		public void setRequeued(boolean requeued){
			this.requeued = requeued;
		}

		public boolean isRequeued(){
			return requeued;
		}

		public DownloadProgressRunnable(Message message, INamedRunnable.AssetDescriptor as, CnCDependancyExecutor.ITaskExecutionCompleteHandler parent){
			// The identifier uses the descriptor's Asset_Id and the message type.
			super(message.what,parent, new DependencyTask(as.Asset_Id,message.what),((DownloadRequest)message.obj).getDependencies());
			assetDescriptor = as;

			// Name.
			name = "update_" + as.Asset_Id +
					"_" + as.Parent_Id +
					"_" + message.what +
					"_" +messageTypeName(message.what)
			;
			Logger.dev("Created  : DownloadMessage: " + Name() + "with _id " + TaskIdentifier());

			messageWhat = message.what;
			request = (DownloadRequest)message.obj;
			// State from the worker.
			state = request.worker.state;
		}

		final int messageWhat;
		final DownloadRequest request;

		private final DownloadState state;

		private int runSanityCheck(){
			if (Logger.shouldLog(DEBUG)) Logger.d("++ doNewAssetSanityCheck");

			// Starts with the request's state.
			int localNewState = request.state;

			//
			// if the download request is "normal" (state==0) and the thread
			// is unblocked ( worker.isBlocked ) we check the downloaded content
			// against the manifest and try to recover if it doesn't tally
			//

			// sanity check
			if ( request.state==0 && !request.worker.isBlocked() ) {
				// Checks only normal, unflushed completions.
				final SanityChecker sanityCheck = new SanityChecker(request.asset, state, request.worker);


				boolean success = true;

				// no point in further checks if the asset is wrong size
				boolean checkResult = sanityCheck.checkCount( state.attempts);
				// Incomplete manifest.
				if ( !checkResult ) {
					Logger.i("doAssetSanityCheck manifest incomplete");
					success = false;
				} else {
					if (!sanityCheck.validateContentLengths( state.attempts)) {
						Logger.i("doAssetSanityCheck invalid content length");
						success = false;
					}
				}


				// handle a failure and then re-run the checks; the state from the
				// recovery is only taken when the checks still fail
				if ( !success ) {
					if (Logger.shouldLog(DEBUG)) Logger.d(" doAssetSanityCheck failed handling invalid content");
					// Recovery attempt.
					int handledState = sanityCheck.handleInvalidContent(request.worker.owner);

					success = true;
					// Checked again.
					if (!sanityCheck.checkCount(state.attempts)) {
						Logger.w("doAssetSanityCheck manifest incomplete after attempted recovery");
						success = false;
						// The recovery state is taken only if still failing.
						localNewState = handledState;
					} else if (!sanityCheck.validateContentLengths(state.attempts)) {
						Logger.w("doAssetSanityCheck invalid content length after attempted recovery");
						success= false;
						localNewState = handledState;
					}
				}

				if ( success ) {
					if (Logger.shouldLog(DEBUG)) Logger.d(" doNewAssetSanityCheck passed");

					// segmented assets (type 4) record the validated final size
					if (  request.asset.getType() == 4 ) {
						// Validated size for type 4.
						double finalSize = sanityCheck.finalSize();
						((IEngVSegmentedFile)request.asset).setValidatedFinalSize(finalSize);
					}
				}

				// remove errored segments and fetch missing licenses
				if ( localNewState == 0 && request.asset.getType() == 4 ) {
					final IEngVSegmentedFile segmentedFile = (IEngVSegmentedFile)request.asset;
					// Errored segments removed.
					if ( segmentedFile.getSegmentErrorCount()  > 0 ) {
						if (Logger.shouldLog(DEBUG)) Logger.d(" doNewAssetSanityCheck has errored segments - removing them...");

						// Removes incomplete segments.
						Logger.w("Removed incomplete Segments : " + sanityCheck.removeIncompleteFragments(request.worker.owner));
					}

					// fetch any missing licenses
					if (Logger.shouldLog(DEBUG)) Logger.d("fetching licenses if needed");
					boolean isProtected = segmentedFile.isContentProtected();
					boolean supported = segmentedFile.contentProtectionTypeIsSupported();
					boolean hasLicenses = segmentedFile.hasLicenses(state.context);
					// Missing licenses scheduled.
					if (isProtected && supported && !hasLicenses) {
						// Refresh.
						DrmRefreshWorker.manualRefresh(CommonUtil.getApplicationContext(), segmentedFile.getUuid());
						Logger.d("Scheduling fetch of missing licenses for asset in sanity check");
					} else {
						if (Logger.shouldLog(DEBUG)) Logger.d("Not fetching licenses protected: " + isProtected + ", supportedProtection:"+supported+", hasLicenses:"+hasLicenses);
					}
				}
			}

			if (Logger.shouldLog(DEBUG)) Logger.d("-- doNewAssetSanityCheck passed");
			return localNewState;
		}

		private boolean markRunning(){
			// Running status.
			request.worker.setRunningStatus();
			return true;
		}

		private boolean updateProgress(){
			// and send update notifications for progress update
			double expectedSize = request.segmentedFile.getExpectedSize();
			// Percent capped. Example: 30 of 100 MB gives 30.
			int percent = (int) (100.0d * Math.min(request.segmentedFile.getCurrentSize(), expectedSize) / expectedSize);

			final int minUpdateSize = state.throttle.minimumUpdateIntervalPercent;

			//check if we should update the val for this run through the dowmloader
			boolean silent = true;
			// Sent non-silently on multiples of the step. Example: step 5, last 25, now 30 sends.
			if ((minUpdateSize < 100) && (percent > 0) && ((percent % minUpdateSize) == 0)) {
				int lastPercent = request.worker.activeCount.get();
				if (percent - lastPercent >= state.throttle.minimumUpdateIntervalPercent) {
					// Compare-and-set avoids duplicates.
					if(request.worker.activeCount.compareAndSet(lastPercent, percent))
						silent = false;
				}
			}
			//update progress
			sendProgress(silent);
			return true;
		}

		private boolean updateSegment(){
			// update the segment in the asset
			request.segmentedFile.downloaderUpdateSegment(CommonUtil.getApplicationContext(), request.segment);
			// Update at most per interval.
			if ( request.worker.isTimeToRetry() ) {
				// send an update
				sendUpdate(request.segmentedFile,  false, false);
			}
			return true;
		}

		@Override
		public void run(){

			try {
				// Hook start.
				if (hook != null){
					hook.onStartRun(this,Thread.currentThread());
				}

				Logger.dev("DownloadMessage: " + Name());
				// while flushing only completion (20) and sanity (30) messages run
				if (state.flushing && (messageWhat!=30 && messageWhat!=20)) {
					Logger.dev("DownloadMessage: " + Name() + " not running because of flush :" + state.flushing + " and Message: " + messageTypeName(messageWhat));
					// Skipped during a flush.
					result = new Result<>((DependencyTask) TaskIdentifier(), -1);
				} else {

					Logger.dev("DownloadMessage: " + Name() + " Starting " + messageTypeName(messageWhat));

					// Dispatch.
					switch (messageWhat) {
						case 20:
							// Completion.
							result = new Result<>((DependencyTask) TaskIdentifier(),completeAsset());
							break;
						case 30:
							// Sanity.
							result = new Result<>((DependencyTask) TaskIdentifier(),runSanityCheck());
							break;
						case 7:
							// Running.
							result = new Result<>((DependencyTask) TaskIdentifier(),markRunning());
							break;
						case 8:
							// Segment.
							result = new Result<>((DependencyTask) TaskIdentifier(),updateSegment());
							break;
						case 9:
							// Progress.
							result = new Result<>((DependencyTask) TaskIdentifier(),updateProgress());
							break;
						case 10:
							// Full progress.
							result = new Result<>((DependencyTask) TaskIdentifier(),sendProgress(false));
							break;
						default:
							result = new Result<>((DependencyTask) TaskIdentifier(),-1);
							Logger.e("UNHANDLED DOWNLOAD MESSAGE " + request);
							break;
					}

					Logger.dev("DownloadMessage: " + Name() + " completed " + messageTypeName(messageWhat));
				}

			}catch (Throwable t){
				if (hook != null){
					// The hook may absorb the error.
					if (hook.onEndRun(this, t)){
						t = null;
					}
					hook = null;
				}
				// Default result.
				if (result ==null){
					result = new Result<>((DependencyTask) TaskIdentifier(),-1);
				}
				if (t != null){
					result.error=t;
				}
				// Returns early.
				return;
			}

			if (hook != null){
				hook.onEndRun(this,null);
				hook = null;
			}

			// Default result.
			if (result ==null){
				result = new Result<>((DependencyTask) TaskIdentifier(),-1);
			}

		}

		@Override
		public DownloadProgressRunnable Runnable() {
			// Itself.
			return this;
		}

		@Override
		public boolean requiresHook() {
			// Needs a hook.
			return true;
		}


		@Override
		public void setRunnableHook(RunnableHook runnableHook) {
			hook = runnableHook;
		}


		public static class Result<T> {
			/**
			 * Identifier.
			 */
			DependencyTask identifier;
			Throwable error;
			Object value;

			Result(DependencyTask identifier, Object value){
				this.identifier = identifier;
				this.value = value;
			}

			public DependencyTask identifier() {
				return identifier;
			}
			@SuppressWarnings("unchecked")
			public T result() {
				return (T)value;
			}

			public Throwable throwable() {
				return error;
			}
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder("{ ");
			sb.append("super={ ").append(super.toString()).append(" }");
			sb.append(",\r\nDownloadProgressRunnable={");
			sb.append(", name='").append(name).append('\'');
			sb.append(", assetDescriptor=").append(assetDescriptor);
			sb.append('}');
			sb.append('}');
			return sb.toString();
		}

		private boolean sendProgress(boolean update) {
			// Segment written.
			request.segmentedFile.downloaderUpdateSegment(CommonUtil.getApplicationContext(), request.segment);
			if (!update) {
				// Defers time updates.
				request.worker.lastAttemptTime = System.currentTimeMillis();
			}
			request.segmentedFile.downloaderUpdateSegment(CommonUtil.getApplicationContext(), request.segment);
			// Sends progress.
			sendUpdate(request.segmentedFile, update, true);
			return true;
		}

		private boolean completeAsset() {
			Logger.dev("c[ " + state.assetId + "] ++ doNewAssetComplete");
			// Under killLock.
			synchronized (request.worker.killLock) {
				// The finally block always runs, even if completion throws. It clears the owner's
				// current thread if it still holds this worker, finalizes the segment provider and asks the
				// worker for the next item. Without it the queue would stall.
				try {
					//if the asset has a supported content type, complete it
					int contentType = request.asset.getType();
					// Types 1, 4, 9 and 10 complete.
					if (contentType == 1 ||
							contentType == 4 ||
							contentType == 9
							|| contentType == 10) {

						Logger.dev("c[ " + state.assetId + "]  doNewAssetComplete handle completion");

						// Handles completion.
						request.worker.handleFileCompletion(request.state, request.asset);
					} else {
						Logger.e("c[ " + state.assetId + "] doAssetComplete invalid contentType[" + request.asset.getType() + "] completion reason -> " + request.state);
					}

					Logger.dev("c[ " + state.assetId + "]  doNewAssetComplete handle kill");
					// handle kill code
					request.worker.handleKillCodes(request.state, request.worker.owner);
				} catch (Exception e) {
					Logger.e("c[ " + state.assetId + "] Uncaught exception in Download Completion: ", e);
				} finally {
					//If we had acquired the current thread we release it now
					request.owner.currentThread.compareAndSet(request.worker, null);

					// Finalizes the provider.
					if (request.segmentedFile != null) {
						request.segmentedFile.finalizeDownloadSegmentProvider();
					}
					Logger.dev("c[ " + state.assetId + "] " +" doNewAssetComplete requesting next");
					// request the next item
					request.worker.finish();
				}
			}
			Logger.dev("c[ " + state.assetId + "] -- doNewAssetComplete");
			return true;
		}

		private void sendUpdate(IEngVSegmentedFile asset, boolean silentUpdate, boolean success) {
			Bundle b = new Bundle();
			b.putParcelable("virtuoso_file", asset);
			b.putBoolean("download_success", success);
			// Forwards progress.
			state.observer.segmentedAssetProgressUpdate(request.owner, b, silentUpdate);
		}
	}

	/**
	 * Names of the download permission codes
	 */
	public static final class DownloadPermission {

        static String permissionName( int error ) {
            String ret;
            // Names permission codes.
            switch ( error ) {
                case 0:
                    ret = "DOWNLOAD_ALLOWED";
                    break;
                case 1:
                    ret = "DOWNLOAD_BLOCKED_CELL";
                    break;
                case 2:
                    ret = "DOWNLOAD_BLOCKED_BATTERY";
                    break;
                case 3:
                    ret = "DOWNLOAD_BLOCKED_HEADROOM";
                    break;
                case 4:
                    ret = "DOWNLOAD_BLOCKED_STORAGE";
                    break;
                case 5:
                    ret = "DOWNLOAD_BLOCKED_PAUSED";
                    break;
                case 6:
                    ret = "DOWNLOAD_BLOCKED_AUTHENTICATION";
                    break;
                case 7:
                    ret = "DOWNLOAD_BLOCKED_WIFI";
                    break;
				case 8:
					ret = "DOWNLOAD_BLOCKED_MAX_ASSETS_REACHED" ;
					break;
				case 9:
					ret = "DOWNLOAD_BLOCKED_ASSET_EXPIRED" ;
					break;
				default:
                    ret = "INVALID_BLOCK";
                    break;
            }
            return ret;
        }
    }

}
