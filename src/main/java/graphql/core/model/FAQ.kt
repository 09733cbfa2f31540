/*
 * Holds optional help text, header and image fields that Moshi parses; each missing JSON key stays
 * null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FAQ(
    val faqOne: String? = null,
    val faqTwo: String? = null,
    val header: String? = null,
    val helpCenter: String? = null,
    val image: String? = null,
    val textOne: String? = null,
    val textTwo: String? = null
)
