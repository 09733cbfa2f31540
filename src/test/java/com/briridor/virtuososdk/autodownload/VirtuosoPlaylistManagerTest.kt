package com.briridor.virtuososdk.autodownload

import com.briridor.virtuososdk.Common.PlaylistItemStatus
import com.briridor.virtuososdk.client.autodownload.IPlaylistConfig
import com.briridor.virtuososdk.internal.interfaces.autodownload.IInternalPlaylist
import com.briridor.virtuososdk.internal.interfaces.autodownload.IInternalPlaylistManager
import com.briridor.virtuososdk.utility.CommonUtil
import com.prinoza.android.tveapps.feature.downloads.background.DownloadsContentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The SDK's playlist manager (as its injection helper hands it out) keeps a playlist and its items in
 * the SDK's content provider; once an item's asset has downloaded and was deleted after being played,
 * the next pass picks the playlist's next item for download.
 */
@RunWith(RobolectricTestRunner::class)
class VirtuosoPlaylistManagerTest {
    private lateinit var manager: IInternalPlaylistManager

    private val series = object : IPlaylistConfig {
        override fun getName() = "series"
        override fun isPlaybackRequired() = false
        override fun isAssetHistoryConsidered() = false
        override fun isSearchFromBeginningEnabled() = false
    }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(DownloadsContentProvider::class.java, "com.prinoza.history.watch")
        manager = CommonUtil.getDIAssetHelper().playlistManager
    }

    @Test
    fun aDeletedDownloadMakesTheNextItemTheNextDownload() {
        manager.create(series, listOf("e1", "e2", "e3"))
        assertEquals(listOf("e1", "e2", "e3"), manager.find("series").items.map { it.assetId })

        manager.processAssetDownloadComplete("e1", 1_000L)
        manager.processDeletedAsset("e1", true, 2_000L, false)
        manager.processPendingItems()

        val items = (manager.find("series") as IInternalPlaylist).internalItems
        assertEquals(listOf(PlaylistItemStatus.CREATED, PlaylistItemStatus.NEXT_ITEM, PlaylistItemStatus.UNINITIALIZED),
            items.map { it.itemStatus })
        // the app names no playlist source to give e2's download params: e1 stays pending for a later pass
        assertTrue(items[0].isPending)
    }

    @Test
    fun anAssetAlreadyInThePlaylistIsRefused() {
        val playlist = manager.create(series, listOf("e1", "e2"))
        try {
            playlist.appendAsset("e2")
            fail("appended twice")
        } catch (expected: IllegalPlaylistArgumentsException) {
            assertEquals("Asset ID already exists in playlist", expected.message)
        }
        playlist.appendAsset("e3")
        assertEquals(listOf("e1", "e2", "e3"), manager.find("series").items.map { it.assetId })
    }
}
