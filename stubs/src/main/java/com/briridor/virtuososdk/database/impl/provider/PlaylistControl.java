// Stand-in for the download SDK's playlist table (com.briridor.virtuososdk.database.impl.provider.PlaylistControl):
// where VirtuosoSDKContentProvider serves each playlist's settings, pending count and status (one row per
// playlist name).
package com.briridor.virtuososdk.database.impl.provider;

import android.net.Uri;

public final class PlaylistControl {
    private PlaylistControl() {
    }

    /** Every column of a playlist row. */
    public static final String[] FULL_PROJECTION = VirtuosoSDKContentProvider.PLAYLIST_COLUMNS;

    public static final class Columns {
        private Columns() {
        }

        public static Uri CONTENT_URI(String authority) {
            return Uri.parse("content://" + authority + "/" + VirtuosoSDKContentProvider.PLAYLISTS_PATH);
        }
    }
}
