/*
 * Holds an optional url, which is null when the JSON omits it.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pulse(val url: String? = null)
