// Stand-in for the download SDK's work requests by uri (com.briridor.virtuososdk.database.impl.provider.WorkManagerTasks):
// the uris of VirtuosoWorkManagerInitializer (authority <package>.VirtuosoWorkManager) through which
// another process asks the main one to schedule the SDK's workers.
package com.briridor.virtuososdk.database.impl.provider;

import android.content.Context;
import android.net.Uri;

public final class WorkManagerTasks {
    private WorkManagerTasks() {
    }

    private static Uri uri(Context context, String path) {
        return Uri.parse("content://" + context.getPackageName() + ".VirtuosoWorkManager/" + path);
    }

    public static Uri EXPIRY_CONTENT_URI(Context context) {
        return uri(context, "expiry");
    }

    public static Uri DRM_CONTENT_URI(Context context) {
        return uri(context, "drm");
    }

    public static Uri PLAYLIST_PROCESS_URI(Context context) {
        return uri(context, "playlist_process");
    }
}
