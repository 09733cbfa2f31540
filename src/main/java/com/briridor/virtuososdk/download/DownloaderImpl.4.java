package com.briridor.virtuososdk.download;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.IPrepareURLObserver;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.IInternalServerSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.internal.interfaces.IRegistryInstance;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCDependancyExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadFactory;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadPoolExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.Filter;
import com.briridor.virtuososdk.internal.interfaces.concurrent.INamedRunnable;
import com.briridor.virtuososdk.internal.interfaces.concurrent.IPrioritizedRunnable;
import com.briridor.virtuososdk.internal.interfaces.concurrent.OrderedBlockingDeque;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloadProvider;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloaderObserver;
import com.briridor.virtuososdk.internal.interfaces.downloader.IThroughput;
import com.briridor.virtuososdk.monitor.IBatteryMonitor;
import com.briridor.virtuososdk.utility.CommonUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Engine status codes follow statusName: 0 DOWNLOADING, 1 IDLE, 2 PAUSED, 3 DISABLED, 4 BLOCKED, 5
 * ERROR, 6 AUTH_FAILURE. Every do* handler below branches on these values.
 */
public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler {
    ExecutorHook hook;
    private IInternalServerSettings serverSettings;
    CnCThreadPoolExecutor threadPool;
    ExecutorService executor;
    ExecutorService executorService;
    private Bundle bundle = new Bundle();
    private IEventRepository eventRepository;
    OrderedBlockingDeque queue;
    CnCReentrantLock queueLock;
    CnCReentrantLock.AwaitableCondition awaitCondition;
    private boolean paused = false;
    VirtuosoEngineStatus engineStatus = null;
    int activeCount = 0;
    List dependencies = new ArrayList();
    private final AtomicReference currentThread = new AtomicReference(null);
    private final AtomicReference pendingError = new AtomicReference(null);
    private IBatteryMonitor batteryMonitor;
    private IRegistryInstance registry;
    private DownloadState downloadState;
    private IDownloadProvider downloadProvider;
    private IInternalSettings settings;
    private CnCReentrantLock lock;
    private Condition lockCondition;

    protected static final class DownloadState{
        Context context;
        String assetId;
        IInternalAssetManager assetManager;
        IPrepareURLObserver prepareObserver;
        IDownloaderObserver observer;
        DownloadProgress throttle;
        long startTime;
        boolean flushing = false;
        int attempts = 0;
        double averageSpeed = 0;
        double cellSpeed = 0;
        double downloadedBytes = 0;
        double averageRate = 0;
        double estimatedTime = 0;
        double consumedRate = 0;
        int errorCode = 0;
        long lastCheck = 0;
        AtomicBoolean cancelFlag = new AtomicBoolean(false);
        final ReentrantLock stateLock = new ReentrantLock();
        final Condition stateCondition = stateLock.newCondition();
    
        ThroughputMeter downloadSpeed = new ThroughputMeter();
        ThroughputMeter longMeter = new ThroughputMeter();
        ThroughputMeter stallMeter = new ThroughputMeter(15000);
    }

    static class ThroughputMeter implements IThroughput{
        private double totalBytes = 0;
        private long activeMillis = 0;
        private long lastTime = 0;
        private long maxActiveMillis = Long.MAX_VALUE;
    
        ThroughputMeter(long maxActive) {
            this.maxActiveMillis = maxActive;
        }
    
        ThroughputMeter() {
        }
    
        public synchronized void addBytes(long bytes) {
            // add bytes processed to total, and increase time spent; start over once the time limit is reached
            long t = new Date().getTime();
            // When the window fills, both totals restart and the bytes of this call are dropped.
            // The stallMeter therefore measures at most 15000 ms of active time before starting
            // over.
            if (this.activeMillis >= maxActiveMillis) {
                totalBytes = 0;
                activeMillis = 0;
            } else {
                // Elapsed time is counted from the previous addBytes call, or from markStart,
                // because lastTime is always moved to now.
                this.activeMillis += (t - lastTime);
                totalBytes += bytes;
            }
            lastTime = t;
        }
        
        public void markStart() {
            lastTime = new Date().getTime();
        }
    
        @Override
        public double mbs() {
            // Whole seconds only: bytes / 131072 gives megabits. For example, 1,310,720 bytes over
            // 2,500 ms gives l = 2, d = 10 and a return of 5. Under 1000 ms of active time it
            // returns 0.
            long l = this.activeMillis / 1000;
            if (l > 0) {
                double d = this.totalBytes / 1024 / 128;
                return d / l;
            } else {
                return 0;
            }
        }
    
        public void reset() {
            activeMillis = 0;
            totalBytes = 0;
        }
    }

    private String statusName(int statCode) {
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
        if (engineStatus.status() == 0) {
            if (Logger.shouldLog(3)) {
                Logger.d("com.briridor.virtuososdk.DefaultMessageHandler c[ " + downloadState.assetId + "] checking current download");
            }
            remove = true;
            try {
                // unless the current asset's content state is 0, kill its download and purge the queued updates
                SegmentUpdateListener thread = (SegmentUpdateListener) currentThread.get();
                // If no listener is current, this dereference throws. The catch then leaves remove
                // and req true, so the removal is still signalled and the next message is still
                // requested.
                int currId = thread.asset.getId();
                int currentState = downloadState.assetManager.getDownloadQueue().contentstate(currId);
                if (Logger.shouldLog(3))
                    Logger.d("com.briridor.virtuososdk.DefaultMessageHandler checking current download id: " + currId + " state: " + currentState);
                if (currentState != 0) {
                    removeHandlerPermissionCheck();
                    // The abort reason starts at 16, becomes 17 for content state 3, and 515
                    // overrides both when removing from the DRM immediately. purgeQueue picks its
                    // reason the same way.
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
                    // The killed listener's own path takes over, so no removal is signalled and no
                    // next message is requested here.
                    remove = false;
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
                // While paused, this only re-sends status 2 with failure_reason 2, and only if the
                // provider has an item bundle. No next message is requested.
                setEngineStatus(2, notification, true);
            }
            req = false;
            remove = true;
        } else {
            if (Logger.shouldLog(4))
                Logger.i("com.briridor.virtuososdk.DefaultMessageHandler c[ " + downloadState.assetId + "] no current download or state not downloading");
            remove = true;
            req = true;
        }
        if (remove) {
            if (Logger.shouldLog(4))
                Logger.i("com.briridor.virtuososdk.DefaultMessageHandler signal removal of file no longer needed?");
            Bundle b = new Bundle();
            if (removeFromDrmImmediately == true) {
                b.putBoolean("INTERNAL_FILE_REMOVED_REMOTE", true);
            }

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
        if (engineStatus.status() == 0) {
            SegmentUpdateListener t = (SegmentUpdateListener) currentThread.get();
            // Only the asset that is downloading right now is affected. Its download status is set
            // to 9 before the kill with reason 519. A queued or idle asset is left alone.
            if (t!=null && t.asset.getId()==id) {
                if (Logger.shouldLog(3)) {
                    Logger.d("doItemPause: asset is currently downloading: "+id);
                }
                try {
                    t.asset.setDownloadStatus(9);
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
            queueLock.lock();
            List temp = new ArrayList(queue.size());
            // Holding queueLock keeps new submissions out of the queue while it is filtered. The
            // filter returns true for items that should be drained out of the queue.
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
                    if (thread == null) {
                        return false;
                    }

                    DownloadRequest dr = thread.request;
                    int currentState = downloadState.assetManager.getDownloadQueue().contentstate(dr.asset.getId());
                    // queued messages of an asset in content state 0 are kept untouched
                    if (currentState != 0) {
                        // Updates other than ASSET_SANITY_CHECK (30) and ASSET_COMPLETE (20) are
                        // drained. Those two stay queued with their state rewritten, so the asset
                        // still reaches completion handling.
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
                            return true;
                        }
                        int req_state = 16;
                        if (currentState == 3) {
                            req_state = 17;
                        }
                        // check if we're deleting from the DRM. If so, we supply a different reason.
                        if (removeFromDrmImmediately == true) {
                            req_state = 515;
                        }
                        // Only content states -1, 1, 2 and 3 get the abort state. State 0 never
                        // reaches here, and any other value only logs an error and leaves dr.state
                        // as it was.
                        if (currentState != -1 && currentState != 1 && currentState != 2 && currentState != 3) {
                            Logger.e("invalid purge");
                        } else {
                            dr.state = req_state;
                        }
                    }
                    return false;
                }
            });
        }finally{

            Logger.dev("remaining dependency identifiers before signalling: "+dependencies.size());
            // Dependency identifiers were just removed, so tasks waiting on awaitCondition are
            // woken to re-check their DependencyPredicate.
            awaitCondition.signalAwaitableConditon();
            queueLock.unlock();
        }
    }

    static class DependencyPredicate implements CnCReentrantLock.Predicate {
        private List dependencies;

        public DependencyPredicate(List dependencies) {
            super();
            this.dependencies = dependencies;
        }

        @Override
        public boolean complete(Object task) {
            return complete((DependencyTask) task);
        }

        /**
         * The check passes when the task has no dependencies, or when no entry still in the shared
         * list is blocked by it. It fails on the first blocking entry found.
         */
        public boolean complete(DependencyTask task) {
            // Return true once no task in the list is still pending for this task
            if (task.hasDependencies() == true) {
                Iterator iterator = dependencies.iterator();
                while (iterator.hasNext()) {
                    DependencyTask candidate = (DependencyTask) iterator.next();
                    if (task.blocks(candidate)) {
                        Logger.dev("Dependancy : " + candidate + " not yet complete for " + task);
                        return false;
                    }
                }
                Logger.dev("Dependancies for " + task + "completed ");
            }
            return true;
        }
    }

    private static class DownloadHolder{
        public DownloaderImpl owner;
        public SegmentUpdateListener thread;
    }

    static class DependantTaskRunner implements Runnable {
        private final Runnable task;
        private final ThreadPoolExecutor executor;
        private final CnCReentrantLock lock;

        DependantTaskRunner(Runnable task, ThreadPoolExecutor executor, CnCReentrantLock lock) {
            super();
            this.task = task;
            this.executor = executor;
            this.lock = lock;
        }

        @Override
        public void run() {
            // Only DependantTask wrappers are resubmitted. The wrapped runnable is cast to
            // DownloadProgressRunnable, so any other wrapped type throws ClassCastException. It is
            // marked as resubmitted and goes to the executor while the lock is held.
            if (task instanceof CnCDependancyExecutor.DependantTask) {
                try {
                    lock.lock();
                    DownloadProgressRunnable p = (DownloadProgressRunnable) ((CnCDependancyExecutor.DependantTask) task).Runnable();
                    p.setResubmitted(true);
                    executor.submit(p);
                }finally{
                    lock.unlock();
                }
            }
        }
    }

    private static class ByteCounter {
        boolean active = false;
        long totalBytes = 0;
        int count = 0;
        public synchronized void addBytes(long newBytes) {
            totalBytes += newBytes;
        }
    }

    /**
     * Synchronized on this like reserveBytes, so reservation and release do not interleave.
     * Releasing more than is held clamps to 0 rather than going negative.
     */
    private synchronized void releaseBytes(int value) {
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
        // The flag is set here and never cleared in this class, so after the first call every
        // later call returns false without waiting.
        if(downloadState.cancelFlag.getAndSet(true) == false) {
            try {
                downloadState.stateLock.lock();
                long timeout = System.currentTimeMillis() + 10*1000;
                // wait while storage is still reserved, but no longer than the timeout
                while(CommonUtil.DoubleCompare.greaterThan(downloadState.averageRate,0.0) && System.currentTimeMillis() < timeout) {
                    try{
                        // Polls every 100 ms as well as waking on stateCondition. An interrupt is
                        // swallowed and the loop keeps waiting until the deadline.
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
        // Set before any status check, so it holds even when the kill below fails.
        paused = true;
        if (engineStatus.status() != 0 && engineStatus.status() != 2) {
            setStatus(2);
        } else if (engineStatus.status() == 0) {
            try {
                SegmentUpdateListener t = (SegmentUpdateListener) currentThread.get();
                if (t != null) {
                    // The running download is stopped with reason 2. If no listener is current,
                    // nothing changes here. If the kill throws, the status goes straight to 2.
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
                // Any value other than the listed message types throws instead of returning a
                // name.
                throw new IllegalArgumentException("Not  A DownloadMessage Type");
        }
    }

    /**
     * Reserves the given number of bytes if they fit into the allowed space.
     * @param value the number of bytes to reserve
     * @return true if the bytes were reserved
     */
    private synchronized boolean reserveBytes(int value) {
        // Fits when cellSpeed >= estimatedTime + consumedRate + value. With 100, 30, 50: a value
        // of 20 fits exactly, 21 is refused and nothing is added.
        boolean success = downloadState.cellSpeed >= (downloadState.estimatedTime +  downloadState.consumedRate + value);
        if (success) {
            downloadState.consumedRate += value;
        }
        return success;
    }

    private void addSegmentUpdateMessage2(IEngVSegmentedFile asset, IEngVirtuosoFileSegment segment, SegmentUpdateListener dh) {
        // Messages from a listener already stopping with abort reason 16, 17 or 515 are dropped,
        // because purgeQueue or doRemove has discarded that asset's updates.
        if (dh != null && dh.stopRequested.get() && (dh.abortStatus.intValue() == 17 || dh.abortStatus.intValue() == 16 || dh.abortStatus.intValue() == 515)) {
            Logger.dev("Skipping message add as thread killed");
            return;
        }

        // Sends type 9, which messageTypeName labels SEGMENT_COMPLETE.
        DownloadRequest d = new DownloadRequest(9, asset, segment, dh, this);
        submitMessage(d);
    }

    private void addSegmentCompleteMessage(IEngVSegmentedFile asset, IEngVirtuosoFileSegment segment, SegmentUpdateListener dh) {
        if (dh != null && dh.stopRequested.get() && (dh.abortStatus.intValue() == 17 || dh.abortStatus.intValue() == 16 || dh.abortStatus.intValue() == 515)) {
            Logger.dev("Skipping message add as thread killed");
            return;
        }

        // Sends type 10, which messageTypeName labels SEGMENTED_ASSET_UPDATE.
        DownloadRequest d = new DownloadRequest(10, asset, segment, dh, this);
        submitMessage(d);
    }

    private void addAssetUpdateMessage(IEngVAsset asset, SegmentUpdateListener dh) {
        if (dh != null && dh.stopRequested.get() && (dh.abortStatus.intValue() == 17 || dh.abortStatus.intValue() == 16 || dh.abortStatus.intValue() == 515)) {
            Logger.dev("Skipping message add as thread killed");
            return;
        }

        DownloadRequest d = new DownloadRequest(7, asset, -1, dh, this);
        submitMessage(d);
    }

    private void releaseReservedStorage(int bytes) {
        this.downloadState.stateLock.lock();
        try {
            this.downloadState.averageRate -= bytes;
            if(this.downloadState.averageRate < 0) {
                if (Logger.shouldLog(3)) {
                    Logger.d("clear reserved storage reset reserved");
                }
                this.downloadState.averageRate = 0;
            }
            // Wakes waitForStorage so it can see the reservation shrink. The value is clamped at 0
            // when more is released than was reserved.
            this.downloadState.stateCondition.signalAll();
        }finally {
            this.downloadState.stateLock.unlock();
        }
    }

    private void addAssetSanityCheck(final IEngVAsset asset, final int remove, final SegmentUpdateListener dh) {
        DownloadRequest d = new DownloadRequest(30, asset, remove, dh, this);

        submitMessage(d,new CnCDependancyExecutor.ITaskExecutionCompleteHandler() {
            @Override
            public void onCompleted(Object runnable, Object o) {
                Logger.dev("COMPLETION CALLBACK - add asset sanity check");
                if(runnable instanceof DownloadProgressRunnable){
                    try {
                        queueLock.lock();

                        DownloadProgressRunnable.Result r = ((DownloadProgressRunnable) runnable).getResult();
                        // ASSET_COMPLETE always follows a sanity check. Its status is 517 while
                        // flushing, otherwise the check's result, falling back to 514 when there
                        // is no result or the result is -1.
                        int status = 514;

                        if (downloadState.flushing) {
                            status = 517;
                        } else {
                            if (r != null && ((Integer) r.result()).intValue() != -1) {
                                status = ((Integer) r.result()).intValue();
                            }
                        }
                        Logger.dev("ADD ASSET COMPLETE");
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
            // The result can be negative. For example, 1000 - 600 downloaded - 300 reserved leaves
            // 100.
            stagedBytes = downloadState.averageSpeed - downloadState.downloadedBytes;
            stagedBytes -= downloadState.averageRate;
        }finally {
            downloadState.stateLock.unlock();
        }
        return stagedBytes;
    }

    private void addAssetCompleteMessage(final IEngVAsset asset, final int remove, final SegmentUpdateListener dh) {
        DownloadRequest d = new DownloadRequest(20, asset, remove, dh, this);
        submitMessage(d);
    }

    private void submitMessage(DownloadRequest d, CnCDependancyExecutor.ITaskExecutionCompleteHandler completionHandler) {
        if (d != null) {
            // While flushing, only ASSET_COMPLETE (20) and ASSET_SANITY_CHECK (30) are accepted.
            // Any other message is dropped silently.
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
        // A segment counts as complete only when its current size equals its content length under
        // DoubleCompare. A mismatch logs a warning and returns false.
        if (CommonUtil.DoubleCompare.equals(currentSize, contentLength)) {
            return true;
        }
        Logger.w("Current size does not match content length: current size: " + currentSize + ", content length: " + contentLength);
        return false;
    }

    private void submitToExecutor(Message message, CnCDependancyExecutor.ITaskExecutionCompleteHandler handler) {
        // request.asset is read on every path for the descriptor, so a request without an asset
        // throws here.
        if (message != null && message.obj != null) {
            DownloadRequest request = (DownloadRequest) message.obj;
            int index = -1;
            // The ordering key is taken from the segment id first, then the segmented file id,
            // then the asset id.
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

        // Recovery runs only while IDLE and only for the listener that is still registered as
        // current. Any other listener is ignored.
        if (engineStatus.status() == 1) {
            SegmentUpdateListener t = (SegmentUpdateListener) currentThread.get();
            if (t != null && t.getId() == thread.getId()) {
                Logger.w("Trying to clean up hanging download thread");
                try {
                    //cancel last thread executor
                    currentThread.compareAndSet((SegmentUpdateListener) currentThread.get(), null);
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

                    executor = new CnCThreadPoolExecutor(firstDownloadThreadCore, firstDownloadThreadCore, new CnCThreadFactory("downld"));

                    // Together with the update executor, a fresh queue replaces the old one, so
                    // updates that were queued before are not carried over.
                    queue = new OrderedBlockingDeque();
                    threadPool = new CnCDependancyExecutor(spec.getMinimumUpdateThreads(), spec.getMinimumUpdateThreads(), new CnCThreadFactory("upd", 6), queue);
                } catch (Exception e) {
                    Logger.e("checkRecoverDownload: Issue restarting threadpools. Downloader will not operate.", e);
                }
                // This is reached even when the rebuild failed, after the error has been logged.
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
        switch (engineStatus.status()) {
            case 2:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
                req = true;
                break;
            // Only while downloading is the current download killed, with reason 517. In that case
            // no next message is requested here; every other state requests one.
            case 0:
                try {
                    // send kill for current
                    removeHandlerPermissionCheck();
                    SegmentUpdateListener t = (SegmentUpdateListener) currentThread.get();
                    req = false;
                    if (t != null) {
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
        if (req)
            requestNextMessage();
        return true;
    }

    private void commitReservedBytes(int value) {
        downloadState.stateLock.lock();
        try {
            // Moves bytes from reserved to downloaded under stateLock, clamping the reservation at
            // 0. The signal wakes waitForStorage.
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
}
