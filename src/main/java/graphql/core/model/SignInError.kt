/*
 * Carries one sign-in failure's message, which defaults to null when omitted.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInError(
    val message: Message? = null
)
