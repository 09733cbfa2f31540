package com.briridor.virtuososdk.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.briridor.common.data.events.errorcategories.DownloaderErrorCategory;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.internal.monitor.ExternalStorageInfo;
import com.briridor.common.net.security.VSInternalExtension;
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
import com.briridor.virtuososdk.utility.CommonUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler {
    private IInternalSettings settings;
    private IInternalServerSettings serverSettings;
    private Bundle bundle = new Bundle();
    ExecutorService executor;
    VirtuosoEngineStatus engineStatus = null;
    ExecutorService downloadExecutor;
    CnCThreadPoolExecutor threadPool;
    private IDownloadProvider downloadProvider;
    private IEventRepository eventRepository;
    private final AtomicReference currentThread = new AtomicReference(null);
    private final AtomicReference pendingError = new AtomicReference(null);

    private HandlerThread handlerThread;
    private Handler handler;
    private DownloadState downloadState;
    private boolean paused = false;
    long bytesDownloaded = 0;
    OrderedBlockingDeque queue;
    List dependencies = new ArrayList<>();
    private CnCReentrantLock lock;
    private Condition condition;

    /**
     * Only DependantTask wrappers are handled, and anything else is ignored. The inner runnable
     * must be a DownloadProgressRunnable, or the cast fails. It is marked resolved and submitted
     * while the lock is held.
     */
    static class DependantTaskRunner implements Runnable {

        private final Runnable task;
        private final ThreadPoolExecutor executor;
        private final CnCReentrantLock lock;

        DependantTaskRunner(Runnable task, ThreadPoolExecutor pool, CnCReentrantLock lock)
        {
            this.task = task;
            executor = pool;
            this.lock = lock;
        }

        @Override
        public void run()
        {
            if(task instanceof CnCDependancyExecutor.DependantTask)
            {
                try {
                    lock.lock();
                    DownloadProgressRunnable r = (DownloadProgressRunnable)((CnCDependancyExecutor.DependantTask)task).Runnable();
                    r.setDependenciesResolved(true);
                    executor.submit(r);
                } finally {
                    lock.unlock();
                }

            }
        }

    }

    /**
     * A task passes when it has no dependencies or when no task in the list blocks it. The list is
     * kept by reference, so later changes to it are seen.
     */
    static class DependencyPredicate implements CnCReentrantLock.Predicate
    {
        private List dependencies;


        public DependencyPredicate(List dependencies)
        {
            this.dependencies = dependencies;
        }

        @Override
        public boolean complete(Object result) {
            // Any result that is not a DependencyTask throws ClassCastException.
            return complete((DependencyTask)result);

        }

        public boolean complete(DependencyTask task)
        {
            if(task.hasDependencies())
            {
                for(DependencyTask dep : (List<DependencyTask>)dependencies)
                {
                    if(task.blocks(dep))
                    {
                        Logger.dev("Dependancy : " + dep + " not yet complete for " + task);
                        return false;
                    }
                }
                Logger.dev("Dependancies for " + task + "completed ");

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
        long totalBytes = 0;
        int count = 0;


        /**
         * Only this method is synchronized. active and count have no guard here.
         */
        public synchronized void addBytes(long bytes)
        {
            totalBytes += bytes;
        }

    }

    public static class DownloadStop
    {
        private volatile boolean stopped = false;
        int stopCode = 0;
        int errorCount = 0;

        /**
         * All three fields are cleared together under the monitor, so isSet is false afterwards.
         */
        synchronized void reset() {
            stopped = false;
            stopCode = 0;
            errorCount = 0;
        }

        public synchronized boolean isSet() {
            return stopped;
        }

        public synchronized void stop(boolean b) {
            stopped = b;
        }
    };



    static class SegmentUpdateListener extends Thread
    {
        private final IDownloaderControl control;
        private final IDownloaderObserver observer;
        private final ByteCounter byteCounter;
        private final DownloadStop stop;
        private final DownloadState state;
        private Bundle bundle;
        private DownloaderImpl owner;
        private IRegistryInstance registry;
        private AtomicInteger counter = new AtomicInteger();
        private CountDownLatch latch;
        private String label;
        private AtomicBoolean stopRequested = new AtomicBoolean(false);
        private Integer abortStatus = null;
        private IEngVAsset asset;
        private boolean active;
        private List events = new ArrayList<>();
        private DownloaderErrorCategory errorCategory = null;
        private AtomicBoolean errorReported = new AtomicBoolean(false);
        private VSInternalExtension extension;
        private boolean downloading = false;

        /**
         * Returns 0 on a normal finish, 519 when abort is set, or another status code as noted
         * above. size is the expected byte count. downloadTaskCount 0 turns on cell quota
         * accounting. When isSegment is false, asset is used as an IEngVFile and obj is ignored.
         */
        private int downloadFile(InputStream instream, Object obj, File file, double size, int downloadTaskCount, boolean isSegment, AtomicBoolean abort)
                throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
                BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

            long startSize = 0;
            long maxBytesPerSecond = -1;
            long sizeMet;
            long sizeTrack = 0;
            boolean waitedForStorage = false;
            boolean finished = false;

            IEngVirtuosoFileSegment segment = isSegment ? (IEngVirtuosoFileSegment) obj : null;
            IEngVFile efile = isSegment ? null : (IEngVFile) asset;
            boolean encryptionKey = false;
            byte[] ciphered = new byte[0];

            FileOutputStream ostream = null;
            try {
                // The file opens in append mode, so a resumed download continues after the bytes
                // already on disk, and startSize picks up that length.
                ostream = new FileOutputStream(file, true);
            } catch (FileNotFoundException fex) {
                // retry once after a short wait
                Logger.w("wait and retry - file not found: " + file.getName());
                // There is only one retry. If the second open fails, FileNotFoundException leaves
                // this method.
                try {
                    Thread.sleep(100);
                    if (stopRequested.get() || abort.get())
                        return 519;
                    ostream = new FileOutputStream(file, true);
                } catch (InterruptedException iex) {
                    Logger.e("file not found: " + file.getName() + " " + iex.getMessage());
                    // Only the first error reported in this listener is kept as errorCategory.
                    if (errorReported.compareAndSet(false, true)) {
                        errorCategory = new DownloaderErrorCategory.IOError("DownloaderImpl", 6786,
                                1, iex.getMessage(), asset.usesFastPlay());
                    }
                    return 8;
                }
            }

            BufferedInputStream istream = new BufferedInputStream(instream, DownloadSpec.Instance().getBufferSize());

            /** encryption key code
             * Encryption key segments are always read from the start of the file
             * and buffered whole before they are written
             */
            int cipherPtr = -1;

            if (isSegment) {
                // A key segment is buffered whole in memory, sized from the expected size cast to
                // int.
                if (segment.isEncryptionSegment() && file.getPath().endsWith(".key")) {
                    encryptionKey = true;
                    ciphered = new byte[(int) size];
                    cipherPtr = 0;
                }
            }
            startSize = file.length();
            // Progress for a key always counts from zero, even if the file already has bytes.
            if (encryptionKey && startSize > 0) {
                Logger.w("encryption key file starting with non-zero bytes file");
                startSize = 0;
            }

            if (isSegment) {
                // Normally notify after each minimumUpdateIntervalPercent percent of download size
                ISegmentedAsset segAsset = (IEngVSegmentedFile) asset;
                // sizeMet is the number of bytes between progress updates. Example: percent 5 and
                // size 1000000 give 5 * 10000 = 50000. In the other branch, expectedSize 10000000
                // and size 1000000 (10% > 5) give 5 * 2000000. The cast truncates before the
                // multiply. Long.MAX_VALUE turns off byte-based updates, leaving only the timer
                // path.
                if (segAsset.segmentedFileType() == 8 && segAsset.getTotalSegments() < state.throttle.defaultWorkerThreads) {
                    sizeMet = state.throttle.minimumUpdateIntervalPercent * (long) (size * 0.01);
                } else {
                    double expectedSize = segAsset.getExpectedSize();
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
            // totalToDownload is the cell quota report interval: 1% of size for a file, 131072
            // bytes for a segment. When downloadTaskCount is 0 it is capped at 131072, so a
            // 50000000-byte file reports every 131072 bytes, not every 500000.
            double sizeToCheck = (size * 0.01);
            int totalToDownload = (int) sizeToCheck;
            if (isSegment)
                totalToDownload = 131072;
            // Stop is polled every 196608 bytes, or every half of a smaller file (size 100000
            // gives 50000). A zero size gives 0, so stop is polled after every read.
            int stopCheckSize = 196608;
            if (size < 196608.0)
                stopCheckSize = (int) (size * 0.5);
            if (downloadTaskCount == 0 && totalToDownload > 131072)
                totalToDownload = 131072;

            // set initial sizes
            if (!isSegment)
                asset.setCurrentSize(startSize);
            else
                segment.setCurrentSize(startSize);
            sizeTrack = startSize;
            // bytes since the last quota report, the last size check and the last stop check
            int totalRead = 0;
            int sizeCheckBytes = 0;
            int stopCheckBytes = 0;

            /*
             * Parse loop checks for cancellation, read speed, storage and cell transfer capability before each read
             * It also tracks the current download content length and size in the current
             * file segment.
             */
            try {
                while (!finished) {
                    try {
                        // Abort ends the loop only if this call has not waited for storage. After
                        // a break, the result check below returns 519.
                        if (abort.get() && !waitedForStorage)
                            break;

                        // This path returns abortStatus directly, so the result check at the end
                        // is skipped.
                        if (stopRequested.get()) {
                            stop.reset();
                            return abortStatus;
                        }

                        int downloadBuffer;
                        if (encryptionKey) {
                            downloadBuffer = 4096; // key segments are read in 4k chunks
                        } else {
                            downloadBuffer = DownloadSpec.Instance().getBufferSize();
                        }

                        // Read no more than what remains of the expected size. For example, buffer
                        // 65536, size 100000 and sizeTrack 90000 give 10000. When nothing remains,
                        // or the size is unknown, a full buffer is read.
                        int downloadAmount = (int) Math.min(downloadBuffer, Math.max(0.0, size - sizeTrack));
                        if (downloadAmount <= 0)
                            downloadAmount = downloadBuffer;
                        // With downloadTaskCount 0, every read first reserves cell bytes. If the
                        // full amount is refused, the remaining bandwidth is tried. Key segments
                        // never take a partial reservation. With nothing granted, 1 is returned.
                        if (downloadTaskCount == 0 && !owner.reserveBytes(downloadAmount)) {
                            // not enough cell quota for the full read - try with what is left
                            int allowedCell = (int) owner.getAvailableBandwidth();
                            if (allowedCell > 0 && !encryptionKey && owner.reserveBytes(allowedCell)) {
                                if (allowedCell < downloadAmount)
                                    downloadAmount = allowedCell;
                            } else {
                                allowedCell = 0;
                            }
                            if (allowedCell <= 0) {
                                if (Logger.shouldLog(4)) {
                                    Logger.i("c[ " + state.assetId + "] " + String.format(Locale.US, "Aborting blocked cell  Allowed Cell: %1$,.2f Current Usage: %2$,.2f", state.cellSpeed, state.estimatedTime) +
                                            " next expected:" + downloadAmount);
                                }
                                return 1;
                            }
                        }

                        // When storage is refused, the amount is handed back. A segment waits once
                        // per call on waitForStorageFlag. The read then shrinks to the storage
                        // still available, capped at the planned amount, and the cell bytes it no
                        // longer needs are released. With none available, the size so far is saved
                        // and 5 is returned. Key segments ignore the refusal and read on.
                        if (!owner.storageOkay(downloadAmount)) {
                            if (!encryptionKey) {
                                owner.releaseReservedStorage(downloadAmount);
                                if (isSegment && !waitedForStorage) {
                                    if (owner.waitForStorageFlag()) {
                                        if (Logger.shouldLog(3)) {
                                            Logger.d("segment download thread await on reserve complete");
                                        }
                                        waitedForStorage = true;
                                    }
                                }
                                int allowedStorage = (int) owner.getAvailableStorage();
                                if (allowedStorage > 0) {
                                    if (allowedStorage > downloadAmount) {
                                        allowedStorage = downloadAmount;
                                    }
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
                                downloadAmount = allowedStorage;
                            } else {
                                if (Logger.shouldLog(3)) {
                                    Logger.d("Storage reported not okay on encryption key segment - continuing");
                                }
                            }
                        }

                        // Non-key reads shrink the buffer to the amount reserved, so one read
                        // never takes more than the cell and storage reservations allow. Key
                        // segments keep 4096.
                        if (!encryptionKey) downloadBuffer = downloadAmount;
                        // A zero-length read returns 0, which would be taken as a corrupt stream
                        // below, so a full buffer is reserved and used instead.
                        if (downloadBuffer == 0) {
                            downloadBuffer = DownloadSpec.Instance().getBufferSize();
                            owner.storageOkay(downloadBuffer);
                            owner.reserveBytes(downloadBuffer);
                        }

                        // maxBytesPerSecond is the peak rate seen in this call and starts at -1,
                        // so nothing is checked before the first read. If the current rate falls
                        // below 66% of the peak (peak 3000000 gives check 1980000), the storage
                        // for this read is released and 516 is returned.
                        long currentBytesPerSec = (long) state.downloadSpeed.mbs();
                        long checkSize = (long) (maxBytesPerSecond * 0.66);
                        if (maxBytesPerSecond > 0 && checkSize > currentBytesPerSec) {
                            if (Logger.shouldLog(2))
                                Logger.v("throughput dropped max = " + maxBytesPerSecond + " check = " + checkSize + " current = " + currentBytesPerSec);
                            owner.releaseReservedStorage(downloadBuffer);
                            return 516;
                        }

                        byte[] data = new byte[downloadBuffer];

                        int bytesRead = istream.read(data);
                        if (bytesRead > 0) {
                            sizeCheckBytes += bytesRead;
                            stopCheckBytes += bytesRead;
                            totalRead += bytesRead;
                            sizeTrack += bytesRead;


                            // Key bytes are collected in ciphered until the expected size is
                            // reached, then encrypted and written in one call. If the stream gives
                            // more than expected (size 16, reads of 10 and 10), the bytes move to
                            // a larger 20-byte array and all 20 are encrypted. Once cipherPtr is
                            // -1, any further key bytes are dropped.
                            if (encryptionKey) {
                                if (cipherPtr >= 0) {
                                    int temp = cipherPtr + bytesRead;
                                    int keySize = (int) size;
                                    byte[] xcipher;
                                    if (temp > keySize) {
                                        Logger.w("encryption key bytes > expected size");
                                        xcipher = new byte[temp];
                                        // use another buffer for the stream in case of overflow
                                        System.arraycopy(ciphered, 0, xcipher, 0, cipherPtr);
                                    } else {
                                        xcipher = ciphered;
                                    }
                                    System.arraycopy(data, 0, xcipher, cipherPtr, bytesRead);
                                    if (temp >= keySize) {
                                        byte[] trueData = BaseMessageHandler.encrypt(BaseMessageHandler.loadParams(registry), xcipher);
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

                            // This is the reserved but unread part of the buffer. For example,
                            // buffer 65536 and a read of 40000 hand 25536 back to the cell quota,
                            // when counted, and to storage.
                            int i = downloadBuffer - bytesRead;
                            if (downloadTaskCount == 0) {
                                owner.fillCellQuota(bytesRead);
                                owner.releaseBytes(i);
                            }
                            // commit the bytes actually read
                            owner.commitReservedBytes(bytesRead);
                            if (bytesRead != downloadBuffer) {
                                owner.releaseReservedStorage(i);
                            }
                            state.stallMeter.addBytes(bytesRead);
                            state.downloadSpeed.addBytes(bytesRead);
                            state.longMeter.addBytes(bytesRead);
                            long max = (long) state.downloadSpeed.mbs();
                            // A double that is infinite or too large becomes Long.MAX_VALUE when
                            // cast, so such readings never become the peak.
                            if (max < Long.MAX_VALUE && maxBytesPerSecond < max) {
                                maxBytesPerSecond = max;
                            }

                            // Cell usage is reported every totalToDownload bytes. Any remainder is
                            // reported in the finally block.
                            if (totalRead >= totalToDownload) {
                                if (downloadTaskCount == 0)
                                    reportCellQuota(totalRead, false);
                                totalRead = 0;
                            }

                            long sizeChecked = sizeCheckBytes;
                            if (sizeChecked >= sizeMet) {
                                if (!isSegment) {
                                    if (sizeTrack >= (long) size)
                                        asset.setCurrentSize(sizeTrack);
                                    else
                                        updateSize(sizeTrack);
                                    sizeCheckBytes = 0;
                                } else {
                                    ISegmentedAsset segAsset = (IEngVSegmentedFile) asset;
                                    // This recomputes the same threshold as at the start, so
                                    // segment updates use the same interval as before.
                                    if (segAsset.segmentedFileType() == 8 && segAsset.getTotalSegments() < state.throttle.defaultWorkerThreads) {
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
                                    if (sizeChecked >= sizeMet) {
                                        segment.setCurrentSize(sizeTrack);
                                        if (!stopRequested.get())
                                            notifySegmentProgress((IEngVSegmentedFile) asset, segment);
                                        sizeCheckBytes = 0;
                                    }
                                }
                            } else if (state.throttle.minimumUpdateInterval < Long.MAX_VALUE && isTimeToRetry()) {
                                if (!isSegment) {
                                    updateSize(sizeTrack);
                                } else {
                                    segment.setCurrentSize(sizeTrack);
                                    if (!stopRequested.get())
                                        notifySegmentProgress((IEngVSegmentedFile) asset, segment);

                                }
                            }

                            // A whole-file download clears the stop state before returning. A
                            // segment leaves it set.
                            if (stopCheckBytes >= stopCheckSize) {
                                if (stop.isSet()) {
                                    int stopCode = stop.stopCode;
                                    int reason = stop.errorCount;
                                    if (Logger.shouldLog(4)) {
                                        Logger.i("downloadItem(): Download being stopped: " + stopCode + " reason: " + reason);
                                    }
                                    if (!isSegment)
                                        stop.reset();
                                    return mapStatus(stopCode, reason);
                                }
                                stopCheckBytes = 0;
                            }

                            // brief pause between segment reads
                            if (isSegment && !downloading) {
                                try {
                                    Thread.sleep(1);
                                } catch (InterruptedException ignored) {
                                }
                            }

                            // An inactive segment stops once its recorded size reaches the
                            // expected size, without waiting for end of stream. The recorded size
                            // is only updated at progress points, so it can lag behind sizeTrack.
                            if (!active && isSegment) {
                                if (segment.getCurrentSize() >= segment.getExpectedSize())
                                    finished = true;
                            }
                        } else {
                            // Both reservations for this read are returned. -1 ends the loop
                            // normally. A read of 0 counts as a corrupt stream and returns 8.
                            owner.releaseReservedStorage(downloadBuffer);
                            owner.releaseBytes(downloadBuffer);
                            if (bytesRead < 0) {
                                if (Logger.shouldLog(4)) {
                                    Logger.i("c[ " + state.assetId + "] reached EOF");
                                }
                                finished = true;
                                continue;
                            }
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
                // By this point ostream is open, since a failed open has already returned or
                // thrown. Close failures are logged, and SocketException on the input is ignored.
                if (totalRead > 0 && downloadTaskCount == 0) {
                    reportCellQuota(totalRead, false);
                }
                try {
                    if (Logger.shouldLog(2)) {
                        Logger.v("c[ " + state.assetId + "] DownloadThread: closing istream");
                    }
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
            // The result uses the file length, which includes bytes from earlier appends and, for
            // a key, the encrypted output. Unknown lengths take the measured size. A file is
            // marked not pending only when its expected and current sizes match.
            curSize = file.length();
            if (!isSegment) {
                efile.setCurrentSize(curSize);
                if (!abort.get() && efile.getContentLength() <= 0.0) {
                    efile.setExpectedSize(curSize);
                    efile.setContentLength(curSize);
                }
                if (!abort.get() && CommonUtil.DoubleCompare.equals(efile.getExpectedSize(), efile.getCurrentSize())) {
                    efile.setPending(false);
                }
            } else {
                segment.setCurrentSize(curSize);
                // Key segments, segments with unknown length, and segments read while inactive
                // always take the measured size as both expected size and content length.
                if (encryptionKey || (!abort.get() && segment.getContentLength() <= 0.0) || !active) {
                    segment.setExpectedSize(curSize);
                    segment.setContentLength(curSize);
                }
            }

            return abort.get() ? 519 : 0;
        }

    };
}
