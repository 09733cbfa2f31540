package com.briridor.virtuososdk.internal.impl.events;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.briridor.common.data.events.Event;
import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;

import java.util.HashSet;
import java.util.List;

/**
 * SDK Internal use only.
 * Collects the data for a Fastplay initiated event and creates the event in the event repository,
 * either when a timer fires after a segment has been filled or when a new event replaces the pending one.
 * An event for the same asset is not created again within the timeframe.
 */
public class FastPlayEventManager {

    /**
     * Data for a pending Fastplay initiated event, counting the distinct segments filled so far.
     */
    static public class FastplayInitiatedEventData {

        public final String assetId;
        public FastplayInitiatedEventData(IEngVSegmentedFile file, int segmentTotal, long expectedBytes, int downloadedSegTotal, long downloadedBytes, boolean fastplayUsesDrm, boolean fastplayHasAllDrm) {
            this.assetId = file.getAssetId();
            this.assetUuid = file.getUuid();
            this.id = file.getId();
            this.manifestUrl = file.getAssetURL();
            this.manifestHash = file.getManifestHash();
            this.fastplaySegTotal = segmentTotal;
            this.expectedBytes = expectedBytes;
            this.downloadedSegTotal = downloadedSegTotal;
            this.downloadedBytes = downloadedBytes;
            this.fastplayUsesDrm = fastplayUsesDrm;
            this.fastplayHasAllDrm = fastplayHasAllDrm;
            fetchedUrls = new HashSet<>();
        }
        public final String assetUuid;
        public final int id;
        public final String manifestUrl;
        public final String manifestHash;
        public final int fastplaySegTotal;
        public final long expectedBytes;
        public final int downloadedSegTotal;
        public final long downloadedBytes;
        public int filledSegTotal = 0;
        public long filledBytes = 0;
        public final boolean fastplayUsesDrm;
        public final boolean fastplayHasAllDrm;
        public HashSet<String> fetchedUrls;

        /**
         * A URL already in fetchedUrls is ignored, so a segment reported twice adds to
         * filledSegTotal and filledBytes only once.
         */
        synchronized public void markSegmentFilled(String url, long size) {
            if(fetchedUrls.contains(url))
                return;

            fetchedUrls.add(url);
            filledSegTotal++;
            filledBytes+=size;
        }
    }


    // Runs at most once: creates the event for the manager's pending data, then clears the pending data and the timer.
    // A new instance is created for each pending event.
    static class FastplayTimerTask implements Runnable {
        FastPlayEventManager manager;
        boolean fired;

        public FastplayTimerTask(FastPlayEventManager manager) {
            this.manager = manager;
            fired=false;
        }
        @Override
        public void run() {
            // run can be reached from the main-thread handler and from sendFPInitiatedSynchronous,
            // so the fired flag lets only the first call send. Only the manager lock is taken, and
            // it guards the fired flag.
            synchronized (manager) {
                if(fired)
                    return;
                fired = true;
                if(manager.pendingEvent!=null) {
                    manager.maybeCreateFastplayEvent(manager.pendingEvent);
                    if(Logger.shouldLog(3))Logger.d("FP Sent - Resetting");
                    // With pendingEvent cleared, later segment reports are dropped until
                    // setupNewFPInitiatedEvent supplies new data. Clearing the timer lets the next
                    // pending event start its own timer.
                    manager.pendingEvent = null;
                    manager.fastplayTimer = null;
                }
            }
        }
    }

    /**
     * 300000 ms is five minutes. An event for the same asset found in the repository newer than
     * now minus this suppresses a new one.
     */
    private static long timeframeMs = 300000L;
    /**
     * The pending event is sent 5000 ms (five seconds) after its first filled segment.
     */
    private static long timerDelayMs = 5000L;

    private final IEventRepository eventRepository;
    private final IVirtuosoClock clock;

    /**
     * first holds the asset UUID of the last asset checked; second is a Boolean telling whether an
     * event was created for it.
     */
    private Pair lastSentState = null;
    private final Object sendStateLock = new Object();

    FastplayTimerTask fastplayTimer = null;

