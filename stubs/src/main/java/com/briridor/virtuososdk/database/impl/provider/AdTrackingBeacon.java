// Stand-in for the download SDK's ad table AdTrackingBeacon (com.briridor.virtuososdk.database.impl.provider.AdTrackingBeacon):
// the tracking beacons and impressions of VAST ads, served by VirtuosoSDKContentProvider.
package com.briridor.virtuososdk.database.impl.provider;

import android.net.Uri;

public final class AdTrackingBeacon {
    private AdTrackingBeacon() {
    }

    public static final class Columns {
        private Columns() {
        }

        public static Uri CONTENT_URI(String authority) {
            return Uri.parse("content://" + authority + "/" + VirtuosoSDKContentProvider.AD_BEACONS);
        }
    }
}
