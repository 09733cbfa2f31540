// Stand-in for the download SDK's HLS reader behind its manifest hash
// (com.briridor.common.internal.hlsparser.HlsManifestHashParser): the media segments of the first
// variant of a master playlist, or of the media playlist itself, with their byte ranges.
package com.briridor.common.internal.hlsparser

import com.briridor.common.internal.exceptions.ParseException
import com.briridor.common.manifestparsing.ManifestHashParser
import com.briridor.common.manifeststream.SegmentInfoBase
import java.io.IOException
import java.net.URL
import kotlin.math.ceil
import okio.BufferedSource

class HlsManifestHashParser(private val data: BufferedSource, private val sourceUrl: String) {

    /** The playlist's target duration in seconds (else the first segment's, rounded up). */
    var segmentDuration: Int = 0
        private set

    suspend fun parse(): List<SegmentInfoBase> {
        val segments = mutableListOf<SegmentInfoBase>()
        val base = ParserUtils.removeLastPathComponent(sourceUrl)
        var duration = -1f
        var rangeOffset = -1
        var rangeLength = -1
        var nextOffset = 0
        var variant = false
        while (true) {
            val line = data.readUtf8Line()?.trim() ?: break
            when {
                line.startsWith("#EXT-X-STREAM-INF") -> variant = true
                line.startsWith("#EXT-X-TARGETDURATION:") -> segmentDuration = line.substringAfter(':').trim().toInt()
                line.startsWith("#EXTINF:") -> duration = line.substringAfter(':').substringBefore(',').trim().toFloat()
                line.startsWith("#EXT-X-BYTERANGE:") -> M3u8ParserUtils.parseByteRangeLine(line).let { (offset, length) ->
                    // without an offset the range follows the previous one
                    rangeOffset = if (offset >= 0) offset else nextOffset
                    rangeLength = length
                    nextOffset = rangeOffset + length
                }
                line.isEmpty() || line.startsWith("#") -> Unit
                variant -> return parseVariant(ParserUtils.uriFromBaseAndPath(base, line))
                duration >= 0 -> {
                    segments.add(SegmentInfoBase(segments.size + 1, ParserUtils.uriFromBaseAndPath(base, line), duration, rangeOffset, rangeLength))
                    duration = -1f
                    rangeOffset = -1
                    rangeLength = -1
                }
            }
        }
        if (segments.isEmpty()) throw ParseException("No segments found in $sourceUrl")
        if (segmentDuration <= 0) segmentDuration = ceil(segments[0].duration).toInt()
        return segments
    }

    private suspend fun parseVariant(url: String): List<SegmentInfoBase> {
        val connection = ManifestHashParser.openConnection(URL(url))
        val source = connection.source ?: throw IOException("Could not open url: $url")
        return source.use {
            val variantParser = HlsManifestHashParser(it, connection.connectedURL?.toString() ?: url)
            variantParser.parse().also { segmentDuration = variantParser.segmentDuration }
        }
    }
}
