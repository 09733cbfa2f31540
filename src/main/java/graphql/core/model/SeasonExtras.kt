/*
 * Holds a season's extra ListMap entries, which may be null, decoded by a Moshi-generated JSON
 * adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)data class SeasonExtras(val lists: List<ListMap>?)
