package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class; every field but id is nullable, so missing JSON keys
 * become null.
 */
@JsonClass(generateAdapter = true)
data class Episode(
    val id: String,
    override val title: String?,
    val seriesId: String?,
    val rating: String?,
    val network: String?,
    val genres: List<String>?,
    val analyticsTitle: String?,
    val shortDescription: String?,
    val longDescription: String?,
    val tvSeasonNumber: String?,
    val tvSeasonEpisodeNumber: String?,
    @Suppress("SpellCheckingInspection")
    val programType: String?,
    val series: Series?,
    val displayMetadata: EpisodeDisplayMetadata?,
    val images: Images?,
    val primaryVideo: Video?,
    val previewVideo: Video?,
    val description: String?,
    val sponsorLogo: SponsorLogo?,
    val summary: VideoCountSummary?
): Program(title = title) {
    /**
     * Prefers the primary video and falls back to the preview; null only when both are absent.
     */
    val video: Video?
        get() = primaryVideo ?: previewVideo

    // Parsed form of the raw programType string, resolved on each access
    @Suppress("SpellCheckingInspection")
    val programType_2: ProgramType
        get() = ProgramType.getByType(programType)
}
