/*
 * Models what an event banner points at as one of several data classes under an abstract base. The
 * adapter factory at the bottom reads the "__typename" key of each JSON object and decodes the
 * rest into the class registered for that label. Each data class here declares every field
 * nullable, so a missing key yields null instead of a parse error.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

// The document an event banner points at; Moshi picks its kind by "__typename".
abstract class DocHubEventBanner

/**
 * Shared fieldless fallback for unrecognized labels; it is not a registered subtype, so the
 * factory cannot write it back to JSON.
 */
object UnknownDocHubEventBanner : DocHubEventBanner()

/**
 * Season and episode numbers arrive as strings here, unlike the Int fields on Video.
 */
@JsonClass(generateAdapter = true)
data class EpisodeDocHubEventBanner(
    val id: String?,
    val title: String?,
    val seriesId: String?,
    val series: Series?,
    val primaryVideo: Video?,
    val previewVideo: Video?,
    val displayMetadata: VideoDisplayMetadata? = null,
    val tvSeasonNumber: String? = null,
    val tvSeasonEpisodeNumber: String? = null
) : DocHubEventBanner()

@JsonClass(generateAdapter = true)
data class MovieDocHubEventBanner(
    val id: String?,
    val title: String?,
    val primaryVideo: Video?,
    val previewVideo: Video?
) : DocHubEventBanner()

@JsonClass(generateAdapter = true)
data class SpecialDocHubEventBanner(
    val id: String?,
    val title: String?,
    val primaryVideo: Video?,
    val previewVideo: Video?
) : DocHubEventBanner()

@JsonClass(generateAdapter = true)
data class VideoDocHubEventBanner(
    val id: String?,
    val title: String?,
    val videoType: String?,
    val isBehindWall: Boolean?,
    val tvSeasonNumber: String?,
    val tvSeasonEpisodeNumber: String?,
    val series: Series?,
    val movie: Movie?,
    val special: Special?,
    val displayMetadata: VideoDisplayMetadata?
) : DocHubEventBanner()

@JsonClass(generateAdapter = true)
data class ScreensDocHubEventBanner(val id: String?, val title: String?) : DocHubEventBanner()

/**
 * Takes effect once added to a Moshi builder. Labels match exactly, so an unknown label decodes to
 * UnknownDocHubEventBanner instead of failing, but an object with no "__typename" key still fails
 * to parse.
 */
val docHubEventBannerAdapter: PolymorphicJsonAdapterFactory<DocHubEventBanner> =
    PolymorphicJsonAdapterFactory.of(DocHubEventBanner::class.java, "__typename")
        .withSubtype(EpisodeDocHubEventBanner::class.java, "Episode")
        .withSubtype(MovieDocHubEventBanner::class.java, "Movie")
        .withSubtype(SpecialDocHubEventBanner::class.java, "Special")
        .withSubtype(SeriesDocHubEventBanner::class.java, "Series")
        .withSubtype(VideoDocHubEventBanner::class.java, "Video")
        .withSubtype(ScreensDocHubEventBanner::class.java, "Screens")
        .withDefaultValue(UnknownDocHubEventBanner)
