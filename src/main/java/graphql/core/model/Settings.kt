/*
 * Only legal is required, so parsing fails without it; the other three fields default to null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Settings(
    val contact: Contact? = null,
    val legal: Legal,
    val accessibility: Accessibility? = null,
    val nielsen: Nielsen? = null,
)
