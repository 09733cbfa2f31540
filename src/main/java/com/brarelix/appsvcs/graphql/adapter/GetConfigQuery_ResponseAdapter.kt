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

// Response adapters for the nested result types of GetConfigQuery, each reading
// its fields from JSON by name and writing them back out.
object GetConfigQuery_ResponseAdapter {
    /**
     * fromJson and toJson use the same three keys, so writing a value and reading it back gives
     * equal fields.
     */
    object Accessibility : Adapter<GetConfigQuery.Accessibility> {
        /**
         * These names must match the JSON keys exactly, including the snake_case link_prefix and
         * link_bold. A key spelled differently is never assigned.
         */
        val RESPONSE_NAMES: List<String> = listOf("title", "link_prefix", "link_bold")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Accessibility {
            var title: String? = null
            var link_prefix: String? = null
            var link_bold: String? = null
            // Fields are taken in whatever order the response sends them. Any result other than a
            // listed index ends the loop, and a field that never arrives keeps its initial null.
            while (true) {
                // selectName returns the position of the current key in RESPONSE_NAMES, so each
                // branch number must match that list's order. Reordering the list without the
                // branches would assign values to the wrong fields.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> link_prefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> link_bold = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field here is optional, so an object with none of the three keys still builds,
            // with all values null.
            return GetConfigQuery.Accessibility(
                title = title,
                link_prefix = link_prefix,
                link_bold = link_bold
            )
        }

        /**
         * Only names and values are written here. The enclosing object braces are left to the
         * adapter that wraps this one, as obj() does for AdIDs below. Every field is written even
         * when null, so a null value appears as an explicit JSON null rather than being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Accessibility) {
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("link_prefix")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.link_prefix)

            writer.name("link_bold")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.link_bold)
        }
    }

    /**
     * Each key maps to the same-named nullable string. Renaming a key here without renaming it in
     * toJson breaks a read of what toJson wrote.
     */
    object AccountDelete : Adapter<GetConfigQuery.AccountDelete> {
        val RESPONSE_NAMES: List<String> = listOf("accountDeletionURL", "accountDeletionInfoText", "cancelSubscriptionURL")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.AccountDelete {
            var accountDeletionURL: String? = null
            var accountDeletionInfoText: String? = null
            var cancelSubscriptionURL: String? = null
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
     * The four keys are independent and optional. An empty object yields all four as null.
     */
    object AccountLocked : Adapter<GetConfigQuery.AccountLocked> {
        val RESPONSE_NAMES: List<String> = listOf("header", "details", "button1Text", "button2Text")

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
     * This adapter has a single optional field. An empty object yields a description of null.
     */
    object Acknowledgments : Adapter<GetConfigQuery.Acknowledgments> {
        val RESPONSE_NAMES: List<String> = listOf("description")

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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Acknowledgments) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object AdIDs : Adapter<GetConfigQuery.AdIDs> {
        /**
         * The keys are used exactly as listed, and each of the four maps to the same-named
         * nullable field.
         */
        val RESPONSE_NAMES: List<String> = listOf("thirty", "sixty", "onetwenty", "liveTV")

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
            // Any of the four may be null if its key was absent from the nested object.
            return GetConfigQuery.AdIDs(
                thirty = thirty,
                sixty = sixty,
                onetwenty = onetwenty,
                liveTV = liveTV
            )
        }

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

    object AdobeHeartbeat : Adapter<GetConfigQuery.AdobeHeartbeat> {
        val RESPONSE_NAMES: List<String> = listOf("trackingServer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.AdobeHeartbeat {
            var _trackingServer: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The non-null StringAdapter is used because this field is required, unlike
                    // the nullable strings in the other adapters.
                    0 -> _trackingServer = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The double-bang turns a missing trackingServer into a NullPointerException rather
            // than a partly built object.
            return GetConfigQuery.AdobeHeartbeat(
                trackingServer = _trackingServer!!
            )
        }

        /**
         * Written with the non-null StringAdapter to match the required field on read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.AdobeHeartbeat) {
            writer.name("trackingServer")
            StringAdapter.toJson(writer, customScalarAdapters, value.trackingServer)
        }
    }

    /**
     * Every field of this type is required, so a response without all three keys cannot be read.
     */
    object AdobeOmniture : Adapter<GetConfigQuery.AdobeOmniture> {
        val RESPONSE_NAMES: List<String> = listOf("marketingCloudOrgId", "reportSuite", "trackingServer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.AdobeOmniture {
            var _marketingCloudOrgId: String? = null
            var _reportSuite: String? = null
            var _trackingServer: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _marketingCloudOrgId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _reportSuite = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _trackingServer = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three fields are required. If any of them never arrived, construction stops at
            // the first missing one with a NullPointerException.
            return GetConfigQuery.AdobeOmniture(
                marketingCloudOrgId = _marketingCloudOrgId!!,
                reportSuite = _reportSuite!!,
                trackingServer = _trackingServer!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.AdobeOmniture) {
            writer.name("marketingCloudOrgId")
            StringAdapter.toJson(writer, customScalarAdapters, value.marketingCloudOrgId)

            writer.name("reportSuite")
            StringAdapter.toJson(writer, customScalarAdapters, value.reportSuite)

            writer.name("trackingServer")
            StringAdapter.toJson(writer, customScalarAdapters, value.trackingServer)
        }
    }

    object AdobePass : Adapter<GetConfigQuery.AdobePass> {
        /**
         * The branch indices 0 to 9 in fromJson follow this exact order. Inserting a name in the
         * middle shifts every later index.
         */
        val RESPONSE_NAMES: List<String> = listOf("softwareStatement", "requestorId", "servicesUrl", "url", "cmUrl", "applicationId", "concurrencyMonitoringEnabled", "privateKey", "publicKey", "activateURL")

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
                    // This is the only non-string field in AdobePass, so it goes through the
                    // boolean adapter. A JSON string in this position would not be read as a
                    // boolean.
                    6 -> concurrencyMonitoringEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> privateKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> publicKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> activateURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All ten fields are nullable, so the object builds even when the response supplies
            // none of them.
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
     * This type mixes an optional nested object with a required string. Only the absence of appID
     * makes the read fail.
     */
    object AmazonA9 : Adapter<GetConfigQuery.AmazonA9> {
        val RESPONSE_NAMES: List<String> = listOf("adIDs", "appID")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.AmazonA9 {
            var adIDs: GetConfigQuery.AdIDs? = null
            var _appID: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads AdIDs as a nested JSON object. nullable() lets an explicit JSON
                    // null come through as null instead of being handed to the AdIDs reader.
                    0 -> adIDs = AdIDs.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _appID = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // appID is required and fails the read when absent. adIDs may be missing or null, and
            // then stays null.
            return GetConfigQuery.AmazonA9(
                adIDs = adIDs,
                appID = _appID!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.AmazonA9) {
            writer.name("adIDs")
            // A null adIDs is written as JSON null. Otherwise it is written as a nested object
            // with all four of its fields.
            AdIDs.obj().nullable().toJson(writer, customScalarAdapters, value.adIDs)

            writer.name("appID")
            StringAdapter.toJson(writer, customScalarAdapters, value.appID)
        }
    }

}
