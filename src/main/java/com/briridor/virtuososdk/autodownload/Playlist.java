/*
 * Keeps one named playlist's configuration and its in-memory list of items, decides which item
 * should be downloaded next, and decides whether the playlist may start a new download. The
 * constructor reads the configuration cursor first and then builds the items from the item cursor
 * through populateFromCursor. findNextWithinPlaylist walks the items and calls isItemQualified on
 * each candidate. That check can write item status changes through the playlist manager from
 * CommonUtil. When no item qualifies, the pending count is incremented and saved to the
 * configuration row keyed by configId, which decrementPendingCount later lowers.
 */
package com.briridor.virtuososdk.autodownload;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.Common;
import com.briridor.virtuososdk.client.IIdentifier;
import com.briridor.virtuososdk.client.autodownload.IPlaylistItem;
import com.briridor.virtuososdk.internal.interfaces.autodownload.IInternalPlaylist;
import com.briridor.virtuososdk.internal.interfaces.autodownload.IInternalPlaylistItem;
import com.briridor.virtuososdk.utility.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete implementation of {@link IInternalPlaylist}. A {@href Playlist} represents a list of {@link PlaylistItem}s.
 * The {@href Playlist} obeys rules defined by a set of configuration attributes, which determine how a
 * {@href Playlist} is processed.
 */
public class Playlist implements IInternalPlaylist {
    /**
     * The Play list name.
     */
    private String playlistName;
    /**
     * ArrayList holding the {@link PlaylistItem}s.
     */
    ArrayList<IInternalPlaylistItem> items;
    /**
     * Configuration id for data base queries.
     */
    int configId;
    /**
     * Require playback before download configuration option.
     */
    boolean playbackRequired;
    /**
     * Asset history considered configuration option.
     */
    boolean assetHistoryConsidered;
    /**
     * Search from beginning option.
     */
    boolean searchFromBeginningEnabled;
    /**
     * Pending count of the playlist.
     */
    int pendingCount;
    /**
     * Status of the {@href Playlist}
     */
    Common.PlaylistStatus status;

    /**
     * Instantiates a new {@href Playlist} from a configuration cursor and a list of {@link PlaylistItem}s.
     * @param name playlist name
     * @param c playlist item cursor
     * @param cursor playlist configuration cursor
     */
    Playlist(String name, Cursor c, Cursor cursor) {
        this.playlistName = name;
        items = new ArrayList<IInternalPlaylistItem>();
        // With an empty configuration cursor, configId, pendingCount and the three flags keep
        // their defaults and status stays null. In that case isEligible returns false and
        // getStatusAsString returns null.
        if (cursor.getCount() != 0) {
            // The cursor is moved only when it sits before the first row; otherwise it is read
            // wherever it is currently positioned.
            if (cursor.isBeforeFirst()) {
                cursor.moveToFirst();
            }

            // Only positions 0 and 2 through 6 of the returned index array are read below.
            int []instructions = VirtuosoPlaylistManager.getProjectionForConfigCursor(cursor);
            configId = cursor.getInt(instructions[0]);
            // Each flag is true only when the stored integer is exactly 1, so 0, 2 or -1 all read
            // as false.
            playbackRequired = cursor.getInt(instructions[3]) == 1;
            assetHistoryConsidered = cursor.getInt(instructions[2]) == 1;
            searchFromBeginningEnabled= cursor.getInt(instructions[4]) == 1;
            pendingCount = cursor.getInt(instructions[5]);
            // The status is stored as an ordinal: stored 0 maps to values()[0]. A number outside
            // the enum's range throws ArrayIndexOutOfBoundsException.
            status = Common.PlaylistStatus.values()[cursor.getInt(instructions[6])];
        }
        // Items are built after the configuration fields are set, and each item receives this
        // playlist as its owner.
        populateFromCursor(c);
    }

