package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * List of movies that are on the specified network.
 */
@JsonClass(generateAdapter = true)
data class AllMoviesFilteredByNetworkItem(
    val items: List<Movie>?
) : ScreenItem()
