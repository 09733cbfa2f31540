// Stand-in for the download SDK's HLS stream model (com.briridor.virtuososdk.internal.impl.manifeststream):
// the stream items and segment entries the playlist parsers fill in, with the members they use.
package com.briridor.virtuososdk.internal.impl.manifeststream

import com.briridor.common.internal.hlsparser.M3u8ParserUtils
import com.briridor.common.internal.hlsparser.ParserUtils
import java.util.UUID

enum class ManifestType { ManifestTypeBitrate, ManifestTypeAudio, ManifestTypeSubtitles, ManifestTypeCC }

enum class StreamItemProcessingStatus { Pending, ParseComplete }

/** Where a selected item's playlist is written, relative to the generated master playlist. */
internal fun localManifestPath(uuid: String) = "$uuid/manifest.m3u8"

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
    abstract val manifestType: ManifestType
    /** Selected for download by the track selector. */
    var cached = false
    var processingStatus = StreamItemProcessingStatus.Pending

    /** The lines that stand for this item in the generated master playlist (none when not selected). */
    open val manifestLines: List<String> get() = emptyList()

    /** A copy of this item (same playlist and id) for another round of track selection. */
    abstract fun clone(): StreamItem

    fun findExactDuplicateSegment(url: String): SegmentInfo? = segments.firstOrNull { it.remoteUrl == url }
}

abstract class HlsVideoStreamBase(sourceUrl: String, uuid: String, fastplay: Boolean, fastplaySegmentCount: Int) :
    StreamItem(sourceUrl, uuid, fastplay, fastplaySegmentCount) {
    var segmentDuration: Int = 0
    override val manifestType get() = ManifestType.ManifestTypeBitrate

    /** Peak bandwidth in bits per second (0 when not given). */
    open fun getBitRate(): Long = 0
}

/** The top-level manifest being parsed. */
class MasterManifestStreamItem(sourceUrl: String, uuid: String, fastplay: Boolean, fastplaySegmentCount: Int) :
    HlsVideoStreamBase(sourceUrl, uuid, fastplay, fastplaySegmentCount) {
    override fun clone() = MasterManifestStreamItem(sourceUrl, uuid, fastplay, fastplaySegmentCount)
}

/** A media playlist given directly as the manifest. */
class HlsInlineVideoStreamItem(sourceUrl: String, uuid: String, fastplay: Boolean, fastplaySegmentCount: Int) :
    HlsVideoStreamBase(sourceUrl, uuid, fastplay, fastplaySegmentCount) {
    override fun clone() = HlsInlineVideoStreamItem(sourceUrl, uuid, fastplay, fastplaySegmentCount).also { it.cached = cached }
}

/** A variant of a master playlist (#EXT-X-STREAM-INF); params keys are lower-cased. */
class HlsVideoStreamItem @JvmOverloads constructor(
    sourceUrl: String,
    val params: Map<String, String>,
    fastplay: Boolean,
    fastplaySegmentCount: Int,
    uuid: String = UUID.randomUUID().toString(),
) : HlsVideoStreamBase(sourceUrl, uuid, fastplay, fastplaySegmentCount) {
    /** Another selected variant has the same playlist: this one points at its local copy. */
    var duplicate = false
    var localManifestUuid = uuid

    fun getAttributes(): Map<String, String> = params
    override fun getBitRate(): Long = params["bandwidth"]?.toLongOrNull() ?: 0

    override val manifestLines
        get() = if (cached) listOf(M3u8ParserUtils.buildStreamInfLine(params), localManifestPath(localManifestUuid)) else emptyList()

    override fun clone() = HlsVideoStreamItem(sourceUrl, params, fastplay, fastplaySegmentCount, uuid).also {
        it.cached = cached
        it.duplicate = duplicate
        it.localManifestUuid = localManifestUuid
    }
}

/** An audio rendition (#EXT-X-MEDIA TYPE=AUDIO); mediaInf keys are lower-cased. */
class HlsAudioStreamItem @JvmOverloads constructor(
    sourceUrl: String,
    val mediaInf: Map<String, String>,
    fastplay: Boolean,
    fastplaySegmentCount: Int,
    uuid: String = UUID.randomUUID().toString(),
) : StreamItem(sourceUrl, uuid, fastplay, fastplaySegmentCount) {
    override val manifestType get() = ManifestType.ManifestTypeAudio
    val language: String? get() = mediaInf["language"]
    val group: String? get() = mediaInf["group-id"]

    override val manifestLines get() = if (cached) listOf(mediaLine(mediaInf, sourceUrl, uuid)) else emptyList()

    override fun clone() = HlsAudioStreamItem(sourceUrl, mediaInf, fastplay, fastplaySegmentCount, uuid).also { it.cached = cached }
}

/** A subtitle or closed-caption rendition; closed captions have no playlist of their own. */
class HlsSubtitleStreamItem @JvmOverloads constructor(
    sourceUrl: String,
    override val manifestType: ManifestType,
    val mediaInf: Map<String, String>,
    fastplay: Boolean,
    fastplaySegmentCount: Int,
    uuid: String = UUID.randomUUID().toString(),
) : StreamItem(sourceUrl, uuid, fastplay, fastplaySegmentCount) {
    val language: String? get() = mediaInf["language"]
    val group: String? get() = mediaInf["group-id"]

    override val manifestLines get() = if (cached) listOf(mediaLine(mediaInf, sourceUrl, uuid)) else emptyList()

    override fun clone() = HlsSubtitleStreamItem(sourceUrl, manifestType, mediaInf, fastplay, fastplaySegmentCount, uuid).also { it.cached = cached }
}

/** The #EXT-X-MEDIA line of a selected rendition, its URI pointing at the local playlist. */
private fun mediaLine(mediaInf: Map<String, String>, sourceUrl: String, uuid: String): String =
    M3u8ParserUtils.buildMediaInfLine(if (sourceUrl.isEmpty()) mediaInf else mediaInf + ("uri" to localManifestPath(uuid)))
