/*
 * Describes one GraphQL query operation to the Apollo Kotlin runtime and the typed result it
 * yields. The runtime takes the operation's id, document text and name from the accessors, writes
 * no variables, and parses the response JSON through adapter() into Data. Data.config branches
 * into brand, settings, vendor, userAgent and native, and each nested data class mirrors one
 * selection set in OPERATION_DOCUMENT. rootField() describes the same tree in compiled form, so
 * the document, the selections object and these classes must change together.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetConfigQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.selections.GetConfigQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The constructor takes no parameters, so no instance carries state of its own; equals and
 * hashCode rely on this.
 */
class GetConfigQuery(
) : Query<GetConfigQuery.Data> {
  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  /**
   * Matches equals: instances are equal only when their classes match, and every instance of one
   * class gives the same class hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Returns the fixed identifier below; the runtime can send it in place of the full document when
   * persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  /**
   * obj() wraps the Data adapter as an object adapter, which reads the response's data object into
   * Data.
   */
  override fun adapter(): Adapter<Data> = GetConfigQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed with the schema's Query type, and its children come from
   * the selections object. It must describe the same fields as OPERATION_DOCUMENT, or the runtime
   * will walk a tree that differs from the text sent.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetConfigQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "7162d11819c5fd670bb35b2e2c120fdd361477541708f82266f9a04d4c38083b"

    // A getter rather than a const, so the query text is returned each time it is read. Field
    // names that repeat in the text explain the numbered classes. For example, errors appears
    // under signIn, forgotPassword and launch, which yields Errors, Errors1 and Errors2. livetv
    // and nielsen each appear in two sections, and signIn appears both as a screen and as an
    // error.
    val OPERATION_DOCUMENT: String
      get() = "query getConfig { config { brand { appID brandName customerServiceEmail termsAndConditionsURL accessibilitySupportURL privacyPolicyURL policyJSON termsJSON faqURL nielsenTrackingOptOutURL adchoicesURL myAccountURL intervalToShowReviewAppAlertAfterThreeViews appLocation copyrightText monthlyInAppPurchaseProductId yearlyInAppPurchaseProductId screens { faqScreen { faqOne faqTwo header helpCenter image textOne textTwo } roadblockScreen: roadblock { priceText2 priceText1 image imageCaptionText headerText descriptionText mobileImage legalLine featureFavoritesText } chooseAPlan { monthlyPlanHeaderText monthlyPlanPriceText monthlyPlanSubText yearlyPlanHeaderText yearlyPlanHeaderText2 yearlyPlanPriceText } onNowScreenSlug homeScreenID moviesScreenID LMNMoviesSlug seriesScreenID documentaryScreenID singleSignOn { maxPromptCount promptCopy } signIn { errors { emailDoesntExist { header details button1Text button2Text } signIn { header details button1Text button2Text } } } livetv { enabled enableFast } carousel { id timerSeconds wrap maxTiles maxDynamicTiles linkEpisodeBGToSeries rulesModel locationId } forgotPassword { errors { checkEmail { header details button1Text button2Text } accountLocked { header details button1Text button2Text } } } launch { errors { unknown { header details button1Text button2Text } } } } colors { dark accent } brandImages { tvBGPlaceholder } accountDelete { accountDeletionURL accountDeletionInfoText cancelSubscriptionURL } forcedAcceptance { version enabled messageText1 messageText2 buttonText privacyQRCodeImageUrl termsQRCodeImageUrl title } } settings { accessibility { title link_prefix link_bold } contact { description web } legal { terms terms_bold policy policy_bold } nielsen { title description } acknowledgments { description } } vendor { iterable { projectApiKey } googleCast { closedCaptionNamespace castId } amplitude { appID deployment } nielsen { appID } adobeHeartbeat { trackingServer } adobeOmniture { marketingCloudOrgId reportSuite trackingServer } adobePass { softwareStatement requestorId servicesUrl url cmUrl applicationId concurrencyMonitoringEnabled privateKey publicKey activateURL } newsletters { url } pulse { url } zendesk { appID url clientID } cdnDecision { switchKey url assetTypesKey apiKey backupCDN { host provider rendition { assetTypes_high assetTypes_med hls_dfpdai_dlid hls_dfpdai_switchval hls_dfpdai_vds_dlid hls_high_switchval hls_med_switchval hls_vds_switchval } } } livetv { url switch enableDAI } liveramp { url envelopePath refreshPath placementId origin enabled } mpxSigning { key value } thePlatform { signingKey signingValue } comscore { publisherId publisherSecret } altaVex { customerId domainName } ssa { url activateURL registerURL signInURL logOutURL updateURL silentStatusURL profileURL } entitlements { url product_id } briridor { url privateKey publicKey user } freewheel { fwAdProviderSSIDPhone fwAdProviderSSIDTab fwAdProviderProfile fwAdProviderNetworkID fwAdProviderServerURL } dfp { contentSourceID freewheelCSID playerProfile } amazonA9 { adIDs { thirty sixty onetwenty liveTV } appID } vds { audioDescriptionTrackTitle } sourcepoint { enabled accountID propertyID propertyName ccpaPMID } loggly { enabled } argus { url enabled } statsig { enabled apiKey } hightouch { writeKey apiHost cdnHost enabled } } userAgent native { minimumVersion notificationVersion playStoreURL amazonStoreURL messages { roadBlock { header details button1Text button2Text } } } } }"

    // Must equal the name written after "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "getConfig"
  }



  /**
   * All three fields are non-nullable, unlike most holders in this tree.
   */
  data class AdobeOmniture(
    val marketingCloudOrgId: String,
    val reportSuite: String,
    val trackingServer: String,
  )

  data class AdobeHeartbeat(
    val trackingServer: String,
  )


  /**
   * Four nullable strings, held one level down under the vendor holder's adIDs field.
   */
  data class AdIDs(
    val thirty: String?,
    val sixty: String?,
    val onetwenty: String?,
    val liveTV: String?,
  )

  data class Accessibility(
    val title: String?,
    val link_prefix: String?,
    val link_bold: String?,
  )


  data class Acknowledgments(
    val description: String?,
  )

  data class AccountDelete(
    val accountDeletionURL: String?,
    val accountDeletionInfoText: String?,
    val cancelSubscriptionURL: String?,
  )

  /**
   * Has the same four fields as CheckEmail, EmailDoesntExist, SignIn1, Unknown and RoadBlock, yet
   * each is a separate type. One cannot be passed where another is expected.
   */
  data class AccountLocked(
    val header: String?,
    val details: String?,
    val button1Text: String?,
    val button2Text: String?,
  )

    /**
     * concurrencyMonitoringEnabled is the only Boolean here; the other nine fields are nullable
     * strings.
     */
    data class AdobePass(
        val softwareStatement: String?,
        val requestorId: String?,
        val servicesUrl: String?,
        val url: String?,
        val cmUrl: String?,
        val applicationId: String?,
        val concurrencyMonitoringEnabled: Boolean?,
        val privateKey: String?,
        val publicKey: String?,
        val activateURL: String?
    )
    /**
     * The nested ad-ID object may be null while appID is declared non-nullable.
     */
    data class AmazonA9(
        val adIDs: AdIDs?,
        val appID: String
    )
    /**
     * appID is required and deployment is optional.
     */
    data class Amplitude(
        val appID: String,
        val deployment: String?
    )
    data class Argus(
        val url: String?,
        val enabled: Boolean?
    )
    /**
     * Reached via vendor.cdnDecision.backupCDN; rendition goes one level deeper.
     */
    data class BackupCDN(
        val host: String?,
        val provider: String?,
        val rendition: Rendition?
    )

  /**
   * Mirrors the brand selection field for field. intervalToShowReviewAppAlertAfterThreeViews is
   * its only Int, and the last five properties are nested objects.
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
  data class BrandImages(
    val tvBGPlaceholder: String?,
  )


    /**
     * Screens holds these as List<Carousel?>?, so both the list and each entry can be null.
     */
    data class Carousel(
        val id: String?,
        val timerSeconds: Int?,
        val wrap: Boolean?,
        val maxTiles: Int?,
        val maxDynamicTiles: Int?,
        val linkEpisodeBGToSeries: String?,
        val rulesModel: String?,
        val locationId: String?,
    )

    /**
     * The only property that is not a string is the nested backupCDN holder.
     */
    data class CdnDecision(
        val switchKey: String?,
        val url: String?,
        val assetTypesKey: String?,
        val apiKey: String?,
        val backupCDN: BackupCDN?,
    )

    data class CheckEmail(
        val header: String?,
        val details: String?,
        val button1Text: String?,
        val button2Text: String?,
    )

    /**
     * Selected as screens.chooseAPlan; every text field is nullable.
     */
    data class ChooseAPlan(
        val monthlyPlanHeaderText: String?,
        val monthlyPlanPriceText: String?,
        val monthlyPlanSubText: String?,
        val yearlyPlanHeaderText: String?,
        val yearlyPlanHeaderText2: String?,
        val yearlyPlanPriceText: String?,
    )

    data class Colors(
        val dark: String?,
        val accent: String?,
    )


  /**
   * userAgent is selected without a sub-selection, so it is a plain String? while the other four
   * properties are objects.
   */
  data class Config(
    val brand: Brand?,
    val settings: Settings?,
    val vendor: Vendor?,
    val userAgent: String?,
    val native: Native?
  )

  /**
   * Both fields are non-nullable strings.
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
   * product_id keeps the snake_case GraphQL field name and is non-nullable, while url is nullable.
   */
  data class Entitlements(
    val url: String?,
    val product_id: String
  )

  /**
   * Used under screens.signIn. Its signIn property is typed SignIn1 because SignIn already names
   * the screen-level holder.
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
   * Top of the result tree and the type adapter() produces; everything below is reached through
   * config.
   */
  data class Data(
    val config: Config?
  ) : Query.Data

  data class EmailDoesntExist(
    val header: String?,
    val details: String?,
    val button1Text: String?,
    val button2Text: String?
  )



  /**
   * Error copy under screens.forgotPassword, numbered 1 because Errors already exists.
   */
  public data class Errors1(
    public val checkEmail: CheckEmail?,
    public val accountLocked: AccountLocked?
  )

  /**
   * Error copy under screens.launch, holding only the unknown case.
   */
  public data class Errors2(
    public val unknown: Unknown?
  )

  /**
   * Seven nullable strings selected from screens.faqScreen.
   */
  public data class FaqScreen(
    public val faqOne: String?,
    public val faqTwo: String?,
    public val header: String?,
    public val helpCenter: String?,
    public val image: String?,
    public val textOne: String?,
    public val textTwo: String?
  )

  /**
   * Selected under brand.forcedAcceptance; enabled is its only Boolean.
   */
  public data class ForcedAcceptance(
    public val version: String?,
    public val enabled: Boolean?,
    public val messageText1: String?,
    public val messageText2: String?,
    public val buttonText: String?,
    public val privacyQRCodeImageUrl: String?,
    public val termsQRCodeImageUrl: String?,
    public val title: String?
  )

  /**
   * Wraps only the numbered Errors1 holder.
   */
  public data class ForgotPassword(
    public val errors: Errors1?
  )

  /**
   * Only fwAdProviderNetworkID is non-nullable.
   */
  public data class Freewheel(
    public val fwAdProviderSSIDPhone: String?,
    public val fwAdProviderSSIDTab: String?,
    public val fwAdProviderProfile: String?,
    public val fwAdProviderNetworkID: String,
    public val fwAdProviderServerURL: String?
  )

  // Nested data holders for the individual configuration sections of the query result.
  data class Launch(
    val errors: Errors2?,
  )

  /**
   * A single nullable flag.
   */
  data class Loggly(
    val enabled: Boolean?,
  )

  /**
   * The screen-level livetv holder, with two flags.
   */
  data class Livetv(
    val enabled: Boolean?,
    val enableFast: Boolean?,
  )

  /**
   * The vendor-level livetv holder, numbered 1 to avoid clashing with Livetv. Its switch is a
   * string, while enableDAI is a Boolean.
   */
  data class Livetv1(
    val url: String?,
    val switch: String?,
    val enableDAI: Boolean?,
  )

  /**
   * enabled is the only Boolean; the other five fields are nullable strings.
   */
  data class Liveramp(
    val url: String?,
    val envelopePath: String?,
    val refreshPath: String?,
    val placementId: String?,
    val origin: String?,
    val enabled: Boolean?,
  )

  /**
   * Two nullable strings selected under vendor.
   */
  data class AltaVex(
    val customerId: String?,
    val domainName: String?,
  )

  /**
   * Sits under native and carries the roadBlock copy.
   */
  data class Messages(
    val roadBlock: RoadBlock?,
  )

  /**
   * Two nullable strings selected under vendor.
   */
  data class GoogleCast(
    val closedCaptionNamespace: String?,
    val castId: String?,
  )

  /**
   * One nullable key selected under vendor.
   */
  data class Iterable(
    val projectApiKey: String?,
  )

  /**
   * The _bold names copy the GraphQL field names as written.
   */
  data class Legal(
    val terms: String?,
    val terms_bold: String?,
    val policy: String?,
    val policy_bold: String?,
  )

  /**
   * Three strings plus an enabled flag.
   */
  data class Hightouch(
    val writeKey: String?,
    val apiHost: String?,
    val cdnHost: String?,
    val enabled: Boolean?,
  )

  /**
   * A key and value pair, both nullable.
   */
  data class MpxSigning(
    val key: String?,
    val value: String?,
  )

  /**
   * The native section of config; the version and store fields are strings, and messages nests one
   * level further.
   */
  data class Native(
    val minimumVersion: String?,
    val notificationVersion: String?,
    val playStoreURL: String?,
    val amazonStoreURL: String?,
    val messages: Messages?,
  )

  /**
   * One nullable url.
   */
  data class Newsletters(
    val url: String?,
  )

  /**
   * The settings-section holder with a title and description; the vendor section's holder of the
   * same field name is the one numbered 1.
   */
  data class Nielsen(
    val title: String?,
    val description: String?,
  )

  /**
   * The vendor-section holder, carrying only appID.
   */
  data class Nielsen1(
    val appID: String?,
  )

  /**
   * Four nullable strings selected under vendor.
   */
  data class Briridor(
    val url: String?,
    val privateKey: String?,
    val publicKey: String?,
    val user: String?,
  )

  /**
   * One nullable url.
   */
  data class Pulse(
    val url: String?,
  )

  /**
   * Underscored names keep the GraphQL field names, which were selected under backupCDN.rendition.
   */
  data class Rendition(
    val assetTypes_high: String?,
    val assetTypes_med: String?,
    val hls_dfpdai_dlid: String?,
    val hls_dfpdai_switchval: String?,
    val hls_dfpdai_vds_dlid: String?,
    val hls_high_switchval: String?,
    val hls_med_switchval: String?,
    val hls_vds_switchval: String?,
  )

  /**
   * Reached via config.native.messages.roadBlock.
   */
  data class RoadBlock(
    val header: String?,
    val details: String?,
    val button1Text: String?,
    val button2Text: String?,
  )

  // Nested data holders RoadblockScreen, Screens and Settings carry the screen and
  // settings configuration returned by the query.
  data class Screens(
    val faqScreen: FaqScreen?,
    val roadblockScreen: RoadblockScreen?,
    val chooseAPlan: ChooseAPlan?,
    val onNowScreenSlug: String?,
    val homeScreenID: String?,
    val moviesScreenID: String?,
    val LMNMoviesSlug: String?,
    val seriesScreenID: String?,
    val documentaryScreenID: String?,
    val singleSignOn: SingleSignOn?,
    val signIn: SignIn?,
    val livetv: Livetv?,
    val carousel: List<Carousel?>?,
    val forgotPassword: ForgotPassword?,
    val launch: Launch?,
  )

  /**
   * Named after the alias roadblockScreen in the document, while the server field it reads is
   * roadblock.
   */
  data class RoadblockScreen(
    val priceText2: String?,
    val priceText1: String?,
    val image: String?,
    val imageCaptionText: String?,
    val headerText: String?,
    val descriptionText: String?,
    val mobileImage: String?,
    val legalLine: String?,
    val featureFavoritesText: String?,
  )

  /**
   * Every section is nullable; nielsen here is the settings variant, not Nielsen1.
   */
  data class Settings(
    val accessibility: Accessibility?,
    val contact: Contact?,
    val legal: Legal?,
    val nielsen: Nielsen?,
    val acknowledgments: Acknowledgments?,
  )

  // Nested data classes that hold the configuration results.

    data class SignIn(
        val errors: Errors?
    )

    /**
     * The numbered sign-in type holds the error copy, while SignIn holds the screen.
     */
    data class SignIn1(
        val header: String?,
        val details: String?,
        val button1Text: String?,
        val button2Text: String?
    )

    /**
     * maxPromptCount is the only Int in this holder.
     */
    data class SingleSignOn(
        val maxPromptCount: Int?,
        val promptCopy: String?
    )

    /**
     * accountID and propertyID are Int, while the rest are a flag and strings.
     */
    data class Sourcepoint(
        val enabled: Boolean?,
        val accountID: Int?,
        val propertyID: Int?,
        val propertyName: String?,
        val ccpaPMID: String?
    )

    /**
     * Eight nullable URL strings, in the same order as the query selects them.
     */
    data class Ssa(
        val url: String?,
        val activateURL: String?,
        val registerURL: String?,
        val signInURL: String?,
        val logOutURL: String?,
        val updateURL: String?,
        val silentStatusURL: String?,
        val profileURL: String?
    )

    /**
     * A flag and a key, both nullable.
     */
    data class Statsig(
        val enabled: Boolean?,
        val apiKey: String?
    )

    /**
     * Both signing fields are nullable strings.
     */
    data class ThePlatform(
        val signingKey: String?,
        val signingValue: String?
    )

    /**
     * The only case selected under screens.launch.errors.
     */
    data class Unknown(
        val header: String?,
        val details: String?,
        val button1Text: String?,
        val button2Text: String?
    )

    /**
     * One nullable title string.
     */
    data class Vds(
        val audioDescriptionTrackTitle: String?
    )

  // The nested holder types Newsletters, Pulse and Vendor carry the configuration values for individual vendors.
    data class Vendor(
  val iterable: Iterable?,
  val googleCast: GoogleCast?,
  val amplitude: Amplitude?,
  val nielsen: Nielsen1?,
  val adobeHeartbeat: AdobeHeartbeat?,
  val adobeOmniture: AdobeOmniture?,
  val adobePass: AdobePass?,
  val newsletters: Newsletters?,
  val pulse: Pulse?,
  val zendesk: Zendesk?,
  val cdnDecision: CdnDecision?,
  val livetv: Livetv1?,
  val liveramp: Liveramp?,
  val mpxSigning: MpxSigning?,
  val thePlatform: ThePlatform?,
  val comscore: Comscore?,
  val altaVex: AltaVex?,
  val ssa: Ssa?,
  val entitlements: Entitlements?,
  val briridor: Briridor?,
  val freewheel: Freewheel?,
  val dfp: Dfp?,
  val amazonA9: AmazonA9?,
  val vds: Vds?,
  val sourcepoint: Sourcepoint?,
  val loggly: Loggly?,
  val argus: Argus?,
  val statsig: Statsig?,
  val hightouch: Hightouch?,
)


    // Zendesk settings: app ID, optional URL and client ID.
    data class Zendesk(
        val appID: String,
        val url: String?,
        val clientID: String
    )
}
