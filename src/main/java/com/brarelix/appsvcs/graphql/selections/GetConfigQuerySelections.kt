/*
 * Describes, as Apollo Kotlin CompiledField trees, the shape of a configuration query's result: a
 * single root field config whose object fields brand, settings, vendor and native branch into
 * nested selection lists that end in scalar leaves. Each private list names the fields requested
 * on one object type, and a parent field adopts it through selections(), so the structure is
 * assembled from the leaf lists near the top up to __root at the bottom. Object properties
 * initialize top to bottom, so every list is declared before any list that nests it; reordering
 * them would hand a parent a list that is not built yet. Scalar leaves are nullable unless wrapped
 * in notNull(), and one field, carousel, is a list. Only __root is public, and every other list is
 * reachable solely through it.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.Accessibility
import com.brarelix.appsvcs.graphql.type.AccountDeleteConfig
import com.brarelix.appsvcs.graphql.type.Acknowledgments
import com.brarelix.appsvcs.graphql.type.AdobeHeartbeat
import com.brarelix.appsvcs.graphql.type.AdobeOmniture
import com.brarelix.appsvcs.graphql.type.AdobePass
import com.brarelix.appsvcs.graphql.type.AmazonA9
import com.brarelix.appsvcs.graphql.type.AmazonA9AdIds
import com.brarelix.appsvcs.graphql.type.Amplitude
import com.brarelix.appsvcs.graphql.type.AppScreens
import com.brarelix.appsvcs.graphql.type.Argus
import com.brarelix.appsvcs.graphql.type.BackupCDN
import com.brarelix.appsvcs.graphql.type.Brand
import com.brarelix.appsvcs.graphql.type.BrandImages
import com.brarelix.appsvcs.graphql.type.CDNDecision
import com.brarelix.appsvcs.graphql.type.CDNRendition
import com.brarelix.appsvcs.graphql.type.Carousel
import com.brarelix.appsvcs.graphql.type.ChooseAPlan
import com.brarelix.appsvcs.graphql.type.Colors
import com.brarelix.appsvcs.graphql.type.ComScore
import com.brarelix.appsvcs.graphql.type.Config
import com.brarelix.appsvcs.graphql.type.Contact
import com.brarelix.appsvcs.graphql.type.DFP
import com.brarelix.appsvcs.graphql.type.Entitlements
import com.brarelix.appsvcs.graphql.type.ErrorOverlayMessage
import com.brarelix.appsvcs.graphql.type.FaqScreen
import com.brarelix.appsvcs.graphql.type.ForcedAcceptance
import com.brarelix.appsvcs.graphql.type.ForgotPassword
import com.brarelix.appsvcs.graphql.type.ForgotPasswordScreenErrors
import com.brarelix.appsvcs.graphql.type.Freewheel
import com.brarelix.appsvcs.graphql.type.GoogleCast
import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Hightouch
import com.brarelix.appsvcs.graphql.type.Launch
import com.brarelix.appsvcs.graphql.type.LaunchScreenErrors
import com.brarelix.appsvcs.graphql.type.Legal
import com.brarelix.appsvcs.graphql.type.LiveTV
import com.brarelix.appsvcs.graphql.type.LiveTVScreens
import com.brarelix.appsvcs.graphql.type.Liveramp
import com.brarelix.appsvcs.graphql.type.Loggly
import com.brarelix.appsvcs.graphql.type.AltaVex
import com.brarelix.appsvcs.graphql.type.Messages
import com.brarelix.appsvcs.graphql.type.MpxSigning
import com.brarelix.appsvcs.graphql.type.Native
import com.brarelix.appsvcs.graphql.type.Newsletters
import com.brarelix.appsvcs.graphql.type.Nielsen
import com.brarelix.appsvcs.graphql.type.NielsenSettings
import com.brarelix.appsvcs.graphql.type.Briridor
import com.brarelix.appsvcs.graphql.type.Pulse
import com.brarelix.appsvcs.graphql.type.Roadblock
import com.brarelix.appsvcs.graphql.type.SSA
import com.brarelix.appsvcs.graphql.type.Settings
import com.brarelix.appsvcs.graphql.type.SignIn
import com.brarelix.appsvcs.graphql.type.SignInScreenErrors
import com.brarelix.appsvcs.graphql.type.SingleSignOn
import com.brarelix.appsvcs.graphql.type.Sourcepoint
import com.brarelix.appsvcs.graphql.type.Statsig
import com.brarelix.appsvcs.graphql.type.ThePlatform
import com.brarelix.appsvcs.graphql.type.VDS
import com.brarelix.appsvcs.graphql.type.Vendor
import com.brarelix.appsvcs.graphql.type.Zendesk
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * All lists are built once, when the object is first accessed, and then shared by every use;
 * nothing here changes after that, and there are no inputs or arguments. Private list names repeat
 * the field name they serve, and a trailing digit (__signIn1, __errors1, __errors2, __nielsen1,
 * __livetv1) separates two fields that share a name but sit on different parent types. Each field
 * name must match the schema field exactly, since that name is what the response is keyed by
 * unless an alias is set.
 */
