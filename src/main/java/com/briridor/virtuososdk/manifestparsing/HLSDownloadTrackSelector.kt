/*
 * Picks one video rendition for downloading an HLS asset and passes it to the shared base-class
 * logic that adds supporting tracks. selectTracks stores the stream items, records the audio
 * groups whose language the observer allows, chooses a base video stream, and routes it through
 * duplicate detection into selectSupportTracks. With no rendition selector, the video choice
 * compares bandwidths among items that pass the requirement checks. With a selector, the selector
 * chooses from track details built from each bitrate item's attributes. When nothing is chosen, an
 * HLSParseException is thrown whose code reports which requirement failed.
 */
package com.briridor.virtuososdk.manifestparsing

import android.text.TextUtils
import com.briridor.common.utility.Logger
import com.briridor.virtuososdk.client.IHLSManifestRenditionSelector
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsAudioStreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsVideoStreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.ManifestType
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile

/**
 * Download track selector for HLS streams
 *
 * @property renditionSelector an optional rendition selector
 * @param asset the asset associated with this track selector
 * @param observer the master playlist observer
 * @param checkResolutions true if we should use the resolutions from the list
 * @param constrainedFormats constrain the codec and resolution
 * @param desiredVideoBandwidth The desired target bandwidth for video
 */
