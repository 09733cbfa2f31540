/*
 * Holds optional dark and accent strings, each left null when its key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Colors(
    val dark: String? = null,
    val accent: String? = null,
)
