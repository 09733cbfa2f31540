/*
 * JSON model with one optional url, which defaults to null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Newsletters(
    val url: String? = null
)
