package com.briridor.virtuososdk.download;

import android.content.Context;
import android.os.Bundle;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.IPrepareURLObserver;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCDependancyExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadPoolExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.OrderedBlockingDeque;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloaderObserver;
import com.briridor.virtuososdk.internal.interfaces.downloader.ISecondaryDownloaderObserver;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler
{
    /*------------------------------------------------------------------------------------------------------------------------------------*/
    /*------------------------------------------------------ CONTROL BY STATE UTILTY -----------------------------------------------------*/
    /*------------------------------------------------------------------------------------------------------------------------------------*/
    /*------------------------------------------------------------------------------------------------------------------------------------*/

    private static class ControlAdapter implements IDownloaderControl
    {

        @Override
        public void setIdleNoStopNotification()
        {
            setStatus(1, null);
        }

        @Override
        public void reportErrorStatus(Bundle eStatus)
        {
            setStatus(5, eStatus);
        }

        @Override
        public VirtuosoEngineStatus getStatus()
        {
            // Returns the live object, which setStatus() changes in place.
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
            // Starts at 0 without notifying the observer. The first notification comes from
            // setStatus().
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
            status.setStatus(mode);
            status.setExtras(extraInfo);
            // The observer receives a new status object, so later calls that change status do not
            // alter what was already sent. The extras Bundle is the same instance in both objects.
            VirtuosoEngineStatus outstatus = new VirtuosoEngineStatus();
            outstatus.setExtras(extraInfo);
            outstatus.setStatus(mode);
            Bundle extra = new Bundle();
            extra.putInt("download_update_type", 0);
            extra.putParcelable("download_update_data", outstatus);
            observer.downloadUpdate(downloader, 0, extra);
            // The latch is optional. When present, it counts down on every status change, not only
            // the first.
            if(null != latch)
            {
                latch.countDown();
            }
        }
    }

    /*------------------------------------------------------------------------------------------------------------------------------------*/
    /*------------------------------------------------------ CNCTHREADPOOLEXECUTOR FOR DOWNLOAD ------------------------------------------*/
    /*------------------------------------------------------------------------------------------------------------------------------------*/
    /*------------------------------------------------------------------------------------------------------------------------------------*/

    static class DependantTaskRunner implements Runnable
    {
        private final Runnable task;
        private final ThreadPoolExecutor executor;
        private final CnCReentrantLock lock;

        DependantTaskRunner(Runnable task, ThreadPoolExecutor executor, CnCReentrantLock lock)
        {
            this.task = task;
            this.executor = executor;
            this.lock = lock;
        }

        @Override
        public void run()
        {
            // Tasks that are not a DependantTask are dropped without running.
            if (task instanceof CnCDependancyExecutor.DependantTask)
            {
                try
                {
                    lock.lock();
                    // The wrapped runnable must be a DownloadProgressRunnable, or the cast throws.
                    // The finally block still releases the lock.
                    DownloadProgressRunnable progress = (DownloadProgressRunnable) ((CnCDependancyExecutor.DependantTask) task).Runnable();

                    // Marking ready and submitting both happen under the lock, so code that takes
                    // the same lock sees them as one step.
                    progress.setReady(true);

                    executor.submit(progress);
                }
                finally
                {
                    lock.unlock();
                }
            }
        }
    }

    /*
     * Predicate functor for checking dependencies by interrogating the priority attributes of the supplied objects. Implements the visit
     * interface for CnCReentrantLock.Predicate
     */
    static class DependencyPredicate implements CnCReentrantLock.Predicate
    {
        private List dependencies;

        /*
         * Constructor : parameter list is the list of active download messages
         */
        public DependencyPredicate(List list)
        {
            // The list is stored as given, not copied, so each check sees its contents at that
            // moment.
            this.dependencies = list;
        }

        @Override
        public boolean complete(Object task)
        {
            // Anything other than a DependencyTask fails the cast with ClassCastException.
            return complete((DependencyTask) task);
        }

        /**
         * Returns false as soon as one entry in the active list blocks the task. Tasks without
         * dependencies pass without the list being read.
         */
        public boolean complete(DependencyTask task)
        {
            if (task.hasDependencies())
            {
                // The raw list is read as DependencyTask elements, so an element of any other type
                // fails here.
                for (DependencyTask dependant : (List<DependencyTask>) dependencies)
                {
                    if (task.blocks(dependant))
                    {
                        Logger.dev("Dependancy : " + dependant + " not yet complete for " + task);
                        return false;
                    }
                }

                Logger.dev("Dependancies for " + task + "completed ");
            }

            return true;
        }
    }

    /*
     * Throttle settings: thread priority and sleep, buffer sizes, worker thread counts and progress update intervals
     */
    private static class DownloadProgress
    {
        private int throttleFactor = 1;
        private int threadPriority = 10;
        private int threadSleep = 1;
        private int downloadBufferSize = 102400;
        private int largeDownloadBufferSize = 65536;
        private long minimumUpdateInterval = 3000L;
        private int minimumUpdateIntervalPercent = 1;
        private int maxThreadPriority = 10;
        private int maxWorkerThreads = 5;
        private int minWorkerThreads = 2;

        DownloadProgress(int factor)
        {
            // Runs the clamping and derivation at once, so the field defaults above are replaced
            // before the object is used. For example, threadPriority becomes 1, not 10.
            setThrottleFactor(factor);
        }

        void setUpdateInterval(long interval, int percent)
        {
            minimumUpdateInterval = interval;
            minimumUpdateIntervalPercent = percent;
        }

        /*
         * Clamps the factor to 1..100 and derives the worker counts, buffer sizes and sleep from it
         */
        synchronized void setThrottleFactor(int factor)
        {
            // Zero or negative factors become 1 and anything over 100 becomes 100, so the
            // divisions below never divide by zero.
            if (factor <= 0)
            {
                factor = 1;
            }
            if (factor > 100)
            {
                factor = 100;
            }
            throttleFactor = factor;
            // Integer division keeps the multiplier at 1 for every factor below 20.
            int sleepMultiplier = Math.max(1, factor / 10);
            // Casting the negative product truncates toward zero, so the worker count grows with
            // the factor. Factor 1 gives 5 - 0 = 5, factor 50 gives 5 - (-2) = 7, and factor 100
            // gives 5 - (-5) = 10.
            maxWorkerThreads = Math.max(1, 5 - (int) (-throttleFactor * 0.05F));
            // The same truncation applies here. Factor 1 gives 2, factor 50 gives 3, and factor
            // 100 gives 4.
            minWorkerThreads = Math.max(1, 2 - (int) (-throttleFactor * 0.02F));
            // Priority is always 1 after this call, whatever the factor.
            threadPriority = 1;
            // The buffer shrinks as the factor grows and is capped at 102400. Factor 1 gives
            // min(103424, 102400) = 102400, and factor 100 gives 1024 + 1024 = 2048.
            downloadBufferSize = Math.min(102400 / throttleFactor + 1024, 102400);
            // Same formula, capped at 65536. Factor 1 gives 65536, and factor 100 gives 2048.
            largeDownloadBufferSize = Math.min(102400 / throttleFactor + 1024, 65536);
            // Once the factor reaches 20, sleep grows roughly with its square. Factor 5 gives 1 *
            // 5 = 5, factor 25 gives 2 * 25 = 50, and factor 100 gives 10 * 100 = 1000.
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

    protected final static class DownloadState
    {
        boolean flushing = false;
        Context context;
        IInternalAssetManager assetManager;
        IPrepareURLObserver prepareObserver;
        IDownloaderObserver observer;
        String assetId;
        DownloadProgress throttle;

        long startTime;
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
        /**
         * Awaiting or signalling this condition requires holding stateLock.
         */
        final Condition stateCondition = stateLock.newCondition();

        ThroughputMeter downloadSpeed = new ThroughputMeter();
        ThroughputMeter longMeter = new ThroughputMeter();
        ThroughputMeter stallMeter = new ThroughputMeter(15000L);
        
    }

    private static class DownloadHolder
    {
        public DownloaderImpl owner;
        public SegmentUpdateListener thread;
    }

    VirtuosoEngineStatus engineStatus = null;

    private Bundle bundle = new Bundle();

    private final AtomicReference currentThread = new AtomicReference(null);
    private final AtomicReference pendingError = new AtomicReference(null);
    private boolean paused = false;

    private DownloadState downloadState;

    private CnCReentrantLock lock;
    private Condition condition;
    
    ExecutorService executor;

    CnCThreadPoolExecutor threadPool;
    ExecutorService downloadExecutor;
    OrderedBlockingDeque queue;

    
    public static class DownloadStop
    {
        private volatile boolean stopped;
        int stopCode;
        int errorCount;
        
        public DownloadStop()
        {
            stopped = false;
            stopCode = StopReason.NONE;
            errorCount = 0;
        }

        /**
         * Returns the flag, stop code and error count to their starting values.
         */
        synchronized void reset()
        {
            stopped = false;
            stopCode = StopReason.NONE;
            errorCount = 0;
        }

        public synchronized boolean isSet()
        {
            return stopped;
        }

        /**
         * Changes only the flag; stopCode and errorCount keep their values.
         */
        public synchronized void stop(boolean stop)
        {
            stopped = stop;
        }
    }

    public static final class StopReason
    {
        public final static int NONE = 0;
        public final static int BLOCKED = 1;
        public final static int PRIORITY_CHANGE = 2;
        public final static int FILE_REMOVED = 3;
        public final static int FILE_EXPIRED = 4;
    }

    private static class ByteCounter
    {
        boolean active;
        long totalBytes;
        int count;
        
        ByteCounter()
        {
            active = false;
            totalBytes = 0;
            count = 0;
        }
        
        /**
         * Updates to totalBytes are serialized only when they go through this method.
         */
        public synchronized void addBytes(long extraBytes) 
        {
            totalBytes+=extraBytes;
        }
    }

    /*
     * Convenience class for comparison and filtering of priorities
     */
    static class DependencyTask
    {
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
            switch (priority)
            {
            case -1:
            case 0:
            case 7:
            case 10:
                return false;
            case 8:
                // Priority 8 waits only for a priority 10 task with the same id.
                return ((task.priority == 10) && (task.id == id));
            case 9:
                // Priority 9 waits only for a priority 8 task with the same id.
                return ((task.priority == 8) && (task.id == id));
            case 20:
                // Priorities 20 and 30 check no id, so an active task of any listed priority
                // blocks them.
                return ((task.priority == 8) || (task.priority == 9) || (task.priority == 10) || (task.priority == 7) ||
                        (task.priority == 30));
            case 30:
            {
                return ((task.priority == 8) || (task.priority == 9) || (task.priority == 10) || (task.priority == 7));
            }
            default:
                // Any priority not listed above ends here with an exception. This includes values
                // that hasDependencies() treats as dependent.
                throw new IllegalArgumentException("Not  A DownloadMessage Type");
            }
        }

        /*
         * boolean hasDependencies() fast type based analysis to see if there are any dependencies for the task
         */
        public boolean hasDependencies()
        {
            // -1, 0, 7 and 10 never wait. Every other value, known or not, counts as dependent and
            // is passed on to blocks().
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
            // Only priority 9 has a replacement: the same id with priority 8. Every other priority
            // throws.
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
            // True exactly when toReplacement() would not throw.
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

                // Two tasks are equal when both id and priority match.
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
        final SegmentUpdateListener worker;
        final int downloadId;
        final IEngVAsset asset;
        final IEngVSegmentedFile segmentedFile;
        final IEngVirtuosoFileSegment segment;
        final DownloaderImpl owner;
        int state;

        /*
         * Constructor typical usage case for all-file downloads
         */
        DownloadRequest(int downloadId, IEngVAsset asset, int state, SegmentUpdateListener worker, DownloaderImpl owner)
        {
            this(downloadId, asset, null, state, worker, owner);
        }

        /*
         * Constructor typical usage case for segmented downloads
         */
        DownloadRequest(int downloadId, IEngVSegmentedFile file, IEngVirtuosoFileSegment segment, SegmentUpdateListener worker, DownloaderImpl owner)
        {
            // Segmented requests always start with state -1.
            this(downloadId, file, segment, -1, worker, owner);
        }

        /*
         * Refactored constructor to reduce duplication
         */
        DownloadRequest(int downloadId, IEngVAsset asset, IEngVirtuosoFileSegment segment, int state, SegmentUpdateListener worker, DownloaderImpl owner)
        {
            super();
            this.downloadId = downloadId;
            // Only asset types 4 and 10 are cast to a segmented file; for any other type
            // segmentedFile stays null. The asset must not be null, since getType() is called on
            // it.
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
            // downloadId serves as the key's priority, so it must be a value that
            // computeDependencies() accepts or this call throws. The key id is the segment id when
            // a segment exists, otherwise the asset id.
            DependencyTask key = new DependencyTask((segment != null) ? segment.getId() : asset.getId(), downloadId);

            return computeDependencies(key);
        }

        DependencyTask[] computeDependencies(DependencyTask task)
        {
            // Every returned task keeps the id of the input; only the priority differs.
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
            case 8:
            {
                return new DependencyTask[]{new DependencyTask(task.id, 10)};
            }
            case 9:
            {
                return new DependencyTask[]{new DependencyTask(task.id, 8)};
            }
            case 20:
            {
                // Depends on priorities 8, 9, 10, 7, 15 and 30 with the same id. Case 30 below
                // uses the same list without 30.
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

}
