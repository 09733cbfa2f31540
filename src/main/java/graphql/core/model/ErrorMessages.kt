/*
 * Holds two optional Message entries, checkEmail and accountLocked, each null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorMessages(
    val checkEmail: Message? = null,
    val accountLocked: Message? = null
)
