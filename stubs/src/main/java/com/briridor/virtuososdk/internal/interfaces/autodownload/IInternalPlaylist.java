// Stand-in for the download SDK's playlist, engine side (com.briridor.virtuososdk.internal.interfaces.
// autodownload.IInternalPlaylist): its items as stored, its stored counters, and the pick of the next item.
package com.briridor.virtuososdk.internal.interfaces.autodownload;

import android.database.Cursor;
import com.briridor.virtuososdk.client.autodownload.IPlaylist;
import java.util.List;

public interface IInternalPlaylist extends IPlaylist {
    List<IInternalPlaylistItem> getInternalItems();

    int getPendingCount();

    boolean isEligible(IInternalPlaylistItem item);

    IInternalPlaylistItem findNextWithinPlaylist(String assetId);

    void populateFromCursor(Cursor cursor);

    void setConfigId(int id);

    Cursor getItemsCursor(String selection, String[] selectionArgs, String sortOrder);
}
