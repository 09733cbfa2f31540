/*
 * Converts the JSON response of the config query into GetConfigQuery's nested data classes and
 * back, with one Adapter object per nested type. Reading starts at Data, whose "config" field goes
 * to Config, which fans out to Brand, Settings, Vendor and Native; those hand their sub-objects to
 * further adapters such as Screens, Errors1 or CdnDecision, so control descends the same tree the
 * JSON has. Each fromJson loops on reader.selectName over its RESPONSE_NAMES list, filling one
 * local per field, and builds the result once selectName yields no listed index. Nested objects
 * always pass through .obj().nullable(), which opens and closes the JSON object around the inner
 * adapter and maps JSON null to Kotlin null, so an inner adapter assumes it is already inside its
 * object. The adapters keep no mutable state between calls; only the locals of a single fromJson
 * change.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list

// Response adapters for the nested result types of GetConfigQuery, each reading
// its fields from JSON by name and writing them back out.
object GetConfigQuery_ResponseAdapter {
    /**
     * Reads the three optional text fields of GetConfigQuery.Accessibility; Settings reaches it
     * through its "accessibility" key, index 0 of Settings.RESPONSE_NAMES.
     */
    object Accessibility : Adapter<GetConfigQuery.Accessibility> {
        /**
         * Position in this list is the number selectName returns, so "title" maps to 0,
         * "link_prefix" to 1 and "link_bold" to 2; reordering the list without reordering the when
         * branches in fromJson would store values in the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("title", "link_prefix", "link_bold")

        /**
         * Called with the reader already inside the object, because callers wrap this adapter in
         * obj(); it does not call beginObject or endObject itself, so calling it directly needs an
         * object already opened on the reader.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Accessibility {
            // Locals start as null, so a key absent from the JSON leaves its field null in the
            // result rather than failing.
            var title: String? = null
            var link_prefix: String? = null
            var link_bold: String? = null
            // Each pass consumes one field; if "title" appears twice it is read twice and the
            // later value wins, since the assignment simply overwrites the local.
            while (true) {
                // selectName yields the index of the next field's name in RESPONSE_NAMES; any
                // result other than 0, 1 or 2 reaches the else branch, which ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> link_prefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> link_bold = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Fields are passed by name, so this call does not depend on the constructor's
            // parameter order.
            return GetConfigQuery.Accessibility(
                title = title,
                link_prefix = link_prefix,
                link_bold = link_bold
            )
        }

        /**
         * Writes only names and values; the surrounding braces come from the obj() wrapper that
         * Settings uses, so calling this directly needs an object already begun on the writer.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Accessibility) {
            // NullableStringAdapter writes a null title as an explicit JSON null, so the key is
            // always present in the output even when the value is null.
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("link_prefix")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.link_prefix)

            writer.name("link_bold")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.link_bold)
        }
    }

    /**
     * Reads three optional strings for GetConfigQuery.AccountDelete; it is reached from Brand's
     * "accountDelete" key, index 20 in Brand's list.
     */
    object AccountDelete : Adapter<GetConfigQuery.AccountDelete> {
        /**
         * Indexes 0, 1 and 2 correspond to the when branches in fromJson in the same order; the
         * name strings must match the response's keys exactly, including the upper-case URL
         * endings.
         */
        val RESPONSE_NAMES: List<String> = listOf("accountDeletionURL", "accountDeletionInfoText", "cancelSubscriptionURL")

        /**
         * Returns an AccountDelete with null for any of the three keys the object lacks; an empty
         * object yields all three null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.AccountDelete {
            var accountDeletionURL: String? = null
            var accountDeletionInfoText: String? = null
            var cancelSubscriptionURL: String? = null
            // The loop runs once per field of the current object and stops at the first selectName
            // result that is not 0, 1 or 2.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> accountDeletionURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> accountDeletionInfoText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> cancelSubscriptionURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetConfigQuery.AccountDelete(
                accountDeletionURL = accountDeletionURL,
                accountDeletionInfoText = accountDeletionInfoText,
                cancelSubscriptionURL = cancelSubscriptionURL
            )
        }

        /**
         * Emits accountDeletionURL, accountDeletionInfoText and cancelSubscriptionURL in that
         * order whatever order they arrived in; a value holding only the info text serializes as
         * null, the text, null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.AccountDelete) {
            writer.name("accountDeletionURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountDeletionURL)

            writer.name("accountDeletionInfoText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountDeletionInfoText)

            writer.name("cancelSubscriptionURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.cancelSubscriptionURL)
        }
    }

    /**
     * Adapter for GetConfigQuery.AccountLocked, a header, details and two button texts, all
     * optional; Errors1 reads it under "accountLocked".
     */
    object AccountLocked : Adapter<GetConfigQuery.AccountLocked> {
        /**
         * Four names give indexes 0 to 3; "button2Text" at index 3 lands in button2Text.
         */
        val RESPONSE_NAMES: List<String> = listOf("header", "details", "button1Text", "button2Text")

        /**
         * Builds the result only after the loop, so the locals collect fields in whatever order
         * the JSON lists them; for {"details":"d","header":"h"} it returns header "h", details "d"
         * and both button texts null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.AccountLocked {
            var header: String? = null
            var details: String? = null
            var button1Text: String? = null
            var button2Text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> details = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> button1Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> button2Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetConfigQuery.AccountLocked(
                header = header,
                details = details,
                button1Text = button1Text,
                button2Text = button2Text
            )
        }

        /**
         * Writes all four keys every time, so serializing a value with only header set still
         * produces details, button1Text and button2Text as JSON nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.AccountLocked) {
            writer.name("header")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)

            writer.name("details")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.details)

            writer.name("button1Text")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.button1Text)

            writer.name("button2Text")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.button2Text)
        }
    }

    /**
     * Single-field adapter for GetConfigQuery.Acknowledgments, reached from Settings under
     * "acknowledgments", index 4 there.
     */
    object Acknowledgments : Adapter<GetConfigQuery.Acknowledgments> {
        /**
         * Only "description" is recognized, at index 0; with one name, every other selectName
         * result ends the loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("description")

        /**
         * Returns description, or null when the key is absent or holds JSON null, since
         * NullableStringAdapter maps a JSON null to Kotlin null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Acknowledgments {
            var description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetConfigQuery.Acknowledgments(
                description = description
            )
        }

        /**
         * Writes the one key as a string or JSON null; the enclosing object markers come from the
         * obj() wrapper in Settings.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Acknowledgments) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Adapter for GetConfigQuery.AdIDs with four optional strings; its only caller here is
     * AmazonA9, under "adIDs".
     */
    object AdIDs : Adapter<GetConfigQuery.AdIDs> {
        /**
         * Indexes: thirty 0, sixty 1, onetwenty 2, liveTV 3; the when branches in fromJson rely on
         * exactly this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("thirty", "sixty", "onetwenty", "liveTV")

        /**
         * Missing keys stay null; for {"sixty":"x"} the result has sixty "x" and the other three
         * null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.AdIDs {
            var thirty: String? = null
            var sixty: String? = null
            var onetwenty: String? = null
            var liveTV: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> thirty = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> sixty = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> onetwenty = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> liveTV = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetConfigQuery.AdIDs(
                thirty = thirty,
                sixty = sixty,
                onetwenty = onetwenty,
                liveTV = liveTV
            )
        }

        /**
         * Writes the four keys in list order, nulls included, so {"sixty":"x"} read in comes back
         * out as thirty null, sixty "x", onetwenty null, liveTV null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.AdIDs) {
            writer.name("thirty")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.thirty)

            writer.name("sixty")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sixty)

            writer.name("onetwenty")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.onetwenty)

            writer.name("liveTV")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.liveTV)
        }
    }

    /**
     * Adapter for GetConfigQuery.AdobeHeartbeat, whose one field trackingServer is required;
     * Vendor reads it under "adobeHeartbeat".
     */
    object AdobeHeartbeat : Adapter<GetConfigQuery.AdobeHeartbeat> {
        /**
         * One name, "trackingServer", at index 0.
         */
        val RESPONSE_NAMES: List<String> = listOf("trackingServer")

        /**
         * Unlike the optional-field adapters, this one fails instead of returning a partial object
         * when trackingServer is missing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.AdobeHeartbeat {
            var _trackingServer: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter expects a non-null string here, so a JSON null for
                    // trackingServer fails during the read rather than being stored.
                    0 -> _trackingServer = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! turns an absent key into a NullPointerException here, because _trackingServer
            // is still null when the loop ends without ever seeing index 0.
            return GetConfigQuery.AdobeHeartbeat(
                trackingServer = _trackingServer!!
            )
        }

        /**
         * trackingServer is non-null in the value, so StringAdapter always writes a string and
         * never a JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.AdobeHeartbeat) {
            writer.name("trackingServer")
            StringAdapter.toJson(writer, customScalarAdapters, value.trackingServer)
        }
    }

    /**
     * Adapter for GetConfigQuery.AdobeOmniture with three required strings; Vendor reads it under
     * "adobeOmniture".
     */
    object AdobeOmniture : Adapter<GetConfigQuery.AdobeOmniture> {
        /**
         * Index 0 is marketingCloudOrgId, 1 reportSuite, 2 trackingServer; toJson writes the same
         * three names back in this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("marketingCloudOrgId", "reportSuite", "trackingServer")

        /**
         * All three fields must be present: each local starts null and the !! checks at
         * construction throw if any key was never seen.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.AdobeOmniture {
            var _marketingCloudOrgId: String? = null
            var _reportSuite: String? = null
            var _trackingServer: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each branch uses StringAdapter, which expects an actual string, so a JSON
                    // null for any of the three fails during the read.
                    0 -> _marketingCloudOrgId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _reportSuite = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _trackingServer = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For input {"reportSuite":"r","trackingServer":"t"}, _marketingCloudOrgId is still
            // null here and the first !! throws NullPointerException before any object is built.
            return GetConfigQuery.AdobeOmniture(
                marketingCloudOrgId = _marketingCloudOrgId!!,
                reportSuite = _reportSuite!!,
                trackingServer = _trackingServer!!
            )
        }

        /**
         * Writes the three required strings; none can be null, so this output never contains a
         * JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.AdobeOmniture) {
            writer.name("marketingCloudOrgId")
            StringAdapter.toJson(writer, customScalarAdapters, value.marketingCloudOrgId)

            writer.name("reportSuite")
            StringAdapter.toJson(writer, customScalarAdapters, value.reportSuite)

            writer.name("trackingServer")
            StringAdapter.toJson(writer, customScalarAdapters, value.trackingServer)
        }
    }

    /**
     * Adapter for GetConfigQuery.AdobePass, nine optional strings plus one optional Boolean;
     * Vendor reads it under "adobePass".
     */
    object AdobePass : Adapter<GetConfigQuery.AdobePass> {
        /**
         * Ten names, indexes 0 to 9; concurrencyMonitoringEnabled sits at index 6, which is why
         * branch 6 alone uses NullableBooleanAdapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("softwareStatement", "requestorId", "servicesUrl", "url", "cmUrl", "applicationId", "concurrencyMonitoringEnabled", "privateKey", "publicKey", "activateURL")

        /**
         * Every field is nullable, so any subset of the ten keys produces an object, with absent
         * keys left null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.AdobePass {
            var softwareStatement: String? = null
            var requestorId: String? = null
            var servicesUrl: String? = null
            var url: String? = null
            var cmUrl: String? = null
            var applicationId: String? = null
            var concurrencyMonitoringEnabled: Boolean? = null
            var privateKey: String? = null
            var publicKey: String? = null
            var activateURL: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> softwareStatement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> requestorId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> servicesUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> cmUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> applicationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The one Boolean field: JSON true or false becomes the Kotlin value and JSON
                    // null becomes null, which is distinct from false.
                    6 -> concurrencyMonitoringEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> privateKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> publicKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> activateURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Named arguments keep the ten values tied to their fields regardless of the
            // constructor's parameter order.
            return GetConfigQuery.AdobePass(
                softwareStatement = softwareStatement,
                requestorId = requestorId,
                servicesUrl = servicesUrl,
                url = url,
                cmUrl = cmUrl,
                applicationId = applicationId,
                concurrencyMonitoringEnabled = concurrencyMonitoringEnabled,
                privateKey = privateKey,
                publicKey = publicKey,
                activateURL = activateURL
            )
        }

        /**
         * Writes the ten keys in list order; concurrencyMonitoringEnabled goes through the Boolean
         * adapter so it comes out as true, false or null rather than as a string.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.AdobePass) {
            writer.name("softwareStatement")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.softwareStatement)

            writer.name("requestorId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestorId)

            writer.name("servicesUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.servicesUrl)

            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

            writer.name("cmUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.cmUrl)

            writer.name("applicationId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.applicationId)

            writer.name("concurrencyMonitoringEnabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.concurrencyMonitoringEnabled)

            writer.name("privateKey")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.privateKey)

            writer.name("publicKey")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.publicKey)

            writer.name("activateURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.activateURL)
        }
    }

    /**
     * Adapter for GetConfigQuery.AmazonA9, pairing an optional nested AdIDs object with a required
     * appID; Vendor reads it under "amazonA9".
     */
    object AmazonA9 : Adapter<GetConfigQuery.AmazonA9> {
        /**
         * adIDs is index 0 and appID index 1.
         */
        val RESPONSE_NAMES: List<String> = listOf("adIDs", "appID")

        /**
         * Returns an AmazonA9 whose adIDs may be null but whose appID must have been read; a
         * missing appID throws at the !! below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.AmazonA9 {
            var adIDs: GetConfigQuery.AdIDs? = null
            var _appID: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens the nested object, hands the reader to AdIDs.fromJson and closes
                    // it again; nullable() outside it lets a JSON null for adIDs become null
                    // without entering AdIDs at all.
                    0 -> adIDs = AdIDs.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _appID = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // With {"adIDs":null,"appID":"a"} this yields adIDs null and appID "a"; with no appID
            // key, _appID is still null and !! throws NullPointerException.
            return GetConfigQuery.AmazonA9(
                adIDs = adIDs,
                appID = _appID!!
            )
        }

        /**
         * Writes adIDs either as a nested object or as JSON null, then appID as a plain string.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.AmazonA9) {
            writer.name("adIDs")
            // The same obj().nullable() chain as in fromJson: nullable writes JSON null for a null
            // value, otherwise obj wraps AdIDs.toJson in beginObject and endObject.
            AdIDs.obj().nullable().toJson(writer, customScalarAdapters, value.adIDs)

            writer.name("appID")
            StringAdapter.toJson(writer, customScalarAdapters, value.appID)
        }
    }



  /**
   * Adapter for GetConfigQuery.Amplitude with a required appID and an optional deployment; Vendor
   * reads it under "amplitude".
   */
  object Amplitude : Adapter<GetConfigQuery.Amplitude> {
    /**
     * appID at index 0, deployment at index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("appID", "deployment")

    /**
     * Mixes the two read modes: index 0 goes through StringAdapter because appID is required,
     * index 1 through NullableStringAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Amplitude {
      var _appID: String? = null
      var _deployment: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _appID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _deployment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only appID is checked with !!; a missing deployment is fine and stays null, while a
      // missing appID throws NullPointerException.
      return GetConfigQuery.Amplitude(
        appID = _appID!!,
        deployment = _deployment
      )
    }

    /**
     * Writes appID as a string and deployment as a string or JSON null; a value with deployment
     * null serializes with "deployment": null rather than dropping the key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Amplitude,
    ) {
      writer.name("appID")
      StringAdapter.toJson(writer, customScalarAdapters, value.appID)
      writer.name("deployment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deployment)
    }
  }

  /**
   * Adapter for GetConfigQuery.Argus with an optional url and an optional enabled flag; Vendor
   * reads it under "argus".
   */
  object Argus : Adapter<GetConfigQuery.Argus> {
    /**
     * url at index 0 uses the string adapter, enabled at index 1 the Boolean one; the types in the
     * when branches follow these positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "enabled")

    /**
     * An empty object {} yields url null and enabled null, so an absent flag and an explicit JSON
     * null produce the same result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Argus {
      var _url: String? = null
      var _enabled: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Argus(
        url = _url,
        enabled = _enabled
      )
    }

    /**
     * Writes url then enabled, each as a value or JSON null; enabled comes out as a JSON Boolean,
     * not a string.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Argus,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Adapter for GetConfigQuery.BackupCDN, two optional strings and an optional nested Rendition;
   * CdnDecision reads it under "backupCDN".
   */
  object BackupCDN : Adapter<GetConfigQuery.BackupCDN> {
    /**
     * host 0, provider 1, rendition 2; only index 2 hands off to another adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("host", "provider", "rendition")

    /**
     * Descends one level deeper for rendition, so reading one BackupCDN runs Rendition.fromJson
     * once for each non-null "rendition" key it meets.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.BackupCDN {
      var _host: String? = null
      var _provider: String? = null
      var _rendition: GetConfigQuery.Rendition? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _host = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _provider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null straight away for a JSON null rendition; otherwise obj()
          // enters the object and Rendition.fromJson reads its eight fields.
          2 -> _rendition = Rendition.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.BackupCDN(
        host = _host,
        provider = _provider,
        rendition = _rendition
      )
    }

    /**
     * Writes host and provider, then hands rendition to Rendition.toJson inside its own object
     * braces, or writes JSON null if it is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.BackupCDN,
    ) {
      writer.name("host")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.host)
      writer.name("provider")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.provider)
      writer.name("rendition")
      Rendition.obj().nullable().toJson(writer, customScalarAdapters,
          value.rendition)
    }
  }

  /**
   * Adapter for GetConfigQuery.Brand, the widest object under Config: sixteen optional strings and
   * one optional Int are read directly and five nested objects are delegated to Screens, Colors,
   * BrandImages, AccountDelete and ForcedAcceptance.
   */
  object Brand : Adapter<GetConfigQuery.Brand> {
    /**
     * Twenty-two names, indexes 0 to 21; the when in fromJson numbers its branches to match, so
     * "screens" is 17 and "forcedAcceptance" is 21. Adding a name anywhere but the end shifts
     * every later index and requires renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("appID", "brandName",
        "customerServiceEmail", "termsAndConditionsURL", "accessibilitySupportURL", "privacyPolicyURL",
        "policyJSON", "termsJSON", "faqURL", "nielsenTrackingOptOutURL", "adchoicesURL", "myAccountURL",
        "intervalToShowReviewAppAlertAfterThreeViews", "appLocation", "copyrightText",
        "monthlyInAppPurchaseProductId", "yearlyInAppPurchaseProductId", "screens", "colors", "brandImages",
        "accountDelete", "forcedAcceptance")

    /**
     * Every one of the 22 fields is nullable, so a Brand is returned for any subset of keys, and
     * the nested adapters run only for keys that are present and not JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Brand {
      var _appID: String? = null
      var _brandName: String? = null
      var _customerServiceEmail: String? = null
      var _termsAndConditionsURL: String? = null
      var _accessibilitySupportURL: String? = null
      var _privacyPolicyURL: String? = null
      // policyJSON and termsJSON are read as plain strings; this adapter does not parse their
      // contents.
      var _policyJSON: String? = null
      var _termsJSON: String? = null
      var _faqURL: String? = null
      var _nielsenTrackingOptOutURL: String? = null
      var _adchoicesURL: String? = null
      var _myAccountURL: String? = null
      // The one numeric field, read through NullableIntAdapter at index 12.
      var _intervalToShowReviewAppAlertAfterThreeViews: Int? = null
      var _appLocation: String? = null
      var _copyrightText: String? = null
      var _monthlyInAppPurchaseProductId: String? = null
      var _yearlyInAppPurchaseProductId: String? = null
      var _screens: GetConfigQuery.Screens? = null
      var _colors: GetConfigQuery.Colors? = null
      var _brandImages: GetConfigQuery.BrandImages? = null
      var _accountDelete: GetConfigQuery.AccountDelete? = null
      var _forcedAcceptance: GetConfigQuery.ForcedAcceptance? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _appID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _brandName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _customerServiceEmail = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _termsAndConditionsURL = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _accessibilitySupportURL = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _privacyPolicyURL = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _policyJSON = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _termsJSON = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _faqURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _nielsenTrackingOptOutURL = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> _adchoicesURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _myAccountURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter maps a JSON number to an Int and JSON null to null.
          12 -> _intervalToShowReviewAppAlertAfterThreeViews =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _appLocation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _copyrightText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _monthlyInAppPurchaseProductId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          16 -> _yearlyInAppPurchaseProductId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Screens is the deepest subtree here: it in turn reads FaqScreen, RoadblockScreen,
          // ChooseAPlan, SingleSignOn, SignIn, Livetv, a list of Carousel, ForgotPassword and
          // Launch.
          17 -> _screens = Screens.obj().nullable().fromJson(reader,
              customScalarAdapters)
          18 -> _colors = Colors.obj().nullable().fromJson(reader,
              customScalarAdapters)
          19 -> _brandImages = BrandImages.obj().nullable().fromJson(reader,
              customScalarAdapters)
          20 -> _accountDelete = AccountDelete.obj().nullable().fromJson(reader,
              customScalarAdapters)
          21 -> _forcedAcceptance = ForcedAcceptance.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Named arguments tie each of the 22 locals to its field independent of the constructor's
      // parameter order.
      return GetConfigQuery.Brand(
        appID = _appID,
        brandName = _brandName,
        customerServiceEmail = _customerServiceEmail,
        termsAndConditionsURL = _termsAndConditionsURL,
        accessibilitySupportURL = _accessibilitySupportURL,
        privacyPolicyURL = _privacyPolicyURL,
        policyJSON = _policyJSON,
        termsJSON = _termsJSON,
        faqURL = _faqURL,
        nielsenTrackingOptOutURL = _nielsenTrackingOptOutURL,
        adchoicesURL = _adchoicesURL,
        myAccountURL = _myAccountURL,
        intervalToShowReviewAppAlertAfterThreeViews = _intervalToShowReviewAppAlertAfterThreeViews,
        appLocation = _appLocation,
        copyrightText = _copyrightText,
        monthlyInAppPurchaseProductId = _monthlyInAppPurchaseProductId,
        yearlyInAppPurchaseProductId = _yearlyInAppPurchaseProductId,
        screens = _screens,
        colors = _colors,
        brandImages = _brandImages,
        accountDelete = _accountDelete,
        forcedAcceptance = _forcedAcceptance
      )
    }

    /**
     * Writes the 22 keys in the same order as RESPONSE_NAMES, nested objects inside their own
     * braces and null fields as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Brand,
    ) {
      writer.name("appID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appID)
      writer.name("brandName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandName)
      writer.name("customerServiceEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.customerServiceEmail)
      writer.name("termsAndConditionsURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.termsAndConditionsURL)
      writer.name("accessibilitySupportURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.accessibilitySupportURL)
      writer.name("privacyPolicyURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyPolicyURL)
      writer.name("policyJSON")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.policyJSON)
      writer.name("termsJSON")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsJSON)
      writer.name("faqURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.faqURL)
      writer.name("nielsenTrackingOptOutURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.nielsenTrackingOptOutURL)
      writer.name("adchoicesURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.adchoicesURL)
      writer.name("myAccountURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.myAccountURL)
      // The Int is written as a JSON number, not a string, so NullableIntAdapter in fromJson can
      // read it back.
      writer.name("intervalToShowReviewAppAlertAfterThreeViews")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.intervalToShowReviewAppAlertAfterThreeViews)
      writer.name("appLocation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appLocation)
      writer.name("copyrightText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyrightText)
      writer.name("monthlyInAppPurchaseProductId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.monthlyInAppPurchaseProductId)
      writer.name("yearlyInAppPurchaseProductId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.yearlyInAppPurchaseProductId)
      // Nested values are serialized by the same adapters fromJson used, so reading and writing
      // stay symmetric for each subtree.
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
      writer.name("colors")
      Colors.obj().nullable().toJson(writer, customScalarAdapters, value.colors)
      writer.name("brandImages")
      BrandImages.obj().nullable().toJson(writer, customScalarAdapters,
          value.brandImages)
      writer.name("accountDelete")
      AccountDelete.obj().nullable().toJson(writer, customScalarAdapters,
          value.accountDelete)
      writer.name("forcedAcceptance")
      ForcedAcceptance.obj().nullable().toJson(writer, customScalarAdapters,
          value.forcedAcceptance)
    }
  }

  /**
   * Adapter for GetConfigQuery.BrandImages with the single optional tvBGPlaceholder string; Brand
   * reads it at its index 19.
   */
  object BrandImages : Adapter<GetConfigQuery.BrandImages> {
    /**
     * One name, "tvBGPlaceholder", at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("tvBGPlaceholder")

    /**
     * Returns tvBGPlaceholder or null; an empty object gives null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.BrandImages {
      var _tvBGPlaceholder: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tvBGPlaceholder = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.BrandImages(
        tvBGPlaceholder = _tvBGPlaceholder
      )
    }

    /**
     * Writes the single key; a null tvBGPlaceholder comes out as "tvBGPlaceholder": null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.BrandImages,
    ) {
      writer.name("tvBGPlaceholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tvBGPlaceholder)
    }
  }

  /**
   * Adapter for one element of the carousel list in Screens; it mixes optional strings, Ints and
   * one Boolean, eight fields in all.
   */
  object Carousel : Adapter<GetConfigQuery.Carousel> {
    /**
     * Indexes: id 0, timerSeconds 1, wrap 2, maxTiles 3, maxDynamicTiles 4, linkEpisodeBGToSeries
     * 5, rulesModel 6, locationId 7; the branch types in fromJson follow these positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "timerSeconds",
        "wrap", "maxTiles", "maxDynamicTiles", "linkEpisodeBGToSeries", "rulesModel", "locationId")

    /**
     * Called once per non-null element when Screens reads its carousel array, so each element is
     * parsed independently with fresh null locals.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Carousel {
      var _id: String? = null
      var _timerSeconds: Int? = null
      var _wrap: Boolean? = null
      var _maxTiles: Int? = null
      var _maxDynamicTiles: Int? = null
      var _linkEpisodeBGToSeries: String? = null
      var _rulesModel: String? = null
      var _locationId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // timerSeconds, maxTiles and maxDynamicTiles are Int fields read with
          // NullableIntAdapter; wrap at index 2 is the only Boolean.
          1 -> _timerSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _wrap = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _maxTiles = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _maxDynamicTiles = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _linkEpisodeBGToSeries = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _rulesModel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _locationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required; {"id":"c1","maxTiles":5} gives id "c1", maxTiles 5 and the other six
      // null.
      return GetConfigQuery.Carousel(
        id = _id,
        timerSeconds = _timerSeconds,
        wrap = _wrap,
        maxTiles = _maxTiles,
        maxDynamicTiles = _maxDynamicTiles,
        linkEpisodeBGToSeries = _linkEpisodeBGToSeries,
        rulesModel = _rulesModel,
        locationId = _locationId
      )
    }

    /**
     * Writes the eight keys in list order, the Ints as JSON numbers, wrap as a JSON Boolean and
     * nulls as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Carousel,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("timerSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timerSeconds)
      writer.name("wrap")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.wrap)
      writer.name("maxTiles")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxTiles)
      writer.name("maxDynamicTiles")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxDynamicTiles)
      writer.name("linkEpisodeBGToSeries")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.linkEpisodeBGToSeries)
      writer.name("rulesModel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rulesModel)
      writer.name("locationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationId)
    }
  }

  // This file shows one part of the GetConfigQuery response adapter class: the adapters for the
  // CdnDecision, CheckEmail, ChooseAPlan, Colors, Comscore, Config, Contact and Data response
  // objects. Each reads its fields from JSON by name and writes them back out.
  //
  // Members used here but declared in other parts of the class:
  //   object BackupCDN : Adapter<GetConfigQuery.BackupCDN>
  //   object Brand : Adapter<GetConfigQuery.Brand>
  //   object Native : Adapter<GetConfigQuery.Native>
  //   object Settings : Adapter<GetConfigQuery.Settings>
  //   object Vendor : Adapter<GetConfigQuery.Vendor>
  object CdnDecision  : Adapter<GetConfigQuery.CdnDecision> {
    /**
     * Four optional strings at indexes 0 to 3 and the nested BackupCDN at index 4; Vendor reads
     * this adapter under "cdnDecision".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "switchKey", 
      "url", 
      "assetTypesKey", 
      "apiKey", 
      "backupCDN"
    )
    /**
     * Builds a CdnDecision from whichever of the five keys appear; backupCDN drives
     * BackupCDN.fromJson, which itself may descend into Rendition, so one call can span three
     * object levels.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.CdnDecision {
      var switchKey: String? = null
      var url: String? = null
      var assetTypesKey: String? = null
      var apiKey: String? = null
      var backupCDN: GetConfigQuery.BackupCDN? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> switchKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> assetTypesKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> apiKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null backupCDN stays null without calling BackupCDN; an object is entered by
          // obj() before BackupCDN reads it.
          4 -> backupCDN = BackupCDN.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.CdnDecision(
        switchKey = switchKey,
        url = url,
        assetTypesKey = assetTypesKey,
        apiKey = apiKey,
        backupCDN = backupCDN
      )
    }

    /**
     * Writes the four strings, then backupCDN as a nested object or JSON null, with any rendition
     * nested one level further inside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.CdnDecision) {
      writer.name("switchKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.switchKey)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("assetTypesKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetTypesKey)
      writer.name("apiKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.apiKey)
      writer.name("backupCDN")
      BackupCDN.obj().nullable().toJson(writer, customScalarAdapters, value.backupCDN)
    }
  }

  /**
   * Adapter for GetConfigQuery.CheckEmail, four optional display strings; Errors1 reads it under
   * "checkEmail".
   */
  object CheckEmail  : Adapter<GetConfigQuery.CheckEmail> {
    /**
     * header 0, details 1, button1Text 2, button2Text 3; AccountLocked, RoadBlock, SignIn1,
     * Unknown and EmailDoesntExist have the same four names, but each is a separate adapter for a
     * separate type.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "header", 
      "details", 
      "button1Text", 
      "button2Text"
    )
    /**
     * Returns all four fields, null wherever a key is absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.CheckEmail {
      var header: String? = null
      var details: String? = null
      var button1Text: String? = null
      var button2Text: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> details = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> button1Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> button2Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.CheckEmail(
        header = header,
        details = details,
        button1Text = button1Text,
        button2Text = button2Text
      )
    }

    /**
     * Writes all four keys; a CheckEmail with only details "d" serializes as header null, details
     * "d", then two JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.CheckEmail) {
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("details")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.details)
      writer.name("button1Text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.button1Text)
      writer.name("button2Text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.button2Text)
    }
  }

  /**
   * Adapter for GetConfigQuery.ChooseAPlan, six optional strings; Screens reads it at index 2.
   */
  object ChooseAPlan  : Adapter<GetConfigQuery.ChooseAPlan> {
    /**
     * Three monthly names at 0 to 2 and three yearly names at 3 to 5; "yearlyPlanHeaderText2" is
     * its own key at index 4, distinct from "yearlyPlanHeaderText" at 3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "monthlyPlanHeaderText", 
      "monthlyPlanPriceText", 
      "monthlyPlanSubText", 
      "yearlyPlanHeaderText", 
      "yearlyPlanHeaderText2", 
      "yearlyPlanPriceText"
    )
    /**
     * Any subset of the six keys yields a ChooseAPlan with the rest null; price texts stay strings
     * exactly as received.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.ChooseAPlan {
      var monthlyPlanHeaderText: String? = null
      var monthlyPlanPriceText: String? = null
      var monthlyPlanSubText: String? = null
      var yearlyPlanHeaderText: String? = null
      var yearlyPlanHeaderText2: String? = null
      var yearlyPlanPriceText: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> monthlyPlanHeaderText = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> monthlyPlanPriceText = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> monthlyPlanSubText = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> yearlyPlanHeaderText = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> yearlyPlanHeaderText2 = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> yearlyPlanPriceText = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.ChooseAPlan(
        monthlyPlanHeaderText = monthlyPlanHeaderText,
        monthlyPlanPriceText = monthlyPlanPriceText,
        monthlyPlanSubText = monthlyPlanSubText,
        yearlyPlanHeaderText = yearlyPlanHeaderText,
        yearlyPlanHeaderText2 = yearlyPlanHeaderText2,
        yearlyPlanPriceText = yearlyPlanPriceText
      )
    }

    /**
     * Writes the six keys in list order, monthly fields before yearly ones, nulls as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.ChooseAPlan) {
      writer.name("monthlyPlanHeaderText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.monthlyPlanHeaderText)
      writer.name("monthlyPlanPriceText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.monthlyPlanPriceText)
      writer.name("monthlyPlanSubText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.monthlyPlanSubText)
      writer.name("yearlyPlanHeaderText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yearlyPlanHeaderText)
      writer.name("yearlyPlanHeaderText2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yearlyPlanHeaderText2)
      writer.name("yearlyPlanPriceText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yearlyPlanPriceText)
    }
  }

  /**
   * Adapter for GetConfigQuery.Colors with dark and accent strings; Brand reads it at index 18.
   */
  object Colors  : Adapter<GetConfigQuery.Colors> {
    /**
     * dark at index 0, accent at index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "dark", 
      "accent"
    )
    /**
     * The strings are stored as received; this adapter does not parse or check them as color
     * values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Colors {
      var dark: String? = null
      var accent: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> dark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Colors(
        dark = dark,
        accent = accent
      )
    }

    /**
     * Writes dark then accent; a Colors with only accent set produces "dark": null first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Colors) {
      writer.name("dark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dark)
      writer.name("accent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accent)
    }
  }

  /**
   * Adapter for GetConfigQuery.Comscore whose two fields are both required; Vendor reads it under
   * "comscore".
   */
  object Comscore  : Adapter<GetConfigQuery.Comscore> {
    /**
     * publisherId at index 0, publisherSecret at index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "publisherId", 
      "publisherSecret"
    )
    /**
     * Fails instead of returning a partial object: StringAdapter rejects a JSON null during the
     * read, and the !! checks reject a key that never appeared.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Comscore {
      var publisherId: String? = null
      var publisherSecret: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> publisherId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> publisherSecret = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With only {"publisherId":"p"} the loop ends with publisherSecret still null and the second
      // !! throws NullPointerException.
      return GetConfigQuery.Comscore(
        publisherId = publisherId!!,
        publisherSecret = publisherSecret!!
      )
    }

    /**
     * Both fields are non-null, so both are written as strings and never as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Comscore) {
      writer.name("publisherId")
      StringAdapter.toJson(writer, customScalarAdapters, value.publisherId)
      writer.name("publisherSecret")
      StringAdapter.toJson(writer, customScalarAdapters, value.publisherSecret)
    }
  }

  /**
   * Adapter for GetConfigQuery.Config, the object under Data's "config" key that fans out to
   * Brand, Settings, Vendor and Native plus a plain userAgent string.
   */
  object Config  : Adapter<GetConfigQuery.Config> {
    /**
     * brand 0, settings 1, vendor 2, userAgent 3, native 4; only index 3 is read as a scalar.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "brand", 
      "settings", 
      "vendor", 
      "userAgent", 
      "native"
    )
    /**
     * Each nested key hands the reader to the matching adapter, which consumes that whole subtree
     * before control returns to this loop for the next key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Config {
      var brand: GetConfigQuery.Brand? = null
      var settings: GetConfigQuery.Settings? = null
      var vendor: GetConfigQuery.Vendor? = null
      var userAgent: String? = null
      var native: GetConfigQuery.Native? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() outside obj() means a JSON null brand yields null without entering Brand;
          // otherwise Brand.fromJson reads inside the opened object.
          0 -> brand = Brand.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> settings = Settings.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> vendor = Vendor.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> userAgent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> native = Native.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Config(
        brand = brand,
        settings = settings,
        vendor = vendor,
        userAgent = userAgent,
        native = native
      )
    }

    /**
     * Writes the same five keys, each nested value through its own adapter wrapped in object
     * braces or as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Config) {
      writer.name("brand")
      Brand.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
      writer.name("settings")
      Settings.obj().nullable().toJson(writer, customScalarAdapters,
          value.settings)
      writer.name("vendor")
      Vendor.obj().nullable().toJson(writer, customScalarAdapters, value.vendor)
      writer.name("userAgent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userAgent)
      writer.name("native")
      Native.obj().nullable().toJson(writer, customScalarAdapters, value.native)
    }
  }

  /**
   * Adapter for GetConfigQuery.Contact with description and web strings; Settings reads it at
   * index 1.
   */
  object Contact  : Adapter<GetConfigQuery.Contact> {
    /**
     * description at index 0, web at index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "description", 
      "web"
    )
    /**
     * Both fields are optional; an empty object returns both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Contact {
      var description: String? = null
      var web: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> web = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Contact(
        description = description,
        web = web
      )
    }

    /**
     * Writes description then web; a null web becomes "web": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Contact) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("web")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.web)
    }
  }

  /**
   * Root adapter for the query result: GetConfigQuery.Data holds only the config object, and every
   * other adapter here is reached through it.
   */
  object Data  : Adapter<GetConfigQuery.Data> {
    /**
     * One name, "config", at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "config"
    )
    /**
     * Reads the top-level data object; when "config" is absent or JSON null the result is a Data
     * with config null, and none of the nested adapters run.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Data {
      var config: GetConfigQuery.Config? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // All further parsing starts here: Config.fromJson runs inside the opened object and
          // descends into Brand, Settings, Vendor and Native in the order their keys appear.
          0 -> config = Config.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Data(
        config = config
      )
    }

    /**
     * Writes the config subtree, which recursively serializes everything below it, or a single
     * JSON null when config is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Data) {
      writer.name("config")
      Config.obj().nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }


    /**
     * Adapter for GetConfigQuery.Dfp with three optional strings; Vendor reads it under "dfp".
     */
    object Dfp : Adapter<GetConfigQuery.Dfp> {
        /**
         * contentSourceID 0, freewheelCSID 1, playerProfile 2; the type is inferred as
         * List<String>.
         */
        val RESPONSE_NAMES = listOf("contentSourceID", "freewheelCSID", "playerProfile")
        /**
         * Returns the three strings, or null for each key the object lacks.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Dfp {
          var contentSourceID: String? = null
          var freewheelCSID: String? = null
          var playerProfile: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> contentSourceID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> freewheelCSID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> playerProfile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetConfigQuery.Dfp(
            contentSourceID = contentSourceID,
            freewheelCSID = freewheelCSID,
            playerProfile = playerProfile
          )
        }

        /**
         * Writes the three keys in list order, each a string or JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Dfp) {
          writer.name("contentSourceID")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentSourceID)
          writer.name("freewheelCSID")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.freewheelCSID)
          writer.name("playerProfile")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerProfile)
        }
    }

    /**
     * Adapter for GetConfigQuery.EmailDoesntExist, four optional strings; Errors reads it under
     * "emailDoesntExist".
     */
    object EmailDoesntExist : Adapter<GetConfigQuery.EmailDoesntExist> {
        /**
         * header 0, details 1, button1Text 2, button2Text 3.
         */
        val RESPONSE_NAMES = listOf("header", "details", "button1Text", "button2Text")
        /**
         * Returns all four strings together, null where a key is missing or JSON null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetConfigQuery.EmailDoesntExist {
          var header: String? = null
          var details: String? = null
          var button1Text: String? = null
          var button2Text: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> details = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> button1Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> button2Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetConfigQuery.EmailDoesntExist(
            header = header,
            details = details,
            button1Text = button1Text,
            button2Text = button2Text
          )
        }

        /**
         * Writes the four keys in list order; every key appears in the output even when its value
         * is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.EmailDoesntExist) {
          writer.name("header")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
          writer.name("details")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.details)
          writer.name("button1Text")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.button1Text)
          writer.name("button2Text")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.button2Text)
        }
    }

    /**
     * Adapter for GetConfigQuery.Entitlements with an optional url and a required product_id;
     * Vendor reads it under "entitlements".
     */
    object Entitlements : Adapter<GetConfigQuery.Entitlements> {
        /**
         * url at 0, product_id at 1; the underscore in "product_id" is part of the key and must
         * match the response exactly.
         */
        val RESPONSE_NAMES = listOf("url", "product_id")
        /**
         * Only product_id is enforced: it is read with StringAdapter and checked with !!, while
         * url may be absent or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Entitlements {
          var url: String? = null
          var product_id: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> product_id = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // For {"url":"u"} the loop ends with product_id null and the !! throws
          // NullPointerException; for {"product_id":"p"} it returns url null and product_id "p".
          return GetConfigQuery.Entitlements(
            url = url,
            product_id = product_id!!
          )
        }

        /**
         * url may be written as JSON null, product_id is always a string.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Entitlements) {
          writer.name("url")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
          writer.name("product_id")
          StringAdapter.toJson(writer, customScalarAdapters, value.product_id)
        }
    }

    /**
     * Adapter for GetConfigQuery.Errors, grouping the emailDoesntExist and signIn message blocks;
     * SignIn reads it under "errors".
     */
    object Errors : Adapter<GetConfigQuery.Errors> {
        /**
         * emailDoesntExist 0, signIn 1. Errors, Errors1 and Errors2 all sit under an "errors" key,
         * belonging to SignIn, ForgotPassword and Launch respectively, and each expects different
         * children.
         */
        val RESPONSE_NAMES = listOf("emailDoesntExist", "signIn")
        /**
         * Both branches delegate to nested adapters; either may be absent or JSON null and the
         * result holds null for it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Errors {
          var emailDoesntExist: GetConfigQuery.EmailDoesntExist? = null
          var signIn: GetConfigQuery.SignIn1? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> emailDoesntExist = EmailDoesntExist.obj().nullable().fromJson(reader, customScalarAdapters)
              // The key "signIn" is decoded as SignIn1, which reads header, details and button
              // texts; the SignIn adapter reads an object holding "errors" and is the one Screens
              // uses, so the two are not interchangeable.
              1 -> signIn = SignIn1.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetConfigQuery.Errors(
            emailDoesntExist = emailDoesntExist,
            signIn = signIn
          )
        }

        /**
         * Writes both nested blocks, each in braces or as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Errors) {
          writer.name("emailDoesntExist")
          EmailDoesntExist.obj().nullable().toJson(writer, customScalarAdapters, value.emailDoesntExist)
          writer.name("signIn")
          SignIn1.obj().nullable().toJson(writer, customScalarAdapters, value.signIn)
        }
    }

    /**
     * Adapter for GetConfigQuery.Errors1, holding checkEmail and accountLocked blocks;
     * ForgotPassword reads it under "errors".
     */
    object Errors1 : Adapter<GetConfigQuery.Errors1> {
        /**
         * checkEmail at index 0, accountLocked at index 1.
         */
        val RESPONSE_NAMES = listOf("checkEmail", "accountLocked")

        /**
         * Delegates each key to CheckEmail or AccountLocked; absent keys leave null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetConfigQuery.Errors1 {
            var checkEmail: GetConfigQuery.CheckEmail? = null
            var accountLocked: GetConfigQuery.AccountLocked? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> checkEmail = CheckEmail.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> accountLocked = AccountLocked.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetConfigQuery.Errors1(
                checkEmail = checkEmail,
                accountLocked = accountLocked
            )
        }

      /**
       * Writes checkEmail then accountLocked as nested objects or JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Errors1) {
          writer.name("checkEmail")
          CheckEmail.obj().nullable().toJson(writer, customScalarAdapters, value.checkEmail)
          writer.name("accountLocked")
          AccountLocked.obj().nullable().toJson(writer, customScalarAdapters, value.accountLocked)
        }


    }

    /**
     * Adapter for GetConfigQuery.Errors2 with a single nested unknown block; Launch reads it under
     * "errors".
     */
    object Errors2 : Adapter<GetConfigQuery.Errors2> {
      /**
       * One name, "unknown", at index 0.
       */
      val RESPONSE_NAMES = listOf("unknown")
      /**
       * Returns an Errors2 whose unknown is null unless the key holds an object, which
       * Unknown.fromJson reads.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Errors2 {
        var unknown: GetConfigQuery.Unknown? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> unknown = Unknown.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return GetConfigQuery.Errors2(
          unknown = unknown
        )
      }

      /**
       * Writes the unknown block inside braces, or JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Errors2) {
        writer.name("unknown")
        Unknown.obj().nullable().toJson(writer, customScalarAdapters, value.unknown)
      }
    }

    /**
     * Adapter for GetConfigQuery.FaqScreen with seven optional strings; Screens reads it at index
     * 0.
     */
    object FaqScreen : Adapter<GetConfigQuery.FaqScreen> {
      /**
       * faqOne 0, faqTwo 1, header 2, helpCenter 3, image 4, textOne 5, textTwo 6.
       */
      val RESPONSE_NAMES = listOf("faqOne", "faqTwo", "header", "helpCenter", "image", "textOne", "textTwo")
      /**
       * Any subset of the seven keys gives a FaqScreen with the rest null; image is kept as the
       * raw string.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.FaqScreen {
        var faqOne: String? = null
        var faqTwo: String? = null
        var header: String? = null
        var helpCenter: String? = null
        var image: String? = null
        var textOne: String? = null
        var textTwo: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> faqOne = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> faqTwo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> helpCenter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> textOne = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> textTwo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return GetConfigQuery.FaqScreen(
          faqOne = faqOne,
          faqTwo = faqTwo,
          header = header,
          helpCenter = helpCenter,
          image = image,
          textOne = textOne,
          textTwo = textTwo
        )
      }

      /**
       * Writes the seven keys in list order; a FaqScreen with only header "h" serializes as two
       * nulls, "h", then four nulls.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.FaqScreen) {
        writer.name("faqOne")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.faqOne)
        writer.name("faqTwo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.faqTwo)
        writer.name("header")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
        writer.name("helpCenter")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.helpCenter)
        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("textOne")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textOne)
        writer.name("textTwo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textTwo)
      }
    }

    /**
     * Adapter for GetConfigQuery.ForcedAcceptance, seven optional strings and one optional
     * Boolean; Brand reads it at index 21.
     */
    object ForcedAcceptance : Adapter<GetConfigQuery.ForcedAcceptance> {
      /**
       * version 0, enabled 1, then messageText1, messageText2, buttonText, privacyQRCodeImageUrl,
       * termsQRCodeImageUrl and title at 2 to 7; enabled at 1 is the only Boolean.
       */
      val RESPONSE_NAMES = listOf("version", "enabled", "messageText1", "messageText2", "buttonText", "privacyQRCodeImageUrl", "termsQRCodeImageUrl", "title")
      /**
       * version stays a string exactly as received; the adapter makes no comparison on it.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.ForcedAcceptance {
        var version: String? = null
        var enabled: Boolean? = null
        var messageText1: String? = null
        var messageText2: String? = null
        var buttonText: String? = null
        var privacyQRCodeImageUrl: String? = null
        var termsQRCodeImageUrl: String? = null
        var title: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // JSON true or false becomes the Boolean; an absent or null enabled leaves null, which
            // is distinct from false.
            1 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            2 -> messageText1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> messageText2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> buttonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> privacyQRCodeImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> termsQRCodeImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return GetConfigQuery.ForcedAcceptance(
          version = version,
          enabled = enabled,
          messageText1 = messageText1,
          messageText2 = messageText2,
          buttonText = buttonText,
          privacyQRCodeImageUrl = privacyQRCodeImageUrl,
          termsQRCodeImageUrl = termsQRCodeImageUrl,
          title = title
        )
      }

      /**
       * Writes the eight keys in list order, enabled as a JSON Boolean or null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.ForcedAcceptance) {
        writer.name("version")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
        writer.name("enabled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        writer.name("messageText1")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageText1)
        writer.name("messageText2")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageText2)
        writer.name("buttonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
        writer.name("privacyQRCodeImageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyQRCodeImageUrl)
        writer.name("termsQRCodeImageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsQRCodeImageUrl)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    /**
     * Adapter for GetConfigQuery.ForgotPassword, which only wraps an Errors1 block under "errors";
     * Screens reads it at index 13.
     */
    object ForgotPassword : Adapter<GetConfigQuery.ForgotPassword> {
        /**
         * One name, "errors", at index 0.
         */
        val RESPONSE_NAMES = listOf("errors")

        /**
         * Returns a ForgotPassword whose errors is null unless an object is present.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetConfigQuery.ForgotPassword {
            var errors: GetConfigQuery.Errors1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> errors = Errors1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetConfigQuery.ForgotPassword(
                errors = errors
            )
        }

        /**
         * Writes errors through Errors1 or as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.ForgotPassword) {
            writer.name("errors")
            Errors1.obj().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }


  // Adapters for several nested response types, each reading its fields by name and writing them
  // back out.
  public object Freewheel : Adapter<GetConfigQuery.Freewheel> {
    /**
     * fwAdProviderSSIDPhone 0, fwAdProviderSSIDTab 1, fwAdProviderProfile 2, fwAdProviderNetworkID
     * 3, fwAdProviderServerURL 4; index 3 is the required one. Vendor reads this adapter under
     * "freewheel".
     */
    public val RESPONSE_NAMES: List<String> = listOf("fwAdProviderSSIDPhone",
        "fwAdProviderSSIDTab", "fwAdProviderProfile", "fwAdProviderNetworkID",
        "fwAdProviderServerURL")

    /**
     * Builds the result inside the else branch rather than after a break: the first selectName
     * result outside 0 to 4 returns straight out of the loop, with the same effect as the
     * break-and-return form used elsewhere.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Freewheel {
      var fwAdProviderSSIDPhone: String? = null
      var fwAdProviderSSIDTab: String? = null
      var fwAdProviderProfile: String? = null
      var fwAdProviderNetworkID: String? = null
      var fwAdProviderServerURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fwAdProviderSSIDPhone = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> fwAdProviderSSIDTab = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> fwAdProviderProfile = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // The only required field: StringAdapter here, and the !! in the else branch throws
          // NullPointerException if no fwAdProviderNetworkID key was seen.
          3 -> fwAdProviderNetworkID = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> fwAdProviderServerURL = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> return GetConfigQuery.Freewheel(fwAdProviderSSIDPhone = fwAdProviderSSIDPhone,
              fwAdProviderSSIDTab = fwAdProviderSSIDTab, fwAdProviderProfile =
              fwAdProviderProfile, fwAdProviderNetworkID =
              fwAdProviderNetworkID!!, fwAdProviderServerURL = fwAdProviderServerURL)
        }
      }
    }

    /**
     * Writes the five keys in list order; fwAdProviderNetworkID is always a string, the others may
     * be JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Freewheel,
    ) {
      writer.name("fwAdProviderSSIDPhone")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.fwAdProviderSSIDPhone)
      writer.name("fwAdProviderSSIDTab")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.fwAdProviderSSIDTab)
      writer.name("fwAdProviderProfile")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.fwAdProviderProfile)
      writer.name("fwAdProviderNetworkID")
      StringAdapter.toJson(writer, customScalarAdapters, value.fwAdProviderNetworkID)
      writer.name("fwAdProviderServerURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.fwAdProviderServerURL)
    }
  }

  /**
   * Adapter for GetConfigQuery.GoogleCast with two optional strings; Vendor reads it under
   * "googleCast".
   */
  public object GoogleCast : Adapter<GetConfigQuery.GoogleCast> {
    /**
     * closedCaptionNamespace at index 0, castId at index 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("closedCaptionNamespace", "castId")

    /**
     * Returns from inside the loop and passes the two values positionally, so their order must
     * follow the constructor's parameter order.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.GoogleCast {
      var closedCaptionNamespace: String? = null
      var castId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> closedCaptionNamespace =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> castId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return GetConfigQuery.GoogleCast(closedCaptionNamespace, castId)
        }
      }
    }

    /**
     * Writes closedCaptionNamespace then castId, each a string or JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.GoogleCast,
    ) {
      writer.name("closedCaptionNamespace")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.closedCaptionNamespace)
      writer.name("castId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.castId)
    }
  }

  /**
   * Adapter for GetConfigQuery.Hightouch, three optional strings and an optional Boolean; Vendor
   * reads it under "hightouch".
   */
  public object Hightouch : Adapter<GetConfigQuery.Hightouch> {
    /**
     * writeKey 0, apiHost 1, cdnHost 2, enabled 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("writeKey", "apiHost", "cdnHost", "enabled")

    /**
     * Returns from the else branch with positional arguments in the order writeKey, apiHost,
     * cdnHost, enabled, which must match the constructor's parameter order.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Hightouch {
      var writeKey: String? = null
      var apiHost: String? = null
      var cdnHost: String? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> writeKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> apiHost = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> cdnHost = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> return GetConfigQuery.Hightouch(writeKey, apiHost, cdnHost, enabled)
        }
      }
    }

    /**
     * Writes the four keys in list order, enabled as a JSON Boolean or null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Hightouch,
    ) {
      writer.name("writeKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.writeKey)
      writer.name("apiHost")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.apiHost)
      writer.name("cdnHost")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cdnHost)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Adapter for GetConfigQuery.Iterable; within the enclosing object the bare name Iterable means
   * this adapter, not kotlin.collections.Iterable, which is how Vendor can call Iterable.obj().
   */
  public object Iterable : Adapter<GetConfigQuery.Iterable> {
    /**
     * One name, "projectApiKey", at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("projectApiKey")

    /**
     * Returns projectApiKey or null through the single positional argument.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Iterable {
      var projectApiKey: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> projectApiKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return GetConfigQuery.Iterable(projectApiKey)
        }
      }
    }

    /**
     * Writes projectApiKey; a null value comes out as "projectApiKey": null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Iterable,
    ) {
      writer.name("projectApiKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.projectApiKey)
    }
  }

  /**
   * Adapter for GetConfigQuery.Launch, which only wraps an Errors2 block under "errors"; Screens
   * reads it at index 14.
   */
  public object Launch : Adapter<GetConfigQuery.Launch> {
    /**
     * One name, "errors", at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    /**
     * Returns from the else branch with errors, null unless an object was present.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Launch {
      var errors: GetConfigQuery.Errors2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> errors = Errors2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return GetConfigQuery.Launch(errors)
        }
      }
    }

    /**
     * Writes errors through Errors2 or as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Launch,
    ) {
      writer.name("errors")
      Errors2.obj().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * Adapter for GetConfigQuery.Legal with four optional strings; Settings reads it at index 2.
   */
  public object Legal : Adapter<GetConfigQuery.Legal> {
    /**
     * terms 0, terms_bold 1, policy 2, policy_bold 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("terms", "terms_bold", "policy", "policy_bold")

    /**
     * Returns positionally as terms, terms_bold, policy, policy_bold, so this order must follow
     * the constructor's parameter order.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Legal {
      var terms: String? = null
      var terms_bold: String? = null
      var policy: String? = null
      var policy_bold: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> terms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> terms_bold = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> policy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> policy_bold = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return GetConfigQuery.Legal(terms, terms_bold, policy, policy_bold)
        }
      }
    }

    /**
     * Writes the four keys in list order, each a string or JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Legal,
    ) {
      writer.name("terms")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.terms)
      writer.name("terms_bold")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.terms_bold)
      writer.name("policy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.policy)
      writer.name("policy_bold")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.policy_bold)
    }
  }

  /**
   * Adapter for GetConfigQuery.Liveramp, five optional strings and an optional Boolean; Vendor
   * reads it under "liveramp".
   */
  public object Liveramp : Adapter<GetConfigQuery.Liveramp> {
    /**
     * url 0, envelopePath 1, refreshPath 2, placementId 3, origin 4, enabled 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "envelopePath", "refreshPath",
        "placementId", "origin", "enabled")

    /**
     * Returns positionally with six values, enabled last as in the list; the constructor's
     * parameters must follow the same order.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Liveramp {
      var url: String? = null
      var envelopePath: String? = null
      var refreshPath: String? = null
      var placementId: String? = null
      var origin: String? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> envelopePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> refreshPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> placementId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> origin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> return GetConfigQuery.Liveramp(url, envelopePath, refreshPath, placementId,
              origin, enabled)
        }
      }
    }

    /**
     * Writes the six keys in list order, enabled as a JSON Boolean or null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Liveramp,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("envelopePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.envelopePath)
      writer.name("refreshPath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshPath)
      writer.name("placementId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placementId)
      writer.name("origin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.origin)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Adapter for GetConfigQuery.Livetv, the two Boolean flags that Screens reads under "livetv";
   * Vendor's "livetv" key uses the differently shaped Livetv1 instead.
   */
  public object Livetv : Adapter<GetConfigQuery.Livetv> {
    /**
     * enabled at index 0, enableFast at index 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("enabled", "enableFast")

    /**
     * Returns both flags positionally; each is null when absent, which is distinct from false.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Livetv {
      var enabled: Boolean? = null
      var enableFast: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> enableFast = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> return GetConfigQuery.Livetv(enabled, enableFast)
        }
      }
    }

    /**
     * Writes both flags as JSON Booleans or null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Livetv,
    ) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("enableFast")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableFast)
    }
  }

  /**
   * Adapter for GetConfigQuery.Livetv1, read by Vendor under "livetv": url and switch strings plus
   * an enableDAI Boolean.
   */
  public object Livetv1 : Adapter<GetConfigQuery.Livetv1> {
    /**
     * url 0, switch 1, enableDAI 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "switch", "enableDAI")

    /**
     * Returns the three values positionally in list order, which must match the constructor's
     * parameter order.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Livetv1 {
      var url: String? = null
      // switch is a plain identifier in Kotlin, which has no switch keyword, so the local needs no
      // backticks.
      var switch: String? = null
      var enableDAI: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> switch = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> enableDAI = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> return GetConfigQuery.Livetv1(url, switch, enableDAI)
        }
      }
    }

    /**
     * Writes the three keys in list order, enableDAI as a JSON Boolean or null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Livetv1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("switch")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.switch)
      writer.name("enableDAI")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableDAI)
    }
  }

  /**
   * Adapter for GetConfigQuery.Loggly with a single optional enabled flag; Vendor reads it under
   * "loggly".
   */
  public object Loggly : Adapter<GetConfigQuery.Loggly> {
    /**
     * One name, "enabled", at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("enabled")

    /**
     * Returns enabled, which is null for a missing key or JSON null and otherwise true or false.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Loggly {
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> return GetConfigQuery.Loggly(enabled)
        }
      }
    }

    /**
     * Writes enabled as a JSON Boolean or null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Loggly,
    ) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  // Response adapters for the nested types of the config query, each reading and writing its own fields.
  public object MpxSigning : Adapter<GetConfigQuery.MpxSigning> {
    /**
     * key at index 0, value at index 1; Vendor reads this adapter under "mpxSigning".
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    /**
     * Both fields are optional; for {"key":"k"} it returns key "k" and value null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.MpxSigning {
      var key: String? = null
      // The local shares the name of the field it fills, so the named argument value = value below
      // passes this local.
      var `value`: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.MpxSigning(
        key = key,
        value = value
      )
    }

    /**
     * Writes key then value, each a string or JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.MpxSigning
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      // value.value reads the field named value from the parameter named value.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for GetConfigQuery.AltaVex with optional customerId and domainName strings; Vendor
   * reads it under "altaVex".
   */
  public object AltaVex : Adapter<GetConfigQuery.AltaVex> {
    /**
     * customerId at index 0, domainName at index 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customerId", "domainName")

    /**
     * Returns both strings, or null for each absent key.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.AltaVex {
      var customerId: String? = null
      var domainName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> domainName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.AltaVex(
        customerId = customerId,
        domainName = domainName
      )
    }

    /**
     * Writes customerId then domainName, each a string or JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.AltaVex
    ) {
      writer.name("customerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
      writer.name("domainName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.domainName)
    }
  }

  /**
   * Adapter for GetConfigQuery.Rendition, eight optional strings; BackupCDN reads it under
   * "rendition".
   */
  public object Rendition : Adapter<GetConfigQuery.Rendition> {
    /**
     * Indexes 0 to 7 in this order; the keys use underscores, for example "hls_med_switchval" at
     * 6, and must match the response exactly.
     */
    public val RESPONSE_NAMES: List<String> = listOf("assetTypes_high", "assetTypes_med",
        "hls_dfpdai_dlid", "hls_dfpdai_switchval", "hls_dfpdai_vds_dlid", "hls_high_switchval",
        "hls_med_switchval", "hls_vds_switchval")

    /**
     * All eight fields are read as strings and kept as received; any subset of keys yields a
     * Rendition with the rest null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Rendition {
      var assetTypes_high: String? = null
      var assetTypes_med: String? = null
      var hls_dfpdai_dlid: String? = null
      var hls_dfpdai_switchval: String? = null
      var hls_dfpdai_vds_dlid: String? = null
      var hls_high_switchval: String? = null
      var hls_med_switchval: String? = null
      var hls_vds_switchval: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> assetTypes_high = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> assetTypes_med = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hls_dfpdai_dlid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> hls_dfpdai_switchval = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hls_dfpdai_vds_dlid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> hls_high_switchval = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> hls_med_switchval = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> hls_vds_switchval = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Rendition(
        assetTypes_high = assetTypes_high,
        assetTypes_med = assetTypes_med,
        hls_dfpdai_dlid = hls_dfpdai_dlid,
        hls_dfpdai_switchval = hls_dfpdai_switchval,
        hls_dfpdai_vds_dlid = hls_dfpdai_vds_dlid,
        hls_high_switchval = hls_high_switchval,
        hls_med_switchval = hls_med_switchval,
        hls_vds_switchval = hls_vds_switchval
      )
    }

    /**
     * Writes the eight keys in list order, assetTypes_high first and hls_vds_switchval last, nulls
     * as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Rendition
    ) {
      writer.name("assetTypes_high")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetTypes_high)
      writer.name("assetTypes_med")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetTypes_med)
      writer.name("hls_dfpdai_dlid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hls_dfpdai_dlid)
      writer.name("hls_dfpdai_switchval")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hls_dfpdai_switchval)
      writer.name("hls_dfpdai_vds_dlid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hls_dfpdai_vds_dlid)
      writer.name("hls_high_switchval")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hls_high_switchval)
      writer.name("hls_med_switchval")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hls_med_switchval)
      writer.name("hls_vds_switchval")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hls_vds_switchval)
    }
  }

  /**
   * Adapter for GetConfigQuery.Pulse with one optional url; Vendor reads it under "pulse".
   */
  public object Pulse : Adapter<GetConfigQuery.Pulse> {
    /**
     * One name, "url", at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Returns url, or null when the key is absent or JSON null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Pulse {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Pulse(
        url = url
      )
    }

    /**
     * Writes url; a null url comes out as "url": null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Pulse
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for GetConfigQuery.Nielsen, the title and description texts that Settings reads under
   * "nielsen"; Vendor's "nielsen" key uses Nielsen1 instead.
   */
  public object Nielsen : Adapter<GetConfigQuery.Nielsen> {
    /**
     * title at index 0, description at index 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "description")

    /**
     * Returns both strings, null where missing.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Nielsen {
      var title: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Nielsen(
        title = title,
        description = description
      )
    }

    /**
     * Writes title then description, each a string or JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Nielsen
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Adapter for GetConfigQuery.Newsletters with one optional url; Vendor reads it under
   * "newsletters".
   */
  public object Newsletters : Adapter<GetConfigQuery.Newsletters> {
    /**
     * One name, "url", at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Returns url, or null when the key is absent or JSON null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Newsletters {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Newsletters(
        url = url
      )
    }

    /**
     * Writes url; a null url comes out as "url": null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Newsletters
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for GetConfigQuery.Messages, which wraps a single roadBlock block; Native reads it
   * under "messages".
   */
  public object Messages : Adapter<GetConfigQuery.Messages> {
    /**
     * One name, "roadBlock", at index 0; the capital B is part of the key and must match exactly.
     */
    public val RESPONSE_NAMES: List<String> = listOf("roadBlock")

    /**
     * Returns Messages with roadBlock null unless the key holds an object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Messages {
      var roadBlock: GetConfigQuery.RoadBlock? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // GetConfigQuery_ResponseAdapter.RoadBlock is the same RoadBlock adapter declared
          // further down; the qualified name only spells out the enclosing object.
          0 -> roadBlock = GetConfigQuery_ResponseAdapter.RoadBlock.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Messages(
        roadBlock = roadBlock
      )
    }

    /**
     * Writes roadBlock through RoadBlock inside object braces, or JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Messages
    ) {
      writer.name("roadBlock")
      GetConfigQuery_ResponseAdapter.RoadBlock.obj().nullable().toJson(writer, customScalarAdapters, value.roadBlock)
    }
  }

  /**
   * Adapter for GetConfigQuery.Nielsen1 with a single optional appID; Vendor reads it under its
   * "nielsen" key, while Settings uses Nielsen for the same key name.
   */
  public object Nielsen1 : Adapter<GetConfigQuery.Nielsen1> {
    /**
     * One name, "appID", at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("appID")

    /**
     * Returns appID or null; unlike Amplitude's appID, this one is optional.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Nielsen1 {
      var appID: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Nielsen1(
        appID = appID
      )
    }

    /**
     * Writes appID; a null appID comes out as "appID": null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Nielsen1
    ) {
      writer.name("appID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appID)
    }
  }

  /**
   * All four Briridor fields are optional strings. Each decodes to null when missing.
   */
  public object Briridor : Adapter<GetConfigQuery.Briridor> {
    /**
     * url 0, privateKey 1, publicKey 2, user 3; Vendor reads this adapter under "briridor".
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "privateKey", "publicKey", "user")

    /**
     * A repeated key overwrites the earlier value, so the last occurrence is the one returned.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Briridor {
      var url: String? = null
      var privateKey: String? = null
      var publicKey: String? = null
      var user: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> privateKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> publicKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Briridor(
        url = url,
        privateKey = privateKey,
        publicKey = publicKey,
        user = user
      )
    }

    /**
     * Writes the four keys in list order, each a string or JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Briridor
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("privateKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privateKey)
      writer.name("publicKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.publicKey)
      writer.name("user")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Adapter for GetConfigQuery.Native: four optional strings and a nested Messages block; Config
   * reads it at index 4.
   */
  public object Native : Adapter<GetConfigQuery.Native> {
    /**
     * minimumVersion 0, notificationVersion 1, playStoreURL 2, amazonStoreURL 3, messages 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("minimumVersion", "notificationVersion",
        "playStoreURL", "amazonStoreURL", "messages")

    /**
     * Version strings are kept as received and not compared here; messages descends through
     * Messages into RoadBlock.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Native {
      var minimumVersion: String? = null
      var notificationVersion: String? = null
      var playStoreURL: String? = null
      var amazonStoreURL: String? = null
      var messages: GetConfigQuery.Messages? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minimumVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> notificationVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> playStoreURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> amazonStoreURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null messages stays null without entering Messages; an object is opened by
          // obj() and read by Messages.fromJson.
          4 -> messages = GetConfigQuery_ResponseAdapter.Messages.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Native(
        minimumVersion = minimumVersion,
        notificationVersion = notificationVersion,
        playStoreURL = playStoreURL,
        amazonStoreURL = amazonStoreURL,
        messages = messages
      )
    }

    /**
     * Writes the four strings, then messages through Messages or as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Native
    ) {
      writer.name("minimumVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.minimumVersion)
      writer.name("notificationVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationVersion)
      writer.name("playStoreURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playStoreURL)
      writer.name("amazonStoreURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.amazonStoreURL)
      writer.name("messages")
      GetConfigQuery_ResponseAdapter.Messages.obj().nullable().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  /**
   * Adapter for GetConfigQuery.Settings, five nested blocks read through Accessibility, Contact,
   * Legal, Nielsen and Acknowledgments; Config reads it at index 1.
   */
  public object Settings : Adapter<GetConfigQuery.Settings> {
    /**
     * accessibility 0, contact 1, legal 2, nielsen 3, acknowledgments 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accessibility", "contact", "legal", "nielsen", "acknowledgments")

    /**
     * Each key hands its subtree to one adapter; none is required, so {} yields a Settings with
     * all five null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Settings {
      var accessibility: GetConfigQuery.Accessibility? = null
      var contact: GetConfigQuery.Contact? = null
      var legal: GetConfigQuery.Legal? = null
      var nielsen: GetConfigQuery.Nielsen? = null
      var acknowledgments: GetConfigQuery.Acknowledgments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessibility = Accessibility.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> contact = Contact.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> legal = Legal.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> nielsen = Nielsen.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> acknowledgments = Acknowledgments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Settings(
        accessibility = accessibility,
        contact = contact,
        legal = legal,
        nielsen = nielsen,
        acknowledgments = acknowledgments
      )
    }

    /**
     * Writes the five blocks in list order, each in braces or as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Settings
    ) {
      writer.name("accessibility")
      Accessibility.obj().nullable().toJson(writer, customScalarAdapters, value.accessibility)
      writer.name("contact")
      Contact.obj().nullable().toJson(writer, customScalarAdapters, value.contact)
      writer.name("legal")
      Legal.obj().nullable().toJson(writer, customScalarAdapters, value.legal)
      writer.name("nielsen")
      Nielsen.obj().nullable().toJson(writer, customScalarAdapters, value.nielsen)
      writer.name("acknowledgments")
      Acknowledgments.obj().nullable().toJson(writer, customScalarAdapters, value.acknowledgments)
    }
  }

  /**
   * Adapter for GetConfigQuery.RoadBlock, four optional display strings; Messages reads it under
   * "roadBlock".
   */
  public object RoadBlock : Adapter<GetConfigQuery.RoadBlock> {
    /**
     * header 0, details 1, button1Text 2, button2Text 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("header", "details", "button1Text", "button2Text")

    /**
     * Returns the four strings, null where a key is missing or JSON null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.RoadBlock {
      var header: String? = null
      var details: String? = null
      var button1Text: String? = null
      var button2Text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> details = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> button1Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> button2Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.RoadBlock(
        header = header,
        details = details,
        button1Text = button1Text,
        button2Text = button2Text
      )
    }

    /**
     * Writes all four keys; a RoadBlock with only header "h" serializes as "h" followed by three
     * JSON nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.RoadBlock
    ) {
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("details")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.details)
      writer.name("button1Text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.button1Text)
      writer.name("button2Text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.button2Text)
    }
  }

  /**
   * Adapter for GetConfigQuery.RoadblockScreen, nine optional strings; Screens reads it at index
   * 1.
   */
  public object RoadblockScreen : Adapter<GetConfigQuery.RoadblockScreen> {
    /**
     * priceText2 comes first at index 0 and priceText1 second at 1; the when branches follow this
     * list, not the numeric suffixes, so the two must be kept in step when editing.
     */
    public val RESPONSE_NAMES: List<String> = listOf("priceText2", "priceText1", "image", "imageCaptionText", "headerText", "descriptionText", "mobileImage", "legalLine", "featureFavoritesText")

    /**
     * Any subset of the nine keys gives a RoadblockScreen with the rest null; image and
     * mobileImage are kept as raw strings.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.RoadblockScreen {
      var priceText2: String? = null
      var priceText1: String? = null
      var image: String? = null
      var imageCaptionText: String? = null
      var headerText: String? = null
      var descriptionText: String? = null
      var mobileImage: String? = null
      var legalLine: String? = null
      var featureFavoritesText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> priceText2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> priceText1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageCaptionText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> headerText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> descriptionText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> mobileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> legalLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> featureFavoritesText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.RoadblockScreen(
        priceText2 = priceText2,
        priceText1 = priceText1,
        image = image,
        imageCaptionText = imageCaptionText,
        headerText = headerText,
        descriptionText = descriptionText,
        mobileImage = mobileImage,
        legalLine = legalLine,
        featureFavoritesText = featureFavoritesText
      )
    }

    /**
     * Writes the nine keys in list order, priceText2 before priceText1.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.RoadblockScreen
    ) {
      writer.name("priceText2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText2)
      writer.name("priceText1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText1)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("imageCaptionText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageCaptionText)
      writer.name("headerText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headerText)
      writer.name("descriptionText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptionText)
      writer.name("mobileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobileImage)
      writer.name("legalLine")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.legalLine)
      writer.name("featureFavoritesText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featureFavoritesText)
    }
  }

  /**
   * Adapter for GetConfigQuery.Screens, a mix of six plain strings, eight nested blocks and one
   * list; Brand reads it at index 17.
   */
  public object Screens : Adapter<GetConfigQuery.Screens> {
    /**
     * Fifteen names, indexes 0 to 14; carousel is 12, and "LMNMoviesSlug" at 6 starts with
     * capitals, which the key must match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("faqScreen", "roadblockScreen", "chooseAPlan", "onNowScreenSlug", "homeScreenID", "moviesScreenID", "LMNMoviesSlug", "seriesScreenID", "documentaryScreenID", "singleSignOn", "signIn", "livetv", "carousel", "forgotPassword", "launch")

    /**
     * Each nested key drives its own adapter for that subtree before the loop continues; carousel
     * is the only field in these adapters read with list().
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Screens {
      var faqScreen: GetConfigQuery.FaqScreen? = null
      var roadblockScreen: GetConfigQuery.RoadblockScreen? = null
      var chooseAPlan: GetConfigQuery.ChooseAPlan? = null
      var onNowScreenSlug: String? = null
      var homeScreenID: String? = null
      var moviesScreenID: String? = null
      var LMNMoviesSlug: String? = null
      var seriesScreenID: String? = null
      var documentaryScreenID: String? = null
      var singleSignOn: GetConfigQuery.SingleSignOn? = null
      var signIn: GetConfigQuery.SignIn? = null
      var livetv: GetConfigQuery.Livetv? = null
      // The list and its elements are both nullable: a JSON null array gives null, and a null
      // element inside the array stays as a null entry.
      var carousel: List<GetConfigQuery.Carousel?>? = null
      var forgotPassword: GetConfigQuery.ForgotPassword? = null
      var launch: GetConfigQuery.Launch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> faqScreen = FaqScreen.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> roadblockScreen = RoadblockScreen.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> chooseAPlan = ChooseAPlan.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> onNowScreenSlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> homeScreenID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> moviesScreenID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> LMNMoviesSlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> seriesScreenID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> documentaryScreenID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> singleSignOn = SingleSignOn.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> signIn = SignIn.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> livetv = Livetv.obj().nullable().fromJson(reader, customScalarAdapters)
          // Wrapping order matters: the inner obj().nullable() handles each element, list()
          // iterates the array, and the outer nullable() handles a null array; for [{"id":"a"},
          // null] this yields a two-entry list whose second entry is null.
          12 -> carousel = Carousel.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> forgotPassword = ForgotPassword.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> launch = Launch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Screens(
        faqScreen = faqScreen,
        roadblockScreen = roadblockScreen,
        chooseAPlan = chooseAPlan,
        onNowScreenSlug = onNowScreenSlug,
        homeScreenID = homeScreenID,
        moviesScreenID = moviesScreenID,
        LMNMoviesSlug = LMNMoviesSlug,
        seriesScreenID = seriesScreenID,
        documentaryScreenID = documentaryScreenID,
        singleSignOn = singleSignOn,
        signIn = signIn,
        livetv = livetv,
        carousel = carousel,
        forgotPassword = forgotPassword,
        launch = launch
      )
    }

    /**
     * Writes the fifteen keys in list order; carousel is written as a JSON array through the same
     * wrapper chain.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Screens
    ) {
      writer.name("faqScreen")
      FaqScreen.obj().nullable().toJson(writer, customScalarAdapters, value.faqScreen)
      writer.name("roadblockScreen")
      RoadblockScreen.obj().nullable().toJson(writer, customScalarAdapters, value.roadblockScreen)
      writer.name("chooseAPlan")
      ChooseAPlan.obj().nullable().toJson(writer, customScalarAdapters, value.chooseAPlan)
      writer.name("onNowScreenSlug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.onNowScreenSlug)
      writer.name("homeScreenID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeScreenID)
      writer.name("moviesScreenID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.moviesScreenID)
      writer.name("LMNMoviesSlug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.LMNMoviesSlug)
      writer.name("seriesScreenID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seriesScreenID)
      writer.name("documentaryScreenID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentaryScreenID)
      writer.name("singleSignOn")
      SingleSignOn.obj().nullable().toJson(writer, customScalarAdapters, value.singleSignOn)
      writer.name("signIn")
      SignIn.obj().nullable().toJson(writer, customScalarAdapters, value.signIn)
      writer.name("livetv")
      Livetv.obj().nullable().toJson(writer, customScalarAdapters, value.livetv)
      writer.name("carousel")
      Carousel.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.carousel)
      writer.name("forgotPassword")
      ForgotPassword.obj().nullable().toJson(writer, customScalarAdapters, value.forgotPassword)
      writer.name("launch")
      Launch.obj().nullable().toJson(writer, customScalarAdapters, value.launch)
    }
  }

  /**
   * Adapter for GetConfigQuery.SignIn, the screen-level block Screens reads at index 10; it only
   * wraps an Errors block under "errors".
   */
  public object SignIn : Adapter<GetConfigQuery.SignIn> {
    /**
     * One name, "errors", at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    /**
     * Returns SignIn with errors null unless an object is present, in which case Errors reads it
     * and may descend into EmailDoesntExist and SignIn1.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.SignIn {
      var errors: GetConfigQuery.Errors? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> errors = Errors.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.SignIn(
        errors = errors
      )
    }

    /**
     * Writes errors through Errors or as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.SignIn
    ) {
      writer.name("errors")
      Errors.obj().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }


  // Response adapters for nested result types of the config query, covering how each one
  // is read from and written to JSON.
  /**
   * @see GetConfigQuery.SignIn1
   */
  object SignIn1 : Adapter<GetConfigQuery.SignIn1> {
    /**
     * header 0, details 1, button1Text 2, button2Text 3; Errors reads this adapter under "signIn".
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "header", 
    "details", 
    "button1Text", 
    "button2Text"
    )

    /**
     * Returns the four strings, null where a key is absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.SignIn1 {
      var _header: String? = null
      var _details: String? = null
      var _button1Text: String? = null
      var _button2Text: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _details = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _button1Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _button2Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.SignIn1(
        header = _header,
        details = _details,
        button1Text = _button1Text,
        button2Text = _button2Text
      )
    }

    /**
     * Writes all four keys; a SignIn1 with only button1Text "b" serializes as two nulls, "b", then
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.SignIn1) {
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)

      writer.name("details")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.details)

      writer.name("button1Text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.button1Text)

      writer.name("button2Text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.button2Text)
    }
  }

  /**
   * @see GetConfigQuery.SingleSignOn
   */
  object SingleSignOn : Adapter<GetConfigQuery.SingleSignOn> {
    /**
     * maxPromptCount 0, promptCopy 1; Screens reads this adapter at its index 9.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "maxPromptCount", 
    "promptCopy"
    )

    /**
     * maxPromptCount is an Int read with NullableIntAdapter; for {"maxPromptCount":3} it returns 3
     * and promptCopy null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.SingleSignOn {
      var _maxPromptCount: Int? = null
      var _promptCopy: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maxPromptCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _promptCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.SingleSignOn(
        maxPromptCount = _maxPromptCount,
        promptCopy = _promptCopy
      )
    }

    /**
     * Writes maxPromptCount as a JSON number or null, then promptCopy.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.SingleSignOn) {
      writer.name("maxPromptCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPromptCount)

      writer.name("promptCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promptCopy)
    }
  }

  /**
   * @see GetConfigQuery.Sourcepoint
   */
  object Sourcepoint : Adapter<GetConfigQuery.Sourcepoint> {
    /**
     * enabled 0, accountID 1, propertyID 2, propertyName 3, ccpaPMID 4; Vendor reads this adapter
     * under "sourcepoint".
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "enabled", 
    "accountID", 
    "propertyID", 
    "propertyName", 
    "ccpaPMID"
    )

    /**
     * Types follow the positions: index 0 Boolean, 1 and 2 Int, 3 and 4 String; all may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Sourcepoint {
      var _enabled: Boolean? = null
      var _accountID: Int? = null
      var _propertyID: Int? = null
      var _propertyName: String? = null
      var _ccpaPMID: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter maps a JSON number to an Int and JSON null to null.
          1 -> _accountID = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _propertyID = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _propertyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _ccpaPMID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Sourcepoint(
        enabled = _enabled,
        accountID = _accountID,
        propertyID = _propertyID,
        propertyName = _propertyName,
        ccpaPMID = _ccpaPMID
      )
    }

    /**
     * Writes enabled as a Boolean, the two IDs as numbers and the last two as strings, each
     * possibly JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Sourcepoint) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("accountID")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.accountID)

      writer.name("propertyID")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.propertyID)

      writer.name("propertyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyName)

      writer.name("ccpaPMID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ccpaPMID)
    }
  }

  /**
   * @see GetConfigQuery.Ssa
   */
  object Ssa : Adapter<GetConfigQuery.Ssa> {
    /**
     * Eight names, indexes 0 to 7, with url first and profileURL last; Vendor reads this adapter
     * under "ssa".
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "url", 
    "activateURL", 
    "registerURL", 
    "signInURL", 
    "logOutURL", 
    "updateURL", 
    "silentStatusURL", 
    "profileURL"
    )

    /**
     * All eight are optional strings kept as received; any subset of keys yields an Ssa with the
     * rest null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Ssa {
      var _url: String? = null
      var _activateURL: String? = null
      var _registerURL: String? = null
      var _signInURL: String? = null
      var _logOutURL: String? = null
      var _updateURL: String? = null
      var _silentStatusURL: String? = null
      var _profileURL: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _activateURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _registerURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _signInURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _logOutURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _updateURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _silentStatusURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _profileURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Ssa(
        url = _url,
        activateURL = _activateURL,
        registerURL = _registerURL,
        signInURL = _signInURL,
        logOutURL = _logOutURL,
        updateURL = _updateURL,
        silentStatusURL = _silentStatusURL,
        profileURL = _profileURL
      )
    }

    /**
     * Writes the eight keys in list order, each a string or JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Ssa) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("activateURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.activateURL)

      writer.name("registerURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.registerURL)

      writer.name("signInURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signInURL)

      writer.name("logOutURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logOutURL)

      writer.name("updateURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updateURL)

      writer.name("silentStatusURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.silentStatusURL)

      writer.name("profileURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileURL)
    }
  }

  /**
   * @see GetConfigQuery.Statsig
   */
  object Statsig : Adapter<GetConfigQuery.Statsig> {
    /**
     * enabled 0, apiKey 1; Vendor reads this adapter under "statsig".
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "enabled", 
    "apiKey"
    )

    /**
     * Returns enabled as true, false or null and apiKey as a string or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Statsig {
      var _enabled: Boolean? = null
      var _apiKey: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _apiKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Statsig(
        enabled = _enabled,
        apiKey = _apiKey
      )
    }

    /**
     * Writes enabled as a JSON Boolean or null, then apiKey.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Statsig) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("apiKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.apiKey)
    }
  }

  /**
   * @see GetConfigQuery.ThePlatform
   */
  object ThePlatform : Adapter<GetConfigQuery.ThePlatform> {
    /**
     * signingKey 0, signingValue 1; Vendor reads this adapter under "thePlatform".
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "signingKey", 
    "signingValue"
    )

    /**
     * Returns both strings, null where missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.ThePlatform {
      var _signingKey: String? = null
      var _signingValue: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _signingKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _signingValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.ThePlatform(
        signingKey = _signingKey,
        signingValue = _signingValue
      )
    }

    /**
     * Writes signingKey then signingValue, each a string or JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.ThePlatform) {
      writer.name("signingKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signingKey)

      writer.name("signingValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signingValue)
    }
  }

  /**
   * @see GetConfigQuery.Unknown
   */
  object Unknown : Adapter<GetConfigQuery.Unknown> {
    /**
     * header 0, details 1, button1Text 2, button2Text 3; Errors2 reads this adapter under
     * "unknown".
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "header", 
    "details", 
    "button1Text", 
    "button2Text"
    )

    /**
     * Shares its four-field shape with CheckEmail and RoadBlock but builds a
     * GetConfigQuery.Unknown, null wherever a key is missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Unknown {
      var _header: String? = null
      var _details: String? = null
      var _button1Text: String? = null
      var _button2Text: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _details = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _button1Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _button2Text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Unknown(
        header = _header,
        details = _details,
        button1Text = _button1Text,
        button2Text = _button2Text
      )
    }

    /**
     * Writes all four keys in list order, nulls as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Unknown) {
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)

      writer.name("details")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.details)

      writer.name("button1Text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.button1Text)

      writer.name("button2Text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.button2Text)
    }
  }

  /**
   * @see GetConfigQuery.Vds
   */
  object Vds : Adapter<GetConfigQuery.Vds> {
    /**
     * One name, "audioDescriptionTrackTitle", at index 0; Vendor reads this adapter under "vds".
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "audioDescriptionTrackTitle"
    )

    /**
     * Returns audioDescriptionTrackTitle, or null when the key is absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Vds {
      var _audioDescriptionTrackTitle: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _audioDescriptionTrackTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigQuery.Vds(
        audioDescriptionTrackTitle = _audioDescriptionTrackTitle
      )
    }

    /**
     * Writes the single key; a null title comes out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Vds) {
      writer.name("audioDescriptionTrackTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.audioDescriptionTrackTitle)
    }
  }

  /**
   * Adapter for GetConfigQuery.Vendor, the widest fan-out in the tree: 29 keys, each an optional
   * nested object handled by its own adapter; Config reads it at index 2.
   */
  object Vendor : Adapter<GetConfigQuery.Vendor> {
    /**
     * RESPONSE_NAMES is declared at the end of this object, but as an object property it is
     * initialized when Vendor is first accessed, before this method can run, so the lookup here
     * sees the full list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Vendor {
      var iterable: GetConfigQuery.Iterable? = null
      var googleCast: GetConfigQuery.GoogleCast? = null
      var amplitude: GetConfigQuery.Amplitude? = null
      var nielsen: GetConfigQuery.Nielsen1? = null
      var adobeHeartbeat: GetConfigQuery.AdobeHeartbeat? = null
      var adobeOmniture: GetConfigQuery.AdobeOmniture? = null
      var adobePass: GetConfigQuery.AdobePass? = null
      var newsletters: GetConfigQuery.Newsletters? = null
      var pulse: GetConfigQuery.Pulse? = null
      var zendesk: GetConfigQuery.Zendesk? = null
      var cdnDecision: GetConfigQuery.CdnDecision? = null
      // livetv here is Livetv1, not the Livetv that Screens uses, and nielsen is Nielsen1, not the
      // Nielsen that Settings uses; the same key name maps to different types depending on the
      // parent.
      var livetv: GetConfigQuery.Livetv1? = null
      var liveramp: GetConfigQuery.Liveramp? = null
      var mpxSigning: GetConfigQuery.MpxSigning? = null
      var thePlatform: GetConfigQuery.ThePlatform? = null
      var comscore: GetConfigQuery.Comscore? = null
      var altaVex: GetConfigQuery.AltaVex? = null
      var ssa: GetConfigQuery.Ssa? = null
      var entitlements: GetConfigQuery.Entitlements? = null
      var briridor: GetConfigQuery.Briridor? = null
      var freewheel: GetConfigQuery.Freewheel? = null
      var dfp: GetConfigQuery.Dfp? = null
      var amazonA9: GetConfigQuery.AmazonA9? = null
      var vds: GetConfigQuery.Vds? = null
      var sourcepoint: GetConfigQuery.Sourcepoint? = null
      var loggly: GetConfigQuery.Loggly? = null
      var argus: GetConfigQuery.Argus? = null
      var statsig: GetConfigQuery.Statsig? = null
      var hightouch: GetConfigQuery.Hightouch? = null
      // For each key, the matching adapter consumes the whole nested object before the loop asks
      // for the next name; a JSON null leaves the local null without calling that adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iterable = Iterable.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> googleCast = GoogleCast.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> amplitude = Amplitude.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> nielsen = Nielsen1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> adobeHeartbeat = AdobeHeartbeat.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> adobeOmniture = AdobeOmniture.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> adobePass = AdobePass.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> newsletters = Newsletters.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> pulse = Pulse.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> zendesk = Zendesk.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> cdnDecision = CdnDecision.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> livetv = Livetv1.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> liveramp = Liveramp.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> mpxSigning = MpxSigning.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> thePlatform = ThePlatform.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> comscore = Comscore.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> altaVex = AltaVex.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> ssa = Ssa.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> entitlements = Entitlements.obj().nullable().fromJson(reader, customScalarAdapters)
          // Index 19, "briridor", is lower-case in the key while the adapter object is Briridor.
          19 -> briridor = Briridor.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> freewheel = Freewheel.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> dfp = Dfp.obj().nullable().fromJson(reader, customScalarAdapters)
          22 -> amazonA9 = AmazonA9.obj().nullable().fromJson(reader, customScalarAdapters)
          23 -> vds = Vds.obj().nullable().fromJson(reader, customScalarAdapters)
          24 -> sourcepoint = Sourcepoint.obj().nullable().fromJson(reader, customScalarAdapters)
          25 -> loggly = Loggly.obj().nullable().fromJson(reader, customScalarAdapters)
          26 -> argus = Argus.obj().nullable().fromJson(reader, customScalarAdapters)
          27 -> statsig = Statsig.obj().nullable().fromJson(reader, customScalarAdapters)
          28 -> hightouch = Hightouch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments keep all 29 fields aligned regardless of constructor parameter order; none
      // is checked, so an empty vendor object gives 29 nulls, though required fields inside a
      // present block, such as Comscore's, still throw if missing.
      return GetConfigQuery.Vendor(
        iterable = iterable,
        googleCast = googleCast,
        amplitude = amplitude,
        nielsen = nielsen,
        adobeHeartbeat = adobeHeartbeat,
        adobeOmniture = adobeOmniture,
        adobePass = adobePass,
        newsletters = newsletters,
        pulse = pulse,
        zendesk = zendesk,
        cdnDecision = cdnDecision,
        livetv = livetv,
        liveramp = liveramp,
        mpxSigning = mpxSigning,
        thePlatform = thePlatform,
        comscore = comscore,
        altaVex = altaVex,
        ssa = ssa,
        entitlements = entitlements,
        briridor = briridor,
        freewheel = freewheel,
        dfp = dfp,
        amazonA9 = amazonA9,
        vds = vds,
        sourcepoint = sourcepoint,
        loggly = loggly,
        argus = argus,
        statsig = statsig,
        hightouch = hightouch
      )
    }

    /**
     * Writes the 29 keys in the same order as RESPONSE_NAMES, each nested object in its own braces
     * or as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetConfigQuery.Vendor,
    ) {
      writer.name("iterable")
      Iterable.obj().nullable().toJson(writer, customScalarAdapters, value.iterable)
      writer.name("googleCast")
      GoogleCast.obj().nullable().toJson(writer, customScalarAdapters,
          value.googleCast)
      writer.name("amplitude")
      Amplitude.obj().nullable().toJson(writer, customScalarAdapters,
          value.amplitude)
      writer.name("nielsen")
      Nielsen1.obj().nullable().toJson(writer, customScalarAdapters, value.nielsen)
      writer.name("adobeHeartbeat")
      AdobeHeartbeat.obj().nullable().toJson(writer, customScalarAdapters,
          value.adobeHeartbeat)
      writer.name("adobeOmniture")
      AdobeOmniture.obj().nullable().toJson(writer, customScalarAdapters,
          value.adobeOmniture)
      writer.name("adobePass")
      AdobePass.obj().nullable().toJson(writer, customScalarAdapters, value.adobePass)
      writer.name("newsletters")
      Newsletters.obj().nullable().toJson(writer, customScalarAdapters,
          value.newsletters)
      writer.name("pulse")
      Pulse.obj().nullable().toJson(writer, customScalarAdapters, value.pulse)
      writer.name("zendesk")
      Zendesk.obj().nullable().toJson(writer, customScalarAdapters, value.zendesk)
      writer.name("cdnDecision")
      CdnDecision.obj().nullable().toJson(writer, customScalarAdapters,
          value.cdnDecision)
      writer.name("livetv")
      Livetv1.obj().nullable().toJson(writer, customScalarAdapters, value.livetv)
      writer.name("liveramp")
      Liveramp.obj().nullable().toJson(writer, customScalarAdapters, value.liveramp)
      writer.name("mpxSigning")
      MpxSigning.obj().nullable().toJson(writer, customScalarAdapters,
          value.mpxSigning)
      writer.name("thePlatform")
      ThePlatform.obj().nullable().toJson(writer, customScalarAdapters,
          value.thePlatform)
      writer.name("comscore")
      Comscore.obj().nullable().toJson(writer, customScalarAdapters, value.comscore)
      writer.name("altaVex")
      AltaVex.obj().nullable().toJson(writer, customScalarAdapters,
          value.altaVex)
      writer.name("ssa")
      Ssa.obj().nullable().toJson(writer, customScalarAdapters, value.ssa)
      writer.name("entitlements")
      Entitlements.obj().nullable().toJson(writer, customScalarAdapters,
          value.entitlements)
      writer.name("briridor")
      Briridor.obj().nullable().toJson(writer, customScalarAdapters, value.briridor)
      writer.name("freewheel")
      Freewheel.obj().nullable().toJson(writer, customScalarAdapters,
          value.freewheel)
      writer.name("dfp")
      Dfp.obj().nullable().toJson(writer, customScalarAdapters, value.dfp)
      writer.name("amazonA9")
      AmazonA9.obj().nullable().toJson(writer, customScalarAdapters, value.amazonA9)
      writer.name("vds")
      Vds.obj().nullable().toJson(writer, customScalarAdapters, value.vds)
      writer.name("sourcepoint")
      Sourcepoint.obj().nullable().toJson(writer, customScalarAdapters,
          value.sourcepoint)
      writer.name("loggly")
      Loggly.obj().nullable().toJson(writer, customScalarAdapters, value.loggly)
      writer.name("argus")
      Argus.obj().nullable().toJson(writer, customScalarAdapters, value.argus)
      writer.name("statsig")
      Statsig.obj().nullable().toJson(writer, customScalarAdapters, value.statsig)
      writer.name("hightouch")
      Hightouch.obj().nullable().toJson(writer, customScalarAdapters,
          value.hightouch)
    }

    /**
     * Twenty-nine names, indexes 0 to 28; the when branches in fromJson are numbered to this
     * order, so "hightouch" is 28 and inserting a name earlier shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "iterable",
      "googleCast",
      "amplitude",
      "nielsen",
      "adobeHeartbeat",
      "adobeOmniture",
      "adobePass",
      "newsletters",
      "pulse",
      "zendesk",
      "cdnDecision",
      "livetv",
      "liveramp",
      "mpxSigning",
      "thePlatform",
      "comscore",
      "altaVex",
      "ssa",
      "entitlements",
      "briridor",
      "freewheel",
      "dfp",
      "amazonA9",
      "vds",
      "sourcepoint",
      "loggly",
      "argus",
      "statsig",
      "hightouch"
    )
  }

  /**
   * Adapter for GetConfigQuery.Zendesk with required appID and clientID around an optional url;
   * Vendor reads it under "zendesk".
   */
  object Zendesk : Adapter<GetConfigQuery.Zendesk> {
    /**
     * Like Vendor, it reads a RESPONSE_NAMES declared after the methods; the object's
     * initialization has set it before any call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Zendesk {
      var appID: String? = null
      var url: String? = null
      var clientID: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // appID (index 0) and clientID (index 2) use StringAdapter, which expects a real string;
          // url at index 1 may be JSON null.
          0 -> appID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> clientID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"appID":"a","url":null} the loop ends with clientID still null and the second !!
      // throws NullPointerException; with all three keys it returns both IDs set and url possibly
      // null.
      return GetConfigQuery.Zendesk(
        appID = appID!!,
        url = url,
        clientID = clientID!!
      )
    }

    /**
     * Writes appID and clientID as strings and url as a string or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetConfigQuery.Zendesk,
    ) {
      writer.name("appID")
      StringAdapter.toJson(writer, customScalarAdapters, value.appID)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("clientID")
      StringAdapter.toJson(writer, customScalarAdapters, value.clientID)
    }

    /**
     * appID at index 0, url at index 1, clientID at index 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "appID",
      "url",
      "clientID"
    )
  }
}
