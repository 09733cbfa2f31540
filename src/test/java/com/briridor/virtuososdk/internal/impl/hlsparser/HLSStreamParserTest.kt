/*
 * Serves fixed media playlists from an in-process HTTP server on the loopback address and runs
 * HLSStreamParser over each fetched stream. A StreamItemCollector coroutine gathers the items the
 * parser emits. Each case checks the parse state and the single item's segments: remote URLs,
 * local paths and byte ranges. It also checks the rewritten local playlist lines the parser keeps.
 * Bodies come from PLAYLISTS, keyed by request path, and the server is stopped after every test.
 */
package com.briridor.virtuososdk.internal.impl.hlsparser

import com.briridor.virtuososdk.internal.impl.manifeststream.HlsInlineVideoStreamItem
import com.sun.net.httpserver.HttpServer
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem
import com.briridor.virtuososdk.manifestparsing.StreamItemCollector
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL

/** A media playlist fetched over HTTP is parsed into segment downloads and a local playlist. */
@RunWith(RobolectricTestRunner::class)
class HLSStreamParserTest {

    /**
     * Port 0 lets the system choose a free port, which is read back through server.address. Only
     * paths present in PLAYLISTS may be requested, because the handler looks the body up with !!.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = PLAYLISTS[exchange.requestURI.path]!!.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Copied from the parser at the end of parse, so it only holds meaningful lines after parse
     * has run.
     */
    private var outputLines = emptyList<String>()

    /** Parses the served playlist as the manifest job does: items are collected from the flow. */
    private fun parse(path: String): Pair<ParserResultState, HlsInlineVideoStreamItem?> = runBlocking {
        // The same URL goes to the initial stream item, and relative segment URIs are checked
        // later to resolve against its directory.
        val url = "http://127.0.0.1:${server.address.port}$path"
        URL(url).openStream().source().buffer().use { data ->
            val initial = HlsInlineVideoStreamItem(url, "asset1", false, 5)
            val parser = HLSStreamParser(data, initial)
            val items = mutableListOf<StreamItem>()
            // The collector runs as its own coroutine beside parse. join makes sure it has
            // finished before items is read. singleOrNull yields null unless exactly one item was
            // collected.
            val collector = launch { StreamItemCollector(parser, initial, items) }
            val state = async { parser.parse() }.await()
            collector.join()
            outputLines = parser.outputLines
            Pair(state, items.singleOrNull() as HlsInlineVideoStreamItem?)
        }
    }

    @Test
    fun mediaPlaylistBecomesSegmentsAndLocalLines() {
        val (state, found) = parse("/vod/v1/index.m3u8")
        assertTrue(state.errorMessage, state.success)
        val item = found!!
        val base = "http://127.0.0.1:${server.address.port}/vod/v1/"
        // Relative URIs, including the ones inside EXT-X-MAP and EXT-X-KEY, resolve against
        // /vod/v1/, while the absolute URL is kept as written.
        assertEquals(
            listOf(base + "init.mp4", base + "key.bin", base + "a/seg.ts", "http://cdn.example/b/seg.ts"),
            item.segments.map { it.remoteUrl })
        // the second seg.ts, from another directory, keeps its own entry and its own local name
        assertEquals(
            listOf("/asset1/0-init.mp4", "/asset1/1-key.bin", "/asset1/2-seg.ts", "/asset1/3-seg.ts"),
            item.segments.map { it.localFilePath })
        // Tags and segment lines now name the local files, and EXTINF lines are copied unchanged.
        // Only the last seven lines are compared, so the header lines are not checked.
        assertEquals(
            listOf("#EXT-X-MAP:URI=\"0-init.mp4\",BYTERANGE=\"100@0\"", "#EXT-X-KEY:METHOD=AES-128,URI=\"1-key.bin\",IV=0x1f",
                "#EXTINF:9.5,", "2-seg.ts", "#EXTINF:4.0,", "3-seg.ts", "#EXT-X-ENDLIST"),
            outputLines.takeLast(7))
        // Expected to be 10, the EXT-X-TARGETDURATION value, rather than anything derived from the
        // 9.5 and 4.0 EXTINF durations.
        assertEquals(10, item.segmentDuration)
        assertTrue(item.containsEncryption.not())
        // BYTERANGE="100@0" splits into a length of 100 and an offset of 0 on the init segment.
        assertEquals(100, item.segments[0].rangeLength)
        assertEquals(0, item.segments[0].rangeOffset)
    }

    @Test
    fun segmentWithoutDurationFailsTheParse() {
        // "#EXTINF:," has nothing before the comma, so the parse is expected to stop with this
        // message.
        val (state, _) = parse("/vod/bad.m3u8")
        assertFalse(state.success)
        assertEquals("Inline playlist parse failed: EXTINF missing duration", state.errorMessage)
    }

    @Test
    fun blankLineBeforeTheSegmentUriIsSkipped() {
        // The empty line after EXTINF must not be taken as the segment URI. seg.ts then resolves
        // against /vod/.
        val (state, found) = parse("/vod/blank.m3u8")
        assertTrue(state.errorMessage, state.success)
        assertEquals(listOf("http://127.0.0.1:${server.address.port}/vod/seg.ts"), found!!.segments.map { it.remoteUrl })
    }

    companion object {
        /**
         * The multi-line playlist is trimIndent()ed so that every line starts with its tag. The
         * other two are written with explicit newlines.
         */
        val PLAYLISTS = mapOf(
            "/vod/v1/index.m3u8" to """
                #EXTM3U
                #EXT-X-VERSION:7
                #EXT-X-TARGETDURATION:10
                #EXT-X-PLAYLIST-TYPE:VOD
                #EXT-X-MAP:URI="init.mp4",BYTERANGE="100@0"
                #EXT-X-KEY:METHOD=AES-128,URI="key.bin",IV=0x1f
                #EXTINF:9.5,
                a/seg.ts
                #EXTINF:4.0,
                http://cdn.example/b/seg.ts
                #EXT-X-ENDLIST
            """.trimIndent(),
            "/vod/bad.m3u8" to "#EXTM3U\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-TARGETDURATION:10\n#EXTINF:,\nseg.ts\n",
            "/vod/blank.m3u8" to "#EXTM3U\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-TARGETDURATION:10\n#EXTINF:9.5,\n\nseg.ts\n#EXT-X-ENDLIST\n",
        )
    }
}
