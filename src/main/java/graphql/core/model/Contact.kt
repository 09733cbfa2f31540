/*
 * Holds optional description and web strings, each null when its key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contact(
    val description: String? = null,
    val web: String? = null,
)
