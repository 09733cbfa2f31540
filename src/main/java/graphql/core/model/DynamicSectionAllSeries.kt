/*
 * A ScreenItem holding a nullable list of nullable Series entries.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicSectionAllSeries(val items: List<Series?>?) : ScreenItem()
