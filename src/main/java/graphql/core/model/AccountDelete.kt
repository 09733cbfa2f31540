/*
 * Three optional account-deletion texts and URLs; Moshi leaves any absent key null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDelete(
    val accountDeletionURL: String? = null,
    val accountDeletionInfoText: String? = null,
    val cancelSubscriptionURL: String? = null
)
