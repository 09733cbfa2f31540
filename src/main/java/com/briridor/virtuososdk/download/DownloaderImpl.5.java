package com.briridor.virtuososdk.download;

import android.content.ContentValues;
import android.content.Context;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import com.briridor.common.comms.internal.ServerResponse;
import com.briridor.common.data.events.errorcategories.DownloaderErrorCategory;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.monitor.ExternalStorageInfo;
import com.briridor.common.net.security.VSInternalExtension;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.backplane.DownloadServerComms;
import com.briridor.virtuososdk.backplane.ScheduledRequestWorker;
import com.briridor.virtuososdk.backplane.data.AssetPermissionResponse;
import com.briridor.virtuososdk.client.IAssetPermission;
import com.briridor.virtuososdk.client.IPrepareURLObserver;
import com.briridor.virtuososdk.database.impl.provider.OutstandingDownloadEnds;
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
import com.briridor.virtuososdk.monitor.MemoryMonitor;
import com.briridor.virtuososdk.utility.CommonUtil;
import java.io.IOException;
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
import java.util.concurrent.locks.ReentrantLock;
import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * DownloaderImpl is the core of the SDK download engine.
 * <p>
 * Its responsibilities include:
 * <ul>
 *     <li>Running download threads for queued assets</li>
 *     <li>Applying download throttling</li>
 *     <li>Checking download permissions for assets that require them</li>
 *     <li>Notifying observers of engine status changes during the download process</li>
 *     <li>Deciding the disposition of an asset when its download finishes</li>
 * </ul>
 */
