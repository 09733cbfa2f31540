// Stand-in for the download SDK's playlist manager (com.briridor.virtuososdk.internal.interfaces.autodownload.IInternalPlaylistManager):
// the playlists and their items in the SDK's content provider, and the downloads of their next items
// (VirtuosoPlaylistManager).
package com.briridor.virtuososdk.internal.interfaces.autodownload;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import com.briridor.virtuososdk.Common;
import com.briridor.virtuososdk.client.autodownload.IPlaylist;
import com.briridor.virtuososdk.client.autodownload.IPlaylistConfig;
import com.briridor.virtuososdk.download.VirtuosoEngineStatus;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import java.util.List;

public interface IInternalPlaylistManager {
    void handleEngineStatusChange(VirtuosoEngineStatus status);

    void runStartupActions();

    void newPlaylistItemsCheck();

    void clearAllCreateInProcess();

    void fixCreateFailedItems(boolean all);

    void processPendingItems();

    void processAssetDownloadComplete(String assetId, long completionTime);

    void processDeletedAsset(String assetId, boolean deleted, long firstPlayTime, boolean expired);

    boolean append(IPlaylist playlist);

    boolean create(IPlaylist playlist);

    IPlaylist create(IPlaylistConfig config);

    IPlaylist create(IPlaylistConfig config, List<String> items);

    IInternalPlaylistItem appendPlaylistAsset(IInternalPlaylist playlist, String assetId);

    void appendPlaylistAssets(IInternalPlaylist playlist, List<String> assetIds);

    List<IInternalPlaylist> findAllAssetCreateFailedPlaylists();

    boolean clear(String playlistName);

    boolean clearAll();

    List<IPlaylist> findAllPlaylists();

    IPlaylist find(String playlistName);

    boolean updateItemStatus(IInternalPlaylistItem item, Common.PlaylistItemStatus state);

    boolean setPlaybackDate(String assetId, long playbackDate);

    boolean updatePlaylistValues(int playlistId, ContentValues values);

    Cursor getCursor(String[] projection, String selection, String[] selectionArgs, String sortOrder);

    Cursor getCursor(String[] projection, String selection, String[] selectionArgs);

    Cursor getCursor();

    Uri CONTENT_URI();

    String PlaylistItemStatusAsString(int status);

    String PlaylistStatusString(int status);

    void setAssetManager(IInternalAssetManager assetManager);
}
