/*
 * Holds the per-app brand settings that Moshi reads from JSON, plus a null-tolerant check on
 * forced acceptance.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter requires appID; every other field falls back to null when absent.
 */
@JsonClass(generateAdapter = true)
data class Brand(
  val appID: String,
  val brandName: String? = null,
  val customerServiceEmail: String? = null,
  val termsAndConditionsURL: String? = null,
  val accessibilitySupportURL: String? = null,
  val privacyPolicyURL: String? = null,
  val nielsenTrackingOptOutURL: String? = null,
  val adchoicesURL: String? = null,
  val copyrightText: String? = null,
  val screens: Screens? = null,
  val policyJSON: String? = null,
  val termsJSON: String? = null,
  val monthlyInAppPurchaseProductId: String? = null,
  val yearlyInAppPurchaseProductId: String? = null,
  val brandImages: BrandImages? = null,
  val accountDelete: AccountDelete? = null,
  val forcedAcceptance: ForcedAcceptance? = null,
  val myAccountURL: String? = null
) {
}

/**
 * A null receiver or a null enabled value both yield false.
 */
fun ForcedAcceptance?.isEnabled() = this?.enabled ?: false