    FastplayInitiatedEventData pendingEvent = null;
    /**
     * The timer is posted to the main looper, so a timed send runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public FastPlayEventManager(IEventRepository eventRepository, IVirtuosoClock clock) {
        this.eventRepository = eventRepository;
        this.clock = clock;
    }

    void maybeCreateFastplayEvent(final FastplayInitiatedEventData fastplayInitData) {
        if(Logger.shouldLog(3)) {
            Logger.d("Checking creation of FP initiated event for " + fastplayInitData.assetUuid);
        }

        // The repository lookup and write run on a new thread, so the caller, which may hold the
        // manager lock, is not blocked by them.
        new Thread(()-> {
          synchronized (sendStateLock) {
            // The repository is queried only when the cached state says an event was already
            // created for this same asset. A first call, or a different asset, resets the cache to
            // "not sent" and skips the query.
            boolean checkTimeframe = true;

            // check the cached state of the last asset an event was created for
            if (this.lastSentState != null) {
                if (fastplayInitData.assetUuid.equals(this.lastSentState.first)) {
                    if ((Boolean) this.lastSentState.second) {
                        if (Logger.shouldLog(3))
                            Logger.d("Event already sent for FP initiated for " + fastplayInitData.assetUuid + ", checking time");
                    } else {
                        checkTimeframe = false;
                    }
                } else {
                    checkTimeframe = false;
                    this.lastSentState = new Pair(fastplayInitData.assetUuid, Boolean.FALSE);
                }
            } else {
                this.lastSentState = new Pair(fastplayInitData.assetUuid, Boolean.FALSE);
            }


            // For example, a clock time of 1,000,000 ms gives a checkTime of 700,000 ms.
            long checkTime = clock.time() - timeframeMs;

            if (checkTimeframe) {
                // Any event returned for this asset since checkTime skips creation; a null or
                // empty list lets it go ahead.
                List<Event> lastSendList = eventRepository.getEventForAssetInTimeframe(107, fastplayInitData.assetUuid, checkTime);
                if ((lastSendList != null) && (lastSendList.size() > 0)) {
                    if (Logger.shouldLog(3))
                        Logger.d("Skipping creation of FP initiated event for " + fastplayInitData.assetUuid + ", check time: " + checkTime);
                    return;
                }
            }
            String hash = fastplayInitData.manifestHash;
            // A null manifest hash is sent as an empty string.
            if (hash == null) {
                hash = "";
            }
            String url = fastplayInitData.manifestUrl;
            // The int counts are widened to long for the serialized event.
            long segmentTotal = fastplayInitData.fastplaySegTotal;
            long expectedBytes = fastplayInitData.expectedBytes;
            long downloadedSegTotal = fastplayInitData.downloadedSegTotal;
            long downloadedBytes = fastplayInitData.downloadedBytes;
            long filledSegTotal = fastplayInitData.filledSegTotal;
            long filledBytes = fastplayInitData.filledBytes;

            // NOT_NEEDED when the Fastplay content uses no DRM; otherwise DOWNLOADED only when all
            // DRM is present.
            IEventRepository.DRMStatus filledDRMStatus =
                    fastplayInitData.fastplayUsesDrm ?
                            (fastplayInitData.fastplayHasAllDrm ?
                                    IEventRepository.DRMStatus.DOWNLOADED
                                    :
                                    IEventRepository.DRMStatus.NOT_DOWNLOADED
                            )
                            :
                            IEventRepository.DRMStatus.NOT_NEEDED;

            com.briridor.common.data.events.serialized.FastplayInitiatedEventData fastplayInitiatedEventData = new com.briridor.common.data.events.serialized.FastplayInitiatedEventData(downloadedBytes, downloadedSegTotal, filledDRMStatus, expectedBytes, filledBytes, filledSegTotal, hash, url, segmentTotal);

            eventRepository.createFastplayInitiatedEvent(fastplayInitData.assetId, fastplayInitData.assetUuid, fastplayInitiatedEventData);
            // Marking the asset as sent makes the next call for the same asset check the
            // repository timeframe.
            if (!((Boolean) this.lastSentState.second)) {
                this.lastSentState = new Pair(fastplayInitData.assetUuid, Boolean.TRUE);

            }
          }
        }).start();

    }
    // Starts the timer that sends the pending event, if an event is pending and no timer is running yet.
    public synchronized void checkFastplayInitiatedTimerStarted() {
        if(pendingEvent==null)
            return;
        // Only one timer runs per pending event, so later filled segments do not push the send
        // time back.
        if (fastplayTimer == null) {
            if(Logger.shouldLog(3))Logger.d("Setting up FP Initiated timer");
            fastplayTimer = new FastplayTimerTask(this);
            handler.postDelayed(fastplayTimer, timerDelayMs);
        }
    }
    // Records a filled Fastplay segment against the pending event.
    public synchronized void fastplaySegmentFilled(String segmentUrl, long size) {
        // Segments reported before setup, or after the event was sent, are dropped.
        if(pendingEvent==null) {
            Logger.w("Fastplay segment reported downloaded but not initiated or arrived too late!");
            return;
        }
        pendingEvent.markSegmentFilled(segmentUrl, size);
        checkFastplayInitiatedTimerStarted();
    }

    // Runs the pending timer now instead of waiting for it to fire.
    public void sendFPInitiatedSynchronous() {
        // This takes no lock of its own. A timer that was started is run at once; the copy posted
        // to the handler is still delivered later but does nothing because fired is set. If no
        // timer was started (no segment filled), nothing is sent.
        if(pendingEvent!=null) {
            FastplayTimerTask timer = fastplayTimer;
            if (timer != null) {
                timer.run();
            }
        }
    }
    // Replaces the pending event; a previous pending event is sent first if its timer has been started.
    public synchronized void setupNewFPInitiatedEvent(FastplayInitiatedEventData eventData) {
        if(Logger.shouldLog(3))Logger.d("Setting up FP Initiated event for " + eventData.assetUuid);

        // A previous event with no filled segments has no timer and is replaced without being
        // sent. One that had a timer is sent and cleared first, so the new data gets a fresh
        // timer.
        if(pendingEvent!=null) {
            sendFPInitiatedSynchronous();
        }

        this.pendingEvent = eventData;
    }

}
