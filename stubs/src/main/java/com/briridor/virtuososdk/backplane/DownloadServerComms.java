// Stand-in for the download SDK's download requests to its back plane
// (com.briridor.virtuososdk.backplane.DownloadServerComms). The back plane is not rebuilt: a request
// reaches no server and comes back as not sent (as ServerComms').
package com.briridor.virtuososdk.backplane;

import android.content.Context;
import com.briridor.common.comms.internal.ServerResponse;
import com.briridor.common.utility.Logger;

public final class DownloadServerComms {
    private DownloadServerComms() {
    }

    public static ServerResponse downloadStart(Context context, String assetId, String uuid, int downloadLimit) {
        Logger.w("No download back plane: download start permission for " + assetId + " not asked");
        return new ServerResponse(false);
    }

    public static ServerResponse downloadComplete(Context context) {
        Logger.w("No download back plane: download ends not reported");
        return new ServerResponse(false);
    }

    public static ServerResponse downloadRemoved(Context context) {
        Logger.w("No download back plane: removals not reported");
        return new ServerResponse(false);
    }

    public static ServerResponse assetsViewed(Context context) {
        Logger.w("No download back plane: views not reported");
        return new ServerResponse(false);
    }
}
