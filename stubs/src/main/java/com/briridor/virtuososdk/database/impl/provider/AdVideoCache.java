// Stand-in for the download SDK's ad table AdVideoCache (com.briridor.virtuososdk.database.impl.provider.AdVideoCache):
// the media files of VAST ads (one per url, with their download state), served by VirtuosoSDKContentProvider.
package com.briridor.virtuososdk.database.impl.provider;

import android.net.Uri;

public final class AdVideoCache {
    /** Every column of the table. */
    public static final String[] DEFAULT_PROJECTION = null;

    private AdVideoCache() {
    }

    public static final class Columns {
        private Columns() {
        }

        public static Uri CONTENT_URI(String authority) {
            return Uri.parse("content://" + authority + "/" + VirtuosoSDKContentProvider.AD_CACHE);
        }
    }
}
