// Stand-in for the download SDK's manifest stream model used by its manifest hash
// (com.briridor.common.manifeststream): the kind of a stream, and one media segment of it.
package com.briridor.common.manifeststream

enum class ManifestType { ManifestTypeBitrate, ManifestTypeAudio, ManifestTypeCC, ManifestTypeApplication }

/** One segment: its index, absolute URL, duration in seconds and byte range (-1 when not given). */
data class SegmentInfoBase(
    val segmentIndex: Int,
    val segmentUrl: String,
    val duration: Float,
    val byteRangeOffset: Int,
    val byteRangeLength: Int,
)