    /**
     * Check to determine if a {@link PlaylistItem} is eligible for download.
     * @param item  the item
     * @return true, if/when item is qualified for download
     */
    boolean isItemQualified(PlaylistItem item) {        
        // The checks run in a fixed order: pending flag, then deleted after completion, then item
        // status. Only an item that passes all three is marked NEXT_ITEM and accepted.
        if (Logger.shouldLog(4)) {
            Logger.i("Playlist checking if asset: " + item.assetId + " is qualified");
        }
        
        if (item.pending) {
            if (Logger.shouldLog(4)) {
                Logger.i("Asset is pending. Skipping asset: " + item.assetId);
            }
            return false;
        } else if (item.deleted && item.completionTime > 0) {
            if (Logger.shouldLog(4)) {
                Logger.i("Asset downloaded, deleted. Playlist does not allow repeated download. Skipping asset: " + item.assetId);
            }
            return false;
        }
        // Statuses not listed in this switch skip it entirely and go on to be marked NEXT_ITEM.
        switch (item.itemStatus) {
            case CANCELLED:  
            case NEXT_ITEM:
            case NOT_FOUND: 
            case USER_DELETED: 
            case CREATED:
                if (Logger.shouldLog(4)) {
                    switch (item.itemStatus) {
                        case NOT_FOUND: 
                            Logger.i("Asset is not found. Skipping asset: " + item.assetId);
                             break;
                        case USER_DELETED: 
                            Logger.i("Asset was delete by user. Skipping asset: " + item.assetId);
                            break;
                        case NEXT_ITEM:
                            Logger.i("Asset is next item processing. Skipping asset: " + item.assetId);
                             break;
                        case CREATED:
                            Logger.i("Asset already created. Skipping asset: " + item.assetId);
                             break;
                        case CANCELLED: 
                            Logger.i("Asset cancelled. Invalid state! Skipping asset: " + item.assetId);
                             break;
                    }
                }
                return false;
            case CREATE_FAILED: 
            case CREATE_IN_PROCESS: 
            case PARSE_IN_PROCESS:
            {
                // If any asset with this id already exists on the device, the item is rejected in
                // all three statuses.
                List<IIdentifier> assets = CommonUtil.getDIAssetHelper().getAssetManager().getByAssetId(item.assetId);
                if (assets != null && assets.size() > 0) {
                    if (((IEngVAsset)assets.get(0)).getContentState() == 0) {
                        // asset exists with content state 0; record the item as created.
                        CommonUtil.getDIAssetHelper().getPlaylistManager().updateItemStatus(item, Common.PlaylistItemStatus.CREATED);
                    }
                    if (Logger.shouldLog(4)) {
                        Logger.i("Asset exists on device. Skipping. Skipping asset: " + item.assetId);
                    }
                    return false;
                }
                // Only PARSE_IN_PROCESS with no asset on the device breaks out to qualify.
                // CREATE_FAILED and CREATE_IN_PROCESS return false.
                if(item.itemStatus != Common.PlaylistItemStatus.CREATE_FAILED && item.itemStatus != Common.PlaylistItemStatus.CREATE_IN_PROCESS) {
                    break;
                }
                if (Logger.shouldLog(4)) {
                    Logger.i("Asset not qualified. PlaylistItem.item State: " + item.getItemStatusAsString());
                }
            }
            return false;
        }
      
        // The item's status is written as NEXT_ITEM before returning, so a later check on the same
        // item rejects it through the NEXT_ITEM case.
        CommonUtil.getDIAssetHelper().getPlaylistManager().updateItemStatus(item, Common.PlaylistItemStatus.NEXT_ITEM);
        return true;
    }
    
    /**
     * @see IPlaylist#append(List)
     */
    @Override
    public void append(List<String> asset_ids) {
        // A single id goes through appendAsset, which throws on a duplicate. Two or more ids are
        // handed to the manager in one call, with no duplicate exception here. An empty list does
        // nothing.
        if (asset_ids.size() == 1) {
            appendAsset(asset_ids.get(0));
        } else if (asset_ids.size() > 1) {
            CommonUtil.getDIAssetHelper().getPlaylistManager().appendPlaylistAssets(this, asset_ids);
        }
    }
    
    /**
     * @see IPlaylist#appendAsset(String)
     */
    @Override
    public void appendAsset(String asset_id) throws IllegalPlaylistArgumentsException {
        // The manager returning null is taken to mean the id is already in the playlist.
        if(CommonUtil.getDIAssetHelper().getPlaylistManager().appendPlaylistAsset(this, asset_id) == null) {
            throw new IllegalPlaylistArgumentsException("Asset ID already exists in playlist");
        }
    }

    /**
     * Increment the pending count
     * */
    void incrementPendingCount(){
        // The in-memory count is raised first, and then the new value is written under
        // "pendingCount" to the row identified by configId.
        pendingCount+=1;
        ContentValues values = new ContentValues();
        values.put("pendingCount", pendingCount);
        CommonUtil.getDIAssetHelper().getPlaylistManager().updatePlaylistValues(configId, values);
        
    }
    
