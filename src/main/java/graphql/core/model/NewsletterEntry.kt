/*
 * Pairs optional subscription details with preference-center details; SubscriptionDetails,
 * declared here, holds two nullable strings.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsletterEntry(
    val subscriptionDetails: SubscriptionDetails?,
    val preferenceCenterDetails: PreferenceCenterDetails?
)

@JsonClass(generateAdapter = true)
data class SubscriptionDetails(val subscriptionId: String?, val mobileSourceName: String?)
