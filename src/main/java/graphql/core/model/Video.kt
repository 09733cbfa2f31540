package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
data class Video(
    val id: String,
    val videoType: String? = null,
    val title: String? = null,
    val description: String? = null,
    val added: String? = null,
    val updated: String? = null,
    val availableDate: Long? = null,
    val expirationDate: Long? = null,
    val rating: String? = null,
    @Json(name = "ppl_id") val pplId: List<String>? = null,
    val analyticsMediaTitle: String? = null,
    val analyticsVideoCategory: String? = null,
    val seriesId: String? = null,
    val programId: String? = null,
    val isAudioOnly: Boolean? = null,
    val isBehindWall: Boolean? = null,
    val isEmbeddable: Boolean? = null,
    val isFastFollow: Boolean? = null,
    val isHD: Boolean? = null,
    val isLongForm: Boolean? = null,
    val mrssLengthType: String? = null,
    val network: String? = null,
    val originalAirDate: Long? = null,
    val tvNtvMix: String? = null,
    val clipType: String? = null,
    val omnitureTag: String? = null,
    val publicUrl: String? = null,
    val duration: Long? = null,
    val endCreditsStartTime: Long? = null,
    val subRatings: List<String>? = null,
    val authenticationStartDate: Long? = null,
    val authenticationEndDate: Long? = null,
    val canonical: String? = null,
    val tvSeasonNumber: Int? = null,
    val tvSeasonEpisodeNumber: Int? = null,
    val supplierName: String? = null,
    val categories: List<String>? = null,
    val genres: List<String>? = null,
    val amazonA9Genres: List<String?>? = null,
    val images: Images? = null,
    val chapters: List<Chapter>? = null,
    val series: Series? = null,
    val movie: Movie? = null,
    val special: Special? = null,
    val progress: Progress? = null,
    val episode: Episode? = null,
    val restrictionId: Int? = null,
    val displayMetadata: VideoDisplayMetadata? = null,
    val vdsEnabled: Boolean? = null,
    val contentType: ContentType = ContentType.VOD,
    // Set by the fragment mappers; the JSON adapter leaves them at their defaults.
    val isClosedCaption: Boolean = false,
    val secondaryProgramId: List<String>? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    // Set by the older player: the signed stream URL, and a live program's start (epoch seconds).
    val videoUrl: String? = null,
    val startTime: String? = null,
) {
    /** The raw videoType string as its enum, UNDEFINED when unknown. */
    @JvmName("getVideoTypeEnum") // the property's own getter takes getVideoType() for Java
    fun getVideoType(): VideoType = VideoType.getByType(videoType)

    /** The saved watch position (progress.position, in seconds) in the given unit; 0 without one. */
    fun getProgress(unit: TimeUnit): Long =
        unit.convert(progress?.position?.toLong() ?: 0L, TimeUnit.SECONDS)

    /** Begun and not yet finished: a saved position short of the length (as the continue-watching rows count it). */
    val isInProgress: Boolean
        get() {
            val position = getProgress(TimeUnit.SECONDS)
            val length = getDuration(TimeUnit.SECONDS)
            return position > 0 && (length <= 0 || position < length)
        }

    /** The length (duration, in seconds) in the given unit; 0 without one. */
    fun getDuration(unit: TimeUnit): Long = unit.convert(duration ?: 0L, TimeUnit.SECONDS)
}
