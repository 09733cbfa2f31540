/*
 * Holds optional title and description strings, each null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Nielsen(
    val title: String? = null,
    val description: String? = null,
)
