/*
 * Moshi generated adapter parses a sign-in result; errors default to null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignIn(
    val errors: SignInErrors? = null
)
