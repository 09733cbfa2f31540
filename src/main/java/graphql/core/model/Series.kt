package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time. title is both a property here and the value handed
 * to the Program constructor.
 */
@JsonClass(generateAdapter = true)
data class Series(
        val id: String,
        override val title: String?,
        val description: String?,
        val shortDescription: String?,
        val longDescription: String?,
        val rating: String?,
        val network: String?,
        val genres: List<String>?,
        val slug: String?,
        val analyticsTitle: String?,
        val programType: String?,
        val images: Images?,
        val primaryVideo: Video?,
        val previewVideo: Video?,
        val seriesExtras: SeriesExtras?,
        val seasons: List<Season>?,
        val summary: VideoCountSummary?,
        val displayMetadata: SeriesDisplayMetadata?,
        val clips: List<Video>?,
        val list: List<ListMap>?,
        val latestEpisode: Episode?,
        val inPremiere: Boolean?,
        val isBehindWall: Boolean?
) : Program(title) {
    /**
     * Recomputed on each read, so it always tracks programType; how null or unknown types map is
     * up to getByType.
     */
    val programTypeEnum: ProgramType
        get() = ProgramType.getByType(programType)

    /**
     * Built from slug on each read, e.g. slug "abc" gives "shows:abc".
     */
    val subscriptionLocation: String
        get() = "shows:$slug"
}
