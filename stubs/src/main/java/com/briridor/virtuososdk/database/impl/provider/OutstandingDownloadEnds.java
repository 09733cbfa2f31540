// Stand-in for the download SDK's table of download ends still to report to its back plane
// (com.briridor.virtuososdk.database.impl.provider.OutstandingDownloadEnds): its uri. The content
// provider holds no such table (there is no back plane to report to), so an insert there fails.
package com.briridor.virtuososdk.database.impl.provider;

import android.net.Uri;

public final class OutstandingDownloadEnds {
    private OutstandingDownloadEnds() {
    }

    public static final class Columns {
        public static Uri CONTENT_URI(String authority) {
            return Uri.parse("content://" + authority + "/outstandingDownloadEnds");
        }
    }
}