public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler {
    /**
     * Limit on failed attempts per download. It is public, static and mutable, so a change affects
     * every download thread; it is compared as an unboxed int.
     */
    public static Integer MAX_DOWNLOAD_ERRORS = 3;
    VirtuosoEngineStatus engineStatus = null;

    ExecutorService downloadExecutor;
    ExecutorService executor;
    ExecutorHook hook;
    CnCThreadPoolExecutor threadPool;

    private Bundle bundle = new Bundle();
    private final AtomicReference currentThread = new AtomicReference<>(null);
    private final AtomicReference pendingError = new AtomicReference<>(null);
    private boolean paused = false;

    OrderedBlockingDeque queue;
    CnCReentrantLock queueLock;
    CnCReentrantLock.AwaitableCondition awaitCondition;
    private CnCReentrantLock lock;
    private Condition condition;
    long bytesDownloaded = 0;
    int activeCount = 0;
    private VSInternalExtension securityExtension = null;
    private Bundle bundleState = null;
    private final List messageQueue = new ArrayList<>();
    private final Object lock2 = new Object();
    List deferredTasks = new ArrayList<>();

    DownloadStop stop = new DownloadStop();
    ByteCounter counters = new ByteCounter();

    private IInternalServerSettings serverSettings;
    private IInternalSettings settings;
    private IRegistryInstance registry;
    private IBatteryMonitor batteryMonitor;
    private IEventRepository eventRepository;
    private IDownloadProvider downloadProvider;
    private Handler handler;

    private DownloadState downloadState;

    /**
     * Measures throughput in megabits per second over the active time.
     */
    static class ThroughputMeter implements IThroughput {
        private double totalBytes = 0;
        private long activeMillis = 0;
        /**
         * Long.MAX_VALUE means the meter never resets itself.
         */
        private long maxActiveMillis = Long.MAX_VALUE;
        private long lastTime = 0;

        ThroughputMeter() {
        }

        ThroughputMeter(long max) {
            maxActiveMillis = max;
        }

        @Override
        public double mbs() {
            // Whole seconds only: under 1000 ms of active time the rate is 0. Dividing bytes by
            // 131072 (1024 * 1024 / 8) gives megabits, e.g. 1,310,720 bytes over 10,000 ms is 10
            // Mb / 10 s = 1.0.
            long secs = activeMillis / 1000;
            if (activeMillis > 0 && secs > 0) {
                // bytes to megabits
                return (totalBytes / 131072.0) / secs;
            } else return 0;
        }

        /**
         * Adds the time since the previous call, or since markStart, to the active time. Once the
         * active time has reached maxActiveMillis, the next call clears both totals and drops its
         * own bytes, so a bounded meter measures a window of roughly that length.
         */
        public synchronized void addBytes(long bytes) {
            long currentTime = new Date().getTime();
            if(activeMillis >= maxActiveMillis){
                activeMillis = 0;
                totalBytes = 0;
            }else {
                activeMillis = activeMillis + (currentTime - lastTime);
                totalBytes += bytes;
            }
            lastTime = currentTime;
        }

        /**
         * Sets the base time for the next addBytes interval; without it the first interval is
         * measured from lastTime 0.
         */
        public void markStart() {
            lastTime = new Date().getTime();

        }

        /**
         * Leaves lastTime as is, so the next addBytes still counts the time since the previous
         * call.
         */
        public void reset() {
            activeMillis = 0;
            totalBytes = 0;
        }
    }

    /**
     * count holds failed attempts for the current download; downloadItemWithRetries zeroes
     * totalBytes before each attempt.
     */
    private static class ByteCounter {
        long totalBytes = 0;
        boolean active = false;
        int count = 0;

        public synchronized void addBytes(long bytes) {
            totalBytes += bytes;
        }
    }

    /**
     * Track a download stop item
     */
    public static class DownloadStop {
        /**
         * stopped is volatile, yet every accessor is synchronized; reset clears stopped, stopCode
         * and errorCount together.
         */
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

        public synchronized void stop(boolean stop) {
            this.stopped = stop;
        }

    }

    /**
     * small holder class for download controller and owner
     */
    private static class DownloadHolder {
        public SegmentUpdateListener thread;
        public DownloaderImpl owner;
    }


    /**
     * Delay task predicate for waiting on dependencies
     */
    static class DependencyPredicate implements CnCReentrantLock.Predicate {

        private List dependencies;

        public DependencyPredicate(List dependencies) {
            this.dependencies = dependencies;

        }

        @Override
        public boolean complete(Object o) {
            return complete((DependencyTask) o);
        }

        /**
         * An item without dependencies is always complete. Otherwise it stays blocked while it
         * blocks on any listed dependency.
         */
        public boolean complete(DependencyTask item) {

            if (item.hasDependencies()) {
                for (DependencyTask dependency : (List<DependencyTask>) dependencies) {
                    if (item.blocks(dependency)) {
                        Logger.dev("Dependancy : " + dependency + " not yet complete for " +  item );
                        return false;
                    }
                }
                Logger.dev("Dependancies for " + item + "completed ");
            }
            return true;
        }
    }

    /**
     * Resubmits the download runnable of a dependant task to the executor.
     */
    static class DependantTaskRunner implements Runnable {

        private final Runnable task;
        private final ThreadPoolExecutor executor;
        private final CnCReentrantLock lock;

        DependantTaskRunner(Runnable task, ThreadPoolExecutor executor, CnCReentrantLock lock) {
            this.task = task;
            this.executor = executor;
            this.lock = lock;
        }

        @Override
        public void run() {
            // Only dependant tasks are resubmitted; any other Runnable is ignored. The wrapped
            // runnable must be a DownloadProgressRunnable or the cast throws. It is flagged as
            // resubmitted and submitted while holding lock.
            if (task instanceof CnCDependancyExecutor.DependantTask) {
                try {
                    lock.lock();
                    DownloadProgressRunnable runnable = ((DownloadProgressRunnable) ((CnCDependancyExecutor.DependantTask) task).Runnable());
                    runnable.setResubmitted(true);
                    executor.submit(runnable);
                } finally {
                    lock.unlock();
                }
            }
        }
    }

    /**
     * State information about the active download
     */
    protected final static class DownloadState {
        DownloadProgress throttle;
        IInternalAssetManager assetManager;
        IDownloaderObserver observer;
        IPrepareURLObserver prepareObserver;
        String assetId;
        Context context;
        long startTime;
        boolean flushing = false;
        double averageSpeed = 0;
        double cellSpeed = 0;
        double downloadedBytes = 0;
        double averageRate = 0;
        double estimatedTime = 0;
        double consumedRate = 0;
        long lastCheck = 0;
        int errorCode = 0;
        int attempts = 0;

        AtomicBoolean cancelFlag = new AtomicBoolean(false);
        final ReentrantLock stateLock = new ReentrantLock();
        final Condition stateCondition = stateLock.newCondition();
        ThroughputMeter downloadSpeed = new ThroughputMeter();
        ThroughputMeter longMeter = new ThroughputMeter();
        /**
         * stallMeter restarts every 15 s of active time; the other two meters keep adding until
         * reset.
         */
        ThroughputMeter stallMeter = new ThroughputMeter(15000L);
    }


    /**
     * Notifies the observer only when the status changes, unless force is set. engineStatus and
     * downloadState must be assigned before the first call; both are dereferenced even for
     * logging.
     */
    private void setEngineStatus(int status, Bundle extras, boolean force) {
        if (Logger.shouldLog(3)) {
            Logger.d("c[ " + downloadState.assetId + "] Engine changing status: from " + engineStatus.status() + " to " + status);
        }
        if (status != engineStatus.status() || force) {
            logStateChange(status);

            if (extras == null) {
                extras = new Bundle();
            }

            // A move from status 1 to 5 marks the extras so no stop notification is issued. The
            // extras Bundle may be the caller's and is changed in place.
            if (engineStatus.status() == 1 && status == 5) {
                extras.putBoolean("DO_NOT_ISSUE_STOP_NOTIFICATON", true);
            }
            engineStatus.setStatus(status);
            engineStatus.setExtras(extras);

            // The observer gets its own status object, but it shares the extras Bundle with
            // engineStatus.
            VirtuosoEngineStatus engStatus = new VirtuosoEngineStatus();
            engStatus.setExtras(extras);
            engStatus.setStatus(status);

            final Bundle b = new Bundle();
            b.putInt("download_update_type", 0);
            b.putParcelable("download_update_data", engStatus);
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
        // Message what 3, delivered after 10 s, carries both the owner and the thread in a
        // DownloadHolder.
        handler.sendMessageDelayed(msg, 10000);
    }

    /**
     * No clamp: the result is negative when the subtracted values exceed cellSpeed.
     */
    private synchronized double getAvailableBandwidth() {
        double result = downloadState.cellSpeed;
        result -= downloadState.estimatedTime;
        result -= downloadState.consumedRate;
        return result;
    }

    @Override
    public void onPowerDisconnected() {

    }


    /**
     * The SegmentUpdateListener does the work of managing a download for a single file.
     */
    static class SegmentUpdateListener extends Thread {
        private AtomicInteger counter = new AtomicInteger();
        private AtomicBoolean stopRequested = new AtomicBoolean(false);
        private boolean active2 = false;  // true if terminal stage has started
        private boolean active;
        private IEngVAsset asset;
        private Integer abortStatus = null;
        private List events = new ArrayList();
        private long lastAttemptTime = 0;
        private Bundle bundle;
        private IInternalSettings settings;
        private DownloaderImpl owner;
        private final DownloadState state;
        private final IDownloaderControl control;
        private final IDownloaderObserver observer;
        private final ByteCounter byteCounter;
        private final DownloadStop stop;
        private AtomicInteger activeCount = new AtomicInteger();
        private final Object killLock = new Object();
        private final IInternalServerSettings serverSettings;
        private DownloaderErrorCategory errorCategory = null;
        private AtomicBoolean errorReported = new AtomicBoolean(false);
        private boolean downloading = false;
        private SSLSocketFactory socketFactory = null;
        private IRegistryInstance registry;
        private IEventRepository eventRepository;
        private MemoryMonitor memoryMonitor;
        private AtomicBoolean abortFlag;
        private VSInternalExtension extension;
        private boolean backplaneInit;
        volatile boolean cancelled = false;
        private boolean messageRequested = false;
        private CountDownLatch latch;
        private String label;

        SegmentUpdateListener(IEngVAsset file, DownloaderImpl impl, DownloadState state) {
            super("VirtuosoDownloadThread-" + file.getId());
            // Starts the owner's executors before any download state is set up.
            impl.startExecutors();
            active = true;
            // Two counts: one from the end of run() and one from finish(). Waiters on
            // getCompletionLatch() are released only after both.
            latch = new CountDownLatch(2);
            this.owner = impl;
            this.state = state;
            control = impl;
            observer = state.observer;
            byteCounter = owner.counters;
            stop = owner.stop;
            bundle = owner.bundleState;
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
            // The security extension is created once and shared through the owner. If creation
            // fails, the owner field stays null so the next listener tries again, and this
            // listener's extension stays null.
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
         * Drops references held by this listener. run() must not be called afterwards, since it
         * dereferences asset and settings.
         */
        public void release() {
            owner = null;
            asset = null;
            memoryMonitor = null;
            settings = null;
        }

        /**
         * Returns true at most once per minimumUpdateInterval and starts a new interval when it
         * does. setRunningStatus and setStartedStatus also restart the interval.
         */
        private synchronized boolean isTimeToRetry() {
            long time = System.currentTimeMillis();
            if (time - lastAttemptTime >= state.throttle.minimumUpdateInterval) {
                lastAttemptTime = System.currentTimeMillis();
                return true;
            } else {
                return false;
            }
        }

        /**
         * Sets process-wide system properties, so the values apply to every HTTP connection in the
         * process, not only this download. A non-numeric existing http.maxConnections makes
         * Integer.valueOf throw.
         */
        void setMaxConnections(int want) {
            int current = 0;
            final String MAX_CONNECTIONS = "http.maxConnections";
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
            // keepAlive is forced to true only when unset or false; any other value is left.
            if (TextUtils.isEmpty(value) || "false".equalsIgnoreCase(value)) {
                System.setProperty("http.keepAlive", "true");
                if (Logger.shouldLog(3)) {
                    Logger.d("property http.keepAlive is  now set as: " + System.getProperty("http.keepAlive"));
                }
            }
        }

        public boolean isBlocked() {
            return state.flushing;
        }


        public CountDownLatch getCompletionLatch() {
            return latch;
        }

        public void cancel() {
            cancelled = true;
        }

        /**
         * Cached after the first call. When the extension is null or fails, the platform default
         * SSL factory is used instead.
         */
        private SSLSocketFactory getSocketFactory() {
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

        /**
         * An interrupt ends the pause early and is swallowed; the exception clears the thread's
         * interrupt status.
         */
        private void pauseBeforeRetry() {
            try {
                long pauseStart = System.currentTimeMillis();
                if (Logger.shouldLog(4)) {
                    Logger.i("pauseDownload: Delaying before next download attempt: " + pauseStart);
                }
                Thread.sleep(2500L);
                if (Logger.shouldLog(4)) {
                    Logger.i("pauseDownload: Resuming download: " + System.currentTimeMillis());
                }
            } catch (InterruptedException e) {
            }
        }


        private void recordDownloadStart() {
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
            backplaneInit = false;

            // Another attempt runs only when the previous one failed after reading some bytes. A
            // failure with zero bytes read ends the loop and returns status 7, or 8 for a blocked
            // file access. byteCounter.count is not reset here, so failures add up across the
            // loop; run() zeroes it before calling.
            do {
                if (retry) {
                    Logger.w("Network failure -- trying again for item: " + asset.getAssetURL()
                            + " bytes read on the previous attempt: " + byteCounter.totalBytes);
                }

                // The 2.5 s pause happens only before the attempt that follows the second failure,
                // since count equals exactly 2 only then.
                if (byteCounter.count == 2) {
                    pauseBeforeRetry();
                }

                // totalBytes is zeroed per attempt, so the loop condition sees only the bytes read
                // by the latest attempt.
                byteCounter.totalBytes = 0;
                status = 7;

                try {
                    status = downloadItem();
                    retry = false;

                } catch (IOException e) {
                    Logger.w("tryDownloadItem(): IOException: " + e.getMessage());
                    e.printStackTrace();

                    root = CommonUtil.Directory.getRoot(state.context, settings.getDestinationPath(), settings.destinationPathIsAbsolute());

                    String message = e.getMessage();
                    // A message naming ENOENT or the storage root counts as a file-access block
                    // (status 8) and still counts as a retryable failure.
                    if (message != null && (message.contains("ENOENT") || message.contains(root))) {
                        Logger.w("Blocked on file access: ", e);
                        status = 8;
                    } else {
                        try {
                            ExternalStorageInfo info = ExternalStorageInfo.INSTANCE;
                            info.update();

                            // Less than 8 KiB free (8 * 1024 = 8192 bytes) ends the download at
                            // once with status 5, without counting an error. The same happens when
                            // the storage check itself throws.
                            if (info.getBytesFree() < 8 * 1024) {
                                Logger.w("tryDownloadItem(): IOException: NO SPACE CHECK");
                                return 5;
                            }
                        } catch (Throwable innerError) {
                            Logger.e("tryDownloadFile():  IOException: got exception ", innerError);
                            return 5;
                        }
                    }
                    byteCounter.count++;
                    retry = true;

                } catch (Throwable t) {
                    Logger.w("tryDownloadItem(): Network problem -- unknown error: " + t.getMessage());
                    byteCounter.count++;
                    retry = true;
                }

                // With MAX_DOWNLOAD_ERRORS at 3, the third failed attempt returns 12 regardless of
                // bytes read.
                if (byteCounter.count >= MAX_DOWNLOAD_ERRORS) {
                    Logger.e("c[ " + state.assetId + "] No internet connection: connection not usable");
                    return 12;
                }

            } while (retry && byteCounter.totalBytes > 0);

            return status;
        }

        private void setRunningStatus() {
            lastAttemptTime = System.currentTimeMillis();
            notifyDownloadUpdate(2, (Parcelable) asset);
        }


        /**
         * Marks the asset started (status 1) and sends update type 37; like setRunningStatus it
         * restarts the retry interval.
         */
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

                memoryMonitor.updateTotals(state.context);
                if (Logger.shouldLog(4)) {
                    Logger.i("Start run download Memory on " + asset.getUuid() + "  " + memoryMonitor.toString());
                }

                setMaxConnections(DownloadSpec.Instance().getMaxDownloadThreads(settings));

                // An asset already in status 11 skips permission checks and downloading and is
                // completed with 13.
                if (asset.getDownloadStatus() == 11) {
                    owner.addAssetCompleteMessage(asset, 13, this);
                } else {

                    if (control.getStatus().status() != 0) {
                        control.setStatus(0, null);
                    }

                    IAssetPermission rsp = null;

                    boolean permitted;
                    final int originalCode = asset.getDownloadPermissionCode();
                    int code = originalCode;


                    // When downloads are not allowed, an asset that already held a permission code
                    // above -1 gets an outstanding download end recorded and a request run. The
                    // asset is then refused with -301.
                    if (!owner.downloadsOkay()) {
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

                        // The server is asked only when the stored code is -1 or lower and a
                        // previous response exists. Pending download end and removal requests are
                        // run first. The sync lock is released in finally even if the server call
                        // throws, and such an exception reaches the outer catch.
                        if ((code <= -1) && (asset.getLastPermissionResponse() != null)) {
                            // Get permission from server.
                            try {

                                ScheduledRequestWorker.runNowDownloadEndPermissionRequest(state.context);
                                ScheduledRequestWorker.runNowDownloadRemovedRequest(state.context);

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
                                // Without a stored response, codes -1 and 0 count as permitted;
                                // any other code refuses the download.
                                if ((code == -1) || (code == 0)) {
                                    permitted = true;
                                } else {
                                    permitted = false;
                                }
                            }
                        }
                    } else {
                        permitted = true;
                    }

                    asset.setDownloadPermissionCode(code);
                    final int prevStatus = asset.getDownloadStatus();
                    if (rsp != null)
                        asset.setPermissionResponse(rsp);

                    notifyDownloadUpdate(1, (Parcelable) asset);

                    if (!permitted) {
                        int errorCode;

                        // Maps the permission code to the completion error. -301 restores the
                        // permission code (-1 when no server response was fetched, else the
                        // original) and -63 resets it to -1, undoing the value set above.
                        switch (code) {
                            case -301:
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
                                // Unlisted positive codes map to 23, unlisted zero or negative
                                // codes to 22.
                                if (code > 0) {
                                    errorCode = 23;
                                } else {
                                    errorCode = 22;
                                }
                        }

                        owner.addAssetCompleteMessage(asset, errorCode, this);
                    } else {

                        // Clears the error count so downloadItemWithRetries starts with a full set
                        // of attempts.
                        byteCounter.count = 0;
                        cancelled = false;
                        //  Get the download throttle values from settings
                        state.throttle.setThrottleFactor(owner.getThrottleDownload(CommonUtil.getApplicationContext(), state.assetId));

                        // Tag this thread's network traffic.
                        TrafficStats.setThreadStatsTag(-301989888);

                        int result = downloadItemWithRetries();

                        reportCellQuota(0, true);

                        // A kill request replaces the download result with the kill code stored by
                        // killDownload.
                        if (stopRequested.get()) {
                            result = abortStatus;

                        }

                        // 518 becomes 7 when no stop is set and the downloader state is 7 or 1. 7
                        // becomes 518 when no stop is set, the downloader state is 0, the asset
                        // was in status 4 before this run, and fewer than MAX_DOWNLOAD_ERRORS
                        // failures occurred.
                        if (result == 7 || result == 518) {
                            int downloaderCode = owner.getDownloaderState();
                            if (result == 518 && !stop.isSet()
                                    && (downloaderCode == 7 || downloaderCode == 1)) {
                                result = 7;
                            }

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
                        // The shared stop flag is cleared before the result goes to the owner.
                        stop.reset();
                        owner.addAssetSanityCheck(asset, result, this);
                    }
                }

            } catch (Exception e) {
                // The failure report with reason 14 is sent only when active is false; the
                // exception is always logged.
                if (!active) {
                    Bundle b = new Bundle();
                    b.putInt("failure_reason", 14);
                    b.putParcelable("virtuoso_file", asset);
                    control.reportErrorStatus(b);
                }
                Logger.e("c[ " + state.assetId + "] Uncaught exception in Download Thread: ", e);

            }
            // Counted down after a normal return or a caught Exception; an Error escaping the try
            // skips it.
            latch.countDown();
            if(Logger.shouldLog(3)) {
                Logger.d("VirtuosoDownloadThread run finished");
            }
        }

        /**
         * Without a pending message request, the owner is asked for the next message and the
         * reference to it dropped. Always takes the second latch count.
         */
        public void finish() {
            if(!messageRequested){
                control.requestNextMessage();
                owner = null;
            }
            latch.countDown();
        }

        /**
         * Stops this download with the given kill code.
         */
        void killDownload(final int errorCode, DownloaderImpl dl) {
            synchronized (killLock) {

                if(Logger.shouldLog(4)) {
                    Logger.i("c[ " + state.assetId + "] kill Download:  uuid -> " + asset.getUuid() + " Reason -> " + errorCode);
                }
                // Only these codes are accepted; any other code throws IllegalArgumentException.
                // Codes 515, 16 and 17 first refresh the asset's content state from the download
                // queue.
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

                boolean errorReported = stopRequested.get();

                // Once the terminal stage has started, the kill is handled at once and its code
                // replaces abortStatus. Before that, only the first kill can set abortStatus, and
                // only when its code is non-zero; run() reads it after the download.
                if (active2) {
                    if (Logger.shouldLog(4)) {
                        Logger.i("c[ " + state.assetId + "] kill file completion already run received code " + errorCode);
                    }
                    events.add(errorCode);
                    handleKillCodes(0, dl);
                    abortStatus = errorCode;
                } else {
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
            asset.setDownloadStatus(state);
            setRunningStatus();
        }

        public void setExtras(Bundle bundle2) {
            this.bundle = bundle2;
        }

        public void setMessageRequested(boolean messageRequested) {
            this.messageRequested = messageRequested;
        }
    }
}
