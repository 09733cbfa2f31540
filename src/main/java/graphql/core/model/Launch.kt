/*
 * Carries optional launch-screen errors, which default to null when the payload omits them.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Launch(
    val errors: LaunchScreenErrors? = null
)