    /**
     * @see IPlaylist#clear()
     */
    @Override
    public void clear() {
        // Clearing goes through the manager by playlist name and leaves this object's items list
        // as it is; clearItems empties only the in-memory list.
        CommonUtil.getDIAssetHelper().getPlaylistManager().clear(playlistName);
    }
    
    /**
     * @see IPlaylist#clearItems()
     */
    @Override
    public void clearItems() {
        items.clear();
    }
    
    /**
     * @see IPlaylist#contains(String)
     */
    @Override
    public boolean contains(String asset_id) {
        // A linear scan comparing each item's asset id with equals; it returns at the first match.
        if (items.size() == 0) {
            return false;
        }
        
        for (IPlaylistItem item : items) {
            if (item.getAssetId().equals(asset_id)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object other) {
        // Equality uses only the playlist name, matching hashCode, so two objects loaded
        // separately for the same name are equal.
        if (other instanceof Playlist) {
            return ((Playlist)other).playlistName.equals(playlistName);
        }
        return false;
    }
    
    @Override
    public IInternalPlaylistItem findNextWithinPlaylist(String assetId) {
        IInternalPlaylistItem nextAsset = null;
        if (Logger.shouldLog(4)) {
            Logger.i("Looking for next asset following asset id:  " + assetId);
        }
        boolean found = false;
        // In search-from-beginning mode, the first qualified item anywhere in the list whose id
        // differs from assetId is chosen. Otherwise only items after the first match of assetId
        // are tried, and nothing is found if assetId is absent. Example: with items A, B, C and
        // assetId B, the first mode tries A and then C; the second tries only C.
        for (IInternalPlaylistItem candidate : items) {
            if(isSearchFromBeginningEnabled()) {
                if(!assetId.equals(((PlaylistItem)candidate).getAssetId())) {
                    // Note checking asset qualified may result in asset state updates.
                    if(isItemQualified((PlaylistItem) candidate)) {
                        nextAsset = candidate;
                        break;
                    }
                }
            } else {
                if(found) {
                    // walk the queue for the next qualified one.
                    if(isItemQualified((PlaylistItem) candidate)) {
                        nextAsset = candidate;
                        break;
                    }
                } else if(assetId.equals(((PlaylistItem)candidate).getAssetId())) {
                    found = true;
                }
            }
        }

        if (nextAsset != null) {
            if (Logger.shouldLog(4)) {
                Logger.i("Selected asset for playlist: " + assetId);
            }
            return nextAsset;
        }

        if (Logger.shouldLog(4)) {
            Logger.i("No assets remaining on playlist: " + playlistName);
        }
        
        // When nothing qualifies, the pending count rises by one and is saved, and null is
        // returned.
        incrementPendingCount();
        return nextAsset;  // no more assets to process after assetId
    }
    
    /**
     * @see IPlaylist#get(int)
     */
    @Override
    public IPlaylistItem get(int index) {
        // Out-of-range indexes are rejected here, with the same exception type the list itself
        // would throw.
        if (index < 0 || index >= items.size()) {
            throw new IndexOutOfBoundsException();
        }
        return items.get(index);
    }
    
    /**
     * @see IInternalPlaylist#getInternalItems()
     */
    @Override
    public List<IInternalPlaylistItem> getInternalItems() {
        // This returns the live list, so changes the caller makes alter this playlist's items
        // directly.
        return items;
    }
    
    /**
     * @see IPlaylist#getItems()
     */
    @Override
    public List<IPlaylistItem> getItems() {
       // The wrapper is a read-only view, so it still reflects later changes made through
       // getInternalItems, populateFromCursor or clearItems.
       return Collections.unmodifiableList(items);
    }
    
    /**
     * @see IPlaylist#getItemsContentUri()
     */
    @Override
    public Uri getItemsContentUri() {
        StringBuilder builder = new StringBuilder();
        builder.append("content://");
        builder.append(CommonUtil.getDIAssetHelper().getAuthority());
        builder.append("/playlistitems/");
        builder.append(playlistName);
        return Uri.parse(builder.toString());
    }
    
    /**
     * @see IPlaylist#getItemsCursor()
     */
    @Override
    public Cursor getItemsCursor() {
        // Queries every item of this playlist with no selection and the provider's default order.
        return getItemsCursor(null, null, null);
    }
    
    /**
     * @see IPlaylist#getName()
     */
    @Override
    public String getName() {
        return playlistName;
    }

    /**
     * @see IInternalPlaylist#getPendingCount()
     */
    @Override
    public int getPendingCount() {
        return pendingCount;
    }
    
    /**
     * @see IPlaylist#getStatus()
     */
    @Override
    public Common.PlaylistStatus getStatus() {
        return status;
    }
    
    /**
     * @see IPlaylist#getStatusAsString()
     */
    @Override
    public String getStatusAsString() {
        return status == null ? null : status.name();
    }
    
    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        return playlistName.hashCode();
    }

    /**
     * @see IInternalPlaylist#isAssetHistoryConsidered()
     */
    @Override
    public boolean isAssetHistoryConsidered() {
        return assetHistoryConsidered;
    }
    
    /**
     * @see IInternalPlaylist#isEligible(IInternalPlaylistItem)
     */
    @Override
    public boolean isEligible(IInternalPlaylistItem item) {
        
        // Any status other than ACTIVE blocks new downloads, and that includes a null status.
        if(status != Common.PlaylistStatus.ACTIVE) {
            if (Logger.shouldLog(4)) {
                Logger.i("Playlist not eligible for new download. In failed state.  Asset ID: " + item.getAssetId());
            }
            return false;
        }

        // When playback is required, or the item has expired, the item needs proof that it was
        // played. That proof is either a playback date on the item or, when asset history is
        // considered, a positive first play time on the first asset stored under the same id.
        if(playbackRequired || item.isExpired()) {
            if(item.getPlaybackDate() != null) {                
                return true;
            }
            if(assetHistoryConsidered) {
                List<IIdentifier> assets = CommonUtil.getDIAssetHelper().getAssetManager().getByAssetId(item.getAssetId());
                if (assets != null && assets.size() > 0) {                    
                    if(((IEngVAsset)assets.get(0)).getFirstPlayTime() > 0) {
                        if (Logger.shouldLog(4)) {
                            Logger.i("Playlist eligible for new download based upon asset history play time.  Asset ID: " + item.getAssetId());
                        }
                        return true;
                    }
                }
            }
            if (Logger.shouldLog(4)) {
                Logger.i("Playlist not eligible for new download, Asset never played.  Asset ID: " + item.getAssetId());
            }
            return false;
        }
        // Items that need no playback proof are always eligible while the playlist is ACTIVE.
        return true;
    }
    
    /**
     * @see IInternalPlaylist#isPlaybackRequired()
     */
    @Override
    public boolean isPlaybackRequired() {
        return playbackRequired;
    }
    
    /**
     * @see IInternalPlaylist#isSearchFromBeginningEnabled()
     */
    @Override
    public boolean isSearchFromBeginningEnabled() {
        return searchFromBeginningEnabled;
    }
    
    /**
     * @see IInternalPlaylist#populateFromCursor(Cursor)
     */
    @Override
    public void populateFromCursor(Cursor c) {
        // A null or empty cursor leaves the items unchanged. Rows are appended without clearing
        // first, so calling this again without clearItems adds the items a second time.
        if (c != null && c.getCount() != 0) {
            int []instructions = VirtuosoPlaylistManager.getProjectionForPlaylistCursor(c);
            boolean has_item = c.moveToFirst();
            while (has_item) {
                 PlaylistItem item = new PlaylistItem(this, c, instructions);
                 items.add(item);
                 has_item = c.moveToNext();
            }
        }
    }
    
    /**
     * @see IInternalPlaylist#setConfigId(int)
     */
    @Override
    public void setConfigId(int id) {
        // This changes which configuration row later pending-count updates are written to.
        configId = id;
    }

    /**
     * @see IInternalPlaylist#getItemsCursor(String, String[], String)
     */
    @Override
    public Cursor getItemsCursor(String selection, String[] selectionArgs, String sortOrder) {
        Uri uri = getItemsContentUri();
        ContentResolver resolver = CommonUtil.getDIAssetHelper().getAppContext().getContentResolver();
        Cursor cursor = resolver.query(uri, null, selection, selectionArgs, sortOrder);
        // Registering the notification URI lets observers of this cursor be told when data at the
        // playlist-items URI changes.
        cursor.setNotificationUri(resolver, uri);
        return cursor;
    }

    /**
     * Decrements the number of pending items.
     */
    void decrementPendingCount() {
        // The count is never taken below zero; at zero only a warning is logged and nothing is
        // written.
        if(pendingCount > 0) {
            pendingCount-=1;
            ContentValues values = new ContentValues();
            values.put("pendingCount", pendingCount);
            CommonUtil.getDIAssetHelper().getPlaylistManager().updatePlaylistValues(configId, values);
        }
        else
        {
            Logger.w("Decrementing playlist asset count which is already 0");
        }

    }
}
