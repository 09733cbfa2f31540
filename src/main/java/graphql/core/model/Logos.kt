/*
 * Wraps the phone logo string read from a JSON object.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Logos(
    val phone: String?,
)
