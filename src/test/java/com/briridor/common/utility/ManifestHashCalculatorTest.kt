/*
 * Serves the manifests in MANIFESTS from a loopback server and answers every other path as a media
 * segment. A segment's size is 100 bytes times the number in its name, and its method and path are
 * recorded in probed. Each test compares the calculator's "count-sum" string, and some check which
 * segments were probed.
 */
package com.briridor.common.utility

import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

/** A manifest's hash is its segment count and the summed size of five sampled segments. */
@RunWith(RobolectricTestRunner::class)
class ManifestHashCalculatorTest {

    private val probed = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // One context at "/" receives every path, manifest or segment.
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body = MANIFESTS[path]
            if (body != null) {
                val bytes = body.toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            } else {
                // a media segment: its size is 100 bytes times its number
                probed.add(exchange.requestMethod + " " + path)
                // The number is the digits just before .m4s: seg-v1-003.m4s gives 3 and a
                // Content-Length of 300. A path without them fails the !! inside the handler.
                val number = Regex("(\\d+)\\.m4s$").find(path)!!.groupValues[1].toInt()
                exchange.responseHeaders.set("Content-Length", (100 * number).toString())
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    @Test
    fun dashTemplateSegmentsAreCountedAndTheirSizesProbed() {
        // 20 s of 4 s segments from the template: five segments, all five sampled
        assertEquals("5-1500", ManifestHashCalculator().calculateHashForManifestUrl("$base/dash/stream.mpd"))
        // Only video segments are probed, with HEAD, and the names follow the template: BaseURL
        // video/ and %03d padding.
        assertEquals((1..5).map { "HEAD /dash/video/seg-v1-00$it.m4s" }, probed)
    }

    @Test
    fun dashSubtitleAdaptationSetIsSkipped() {
        // a text/vtt set ahead of the video set is passed over, not a failure of the whole parse
        assertEquals("5-1500", ManifestHashCalculator().calculateHashForManifestUrl("$base/dash/subtitled.mpd"))
    }

    @Test
    fun hlsMasterUsesItsFirstVariantAndItsByteRanges() {
        // segments 1, 1, 2, 3, 3 are sampled; ranges without an offset follow the one before
        assertEquals("3-10000", ManifestHashCalculator().calculateHashForManifestUrl("$base/hls/master.m3u8"))
        // The HLS sizes come from the byte ranges, so no segment is requested.
        assertEquals(emptyList<String>(), probed)
    }

    companion object {
        /**
         * The keys are request paths as the server sees them.
         */
        val MANIFESTS = mapOf(
            "/dash/stream.mpd" to """
                <?xml version="1.0" encoding="UTF-8"?>
                <MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT20S">
                  <Period>
                    <AdaptationSet mimeType="audio/mp4">
                      <Representation id="a1" bandwidth="64000">
                        <SegmentTemplate media="audio-${'$'}Number${'$'}.m4s" timescale="1000" duration="4000"/>
                      </Representation>
                    </AdaptationSet>
                    <AdaptationSet mimeType="video/mp4">
                      <Representation id="v1" bandwidth="500000" width="640" height="360">
                        <BaseURL>video/</BaseURL>
                        <SegmentTemplate media="seg-${'$'}RepresentationID${'$'}-${'$'}Number%03d${'$'}.m4s" timescale="1000" duration="4000" startNumber="1"/>
                      </Representation>
                    </AdaptationSet>
                  </Period>
                </MPD>
            """.trimIndent(),
            "/dash/subtitled.mpd" to """
                <?xml version="1.0" encoding="UTF-8"?>
                <MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT20S">
                  <Period>
                    <AdaptationSet mimeType="text/vtt" lang="en">
                      <Representation id="t1" bandwidth="256"><BaseURL>subs-en.vtt</BaseURL></Representation>
                    </AdaptationSet>
                    <AdaptationSet mimeType="video/mp4">
                      <Representation id="v1" bandwidth="500000" width="640" height="360">
                        <BaseURL>video/</BaseURL>
                        <SegmentTemplate media="seg-${'$'}RepresentationID${'$'}-${'$'}Number%03d${'$'}.m4s" timescale="1000" duration="4000" startNumber="1"/>
                      </Representation>
                    </AdaptationSet>
                  </Period>
                </MPD>
            """.trimIndent(),
            "/hls/master.m3u8" to """
                #EXTM3U
                #EXT-X-STREAM-INF:BANDWIDTH=500000,RESOLUTION=640x360
                low/index.m3u8
                #EXT-X-STREAM-INF:BANDWIDTH=1500000,RESOLUTION=1280x720
                high/index.m3u8
            """.trimIndent(),
            "/hls/low/index.m3u8" to """
                #EXTM3U
                #EXT-X-TARGETDURATION:6
                #EXTINF:6.0,
                #EXT-X-BYTERANGE:1000@0
                media.ts
                #EXTINF:6.0,
                #EXT-X-BYTERANGE:2000
                media.ts
                #EXTINF:4.0,
                #EXT-X-BYTERANGE:3000
                media.ts
                #EXT-X-ENDLIST
            """.trimIndent(),
        )
    }
}
