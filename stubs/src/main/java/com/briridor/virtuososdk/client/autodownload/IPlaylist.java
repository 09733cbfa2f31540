// Stand-in for the download SDK's playlist (com.briridor.virtuososdk.client.autodownload.IPlaylist): its
// settings, its items in order, and the calls the app makes on it.
package com.briridor.virtuososdk.client.autodownload;

import android.database.Cursor;
import android.net.Uri;
import com.briridor.virtuososdk.Common;
import java.util.List;

public interface IPlaylist extends IPlaylistConfig {
    void append(List<String> assetIds);

    void appendAsset(String assetId);

    void clear();

    void clearItems();

    boolean contains(String assetId);

    IPlaylistItem get(int index);

    List<IPlaylistItem> getItems();

    Uri getItemsContentUri();

    Cursor getItemsCursor();

    Common.PlaylistStatus getStatus();

    String getStatusAsString();
}
