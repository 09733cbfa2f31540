/*
 * A ScreenItem holding a nullable list of nullable Video entries.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicSectionMoviePreviews(val items: List<Video?>?) : ScreenItem()
