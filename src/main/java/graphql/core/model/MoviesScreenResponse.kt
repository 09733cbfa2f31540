/*
 * Wraps the "data" object of a response, which is null when the key is missing or null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoviesScreenResponse(val data: MoviesScreen?)
