/*
 * Holds a nullable title and a PlaylistItem list, each null when its key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightsYouMayAlsoLike(val title: String?, val items: List<PlaylistItem>?)
