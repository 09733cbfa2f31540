// Stand-in for the download SDK's downloader sizing (com.briridor.virtuososdk.download.DownloadSpec):
// how many threads download and update, how many segments are prepared ahead, the HTTP timeouts
// (the SDK's settings) and the read buffer.
package com.briridor.virtuososdk.download;

import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.utility.CommonUtil;

public final class DownloadSpec {
    private static final DownloadSpec INSTANCE = new DownloadSpec();
    private static final int DEFAULT_DOWNLOAD_THREADS = 4;

    private DownloadSpec() {
    }

    public static DownloadSpec Instance() {
        return INSTANCE;
    }

    /** The settings' maximum connections, else the default; at least one. */
    public int getMaxDownloadThreads(IInternalSettings settings) {
        int max = settings == null ? 0 : settings.getMaxDownloadConnections();
        return max > 0 ? max : DEFAULT_DOWNLOAD_THREADS;
    }

    public int getMinimumUpdateThreads() {
        return 2;
    }

    public int getMaxPreparedThreads() {
        return 2 * DEFAULT_DOWNLOAD_THREADS;
    }

    /** Connect timeout (ms): the settings' HTTP connection timeout. */
    public int getSocketTimeout() {
        return CommonUtil.getDIAssetHelper().getSettings().getHTTPConnectionTimeout();
    }

    /** Read timeout (ms): the settings' HTTP socket timeout. */
    public int getConnectionReadTimeout() {
        return CommonUtil.getDIAssetHelper().getSettings().getHTTPSocketTimeout();
    }

    public int getBufferSize() {
        return 32 * 1024;
    }

    @Override
    public String toString() {
        return "DownloadSpec{update threads " + getMinimumUpdateThreads() + ", prepared " + getMaxPreparedThreads() + "}";
    }
}
