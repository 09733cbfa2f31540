// Stand-in for the download SDK's HLS track selection base (com.briridor.virtuososdk.manifestparsing.HLSTrackSelector):
// the checks the download and fast-play selectors share: a variant's codecs, resolution and audio
// group against the observer's settings, variants that share a playlist, and the audio, subtitle
// and caption renditions of the chosen variants. Selected items are marked cached.
package com.briridor.virtuososdk.manifestparsing

import com.briridor.virtuososdk.internal.impl.manifeststream.HlsAudioStreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsSubtitleStreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsVideoStreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.ManifestType
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile

abstract class HLSTrackSelector @JvmOverloads constructor(
    val asset: IEngVSegmentedFile,
    val observer: HLSParserObserver,
    val checkResolutions: Boolean,
    val fastPlay: Boolean = false,
    val fastplaySegmentCount: Int = 0,
) {
    protected var streamItems: List<StreamItem> = emptyList()
        private set

    /** Groups of the audio renditions in an allowed language. */
    protected val supportedAudioGroups = mutableSetOf<String?>()

    protected var codecFound = false
    protected var resolutionFound = false
    protected var rejectedCodec = false
    protected var rejectedResolution = false

    @Throws(HLSParseException::class)
    abstract fun selectTracks(streamItems: List<StreamItem>)

    protected fun setStreamItems(items: List<StreamItem>) {
        streamItems = items
        supportedAudioGroups.clear()
    }

    protected fun resetRequirementsFlags() {
        codecFound = false
        resolutionFound = false
        rejectedCodec = false
        rejectedResolution = false
    }

    /** A variant passes when its codecs are allowed, its resolution is (when resolutions are checked) and its audio group has an allowed language. */
    protected fun checkMeetsRequirements(item: StreamItem): Boolean {
        val attributes = (item as? HlsVideoStreamItem)?.getAttributes() ?: return true
        val codecs = attributes["codecs"]
        val codecOk = observer.isVideoCodecAllowed(codecs) && observer.isAudioCodecAllowed(codecs)
        if (codecOk) codecFound = true else rejectedCodec = true
        var resolutionOk = true
        if (checkResolutions) {
            val resolution = attributes["resolution"]
            resolutionOk = resolution != null && observer.isResolutionAllowed(resolution)
            if (resolutionOk) resolutionFound = true else rejectedResolution = true
        }
        val audioGroup = attributes["audio"]
        val hasAudio = streamItems.any { it.manifestType == ManifestType.ManifestTypeAudio }
        val audioOk = audioGroup == null || !hasAudio || audioGroup in supportedAudioGroups
        return codecOk && resolutionOk && audioOk
    }

    /** Other variants with the playlist of a selected one are kept as duplicates pointing at its copy. */
    protected fun findAndUpdateDuplicateVideoTracks(selected: List<HlsVideoStreamItem>): List<HlsVideoStreamItem> {
        streamItems.filterIsInstance<HlsVideoStreamItem>().forEach { item ->
            val original = selected.firstOrNull { it !== item && it.sourceUrl == item.sourceUrl && !it.duplicate }
            if (original != null && item !in selected) {
                item.duplicate = true
                item.cached = true
                item.localManifestUuid = original.uuid
            }
        }
        return selected
    }

    /** Marks the audio, subtitle and caption renditions of the selected variants' groups in an allowed language. */
    protected fun selectSupportTracks(selected: List<HlsVideoStreamItem>) {
        val audioGroups = selected.mapNotNull { it.getAttributes()["audio"] }.toSet()
        val subtitleGroups = selected.mapNotNull { it.getAttributes()["subtitles"] }.toSet()
        val captionGroups = selected.mapNotNull { it.getAttributes()["closed-captions"] }.toSet()
        streamItems.forEach { item ->
            when (item) {
                is HlsAudioStreamItem -> item.cached =
                    item.group in audioGroups && observer.isLanguageAllowed(item.language, false)
                is HlsSubtitleStreamItem -> item.cached =
                    item.group in (if (item.manifestType == ManifestType.ManifestTypeCC) captionGroups else subtitleGroups) &&
                        observer.isLanguageAllowed(item.language, true)
                else -> Unit
            }
        }
    }
}
