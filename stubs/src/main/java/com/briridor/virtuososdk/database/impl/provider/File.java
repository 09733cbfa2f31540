// Stand-in for the download SDK's asset table description (com.briridor.virtuososdk.database.impl.provider.File):
// the uri of the content provider's asset rows and the columns read whole.
package com.briridor.virtuososdk.database.impl.provider;

import android.net.Uri;

public final class File {
    private File() {
    }

    /** Every column of an asset row. */
    public static final String[] FULL_PROJECTION = VirtuosoSDKContentProvider.ASSET_COLUMNS;

    public static final class FileColumns {
        public static Uri CONTENT_URI(String authority) {
            return Uri.parse("content://" + authority + "/" + VirtuosoSDKContentProvider.ASSETS);
        }
    }
}
