/*
 * Screen item carrying a nullable list of MyListItem entries from JSON.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyListScreenItem(
    val items: List<MyListItem>?
): ScreenItem()
