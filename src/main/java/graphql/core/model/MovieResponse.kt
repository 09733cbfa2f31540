/*
 * Moshi response wrapper whose single nullable field holds the fetched Movie.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovieResponse(
    val movie: Movie?
)
