// Stand-in for the download SDK's HLS stream model (com.briridor.virtuososdk.internal.impl.manifeststream):
// the stream items and segment entries the playlist parsers fill in, with the members they use.
package com.briridor.virtuososdk.internal.impl.manifeststream

import com.briridor.common.internal.hlsparser.ParserUtils
import java.util.UUID

enum class ManifestType { ManifestTypeBitrate, ManifestTypeAudio, ManifestTypeSubtitles, ManifestTypeCC }

/** One file to fetch for a stream; localFilePath is relative to the asset's folder. */
open class SegmentInfo @JvmOverloads constructor(
    val index: Int,
    val remoteUrl: String,
    val duration: Float,
    val isEncryptionKey: Boolean,
    val isVideo: Boolean = false,
    val isMap: Boolean = false,
    val localFileHint: String? = null,
    val rangeOffset: Int = -1,
    val rangeLength: Int = -1,
) {
    var localFilePath: String? = null
}

/** A Widevine key entry: fetched like a segment, with its key attributes. */
class DrmEncryptionSegmentInfo(
    index: Int,
    remoteUrl: String,
    val keyId: String,
    val keyFormat: String,
    val keyFormatVersions: String,
) : SegmentInfo(index, remoteUrl, 0.0f, true)

/** A playlist of the manifest: where it comes from, its own id and the segments found in it. */
abstract class StreamItem(
    val sourceUrl: String,
    val uuid: String,
    val fastplay: Boolean,
    val fastplaySegmentCount: Int,
) {
    /** The folder that the playlist's relative entries resolve against. */
    var basePath: String = ParserUtils.removeLastPathComponent(sourceUrl)
    var containsEncryption = false
    val segments: MutableList<SegmentInfo> = ArrayList()
    open val localFileHint: String? = null

    fun findExactDuplicateSegment(url: String): SegmentInfo? = segments.firstOrNull { it.remoteUrl == url }
}

abstract class VideoStreamBase(sourceUrl: String, uuid: String, fastplay: Boolean, fastplaySegmentCount: Int) :
    StreamItem(sourceUrl, uuid, fastplay, fastplaySegmentCount) {
    var segmentDuration: Int = 0
}

/** A media playlist given directly as the manifest. */
class HlsInlineVideoStreamItem(sourceUrl: String, uuid: String, fastplay: Boolean, fastplaySegmentCount: Int) :
    VideoStreamBase(sourceUrl, uuid, fastplay, fastplaySegmentCount)

/** A variant of a master playlist (#EXT-X-STREAM-INF). */
class HlsVideoStreamItem(sourceUrl: String, val params: Map<String, String>, fastplay: Boolean, fastplaySegmentCount: Int) :
    VideoStreamBase(sourceUrl, UUID.randomUUID().toString(), fastplay, fastplaySegmentCount)

/** An audio rendition (#EXT-X-MEDIA TYPE=AUDIO). */
class HlsAudioStreamItem(sourceUrl: String, val mediaInf: Map<String, String>, fastplay: Boolean, fastplaySegmentCount: Int) :
    StreamItem(sourceUrl, UUID.randomUUID().toString(), fastplay, fastplaySegmentCount)

/** A subtitle or closed-caption rendition. */
class HlsSubtitleStreamItem(
    sourceUrl: String,
    val manifestType: ManifestType,
    val mediaInf: Map<String, String>,
    fastplay: Boolean,
    fastplaySegmentCount: Int,
) : StreamItem(sourceUrl, UUID.randomUUID().toString(), fastplay, fastplaySegmentCount)
