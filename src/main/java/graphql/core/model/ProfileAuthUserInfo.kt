/*
 * Wraps the nullable user info returned under the authenticateRegCode field.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileAuthUserInfo(
    val authenticateRegCode: UserInfo?
)
