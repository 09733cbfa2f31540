/*
 * Models a screen section holding a nullable list of videos.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicSectionShowsSpecialsPreviews(
    val items: List<Video>?
) : ScreenItem()
