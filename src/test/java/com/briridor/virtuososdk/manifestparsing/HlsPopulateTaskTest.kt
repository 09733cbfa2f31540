/*
 * Follows one HLS asset from a database row to its stored segments. The test inserts a file row
 * through the SDK's content provider and wraps it as a segmented file. It then lets
 * HlsManifestParser walk the master playlist that HlsManifestParserTest also uses. The observer
 * runs an HLSPopulateTask for each track as the parser hands it over, so segment rows are written
 * during the parse. Results are always checked on an object read back from the row. In the
 * fast-play case the row is read twice to check that a completed segment is not handed out again.
 */
package com.briridor.virtuososdk.manifestparsing

import android.content.ContentValues
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.briridor.virtuososdk.ads.googledai.VirtuosoDAI
import com.briridor.virtuososdk.client.builders.AssetParams
import com.briridor.virtuososdk.database.impl.provider.File
import com.briridor.virtuososdk.interfaces.toolkit.InterfaceFactory
import com.briridor.virtuososdk.interfaces.toolkit.VirtuosoFastPlayFile
import com.briridor.virtuososdk.interfaces.toolkit.VirtuosoSegmentedFile
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem
import com.briridor.virtuososdk.utility.CommonUtil
import com.prinoza.android.tveapps.feature.downloads.background.DownloadsContentProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * An HLS asset stored in the SDK's database is populated, track by track, from a master playlist
 * served on 127.0.0.1 (HlsManifestParser choosing the tracks, HLSPopulateTask storing each one's
 * segments), and read back from its row through InterfaceFactory.virtuosoSegmented.
 */
@RunWith(RobolectricTestRunner::class)
class HlsPopulateTaskTest {

    /**
     * Serves HlsManifestParserTest.PLAYLISTS, so the master, variants and audio are the same as in
     * that test. Unknown paths answer 404.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = HlsManifestParserTest.PLAYLISTS[exchange.requestURI.path]?.toByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let { out.write(it) } }
        }
        start()
    }

    /**
     * The same URL is stored as the row's assetUrl and passed to both AssetParams and the parser.
     */
    private val master = "http://127.0.0.1:${server.address.port}/vod/master.m3u8"
    private lateinit var context: Context

