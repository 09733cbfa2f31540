package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.Query

/**
 * The query takes no variables, so the document declares no arguments.
 */
class GetConfigQuery : Query<GetConfigQuery.Data> {
  /**
   * These fields follow the five top-level selections under config, in the same order.
   */
  data class Config(
    val brand: Brand?,
    val settings: Settings?,
    val vendor: Vendor?,
    val userAgent: String?,
    val native: Native?
  )

  /**
   * Both fields are non-null, unlike most types here, so a response that omits either one cannot
   * fill this class.
   */
  data class Comscore(
    val publisherId: String,
    val publisherSecret: String
  )

  data class Dfp(
    val contentSourceID: String?,
    val freewheelCSID: String?,
    val playerProfile: String?
  )

  /**
   * product_id keeps the snake-case spelling of the field selected in the document.
   */
  data class Entitlements(
    val url: String?,
    val product_id: String
  )

  /**
   * This matches signIn { errors { emailDoesntExist signIn } } in the document.
   */
  data class Errors(
    val emailDoesntExist: EmailDoesntExist?,
    val signIn: SignIn1?
  )

  data class Contact(
    val description: String?,
    val web: String?
  )

  /**
   * The root holds only config, and it is null when the response carries no config.
   */
  data class Data(
    val config: Config?
  ) : Query.Data

  /**
   * The document selects the same four fields for every error dialog: checkEmail, accountLocked,
   * unknown and roadBlock.
   */
  data class EmailDoesntExist(
    val header: String?,
    val details: String?,
    val button1Text: String?,
    val button2Text: String?
  )

  companion object {
    /**
     * The response is mapped by field name, so any rename or alias here, such as roadblockScreen
     * for roadblock, changes the key the parsed JSON is read from. Keep it in step with the data
     * classes above.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getConfig { config { brand { appID brandName customerServiceEmail termsAndConditionsURL accessibilitySupportURL privacyPolicyURL policyJSON termsJSON faqURL nielsenTrackingOptOutURL adchoicesURL myAccountURL intervalToShowReviewAppAlertAfterThreeViews appLocation copyrightText monthlyInAppPurchaseProductId yearlyInAppPurchaseProductId screens { faqScreen { faqOne faqTwo header helpCenter image textOne textTwo } roadblockScreen: roadblock { priceText2 priceText1 image imageCaptionText headerText descriptionText mobileImage legalLine featureFavoritesText } chooseAPlan { monthlyPlanHeaderText monthlyPlanPriceText monthlyPlanSubText yearlyPlanHeaderText yearlyPlanHeaderText2 yearlyPlanPriceText } onNowScreenSlug homeScreenID moviesScreenID LMNMoviesSlug seriesScreenID documentaryScreenID singleSignOn { maxPromptCount promptCopy } signIn { errors { emailDoesntExist { header details button1Text button2Text } signIn { header details button1Text button2Text } } } livetv { enabled enableFast } carousel { id timerSeconds wrap maxTiles maxDynamicTiles linkEpisodeBGToSeries rulesModel locationId } forgotPassword { errors { checkEmail { header details button1Text button2Text } accountLocked { header details button1Text button2Text } } } launch { errors { unknown { header details button1Text button2Text } } } } colors { dark accent } brandImages { tvBGPlaceholder } accountDelete { accountDeletionURL accountDeletionInfoText cancelSubscriptionURL } forcedAcceptance { version enabled messageText1 messageText2 buttonText privacyQRCodeImageUrl termsQRCodeImageUrl title } } settings { accessibility { title link_prefix link_bold } contact { description web } legal { terms terms_bold policy policy_bold } nielsen { title description } acknowledgments { description } } vendor { iterable { projectApiKey } googleCast { closedCaptionNamespace castId } amplitude { appID deployment } nielsen { appID } adobeHeartbeat { trackingServer } adobeOmniture { marketingCloudOrgId reportSuite trackingServer } adobePass { softwareStatement requestorId servicesUrl url cmUrl applicationId concurrencyMonitoringEnabled privateKey publicKey activateURL } newsletters { url } pulse { url } zendesk { appID url clientID } cdnDecision { switchKey url assetTypesKey apiKey backupCDN { host provider rendition { assetTypes_high assetTypes_med hls_dfpdai_dlid hls_dfpdai_switchval hls_dfpdai_vds_dlid hls_high_switchval hls_med_switchval hls_vds_switchval } } } livetv { url switch enableDAI } liveramp { url envelopePath refreshPath placementId origin enabled } mpxSigning { key value } thePlatform { signingKey signingValue } comscore { publisherId publisherSecret } altaVex { customerId domainName } ssa { url activateURL registerURL signInURL logOutURL updateURL silentStatusURL profileURL } entitlements { url product_id } briridor { url privateKey publicKey user } freewheel { fwAdProviderSSIDPhone fwAdProviderSSIDTab fwAdProviderProfile fwAdProviderNetworkID fwAdProviderServerURL } dfp { contentSourceID freewheelCSID playerProfile } amazonA9 { adIDs { thirty sixty onetwenty liveTV } appID } vds { audioDescriptionTrackTitle } sourcepoint { enabled accountID propertyID propertyName ccpaPMID } loggly { enabled } argus { url enabled } statsig { enabled apiKey } hightouch { writeKey apiHost cdnHost enabled } } userAgent native { minimumVersion notificationVersion playStoreURL amazonStoreURL messages { roadBlock { header details button1Text button2Text } } } } }"
  }
}
