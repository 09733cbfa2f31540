package com.briridor.virtuososdk.download;

import android.text.TextUtils;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloadProvider;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler {
    ExecutorService executor;
    VirtuosoEngineStatus engineStatus = null;
    private DownloadState downloadState;
    private IDownloadProvider downloadProvider;

    static class SegmentUpdateListener extends Thread {
        private AtomicInteger counter = new AtomicInteger();
        private AtomicBoolean stopRequested = new AtomicBoolean(false);
        private boolean active;

        private final DownloadState state;

        // Reads the length from the connection headers. Unless preferHeader is set, a positive
        // total from Content-Range wins over Content-Length.
        private long getContentLength(URLConnection connection, boolean preferHeader) {
            if (connection == null) {
                // With no connection the length is reported as 0.
                return 0;
            }
            String contentLength = connection.getHeaderField("Content-Length");
            String contentRange = connection.getHeaderField("Content-Range");

            long plength = TextUtils.isEmpty(contentLength) ? 0 : Long.parseLong(contentLength.trim());
            long crlength = 0;
            if (!TextUtils.isEmpty(contentRange)) {
                // Parse the Content-Range header if there is one...
                String[] contentRangeHeaders = contentRange.split("/");
                if (contentRangeHeaders.length == 2) {
                    String value = contentRangeHeaders[1];
                    try {
                        crlength = Long.parseLong(value.trim());
                    } catch (NumberFormatException e) {
                        crlength = 0;
                    }
                }

            }
            // For "bytes 100-199/1000" with Content-Length 100 this returns 1000, or 100 when
            // preferHeader is set.
            return preferHeader || crlength <= 0 ? plength : crlength;
        }

        // Lets the client observer rewrite the segment URL; keeps the original path if none is given.
        private String resolveRemotePath(IEngVirtuosoFileSegment segment, IEngVSegmentedFile file) {
            String remotePath = segment.getRemotePath();
            if (state.prepareObserver != null) {
                String potentialNewPath = null;
                try {
                    // Encryption key segments go to their own observer callback, separate from
                    // media segments.
                    if (segment.isEncryptionSegment()) {
                        potentialNewPath = state.prepareObserver.prepareEncryptionKeyURL(remotePath,segment,file);
                    } else {
                        potentialNewPath = state.prepareObserver.prepareSegmentURL(remotePath, segment,file);
                    }
                } catch (Exception ce) {
                    Logger.w("Client exception caught while trying to prepare URLs with observer");
                }
                if (!TextUtils.isEmpty(potentialNewPath)) {
                    // The rewritten path is stored on the segment, so later reads of getRemotePath
                    // see it too.
                    segment.setRemotePath(potentialNewPath);
                    remotePath = potentialNewPath;
                }
            }
            return remotePath;
        }
    }

}
