package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only contentType has a default: when the JSON lacks it, VideoJsonAdapter builds the video through
 * the defaults constructor with every other default bit set.
 */
@JsonClass(generateAdapter = true)
data class Video(
    val id: String,
    val videoType: String?,
    val title: String?,
    val description: String?,
    val added: String?,
    val updated: String?,
    val availableDate: Long?,
    val expirationDate: Long?,
    val rating: String?,
    @Json(name = "ppl_id") val pplId: List<String>?,
    val analyticsMediaTitle: String?,
    val analyticsVideoCategory: String?,
    val seriesId: String?,
    val programId: String?,
    val isAudioOnly: Boolean?,
    val isBehindWall: Boolean?,
    val isEmbeddable: Boolean?,
    val isFastFollow: Boolean?,
    val isHD: Boolean?,
    val isLongForm: Boolean?,
    val mrssLengthType: String?,
    val network: String?,
    val originalAirDate: Long?,
    val tvNtvMix: String?,
    val clipType: String?,
    val omnitureTag: String?,
    val publicUrl: String?,
    val duration: Long?,
    val endCreditsStartTime: Long?,
    val subRatings: List<String>?,
    val authenticationStartDate: Long?,
    val authenticationEndDate: Long?,
    val canonical: String?,
    val tvSeasonNumber: Int?,
    val tvSeasonEpisodeNumber: Int?,
    val supplierName: String?,
    val categories: List<String>?,
    val genres: List<String>?,
    val amazonA9Genres: List<String?>?,
    val images: Images?,
    val chapters: List<Chapter>?,
    val series: Series?,
    val movie: Movie?,
    val special: Special?,
    val progress: Progress?,
    val episode: Episode?,
    val restrictionId: Int?,
    val displayMetadata: VideoDisplayMetadata?,
    val vdsEnabled: Boolean?,
    val contentType: ContentType = ContentType.VOD,
)
