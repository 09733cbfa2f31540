/*
 * Wraps an optional Config under the JSON key config, null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigHolder(
    val config: Config? = null,
)
