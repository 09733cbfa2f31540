/*
 * Groups sign-in failures by kind; each defaults to null when the JSON omits it.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInErrors(
    val emailDoesntExist: EmailDoesntExist? = null,
    val signIn: SignInError? = null
)
