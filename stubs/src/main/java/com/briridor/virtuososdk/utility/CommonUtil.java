// Stand-in for the download SDK's helpers (com.briridor.virtuososdk.utility.CommonUtil): the application
// context the SDK runs in, the authority of the app's SDK content provider, the injection helper, and
// the downloader's helpers (permission rule, server error codes, network and file helpers, completion
// reasons, size comparisons, download folders).
package com.briridor.virtuososdk.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.wifi.WifiManager;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.repository.interfaces.GlobalAppContext;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.IBackgroundProcessingManager;
import com.briridor.virtuososdk.internal.interfaces.IInternalServerSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.monitor.IConnectivityMonitor;
import java.io.File;
import java.net.HttpURLConnection;
import com.briridor.virtuososdk.dagger.VirtuosoDIAssetHelper;
import com.briridor.virtuososdk.database.impl.provider.VirtuosoSDKContentProvider;

public final class CommonUtil {
    private static VirtuosoDIAssetHelper assetHelper;

    private CommonUtil() {
    }

    public static void setApplicationContext(Context context) {
        GlobalAppContext.getInstance(context);
    }

    /** The app's context as the SDK's content provider or service registered it, or null before either started. */
    public static Context getApplicationContext() {
        try {
            return GlobalAppContext.getInstance().get();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /** The authority of the app's provider that extends the SDK's content provider (from the manifest). */
    public static String getAuthority(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    try {
                        if (VirtuosoSDKContentProvider.class.isAssignableFrom(Class.forName(provider.name))) {
                            return provider.authority;
                        }
                    } catch (ClassNotFoundException e) {
                        // a provider of another process or library: not the SDK's
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No content provider of the download SDK in the manifest");
    }

    /** The helper of the current app context (a new one when the context changed). */
    public static synchronized VirtuosoDIAssetHelper getDIAssetHelper() {
        if (assetHelper == null || assetHelper.getAppContext() != getApplicationContext()) {
            Context context = getApplicationContext();
            assetHelper = new VirtuosoDIAssetHelper(context, getAuthority(context));
        }
        return assetHelper;
    }

    /** Whether a back-plane request went through and the server answered without an error code. */
    public static boolean downloadCompleteSuccessful(com.briridor.common.comms.internal.ServerResponse response) {
        return response.getRequestOk() && (response.getServerError() == null || response.getServerError().getResponseData() == null
                || response.getServerError().getResponseData().getCode() == 0);
    }

    /** The SDK's features the app's manifest turns on (application meta-data). */
    public static final class ManifestSettingsHelper {
        /** The ads feature is not in this build. */
        public final boolean adsFeatureEnabled = false;
        /** Meta-data com.briridor.virtuososdk.autodownload.enabled (PlaylistWorker.PLAYLISTS_ENABLED_FLAG). */
        public final boolean playlistFeatureEnabled;

        ManifestSettingsHelper(Context context) {
            boolean playlists = false;
            try {
                android.os.Bundle meta = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                playlists = meta != null && meta.getBoolean("com.briridor.virtuososdk.autodownload.enabled", false);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.w("No application info for the SDK's features");
            }
            playlistFeatureEnabled = playlists;
        }
    }

    public static ManifestSettingsHelper getSettingsHelper() {
        return new ManifestSettingsHelper(getApplicationContext());
    }

    /** The app's background hooks (URL rewriting); the app registers none. */
    public static IBackgroundProcessingManager getBackgroundProcessingManager(Context context) {
        return null;
    }

    /**
     * Whether the back plane must permit an asset's download before it starts: only while the
     * back plane is in use (not disabled, device authenticated) and the settings ask for it.
     */
    public static boolean assetRequiresPermission(IEngVAsset asset, IInternalServerSettings serverSettings, IInternalSettings settings) {
        return !serverSettings.getBackplaneFeatureDisabled() && serverSettings.getAuthenticationStatus() == 1
                && settings.alwaysRequestPermission();
    }

    /** The SDK error code a server's custom error answer carries, or -1 when the answer is none. */
    public static int checkCustomServerErrors(HttpURLConnection connection) {
        return -1;
    }

    /** The download completion reason for a custom server error code. */
    public static int getFileDownloadCompletionForCustomError(int customError) {
        return customError;
    }

    public static final class NetworkHelpers {
        public static boolean isConnected(Context context) {
            return com.briridor.common.utility.CommonUtil.NetworkHelpers.isConnected(context);
        }

        public static boolean isCell(Context context) {
            return com.briridor.common.utility.CommonUtil.NetworkHelpers.isCell(context);
        }

        public static void dump(IConnectivityMonitor.INetworkInfo info) {
            if (Logger.shouldLog(3) && info != null) {
                Logger.d("network type " + info.getType() + " state " + info.getState() + " connected " + info.isConnected());
            }
        }

        public static void dump(WifiManager wifi) {
            if (Logger.shouldLog(3) && wifi != null) {
                Logger.d("wifi enabled " + wifi.isWifiEnabled());
            }
        }

        public static void logNetwork(Context context) {
            if (Logger.shouldLog(3)) {
                Logger.d("network connected " + com.briridor.common.utility.CommonUtil.NetworkHelpers.isConnected(context)
                        + " cellular " + isCell(context));
            }
        }
    }

    public static final class FileHelpers {
        /** The file's length, 0 when it does not exist. */
        public static long getFileSize(File file) {
            return file != null && file.exists() ? file.length() : 0L;
        }
    }

    /** Names of the downloader's completion reasons, for its logs. */
    public static final class FileDownloadCompletion {
        public static String FriendlyReason(int reason) {
            switch (reason) {
                case 0: return "COMPLETE";
                case 2: return "PAUSED";
                case 3: return "BLOCKED";
                case 15: return "STOPPED";
                case 16: return "REMOVED";
                case 17: return "DELETED";
                case 18: return "NOT_AUTHORISED";
                case 515: return "REMOVED_FROM_DRM";
                case 516: return "THROUGHPUT_DROP";
                case 519: return "NETWORK_CHANGED";
                default: return "REASON_" + reason;
            }
        }
    }

    /** Download folders: a path from the file system's root is absolute, else it is under the app's files. */
    public static final class Directory {
        public static boolean isAbsolutePath(String path) {
            return path != null && path.startsWith("/") && path.length() > 1;
        }

        /** The folder downloads are kept in for the configured path. */
        public static String getRoot(Context context, String path, boolean absolute) {
            if (absolute) return path;
            java.io.File root = new java.io.File(context.getFilesDir(), path == null ? "" : path);
            return root.getAbsolutePath();
        }
    }

    /** Comparisons of sizes and fractions kept as doubles, equal within a thousandth. */
    public static final class DoubleCompare {
        private static final double EPSILON = 0.001;

        public static boolean equals(double a, double b) {
            return Math.abs(a - b) < EPSILON;
        }

        public static boolean greaterThan(double a, double b) {
            return a - b >= EPSILON;
        }

        public static boolean lessThan(double a, double b) {
            return b - a >= EPSILON;
        }
    }
}
