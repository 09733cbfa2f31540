/*
 * A ScreenItem holding a nullable list of nullable Movie entries.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicSectionAllMoviesFilteredByGenre(val items: List<Movie?>?) : ScreenItem()
