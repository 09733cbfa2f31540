/*
 * Holds optional tuneInInfo and ListMap lists, typed through the polymorphic ListMap adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovieExtras(
    val tuneInInfo: String? = null,
    val lists: List<ListMap>? = null,
)
