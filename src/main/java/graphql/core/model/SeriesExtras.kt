/*
 * Holds optional tuneInInfo, polymorphic ListMap lists and SeriesSettings, each null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesExtras(
    val tuneInInfo: String? = null,
    val lists: List<ListMap>? = null,
    val settings: SeriesSettings? = null,
)
