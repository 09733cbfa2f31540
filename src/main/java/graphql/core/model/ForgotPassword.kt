/*
 * Moshi-parsed forgot-password result carrying only optional error messages, null by default.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPassword(
    val errors: ErrorMessages? = null
)
