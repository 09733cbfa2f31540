/*
 * Holds a required id plus optional number, extras, counts, episodes and preview lists; a missing
 * id fails parsing.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Season(
    val id: String,
    val tvSeasonNumber: Int? = null,
    val seasonExtras: SeasonExtras? = null,
    val summary: VideoCountSummary? = null,
    val episodes: List<Episode>? = null,
    val seasonPreviewVideosLists: List<ListScreenItem>? = null,
)
