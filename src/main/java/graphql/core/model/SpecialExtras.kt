/*
 * Holds optional tuneInInfo and ListMap lists, decoded through the polymorphic ListMap adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialExtras(
    val tuneInInfo: String? = null,
    val lists: List<ListMap>? = null,
)
