/*
 * Holds up to four optional display strings: header, details and two button labels.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
    val header: String? = null,
    val details: String? = null,
    val button1Text: String? = null,
    val button2Text: String? = null
)
