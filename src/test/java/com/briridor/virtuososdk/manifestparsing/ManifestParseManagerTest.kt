package com.briridor.virtuososdk.manifestparsing

import android.content.ContentValues
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.briridor.virtuososdk.client.builders.MPDAssetBuilder
import com.briridor.virtuososdk.database.impl.provider.File
import com.briridor.virtuososdk.interfaces.toolkit.InterfaceFactory
import com.briridor.virtuososdk.interfaces.toolkit.VirtuosoSegmentedFile
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings
import com.briridor.virtuososdk.utility.CommonUtil
import com.prinoza.android.tveapps.feature.downloads.background.DownloadsContentProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A DASH asset stored in the SDK's database is parsed by ManifestParseManager from a manifest served on
 * 127.0.0.1 (MPDManifestParser, the description's conversion, MPDPopulateTask storing the segments and
 * the surrogate manifest), and read back from its row through InterfaceFactory.virtuosoSegmented.
 */
@RunWith(RobolectricTestRunner::class)
class ManifestParseManagerTest {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = MPDManifestParserTest.MANIFESTS[exchange.requestURI.path]?.toByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let { out.write(it) } }
        }
        start()
    }

    private val base = "http://127.0.0.1:${server.address.port}/vod/"
    private lateinit var context: Context

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(DownloadsContentProvider::class.java, AUTHORITY)
        context = ApplicationProvider.getApplicationContext()
    }

    @After
    fun stop() = server.stop(0)

    private fun row(): android.database.Cursor =
        context.contentResolver.query(File.FileColumns.CONTENT_URI(AUTHORITY), File.FULL_PROJECTION, "uuid=?", arrayOf("d1"), null)!!
            .apply { moveToFirst() }

    /** Stores the DASH asset d1 for the served manifest and reads it back. */
    private fun insertAsset(): VirtuosoSegmentedFile {
        context.contentResolver.insert(File.FileColumns.CONTENT_URI(AUTHORITY), ContentValues().apply {
            put("uuid", "d1")
            put("assetId", "movie-1")
            put("assetUrl", base + "manifest.mpd")
            put("contentType", 4)
            put("subContentType", 8)
            put("filePath", context.filesDir.path + "/d1/")
        })
        return row().use { InterfaceFactory.virtuosoSegmented(it) } as VirtuosoSegmentedFile
    }

    @Test
    fun dashManifestEndsAsSegmentedAssetWithItsSegments() {
        val asset = insertAsset()
        java.io.File(context.filesDir, "d1").mkdirs() // the asset's folder, made when the asset is created
        val helper = CommonUtil.getDIAssetHelper()
        val manager = ManifestParseManager(context, AUTHORITY, helper.settings, helper.assetManager, null, helper.eventRepository)

        manager.virtuosoMPDFileFromManifest(
            MPDAssetBuilder.MPDAssetParams(URL(base + "manifest.mpd"), false, 1_500_000, 128_000, null, false, false, null, null), asset)

        val stored = row().use { InterfaceFactory.virtuosoSegmented(it) } as VirtuosoSegmentedFile
        assertEquals(0, stored.downloadStatus)
        assertEquals(800_000L, stored.bitRate)
        // the 800000 representation below the desired 1500000: its initialization and three 4 s segments of 12 s
        val video = stored.getDownloadSegments(context).filter { it.subtype == "v1" }
        assertEquals(listOf("v1/init.mp4", "v1/seg-001.m4s", "v1/seg-002.m4s", "v1/seg-003.m4s").map { base + it }, video.map { it.remotePath })
        assertEquals(listOf(6, 2, 2, 2), video.map { it.type })
        // each file keeps its path below the manifest in the representation's folder, where the surrogate's
        // template (BaseURL v1/, media v1/seg-...) resolves
        assertEquals(video.map { context.filesDir.path + "/d1/v1/" + it.remotePath.removePrefix(base) }, video.map { it.filePath })
        assertEquals(3, stored.totalVideoSegments)
        // the surrogate manifest points the template at the representation's local folder
        val generated = java.io.File(context.filesDir, "d1/generated_manifest").readText()
        assertTrue(generated, generated.contains("<BaseURL>v1/</BaseURL>") && generated.contains("<MPD"))
    }

    @Test
    fun videoOnlyCodecFilterThatRejectsEveryStreamFailsTheAsset() {
        val asset = insertAsset()
        val helper = CommonUtil.getDIAssetHelper()
        // only video codecs are filtered (no audio list), and none matches the manifest's avc1
        val settings = object : IInternalSettings by helper.settings {
            override fun getVideoCodecsToDownload() = arrayOf("hvc1")
        }
        val manager = ManifestParseManager(context, AUTHORITY, settings, helper.assetManager, null, helper.eventRepository)

        manager.virtuosoMPDFileFromManifest(
            MPDAssetBuilder.MPDAssetParams(URL(base + "manifest.mpd"), false, 1_500_000, 128_000, null, false, false, null, null), asset)

        assertEquals(21, (row().use { InterfaceFactory.virtuosoSegmented(it) } as VirtuosoSegmentedFile).downloadStatus)
    }

    private companion object {
        const val AUTHORITY = "com.prinoza.history.watch"
    }
}
