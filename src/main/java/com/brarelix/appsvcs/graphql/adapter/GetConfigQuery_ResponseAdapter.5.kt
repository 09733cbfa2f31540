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

// Adapters for several nested response types, each reading its fields by name and writing them
// back out.
public object GetConfigQuery_ResponseAdapter {
  /**
   * Maps a nested Freewheel object to and from JSON. The position of each name in RESPONSE_NAMES
   * is the index matched in fromJson's when branches, so reordering or inserting a name means
   * renumbering those branches.
   */
  public object Freewheel : Adapter<GetConfigQuery.Freewheel> {
    public val RESPONSE_NAMES: List<String> = listOf("fwAdProviderSSIDPhone",
        "fwAdProviderSSIDTab", "fwAdProviderProfile", "fwAdProviderNetworkID",
        "fwAdProviderServerURL")

    /**
     * Reads fields in any order until selectName gives an index outside 0..4, then builds the
     * object from what was collected. A field never seen stays null, and a name repeated in the
     * input keeps its last value.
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
          // This is the only non-null field in this file. StringAdapter takes no JSON null here,
          // and the `!!` at the end throws if the field never appeared, so a response without it
          // fails to parse instead of yielding a Freewheel.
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
     * Writes only name/value pairs, with no beginObject or endObject, so the caller must already
     * have an object open. Every field is written, including nulls, so the output always carries
     * all five names.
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
      // Uses the non-null adapter to match the non-null field read above.
      StringAdapter.toJson(writer, customScalarAdapters, value.fwAdProviderNetworkID)
      writer.name("fwAdProviderServerURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.fwAdProviderServerURL)
    }
  }

  public object GoogleCast : Adapter<GetConfigQuery.GoogleCast> {
    /**
     * Index 0 is closedCaptionNamespace and 1 is castId, matching the when branches and the
     * positional constructor arguments below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("closedCaptionNamespace", "castId")

    /**
     * Both fields are nullable, so an empty object gives a GoogleCast with two nulls and no
     * exception.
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

  public object Hightouch : Adapter<GetConfigQuery.Hightouch> {
    /**
     * Order here must match the positional arguments to the Hightouch constructor (writeKey,
     * apiHost, cdnHost, enabled), since the branches assign by index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("writeKey", "apiHost", "cdnHost", "enabled")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Hightouch {
      var writeKey: String? = null
      var apiHost: String? = null
      var cdnHost: String? = null
      // Kept as Boolean? so that a missing or JSON-null flag stays null rather than becoming
      // false.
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

  public object Iterable : Adapter<GetConfigQuery.Iterable> {
    /**
     * A single-name list: index 0 is projectApiKey, and any other result ends the read.
     */
    public val RESPONSE_NAMES: List<String> = listOf("projectApiKey")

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
   * Launch holds only a nested errors object, whose reading and writing are handed to the Errors2
   * adapter.
   */
  public object Launch : Adapter<GetConfigQuery.Launch> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Launch {
      var errors: GetConfigQuery.Errors2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Errors2 so the nested value is read as its own JSON object, and nullable()
          // lets a JSON null become a null errors field instead of failing.
          0 -> errors = Errors2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return GetConfigQuery.Launch(errors)
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Launch,
    ) {
      writer.name("errors")
      // Same wrapping as in fromJson, so a null errors is written as JSON null and a present one
      // as a full nested object.
      Errors2.obj().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Legal : Adapter<GetConfigQuery.Legal> {
    /**
     * These names, underscores included, must match the response keys exactly. selectName compares
     * whole names, so terms_bold would not match a key such as termsBold.
     */
    public val RESPONSE_NAMES: List<String> = listOf("terms", "terms_bold", "policy", "policy_bold")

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

  public object Liveramp : Adapter<GetConfigQuery.Liveramp> {
    /**
     * Six names map to indices 0..5. enabled at index 5 is the only Boolean, and the rest are read
     * as nullable strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "envelopePath", "refreshPath",
        "placementId", "origin", "enabled")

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

  public object Livetv : Adapter<GetConfigQuery.Livetv> {
    /**
     * This Livetv carries only two flags. Livetv1 below is a separate type with its own fields and
     * adapter, so the two are not interchangeable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("enabled", "enableFast")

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

  public object Livetv1 : Adapter<GetConfigQuery.Livetv1> {
    /**
     * Index 1 is the field named switch, which is kept as a plain identifier in the generated
     * model.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "switch", "enableDAI")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Livetv1 {
      var url: String? = null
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

  public object Loggly : Adapter<GetConfigQuery.Loggly> {
    /**
     * A missing enabled key gives Loggly(null), the same as an explicit JSON null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("enabled")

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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Loggly,
    ) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
