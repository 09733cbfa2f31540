/*
 * All three ids are non-null, so Moshi fails parsing when one is missing.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdIDs(
    val thirty: String,
    val sixty: String,
    val onetwenty: String,
)
