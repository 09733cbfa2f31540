/*
 * Serves two DASH manifests from an in-process HttpServer on the loopback address and runs
 * MPDManifestParser.parseManifest against their URLs. The full manifest is checked level by level:
 * the period duration, each adaptation set, and the initialization and segment URLs every
 * representation resolves. It is then converted through a stub parse manager whose filters decide
 * which streams are kept. The empty manifest checks the error result. Each test instance builds
 * and starts its own server, and the @After method stops it.
 */
package com.briridor.virtuososdk.manifestparsing

import com.briridor.common.data.events.errorcategories.ManifestParserErrorCategory
import com.briridor.dash.mpd.VirtuosoMediaPresentationDescription
import com.briridor.virtuososdk.client.builders.MPDAssetBuilder
import com.briridor.virtuososdk.database.impl.provider.MimeTypeSettings
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A DASH manifest served on 127.0.0.1 is parsed into periods, adaptation sets, representations and segment URLs. */
@RunWith(RobolectricTestRunner::class)
class MPDManifestParserTest {

    /**
     * Port 0 lets the system pick a free port, which is read back below through
     * server.address.port. The second argument 0 leaves the backlog at the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = MANIFESTS[exchange.requestURI.path]?.toByteArray()
            // A length of -1 tells HttpServer there is no body, so the 404 sends headers only. For
            // a 200 the exact byte count is declared.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            // Closing the response stream through use ends the exchange, and this happens for the
            // bodiless 404 too.
            exchange.responseBody.use { out -> body?.let { out.write(it) } }
        }
        start()
    }

    /**
     * Built from the bound port, so every expected URL is this prefix plus a path relative to the
     * manifest's /vod/ folder.
     */
    private val base = "http://127.0.0.1:${server.address.port}/vod/"

    @After
    fun stop() = server.stop(0)

    /**
     * Every test parses with the same arguments; only the file name under /vod/ changes.
     */
    private fun parse(path: String) = MPDManifestParser.parseManifest(URL(base + path), MimeTypeSettings(null), true)

    @Test
    fun manifestIsParsedIntoRepresentationsAndSegmentsAndConverted() {
        val result = parse("manifest.mpd")

        assertTrue(result.errorMsg, !result.isErrorResult)
        val mpd = result.manifest as VirtuosoMediaPresentationDescription
        val period = mpd.periods.single()
        // PT12S is 12 seconds, held as 12_000 milliseconds, and segmentUrls below expands the
        // templates over this duration.
        assertEquals(12_000L, period.duration)
        // There is one type per AdaptationSet in document order: the video set, the English and
        // French audio sets (both type 3), and the text set.
        assertEquals(listOf(2, 3, 3, 5), period.adaptationSets.map { it.type })
        val (video, english, french, text) = period.adaptationSets
        val (low, high) = video.representations
        assertEquals(listOf(800_000, 3_000_000), video.representations.map { it.bandwidth })
        assertEquals(base + "v1/init.mp4", low.initializationUrl())
        // The template's duration 4000 at timescale 1000 is 4 s, so 12 s gives three segments.
        // $Number%03d$ pads 1, 2, 3 to 001, 002, 003, and $RepresentationID$ becomes v1.
        assertEquals(listOf("001", "002", "003").map { base + "v1/seg-$it.m4s" }, low.segmentUrls(period.duration))
        // v2 uses the same template, so its URLs differ from v1's only in the folder.
        assertEquals(base + "v2/seg-001.m4s", high.segmentUrls(period.duration).first())
        // The timeline entry t=0 d=6000 r=1 is one segment plus one repeat, so $Time$ takes the
        // values 0 and 6000.
        assertEquals(listOf(base + "audio/0.m4s", base + "audio/6000.m4s"), english.representations.single().segmentUrls(period.duration))
        // With only a SegmentBase, the whole BaseURL file is the one segment URL; its byte ranges
        // add no URLs.
        assertEquals(listOf(base + "fr/audio.mp4"), french.representations.single().segmentUrls(period.duration))
        // The representation's BaseURL subs/ is resolved against the manifest folder, and the
        // SegmentList's sourceURL and media entries are resolved against that.
        assertEquals(base + "subs/init.vtt", text.representations[0].initializationUrl())
        assertEquals(listOf(base + "subs/1.vtt", base + "subs/2.vtt"), text.representations[0].segmentUrls(period.duration))

        // as the parse manager converts it: the video below the desired 1500000, English audio and the
        // English subtitles of a set whose languages are given per representation stay
        mpd.setParseManager(object : IManifestParseManager {
            // Codec and resolution checks all pass, so only bitrate and language decide what
            // convert keeps. The two file callbacks do nothing.
            override fun isAudioCodecAllowed(codec: String?) = true
            override fun isVideoCodecAllowed(codec: String?) = true
            override fun isLanguageAllowed(language: String?, closedCaptions: Boolean) = language == "en"
            override fun isResolutionAllowed(resolution: String?, assetResolutions: Set<String>?) = true
            override fun virtuosoHLSFileFromManifest(asset: IEngVSegmentedFile?, state: HLSManifestProcessorState?, url: URL?) = Unit
            override fun virtuosoMPDFileFromManifest(params: MPDAssetBuilder.MPDAssetParams?, asset: IEngVSegmentedFile?) = Unit
        })
        // convert runs after setParseManager, so it consults the stub filters above.
        mpd.convert(1_500_000, 128_000, null, null)
        // Of 800000 and 3000000, only 800000 is below the desired 1500000, so v1, which is 640
        // wide, becomes the selected video.
        assertEquals(800_000, mpd.selectedVideoBitrate)
        assertEquals(640, mpd.selectedVideoWidth)
        assertEquals(listOf(low), period.adaptationSets.single { it.type == 2 }.representations)
        // The French set is dropped because isLanguageAllowed returns true only for "en".
        assertEquals(listOf("en"), period.adaptationSets.filter { it.type == 3 }.map { it.language })
        // t1 (lang en) stays and t2 (lang de) is removed from the text set.
        assertEquals(listOf("t1"), period.adaptationSets.single { it.type == 5 }.representations.map { it.id })
    }

