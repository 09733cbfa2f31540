package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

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
object GetConfigQuery_ResponseAdapter {
  /**
   * Adapter for the CdnDecision object. Its five fields are all nullable, so an empty JSON object
   * still yields a CdnDecision with every property null.
   */
  object CdnDecision  : Adapter<GetConfigQuery.CdnDecision> {
    val RESPONSE_NAMES: List<String> = listOf(
      "switchKey", 
      "url", 
      "assetTypesKey", 
      "apiKey", 
      "backupCDN"
    )
    /**
     * Reads name/value pairs straight away without opening an object itself, so the caller must
     * already be inside the object. obj() does this for the nested uses below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.CdnDecision {
      var switchKey: String? = null
      var url: String? = null
      var assetTypesKey: String? = null
      var apiKey: String? = null
      var backupCDN: GetConfigQuery.BackupCDN? = null
      // Each pass reads one field. A name that appears twice is assigned twice, so the last value
      // wins. Any field that never appears keeps its initial null.
      while(true) {
        // The branch numbers are positions in RESPONSE_NAMES: 0 is "switchKey" and 4 is
        // "backupCDN". Reordering or inserting into the list without renumbering the branches
        // would store values in the wrong fields.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> switchKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> assetTypesKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> apiKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null for "backupCDN" become a null property instead of being
          // passed to the BackupCDN adapter. obj() handles entering and leaving the nested object.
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
     * Writes only names and values. The enclosing object has to be opened and closed by the
     * caller, which obj() does for nested adapters. Every field is written, including nulls, so
     * absent values come out as explicit JSON nulls.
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
      // Goes through the same obj().nullable() wrapper as fromJson, so a null backupCDN is written
      // as JSON null and a present one as a nested object.
      BackupCDN.obj().nullable().toJson(writer, customScalarAdapters, value.backupCDN)
    }
  }

  /**
   * All four fields are optional strings. Missing keys and JSON nulls both leave the property
   * null.
   */
  object CheckEmail  : Adapter<GetConfigQuery.CheckEmail> {
    val RESPONSE_NAMES: List<String> = listOf(
      "header", 
      "details", 
      "button1Text", 
      "button2Text"
    )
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
   * Six optional strings. "yearlyPlanHeaderText2" is a separate key from "yearlyPlanHeaderText"
   * and gets its own index, 4.
   */
  object ChooseAPlan  : Adapter<GetConfigQuery.ChooseAPlan> {
    val RESPONSE_NAMES: List<String> = listOf(
      "monthlyPlanHeaderText", 
      "monthlyPlanPriceText", 
      "monthlyPlanSubText", 
      "yearlyPlanHeaderText", 
      "yearlyPlanHeaderText2", 
      "yearlyPlanPriceText"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.ChooseAPlan {
      var monthlyPlanHeaderText: String? = null
      var monthlyPlanPriceText: String? = null
      var monthlyPlanSubText: String? = null
      var yearlyPlanHeaderText: String? = null
      var yearlyPlanHeaderText2: String? = null
      var yearlyPlanPriceText: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The indices here run 0 to 5 in list order. Every other index ends the loop.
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
   * Two optional strings, read and written in the order "dark" then "accent".
   */
  object Colors  : Adapter<GetConfigQuery.Colors> {
    val RESPONSE_NAMES: List<String> = listOf(
      "dark", 
      "accent"
    )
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Colors) {
      writer.name("dark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dark)
      writer.name("accent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accent)
    }
  }

  /**
   * Unlike the other adapters here, both fields are required. They are read with StringAdapter
   * rather than NullableStringAdapter, and the values are never allowed to stay null.
   */
  object Comscore  : Adapter<GetConfigQuery.Comscore> {
    val RESPONSE_NAMES: List<String> = listOf(
      "publisherId", 
      "publisherSecret"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Comscore {
      var publisherId: String? = null
      var publisherSecret: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a non-null string value here, unlike the NullableStringAdapter
          // branches elsewhere.
          0 -> publisherId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> publisherSecret = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "publisherId" or "publisherSecret" never appeared in the object, its variable is still
      // null, and `!!` throws a NullPointerException instead of building a Comscore.
      return GetConfigQuery.Comscore(
        publisherId = publisherId!!,
        publisherSecret = publisherSecret!!
      )
    }

    /**
     * These values are non-null by type, so they are always written as strings and never as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Comscore) {
      writer.name("publisherId")
      StringAdapter.toJson(writer, customScalarAdapters, value.publisherId)
      writer.name("publisherSecret")
      StringAdapter.toJson(writer, customScalarAdapters, value.publisherSecret)
    }
  }

  /**
   * The nested objects are delegated to the Brand, Settings, Vendor and Native adapters. Each is
   * wrapped in obj().nullable(), so any of them may be missing or null without failing the whole
   * Config.
   */
  object Config  : Adapter<GetConfigQuery.Config> {
    val RESPONSE_NAMES: List<String> = listOf(
      "brand", 
      "settings", 
      "vendor", 
      "userAgent", 
      "native"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Config {
      var brand: GetConfigQuery.Brand? = null
      var settings: GetConfigQuery.Settings? = null
      var vendor: GetConfigQuery.Vendor? = null
      var userAgent: String? = null
      var native: GetConfigQuery.Native? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Brand's own fields are parsed entirely inside its adapter. This branch only stores the
          // finished object or null.
          0 -> brand = Brand.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> settings = Settings.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> vendor = Vendor.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // "userAgent" is the only scalar among the Config fields.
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
   * Two optional strings. An object with neither key yields a Contact whose properties are both
   * null.
   */
  object Contact  : Adapter<GetConfigQuery.Contact> {
    val RESPONSE_NAMES: List<String> = listOf(
      "description", 
      "web"
    )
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Contact) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("web")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.web)
    }
  }

  /**
   * Adapter for the response's root Data object. Its single field "config" leads into every other
   * adapter in this part.
   */
  object Data  : Adapter<GetConfigQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "config"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Data {
      var config: GetConfigQuery.Config? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A null or missing "config" gives a Data whose config is null. No other fields are read
          // in that case.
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
     * Writes "config" even when it is null, which mirrors how fromJson accepts that null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Data) {
      writer.name("config")
      Config.obj().nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }
}
