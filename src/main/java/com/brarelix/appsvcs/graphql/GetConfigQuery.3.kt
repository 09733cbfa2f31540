package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.Query

/**
 * Apollo query whose response is typed as the nested Data class.
 */
class GetConfigQuery : Query<GetConfigQuery.Data> {
  /**
   * Every field is nullable, including the nested screens, colors, brandImages, accountDelete and
   * forcedAcceptance groups, so callers must handle null for each.
   */
  data class Brand(
    val appID: String?,
    val brandName: String?,
    val customerServiceEmail: String?,
    val termsAndConditionsURL: String?,
    val accessibilitySupportURL: String?,
    val privacyPolicyURL: String?,
    val policyJSON: String?,
    val termsJSON: String?,
    val faqURL: String?,
    val nielsenTrackingOptOutURL: String?,
    val adchoicesURL: String?,
    val myAccountURL: String?,
    val intervalToShowReviewAppAlertAfterThreeViews: Int?,
    val appLocation: String?,
    val copyrightText: String?,
    val monthlyInAppPurchaseProductId: String?,
    val yearlyInAppPurchaseProductId: String?,
    val screens: Screens?,
    val colors: Colors?,
    val brandImages: BrandImages?,
    val accountDelete: AccountDelete?,
    val forcedAcceptance: ForcedAcceptance?,
  )
  /**
   * Its only field, tvBGPlaceholder, may also be null.
   */
  data class BrandImages(
    val tvBGPlaceholder: String?,
  )
}
