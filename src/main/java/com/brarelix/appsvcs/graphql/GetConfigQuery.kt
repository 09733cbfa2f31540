package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetConfigQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.selections.GetConfigQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetConfigQuery(
) : Query<GetConfigQuery.Data> {
  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  /**
   * Class-based, to stay consistent with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * There are no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> = GetConfigQuery_ResponseAdapter.Data.obj()

  /**
   * GetConfigQuerySelections must describe the same field tree as OPERATION_DOCUMENT under the
   * root Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetConfigQuerySelections.__root).build()

  companion object {
    // Servers that resolve the operation by this id expect it to match OPERATION_DOCUMENT, so
    // change both together.
    const val OPERATION_ID: String =
        "2421b00b5fcd34b1209bcdbed813ff2a664a3da7cc47c8b299fcd2a27c48a29c"

    // Every field here needs a matching property and an entry in GetConfigQuery_ResponseAdapter.
    // Response keys keep this casing, so "AndroidApp" is read into androidApp and "AdIDs" into
    // adIDs.
    val OPERATION_DOCUMENT: String = "query getConfig { getConfig { adobeOmniture { marketingCloudOrgId reportSuite trackingServer } adobeHeartbeat { trackingServer } AndroidApp { prod dev debugSettingsKey gtm { WelcomePageId ShowPageId SettingsPageId DownloadNotifyPageId HubPageId PreDownPageId TouchPointPageId PlayerPageId_tab TrayPageId_tab PlayerPageId_popup TrayPageId_popup PlayerPageId_window TrayPageId_window } } AdIDs { thirty sixty onetwenty liveTV } Accessibility { title link_prefix link_bold } adobeVideoHeartbeat { debugLogging } country_list { _20150715_fixup { 0 { code name } } } interestNotificationChannels varnish { hub_assets player_assets show_assets show_page_data show_page_hub_bundle watchlist_bundle welcome_page } acknowledgments { description } amazon { amazonIspS3EndPoint amazonMediaConvertMediaId amazonMediaConvertEndPoint amazonPallyRole amazonPallyMarketplaceId amazonPallyPollyEndPoint } castles { location version } BranchConfig { remote_api_key } Chromecast { receiver_app_id } AuthFailed { header details button1Text button2Text } AccountLocked { header details button1Text button2Text } CaptchaLocked { header details button1Text button2Text } AccountDelete { accountDeletionURL accountDeletionInfoText cancelSubscriptionURL } } }"

    const val OPERATION_NAME: String = "getConfig"
  }

  /**
   * Under GraphQL rules, a field error on getConfig arrives as null here.
   */
  data class Data(
    val getConfig: GetConfig?,
  ) : Query.Data

  /**
   * Each section is nullable, so any one can be missing without affecting the rest.
   */
  data class GetConfig(
    val adobeOmniture: AdobeOmniture?,
    val adobeHeartbeat: AdobeHeartbeat?,
    val androidApp: AndroidApp?,
    val adIDs: AdIDs?,
    val accessibility: Accessibility?,
    val adobeVideoHeartbeat: AdobeVideoHeartbeat?,
    val country_list: Country_list?,
    val interestNotificationChannels: InterestNotificationChannels?,
    val varnish: Varnish?,
    val acknowledgments: Acknowledgments?,
    val amazon: Amazon?,
    val castles: Castles?,
    val branchConfig: BranchConfig?,
    val chromecast: Chromecast?,
    val authFailed: AuthFailed?,
    val accountLocked: AccountLocked?,
    val captchaLocked: CaptchaLocked?,
    val accountDelete: AccountDelete?,
  )

  /**
   * These properties are non-null, so a null from the server for any of them cannot be stored here
   * and fails parsing.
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
   * prod and dev can each be true, false or absent.
   */
  data class AndroidApp(
    val prod: Boolean?,
    val dev: Boolean?,
    val debugSettingsKey: String?,
    val gtm: Gtm?,
  )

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

  data class AdobeVideoHeartbeat(
    val debugLogging: String?,
  )

  data class Acknowledgments(
    val description: String?,
  )

  data class AccountDelete(
    val accountDeletionURL: String?,
    val accountDeletionInfoText: String?,
    val cancelSubscriptionURL: String?,
  )

  data class AccountLocked(
    val header: String?,
    val details: String?,
    val button1Text: String?,
    val button2Text: String?,
  )
}
