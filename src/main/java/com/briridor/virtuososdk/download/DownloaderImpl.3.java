package com.briridor.virtuososdk.download;

import android.content.Context;
import android.database.Cursor;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.IAsset;
import com.briridor.virtuososdk.client.IIdentifier;
import com.briridor.virtuososdk.client.IPrepareURLObserver;
import com.briridor.virtuososdk.client.ISegmentedAsset;
import com.briridor.virtuososdk.internal.interfaces.IEngVFile;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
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
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler {

    ExecutorService executorService;
    CnCThreadPoolExecutor threadPoolExecutor;
    ExecutorService rejectionExecutor;
    ExecutorHook executorHook;
    VirtuosoEngineStatus engineStatus = null;
    private Bundle settingsBundle = new Bundle();
    private final AtomicReference activeDownload = new AtomicReference<>(null);
    private boolean paused = false;
    int counter = 0;
    long expiryTime = 0L;
    private final Object lock2 = new Object();
    private Bundle clientConfiguration = null;
    private long connectivityChangeTime = 0L;
    private Handler handler;
    private DownloadState downloadState;
    private IDownloadProvider downloadProvider;
    private IRegistryInstance registry;
    private IInternalSettings settings;
    private IInternalServerSettings serverSettings;
    private IEventRepository eventRepository;
    private IConnectivityMonitor.INetworkInfo networkInfo;
    private IBatteryMonitor batteryMonitor;
    OrderedBlockingDeque orderedQueue;
    CnCReentrantLock queueLock;
    private CnCReentrantLock stateLock;
    private Condition stateCondition;

    /**
     * Resubmits a task that was rejected by the thread pool executor, holding the queue lock
     * while it is handed back to the executor.
     */
    static class DependantTaskRunner implements Runnable {

        private final Runnable task;
        private final ThreadPoolExecutor executor;
        private final CnCReentrantLock lock;

        /**
         * @param newTask The rejected task
         * @param newExecutor The executor to use
         * @param newQueueLock The lock to use
         */
        DependantTaskRunner(Runnable newTask, ThreadPoolExecutor newExecutor, CnCReentrantLock newQueueLock)
        {
            task = newTask;
            executor = newExecutor;
            lock = newQueueLock;
        }

        /**
         * @see java.lang.Runnable#run()
         */
        @Override
        public void run() {
            // Only dependant tasks are resubmitted; any other rejected runnable is dropped. The
            // wrapped runnable must be a DownloadProgressRunnable, or the cast throws.
            if(task instanceof CnCDependancyExecutor.DependantTask) {
                try {
                    // The queue lock is held while resubmitting so the handoff does not interleave
                    // with other queue changes.
                    lock.lock();
                    DownloadProgressRunnable runnable = (DownloadProgressRunnable)((CnCDependancyExecutor.DependantTask) task).Runnable();
                    runnable.setResubmitted(true);
                    executor.submit(runnable);
                }
                finally {
                    lock.unlock();
                }
                return;
            }
        }
    }

    /**
     * An implementation of the Predicate.  Compares the currently active downloads with the list of dependencies
     * of the task blocked by the Executor
     */
    static class DependencyPredicate implements CnCReentrantLock.Predicate
    {
        private List dependencies;

        /**
         * Constructs a new {@code DependencyPredicate} with a set of outstanding dependancies
         * @param list The dependencies
         */
        public DependencyPredicate(List list)
        {
            dependencies = list;
        }

        /**
         *
         * @see com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock.Predicate#complete(java.lang.Object)
         */
        @Override
        public boolean complete(Object runnable)
        {
            return complete((DependencyTask)runnable);
        }

        /**
         * @param runnable The task blocked from execution
         * @return true if its dependencies are complete
         */
        @SuppressWarnings("unchecked")
        public boolean complete(DependencyTask runnable)
        {
            // A task with no dependencies is always complete. Otherwise the first listed
            // dependency it is still blocked by makes it incomplete.
            if(runnable.hasDependencies()) {
                for (DependencyTask d : (List<DependencyTask>) dependencies) {
                    if(runnable.blocks(d)) {
                        Logger.dev("Dependancy : " + d + " not yet complete for " + runnable);
                        return false;
                    }
                }
                Logger.dev("Dependancies for " + runnable + "completed ");
            }

            return true;
        }
    }

    private static class ListenerHolder
    {
        public DownloaderImpl downloader;
        public SegmentUpdateListener listener;
    }

    private static class ByteCounter
    {
		boolean active = false;
    	long totalBytes = 0L;
		int count = 0;
		/**
		 * Synchronized so byte totals added from several threads are not lost.
		 */
		public synchronized void addBytes(long newBytes)
		{
			totalBytes = totalBytes + newBytes;
		}

    }

    protected static final class DownloadState {
        Context context;
        String clientId;
        IInternalAssetManager assetManager;
        IPrepareURLObserver prepareUrlObserver;
        IDownloaderObserver observer;
        DownloadProgress downloadProgress;
        long lastStorageCheckTime;
        boolean finished = false;
        int retries = 0;
        double allowedStorage = 0.0;
        double allowedCell = 0.0;
        double currentStorage = 0.0;
        double reservedStorage = 0.0;
        double currentCellUsage = 0.0;
        double previousCellUsage = 0.0;
        int activeCount = 0;
        long lastUpdateTime = 0L;
        AtomicBoolean cancelled = new AtomicBoolean(false);
        final ReentrantLock lock = new ReentrantLock();
        final Condition condition = lock.newCondition();
        ThroughputMeter fileThroughput = new ThroughputMeter();
        ThroughputMeter overallThroughput = new ThroughputMeter();
        ThroughputMeter windowedThroughput = new ThroughputMeter(15000L);
    }

    @Override
    public void delayedInternalResume() {
        // lock2 together with the pending check keeps at most one delayed resume message (what 2)
        // queued.
        synchronized (lock2) {
            if (!hasPendingDelayedRequest()) {
                if (Logger.shouldLog(3)) {
                    Logger.d("ADDING DELAYED RESUME MESSAGE ");
                }
                enqueueMessage(buildMessage(2, 1000));
            }
            return;
        }
    }

    public boolean downloadsOkay() {
        long maxPermittedDownloads = serverSettings.getMaxPermittedDownloads();
        // A limit of zero or less means downloads are unlimited, and the downloaded list is not
        // queried.
        if (maxPermittedDownloads > 0L) {
            Cursor cursor = null;
            int count;
            try {
                cursor = downloadState.assetManager.getDownloaded().getCursor();
                count = cursor.getCount();
            } finally {
                // The cursor is closed even when counting fails, so the query does not leak it.
                if (cursor != null) {
                    cursor.close();
                }
            }
            long downloaded = count;
            if (Logger.shouldLog(3)) {
                Logger.d("c[ " + downloadState.clientId + " ] Current Downloads[" + Long.toString(downloaded)
                        + "] Allowed Downloads[" + Long.toString(maxPermittedDownloads) + "]");
            }
            // A downloaded count equal to the limit blocks further downloads.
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
        return settings.getDownloadThrottle();
    }

    int getFeatureFlags() {
        String flags = registry.get("sdkfeatureflags");
        if (TextUtils.isEmpty(flags)) {
            return 0;
        }
        // An empty value means no flags. A non-numeric value throws NumberFormatException from
        // parseInt.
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
        if (Logger.shouldLog(2)) {
            Logger.v("CHECKING PERMISSIONS");
        }
        if (engineStatus.status() == 6) {
            return 6;
        }
        if (!serverSettings.hasValidDownloadSession()) {
            if (Logger.shouldLog(3)) {
                Logger.d("Blocked authentication on licence check");
            }
            return 6;
        }
        if (engineStatus.status() != 2 && !paused) {
            long expiry = expiryTime;
            // An expiry of 0 means no expiry is set. Otherwise it is compared with the clock in
            // seconds and only flags the observer; it does not block by itself.
            if (expiry != 0L && expiry <= CommonUtil.getDIAssetHelper().getClock().reloadIfNeeded().timeInSeconds()) {
                downloadState.observer.setExpired();
            }
            IConnectivityMonitor.INetworkInfo updatedNetworkInfo = CommonUtil.getDIAssetHelper()
                    .getConnectivityMonitor().getUpdatedNetworkInfo(downloadState.context);
            if (updatedNetworkInfo != null && (networkInfo == null
                    || networkInfo.getType() != updatedNetworkInfo.getType()
                    || networkInfo.isConnected() != updatedNetworkInfo.isConnected())) {
                if (Logger.shouldLog(3)) {
                    Logger.d("Resetting network info from permissions check");
                }
                // This may itself queue a delayed resume or restart the active download through
                // onConnectivityChange.
                onConnectivityChange(updatedNetworkInfo, !updatedNetworkInfo.isAvailable());
            } else if (updatedNetworkInfo == null && networkInfo != null) {
                if (Logger.shouldLog(3)) {
                    Logger.d("Resetting network info to NULL from permissions check");
                }
                onConnectivityChange(null, true);
            }
            // The network is re-read into networkInfo before any check below. Cellular and
            // availability decisions therefore use the refreshed value, not the one cached before
            // this call.
            IConnectivityMonitor.INetworkInfo current = networkInfo;
            boolean onCellular = current != null && current.getType() == 0;
            if (onCellular && Logger.shouldLog(3)) {
                Logger.d("CHECKING PERMISSIONS WITH A CELL CONNECTION.");
            }
            // A single unit is probed against the cellular allowance. Only the failing path
            // releases it here.
            if (onCellular && !reserveBytes(1)) {
                releaseBytes(1);
                if (Logger.shouldLog(4)) {
                    Logger.i("c[ " + downloadState.clientId + "] Blocking download because of cellular considerations");
                    Logger.i("c[ " + downloadState.clientId + String.format(Locale.US,
                            "] Allowed Cell: %1$,.2f Current Usage: %2$,.2f",
                            Double.valueOf(downloadState.allowedCell), Double.valueOf(downloadState.currentCellUsage)));
                }
                return 1;
            }
            IConnectivityMonitor.INetworkInfo network = networkInfo;
            if (network != null && network.isAvailable()) {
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
                // A missing setting (-1) blocks downloads, 0 turns the battery check off, and any
                // positive value is a minimum level capped at 100.
                int batteryThreshold = settingsBundle.getInt("battery_threshold", -1);
                if (batteryThreshold < 0) {
                    if (Logger.shouldLog(4)) {
                        Logger.i("c[ " + downloadState.clientId
                                + "] Blocking download for battery because we could not get the setting from the bundle!!");
                    }
                    return 2;
                }
                if (batteryThreshold > 0) {
                    int level = batteryMonitor.getLevel();
                    if (level < 0) {
                        if (Logger.shouldLog(4)) {
                            Logger.i("c[ " + downloadState.clientId + "] battery level not known, Setting as if full");
                        }
                        // An unknown level (negative) is treated as full, so it never blocks.
                        level = 100;
                    }
                    int min = Math.min(100, batteryThreshold);
                    boolean charging = batteryMonitor.isCharging();
                    // The level is enforced only when not charging or when below 10 even while
                    // charging. With a threshold of 30, level 25 not charging is blocked, level 25
                    // charging is allowed, and level 5 charging is blocked.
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
            return 7;
        }
        // Status 2 or a paused downloader reports 5 without checking network, storage or battery.
        return 5;
    }

    @Override
    public void onBatteryLevelChanged(int level) {
        // When not downloading and every permission passes, the downloader resumes. During a
        // download, the active listener re-evaluates its own conditions instead.
        if (engineStatus.status() != 0 && checkPermissions() == 0) {
            InternalResume();
            return;
        }
        if (engineStatus.status() == 0 && activeDownload.get() != null) {
            ((SegmentUpdateListener) activeDownload.get()).recheckConditions();
        }
    }

    @Override
    public void onConnectivityChange(IConnectivityMonitor.INetworkInfo info, boolean networkLost) {
        CommonUtil.NetworkHelpers.dump(info);
        CommonUtil.NetworkHelpers.dump((WifiManager) CommonUtil.getApplicationContext().getSystemService("wifi"));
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
                            // This compares against the previous networkInfo. The assignment at
                            // the end of the method must stay after this check, or a change of
                            // type could not be detected.
                            if (networkInfo != null && info.getType() != networkInfo.getType()) {
                                if (Logger.shouldLog(4)) {
                                    Logger.i("c[ " + downloadState.clientId
                                            + "] onConnectivityChange(): Network type change causing download restart");
                                }
                                // A change of network type while downloading restarts the transfer
                                // with code 519 instead of carrying on over the new link.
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
        // The new info is stored even when it is null or not connected. Later permission checks
        // then see no network.
        networkInfo = info;
        connectivityChangeTime = System.currentTimeMillis();
        if (Logger.shouldLog(3)) {
            IConnectivityMonitor.INetworkInfo current = networkInfo;
            Logger.d("c[ " + downloadState.clientId + "] onConnectivityChange(): new connection type is: "
                    + (current != null ? Integer.valueOf(current.getType()) : "unknown"));
        }
    }

    @Override
    public void onPowerConnected() {
        // Same rule as the battery callback: resume when idle and permitted, otherwise let the
        // active download recheck.
        if (engineStatus.status() != 0 && checkPermissions() == 0) {
            InternalResume();
            return;
        }
        if (engineStatus.status() == 0 && activeDownload.get() != null) {
            ((SegmentUpdateListener) activeDownload.get()).recheckConditions();
        }
    }

    @Override
    public IThroughput overallThroughput() {
        return downloadState.overallThroughput;
    }

    @Override
    public synchronized void registerExternalSegmentDownload(IAsset asset, Bundle bundle) {
        long segmentSize = bundle.getLong("virtuoso_file_segment_size", 0L);
        boolean complete = bundle.getBoolean("virtuoso_file_complete", false);
        // Updates for the asset being downloaded go to the in-memory file held by the active
        // listener, not to the stored copy.
        if (activeDownload.get() != null && ((SegmentUpdateListener) activeDownload.get()).asset != null
                && ((SegmentUpdateListener) activeDownload.get()).asset.getUuid().equals(asset.getUuid())) {
            if (asset instanceof ISegmentedAsset) {
                IEngVSegmentedFile file = (IEngVSegmentedFile) ((SegmentUpdateListener) activeDownload.get()).asset;
                file.setCurrentSize(file.getCurrentSize() + segmentSize);
                int totalSegments = file.getTotalSegments();
                // The completed count is capped at the total number of segments, so duplicate
                // reports cannot push it past the total.
                file.setCompletedCount(Math.min(file.getTotalSegmentsComplete() + 1, totalSegments));
            }
        } else {
            IIdentifier identifier = downloadState.assetManager.get(asset.getId());
            if (asset instanceof ISegmentedAsset) {
                IEngVSegmentedFile file = (IEngVSegmentedFile) identifier;
                // A bundle without a segment id looks up -1. When no segment is found, the update
                // is ignored.
                int segmentId = bundle.getInt("virtuoso_file_segment", -1);
                IEngVirtuosoFileSegment segment = (IEngVirtuosoFileSegment) file.getSegmentById(downloadState.context, segmentId);
                if (segment != null) {
                    if (complete) {
                        segment.markComplete();
                    }
                    file.downloaderUpdateSegment(downloadState.context, segment);
                    downloadState.assetManager.getDownloadQueue().updateFromDownloader(file, false);
                }
            } else {
                IEngVFile file = (IEngVFile) identifier;
                // For non-segmented files, the reported size replaces the current size rather than
                // adding to it. The file is marked complete once that size equals the expected
                // size.
                file.setCurrentSize(segmentSize);
                downloadState.assetManager.getDownloadQueue().updateFromDownloader(file, false);
                if (CommonUtil.DoubleCompare.equals(file.getCurrentSize(), file.getExpectedSize())) {
                    downloadState.assetManager.getDownloadQueue().markComplete(file);
                }
            }
        }
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        Logger.dev("Rejected Execution for " + runnable.toString());
        // Rejected tasks are dropped while the handler is quitting. Otherwise they are handed to a
        // separate executor so this callback does not block the submitting thread.
        if (((MessageHandler) handler).isQuitting()) {
            Logger.dev("Shutting down so not rescheduling");
            return;
        }
        rejectionExecutor.submit(new DependantTaskRunner(runnable, executor, queueLock));
    }

    @Override
    public void removeHandlerPermissionCheck() {
        handler.removeMessages(2, this);
    }

    @Override
    public void reportErrorStatus(Bundle bundle) {
        // When feature flag bit 1 is set, errors are reported as status 4. Otherwise the status
        // becomes 5 and then idle without a stop notification.
        if (1 == (getFeatureFlags() & 1)) {
            setStatus(4, bundle);
            return;
        }
        setStatus(5, bundle);
        setIdleNoStopNotification();
    }

    @Override
    public void requestNextMessage() {
        // Any pending next-message request is removed first, so repeated calls collapse into a
        // single queued message.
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
        // The permission check runs 3 seconds later. removeHandlerPermissionCheck cancels it by
        // matching what 2 and this object.
        handler.sendMessageDelayed(message, 3000L);
    }

    public void setAuthFailure() {
        setStatus(6);
    }

    @Override
    public void setClientConfiguration(Bundle bundle, int arg1, int arg2) {
        clientConfiguration = bundle;
        // The configuration is kept for later downloads and also pushed to the current one. A
        // failure there is only logged.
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
        // The flag asks that no stop notification be issued for this change to idle.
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
            // lastStorageCheckTime holds System.nanoTime values, so the age is only meaningful as
            // a difference and is converted to whole seconds here.
            long elapsedSeconds = TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - downloadState.lastStorageCheckTime);
            double requested = amount;
            boolean okay = downloadState.allowedStorage
                    >= downloadState.currentStorage + requested + downloadState.reservedStorage;
            // The quota is reloaded only when the last reload is more than 30 seconds old or the
            // request does not fit. A fitting request within that window is answered from cached
            // values.
            if (elapsedSeconds > 30L || !okay) {
                Logger.dev("Previous allowed storage: " + Double.toString(downloadState.allowedStorage));
                Logger.dev("Previous current storage: " + Double.toString(downloadState.currentStorage));
                Logger.dev("Previous available storage: "
                        + Double.toString(downloadState.allowedStorage - downloadState.currentStorage));
                double previousAllowed = downloadState.allowedStorage;
                downloadState.lastStorageCheckTime = System.nanoTime();
                downloadState.allowedStorage = downloadProvider.getAllowedStorageQuota();
                double newAllowed = downloadState.allowedStorage;
                // When the quota shrinks, current usage drops by the same amount and is floored at
                // zero. For example, allowed 100 to 80 with current 50 gives current 30, and
                // current 10 would give 0. Any growth in the quota resets current usage to zero.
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
                okay = downloadState.allowedStorage
                        >= downloadState.currentStorage + requested + downloadState.reservedStorage;
            }
            // The reservation is added whether or not the check passed, so every caller must
            // release it afterwards on both paths. checkPermissions does this after its one-unit
            // probe.
            downloadState.reservedStorage += requested;
            return okay;
        } catch (Exception e) {
            if (Logger.shouldLog(3)) {
                Logger.d("Issue in storageokay: " + e.getMessage());
            }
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
                // In status 4, a cellular (1) or storage (4) block is lifted when the provider now
                // reports a positive quota for that resource. Other non-zero results stay as they
                // are.
                if (result == 0 || (result == 1 ? allowedCellQuota > 0.0 : result == 4 && allowedStorageQuota > 0.0)) {
                    result = 0;
                }
            }
            if (engineStatus.status() == 6) {
                if (serverSettings.hasValidDownloadSession()) {
                    result = 0;
                } else {
                    if (Logger.shouldLog(3)) {
                        Logger.d("AUTH FAILURE ");
                    }
                    recordDownloadStatus();
                }
            }
            // An errored engine resumes only when the queue holds more items than have reached the
            // error limit, so at least one item can still be tried.
            if (engineStatus.status() == 5 && downloadState.assetManager.getDownloadQueue().maxErroredCount()
                    < downloadState.assetManager.getDownloadQueue().size()) {
                result = 0;
            }
            // Only an external resume clears the paused flag. An internal resume leaves a user
            // pause in place.
            if (!internal && result == 5) {
                paused = false;
                result = 0;
            }
            if (result == 0) {
                if (Logger.shouldLog(3)) {
                    Logger.d("on resume changing to idle");
                }
                setIdleNoStopNotification();
            } else {
                if (result == 6 && serverSettings.getBackplaneAuthenticationStatus() > 0) {
                    if (!internal && paused) {
                        paused = false;
                    }
                    setAuthFailure();
                }
                if (Logger.shouldLog(3)) {
                    Logger.d("Cannot resume permissions do not allow " + result);
                }
                // An internal resume blocked by cellular limits, with items still queued, is
                // reported as status 4 with failure_reason 1 so the reason is visible.
                if (internal && result == 1 && downloadProvider.itemsQueued()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("failure_reason", 1);
                    applyStatus(4, bundle, true);
                }
            }
            // The next message is requested on every resume attempt while not downloading, whether
            // or not the resume succeeded.
            requestNextMessage();
        } else {
            if (paused) {
                try {
                    SegmentUpdateListener listener = (SegmentUpdateListener) activeDownload.get();
                    if (listener != null) {
                        // While downloading, a paused downloader stops the active transfer with
                        // code 0. If that throws, Resume is called to restore a consistent state.
                        listener.killDownload(0, this);
                    }
                } catch (Exception e) {
                    Logger.dev("Exception on pause download", e);
                    Resume();
                }
            }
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
        // Only statuses 0, 4 and 5 are reset to idle at the end of a flush. Any other status is
        // left unchanged.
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
        applyStatus(status, bundle, false);
    }

    private synchronized void addCellUsage(int amount) {
        // Recorded cell usage grows by the amount and the same amount leaves the reservation, so a
        // byte is never counted both as used and as reserved.
        downloadState.currentCellUsage += (double) amount;
        releaseBytes(amount);
    }

    private Message buildMessage(int what, int arg1) {
        return obtainMessage(what, arg1);
    }
}