class HLSDownloadTrackSelector(
    asset: IEngVSegmentedFile,
    observer: HLSParserObserver,
    checkResolutions: Boolean,
    val constrainedFormats: Boolean,
    val desiredVideoBandwidth: Long,
    val renditionSelector: IHLSManifestRenditionSelector?,
) : HLSTrackSelector(asset, observer, checkResolutions) {
    @Throws(HLSParseException::class)
    override fun selectTracks(streamItems: List<StreamItem>) {
        // The stream items must be stored first, because every later step reads streamItems.
        setStreamItems(streamItems)
        // supportedAudioGroups is fully filled before video selection and selectSupportTracks run.
        collectSupportedAudioGroups()
        val selected = listOf(selectVideoStream())
        selectSupportTracks(findAndUpdateDuplicateVideoTracks(selected))
    }

    private fun collectSupportedAudioGroups() {
        streamItems.filter { it.manifestType == ManifestType.ManifestTypeAudio }.forEach {
            // The cast assumes every audio-type item is an HlsAudioStreamItem; any other class
            // throws ClassCastException.
            val audioItem = it as HlsAudioStreamItem
            if (observer.isLanguageAllowed(audioItem.language, false)) {
                supportedAudioGroups.add(audioItem.group)
            }
        }
    }

    @Throws(HLSParseException::class)
    private fun selectVideoStream(): HlsVideoStreamItem {
        // The flags are reset once, before the loop, so they build up across every bitrate item
        // that gets checked and then feed the error code chosen below.
        resetRequirementsFlags()
        var videoStreamBase: HlsVideoStreamItem? = null
        if (renditionSelector == null) {
            // determine the base video track: the desired bandwidth, else the highest below it, else the lowest
            var current: HlsVideoStreamItem? = null
            var min: HlsVideoStreamItem? = null
            streamItems.filter { it.manifestType == ManifestType.ManifestTypeBitrate }.forEach {
                // Every bitrate item is uncached first, so at most the chosen item ends up cached
                // at the end.
                it.cached = false
                if (checkMeetsRequirements(it) && it is HlsVideoStreamItem) {
                    // After an exact match is found, later items are still checked but no longer
                    // compared.
                    if (videoStreamBase == null) {
                        val bandwidth = it.getBitRate()
                        if (bandwidth == desiredVideoBandwidth) {
                            videoStreamBase = it
                        } else {
                            // Example: with a desired 3,000,000 and items of 1,000,000, 2,500,000
                            // and 4,000,000, current ends as 2,500,000 and min as 1,000,000, so
                            // the base is 2,500,000; if every item is above the desired value,
                            // current stays null and min is used.
                            if ((current == null || bandwidth > current!!.getBitRate()) && bandwidth < desiredVideoBandwidth) {
                                current = it
                            }
                            if (min == null || bandwidth < min!!.getBitRate()) {
                                min = it
                            }
                        }
                    }
                }
            }
            if (videoStreamBase == null) {
                videoStreamBase = current ?: min
            }
        } else {
            run {
                // This path runs no requirement checks, so every bitrate item is offered to the
                // selector.
                val viableRenditions = streamItems.filter { it.manifestType == ManifestType.ManifestTypeBitrate }
                val renditions = viableRenditions.map {
                    (it as HlsVideoStreamItem).cached = false
                    // Missing numeric attributes become 0, while a non-numeric value makes
                    // Integer.parseInt throw NumberFormatException; missing text attributes become
                    // empty strings.
                    HLSManifestTrackDetail(
                        it.uuid,
                        (it.getAttributes()["bandwidth"] as String?)?.let { value -> Integer.parseInt(value) } ?: 0,
                        (it.getAttributes()["average-bandwidth"] as String?)?.let { value -> Integer.parseInt(value) } ?: 0,
                        (it.getAttributes()["resolution"] as String?) ?: "",
                        (it.getAttributes()["codecs"] as String?) ?: "",
                        (it.getAttributes()["audio"] as String?) ?: "",
                        (it.getAttributes()["video"] as String?) ?: "",
                        (it.getAttributes()["subtitles"] as String?) ?: "",
                        (it.getAttributes()["closed-captions"] as String?) ?: "",
                    )
                }
                // The selector's answer is matched back to a stream item by uuid, and an unknown
                // uuid gives error code 16; a null answer leaves the base null and leads to the
                // throw below.
                videoStreamBase = renditionSelector?.selectRendition(asset, renditions)?.let { rendition ->
                    (streamItems.find { it.uuid == (rendition as HLSManifestTrackDetail).uuid }
                        ?: throw HLSParseException(
                            16,
                            "Manifest Selection error",
                            5,
                            "Rendition selector returned invalid stream",
                            "",
                            116,
                            "HlsDownloadTrackSelector",
                        )) as HlsVideoStreamItem
                }
            }
            if (videoStreamBase == null) {
                // 4 is the info log level
                if (Logger.shouldLog(4)) {
                    Logger.i("Null result from manifest track selector. Not adding any video items.")
                }
            }
        }

        // Only a found stream is marked cached and returned; every other path reaches the throw.
        videoStreamBase?.let { videoStreamBaseNotNull ->
            videoStreamBaseNotNull.cached = true
            return videoStreamBaseNotNull
        }

        // Code 6 stays when neither the resolution check nor the codec constraint narrows the
        // cause.
        var code = 6
        var msg = "manifest contains no playlists"
        // Example: with both checks on, codecFound true and resolutionFound false, the code
        // becomes 12.
        if (checkResolutions && constrainedFormats) {
            if (codecFound && resolutionFound) {
                code = 10
                msg = "No streams match both desired resolutions and codecs"
            } else {
                if (!resolutionFound) {
                    if (codecFound) {
                        code = 12
                        msg = "Streams matched desired codecs but not the desired resolutions"
                    } else {
                        code = 13
                        msg = "No streams matched either the desired codecs or resolutions"
                    }
                } else {
                    code = 11
                    msg = "Streams matched desired resolutions but not the desired codecs"
                }
            }
        } else if (checkResolutions && rejectedResolution) {
            // This branch and the codec branch below depend on the rejection flags set by
            // checkMeetsRequirements during the bandwidth loop.
            code = 15
            msg = "No streams match desired resolutions"
        } else if (constrainedFormats && rejectedCodec) {
            code = 14
            msg = "no streams match desired codecs: " + TextUtils.join(",", observer.formats())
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
    }

    companion object {
        private const val LOG_LINE = 154
        private const val STREAM_NAME = "HLSDownloadTrackSelector"
    }
}
