/*
 * A ScreenItem whose nullable list holds nullable Program entries, typed by __typename.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicSectionAllSeriesAndSpecials(val items: List<Program?>?) : ScreenItem()
