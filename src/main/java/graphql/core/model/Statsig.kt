/*
 * Holds a Statsig API key and enabled flag, both null when the JSON omits them.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Statsig(
    val apiKey: String? = null,
    val enabled: Boolean? = null
)
