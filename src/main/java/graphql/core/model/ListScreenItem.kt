/*
 * A screen row decoded by Moshi, which maps the JSON keys listId, directPlay, continuouslyPlay and
 * orderedList onto differently named properties, while parsedListType converts the raw listType
 * string into a ListType.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * For example, listType "grid" yields GRID, while null or an unrecognised string yields UNDEFINED.
 */
@JsonClass(generateAdapter = true)
data class ListScreenItem(
    @Json(name = "listId")
    val id: String?,
    @Json(name = "displayTitle")
    val displayTitle: String?,
    val slug: String?,
    val items: List<PlaylistItem>?,
    val subtitle: String? = null,
    val sponsorLogo: SponsorLogo? = null,
    val listType: String? = null,
    @Json(name = "directPlay")
    val isDirectPlayEnabled: Boolean?,
    @Json(name = "continuouslyPlay")
    val isContinuouslyPlayEnabled: Boolean?,
    @Json(name = "orderedList")
    val isOrderedList: Boolean?,
) : ScreenItem() {
    // Raw listType string mapped to its enum, UNDEFINED when unknown
    val parsedListType: ListType get() = ListType.getByType(listType)
}