    @Before
    fun setUp() {
        // The provider must be registered under AUTHORITY before any insert or query below, which
        // is why this is done for each test.
        Robolectric.setupContentProvider(DownloadsContentProvider::class.java, AUTHORITY)
        context = ApplicationProvider.getApplicationContext()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Queries the one row with uuid a1 and moves to it. The caller closes the cursor with use.
     */
    private fun row(): android.database.Cursor =
        context.contentResolver.query(File.FileColumns.CONTENT_URI(AUTHORITY), File.FULL_PROJECTION, "uuid=?", arrayOf("a1"), null)!!
            .apply { moveToFirst() }

    /** Stores the asset's row, then parses and populates it as ManifestParseManager does; returns the asset read back. */
    private fun populate(fastPlay: Boolean): VirtuosoSegmentedFile {
        // filePath ends with a slash, and later checks expect the video segment files to sit below
        // it in a directory per subtype.
        context.contentResolver.insert(File.FileColumns.CONTENT_URI(AUTHORITY), ContentValues().apply {
            put("uuid", "a1")
            put("assetId", "episode-1")
            put("assetUrl", master)
            put("contentType", 4)
            put("subContentType", 6)
            put("filePath", context.filesDir.path + "/a1/")
        })
        val asset = row().use { InterfaceFactory.virtuosoSegmented(it) } as VirtuosoSegmentedFile
        asset.setPlaylistAndVersion("VOD", "U3")
        // The parameters carry the master URL, the fast-play flag and 1_500_000, the bitrate the
        // variant choice is measured against. The remaining arguments are passed empty or false.
        val state = HLSManifestProcessorState(AssetParams(URL(master), fastPlay, 1_500_000, 0, null, false, false, null, null))
        val helper = CommonUtil.getDIAssetHelper()
        val observer = object : HLSParserObserver {
            override fun originalManifest(originalManifest: List<String>) = Unit
            override fun populateManifestForDownload(track: StreamItem, subManifest: List<String>) {
                // Every track gets its own task, but all of them share the one asset and processor
                // state. The totals checked later therefore cover all of the tracks.
                val task = HLSPopulateTask(asset, track, state)
                task.configure(null, context, AUTHORITY, helper.settings, helper.assetManager, "content://", "/content", null, null)
                // Asserting inside the callback fails the test during the parse if any track
                // cannot be stored.
                assertTrue(task.populateAsset())
            }
            override fun finalOutputManifest(manifest: List<String>) = Unit
            override fun isAudioCodecAllowed(codec: String?) = true
            override fun isLanguageAllowed(language: String?, closedCaptions: Boolean) = language == "en"
            override fun isVideoCodecAllowed(codec: String?) = true
            override fun isResolutionAllowed(resolution: String?) = true
            override fun formats() = emptyList<String>()
            override fun selectedSupportStreamsPreview(selected: List<StreamItem>) = Unit
            override fun storeMasterManifestHash(hash: String?) = Unit
            override fun onDAIDocument(doc: VirtuosoDAI?) = Unit
        }
        // Fast play uses its own selector. The fast-play test later finds that the first segment
        // of both variants is stored, in addition to the audio.
        val selector = if (fastPlay) HLSFastplayTrackSelector(asset, observer, 1, false, false, 1_500_000, null)
        else HLSDownloadTrackSelector(asset, observer, false, false, 1_500_000, null)
        val result = HlsManifestParser(URL(master), asset.uuid, selector, observer).processHLSAssetFromManifest()
        assertTrue(result.errorMsg, !result.isErrorResult)
        // Reading the row again makes the checks see what was written to the database rather than
        // the in-memory asset.
        return row().use { InterfaceFactory.virtuosoSegmented(it) } as VirtuosoSegmentedFile
    }

    @Test
    fun chosenTracksAreStoredAsTheAssetsSegments() {
        val asset = populate(fastPlay = false)

        // the 800000 variant's two segments and the English audio's one
        assertEquals(6, asset.segmentedFileType())
        // 3 is the two video segments of the 800000 variant plus the one English audio segment.
        assertEquals(3, asset.totalSegments)
        assertEquals(2, asset.totalVideoSegments)
        assertEquals(800_000L, asset.bitRate)
        val segments = asset.getDownloadSegments(context)
        val base = "http://127.0.0.1:${server.address.port}/vod/"
        // The paths are sorted so the order in which getDownloadSegments returns them does not
        // matter.
        assertEquals(listOf("audio/a1.aac", "low/s1.ts", "low/s2.ts").map { base + it }, segments.map { it.remotePath }.sorted())
        // Filtering on type 2 leaves exactly the low variant's two segments.
        val video = segments.filter { it.type == 2 }
        assertEquals(listOf("0-s1.ts", "1-s2.ts"), video.map { it.filePath.substringAfterLast('/') })
        // Each video file lies under the asset's filePath and then its subtype directory, and it
        // is still pending because nothing has been downloaded.
        assertTrue(video.all { it.filePath.startsWith(context.filesDir.path + "/a1/" + it.subtype + "/") && it.isPending })
    }

    @Test
    fun fastPlayHandsOutItsPendingSegmentsUntilAllAreDown() {
        populate(fastPlay = true)
        val first = row().use { VirtuosoFastPlayFile(context, it) }
        // The empty set excludes nothing. The segment is marked complete and passed back, and the
        // provider is finalized before the row is read again.
        val done = first.getNextDownloadSegment(context, emptySet())
        done.markComplete()
        first.downloaderUpdateSegment(context, done)
        first.finalizeDownloadSegmentProvider()

        // read again, the file counts the first segment of both variants and the audio, one of them down
        val again = row().use { VirtuosoFastPlayFile(context, it) }
        assertEquals(3, again.totalSegments)
        assertEquals(1, again.totalSegmentsComplete)
        val handed = mutableSetOf<Int>()
        // Keeps asking until null, passing the ids already handed out. Every segment returned must
        // be a fast-play one.
        while (true) {
            val next = again.getNextDownloadSegment(context, handed) ?: break
            assertTrue(next.isFastPlay)
            handed.add(next.id)
        }
        again.finalizeDownloadSegmentProvider()
        // Of the three segments one is already complete, so two are handed out, and the completed
        // one is never among them.
        assertEquals(2, handed.size)
        assertFalse(done.id in handed)
    }

    private companion object {
        const val AUTHORITY = "com.prinoza.history.watch"
    }
}
