package com.briridor.virtuososdk.internal.impl.hlsparser

import com.briridor.common.internal.hlsparser.M3u8ParserUtils
import com.briridor.common.internal.hlsparser.ParserUtils
import com.briridor.common.utility.Logger
import com.briridor.virtuososdk.client.drm.UUIDS
import com.briridor.virtuososdk.internal.impl.manifeststream.DrmEncryptionSegmentInfo
import com.briridor.virtuososdk.internal.impl.manifeststream.SegmentInfo
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsVideoStreamBase
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import okio.BufferedSource
import java.io.IOException

internal class PlaylistParser(
    private val data: BufferedSource,
    private val streamItem: StreamItem,
    private val fastplay: Boolean = false,
    private val fastplaySegmentCount: Int = 5,
    private val _readLinesFlow: MutableSharedFlow<String> = MutableSharedFlow()
    ) {
    private var segmentIndex = 0
    private var keyAndMapEntryCount = 0
    var doNotProcessLines = false
    private val playlistLines = ArrayList<String>()
    val outputLines: List<String>
        get() = playlistLines
    private val seenHashCodes: HashSet<Int> = HashSet()
    private val hashCodeToIndex: HashMap<Int, Int> = HashMap()

    suspend fun parse(): ParserResultState {
        var line: String
        try {
            // Cancellation seen between lines and end of input both report success, with whatever
            // lines were collected so far.
            if (!currentCoroutineContext().isActive) return ParserResultState(true, "")
            line = data.readUtf8Line()?.trim() ?: return ParserResultState(true, "")
            _readLinesFlow.emit(line)
            do {
                when {
                    // EXT-X-ENDLIST ends parsing even if more lines follow.
                    line.startsWith("#EXT-X-ENDLIST") -> {
                        playlistLines.add(line)
                        break
                    }

                    line.startsWith("#EXT-X-MAP") ->
                        processMediaInitializationSection(line)

                    line.startsWith("#EXT-X-TARGETDURATION") ->
                        processSegmentDuration(line)

                    line.startsWith("#EXT-X-KEY") -> if ( processEncryptionKey(line)) {
                        streamItem.containsEncryption = true
                    }

                    line.startsWith("#EXT-X-DISCONTINUITY") ->
                        playlistLines.add(line)

                    line.startsWith("#EXTINF") || line.startsWith("#EXT-X-BYTERANGE") ->
                        processSegmentTag(line)

                    line.startsWith("#EXT-X-VERSION") ->
                        processVersionLine(line)
                    else -> { // FIXME -- should we be passing along unrecognised/ fancy stuff?
                        Logger.d("Unused line: $line")
                        playlistLines.add(line)
                    }
                }
                if (fastplay && !doNotProcessLines) {
                    // Counts only media segments, because key and map entries also advance
                    // segmentIndex. Example: one map, one key and five segments give 7 - 2 = 5, so
                    // fastplay stops registering downloads. The flag never resets.
                    doNotProcessLines = (segmentIndex - keyAndMapEntryCount) >= fastplaySegmentCount
                }
                if (!currentCoroutineContext().isActive) return ParserResultState(true, "")
                line = data.readUtf8Line()?.trim() ?: return ParserResultState(true, "")
                _readLinesFlow.emit(line)
            } while (true)
        }
        catch(e: CancellationException) {
            throw e
        }
        catch(e:Exception) {
            // Every other exception, including the IllegalArgumentExceptions thrown by the tag handlers,
            // becomes a failed result carrying its message.
            return ParserResultState(false, e.message.toString())
        }
        return ParserResultState(true, "")
    }

    fun processByteRange(line:String) : Pair<Int, Int> {
        playlistLines.add(line)
        return M3u8ParserUtils.parseByteRangeLine(line)
    }

    fun processEncryptionKey(line:String) : Boolean {
        val keyMap = M3u8ParserUtils.parseExtKeyLine(line)
        if (keyMap.isNotEmpty()) {
            // if it's a KEYFORMAT=<widevine uuid>  line, we are going to drop the
            // requirement to parse the key, and rather download and use it.
            if (keyMap["KEYFORMAT"]?.contains(UUIDS.WIDEVINE_UUID.toString()) == true) {
                // Widevine keys are recorded as DRM entries and the line is kept unchanged. Only
                // this branch returns true.
                if (!(fastplay && doNotProcessLines)) {
                    // widevine. we add segmentation entry for later download, with special
                    // remote url
                    val url = keyMap["URI"] ?: throw IllegalArgumentException("x-key missing uri")
                    val segmentEntry = DrmEncryptionSegmentInfo(
                        segmentIndex,
                        url,
                        keyMap["KEYID"] ?: "",
                        keyMap["KEYFORMAT"] ?: "",
                        keyMap["KEYFORMATVERSIONS"] ?: ""
                    )
                    streamItem.segments.add(segmentEntry)
                    segmentIndex++
                    keyAndMapEntryCount++
                }
                playlistLines.add(line)
                return true
            }

            // Regular encryption. To be useful, we need to point it to
            // a local path later after we're sure it has been downloaded
            // only parse for iv, if it's not here, we just ship the line as-is
            if (keyMap.containsKey("IV")) {
                val url = keyMap["URI"] ?: throw IllegalArgumentException("x-key missing uri")
                val fullUrl = if (url.startsWith("http")) {
                    url
                } else {
                    ParserUtils.uriFromBaseAndPath(streamItem.basePath, url)
                }
                // Past the fastplay limit, the key stays remote, so only the URI is made absolute.
                if (fastplay && doNotProcessLines) {
                    keyMap["URI"] = fullUrl
                }
                else {
                    // might be a duplicate
                    val existingSegment = streamItem.findExactDuplicateSegment(fullUrl)
                    // A key URL that was already registered reuses that entry and its index
                    // instead of adding another download.
                    val segmentEntry = existingSegment ?: SegmentInfo(
                        segmentIndex,
                        fullUrl,
                        0.0f, true
                    ).also {
                        streamItem.segments.add(it)
                        segmentIndex++
                        keyAndMapEntryCount++
                    }
                    val filename = ParserUtils.lastPathComponentNoQuery(url)
                    // The index prefix keeps key files that share a name apart on disk.
                    val localFilename = segmentEntry.index.toString() + "-" + filename
                    segmentEntry.localFilePath = "/" + streamItem.uuid + "/" + localFilename
                    keyMap["URI"] = localFilename
                }
                playlistLines.add(M3u8ParserUtils.buildExtKeyLine(keyMap))
            } else {
                Logger.d("Unrecognized X-KEY line, not widevine and no IV: $line")
                playlistLines.add(line)
            }
        } else {
            Logger.d("Non parsable X-KEY line: $line")
            playlistLines.add(line)
        }
        return false
    }

    fun processMediaInitializationSection(line: String) {
        val map = M3u8ParserUtils.parseExtXMapLine(line)
        val mapUrl = map["uri"]
            ?: throw IllegalArgumentException("X-MAP missing URI")
        val fullUrl = if (mapUrl.startsWith("http")) { mapUrl } else {
            ParserUtils.uriFromBaseAndPath(streamItem.basePath, mapUrl) }
        // -1 for both means the map has no byte range.
        var mapRangeOffset = -1
        var mapRangeLength = -1
        // map a byterange,
        map["byterange"]?.let {
            // The attribute value is given a leading ':' so it has the same shape as a full tag
            // line.
            val range = M3u8ParserUtils.parseByteRangeLine(":$it")
            mapRangeOffset = range.first
            mapRangeLength = range.second
        }

        // Map entries are registered even in fastplay mode once the limit has passed.
        val mapEntry = SegmentInfo(
            segmentIndex,
            fullUrl,
            0.0f, false, false,
            true, null, mapRangeOffset, mapRangeLength
        )
        streamItem.segments.add(mapEntry)
        segmentIndex++
        keyAndMapEntryCount++

        // if the download filename is a duplicate we will add to the front
        val mapFilename = ParserUtils.lastPathComponentNoQuery(fullUrl)
        val filenameHashCode = fullUrl.hashCode()
        // The same URL seen again reuses the first entry's index as its prefix, so both
        // entries share one local path. Example: one seg.ts URL at index 3 and again at index 9 both
        // become "3-seg.ts". Map and segment URLs share one table.
        val newMapFilename = if (seenHashCodes.contains(filenameHashCode)) {
            hashCodeToIndex[filenameHashCode].toString() + "-" + mapFilename
        } else {
            seenHashCodes.add(filenameHashCode)
            hashCodeToIndex[filenameHashCode] = mapEntry.index
            mapEntry.index.toString() + "-" + mapFilename
        }
        mapEntry.localFilePath = "/" + streamItem.uuid + "/" + newMapFilename
        map["uri"] = newMapFilename
        playlistLines.add(M3u8ParserUtils.buildExtXMapLine(map))
    }

    fun processSegmentDuration(line: String) {
        val durationString = line.substringAfter(":")
        // Only video streams keep the target duration. A non-integer value still fails for every
        // stream type.
        val videoStream = streamItem as? HlsVideoStreamBase
        videoStream?.let {
            try {
                it.segmentDuration = durationString.toInt()
            } catch (e:NumberFormatException) {
                Logger.d("Failed to parse duration: ${e.message}")
                throw IllegalArgumentException("EXT-X-TARGETDURATION missing duration value")
            }
        }
        playlistLines.add(line)
    }

    @Throws(IOException::class)
    suspend fun processSegmentTag(line: String) {
        var duration = 0.0f
        var containedEncryption = false
        var trimmedLine = line
        // -1 means no EXT-X-BYTERANGE came before the URI.
        var rangeOffset = -1
        var rangeLength = -1
        // Consumes tag and blank lines until the first non-blank, non-tag line, which is taken as this entry's URI.
        // Tags between EXTINF and the URI are handled here, not in parse().
        while(currentCoroutineContext().isActive && (trimmedLine.isEmpty() || trimmedLine.startsWith("#"))) {
            when {
                // get the duration of the next url entry
                trimmedLine.startsWith("#EXTINF") -> {
                    duration = M3u8ParserUtils.parseExtInfDuration(trimmedLine)
                    playlistLines.add(trimmedLine)
                }
                trimmedLine.startsWith("#EXT-X-KEY") -> {
                    containedEncryption = processEncryptionKey(trimmedLine) || containedEncryption
                }
                // not sure how often bitrate is set here
                trimmedLine.startsWith("#EXT-X-BITRATE") -> {
                    playlistLines.add(trimmedLine)
                }
                // This also needs to be added to segment lines
                trimmedLine.startsWith("#EXT-X-BYTERANGE")-> {
                    val byteRangePair = processByteRange(trimmedLine)
                    rangeOffset = byteRangePair.first
                    rangeLength = byteRangePair.second
                }
                // throw unsupported items down the pipe
                else -> { playlistLines.add(trimmedLine) }
            }
            // next line, not trimmed here
            trimmedLine = data.readUtf8Line() ?: throw IllegalStateException("Failed to parse playlist entry")
            // Later lines are emitted untrimmed, unlike those read in parse().
            _readLinesFlow.emit(trimmedLine)
        }
        // we should have a media segment line with a ts filename/url now, and the preceding duration
        if (0.0f == duration) {
            throw IllegalArgumentException("EXTINF missing duration")
        }
        val mediaSegmentUrl = if (trimmedLine.startsWith("http")) {
            trimmedLine
        } else {
            ParserUtils.uriFromBaseAndPath(streamItem.basePath, trimmedLine)
        }
        // construct the segment entry
        if (fastplay && doNotProcessLines) {
            playlistLines.add(mediaSegmentUrl)
        }
        else {
            val localfileHint = streamItem.localFileHint
            val segmentEntry = SegmentInfo(
                segmentIndex,
                mediaSegmentUrl,
                duration, false, streamItem is HlsVideoStreamBase, false,
                localfileHint, rangeOffset, rangeLength
            )
            // if the download filename is a duplicate we will add to the front
            val filename = ParserUtils.lastPathComponentNoQuery(mediaSegmentUrl)
            val filenameHashCode = mediaSegmentUrl.hashCode()
            // Same prefix reuse as for map files. The entry still gets its own index and is still
            // added to segments.
            val newFilename = if (seenHashCodes.contains(filenameHashCode)) {
                hashCodeToIndex[filenameHashCode].toString() + "-" + filename
            } else {
                seenHashCodes.add(filenameHashCode)
                hashCodeToIndex[filenameHashCode] = segmentEntry.index
                segmentEntry.index.toString() + "-" + filename
            }
            segmentEntry.localFilePath = "/" + streamItem.uuid + "/" + newFilename
            streamItem.segments.add(segmentEntry)
            playlistLines.add(newFilename)
            segmentIndex++
        }

        // mark that*this* manifest should be rejected * if * further processing
        // was/ is requested, OTHERWISE, we want to just keep going.
        if (containedEncryption)
        {
            // Any encryption key within this entry marks the stream as encrypted.
            streamItem.containsEncryption = true
        }

    }

    fun processVersionLine(line: String){
        val versionString = line.substringAfter(":")
        try {
            // The version is only checked for being an integer. Its value is not kept.
            versionString.toInt()
        } catch (e:NumberFormatException) {
            Logger.d("Failed to parse duration: ${e.message}")
            throw IllegalArgumentException("EXT-X-VERSION missing value")
        }
        playlistLines.add(line)
    }
}
