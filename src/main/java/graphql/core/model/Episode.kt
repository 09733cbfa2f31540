/*
 * Holds one episode as parsed from JSON by a Moshi-generated adapter. Only id is required; every
 * other field is nullable with a null default, so any absent key comes through as null. The title
 * is handed to the Program base class, and the derived getters below are computed again on each
 * read rather than stored.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Episode(
    val id: String,
    override val title: String? = null,
    val seriesId: String? = null,
    val rating: String? = null,
    val network: String? = null,
    val genres: List<String>? = null,
    val analyticsTitle: String? = null,
    val shortDescription: String? = null,
    val longDescription: String? = null,
    val tvSeasonNumber: String? = null,
    val tvSeasonEpisodeNumber: String? = null,
    @Suppress("SpellCheckingInspection")
    val programType: String? = null,
    val series: Series? = null,
    val displayMetadata: EpisodeDisplayMetadata? = null,
    val images: Images? = null,
    val primaryVideo: Video? = null,
    val previewVideo: Video? = null,
    val description: String? = null,
    val sponsorLogo: SponsorLogo? = null,
    val summary: VideoCountSummary? = null
): Program(title = title) {
    /**
     * Prefers primaryVideo and falls back to previewVideo, so this is null only when both are
     * absent.
     */
    val video: Video?
        get() = primaryVideo ?: previewVideo

    // Parsed form of the raw programType string, resolved on each access
    @Suppress("SpellCheckingInspection")
    val programType_2: ProgramType
        get() = ProgramType.getByType(programType)
}
