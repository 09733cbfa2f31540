package com.briridor.virtuososdk.manifestparsing

import com.briridor.virtuososdk.client.IHLSManifestRenditionSelector
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsAudioStreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsVideoStreamBase
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsVideoStreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.ManifestType
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile

/**
 * Track selector for the fast-play portion of an HLS download.
 *
 * @property renditionSelector an optional rendition selector
 * @param asset the asset associated with this track selector
 * @param observer the master playlist observer
 * @param fastPlaySegmentCount the number of fast-play segments
 * @param checkResolutions true if we should use the resolutions from the list
 * @param constrainedFormats constrain the codec and resolution
 * @param desiredVideoBandwidth The desired target bandwidth for video
 */
class HLSFastplayTrackSelector(
    asset: IEngVSegmentedFile,
    observer: HLSParserObserver,
    fastPlaySegmentCount: Int,
    checkResolutions: Boolean,
    val constrainedFormats: Boolean,
    val desiredVideoBandwidth: Long,
    val renditionSelector: IHLSManifestRenditionSelector?,
) : HLSTrackSelector(asset, observer, checkResolutions, true, fastPlaySegmentCount) {
    @Throws(HLSParseException::class)
    override fun selectTracks(streamItems: List<StreamItem>) {
        setStreamItems(streamItems)
        collectSupportedAudioGroups()
        // Unlike the download selector, this can return several video streams.
        selectSupportTracks(findAndUpdateDuplicateVideoTracks(selectFastplayStreams()))
    }

    private fun collectSupportedAudioGroups() {
        streamItems.filter { it.manifestType == ManifestType.ManifestTypeAudio }.forEach {
            val audioItem = it as HlsAudioStreamItem
            if (observer.isLanguageAllowed(audioItem.language, false)) {
                supportedAudioGroups.add(audioItem.group)
            }
        }
    }

    @Throws(HLSParseException::class)
    private fun selectFastplayStreams(): List<HlsVideoStreamItem> {
        // the base track matches the desired bandwidth, else the highest below it, else the lowest;
        // the first, lowest and highest viable tracks are cached along with it
        var base: HlsVideoStreamBase? = null
        // firstTwo1 tracks the highest bandwidth below the desired one and firstTwo2 the lowest,
        // both only until an exact match is found.
        var firstTwo1: HlsVideoStreamBase? = null
        var firstTwo2: HlsVideoStreamBase? = null
        var min: HlsVideoStreamBase? = null
        var lowest: HlsVideoStreamBase? = null
        var max: HlsVideoStreamBase? = null
        val viableRenditions = streamItems.filter { it.manifestType == ManifestType.ManifestTypeBitrate }
        viableRenditions.forEach {
            it.cached = false
            // Flags are reset per stream, so each requirements check starts clean.
            resetRequirementsFlags()
            if (checkMeetsRequirements(it) && it is HlsVideoStreamItem) {
                val bw = it.getBitRate()
                if (base == null) {
                    if (bw == desiredVideoBandwidth) {
                        base = it
                    }
                    if ((firstTwo1 == null || bw > firstTwo1!!.getBitRate()) && bw < desiredVideoBandwidth) {
                        firstTwo1 = it
                    }
                    if (firstTwo2 == null || bw < firstTwo2!!.getBitRate()) {
                        firstTwo2 = it
                    }
                }
                // min is the first viable stream in list order, not the lowest bandwidth; lowest
                // holds that.
                if (min == null) {
                    min = it
                }
                if (max == null || bw > max!!.getBitRate()) {
                    max = it
                }
                if (lowest == null || bw < lowest!!.getBitRate()) {
                    lowest = it
                }
            }
        }
        // Clearing again leaves only the streams marked below as cached.
        viableRenditions.forEach { b -> b.cached = false }
        if (base == null) {
            base = firstTwo1 ?: firstTwo2
        }
        if (base == null) {
            var code = 6
            var msg = "manifest contains no playlists"
            // Code 13 is used whenever both constraints are on, whichever of them matched.
            if (checkResolutions && constrainedFormats) {
                code = 13
                msg = "No streams matched either the desired codecs or resolutions"
            }
            throw HLSParseException(
                code,
                msg,
                0,
                "",
                asset.assetURL,
                LOG_LINE,
                STREAM_NAME,
            )
        } else {
            // Example: desired 2,000,000 with viable streams in order 3,000,000, 800,000,
            // 1,500,000 and 5,000,000 caches 1,500,000 as base plus all the others; coinciding
            // picks give fewer.
            base!!.cached = true
            min?.cached = true
            lowest?.cached = true
            max?.cached = true
        }
        // Results keep the order of streamItems, not bandwidth order.
        return streamItems.filterIsInstance<HlsVideoStreamItem>().filter {
            it.cached
        }
    }

    companion object {
        private const val LOG_LINE = 136
        private const val STREAM_NAME = "HLSFastplayTrackSelector"
    }
}