object GetConfigQuerySelections {
  /**
   * Selection for the FaqScreen object, used only by the faqScreen field in __screens. All seven
   * leaves are nullable strings, so any of them may come back null without breaking the
   * surrounding object.
   */
  private val __faqScreen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "faqOne",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "faqTwo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "helpCenter",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "textOne",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "textTwo",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields on the Roadblock type, reached through the roadblock field that __screens aliases to
   * roadblockScreen. The alias renames only the parent key; these nine string leaves keep their
   * own names. Not to be confused with __roadBlock further down, which differs only in letter case
   * and selects an ErrorOverlayMessage.
   */
  private val __roadblock: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priceText2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "priceText1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageCaptionText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "headerText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "descriptionText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mobileImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "legalLine",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "featureFavoritesText",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Six nullable string leaves for the chooseAPlan field of __screens, split between a monthly
   * plan (header, price, sub text) and a yearly plan (two headers and a price).
   */
  private val __chooseAPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "monthlyPlanHeaderText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "monthlyPlanPriceText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "monthlyPlanSubText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "yearlyPlanHeaderText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "yearlyPlanHeaderText2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "yearlyPlanPriceText",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The only Int leaf among the screen settings sits here: maxPromptCount is a nullable
   * GraphQLInt, so callers must handle its absence separately from a zero value.
   */
  private val __singleSignOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxPromptCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "promptCopy",
      type = GraphQLString.type
    ).build()
  )

  /**
   * One of six lists with the same four ErrorOverlayMessage leaves (header, details, button1Text,
   * button2Text); the others are __signIn1, __checkEmail, __accountLocked, __unknown and
   * __roadBlock. They are separate values, so adding a field to one overlay does not add it to the
   * rest; each must be edited on its own if all should change.
   */
  private val __emailDoesntExist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "button1Text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "button2Text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Belongs to the signIn field inside __errors, typed ErrorOverlayMessage, and not to the signIn
   * screen field, which uses __signIn below with type SignIn. The digit keeps the two selections
   * apart even though both fields are named signIn.
   */
  private val __signIn1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "button1Text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "button2Text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of SignInScreenErrors: two ErrorOverlayMessage objects, each with its own copy of the
   * four overlay leaves. A trace from the root reads config, brand, screens, signIn, errors,
   * emailDoesntExist, header, so header sits six object levels below the query root.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "emailDoesntExist",
      type = ErrorOverlayMessage.type
    )
    .selections(
      selections = __emailDoesntExist
    )
    .build(),
    CompiledField.Builder(
      name = "signIn",
      type = ErrorOverlayMessage.type
    )
    .selections(
      selections = __signIn1
    )
    .build()
  )

  /**
   * The signIn screen exposes only its errors object here; it adds no scalar fields of its own.
   */
  private val __signIn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = SignInScreenErrors.type
    )
    .selections(
      selections = __errors
    )
    .build()
  )

  /**
   * Screen-level flags for live TV, of type LiveTVScreens with two nullable booleans. A different
   * livetv field of type LiveTV lives under vendor and uses __livetv1, so the two are not
   * interchangeable.
   */
  private val __livetv: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enableFast",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Each element of the carousel list is read with these eight fields; because __screens declares
   * carousel as Carousel.type.list(), the same selection applies to every element, whether the
   * list has zero, one or many items. id is a GraphQLString here, not a GraphQLID, and
   * timerSeconds, maxTiles and maxDynamicTiles are nullable ints.
   */
  private val __carousel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timerSeconds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "wrap",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "maxTiles",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maxDynamicTiles",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "linkEpisodeBGToSeries",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rulesModel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "locationId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * First of the two forgot-password overlays; it feeds checkEmail in __errors1 and repeats the
   * four ErrorOverlayMessage leaves.
   */
  private val __checkEmail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "button1Text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "button2Text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Second forgot-password overlay, used by accountLocked in __errors1; same four leaves as
   * __checkEmail but a separate list.
   */
  private val __accountLocked: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "button1Text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "button2Text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * ForgotPasswordScreenErrors fields. The suffix 1 marks it as the second errors selection after
   * __errors for the sign-in screen; the two parents have different types, so they cannot share
   * one list.
   */
  private val __errors1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkEmail",
      type = ErrorOverlayMessage.type
    )
    .selections(
      selections = __checkEmail
    )
    .build(),
    CompiledField.Builder(
      name = "accountLocked",
      type = ErrorOverlayMessage.type
    )
    .selections(
      selections = __accountLocked
    )
    .build()
  )

  /**
   * The forgotPassword screen, like signIn and launch, carries only an errors object in this
   * selection.
   */
  private val __forgotPassword: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = ForgotPasswordScreenErrors.type
    )
    .selections(
      selections = __errors1
    )
    .build()
  )

  /**
   * The single overlay under the launch screen's errors, again the four ErrorOverlayMessage
   * leaves.
   */
  private val __unknown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "button1Text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "button2Text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * LaunchScreenErrors selection with just the unknown overlay, the third errors list, hence the
   * digit 2.
   */
  private val __errors2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unknown",
      type = ErrorOverlayMessage.type
    )
    .selections(
      selections = __unknown
    )
    .build()
  )

  /**
   * The launch screen holds only its errors object, nested as launch, errors, unknown.
   */
  private val __launch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = LaunchScreenErrors.type
    )
    .selections(
      selections = __errors2
    )
    .build()
  )

  /**
   * AppScreens selection with 15 entries: six plain string leaves (onNowScreenSlug, homeScreenID,
   * moviesScreenID, LMNMoviesSlug, seriesScreenID, documentaryScreenID) and nine nested objects.
   * Every list it refers to is declared above it, which the top-to-bottom initialization requires.
   * The roadblock field carries alias roadblockScreen, so its data appears under roadblockScreen
   * in the response, while the schema field queried is still roadblock. carousel is the one
   * list-typed field and applies __carousel to each element.
   */
  private val __screens: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "faqScreen",
      type = FaqScreen.type
    )
    .selections(
      selections = __faqScreen
    )
    .build(),
    CompiledField.Builder(
      name = "roadblock",
      type = Roadblock.type
    )
    .alias("roadblockScreen")
    .selections(
      selections = __roadblock
    )
    .build(),
    CompiledField.Builder(
      name = "chooseAPlan",
      type = ChooseAPlan.type
    )
    .selections(
      selections = __chooseAPlan
    )
    .build(),
    CompiledField.Builder(
      name = "onNowScreenSlug",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeScreenID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "moviesScreenID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "LMNMoviesSlug",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "seriesScreenID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "documentaryScreenID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "singleSignOn",
      type = SingleSignOn.type
    )
    .selections(
      selections = __singleSignOn
    )
    .build(),
    CompiledField.Builder(
      name = "signIn",
      type = SignIn.type
    )
    .selections(
      selections = __signIn
    )
    .build(),
    CompiledField.Builder(
      name = "livetv",
      type = LiveTVScreens.type
    )
    .selections(
      selections = __livetv
    )
    .build(),
    CompiledField.Builder(
      name = "carousel",
      type = Carousel.type.list()
    )
    .selections(
      selections = __carousel
    )
    .build(),
    CompiledField.Builder(
      name = "forgotPassword",
      type = ForgotPassword.type
    )
    .selections(
      selections = __forgotPassword
    )
    .build(),
    CompiledField.Builder(
      name = "launch",
      type = Launch.type
    )
    .selections(
      selections = __launch
    )
    .build()
  )

  /**
   * Two nullable string leaves for the Colors type; their value format is not fixed by this
   * selection.
   */
  private val __colors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dark",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accent",
      type = GraphQLString.type
    ).build()
  )

  /**
   * BrandImages has a single leaf here, tvBGPlaceholder.
   */
  private val __brandImages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tvBGPlaceholder",
      type = GraphQLString.type
    ).build()
  )

  /**
   * AccountDeleteConfig selection: two URL strings and one info text, all nullable.
   */
  private val __accountDelete: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountDeletionURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accountDeletionInfoText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cancelSubscriptionURL",
      type = GraphQLString.type
    ).build()
  )

  /**
   * ForcedAcceptance fields. version is a string, not a number, and enabled is a nullable boolean,
   * so a missing flag is distinct from false.
   */
  private val __forcedAcceptance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "version",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "messageText1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "messageText2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buttonText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "privacyQRCodeImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "termsQRCodeImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Brand selection with 22 entries: 17 scalar leaves followed by the five nested objects screens,
   * colors, brandImages, accountDelete and forcedAcceptance.
   * intervalToShowReviewAppAlertAfterThreeViews is the only Int leaf; policyJSON and termsJSON are
   * requested as plain strings, so any parsing of their content happens elsewhere. Because this
   * list nests __screens and the four lists after it, it must stay below all of them.
   */
  private val __brand: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "brandName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "customerServiceEmail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "termsAndConditionsURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accessibilitySupportURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "privacyPolicyURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "policyJSON",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "termsJSON",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "faqURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nielsenTrackingOptOutURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "adchoicesURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "myAccountURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "intervalToShowReviewAppAlertAfterThreeViews",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "appLocation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "copyrightText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "monthlyInAppPurchaseProductId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "yearlyInAppPurchaseProductId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "screens",
      type = AppScreens.type
    )
    .selections(
      selections = __screens
    )
    .build(),
    CompiledField.Builder(
      name = "colors",
      type = Colors.type
    )
    .selections(
      selections = __colors
    )
    .build(),
    CompiledField.Builder(
      name = "brandImages",
      type = BrandImages.type
    )
    .selections(
      selections = __brandImages
    )
    .build(),
    CompiledField.Builder(
      name = "accountDelete",
      type = AccountDeleteConfig.type
    )
    .selections(
      selections = __accountDelete
    )
    .build(),
    CompiledField.Builder(
      name = "forcedAcceptance",
      type = ForcedAcceptance.type
    )
    .selections(
      selections = __forcedAcceptance
    )
    .build()
  )

  /**
   * Leaves for the Accessibility settings section; the field names use underscores (link_prefix,
   * link_bold) and must be written exactly as they appear in the schema.
   */
  private val __accessibility: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link_prefix",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link_bold",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Contact settings: two nullable string leaves.
   */
  private val __contact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "web",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Legal settings with terms and policy text, each paired with a _bold variant; all four are
   * nullable strings.
   */
  private val __legal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "terms",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "terms_bold",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "policy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "policy_bold",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Belongs to the nielsen field under settings, typed NielsenSettings, with title and description
   * text. The vendor section has its own nielsen field of type Nielsen, selected by __nielsen1.
   */
  private val __nielsen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Acknowledgments holds one description leaf.
   */
  private val __acknowledgments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Settings selection made of five nested objects and no scalars of its own; each child list must
   * be declared above this one.
   */
  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessibility",
      type = Accessibility.type
    )
    .selections(
      selections = __accessibility
    )
    .build(),
    CompiledField.Builder(
      name = "contact",
      type = Contact.type
    )
    .selections(
      selections = __contact
    )
    .build(),
    CompiledField.Builder(
      name = "legal",
      type = Legal.type
    )
    .selections(
      selections = __legal
    )
    .build(),
    CompiledField.Builder(
      name = "nielsen",
      type = NielsenSettings.type
    )
    .selections(
      selections = __nielsen
    )
    .build(),
    CompiledField.Builder(
      name = "acknowledgments",
      type = Acknowledgments.type
    )
    .selections(
      selections = __acknowledgments
    )
    .build()
  )

  /**
   * Consumed by the iterable field in __vendor, whose type is written with its full package path
   * there; this list itself is one nullable projectApiKey string.
   */
  private val __iterable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "projectApiKey",
      type = GraphQLString.type
    ).build()
  )

  /**
   * GoogleCast settings: two nullable string leaves.
   */
  private val __googleCast: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "closedCaptionNamespace",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "castId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * appID is GraphQLID wrapped in notNull(), so the selection records it as never null, unlike the
   * plain nullable strings and IDs elsewhere; deployment stays nullable. A GraphQL ID is carried
   * as a string value.
   */
  private val __amplitude: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appID",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deployment",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The vendor-level nielsen selection; the digit keeps it apart from __nielsen under settings.
   * Here appID is a nullable GraphQLID, in contrast to the non-null appID in __amplitude,
   * __zendesk and __amazonA9.
   */
  private val __nielsen1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appID",
      type = GraphQLID.type
    ).build()
  )

  /**
   * The one leaf, trackingServer, is a non-null string.
   */
  private val __adobeHeartbeat: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trackingServer",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All three leaves are non-null strings, the only vendor object where every field is marked
   * notNull().
   */
  private val __adobeOmniture: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "marketingCloudOrgId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reportSuite",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "trackingServer",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * AdobePass selection with ten leaves: nine nullable strings and one nullable boolean,
   * concurrencyMonitoringEnabled.
   */
  private val __adobePass: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "softwareStatement",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "requestorId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "servicesUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cmUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "applicationId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "concurrencyMonitoringEnabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "privateKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "publicKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "activateURL",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Newsletters selection: one nullable url string.
   */
  private val __newsletters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Pulse selection: one nullable url string, same shape as __newsletters but on a different type.
   */
  private val __pulse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Two of the three leaves, appID and clientID, are non-null GraphQLID; url stays a nullable
   * string.
   */
  private val __zendesk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appID",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "clientID",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * CDNRendition leaves, reached by the deepest path in the query: config, vendor, cdnDecision,
   * backupCDN, rendition, then a leaf such as hls_med_switchval, five object levels below the
   * root. All eight are nullable strings whose underscored names must match the schema exactly.
   */
  private val __rendition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assetTypes_high",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "assetTypes_med",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hls_dfpdai_dlid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hls_dfpdai_switchval",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hls_dfpdai_vds_dlid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hls_high_switchval",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hls_med_switchval",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hls_vds_switchval",
      type = GraphQLString.type
    ).build()
  )

  /**
   * BackupCDN selection: host and provider strings plus the nested rendition object, so
   * __rendition must be declared before it.
   */
  private val __backupCDN: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "host",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "provider",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rendition",
      type = CDNRendition.type
    )
    .selections(
      selections = __rendition
    )
    .build()
  )

  /**
   * CDNDecision selection: four string leaves and the nested backupCDN object, which in turn nests
   * rendition; this three-deep chain fixes the order __rendition, __backupCDN, __cdnDecision.
   */
  private val __cdnDecision: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "switchKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "assetTypesKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "apiKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backupCDN",
      type = BackupCDN.type
    )
    .selections(
      selections = __backupCDN
    )
    .build()
  )

  /**
   * The vendor-level livetv field, typed LiveTV, with url, switch and the nullable enableDAI flag.
   * The digit separates it from __livetv, which serves the screens-level livetv field of type
   * LiveTVScreens.
   */
  private val __livetv1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "switch",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enableDAI",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Liveramp selection: five nullable strings and a nullable enabled boolean.
   */
  private val __liveramp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "envelopePath",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "refreshPath",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "placementId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "origin",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * MpxSigning selection: a key and a value, both nullable strings.
   */
  private val __mpxSigning: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * ThePlatform selection: signingKey and signingValue, both nullable strings.
   */
  private val __thePlatform: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signingKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "signingValue",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both leaves are non-null GraphQLID, so neither may be absent when this object is returned.
   */
  private val __comscore: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publisherId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "publisherSecret",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * AltaVex selection with two nullable string leaves, customerId and domainName.
   */
  private val __altaVex: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "domainName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * SSA selection: eight nullable string leaves, the base url plus seven further URL fields.
   */
  private val __ssa: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "activateURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "registerURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "signInURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "logOutURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updateURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "silentStatusURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profileURL",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Entitlements selection: url is nullable, while product_id is a non-null GraphQLID whose
   * underscored name must stay as written.
   */
  private val __entitlements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "product_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Briridor selection: four nullable string leaves.
   */
  private val __briridor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "privateKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "publicKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Freewheel selection: of its five leaves only fwAdProviderNetworkID is non-null, and it is
   * typed GraphQLID rather than a string.
   */
  private val __freewheel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fwAdProviderSSIDPhone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fwAdProviderSSIDTab",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fwAdProviderProfile",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fwAdProviderNetworkID",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fwAdProviderServerURL",
      type = GraphQLString.type
    ).build()
  )

  /**
   * DFP selection: three nullable string leaves.
   */
  private val __dfp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentSourceID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "freewheelCSID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "playerProfile",
      type = GraphQLString.type
    ).build()
  )

  /**
   * AmazonA9AdIds leaves with four nullable strings; their names (thirty, sixty, onetwenty,
   * liveTV) are schema field names and must not be renamed here alone.
   */
  private val __adIDs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thirty",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sixty",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "onetwenty",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "liveTV",
      type = GraphQLString.type
    ).build()
  )

  /**
   * AmazonA9 selection: the nested adIDs object, which needs __adIDs declared above, and a
   * non-null appID.
   */
  private val __amazonA9: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "adIDs",
      type = AmazonA9AdIds.type
    )
    .selections(
      selections = __adIDs
    )
    .build(),
    CompiledField.Builder(
      name = "appID",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * VDS selection: one nullable audioDescriptionTrackTitle string.
   */
  private val __vds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "audioDescriptionTrackTitle",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Sourcepoint selection: accountID and propertyID are nullable ints, not IDs or strings, beside
   * a nullable enabled flag and two string leaves.
   */
  private val __sourcepoint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "accountID",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "propertyID",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "propertyName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ccpaPMID",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Loggly exposes only a nullable enabled flag.
   */
  private val __loggly: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Argus selection: a url and a nullable enabled flag.
   */
  private val __argus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Statsig selection: a nullable enabled flag and an apiKey string.
   */
  private val __statsig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "apiKey",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Hightouch selection: three nullable string leaves and a nullable enabled flag.
   */
  private val __hightouch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "writeKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "apiHost",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cdnHost",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Vendor selection with 29 nested objects and no scalar leaves, each with its own child list
   * declared above. The iterable field names its type by full package path because an unqualified
   * Iterable in Kotlin resolves to the standard library's kotlin.collections.Iterable, which is
   * imported by default and has no GraphQL type.
   */
  private val __vendor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iterable",
      type = com.brarelix.appsvcs.graphql.type.Iterable.type
    )
    .selections(
      selections = __iterable
    )
    .build(),
    CompiledField.Builder(
      name = "googleCast",
      type = GoogleCast.type
    )
    .selections(
      selections = __googleCast
    )
    .build(),
    CompiledField.Builder(
      name = "amplitude",
      type = Amplitude.type
    )
    .selections(
      selections = __amplitude
    )
    .build(),
    CompiledField.Builder(
      name = "nielsen",
      type = Nielsen.type
    )
    .selections(
      selections = __nielsen1
    )
    .build(),
    CompiledField.Builder(
      name = "adobeHeartbeat",
      type = AdobeHeartbeat.type
    )
    .selections(
      selections = __adobeHeartbeat
    )
    .build(),
    CompiledField.Builder(
      name = "adobeOmniture",
      type = AdobeOmniture.type
    )
    .selections(
      selections = __adobeOmniture
    )
    .build(),
    CompiledField.Builder(
      name = "adobePass",
      type = AdobePass.type
    )
    .selections(
      selections = __adobePass
    )
    .build(),
    CompiledField.Builder(
      name = "newsletters",
      type = Newsletters.type
    )
    .selections(
      selections = __newsletters
    )
    .build(),
    CompiledField.Builder(
      name = "pulse",
      type = Pulse.type
    )
    .selections(
      selections = __pulse
    )
    .build(),
    CompiledField.Builder(
      name = "zendesk",
      type = Zendesk.type
    )
    .selections(
      selections = __zendesk
    )
    .build(),
    CompiledField.Builder(
      name = "cdnDecision",
      type = CDNDecision.type
    )
    .selections(
      selections = __cdnDecision
    )
    .build(),
    CompiledField.Builder(
      name = "livetv",
      type = LiveTV.type
    )
    .selections(
      selections = __livetv1
    )
    .build(),
    CompiledField.Builder(
      name = "liveramp",
      type = Liveramp.type
    )
    .selections(
      selections = __liveramp
    )
    .build(),
    CompiledField.Builder(
      name = "mpxSigning",
      type = MpxSigning.type
    )
    .selections(
      selections = __mpxSigning
    )
    .build(),
    CompiledField.Builder(
      name = "thePlatform",
      type = ThePlatform.type
    )
    .selections(
      selections = __thePlatform
    )
    .build(),
    CompiledField.Builder(
      name = "comscore",
      type = ComScore.type
    )
    .selections(
      selections = __comscore
    )
    .build(),
    CompiledField.Builder(
      name = "altaVex",
      type = AltaVex.type
    )
    .selections(
      selections = __altaVex
    )
    .build(),
    CompiledField.Builder(
      name = "ssa",
      type = SSA.type
    )
    .selections(
      selections = __ssa
    )
    .build(),
    CompiledField.Builder(
      name = "entitlements",
      type = Entitlements.type
    )
    .selections(
      selections = __entitlements
    )
    .build(),
    CompiledField.Builder(
      name = "briridor",
      type = Briridor.type
    )
    .selections(
      selections = __briridor
    )
    .build(),
    CompiledField.Builder(
      name = "freewheel",
      type = Freewheel.type
    )
    .selections(
      selections = __freewheel
    )
    .build(),
    CompiledField.Builder(
      name = "dfp",
      type = DFP.type
    )
    .selections(
      selections = __dfp
    )
    .build(),
    CompiledField.Builder(
      name = "amazonA9",
      type = AmazonA9.type
    )
    .selections(
      selections = __amazonA9
    )
    .build(),
    CompiledField.Builder(
      name = "vds",
      type = VDS.type
    )
    .selections(
      selections = __vds
    )
    .build(),
    CompiledField.Builder(
      name = "sourcepoint",
      type = Sourcepoint.type
    )
    .selections(
      selections = __sourcepoint
    )
    .build(),
    CompiledField.Builder(
      name = "loggly",
      type = Loggly.type
    )
    .selections(
      selections = __loggly
    )
    .build(),
    CompiledField.Builder(
      name = "argus",
      type = Argus.type
    )
    .selections(
      selections = __argus
    )
    .build(),
    CompiledField.Builder(
      name = "statsig",
      type = Statsig.type
    )
    .selections(
      selections = __statsig
    )
    .build(),
    CompiledField.Builder(
      name = "hightouch",
      type = Hightouch.type
    )
    .selections(
      selections = __hightouch
    )
    .build()
  )

  /**
   * Overlay used by the roadBlock field in __messages; it repeats the four ErrorOverlayMessage
   * leaves and differs from __roadblock only in letter case, so the two names must not be swapped.
   */
  private val __roadBlock: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "button1Text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "button2Text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Messages selection with the single roadBlock overlay.
   */
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roadBlock",
      type = ErrorOverlayMessage.type
    )
    .selections(
      selections = __roadBlock
    )
    .build()
  )

  /**
   * Native selection: minimumVersion and notificationVersion are nullable strings, so any version
   * comparison happens outside this selection; two store URL strings and the nested messages
   * object follow.
   */
  private val __native: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minimumVersion",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "notificationVersion",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "playStoreURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amazonStoreURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "messages",
      type = Messages.type
    )
    .selections(
      selections = __messages
    )
    .build()
  )

  /**
   * Config selection with five entries: the nested brand, settings, vendor and native objects and
   * one scalar, userAgent. It sits just above __root and after every list it nests.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "brand",
      type = Brand.type
    )
    .selections(
      selections = __brand
    )
    .build(),
    CompiledField.Builder(
      name = "settings",
      type = Settings.type
    )
    .selections(
      selections = __settings
    )
    .build(),
    CompiledField.Builder(
      name = "vendor",
      type = Vendor.type
    )
    .selections(
      selections = __vendor
    )
    .build(),
    CompiledField.Builder(
      name = "userAgent",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "native",
      type = Native.type
    )
    .selections(
      selections = __native
    )
    .build()
  )

  /**
   * The only public member and the entry point of the whole tree: one config field whose
   * selections reach every list above. It must stay last, since it reads __config, which in turn
   * reads all the rest.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "config",
      type = Config.type
    )
    .selections(
      selections = __config
    )
    .build()
  )
}
