// Stand-in for the download SDK's ad table (com.briridor.virtuososdk.database.impl.provider.Advert):
// where VirtuosoSDKContentProvider serves the stored ads.
package com.briridor.virtuososdk.database.impl.provider;

import android.net.Uri;

public final class Advert {
    /** Every column of the ad table. */
    public static final String[] DEFAULT_PROJECTION = null;

    private Advert() {
    }

    public static final class Columns {
        private Columns() {
        }

        public static Uri CONTENT_URI(String authority) {
            return Uri.parse("content://" + authority + "/" + VirtuosoSDKContentProvider.ADS);
        }
    }
}