    @Test
    fun manifestWithoutPeriodsFailsAsAFormatError() {
        val result = parse("empty.mpd")

        // This MPD has no Period, so the result carries an error code and category instead of a
        // manifest.
        assertEquals(5, result.errorCode)
        assertTrue(result.errorCategory is ManifestParserErrorCategory.InvalidManifestFormatError)
    }

    companion object {
        /**
         * ManifestParseManagerTest serves this same map. ${'$'} writes a literal dollar sign
         * inside these raw strings, so the template identifiers reach the parser unchanged.
         */
        val MANIFESTS = mapOf(
            "/vod/manifest.mpd" to """
                <?xml version="1.0" encoding="UTF-8"?>
                <MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT12S" minBufferTime="PT2S">
                  <Period id="p0">
                    <AdaptationSet mimeType="video/mp4" codecs="avc1.4d401f">
                      <SegmentTemplate timescale="1000" duration="4000" initialization="${'$'}RepresentationID${'$'}/init.mp4" media="${'$'}RepresentationID${'$'}/seg-${'$'}Number%03d${'$'}.m4s"/>
                      <Representation id="v1" bandwidth="800000" width="640" height="360"/>
                      <Representation id="v2" bandwidth="3000000" width="1280" height="720"/>
                    </AdaptationSet>
                    <AdaptationSet mimeType="audio/mp4" codecs="mp4a.40.2" lang="en">
                      <SegmentTemplate timescale="1000" media="audio/${'$'}Time${'$'}.m4s">
                        <SegmentTimeline><S t="0" d="6000" r="1"/></SegmentTimeline>
                      </SegmentTemplate>
                      <Representation id="a1" bandwidth="128000"/>
                    </AdaptationSet>
                    <AdaptationSet mimeType="audio/mp4" codecs="mp4a.40.2" lang="fr">
                      <Representation id="a2" bandwidth="128000">
                        <BaseURL>fr/audio.mp4</BaseURL>
                        <SegmentBase indexRange="800-1000"><Initialization range="0-799"/></SegmentBase>
                      </Representation>
                    </AdaptationSet>
                    <AdaptationSet mimeType="text/vtt">
                      <Representation id="t1" bandwidth="256" lang="en">
                        <BaseURL>subs/</BaseURL>
                        <SegmentList duration="6"><Initialization sourceURL="init.vtt"/><SegmentURL media="1.vtt"/><SegmentURL media="2.vtt"/></SegmentList>
                      </Representation>
                      <Representation id="t2" bandwidth="256" lang="de"><BaseURL>subs/de.vtt</BaseURL></Representation>
                    </AdaptationSet>
                  </Period>
                </MPD>
            """.trimIndent(),
            "/vod/empty.mpd" to """<?xml version="1.0"?><MPD type="static" mediaPresentationDuration="PT12S"></MPD>""",
        )
    }
}
