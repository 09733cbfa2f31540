package com.briridor.virtuososdk.autodownload;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.Common;
import com.briridor.virtuososdk.client.AssetNoLongerAvailableException;
import com.briridor.virtuososdk.client.IBackgroundProcessingManager;
import com.briridor.virtuososdk.client.IIdentifier;
import com.briridor.virtuososdk.client.ISegmentedAsset;
import com.briridor.virtuososdk.client.ISegmentedAssetFromParserObserver;
import com.briridor.virtuososdk.client.autodownload.IPlaylist;
import com.briridor.virtuososdk.client.autodownload.IPlaylistAssetProvider;
import com.briridor.virtuososdk.client.autodownload.IPlaylistConfig;
import com.briridor.virtuososdk.client.autodownload.IPlaylistItem;
import com.briridor.virtuososdk.client.autodownload.VirtuosoPlaylistAssetItem;
import com.briridor.virtuososdk.client.builders.AssetParams;
import com.briridor.virtuososdk.database.impl.provider.PlaylistControl;
import com.briridor.virtuososdk.download.VirtuosoEngineStatus;
import com.briridor.virtuososdk.internal.impl.AddAssetProcessor;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.IParsingServiceManager;
import com.briridor.virtuososdk.internal.interfaces.autodownload.IInternalPlaylist;
import com.briridor.virtuososdk.internal.interfaces.autodownload.IInternalPlaylistItem;
import com.briridor.virtuososdk.internal.interfaces.autodownload.IInternalPlaylistManager;
import com.briridor.virtuososdk.utility.AssetBuilderHelper;
import com.briridor.virtuososdk.utility.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class VirtuosoPlaylistManager implements IInternalPlaylistManager
{
	private final Context context;
	private final String AUTHORITY;
	private final ContentResolver contentResolver;
	private final Uri playlistUri;
	private IInternalAssetManager assetManager;
	private final IParsingServiceManager parsingServiceManager;
	private final IVirtuosoClock clock;
	public static final int ID_COLUMN = 0;
    public static final int PLAYLIST_ID_COLUMN = 1;
    public static final int ASSET_ID_COLUMN = 2;
    public static final int INDEX_COLUMN = 3;
    public static final int COMPLETED_ID_COLUMN = 4;
    public static final int DELETED_ID_COLUMN = 6;
    public static final int PENDING_ID_COLUMN = 5;
    public static final int ITEM_STATE_COLUMN = 7;
    public static final int PENDING_DATE_COLUMN = 8;
    public static final int PLAYBACK_DATE_COLUMN = 9;
    public static final int EXPIRED_ID_COLUMN = 10;

    public static final int CONFIG_ID_COLUMN = 0;
    public static final int CONFIG_NAME_COLUMN = 1;
    public static final int CONFIG_ASSET_HIST_COLUMN = 2;
    public static final int CONFIG_PLAYBACK_REQ_COLUMN = 3;
    public static final int CONFIG_SEARCH_BEG_COLUMN = 4;
    public static final int CONFIG_COUNT_COLUMN = 5;
    public static final int CONFIG_STATUS_COLUMN = 6;

    long lastStatusCheckTime = -1;

    @Inject
	public VirtuosoPlaylistManager(@Named("ApplicationContext") Context ctx, @Named("AppAuthority") String application_authority,
								   IParsingServiceManager parsingManager, IVirtuosoClock clock) {
		context = ctx;
		AUTHORITY = application_authority;
		contentResolver = ctx.getContentResolver();
		playlistUri = com.briridor.virtuososdk.database.impl.provider.Playlist.Columns.CONTENT_URI(AUTHORITY);
		parsingServiceManager = parsingManager;
		this.clock = clock;
	}
	
	@Override
	public void handleEngineStatusChange(VirtuosoEngineStatus status)
	{
		// When this status is reported again more than 30 seconds after the last report, check all playlists.
		if (status.status() == 1)
		{
			long now = System.currentTimeMillis();
			// The first report after start only records the time. Later reports trigger a pass
			// only when more than 30000 ms, which is 30 s, have passed since the previous report
			// of this status.
			if (lastStatusCheckTime != -1 && (now - lastStatusCheckTime) > 30000)
			{
				PlaylistWorker.processPlaylists(context, false);
			}
			// The time is updated on every report of this status, so reports that keep arriving
			// within 30 s never trigger a pass.
			lastStatusCheckTime = now;
		}
	}
	
	/**
	 * Run actions that should occur when the Virtuoso service first starts up.
	 */
	@Override
	public void runStartupActions()
	{
		PlaylistWorker.processPlaylists(context, true);
	}
	
	/**
	 * Process any newly added items in any playlists
	 */
	@Override
	public void newPlaylistItemsCheck()
	{
		PlaylistWorker.processPlaylists(context, false);
	}
	
	/**
	 * Are there any pending items in the playlists?
	 */
	private boolean hasPendingItems()
	{
		Cursor cursor = null;
		try
		{
			cursor = contentResolver.query(playlistUri, com.briridor.virtuososdk.database.impl.provider.Playlist.FULL_PROJECTION, com.briridor.virtuososdk.database.impl.provider.Playlist.Query.WHERE_ITEM_IS_PENDING, null, null);
			return cursor != null && cursor.getCount() > 0;
		}
		finally
		{
			if (cursor != null && cursor.isClosed() == false)
			{
				cursor.close();
			}
		}
	}

	/**
	 * Find any items with CREATE_FAILED item status in the playlists returned by
	 * findAllAssetCreateFailedPlaylists and reattempt to create the next assets.
	 */
	@Override
	public void fixCreateFailedItems( boolean notifyOfOnDeviceCollision )
	{
		List<IInternalPlaylist> playlists = findAllAssetCreateFailedPlaylists();

		if( playlists.size() == 0 ) return;

		for( IInternalPlaylist playlist : playlists )
		{
			boolean foundCreateFailedItem = false;

			// look for an item with create failed state for every playlist
			for( IInternalPlaylistItem item : playlist.getInternalItems() )
			{
				if( item.getItemStatus() == Common.PlaylistItemStatus.CREATE_FAILED )
				{
					if( !item.isPending() )
					{
						boolean handled = false;

						// process playlist from this create failed item
						for( int i = 0, length = playlist.getItems().size(); i < length; i ++ )
						{
							NextAssetCandidate nextAsset = buildNextAsset( (Playlist) playlist, item, true );
							if( nextAsset != null )
							{
								Map<String, NextAssetCandidate> nextAssetMap = new HashMap<String, NextAssetCandidate>();
								nextAssetMap.put( nextAsset.assetId, nextAsset );
								NextAssetResult nextAssetResult = resolveNextAssets( nextAssetMap );

								if( nextAssetResult.notFound )
								{
									continue;
								}

								if( nextAssetResult.cancelled )
								{
									handled = true;
									break;
								}

								if( nextAssetResult.tryAgainLater )
								{
									// A try-again-later answer ends the whole pass. Playlists not
									// yet visited keep their current status until the next call.
									return;
								}

								List<NextAssetCandidate> assets = nextAssetResult.getNextAssets();
								if( assets != null && assets.size() != 0 )
								{
									createNextAssets( nextAssetResult.getNextAssets(), true );
									setPlaylistStatus((Playlist)playlist, Common.PlaylistStatus.ACTIVE );
									handled = true;
								}
							}
							break;
						}

						// no next asset found, or no params found, and no try again later response, so this playlist is exhausted.
						if( !handled )
						{
							// Reached when nothing was created. That covers no next item, an
							// already-downloaded next asset, missing provider or manager, and
							// every lookup returning not found.
							setPlaylistStatus( (Playlist)playlist, Common.PlaylistStatus.NO_ASSETS_REMAINING );
						}

						foundCreateFailedItem = true;
					}
				}
			}

			// if we found no create failed items, change the status of the playlist
			if( !foundCreateFailedItem )
			{
				// A playlist in the failed list with no failed, non-pending item is treated as
				// exhausted.
				setPlaylistStatus( (Playlist)playlist, Common.PlaylistStatus.NO_ASSETS_REMAINING );
			}
		}
	}

	/**
	 * Resolve any items that were 'create in process' - they must have been interrupted.
	 */
	@Override
	public void clearAllCreateInProcess() {
		Cursor itemsCursor = null;
		try
		{
			itemsCursor = contentResolver.query(playlistUri, com.briridor.virtuososdk.database.impl.provider.Playlist.FULL_PROJECTION, com.briridor.virtuososdk.database.impl.provider.Playlist.Query.WHERE_ITEM_STATE_IS_CREATE_IN_PROCESS, null, null);
			if (itemsCursor != null && itemsCursor.getCount() > 0)
			{
				itemsCursor.moveToFirst();
				final int assetIdCol = itemsCursor.getColumnIndex("assetId");
				final int idCol = itemsCursor.getColumnIndex("_id");
				do
				{
					ContentValues values = new ContentValues();
					final String assetId = itemsCursor.getString(assetIdCol);
					final int id = itemsCursor.getInt(idCol);
					IEngVAsset asset = findAsset(assetId);
					// An interrupted create is resolved by what is on device. If the asset exists
					// the item counts as created. Otherwise the item is marked failed so
					// fixCreateFailedItems can retry it.
					values.put("itemState", (asset != null ? Common.PlaylistItemStatus.CREATED : Common.PlaylistItemStatus.CREATE_FAILED).ordinal() );
					contentResolver.update(ContentUris.withAppendedId(playlistUri, id), values, null, null );
				}
				while (itemsCursor.moveToNext());
			}
		}
		finally
		{
			if (itemsCursor != null && itemsCursor.isClosed() == false)
			{
				itemsCursor.close();
			}
		}
	}

	
	/*
	 * Process all pending items.
	 * Synchronized so that only one thread processes playlist content at any one time.
	 */
	@Override
	public void processPendingItems()
	{
		synchronized (this)
		{
			// fix any create failed items
			if( hasPendingItems() == true )
			{
				fixCreateFailedItems( false );
			}

			// get assets from pending playlist items.
			List<PlaylistItem> pendingItems = getPendingItems();

			if (pendingItems.size() > 0)
			{
				for (PlaylistItem pendingItem : pendingItems)
				{
					if (pendingItem.isPending())
					{
						// Check if this pending item is part of any playlists and if it is confirm
						// that the next asset for download is available.
						
						boolean nextDownloadPending = autoDownloadNext(pendingItem);
						if (nextDownloadPending)
						{
							for (PlaylistItem item : pendingItems)
							{
								if (item.getAssetId().equals(pendingItem.getAssetId()))
								{
									// Clears the pending flag on every pending entry for the same
									// asset, in any playlist. This keeps the same asset from being
									// processed once per playlist.
									setItemPending( item.playlist, item, !nextDownloadPending );
								}
							}
						}

						// Runs after every pending item, so failures raised while handling that
						// item are retried before the next one.
						fixCreateFailedItems( false );
					}
				}
			}
		}
	}

	/*
	 * Get all pending items.
	 */
	private List<PlaylistItem> getPendingItems()
	{
		List<PlaylistItem> items = new ArrayList<PlaylistItem>();

		Cursor cursor = null;
		try
		{
			cursor = contentResolver.query(playlistUri, com.briridor.virtuososdk.database.impl.provider.Playlist.FULL_PROJECTION, com.briridor.virtuososdk.database.impl.provider.Playlist.Query.WHERE_ITEM_IS_PENDING, null, null);
			if (cursor != null)
			{
				for (boolean more = cursor.moveToFirst(); more; more = cursor.moveToNext())
				{
					Playlist playlist = (Playlist) getPlaylist(cursor.getString(cursor.getColumnIndex("queueName")));
					items.add(new PlaylistItem(playlist, cursor, getProjectionForPlaylistCursor(cursor)));
				}
			}
		}
		finally
		{
			if (cursor != null && cursor.isClosed() == false)
			{
				cursor.close();
			}
		}
		return items;
	}

	/*
	 * Process a newly completed asset to update any playlist items containing it.
	 * Updates the complete flag for that item.
	 */
	@Override
	public void processAssetDownloadComplete(String assetId, long completionTime)
	{
		if( Logger.shouldLog( 4 ) )
			Logger.i( "updating download complete for playlist items with assetId: " + assetId );

		Cursor cursor = null;
		try
		{
			cursor = contentResolver.query(playlistUri, com.briridor.virtuososdk.database.impl.provider.Playlist.FULL_PROJECTION, "assetId=?", new String[] { assetId }, null);

			if (cursor != null && cursor.getCount() > 0)
			{
				if( Logger.shouldLog( 4 ) )
					Logger.i( "Marking " + cursor.getCount() + " playlist items as download complete for assetId: " + assetId );

				for (boolean more = cursor.moveToFirst(); more; more = cursor.moveToNext())
				{
					long id = cursor.getLong(cursor.getColumnIndex("_id"));
					// Item state is stored as an enum ordinal and read back by position in
					// values().
					Common.PlaylistItemStatus status = Common.PlaylistItemStatus.values()[cursor.getInt(cursor.getColumnIndex("itemState"))];
					cursor.getString(cursor.getColumnIndex("queueName"));
					ContentValues values = new ContentValues();
					values.put("complete", completionTime);
					// it is possible that we have a playlist item where the asset has been
					// created, but the item status has not been properly marked as Created.
					// So mark it here.
					if( status != Common.PlaylistItemStatus.CREATED )
					{
						if( Logger.shouldLog( 4 ) )
							Logger.i( "Found PlaylistItem not marked created. Marking as Created now. AssetId: " + assetId + " state: " + PlaylistItemStatusAsString( status.ordinal() ) );
						status = Common.PlaylistItemStatus.CREATED;
						values.put("itemState", status.ordinal());
					}
					contentResolver.update(ContentUris.withAppendedId(playlistUri, id), values, null, null);
				}
			}
		}
		finally
		{
			if (cursor != null && cursor.isClosed() == false)
			{
				cursor.close();
			}
		}
	}

	/*
	 * Update the created playlist items for a removed asset: either mark them pending and deleted,
	 * or reset them to uninitialized.
	 */
	@Override
	public void processDeletedAsset(String assetId, boolean deleted, long firstPlayTime, boolean expired)
	{
		if (assetId == null)
		{
			return;
		}

		ContentValues values = new ContentValues();
		if (deleted)
		{
			// A deleted asset leaves its created items pending, with the pending time and the
			// first-play time scaled by 1000. Otherwise the items are reset to uninitialized and
			// not complete.
			values.put("pending", Boolean.TRUE);
			values.put("pendingDate", clock.time());
			if (firstPlayTime > 0)
			{
				values.put("playbackDate", firstPlayTime * 1000L);
			}
			values.put("deleted", 1);
			values.put("expired", expired);
		}
		else
		{
			values.put("itemState", Common.PlaylistItemStatus.UNINITIALIZED.ordinal());
			values.put("complete", 0);
			values.put("deleted", 0);
		}
		contentResolver.update(com.briridor.virtuososdk.database.impl.provider.Playlist.Columns.CONTENT_URI(AUTHORITY), values,
				com.briridor.virtuososdk.database.impl.provider.Playlist.Query.WHERE_ASSETID_IS_AND_CREATED, new String[] { assetId });
	}


	/*
	 * Save the playlist and its new items, and make eligible items pending for download.
	 */
	@Override
	public boolean append(IPlaylist lplaylist )
	{
		// newPlaylist is true when a playlist with this name is already stored. In that case the
		// config is not saved again here.
		boolean newPlaylist;
		IInternalPlaylist playlist = getPlaylist( lplaylist.getName() );

		if(playlist != null)
		{
			newPlaylist = true;
		}
		else
		{
			newPlaylist = false;

            if( saveConfig( lplaylist ) == false )
            {
				if( Logger.shouldLog( 4 ) )
					Logger.i( "Playlist append failed for playlist " + lplaylist.getName() );
                return false;
            }
		}

		Playlist newplaylist = (Playlist) lplaylist;

		if( syncPlaylistItems(newplaylist) == false )
		{
			if( Logger.shouldLog( 4 ) )
				Logger.i( "Playlist append failed for playlist " + lplaylist.getName() );

			return false;
		}

		// if this was being created and didnt previously exist, we just quit now
		if( !newPlaylist || playlist == null )
		{
			if( Logger.shouldLog( 4 ) )
				Logger.i( "Playlist created, skipping auto-download following append. Playlist: " + lplaylist.getName() );

			return true;
		}

		// do we have items that are pending?
		if( playlist.getPendingCount() <= 0 )
		{
			if( Logger.shouldLog( 4 ) )
				Logger.i( "No pending items to auto-download following append. Playlist: " + lplaylist.getName() );

			// the playlist may be in some status that has signalled "no more available assets" so we reset it now
			// with the appending of new assets
			if( playlist.getStatus() != Common.PlaylistStatus.ACTIVE )
				setPlaylistStatus( newplaylist, Common.PlaylistStatus.ACTIVE );

			return true;
		}

		boolean madePending = false;

		// set how many items we need to make pending
		int pendingSlots = playlist.getPendingCount();
		// Copies the stored pending count onto the passed-in object, which is decremented below as
		// items are made pending.
		newplaylist.pendingCount = pendingSlots;

		// if there are no items, then we shouldnt peform auto download for this playlist
		if( playlist.getInternalItems().size() == 0 )
		{
			if( Logger.shouldLog( 4 ) )
				Logger.i( " Playlist has no items, skip auto-download following append. Playlist: " + lplaylist.getName() );
			return true;
		}

		// walk backwards through array
		for ( int i = playlist.getInternalItems().size() - 1; i >= 0 && pendingSlots > 0; i-- )
		{
			IInternalPlaylistItem item = playlist.getInternalItems().get( i );

			if( item.isPending() == false )
			{
				// check we havent skipped this playlist item
				if( playlist.isEligible( item ) )
				{
					setItemPending( newplaylist, item, true );
					newplaylist.decrementPendingCount();
					pendingSlots--;
					madePending = true;
				}
			}
		}

		if( madePending )
		{
			// new eligible items are pending, so any other playlist status (such as autodownload canceled)
			// is reset to active.
			if( playlist.getStatus() != Common.PlaylistStatus.ACTIVE || lplaylist.getStatus() != Common.PlaylistStatus.ACTIVE )
				setPlaylistStatus( newplaylist, Common.PlaylistStatus.ACTIVE );
		}

		newPlaylistItemsCheck();

		return true;
	}

	@Override
	public boolean create( IPlaylist lplaylist )
	{
		if( lplaylist == null )
			throw new IllegalArgumentException( "Playlist argument cannot be null" );

		// clear down any lingering DB remnants
		contentResolver.delete(playlistUri, "queueName=?", new String[]{ lplaylist.getName() });

		// save config
		if( saveConfig( lplaylist ) == false )
		{
			return false;
		}

		Playlist playlist = (Playlist) lplaylist;
		return syncPlaylistItems(playlist);
	}

	public boolean appendItems( List<IPlaylist> playlists )
	{
		boolean result = true;
		if( playlists != null && playlists.size() > 0 )
		{
			for( IPlaylist lplaylist : playlists )
			{
				if( !append( lplaylist ) )
					result = false;
			}
		}

		return result;
	}

	@Override
	public IInternalPlaylistItem appendPlaylistAsset(IInternalPlaylist playlist, String assetId) throws IllegalPlaylistArgumentsException {
		if (TextUtils.isEmpty(assetId))
		{
			throw new IllegalPlaylistArgumentsException("Asset ID empty");
		}
		
		final int originalCount = playlist.getInternalItems().size();
		
		int assetIndex = playlist.getInternalItems().size();
		PlaylistItem item = new PlaylistItem((Playlist) playlist, assetId, assetIndex);
		playlist.getInternalItems().add(item);
		boolean result = append(playlist);
		if(result)
		{
			// syncPlaylistItems removes the local entry again when the asset was already stored.
			// The size then equals originalCount and null is returned for that duplicate.
			if(playlist.getInternalItems().size() > originalCount)
			{
				// Re-read from the database so the returned item carries its row id. The last
				// matching entry is the newest one.
				List<IInternalPlaylistItem> items = getPlaylist(playlist.getName()).getInternalItems();
				for(int i = items.size()-1; i >= 0; i--)
				{
					if(items.get(i).getAssetId().equals(assetId))
					{
						return items.get(i);
					}
				}
			}
		}

		return null;
	}
	
	@Override
	public void appendPlaylistAssets(IInternalPlaylist playlist, List<String> assetIds)
	{
		// These local indexes are only provisional. addItemToPlaylist and addItemsToPlaylist
		// assign indexes from the database when the rows are stored.
		int assetIndex = playlist.getInternalItems().size();
		for(String assetId : assetIds)
		{
			PlaylistItem item = new PlaylistItem((Playlist) playlist, assetId, assetIndex);
			playlist.getInternalItems().add(item);
			assetIndex++;
		}
		append(playlist);
	}


	/**
	 * Find the next assets following the pending item in the playlists that contain it and create them
	 * for download. Makes up to three attempts while the next assets are not found.
	 * @param pendingItem
	 * @return true if the item is in no playlist, downloading was canceled or next assets were created
	 */
	boolean autoDownloadNext( PlaylistItem pendingItem )
	{
		int count = 0;
		// Only a notFound result loops, so at most three lookups are made. Cancel, created assets,
		// or an empty result end the loop at once.
		while( count < 3 )
		{
			count ++;
			
			// create map of assets (by id) mapping to lists of playlists in which they were found
			Map<String,NextAssetCandidate> nextDownloadAssets = findPlaylistsForItem( pendingItem );
			if( nextDownloadAssets == null )
			{
				if( Logger.shouldLog( 4 ) )
					Logger.i( "Asset is not in any playlists: " + pendingItem.assetId);
				return true;
			}

			// combine this collection with the provider API to elicit a list of candidates to be downloaded
			NextAssetResult nextAssetResult = resolveNextAssets( nextDownloadAssets );

			if( nextAssetResult.notFound )
				continue;		// 'not found' was returned for that item but we need to keep searching further items

			if( nextAssetResult.cancelled )
				return true;		// cancel downloading was signaled for at least one playlist

			List<NextAssetCandidate> nextAssets = nextAssetResult.getNextAssets();
			if( nextAssets != null && nextAssets.size() != 0 )
			{
				// create the next assets for download
				createNextAssets( nextAssetResult.getNextAssets(), false );
				return true;
			}
			else
			{
				// False means nothing was created or cancelled, for example on try again later or
				// a missing provider. processPendingItems then leaves the item pending.
				return false;
			}
		}
		
		return false;
	}

    /**
     * All flags false with no assets is the result for an empty map, a missing manager or
     * provider, or next assets that are already on device. Callers treat that as nothing to
     * download.
     */
    private static class NextAssetResult
	{
		private ArrayList<NextAssetCandidate> nextAssets;			// assets that had params returned for download
		boolean notFound;								// not found failures were encountered ( determines if we should retry)
		boolean cancelled;								// cancel downloading was returned

		boolean tryAgainLater;                              // try again later was returned at least once

		public void addNextAsset( NextAssetCandidate candidate )
		{
			if( nextAssets == null )
			{
				nextAssets = new ArrayList<NextAssetCandidate>();
			}

			nextAssets.add( candidate );
		}

		public List<NextAssetCandidate> getNextAssets()
		{
			return nextAssets;
		}
	}

    private static class CreateAssetResult
    {
        boolean success;
        boolean timedOut;
        boolean skipped;
    }
    
    /**
     * Asks the playlist provider for the asset params of each next asset candidate.
     * @param nextDownloads
     * @return the result flags and the candidates that are to be downloaded
     */
	private NextAssetResult resolveNextAssets(Map<String,NextAssetCandidate> nextDownloads)
	{
    	NextAssetResult nextAssetResult = new NextAssetResult();
    	
    	if(nextDownloads == null || nextDownloads.size() == 0)
    	{
    		return nextAssetResult;
    	}
    	
    	IBackgroundProcessingManager backgroundManager = CommonUtil.getBackgroundProcessingManager(context);
    	if(backgroundManager == null)
    	{
    		if( Logger.shouldLog( 5 ) )
    			Logger.w( "Could not process next playlist downloads, background processing manager unavailable" );
    		return nextAssetResult;
    	}
    	
    	IPlaylistAssetProvider playlistProvider = backgroundManager.getPlaylistProvider();
    	if(playlistProvider == null)
    	{
    		if( Logger.shouldLog( 5 ) )
    			Logger.w( "Could not process next playlist downloads, playlist provider unavailable" );
    		return nextAssetResult;
    	}
    	
		Set<String> iterKeyList = nextDownloads.keySet();
		Iterator<String> iterKey = iterKeyList.iterator();
        while( iterKey.hasNext() )
        {
        	String nextDownloadKey = iterKey.next();
        	NextAssetCandidate nextDownload = nextDownloads.get( nextDownloadKey );

        	// check first to see if we already have this item downloaded
			IEngVAsset legacy = findAsset( nextDownload.assetId );

			if( legacy == null )
			{
				// request asset creation params for each item from API.
				try
				{
					// request next asset
					VirtuosoPlaylistAssetItem nextItemResult = playlistProvider.getAssetParamsForAssetId( nextDownload.assetId );

					// check result
					switch( nextItemResult.option )
					{
						case CANCEL_DOWNLOADING:
						{
							if( Logger.shouldLog( 4 ) )
								Logger.i( "PlaylistProvider requested cancel downloading. AssetId: " + nextDownload.assetId );

							nextAssetResult.cancelled = true;

							// update item status -> autocancel
							updateItemStatuses( nextDownload, Common.PlaylistItemStatus.AUTODOWNLOAD_CANCELLED );

							// update playlist status -> autocancel
							updatePlaylistStatuses( nextDownload, Common.PlaylistStatus.AUTODOWNLOAD_CANCELLED );

							if( Logger.shouldLog( 4 ) )
							{
								for( Playlist p : nextDownload.playlists )
								{
									Logger.i( "Playlist status changed to autodownload canceled . Playlist: " + p.getName() );
								}
							}
							break;
						}
						case TRY_AGAIN_LATER:
						{
							if( Logger.shouldLog( 4 ) )
								Logger.i( "PlaylistProvider requested try again later. Marking as pending AssetId: " + nextDownload.assetId );
							updateItemStatuses( nextDownload, Common.PlaylistItemStatus.UNINITIALIZED );
							nextAssetResult.tryAgainLater = true;
							break;
						}
						case DOWNLOAD:
						{
							// add to list of create params to build
							nextDownload.assetParams = AssetBuilderHelper.cloneforAutodownload( nextItemResult.assetParams, nextDownload.playlists.get( 0 ).getName() );

							// add to list of assets to be created
							nextAssetResult.addNextAsset( nextDownload );
							break;
						}
						default:
						{
							if( Logger.shouldLog( 4 ) )
								Logger.i( "Request for next Asset returned Not Found. Marking Next-AssetID: Not-Found. Pending processing will repeat. AssetID " + nextDownload.assetId );

							// update the item status in the playlist ->  NOT_FOUND
							updateItemStatuses( nextDownload, Common.PlaylistItemStatus.NOT_FOUND );

							// set 'notFound' so we go again
							nextAssetResult.notFound = true;
							break;
						}
					}
				}
				catch( AssetNoLongerAvailableException e )
				{
					// Here we mark the next asset not found and have Playlist processing repeat.
					if( Logger.shouldLog( 4 ) )
						Logger.i( "Request for next asset: " + nextDownload.assetId + " exception.  Error: " + e.getMessage() );

					// mark the item status in the playlist ->  NOT_FOUND
					updateItemStatuses( nextDownload, Common.PlaylistItemStatus.NOT_FOUND );

					// set 'notFound' so we go again
					nextAssetResult.notFound = true;
				}
				catch( Exception e )
				{
					Logger.e( "Exception prevents processing next asset in playlist: " + nextDownload.assetId + " Exception details: " + e.getMessage() );

					// mark as create failed
					updateItemStatuses( nextDownload, Common.PlaylistItemStatus.CREATE_FAILED );

					// set 'notFound' so we go again
					nextAssetResult.notFound = true;
				}
			}
			else
			{
				// we already have the asset, so make sure the database details are correct
				if( Logger.shouldLog( 4 ) )
					Logger.i( "Next asset in playlist already downloaded AssetId: " + nextDownload.assetId );

				if( legacy.getCompletionTime() > 0 )
				{
					processAssetDownloadComplete( nextDownload.assetId, legacy.getCompletionTime() );
				}
			}
		}

		return nextAssetResult;
    }
    
    /**
     * Create the next assets from their asset params
     */
	 private void createNextAssets(List<NextAssetCandidate> nextAssets, boolean notifyOfOnDeviceCollision)
	 {
		 // iterate next asset list and run create
		 for( NextAssetCandidate nextAsset : nextAssets )
		 {
			 if( nextAsset.assetParams == null )
			 {
				if( Logger.shouldLog( 4 ) )
					Logger.i("NextDownload with null asset params for asset id: " + nextAsset.assetId);

				continue;
			 }

			 // Marks the items before creating, so an interrupted create leaves them in
			 // CREATE_IN_PROCESS for clearAllCreateInProcess to resolve at the next start.
			 updateItemStatuses(nextAsset, Common.PlaylistItemStatus.CREATE_IN_PROCESS);
			 if( Logger.shouldLog( 4 ) )
				 Logger.i("Creating autodownload next assetId:" + nextAsset.assetId);

			CreateAssetResult createResult = createAsset( nextAsset, notifyOfOnDeviceCollision );
			if(createResult.success)
			{
				if(createResult.timedOut)
				{
					if( Logger.shouldLog( 4 ) )
						Logger.i("Autodownload asset create timeout on next assetId: " + nextAsset.assetId);

					continue;
				}

				if(createResult.skipped == false) {
					// mark the items as created
					updateItemStatuses(nextAsset, Common.PlaylistItemStatus.CREATED);				
					if( Logger.shouldLog( 4 ) )
						Logger.i( "Autodownload created and added to queue for next AssetId: " + nextAsset.assetId );
				}
			}			
		 }
	 }

	/**
	 * Create an asset with the given params
	 * @param nextAsset
	 * @return
	 */
	private CreateAssetResult createAsset(NextAssetCandidate nextAsset, boolean notifyOfOnDeviceCollision)
	{
		IEngVSegmentedFile seg = null;
		CreateAssetResult createResult = new CreateAssetResult();

		// The latch is released only by the observer or by the exception path. If the observer
		// never calls complete, await blocks this thread indefinitely.
		final CountDownLatch latch = new CountDownLatch( 1 );
		AssetCreateObserver assetObserver = new AssetCreateObserver( latch, nextAsset.assetParams.assetObserver );

		try
		{
			seg = AddAssetProcessor.createAssetProcessor(AssetBuilderHelper.cloneWithObserver( nextAsset.assetParams, assetObserver, nextAsset.assetParams.permissionObserver ), assetManager, parsingServiceManager).addAssetFromParams();

			// wait for the async call to complete
			latch.await();
		}
		catch( Exception e )
		{
			if (Logger.shouldLog(3)) {
				Logger.d("Exception in createAssetDownload: This exception is handled and reported for the sake of tracking.", e);
			}
			latch.countDown();
		}

		// a result code of 0 with an asset means the asset was created: notify the playlist provider
		if( assetObserver.resultCode == 0 && assetObserver.asset != null )
		{
			// Pass asset creation information to playlist delegates
			IBackgroundProcessingManager backgroundManager = CommonUtil.getBackgroundProcessingManager(context);

			// If we don't have a background manager or playlist provider, we can't report that the asset has been added to
			// a playlist, so note that here.
			if(backgroundManager != null) {
				IPlaylistAssetProvider playlistProvider = backgroundManager.getPlaylistProvider();
				if (playlistProvider != null) {
					for( Playlist playlist : nextAsset.playlists )
					{
						try
						{
							playlistProvider.didProcessAssetForPlaylist( assetObserver.asset, playlist.getName() );
						}
						catch(Exception e)
						{
							Logger.e("Error occurred in didProcessAssetForPlaylist on asset id: " + assetObserver.asset.getAssetId()
									+ " and playlist: " + playlist.getName() + " Exception: " + e.getMessage());
						}
					}
				}
				else {
					Logger.e("Playlist asset provider unavailable when trying to call didProcessAssetForPlaylist on asset id: "
							+ assetObserver.asset.getAssetId());
				}
			}
			else {
				Logger.e("Background processing manager unavailable when trying to call didProcessAssetForPlaylist on asset id: "
						+ assetObserver.asset.getAssetId());
			}

			createResult.success = true;
		}
		else
		{
			// update status to failed
			updateItemStatuses(nextAsset, Common.PlaylistItemStatus.CREATE_FAILED);
			updatePlaylistStatuses(nextAsset, Common.PlaylistStatus.ASSET_CREATE_FAILED);
			
			// Removes any partly created asset so a later retry does not collide with it on
			// device.
			if( seg != null )
				assetManager.delete(seg);
			
			// retry the failed items
			if( notifyOfOnDeviceCollision == false )
				fixCreateFailedItems( notifyOfOnDeviceCollision );

			createResult.success = false;
		}

		return createResult;
	}
    
    
    /**
     * Update a list of playlist items with the new status defined.  All playlist items referenced by the passed candidate
     * will be updated with the status passed.
     * @param nextAsset
     * @param status
     * @return true only if every item was updated
     */
    private boolean updateItemStatuses(NextAssetCandidate nextAsset, Common.PlaylistItemStatus status)
    {
		boolean success = true;
    	for(PlaylistItem updateItem : nextAsset.items)
    	{
			if( updateItemStatus(updateItem, status ) == false )
				success = false;
    	}
    	return success;
    }
    
    /**
     * Set the status of every playlist referenced by the passed candidate.
     * @param nextAsset
     * @param status
     * @return true only if every playlist was updated
     */
    private boolean updatePlaylistStatuses(NextAssetCandidate nextAsset, Common.PlaylistStatus status)
    {
        boolean success = true;
        for(Playlist updatePlaylist : nextAsset.playlists)
        {
			if( setPlaylistStatus( updatePlaylist, status ) == false )
				success = false;
        }
        return success;
    }

	/**
	 * playlists and items are kept parallel. Entry n of items is the item for this asset in entry
	 * n of playlists.
	 */
	private static class NextAssetCandidate
	{
		AssetParams assetParams;
		String assetId;
		ArrayList<Playlist> playlists;
		ArrayList<PlaylistItem> items;

		NextAssetCandidate( String assetId, Playlist playlist )
		{
			this.assetId = assetId;
			this.playlists = new ArrayList<>();
			this.items = new ArrayList<>();
			this.playlists.add(playlist);
			this.items.add(findItemForPlaylist(playlist));
		}

		void addPlaylists(ArrayList<Playlist> list)
		{
			for(Playlist playlist : list)
			{
				// Skips a playlist already held, so the parallel lists stay the same length and
				// hold no repeats.
				if(playlists.contains(playlist) == false)
				{
					playlists.add(playlist);
					items.add(findItemForPlaylist(playlist));
				}
			}
		}

		PlaylistItem findItemForPlaylist( Playlist playlist )
		{
			for(IInternalPlaylistItem item : playlist.items)
			{
				if(item.getAssetId().equals(assetId))
					return (PlaylistItem) item;
			}
			return null;
		}
	}

	/**
	 * Wraps the caller's observer so createAsset can block on the latch. The caller's observer is
	 * told first, and only then is the latch released, so the waiting thread never runs ahead of
	 * it.
	 */
	private static class AssetCreateObserver implements ISegmentedAssetFromParserObserver
	{
		private ISegmentedAsset asset;
    	private CountDownLatch latch;
		ISegmentedAssetFromParserObserver observer;
		boolean deferred;
		int resultCode;

		public AssetCreateObserver( CountDownLatch latch, ISegmentedAssetFromParserObserver observer )
		{
			this.latch = latch;
			this.asset = null;
			this.observer = observer;
		}

		@Override
		public void complete( ISegmentedAsset segmentedAsset, int resultCode, boolean deferred)
		{
			this.asset = segmentedAsset;
			this.resultCode = resultCode;
			this.deferred = deferred;
			if(observer != null)
			{
				observer.complete( segmentedAsset, resultCode, deferred );
			}

			latch.countDown();
		}
	}

	@Override
	public List<IInternalPlaylist> findAllAssetCreateFailedPlaylists()
	{
		// Playlist status is stored as an enum ordinal by setPlaylistStatus, so this literal only
		// matches while the enum order stays the same.
		return queryPlaylists( "status=2", null );
	}
	
	@Override
	public boolean clear(String playlistId)
	{
		if (TextUtils.isEmpty(playlistId))
		{
			throw new IllegalPlaylistArgumentsException("Clear playlist missing name");
		}

		String[] args = new String[]{playlistId};
		
		// delete the items first, then the playlist configuration
		int deleted = contentResolver.delete(com.briridor.virtuososdk.database.impl.provider.Playlist.Columns.CONTENT_URI(AUTHORITY), "queueName=?", args);

		if( Logger.shouldLog( 3 ) )
			Logger.d( "Clearing playlist. Deleted " + deleted + " items from playlist : " + playlistId );
		
		// The return value reflects only the config row. Deleting item rows alone does not make
		// this true.
		deleted = contentResolver.delete(PlaylistControl.Columns.CONTENT_URI(AUTHORITY), "name=?", args);

		return deleted > 0;
	}
	
	@Override
	public boolean clearAll()
	{
		// clear the item queue first and then the playlist config
		int deleted = contentResolver.delete(com.briridor.virtuososdk.database.impl.provider.Playlist.Columns.CONTENT_URI(AUTHORITY), null, null);

		if( Logger.shouldLog( 3 ) )
			Logger.d( "Clearing all playlists. Deleted " + deleted + " items" );

		// delete all config items
		deleted = contentResolver.delete(PlaylistControl.Columns.CONTENT_URI(AUTHORITY), null, null);

		if( Logger.shouldLog( 3 ) )
			Logger.d( "Clearing all playlists. Deleted " + deleted + " playlists" );

		// True only when at least one config row was deleted.
		return deleted > 0;
	}


	/*
	 * Add a single item to the specified playlist and the database.
	 */
	boolean addItemToPlaylist(Playlist playlist, String assetId)
	{
		int assetIndex = getNextAssetIndex(playlist.getName());

		// Do we have a playlist item with this id in the list?
		PlaylistItem playlistItem = null;
		for(int i = playlist.getInternalItems().size()-1; i >= 0; --i)
		{
			IPlaylistItem plItem = playlist.getInternalItems().get(i);
			if(plItem.getAssetId().equals(assetId))
			{
				playlistItem = (PlaylistItem) plItem;
				// if this item exists but has a valid table id, we don't want to insert it again
				if(playlistItem.getId() >= 0)
				{
					return false;
				}
				else
				{
					playlistItem.assetIndex = assetIndex;
				}

				break;
			}
		}

		if(playlistItem == null)
		{
			playlistItem = new PlaylistItem(playlist, assetId, assetIndex);
			playlist.getInternalItems().add(playlistItem);
		}
		
		ContentValues values = playlistItem.getContentValues();

		IEngVAsset asset = findAsset( assetId );
		if( asset != null )
		{
			// we had an asset already on device for the item, so set download complete and playback date infomration
			if( Logger.shouldLog( 3 ) )
				Logger.d( "Asset already exists on device. Setting downloadComplete and PlaybackDate. Playlist: " + playlist.getName() + " asset: " + assetId );
			values.put( "complete", asset.getCompletionTime() );
			// First-play time is scaled by 1000 before storing. For example, 1500 is stored as
			// 1500000.
			values.put( "playbackDate", asset.getFirstPlayTime() * 1000L  );
			values.put( "itemState", Common.PlaylistItemStatus.CREATED.ordinal() );
			playlistItem.setStatus(Common.PlaylistItemStatus.CREATED);
			playlistItem.completionTime = asset.getCompletionTime();
			playlistItem.playbackDate = asset.getFirstPlayTime() * 1000L;
		}

		// insert into the database
		Uri uri = contentResolver.insert(playlistUri, values);
		if (uri == null)
		{
			throw new IllegalPlaylistArgumentsException("Failed to add item to database");
		}
		try
		{
			String pathSegment = uri.getLastPathSegment();
			if (pathSegment != null)
			{
				// The row id is taken from the last segment of the inserted row's URI. A
				// non-numeric segment is treated as a failed insert.
				playlistItem.id = Integer.parseInt(pathSegment);
			}		
		}
		catch (NumberFormatException e)
		{
			throw new IllegalPlaylistArgumentsException("Failed to add item to database - missing row");
		}
		
		return true;
	}
	
	boolean addItemsToPlaylist(String playlistId, List<String> assetIds)
	{
		// Indexes continue from the highest stored one. If the largest stored index is 4, three
		// new assets get 5, 6 and 7.
		int assetIndex = getNextAssetIndex(playlistId);

		// create value set for each asset id passed in
		ContentValues[] batch = new ContentValues[assetIds.size()];

		// add entries into database in a batch.
		try
		{
			int i = 0;
			for (String assetId : assetIds)
			{
				IEngVAsset asset = findAsset( assetId );

				ContentValues values = new ContentValues();
				values.put( "queueName",  playlistId);
				values.put( "assetId",  assetId);
				values.put("assetIndex", assetIndex);
				if( asset != null )
				{
					if( Logger.shouldLog( 3 ) )
						Logger.d( "Asset already exists on device. Setting downloadComplete and PlaybackDate. Playlist: " + playlistId + " asset: " + assetId );
					// we had an asset already on device for the item, so set download complete and playback date infomration
					values.put( "complete", asset.getCompletionTime() );
					values.put( "playbackDate", asset.getFirstPlayTime() * 1000L  );
					values.put( "itemState", Common.PlaylistItemStatus.CREATED.ordinal() );
				}
				else
				{
					values.put( "complete", 0 );
					values.put( "playbackDate", 0  );
					values.put( "itemState", Common.PlaylistItemStatus.UNINITIALIZED.ordinal() );
				}				
				batch[i++] = values;
				assetIndex++;
			}
			int inserted = contentResolver.bulkInsert(playlistUri, batch);
			// True only when every row was inserted. Any exception is logged and reported as
			// false.
			return inserted == assetIds.size();
		}
		catch (Exception e)
		{
			if( Logger.shouldLog( 4 ) )
				Logger.i(e.getMessage() );
			return false;
		}
	}

	private boolean syncPlaylistItems(Playlist newplaylist)
	{
		// Compare with the current queue in the database to see what we are missing and what is already in it.
		// Items are only added here, never removed.
		try
		{
			ArrayList<String> assetsToAdd = new ArrayList<>();
			// queueing holds the stored asset ids plus each id queued in this pass. A duplicate
			// inside the new list is therefore added only once.
			HashSet<String> queueing = new HashSet<>();
			ArrayList<String> assetsToFix = new ArrayList<>();
			Cursor queue = null;
			try
			{
				queue = queryItemsCursor(newplaylist.getName());

				if (queue.moveToFirst())
				{
					int assetIndex = queue.getColumnIndex("assetId");
					do
					{
						queueing.add(queue.getString(assetIndex));
					}
					while (queue.moveToNext());
				}
			}
			finally
			{
				if (queue != null && !queue.isClosed())
				{
					queue.close();
				}
			}

			// we now have a copy of the current queue. Walk the new queue parameter. If we have an item that doesnt exist in the queue database
			// it needs adding. If it does exist, we ignore it as we cant remove partial downloads or we break the ordering
			List<IInternalPlaylistItem> items = newplaylist.getInternalItems();
			for (IInternalPlaylistItem item : items)
			{
				String assetId = item.getAssetId();

				if (queueing.contains(assetId))
				{
					if( Logger.shouldLog( 3 ) )
						Logger.d( "Asset already exists in Playlist. name: " + newplaylist.getName() + " asset: " + assetId );

					// the item is already in the database, but this local item has no id yet
					if( item.getId() < 0 )
					{
						assetsToFix.add( assetId );
					}
				}
				else
				{
					queueing.add(assetId);
					assetsToAdd.add(assetId);
				}
			}

			// first must fix any items that are outdated
			if( assetsToFix.size() > 0 )
			{
				for( String createdAsset : assetsToFix )
				{
					// remove the last local entry for this asset, so it is not added to the database again
					for( int i = items.size()-1; i >= 0 ; i-- )
					{
						if( items.get( i ).getAssetId().equals( createdAsset ) )
						{
							items.remove( i );
							break;
						}
					}
				}
			}

			if (assetsToAdd.size() > 0)
			{
				if (assetsToAdd.size() == 1)
				{
					addItemToPlaylist(newplaylist, assetsToAdd.get(0));
				}
				else
				{
					// The bulk path does not set ids on the local items, so they are reloaded from
					// the database. The single-item path sets the id directly.
					addItemsToPlaylist(newplaylist.getName(), assetsToAdd);

					// reload the items so they carry their database ids.
					Cursor ids = null;
					try {
						ids = queryItemsCursor(newplaylist.getName());
						newplaylist.clearItems();
						newplaylist.populateFromCursor(ids);
					}
					finally
					{
						if (ids != null && !ids.isClosed())
						{
							ids.close();
						}
					}
				}

			}
			return true;
		}
		catch (IllegalPlaylistArgumentsException e)
		{
			if( Logger.shouldLog( 4 ) )
				Logger.i( e.getMessage() );

            return false;
        }
	}

	/*
	 * Insert or update the config for the playlist
	 */
	private boolean saveConfig(IPlaylist config)
	{
		if (config == null || TextUtils.isEmpty(config.getName()))
		{
			return false;
		}

		ContentValues values = new ContentValues();
		values.put("assetHistory", config.isAssetHistoryConsidered());
		values.put("searchFromBeginning", config.isSearchFromBeginningEnabled());
		values.put("playbackRequired", config.isPlaybackRequired());

		Cursor cursor = null;
		try
		{
			boolean saved = true;
			// query for entry
			cursor = contentResolver.query(PlaylistControl.Columns.CONTENT_URI(AUTHORITY), PlaylistControl.FULL_PROJECTION, "name=?", new String[]
					{config.getName()}, null);
			if (cursor == null || cursor.getCount() == 0)
			{
				values.put("name", config.getName());
				// no entry, insert
				Uri uri = contentResolver.insert(PlaylistControl.Columns.CONTENT_URI(AUTHORITY), values);
				if (uri == null)
				{
					throw new IllegalPlaylistArgumentsException("Failed to add playlist config to database");
				}
				int id = -1;
				try
				{
					String pathSegment = uri.getLastPathSegment();
					if (pathSegment != null)
					{
						id = Integer.parseInt(pathSegment);
					}
					else
					{
						// With no id segment the config id is still set to -1, and the save
						// reports false.
						saved = false;
					}
				}
				catch (NumberFormatException e)
				{
					throw new IllegalPlaylistArgumentsException("Failed to add playlist config to database - missing row");
				}
				((IInternalPlaylist) config).setConfigId(id);
			}
			else
			{
				//update entry
				Playlist existingPlaylist = (Playlist) config;
				cursor.moveToFirst();
				existingPlaylist.configId = cursor.getInt(cursor.getColumnIndex("_id"));
				// Updating an existing config resets its stored pendingCount to 0. New configs are
				// inserted without setting it.
				values.put("pendingCount", 0);
				if (contentResolver.update(Uri.withAppendedPath(PlaylistControl.Columns.CONTENT_URI(AUTHORITY), String.valueOf(existingPlaylist.configId)), values, null, null) <= 0)
				{
					return false;
				}
			}
			return saved;

		}
		finally
		{
			if (cursor != null && !cursor.isClosed())
			{
				cursor.close();
			}
		}
	}

	/*
	 * Get the next asset index for the playlist id from database entries
	 */
	private int getNextAssetIndex(String playlistId)
	{
		// find all entries with this playlist id
			Cursor queue = null;
			try
			{
				queue = contentResolver.query(playlistUri, com.briridor.virtuososdk.database.impl.provider.Playlist.FULL_PROJECTION, "queueName=?", new String[]
						{playlistId}, "assetIndex DESC");

				if (queue != null && queue.getCount() > 0)
				{
					// Rows are sorted by assetIndex descending, so the first row holds the largest
					// index. A playlist with no rows starts at 0.
					if (queue.moveToFirst() == true)
					{
						int index = queue.getInt(queue.getColumnIndex("assetIndex"));
						// ++ as this is the largest index value, and we need the next one
						return index + 1;
					}
				}
			}
			finally
			{
				if (queue != null && !queue.isClosed())
				{
					queue.close();
				}
			}

		return 0;
	}
	
	/*
	 * Get the projection for constructing a Playlist object from the database
	 */
	public static int[] getProjectionForConfigCursor(Cursor cursor)
	{
		return new int[]
				{
						cursor.getColumnIndex("_id"),
						cursor.getColumnIndex("name"), 
						cursor.getColumnIndex("assetHistory"),
						cursor.getColumnIndex("playbackRequired"),
						cursor.getColumnIndex("searchFromBeginning"),
						cursor.getColumnIndex("pendingCount"),
						cursor.getColumnIndex("status")
						};

	}
	
	/*
	 * Get a list of all playlists in the database.
	 */
	@Override
	public List<IPlaylist> findAllPlaylists()
	{
		return Collections.<IPlaylist>unmodifiableList(queryPlaylists( null, null));
	}
	
	/*
	 * Construct a playlist from the database entries.
	 */
	public IInternalPlaylist getPlaylist(String queueName)
	{
		Cursor items = null;
		Cursor config = null;
		
		try 
		{
			config = contentResolver.query(PlaylistControl.Columns.CONTENT_URI(AUTHORITY), PlaylistControl.FULL_PROJECTION, "name=?", new String[] { queueName }, null);
			// A missing config row yields null even when item rows for this name remain.
			if (config != null && config.getCount() > 0 )
			{
				items = queryItemsCursor(queueName);
				Playlist playlist = new Playlist(queueName, items, config);
				return playlist;
			}
			return null;
		}
		finally
		{
			// Both cursors are closed once this returns, so the Playlist cannot keep reading from
			// them.
			if (items != null && items.isClosed() == false)
			{
				items.close();
			}
			if (config != null && config.isClosed() == false)
			{
				config.close();
			}
		}
	}
	
	@Override
	public IPlaylist find( String playlistName )
	{
		return getPlaylist( playlistName );
	}

	@Override
	public boolean updateItemStatus( IInternalPlaylistItem item, Common.PlaylistItemStatus state )
	{
		Uri queueItem = ContentUris.withAppendedId( com.briridor.virtuososdk.database.impl.provider.Playlist.Columns.CONTENT_URI( AUTHORITY ), item.getId() );

		ContentValues values = new ContentValues();
		values.put( "itemState", state.ordinal() );

		int count = context.getContentResolver().update( queueItem, values, null, null );
		// The local status follows any changed row. The return value is true only when exactly one
		// row changed.
		if( count > 0 )
			item.setStatus( state );
		return count == 1;
	}

	private boolean setPlaylistStatus(Playlist playlist, Common.PlaylistStatus status)
	{
		// The in-memory status is changed even if the database update below changes no row.
		playlist.status = status;
		ContentValues values = new ContentValues();
		values.put("status", status.ordinal());
		return updatePlaylistValues(playlist.configId, values);
	}
	
	private boolean setItemPending(Playlist playlist, IInternalPlaylistItem playlistItem, boolean pending )
	{
		ContentValues values = new ContentValues();
		values.put( "pending", pending ? 1 : 0 );
		// Matches on playlist name and asset id, so every row for that asset in the playlist
		// changes together.
		int count =  contentResolver.update( playlistUri, values, "queueName=? AND assetId=?",
                new String[] {
						playlist.getName(),
						playlistItem.getAssetId() } );
		if( count > 0 )
			playlistItem.setPending( pending );
		return count > 0;
	}

	@Override
	public boolean setPlaybackDate(String assetId, long playbackDate)
	{
		ContentValues values = new ContentValues();
		values.put("playbackDate", playbackDate);
		return contentResolver.update(playlistUri, values, "assetId=?", new String[] { assetId } ) > 0;
	}

	@Override
	public boolean updatePlaylistValues( int playlistId, ContentValues updateValues )
	{
		Uri queueItem = ContentUris.withAppendedId( PlaylistControl.Columns.CONTENT_URI( AUTHORITY ), playlistId );
		if( context.getContentResolver().update( queueItem, updateValues, null, null ) > 0 )
			return true;
		return false;
	}

	
	private Cursor queryItemsCursor(String playlistId)
	{
		Cursor items = null;

		items = contentResolver.query(playlistUri, com.briridor.virtuososdk.database.impl.provider.Playlist.FULL_PROJECTION, "queueName=?", new String[] { playlistId }, null);

		return items;
	}

	@Override
	public Cursor getCursor(String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		final Uri uri = CONTENT_URI();

		final ContentResolver resolver = context.getContentResolver();

		Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder);
		if (null != cursor) {
			// Registers the playlist URI so observers of the returned cursor are told when that
			// content changes.
			cursor.setNotificationUri(resolver, uri);
		}

		return cursor;
	}

	@Override
	public Cursor getCursor(String[] projection, String selection, String[] selectionArgs)
	{
		return getCursor( projection, selection, selectionArgs, null );
	}
	
	@Override
	public Cursor getCursor() {
		return getCursor(null, null, null, null);
	}
	
	/*
	 * Get the column indexes for constructing a playlist item from the database
	 */
	public static int[] getProjectionForPlaylistCursor(Cursor cursor)
	{
		// Positions follow the *_COLUMN constants above, including pending at 5, deleted at 6 and
		// expired at 10.
		int[] projection = new int[11];
		projection[0] = cursor.getColumnIndex("_id");
		projection[1] = cursor.getColumnIndex("queueName");
		projection[2] = cursor.getColumnIndex("assetId");
		projection[3] = cursor.getColumnIndex("assetIndex");
		projection[4] = cursor.getColumnIndex("complete");
		projection[5] = cursor.getColumnIndex("pending");
		projection[6] = cursor.getColumnIndex("deleted");
		projection[10] = cursor.getColumnIndex("expired");
		projection[7] = cursor.getColumnIndex("itemState");
		projection[8] = cursor.getColumnIndex("pendingDate");
		projection[9] = cursor.getColumnIndex("playbackDate");
		return projection;
	}

	/**
	 * Finds all playlists for an asset and builds list of next assets 
	 * @param pendingItem
	 * @return A map of next assets, each containing the playlists in which it was found. Null if asset is not in any playlists
	 */
	private Map<String,NextAssetCandidate> findPlaylistsForItem( IInternalPlaylistItem pendingItem )
	{
		Map<String,NextAssetCandidate> nextAssets = null;
		
		// Selects config rows whose name appears as a queueName among item rows holding this asset
		// id.
		List<IInternalPlaylist> playlists = queryPlaylists( "name IN(SELECT queueName FROM assetQueue WHERE assetId=?)", new String[]{pendingItem.getAssetId()});

		for( IInternalPlaylist tempPlaylist : playlists )
		{
			NextAssetCandidate next = buildNextAsset((Playlist)tempPlaylist, pendingItem, false);
			if(next != null)
			{
				if(nextAssets == null)
				{
					nextAssets = new HashMap<String, NextAssetCandidate>();
				}

				// Several playlists can point at the same next asset. Merging them here means the
				// asset is created once and all their items are updated together.
				NextAssetCandidate existing = nextAssets.get(next.assetId);
				if(existing != null)
				{
					existing.addPlaylists(next.playlists);
				}
				else
				{
					nextAssets.put(next.assetId, next);
				}
			}
		}
		
		// Null, rather than an empty map, tells autoDownloadNext the asset is in no playlist or no
		// playlist had a next item.
		return nextAssets;
	}
	
	/**
	 * Builds a NextAssetCandidate for the pendingItem passed.
	 * @param playlist
	 * @param pendingItem
	 * @param searchHistory when true, the eligibility check of the pending item is skipped
	 * @return
	 */
	private NextAssetCandidate buildNextAsset(Playlist playlist, IInternalPlaylistItem pendingItem, boolean searchHistory)
	{
		// searchHistory skips the playlist's own eligibility rule. fixCreateFailedItems uses this
		// to continue past an item that already failed.
		if(searchHistory || playlist.isEligible(pendingItem))
		{
			IPlaylistItem nextItem = playlist.findNextWithinPlaylist(pendingItem.getAssetId());
			if(nextItem != null)
			{
				return new NextAssetCandidate(nextItem.getAssetId(), playlist);
			}
		}
		return null;
	}

	private List<IInternalPlaylist> queryPlaylists( String where, String[] params)
	{
		ArrayList<IInternalPlaylist> list = new ArrayList<>();
		Cursor playlists = null;
		try
		{
			playlists = contentResolver.query(PlaylistControl.Columns.CONTENT_URI(AUTHORITY), PlaylistControl.FULL_PROJECTION, where, params, null);
			if (playlists != null && playlists.getCount() > 0)
			{
				Cursor items = null;
				boolean morePlaylists = playlists.moveToFirst();
				while (morePlaylists)
				{
					try
					{
						String playlistId = playlists.getString(playlists.getColumnIndex("name"));
						items = queryItemsCursor(playlistId);
						Playlist playlist = new Playlist(playlistId, items, playlists);
						list.add(playlist);
					}
					finally
					{
						if (items != null && items.isClosed() == false)
						{
							items.close();
							items = null;
						}
					}

					morePlaylists = playlists.moveToNext();
				}
			}
		}
		finally
		{
			if (playlists != null && playlists.isClosed() == false)
			{
				playlists.close();
			}
		}

		return list;
	}
	
	private IEngVAsset findAsset(String assetId)
	{
		// Only the first match is used. setAssetManager must be called before anything that
		// reaches here.
		final List<IIdentifier> list = assetManager.getByAssetId(assetId);
        if( list != null && list.size() > 0 )
        {
        	return (IEngVAsset) list.get(0);
        }
		return null;
	}
	
	
	/////////////////////////////////////////////////////////////
	// public utility and getter functions

	/**
	 * @return The {@link Uri} for this class
	 */
	@Override
	public Uri CONTENT_URI()
	{
		return Uri.parse("content://" + AUTHORITY + "/playlist");
	}

	@Override
	public String PlaylistItemStatusAsString( int status)
	{
		Common.PlaylistItemStatus[] array = Common.PlaylistItemStatus.values();
		for( Common.PlaylistItemStatus entry : array )
		{
			if( entry.ordinal() == status )
				return entry.name();
		}
		
		// Any value outside the enum's ordinals gives this text instead of throwing.
		return "Unrecognised";
	}
	
	@Override
	public String PlaylistStatusString( int status)
	{
		Common.PlaylistStatus[] array = Common.PlaylistStatus.values();
		for( Common.PlaylistStatus entry : array )
		{
			if( entry.ordinal() == status )
				return entry.name();
		}
		
		return "Unrecognised";
	}
    
    @Override
    public void setAssetManager(final IInternalAssetManager assetManager) {
    	this.assetManager = assetManager;
    }

	@Override
	public IPlaylist create(IPlaylistConfig config) {
		return create(config, null);
	}

	@Override
	public IPlaylist create(IPlaylistConfig config, List<String> items) throws IllegalArgumentException {
		if (config == null) throw new IllegalArgumentException("Config cannot be null");
		if (TextUtils.isEmpty(config.getName())) throw new IllegalArgumentException("Playlist name empty");

		ContentValues values = new ContentValues();
		values.put("name", config.getName());
		values.put("playbackRequired", config.isPlaybackRequired());
		values.put("assetHistory", config.isAssetHistoryConsidered());
		values.put("searchFromBeginning", config.isSearchFromBeginningEnabled());

		try {
			contentResolver.insert(PlaylistControl.Columns.CONTENT_URI(AUTHORITY), values);
		} catch (IllegalArgumentException e) {
			// The insert's own failure detail is replaced by this message.
			throw new IllegalArgumentException("Failed to create playlist - is playlist name unique?");
		}

		if (items != null && items.size() > 0) {
			// The result of the item insert is not checked. The playlist is returned as read back,
			// so it can be null if the config insert stored nothing.
			addItemsToPlaylist(config.getName(), items);
		}
		return find(config.getName());
	}

}
