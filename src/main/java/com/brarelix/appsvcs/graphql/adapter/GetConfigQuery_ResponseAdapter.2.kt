package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * These adapters neither open nor close the JSON object. obj() wraps them to do that, so a direct
 * call to fromJson or toJson expects the reader or writer to be inside the object already.
 */
object GetConfigQuery_ResponseAdapter {

  object Amplitude : Adapter<GetConfigQuery.Amplitude> {
    /**
     * The `when` branches in fromJson use positions in this list. Reordering or inserting a name
     * without renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("appID", "deployment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Amplitude {
      var _appID: String? = null
      var _deployment: String? = null
      while(true) {
        // selectName gives the position in RESPONSE_NAMES of the key it matched, and each `when`
        // branch reads that key's value. Any other result falls to `else` and ends the loop, so
        // the branches must cover exactly indices 0 until RESPONSE_NAMES.size.
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter, unlike the Nullable adapters, accepts no JSON null. An explicit null
          // for appID fails here rather than at the `!!` below.
          0 -> _appID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _deployment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // appID is the one field in this file that must be present. If the object ends without an
      // "appID" key, the `!!` throws a NullPointerException instead of building an Amplitude with
      // a null id.
      return GetConfigQuery.Amplitude(
        appID = _appID!!,
        deployment = _deployment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Amplitude,
    ) {
      // toJson writes every key, null values included, in the same order as RESPONSE_NAMES. A
      // round trip through fromJson therefore refills each field and leaves none to the loop's
      // default of null.
      writer.name("appID")
      StringAdapter.toJson(writer, customScalarAdapters, value.appID)
      // deployment may be null and is still written as an explicit JSON null, unlike appID, which
      // is always a string.
      writer.name("deployment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deployment)
    }
  }

  object Argus : Adapter<GetConfigQuery.Argus> {
    val RESPONSE_NAMES: List<String> = listOf("url", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Argus {
      var _url: String? = null
      var _enabled: Boolean? = null
      // Both fields are nullable, so an empty object yields Argus(url = null, enabled = null).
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Argus,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      // enabled is a nullable Boolean, so the output can hold true, false or null.
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  object BackupCDN : Adapter<GetConfigQuery.BackupCDN> {
    val RESPONSE_NAMES: List<String> = listOf("host", "provider", "rendition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.BackupCDN {
      var _host: String? = null
      var _provider: String? = null
      var _rendition: GetConfigQuery.Rendition? = null
      // A key that matches none of host, provider or rendition does not reach a branch and ends
      // the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _host = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _provider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping with nullable() turns a JSON null for "rendition" into a null field instead
          // of a failure in the nested object adapter.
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

  object Brand : Adapter<GetConfigQuery.Brand> {
    /**
     * There are 22 names here, matched by branches 0 through 21 below. A new field needs a name
     * here, a branch below, a constructor argument and a write in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("appID", "brandName",
        "customerServiceEmail", "termsAndConditionsURL", "accessibilitySupportURL", "privacyPolicyURL",
        "policyJSON", "termsJSON", "faqURL", "nielsenTrackingOptOutURL", "adchoicesURL", "myAccountURL",
        "intervalToShowReviewAppAlertAfterThreeViews", "appLocation", "copyrightText",
        "monthlyInAppPurchaseProductId", "yearlyInAppPurchaseProductId", "screens", "colors", "brandImages",
        "accountDelete", "forcedAcceptance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Brand {
      var _appID: String? = null
      var _brandName: String? = null
      var _customerServiceEmail: String? = null
      var _termsAndConditionsURL: String? = null
      var _accessibilitySupportURL: String? = null
      var _privacyPolicyURL: String? = null
      var _policyJSON: String? = null
      var _termsJSON: String? = null
      var _faqURL: String? = null
      var _nielsenTrackingOptOutURL: String? = null
      var _adchoicesURL: String? = null
      var _myAccountURL: String? = null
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
          // NullableIntAdapter reads the value as an Int, so a fractional or out-of-range number
          // fails here rather than being rounded.
          12 -> _intervalToShowReviewAppAlertAfterThreeViews =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _appLocation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _copyrightText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _monthlyInAppPurchaseProductId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          16 -> _yearlyInAppPurchaseProductId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Screens, Colors, BrandImages, AccountDelete and ForcedAcceptance are nested objects.
          // Each is read through its own adapter, and a JSON null gives a null field.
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
      // Any key that never appeared keeps its initial null, so every Brand field is optional. If a
      // key appears twice, the later value wins.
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
      writer.name("screens")
      // The nested adapters are wrapped the same way in toJson as in fromJson, so a null object is
      // written as JSON null.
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

  object BrandImages : Adapter<GetConfigQuery.BrandImages> {
    val RESPONSE_NAMES: List<String> = listOf("tvBGPlaceholder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.BrandImages {
      var _tvBGPlaceholder: String? = null
      // With a single name, the only branch is 0. Any other result ends the loop and leaves
      // tvBGPlaceholder null.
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.BrandImages,
    ) {
      writer.name("tvBGPlaceholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tvBGPlaceholder)
    }
  }

  object Carousel : Adapter<GetConfigQuery.Carousel> {
    val RESPONSE_NAMES: List<String> = listOf("id", "timerSeconds",
        "wrap", "maxTiles", "maxDynamicTiles", "linkEpisodeBGToSeries", "rulesModel", "locationId")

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
      // timerSeconds, maxTiles and maxDynamicTiles are read as Ints and wrap as a Boolean. The
      // other five fields are Strings, all nullable.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
}
