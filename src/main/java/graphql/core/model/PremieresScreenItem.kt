/*
 * Screen item carrying a nullable list of series for Moshi parsing.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremieresScreenItem(val items: List<Series>?) : ScreenItem()
