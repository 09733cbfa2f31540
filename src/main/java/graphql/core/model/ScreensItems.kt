/*
 * Holds an optional title and ScreenItem list, whose entries may be null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreensItems(
    val screenItems: List<ScreenItem?>? = null,
    val title: String? = null,
)
