// Stand-in for the download SDK's playlist item table (com.briridor.virtuososdk.database.impl.provider.Playlist):
// where VirtuosoSDKContentProvider serves the items of all playlists (table assetQueue, one row per
// asset of a playlist, queueName naming the playlist), its columns and the selections the playlist
// manager uses.
package com.briridor.virtuososdk.database.impl.provider;

import android.net.Uri;
import com.briridor.virtuososdk.Common;

public final class Playlist {
    private Playlist() {
    }

    /** Every column of an item row. */
    public static final String[] FULL_PROJECTION = VirtuosoSDKContentProvider.PLAYLIST_ITEM_COLUMNS;

    public static final class Columns {
        private Columns() {
        }

        public static Uri CONTENT_URI(String authority) {
            return Uri.parse("content://" + authority + "/" + VirtuosoSDKContentProvider.PLAYLIST_ITEMS_PATH);
        }
    }

    public static final class Query {
        private Query() {
        }

        public static final String WHERE_ITEM_IS_PENDING = "pending=1";
        public static final String WHERE_ITEM_STATE_IS_CREATE_IN_PROCESS = "itemState=" + Common.PlaylistItemStatus.CREATE_IN_PROCESS.ordinal();
        /** Takes the asset id. */
        public static final String WHERE_ASSETID_IS_AND_CREATED = "assetId=? AND itemState=" + Common.PlaylistItemStatus.CREATED.ordinal();
    }
}
