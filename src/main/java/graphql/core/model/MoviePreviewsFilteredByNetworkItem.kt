/*
 * Screen item wrapping a nullable list of Movie previews parsed from JSON.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoviePreviewsFilteredByNetworkItem(
    val items: List<Movie>?
): ScreenItem()
