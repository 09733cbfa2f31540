package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * List of all movies.
 */
@JsonClass(generateAdapter = true)
data class AllMoviesResponse(val allMovies: List<Movie>?)
