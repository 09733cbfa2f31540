/*
 * Builds a short fingerprint string for a manifest from its segment count and the summed byte
 * sizes of five sampled segments. The blocking entry point parses the manifest at a URL, then
 * passes the segment list and segment duration to the suspend sampler. The sampler picks five
 * segments and asks the size-summing helper for their total. Sizes come from byte ranges or from
 * the downloader. Any failure along the way leaves the result as "unknown".
 */
package com.briridor.common.utility

import com.briridor.common.internal.download.BaseDownloader
import com.briridor.common.manifestparsing.ManifestHashParser
import com.briridor.common.manifeststream.SegmentInfoBase

import java.io.IOException

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ManifestHashCalculator(
    val downloader : BaseDownloader? = null
) {
    /**
     * Requires a non-empty list, because the fallback sampling calls first() and last().
     */
    suspend fun calculateHashForSegments(segments: List<SegmentInfoBase>, segmentDuration: Int) : String {
        var manifestHash = "unknown"

        try {
            val segmentsCopy = mutableListOf<SegmentInfoBase>()
            if (segmentDuration > 0) {
                // Trims roughly the opening 3 and closing 5 minutes. With duration 2 and 400
                // segments, first is 90 and last is 250, so size 160 gives indices 90, 130, 170,
                // 210 and 250.
                val first = min(segments.size, 3 * 60 / segmentDuration) // 3 minutes
                val last = max(0, segments.size - 5 * 60 / segmentDuration).coerceAtMost(segments.size - 1) // 5 minutes
                val size = last - first
                // Short spans, or duration 0 or less, leave the list empty and fall through to
                // whole-list sampling.
                if (size > 100) {
                    segmentsCopy.add(segments[first])
                    segmentsCopy.add(segments[first + (size.toDouble() * 0.25).toInt()])
                    segmentsCopy.add(segments[first + (size.toDouble() * 0.5).toInt()])
                    segmentsCopy.add(segments[first + (size.toDouble() * 0.75).toInt()])
                    segmentsCopy.add(segments[last])
                }
            }
            if (segmentsCopy.size == 0) {
                // For 10 segments this picks indices 0, 2, 5, 7 and 9. Tiny lists can pick the
                // same segment more than once, and each pick is summed again.
                val size: Int = segments.size
                segmentsCopy.add(segments.first())
                segmentsCopy.add(segments[(size.toDouble() * 0.25).toInt()])
                segmentsCopy.add(segments[(size.toDouble() * 0.5).toInt()])
                segmentsCopy.add(segments[(size.toDouble() * 0.75).toInt()])
                segmentsCopy.add(segments.last())
            }
            val sizeSum = sumSegmentSizes(segmentsCopy)

            // A zero sum means some size was unknown, so the result stays "unknown".
            if (sizeSum > 0) {
                // hash is the segment count followed by the summed size of the sampled segments
                manifestHash = StringBuilder().append(segments.size).append("-").append(sizeSum).toString()
            }
        } catch (e: IOException) {
            Logger.Forest.i("Failed to calculate manifest hash for asset: ${e.message}")
        }
        return manifestHash
    }

    fun calculateHashForManifestUrl(manifestUrl: String): String {
        var manifestHash = "unknown"

        try {
            // Blocks the calling thread until parsing and any network size lookups finish. Any
            // exception is logged and yields "unknown".
            runBlocking(Dispatchers.IO) {
                val manifestHashParser = ManifestHashParser()
                manifestHashParser.parseManifestForFirstVideoSegments(manifestUrl)
                if (manifestHashParser.segments.isNotEmpty()) {
                    manifestHash = calculateHashForSegments(manifestHashParser.segments, manifestHashParser.segmentDuration)
                }
            }
        } catch (e: Exception) {
            Logger.Forest.w("  ${e.message}")
        }
        return manifestHash
    }

    /**
     * Returns 0 as soon as one segment's size cannot be found, discarding sizes already added.
     */
    @Throws(IOException::class)
    private suspend fun sumSegmentSizes(segments : List<SegmentInfoBase>) : Long {
        var sizeSum : Long = 0
        for (segment in segments) {
            if (segment.byteRangeLength > 0) {
                sizeSum += segment.byteRangeLength
            } else {
                // Reached only when the segment has no byte range.
                val contentLength = segmentDownloader.getContentLength(segment.segmentUrl)
                Logger.Forest.v("sumSegmentSizes: $contentLength $ ${segment.segmentUrl}")

                // when no valid size is returned, fall back to a GET request
                if (contentLength > 0) {
                    sizeSum += contentLength
                } else {
                    Logger.Forest.e("Segment size invalid for segment URL ${segment.segmentUrl}. Retrying with GET request for Content-Length.")
                    val contentRange = segmentDownloader.getContentRange(segment.segmentUrl)
                    if (contentRange <= 0) {
                        Logger.Forest.e("Segment size invalid for segment URL ${segment.segmentUrl}. GET request for Content-Length failed, giving up.")
                        return 0;
                    }
                    Logger.Forest.v("sumSegmentSizes: $contentRange $ ${segment.segmentUrl}")
                    sizeSum += contentRange
                }
            }
        }
        return sizeSum
    }

    /**
     * Used only after construction, so declaring it below the methods still leaves it initialised
     * before they run.
     */
    val segmentDownloader = downloader ?: BaseDownloader(1, 1)
}
