/*
 * Reads an HLS playlist and turns it into stream items published on streamItemFlow. It also builds
 * outputLines, a copy of the playlist in which each variant or rendition is replaced by a marker
 * carrying that item's uuid. parse first peeks ahead to decide between a master playlist and an
 * inline media playlist, which is handed to PlaylistParser. Otherwise it reads the playlist line
 * by line, echoes each line on readLinesFlow and resolves relative URIs against the source URL.
 * The flows keep no replay, so collectors must subscribe before parse runs or emitted values are
 * dropped.
 */
package com.briridor.virtuososdk.internal.impl.hlsparser

import com.briridor.common.internal.hlsparser.M3u8ParserUtils
import com.briridor.common.internal.hlsparser.ParserUtils
import com.briridor.common.utility.Logger
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsAudioStreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsInlineVideoStreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsSubtitleStreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsVideoStreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.ManifestType
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import okio.BufferedSource
import java.net.URI

/**
 * parse reads data to its end, so one instance serves a single parse call.
 */
internal class HLSStreamParser (
    private val data: BufferedSource,
    private val streamItem: StreamItem,
    private val fastplay: Boolean = false,
    private val fastplaySegmentCount: Int = 5,
) {
    @Suppress("SpellCheckingInspection")
    companion object {
        /**
         * Followed by a stream item's uuid; for example, uuid "abc" gives
         * "//MANIFEST_STREAM_ITEM=abc".
         */
        const val MANIFEST_STREAM_ITEM_TEMPLATE = "//MANIFEST_STREAM_ITEM="
    }

    /**
     * Raised for structural playlist errors; parse catches it and returns its text as the failure
     * message.
     */
    class ParseException(message: String) : Exception(message)

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the item, and
     * the item is lost if there are none.
     */
    private val mutableStreamItemFlow = MutableSharedFlow<StreamItem>()
    val streamItemFlow : SharedFlow<StreamItem> = mutableStreamItemFlow

    /**
     * Also receives lines read by the inline PlaylistParser, which is given this same flow.
     */
    private val mutableReadLinesFlow = MutableSharedFlow<String>()
    val readLinesFlow : SharedFlow<String> = mutableReadLinesFlow

    /**
     * Stored on the root item in init so that it and normalizeURI share the same base.
     */
    private val basePath : String = ParserUtils.removeLastPathComponent(streamItem.sourceUrl)

    /**
     * Read-only view of the live list, so it grows while parse runs.
     */
    private val mutableOutputLines = mutableListOf<String>()
    val outputLines : List<String> = mutableOutputLines

    /**
     * Only the inline path records messages here.
     */
    private var errorMessages = mutableListOf<String>()

    init {
        streamItem.basePath = basePath
    }

    /**
     * Uses the root item's uuid so the inline item is tied to the same id. On failure it records
     * the message and throws, and parse turns that into a failed result. On success the item is
     * emitted before its rewritten lines are appended.
     */
    private suspend fun parseInlinePlaylist(source: BufferedSource) {
        val inlineStreamItem = HlsInlineVideoStreamItem(
            ParserUtils.removeLastPathComponent(streamItem.sourceUrl),
            streamItem.uuid,
            fastplay,
            fastplaySegmentCount
        )

        val playlistParser = PlaylistParser(
            source,
            inlineStreamItem,
            fastplay,
            fastplaySegmentCount,
            mutableReadLinesFlow
        )

        val state = playlistParser.parse()
        if (state.success == false) {
            this.errorMessages.add(state.errorMessage)
            throw ParseException("Inline playlist parse failed: ${state.errorMessage}")
        }
        mutableStreamItemFlow.emit(inlineStreamItem)
        mutableOutputLines.addAll(playlistParser.outputLines)
    }

    /**
     * Relative URIs are resolved against the source URL. Absolute http(s) URIs are returned
     * unchanged if java.net.URI accepts them.
     */
    fun normalizeURI(uri: String): String {
        return when {
            uri.startsWith("http").not() -> {
                var link = streamItem.sourceUrl
                // A leading slash replaces the whole base path on resolve, so only scheme, host
                // and port of basePath matter here. An empty uri makes this index throw.
                if (uri[0] == '/') {
                    link = basePath
                }
                val originalUri = URI(link)
                val baseURI = URI.create(
                    when {
                        // Port 80 or an unset port (-1) is omitted and 8080 is kept; the source's
                        // query and fragment are dropped because only the path is copied.
                        originalUri.port != 80 && originalUri.port > 0 ->
                            originalUri.scheme + "://" + originalUri.host + ":" + originalUri.port + originalUri.path
                        else ->
                            originalUri.scheme + "://" + originalUri.host + originalUri.path
                    }
                )
                // resolve replaces the last path segment, so "v1/i.m3u8" against path
                // "/a/master.m3u8" gives "/a/v1/i.m3u8".
                baseURI.resolve(uri).toString()
            }
            else -> {
                try {
                    URI.create(uri)
                    uri
                } catch (e: IllegalArgumentException) {
                    try {
                        // try to clean it up and reparse
                        val cleanedUri = uri.replace("\\{".toRegex(), "%7B").replace("\\}".toRegex(), "%7D")
                        URI.create(cleanedUri)
                        cleanedUri
                    } catch (e: IllegalArgumentException) {
                        throw IllegalArgumentException("URI cannot be parsed")
                    }
                }
            }
        }
    }

    /**
     * Success is true only when no exception escapes. ParseException and any other Exception
     * become the message, while cancellation is rethrown untouched.
     */
    suspend fun parse(): ParserResultState {
        var success = false
        var message = "No message"

        try {
            // A playlist without variant or media tags is treated as an inline media playlist
            var inlinePlaylist = true
            // peek gives a lookahead that consumes nothing, so whichever path is chosen still
            // starts at the first line.
            val dataClone = data.peek()
            // Stops at the first deciding tag: a PLAYLIST-TYPE tag before any variant or media tag
            // selects the inline path.
            loop@ while (true) {
                val line = dataClone.readUtf8Line() ?: break@loop
                when {
                    line.startsWith("#EXT-X-STREAM-INF") -> {
                        inlinePlaylist = false
                        break@loop
                    }
                    line.startsWith("#EXT-X-MEDIA:") -> {
                        inlinePlaylist = false
                        break@loop
                    }
                    line.startsWith("#EXT-X-PLAYLIST-TYPE") -> {
                        inlinePlaylist = true
                        break@loop
                    }
                }
            }
            if (inlinePlaylist) {
                parseInlinePlaylist(data)
            } else{
                // Checked between lines so a cancelled coroutine stops reading.
                while (currentCoroutineContext().isActive) {
                    val line = data.readUtf8Line() ?: break
                    mutableReadLinesFlow.emit(line)
                    when {
                        line.startsWith("#EXT-X-MEDIA") -> parseMedia(line)
                        // Also consumes the following URI line.
                        line.startsWith("#EXT-X-STREAM-INF") -> parseStreamInf(line, data)
                        // I-frame lines are left out of outputLines.
                        line.startsWith("#EXT-X-I-FRAME-STREAM-INF") -> { /**unsupported, do nothing**/ }
                        else -> parseDefault(line)
                    }
                }
            }
            success = true
            message = ""
        } catch (e: ParseException) {
            Logger.e("Parse error in parser ${e.message}")
            e.message?.let { message = it }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e("Issue in parser ${e.message}")
            message = e.message ?: message
        }
        // Regardless of whether we don't have video streams, emit the stream item so items can process
        mutableStreamItemFlow.emit(streamItem)
        return ParserResultState(success, message)
    }

    fun parseDefault(line: String) {
        addOutputLine(line)
    }

    /**
     * Missing group-id or a wrongly present or missing URI raises ParseException. A missing name
     * raises IllegalArgumentException, which parse reports through its general catch. The original
     * line never reaches outputLines; only a marker does, and only for audio, subtitles and CC.
     */
    suspend fun parseGroupID(line: String, manifestType: ManifestType) {
        // the line is expected to contain the url, name, and group id
        val mediaInfLine: MutableMap<String, String> = M3u8ParserUtils.parseMediaInfLine(line)
        if (mediaInfLine.containsKey("group-id").not()) {
            Logger.d("GROUP-ID property is expected")
            throw ParseException("GROUP-ID property is expected")
        }

        // parse mediainf
        val url: String = mediaInfLine["uri"]?.let {
            normalizeURI(it)
        } ?: run { "" }

        if (url.isEmpty()) {
            // Subtitles require a URI
            if (manifestType == ManifestType.ManifestTypeSubtitles)
                throw ParseException("EXT-X-MEDIA subtitles missing URI: $line")
        }
        else if (manifestType == ManifestType.ManifestTypeCC) {
            // Closed captions must not carry a URI
            throw ParseException("EXT-X-MEDIA CC has a URI: $line")
        }
        if (!mediaInfLine.containsKey("name")) {
            throw IllegalArgumentException("MediaInf missing name")
        }
        // The cleaned name is used only for the log; typeStr reads "cc" for subtitles as well.
        val name = mediaInfLine["name"]!!.replace(" ", "").replace("/", "")

        val typeStr = if (manifestType == ManifestType.ManifestTypeAudio) "audio" else "cc"
        Logger.d("Parsing HLS $typeStr with name $name")

        when (manifestType) {
            ManifestType.ManifestTypeAudio -> {
                val streamItem = HlsAudioStreamItem(
                    url,
                    mediaInfLine,
                    fastplay,
                    fastplaySegmentCount
                )
                mutableStreamItemFlow.emit(streamItem)
                addStreamItemMarker(streamItem)
            }
            ManifestType.ManifestTypeCC,
            ManifestType.ManifestTypeSubtitles -> {
                val subtitleStreamItem = HlsSubtitleStreamItem(
                    url,
                    manifestType,
                    mediaInfLine,
                    fastplay,
                    fastplaySegmentCount
                )
                mutableStreamItemFlow.emit(subtitleStreamItem)
                addStreamItemMarker(subtitleStreamItem)
            }
            else -> Logger.w("unhandled manifest type in parseGroupId")
        }

    }

    /**
     * Plain substring checks, tried in this order. Other types such as VIDEO pass through to
     * outputLines unchanged.
     */
    suspend fun parseMedia(line: String) {
        when {
            line.contains("TYPE=SUBTITLES") -> parseGroupID(line, ManifestType.ManifestTypeSubtitles)
            line.contains("TYPE=CLOSED-CAPTIONS") -> parseGroupID(line, ManifestType.ManifestTypeCC)
            line.contains("TYPE=AUDIO") -> parseGroupID(line, ManifestType.ManifestTypeAudio)
            else -> parseDefault(line)
        }
    }

    /**
     * The next line must be the variant URI; if the source ends instead, the IllegalStateException
     * makes parse fail.
     */
    private suspend fun parseStreamInf(line: String, source: BufferedSource) {
        val params = M3u8ParserUtils.parseStreamInfLine(line)
        val bufferedSource = source.readUtf8Line() ?: throw IllegalStateException("Video stream with invalid manifest uri")
        val url = normalizeURI(bufferedSource)

        // The URI line is echoed after its tag line. Neither goes to outputLines; the marker takes
        // their place.
        mutableReadLinesFlow.emit(bufferedSource)

        val streamItem = HlsVideoStreamItem(
            url,
            params,
            fastplay,
            fastplaySegmentCount
        )
        mutableStreamItemFlow.emit(streamItem)

        addStreamItemMarker(streamItem)
    }

    private fun addStreamItemMarker(item : StreamItem) {
        mutableOutputLines.add(MANIFEST_STREAM_ITEM_TEMPLATE + item.uuid)
    }

    private fun addOutputLine(line: String) {
        mutableOutputLines.add(line)
    }
}
