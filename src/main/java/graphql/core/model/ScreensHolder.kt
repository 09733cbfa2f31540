/*
 * Wraps a screen set's id, title and slug around its ScreensItems.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreensHolder(
        val id: String?,
        val title: String?,
        val slug: String?,
        val screens: ScreensItems?
)
