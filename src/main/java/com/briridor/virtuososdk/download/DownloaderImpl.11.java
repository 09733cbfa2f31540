package com.briridor.virtuososdk.download;
import android.text.TextUtils;
import com.briridor.common.data.events.errorcategories.DownloaderErrorCategory;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.exoplayer.MimeTypesWrapper;
import com.briridor.virtuososdk.database.impl.provider.FileSegment;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import com.briridor.virtuososdk.internal.interfaces.downloader.IThroughput;
import com.briridor.virtuososdk.monitor.IBatteryMonitor;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler
{
    ExecutorService executor;
    int activeCount = 0;
    private DownloadState downloadState;
    private IBatteryMonitor batteryMonitor;
    CnCReentrantLock.AwaitableCondition awaitCondition;

    /**
     * Tracks bytes read over elapsed time to compute throughput in megabits per second.
     * Once the elapsed time reaches the maximum window, the measurement starts over.
     */
    static class Throughput implements IThroughput {
        private double bytesRead = 0.0;
        private long elapsedMillis = 0L;
        private long lastTimestamp = 0L;
        private long maxElapsedMillis;

        Throughput() {
            // With no window given, the measurement never starts over.
            maxElapsedMillis = Long.MAX_VALUE;
        }

        public synchronized void addBytes(long bytes) {
            long now = new Date().getTime();
            long elapsed = elapsedMillis;
            // Once the window is full, the bytes of this call are dropped and the count starts
            // over. The timestamp is still moved so that the next interval starts now.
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
         * Elapsed time is measured from this timestamp, so calling this sets the start of the next
         * interval.
         */
        public void markTimestamp() {
            lastTimestamp = new Date().getTime();
        }

        @Override
        public double mbs() {
            long elapsed = elapsedMillis;
            // For example, 1310720 bytes over 2000 ms gives 1310720 / 131072 / 2.0 = 5.0.
            double seconds = elapsed / 1000.0;
            // With no elapsed time this returns 0 rather than dividing by zero.
            if (elapsed > 0L) {
                // 131072 bytes per megabit
                return bytesRead / 131072.0 / seconds;
            }
            return 0.0;
        }

        Throughput(long maxElapsed) {
            maxElapsedMillis = maxElapsed;
        }

        /**
         * The last timestamp is kept, so the next addBytes adds the time since the last mark or
         * add.
         */
        public void reset() {
            elapsedMillis = 0L;
            bytesRead = 0.0;
        }
    }

    static class SegmentUpdateListener extends Thread {
        private AtomicInteger counter = new AtomicInteger();
        private boolean active;
        private IInternalSettings settings;
        private IEventRepository eventRepository;
        private AtomicBoolean abortFlag;

        private void closeUnusedStream(HttpURLConnection connection) {
            try {
                // An IOException here is only logged and never passed on to the caller.
                InputStream in = connection.getInputStream();
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                Logger.d("Issue closing unused inputstream " + e.getMessage());
            }
        }

        /**
         * Returns false only on a mismatch that is in debug mode or whose type contains text/html
         * or text/xml. Encryption segments and empty MIME types are always accepted.
         */
        private boolean isMimeTypeValid(IEngVirtuosoFileSegment currentSegment, IEngVAsset parent, String mimeType) {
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
            // Collects the type patterns already tried. It is passed on to the other checks and
            // reported in the MIME error.
            ArrayList<String> unfiltered = new ArrayList<>();
            // Locale.US keeps the lower-casing the same whatever the device locale is.
            String lowerType = mimeType.toLowerCase(Locale.US);
            boolean mimeTypeMatch = lowerType.contains("application/binary") || lowerType.contains("binary/octet-stream") || lowerType.contains("application/octet-stream");
            if (!mimeTypeMatch) {
                // not a generic binary type: check it against the rules for this segment type
                unfiltered.add("application/binary");
                unfiltered.add("binary/octet-stream");
                unfiltered.add("application/octet-stream");
                if (segmentType == 2 || segmentType == 3) {
                    // check for audio/, video/ and subtitle types
                    mimeTypeMatch = lowerType.contains("audio/") || lowerType.contains("video/")  || lowerType.contains("text/vtt") || lowerType.contains("application/ttml+xml");
                    if (!mimeTypeMatch) {
                        unfiltered.add("audio/");
                        unfiltered.add("video/");
                        unfiltered.add("text/vtt");
                        unfiltered.add("application/ttml+xml");
                        // The configured MIME settings are only consulted when the parent is a
                        // segmented file.
                        if (segmentedFileType != -1) {
                            mimeTypeMatch = settings.getInternalMimeSettings().isValidMimeTypeForSegment(segmentedFileType,
                                    segmentType, mimeType, unfiltered);
                        }
                    }
                } else if (segmentType == 4 || segmentType == 5) {
                    mimeTypeMatch = MimeTypesWrapper.isText(mimeType, unfiltered);
                    if (!mimeTypeMatch && segmentedFileType != -1) {
                        mimeTypeMatch = settings.getInternalMimeSettings().isValidMimeTypeForSegment(segmentedFileType,
                                segmentType, mimeType, unfiltered);
                    }
                } else {
                    // Segment types other than 2 to 5 are accepted once they pass the binary
                    // check.
                    mimeTypeMatch = true;
                }
            }
            if (!mimeTypeMatch) {
                if (!com.briridor.common.utility.CommonUtil.inDebugMode()) {
                    // HTML and XML types are rejected even outside debug mode, and no event is
                    // raised for them.
                    if (!lowerType.contains("text/html") && !lowerType.contains("text/xml")) {
                        // outside debug mode other mismatches only raise a warning and are accepted
                        if (abortFlag.compareAndSet(false, true)) {
                            // Element 0 is this method, so the error records where it was
                            // detected.
                            StackTraceElement el = new Throwable().getStackTrace()[0];
                            DownloaderErrorCategory.InvalidMIMEError error = new DownloaderErrorCategory.InvalidMIMEError(el.getFileName(), el.getLineNumber(), mimeType, String.join(",", unfiltered), currentSegment.getRemotePath(), parent.usesFastPlay());
                            eventRepository.createDownloadWarningEvent(parent.getAssetId(), parent.getUuid(), error);
                        }
                    } else {
                        valid = false;
                    }
                } else {
                    if (abortFlag.compareAndSet(false, true)) {
                        StackTraceElement el = new Throwable().getStackTrace()[0];
                        DownloaderErrorCategory.InvalidMIMEError error = new DownloaderErrorCategory.InvalidMIMEError(el.getFileName(), el.getLineNumber(), mimeType, String.join(",", unfiltered), currentSegment.getRemotePath(), parent.usesFastPlay());
                        eventRepository.createDownloadErrorEvent(parent.getAssetId(), parent.getUuid(), error);
                    }
                    valid = false;
                }
                Logger.e("[parent: " + currentSegment.getParentUuid() + ", id: " + currentSegment.getId()
                        + "] Returning MIME-MISMATCH for fragment of type "
                        + FileSegment.FileSegmentTypes.SegmentTypeToString(currentSegment.getType()) + " with " + mimeType);
                return valid;
            }
            return true;
        }
    }
}
