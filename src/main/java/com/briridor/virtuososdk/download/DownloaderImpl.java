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

public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler {
    ExecutorService executorService;
    CnCThreadPoolExecutor threadPoolExecutor;
    ExecutorService secondaryExecutorService;
    ExecutorHook hook;
    VirtuosoEngineStatus engineStatus = null;
    private Bundle bundle = new Bundle();
    /**
     * Holds the SegmentUpdateListener of the active download, or null when there is none.
     */
    private final AtomicReference currentThread = new AtomicReference((Object) null);
    private final AtomicReference pendingError = new AtomicReference((Object) null);
    private boolean paused = false;
    int activeCount = 0;
    long bytesDownloaded = 0L;
    private VSInternalExtension securityExtension = null;
    private final List messageQueue = new ArrayList();
    private final Object lock2 = new Object();
    List dependencies = new ArrayList();
    List deferredTasks = new ArrayList();
    private Bundle bundleState = null;
    private static class DownloadHolder {
        public SegmentUpdateListener thread;
        public DownloaderImpl owner;
    }
    private HandlerThread handlerThread;
    private Handler handler;
    private DownloadState downloadState;
    private IDownloadProvider downloadProvider;
    private IRegistryInstance registry;
    private IInternalSettings settings;
    private IInternalServerSettings serverSettings;
    private IEventRepository eventRepository;
    private IConnectivityMonitor.INetworkInfo networkInfo;
    private IBatteryMonitor batteryMonitor;
    OrderedBlockingDeque queue;
    CnCReentrantLock queueLock;
    CnCReentrantLock.AwaitableCondition awaitCondition;
    private CnCReentrantLock lock;
    private Condition condition;
    protected static final class DownloadState {
    	int attempts = 0;
        double averageSpeed = 0.0;
        double cellSpeed = 0.0;
        long startTime;
        double downloadedBytes = 0.0;
        String assetId;
        double averageRate = 0.0;
        double estimatedTime = 0.0;
        double consumedRate = 0.0;
        int errorCode = 0;
        long lastCheck = 0;
        DownloadProgress throttle;
        ThroughputMeter downloadSpeed;
        ThroughputMeter longMeter;
        ThroughputMeter stallMeter;
        AtomicBoolean cancelFlag = new AtomicBoolean(false);
        final ReentrantLock stateLock = new ReentrantLock();
        final Condition stateCondition = stateLock.newCondition();
        IDownloaderObserver observer;
        IPrepareURLObserver prepareObserver;
        IInternalAssetManager assetManager;
        Context context;
        boolean flushing = false;

        /**
         * Construct an empty DownloadState with fresh throughput meters.
         */
        DownloadState() {
            downloadSpeed = new ThroughputMeter();
            longMeter = new ThroughputMeter();
            // The stall meter restarts its counts after every 15,000 ms of accumulated samples.
            stallMeter = new ThroughputMeter(15000L);
        }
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
            // With Long.MAX_VALUE as the limit, the window never fills and the counts accumulate
            // until clear is called.
            maxElapsedMillis = Long.MAX_VALUE;
        }

        public synchronized void addSample(long bytes) {
            long time = new Date().getTime();
            long elapsed = elapsedMillis;
            // Once the window is full, the next sample only resets the counts and its own bytes
            // are dropped. The one after that is measured from this sample's time.
            if (elapsed >= maxElapsedMillis) {
                totalBytes = 0.0;
                elapsedMillis = 0L;
            } else {
                // The interval is measured from lastTime, which starts at 0. restartTimer is
                // expected to run before the first sample so the first interval starts then.
                elapsedMillis = elapsed + (time - lastTime);
                totalBytes += (double) bytes;
            }
            lastTime = time;
        }

        public void restartTimer() {
            lastTime = new Date().getTime();
        }

        /**
         * @return the measured rate in megabits per second, or 0 if no time has elapsed.
         */
        @Override
        public double mbs() {
            long elapsed = elapsedMillis;
            long seconds = elapsed / 1000L;
            if (elapsed > 0L) {
                // 131072 bytes is one megabit (2^20 bits / 8). For example, 1,310,720 bytes over
                // 10,000 ms gives 10 megabits / 10 s = 1.0.
                return totalBytes / 131072.0 / seconds;
            }
            return 0.0;
        }

        ThroughputMeter(long maxElapsedMillis) {
            this.maxElapsedMillis = maxElapsedMillis;
        }

        /**
         * lastTime is kept, so the next sample still measures from the previous sample's time.
         */
        public void clear() {
            elapsedMillis = 0L;
            totalBytes = 0.0;
        }
    }

    public static Integer MAX_DOWNLOAD_ERRORS = 3;

    /**
     * Tracks whether the active download has been asked to stop. Access is synchronized
     * since several threads check and set it.
     */
    public static class DownloadStop {
        private volatile boolean stopped = false;
        int stopCode = 0;
        int errorCount = 0;
        /**
         * Clears the stop flag, code and error count together under the same monitor as isSet and
         * stop.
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
    }

    DownloadStop stop = new DownloadStop();

    /**
     * Accumulates byte counts during downloads. Additions are synchronized since several
     * threads may report bytes at once.
     */
    private static class ByteCounter {
        boolean active = false;
        long totalBytes = 0;
        int count = 0;

        synchronized public void addBytes(long bytes) {
            totalBytes += bytes;
        }
    }

    ByteCounter counters = new ByteCounter();

    private long idleSince = 0;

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
        // A failed thread start is only logged, and construction carries on.
        try {
            handlerThread.start();
        } catch (IllegalStateException ise) {
            Logger.critical("Failed to start message handler thread on downloader. Nothing will download");
        }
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
        networkInfo = CommonUtil.getDIAssetHelper().getConnectivityMonitor()
                .getUpdatedNetworkInfo(downloadState.context);
        this.batteryMonitor = batteryMonitor;

        queue = new OrderedBlockingDeque();
        queueLock = new CnCReentrantLock();
        // The predicate holds this same dependencies list, so later changes to the list are seen
        // when the condition is evaluated.
        awaitCondition = queueLock.newCondition(new DependencyPredicate(dependencies));
        lock = new CnCReentrantLock();
        condition = lock.newCondition();
        downloadState.prepareObserver = null;
        IBackgroundProcessingManager backgroundProcessingManager = CommonUtil.getBackgroundProcessingManager(ctx);
        if (backgroundProcessingManager != null) {
            downloadState.prepareObserver = backgroundProcessingManager.getSegmentPrepareObserver();
        }
        // Register a listener to initialize the security extension
        CommonFunctions.startupCommonComponents(ctx, () -> {
            try {
                String rootKeystoreDirPath = this.registry.get("root_keystore_dir_path");
                if (rootKeystoreDirPath != null) {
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
     * The next message is requested while lock2 is still held, after the message has been
     * appended.
     */
    private void enqueueMessage(Message message) {
        synchronized (lock2) {
            if (Logger.shouldLog(3))
                Logger.d("ADDING  MESSAGE " + message);
            messageQueue.add(message);
            requestNextMessage();
        }
    }

    /**
     * The message carries no object, and arg2 is 0.
     */
    private Message obtainMessage(int what, int arg1) {
        return obtainMessage(what, null, arg1, 0);
    }

    private boolean doSwitch(boolean force){

        if(Logger.shouldLog(3))
            Logger.d("doSwitch+ " + force);

        // Status values as used here: 0 downloading, 2 paused, 4 blocked, 5 errored, 6 no license.
        // Blocked, errored and no-license states all try to resume.
        if (engineStatus.status() == 0) {
            try {
                // Any exception in this block, including when there is no current listener, is
                // only logged. The method still returns true.
                String activeAssetId = ((SegmentUpdateListener)currentThread.get()).asset.getUuid();
                IIdentifier nextAsset = downloadState.assetManager.getDownloadQueue().getNextDownload();

                // The current download is killed with code 15 when the queue is empty, when its
                // next item is a different asset (uuid compared ignoring case), or when forced.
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
            if(Logger.shouldLog(3))
                Logger.d("Currently paused updating notification");
            // The paused status is re-sent only when an item bundle exists. The asset is attached
            // under "virtuoso_file" when the bundle has file data.
            Bundle bundle = downloadProvider.getItemBundle();
            if  (bundle != null) {
                Bundle pausedBundle = new Bundle();
                pausedBundle.putInt("failure_reason", 2);
                Parcelable p = bundle.getParcelable("download_file_data");
                if (p != null)
                    pausedBundle.putParcelable("virtuoso_file", (IEngVAsset)p);
                setEngineStatus(2, pausedBundle, true);
            }
            requestNextMessage();
        } else {
            if(Logger.shouldLog(4))
                Logger.i("requesting next");
            requestNextMessage();
        }

        if(Logger.shouldLog(3))
            Logger.d("doSwitch-");

        // Always true, so the switch message is removed whatever the outcome.
        return true ;
    }

    /**
     * Creates a download status event for the next queued asset if it has none yet.
     */
    private void recordDownloadStatus() {
        IEngVAsset asset = (IEngVAsset) downloadState.assetManager.getDownloadQueue().getNextDownload();
        if (asset != null) {
            // A status event is written only when the count for event type 102 is exactly 0. A
            // null count writes nothing.
            Integer count = eventRepository.getEventCountForAssetId(102, asset.getUuid());
            if (count != null && count == 0) {
                IEventRepository.EngineStatus status = IEventRepository.EngineStatus.fromEngineStatusInt(6);
                IAssetPermission perm = asset.getLastPermissionResponse();
                // Integer.MAX_VALUE is passed as the permission code when the asset has no
                // permission response.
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

    private boolean doDeletionComplete(int assetId) {
        if(Logger.shouldLog(3))
            Logger.d("com.briridor.virtuososdk.DefaultMessageHandler doDeletionComplete+ status: " + engineStatus.status() + " received deletion for id: " + assetId);

        // Statuses other than 0 to 6 fall to default and only return true.
        switch(engineStatus.status())
        {
            case 0:
            {
                if(Logger.shouldLog(3))
                    Logger.d("com.briridor.virtuososdk.DefaultMessageHandler currently downloading");

                int currentId = ((SegmentUpdateListener) currentThread.get()).asset.getId();

                if(assetId == currentId)
                {
                    Logger.w("com.briridor.virtuososdk.DefaultMessageHandler Downloader is still downloading asset " + currentId + " performing state check");
                    int state = downloadState.assetManager.getDownloadQueue().contentstate(currentId);

                    if(Logger.shouldLog(4))
                        Logger.i("com.briridor.virtuososdk.DefaultMessageHandler checking current download id: " + currentId + " state: " + state);

                    if(state != 0)
                    {
                        removeHandlerPermissionCheck();
                        // Kill code by content state: 3 gives 17, 2 gives 515, and any other
                        // non-zero state gives 16. State 0 sends no kill.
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
            case 4:
            {
                Bundle itemBundle = downloadProvider.getItemBundle();

                // In the blocked state, a resume is tried only while the item bundle still marks
                // max-erred items. Otherwise the engine goes to status 1 with an empty bundle.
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
                Bundle itemBundle = downloadProvider.getItemBundle();

                // In the errored state, if the bundle still marks max-erred items, nothing is done
                // here and no next message is requested.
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

    private void doNone() {
        if (Logger.shouldLog(3))
            Logger.d("doNone+ status:" + engineStatus.status());

        // End-removal and viewed requests are scheduled only when not flushing and the
        // authentication status is 1.
        if ((!downloadState.flushing) && serverSettings.getAuthenticationStatus() == 1) {
            ScheduledRequestWorker.scheduleEndRemovalAndViewedRequests(downloadState.context);
        }

        switch (engineStatus.status())
        {
            case 1:
                // A download is requested only in status 1. In statuses 0 to 6 otherwise, this is
                // only logged.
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
     * Each flag bit selects a setting to reload: 1 or 2 storage quota and start time, 0x8000 max
     * segment errors, 4 or 8 cell quota, 0x100 or 0x200 progress update limits, 0x1000 throttle
     * factor. 0x20 and 0x800000 only matter while downloading.
     */
    private boolean applyConfigFlags(int flags) {
        //
        // Update settings as a result of a change.
        //
        if ((flags & 2) > 0 || (flags & 1) > 0) {
            downloadState.averageSpeed = downloadProvider.getAllowedStorageQuota();
            downloadState.startTime = System.nanoTime();
        }
        if ((flags & 0x8000) > 0) {
            downloadState.attempts = downloadProvider.getMaxSegmentErrors();
        }
        if ((flags & 8) > 0 || (flags & 4) > 0) {
            if (Logger.shouldLog(3))
                Logger.d(String.format(Locale.US, "Setting quota changed. Updating allowed usage from %.0f",  downloadState.cellSpeed));
            downloadState.cellSpeed = downloadProvider.getAllowedCellQuota();
            if (Logger.shouldLog(3))
                Logger.d(String.format(Locale.US, "Setting quota changed. Updating allowed usage to %.0f",  downloadState.cellSpeed));
        }
        if ((flags & 0x200) > 0 || (flags & 0x100) > 0) {
            Bundle bundle = downloadProvider.getProgressUpdateConfiguration();
            // Progress limits and throttle factor are applied only once a throttle exists.
            // Otherwise these flags have no effect here.
            if  (downloadState.throttle != null)
                downloadState.throttle.setMinimumUpdate(bundle.getLong("virtuososdk.progressupdate.onMillisecond"),
                        bundle.getInt("virtuososdk.progressupdate.onPercent"));
        }

        if ((flags & 0x1000) > 0) {
            if (downloadState.throttle != null) {
                int throttleFactor = getThrottleDownload(downloadState.context, downloadState.assetId);
                downloadState.throttle.setThrottleFactor(throttleFactor);
            }
        }

        // When not downloading, every config change leads to a resume attempt, whatever flags were
        // set.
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
                    // The license is checked only when flag 0x800000 is set. The kill code is 15
                    // for an enablement recheck and 18 when the license check fails.
                    boolean licenseOk = ((flags & 0x800000) > 0) ?  serverSettings.hasValidDownloadSession() : true;
                    if(licenseOk == false && Logger.shouldLog(4))
                        Logger.i("Sending kill because of license failure or shutdown");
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

        // Runs after every config change, including when the kill path throws.
        requestNextMessage();

        return true;
    }

    /**
     * Handles the message at the head of the queue and removes it from the queue once the
     * handler reports it as done.
     */
    synchronized private void handleNextMessage() {

        Message msg = null;
        int what = 0;
        // Only the read of the head is done under lock2. Handling runs outside it, so
        // enqueueMessage can keep appending while a handler runs.
        synchronized(lock2) {
            if ( !messageQueue.isEmpty() ) {
                msg = (Message)messageQueue.get(0);
                what = msg.what;
            }
        }
        if(Logger.shouldLog(3))
            Logger.d("Handling  MESSAGE " + msg);

        boolean remove = true;

        // An empty queue gives what 0 with a null msg, so doNone also runs when nothing is queued.
        // It reports remove as false, so nothing is taken from an empty list and a queued message
        // 0 stays at the head.
        switch(what)
        {
            case 0: {
                doNone();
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
                if (sleepTime > 0) {
                    try {
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException ex) {
                        // Ignore if interrupted, that's ok.
                    }
                }
                remove = doRequest(true);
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
                remove = doRequest(false);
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
                remove = doStatusCheck();
                break;
            }
            case 11: {
                remove = doItemPause(msg.arg1);
                break;
            }
            default:
            {
                Logger.e("UNHANDLED MESSAGE " + msg);
                // Unknown messages are logged and left in the queue.
                remove = false;
                break;
            }
        }

        if (remove) {
            synchronized(lock2) {
                // enqueueMessage only appends, so index 0 is still the message that was just
                // handled, even if others arrived while it ran outside lock2.
                messageQueue.remove(0);
            }
        }
    }

    /**
     * @return true if a request message is waiting in the message queue.
     */
    private boolean hasPendingDelayedRequest() {
        boolean hasRequest = false;

        // Only message type 2 counts as a delayed request.
        for(Object o : messageQueue) {
            Message msg = (Message)o;

            if(msg.what == 2) {
                hasRequest = true;
                break;
            }
        }

        return hasRequest;
    }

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
            // Only dependant tasks are resubmitted. Their inner runnable must be a
            // DownloadProgressRunnable; it is marked requeued and submitted while the lock is
            // held.
            if (task instanceof CnCDependancyExecutor.DependantTask) {
                try {
                    lock.lock();
                    DownloadProgressRunnable runnable = ((DownloadProgressRunnable)((CnCDependancyExecutor.DependantTask)task).Runnable());
                    runnable.setRequeued(true);
                    executor.submit(runnable);
                } finally {
                    lock.unlock();
                }
            }
        }
    }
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
            // A task with no dependencies completes at once. Otherwise it waits while any entry in
            // the list blocks it.
            if (task.hasDependencies() == false) {
                return true;
            }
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

}
