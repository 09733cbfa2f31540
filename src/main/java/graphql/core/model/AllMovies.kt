/*
 * Wraps the allMovies list from JSON; a missing key leaves it null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllMovies(
    val allMovies: List<Movie>? = null,
)
