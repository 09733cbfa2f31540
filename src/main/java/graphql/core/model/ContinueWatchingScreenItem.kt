/*
 * ScreenItem subtype whose nullable list may also hold null Video entries.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContinueWatchingScreenItem(
    val items: List<Video?>?
) : ScreenItem()
