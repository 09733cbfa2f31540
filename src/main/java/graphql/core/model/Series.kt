/*
 * Moshi-decodable model of a show: id is required and every other field is optional, defaulting to
 * null, so partial JSON still decodes. The title goes up to Program. The two computed properties
 * are recalculated on each read from the raw programType and slug strings.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Series(
        val id: String,
        override val title: String? = null,
        val description: String? = null,
        val shortDescription: String? = null,
        val longDescription: String? = null,
        val rating: String? = null,
        val network: String? = null,
        val genres: List<String>? = null,
        val slug: String? = null,
        val analyticsTitle: String? = null,
        val programType: String? = null,
        val images: Images? = null,
        val primaryVideo: Video? = null,
        val previewVideo: Video? = null,
        val seriesExtras: SeriesExtras? = null,
        val seasons: List<Season>? = null,
        val summary: VideoCountSummary? = null,
        val displayMetadata: SeriesDisplayMetadata? = null,
        val clips: List<Video>? = null,
        val list: List<ListMap>? = null,
        val latestEpisode: Episode? = null,
        val inPremiere: Boolean? = null,
        val isBehindWall: Boolean? = null
) : Program(title) {
    /**
     * Mapped from the raw programType string through ProgramType.getByType.
     */
    val programTypeEnum: ProgramType
        get() = ProgramType.getByType(programType)

    /**
     * Kotlin's string template writes a null slug as "shows:null".
     */
    val subscriptionLocation: String
        get() = "shows:$slug"
}
