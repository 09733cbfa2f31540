/*
 * Keeps the raw order strings for seasons and for the latest season's episodes, exposing each as
 * an Order.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesSettings(
        val seasonDisplayOrder: String?,
        val latestSeasonEpisodeOrder: String?
) {
    /**
     * Picks the first Order whose type equals the string; with no match, ASCENDING.
     */
    val seasonDisplayOrderEnum: Order
        get() = Order.values().firstOrNull { it.type == this.seasonDisplayOrder } ?: Order.ASCENDING

    /**
     * Uses the same match and fallback as the season order.
     */
    val latestSeasonEpisodeOrderEnum: Order
        get() = Order.values().firstOrNull { it.type == this.latestSeasonEpisodeOrder } ?: Order.ASCENDING
}
