/*
 * Top-level JSON wrapper holding one nullable Config, parsed through Moshi.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigResponse(
    val config: Config?
)
