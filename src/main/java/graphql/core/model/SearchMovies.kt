/*
 * Wraps the searchMovies result list, null when the key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchMovies(
    val searchMovies: List<Movie>? = null,
)
