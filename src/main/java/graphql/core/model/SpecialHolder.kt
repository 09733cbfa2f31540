/*
 * Wraps an optional Special under the JSON key special.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialHolder(
    val special: Special? = null,
)
