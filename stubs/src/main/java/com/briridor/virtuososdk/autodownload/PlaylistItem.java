// Stand-in for the download SDK's playlist item (com.briridor.virtuososdk.autodownload.PlaylistItem): one
// asset of a playlist, a row of the provider's playlist item table (Playlist.FULL_PROJECTION): its place,
// state, completion and first-play times, and the pending, deleted and expired flags.
package com.briridor.virtuososdk.autodownload;

import android.content.ContentValues;
import android.database.Cursor;
import com.briridor.virtuososdk.Common;
import com.briridor.virtuososdk.internal.interfaces.autodownload.IInternalPlaylistItem;
import java.util.Date;

public class PlaylistItem implements IInternalPlaylistItem {
    final Playlist playlist;
    int id = -1;
    String assetId;
    int assetIndex;
    Common.PlaylistItemStatus itemStatus = Common.PlaylistItemStatus.UNINITIALIZED;
    long completionTime;
    /** Milliseconds; 0 when never played. */
    long playbackDate;
    boolean pending;
    boolean deleted;
    boolean expired;

    /** A new item, not stored yet. */
    PlaylistItem(Playlist playlist, String assetId, int assetIndex) {
        this.playlist = playlist;
        this.assetId = assetId;
        this.assetIndex = assetIndex;
    }

    /** The item of the cursor's row; columns at the places VirtuosoPlaylistManager.getProjectionForPlaylistCursor gives. */
    PlaylistItem(Playlist playlist, Cursor c, int[] columns) {
        this.playlist = playlist;
        id = c.getInt(columns[VirtuosoPlaylistManager.ID_COLUMN]);
        assetId = c.getString(columns[VirtuosoPlaylistManager.ASSET_ID_COLUMN]);
        assetIndex = c.getInt(columns[VirtuosoPlaylistManager.INDEX_COLUMN]);
        completionTime = c.getLong(columns[VirtuosoPlaylistManager.COMPLETED_ID_COLUMN]);
        pending = c.getInt(columns[VirtuosoPlaylistManager.PENDING_ID_COLUMN]) == 1;
        deleted = c.getInt(columns[VirtuosoPlaylistManager.DELETED_ID_COLUMN]) == 1;
        itemStatus = Common.PlaylistItemStatus.values()[c.getInt(columns[VirtuosoPlaylistManager.ITEM_STATE_COLUMN])];
        playbackDate = c.getLong(columns[VirtuosoPlaylistManager.PLAYBACK_DATE_COLUMN]);
        expired = c.getInt(columns[VirtuosoPlaylistManager.EXPIRED_ID_COLUMN]) == 1;
    }

    /** The values of a new row. */
    ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("queueName", playlist.getName());
        values.put("assetId", assetId);
        values.put("assetIndex", assetIndex);
        values.put("complete", completionTime);
        values.put("playbackDate", playbackDate);
        values.put("itemState", itemStatus.ordinal());
        return values;
    }

    @Override public int getId() { return id; }

    @Override public String getAssetId() { return assetId; }

    @Override public Common.PlaylistItemStatus getItemStatus() { return itemStatus; }

    String getItemStatusAsString() { return itemStatus.name(); }

    @Override public void setStatus(Common.PlaylistItemStatus status) { itemStatus = status; }

    @Override public boolean isPending() { return pending; }

    @Override public void setPending(boolean pending) { this.pending = pending; }

    @Override public boolean isExpired() { return expired; }

    @Override public Date getPlaybackDate() { return playbackDate > 0 ? new Date(playbackDate) : null; }
}
