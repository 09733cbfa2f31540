/*
 * Runs HlsManifestParser with HLSDownloadTrackSelector against a master playlist and its
 * renditions, all served from a loopback HTTP server. It checks which tracks the parser hands to
 * the observer and the local master playlist it emits. The observer allows every codec and
 * resolution but only English audio. It records each populated track's sub-manifest and the final
 * output in fields that are fresh for every test. The asset is a dynamic proxy that answers only
 * getAssetURL. A master whose variant playlist is missing is expected to end in an HTTP error
 * category with no output.
 */
package com.briridor.virtuososdk.manifestparsing

import com.briridor.common.data.events.errorcategories.ManifestParserErrorCategory
import com.briridor.virtuososdk.ads.googledai.VirtuosoDAI
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A master playlist served on 127.0.0.1 is parsed into the chosen variant, its audio and a local master playlist. */
@RunWith(RobolectricTestRunner::class)
class HlsManifestParserTest {

    /**
     * Unknown paths get a 404 with length -1, which HttpServer treats as no body. broken.m3u8
     * relies on this for its missing variant.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = PLAYLISTS[exchange.requestURI.path]?.toByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let { out.write(it) } }
        }
        start()
    }

    private val base = "http://127.0.0.1:${server.address.port}/vod/"
    /**
     * Keyed by the StreamItem passed to populateManifestForDownload, so the tests find entries by
     * their sourceUrl.
     */
    private val populated = mutableMapOf<StreamItem, List<String>>()
    private var output = emptyList<String>()

    /** Allows English audio and any codec; records what the parser hands over. */
    private val observer = object : HLSParserObserver {
        // Callbacks the tests do not check are answered with Unit.
        override fun originalManifest(originalManifest: List<String>) = Unit
        override fun populateManifestForDownload(track: StreamItem, subManifest: List<String>) { populated[track] = subManifest }
        override fun finalOutputManifest(manifest: List<String>) { output = manifest }
        override fun isAudioCodecAllowed(codec: String?) = true
        override fun isLanguageAllowed(language: String?, closedCaptions: Boolean) = language == "en"
        override fun isVideoCodecAllowed(codec: String?) = true
        override fun isResolutionAllowed(resolution: String?) = true
        override fun formats() = emptyList<String>()
        override fun selectedSupportStreamsPreview(selected: List<StreamItem>) = Unit
        override fun storeMasterManifestHash(hash: String?) = Unit
        override fun onDAIDocument(doc: VirtuosoDAI?) = Unit
    }

    @After
    fun stop() = server.stop(0)

    private fun parse(path: String): HlsParseResult {
        val url = URL(base + path)
        // A proxy stands in for the asset. getAssetURL returns the master URL, and every other
        // method throws UnsupportedOperationException.
        val asset = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IEngVSegmentedFile::class.java)) { _, method, _ ->
            if (method.name == "getAssetURL") url.toString() else throw UnsupportedOperationException(method.name)
        } as IEngVSegmentedFile
        val selector = HLSDownloadTrackSelector(asset, observer, false, false, 1_500_000, null)
        // The parser fetches the master and the chosen renditions over HTTP itself. It fills
        // populated and output through the observer as it goes.
        return HlsManifestParser(url, "asset1", selector, observer).processHLSAssetFromManifest()
    }

    @Test
    fun variantBelowTheDesiredBitrateAndItsEnglishAudioAreParsed() {
        val result = parse("master.m3u8")

        assertTrue(result.errorMsg, !result.isErrorResult)
        // 800000 is the highest bandwidth below the desired 1500000; of the audio only English
        val video = populated.keys.single { it.sourceUrl == base + "low/index.m3u8" }
        val audio = populated.keys.single { it.sourceUrl == base + "audio/en.m3u8" }
        // Exactly two tracks are populated. French is refused by isLanguageAllowed, and the
        // 3000000 variant is never handed over.
        assertEquals(2, populated.size)
        assertEquals(listOf(base + "low/s1.ts", base + "low/s2.ts"), video.segments.map { it.remoteUrl })
        // Each track's segments sit under the track's own uuid, with a position prefix counting
        // from 0.
        assertEquals(listOf("/${video.uuid}/0-s1.ts", "/${video.uuid}/1-s2.ts"), video.segments.map { it.localFilePath })
        assertEquals(listOf(base + "audio/a1.aac"), audio.segments.map { it.remoteUrl })
        // The sub-manifest handed over for the video already names its segments by their local
        // file names.
        assertTrue(populated[video]!!.contains("0-s1.ts"))
        // the local master playlist names the chosen renditions' local playlists only
        assertEquals(
            listOf(
                "#EXTM3U",
                "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"English\",LANGUAGE=\"en\",URI=\"${audio.uuid}/manifest.m3u8\"",
                "#EXT-X-STREAM-INF:BANDWIDTH=800000,CODECS=\"avc1.4d401f,mp4a.40.2\",AUDIO=\"aud\"",
                "${video.uuid}/manifest.m3u8",
            ),
            output)
    }

    @Test
    fun missingVariantPlaylistFailsWithAnHttpError() {
        val result = parse("broken.m3u8")

        // The master loads, but missing/index.m3u8 answers 404. The result carries error code 3
        // and an HTTPError category.
        assertEquals(3, result.errorCode)
        assertTrue(result.errorCategory is ManifestParserErrorCategory.HTTPError)
        // No final manifest reaches the observer when a variant fails to load.
        assertTrue(output.isEmpty())
    }

    companion object {
        /**
         * HlsPopulateTaskTest serves these same playlists, so changing them changes what both
         * tests expect.
         */
        val PLAYLISTS = mapOf(
            "/vod/master.m3u8" to """
                #EXTM3U
                #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="aud",NAME="English",LANGUAGE="en",URI="audio/en.m3u8"
                #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="aud",NAME="French",LANGUAGE="fr",URI="audio/fr.m3u8"
                #EXT-X-STREAM-INF:BANDWIDTH=800000,CODECS="avc1.4d401f,mp4a.40.2",AUDIO="aud"
                low/index.m3u8
                #EXT-X-STREAM-INF:BANDWIDTH=3000000,CODECS="avc1.640028,mp4a.40.2",AUDIO="aud"
                high/index.m3u8
            """.trimIndent(),
            "/vod/low/index.m3u8" to media("s1.ts", "s2.ts"),
            "/vod/high/index.m3u8" to media("h1.ts", "h2.ts"),
            "/vod/audio/en.m3u8" to media("a1.aac"),
            "/vod/audio/fr.m3u8" to media("f1.aac"),
            "/vod/broken.m3u8" to "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000\nmissing/index.m3u8\n",
        )

        /**
         * Builds a VOD media playlist with one 6-second EXTINF per name. For example,
         * media("a1.aac") gives the header lines, "#EXTINF:6.0,", "a1.aac" and "#EXT-X-ENDLIST".
         */
        private fun media(vararg segments: String) =
            "#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXT-X-PLAYLIST-TYPE:VOD\n" +
                segments.joinToString("") { "#EXTINF:6.0,\n$it\n" } + "#EXT-X-ENDLIST\n"
    }
}
