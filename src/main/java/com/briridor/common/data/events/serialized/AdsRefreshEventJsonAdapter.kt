/*
 * Converts AdsRefreshEvent to and from a JSON object with Moshi, mapping each snake_case JSON name
 * to a constructor parameter. fromJson reads names through a fixed options table, keeps each value
 * in a local, and clears one bit of a mask for every defaulted parameter it finds. It then calls
 * the constructor directly when all of them were present; otherwise it reflectively calls the
 * Kotlin defaults constructor, caching it in constructorRef. toJson writes every property back
 * under the same names, in the same order.
 */
package com.briridor.common.data.events.serialized

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "RedundantExplicitType",
    "NullChecksToSafeCall",
    "DEPRECATION_ERROR",
    "MayBeConstant",
    "SpellCheckingInspection",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNNECESSARY_NOT_NULL_ASSERTION",
    "NullableProblems",
    "HasPlatformType",
    "RemoveExplicitTypeArguments",
    "RemoveRedundantQualifierName",
    "LocalVariableName"
)
class AdsRefreshEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdsRefreshEvent>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("asset_id", "asset_uuid",
      "ads_provider", "ads_refresh_status", "ads_refresh_duration_seconds",
      "ads_refresh_media_count", "event", "uuid", "timestamp", "user_id", "application_state",
      "device_type", "operating_system", "bearer", "device_id", "external_device_id",
      "device_created", "user_created", "client_version", "platform")

  /**
   * The third argument only names the property in errors raised while Moshi looks up the adapter;
   * the same instance is then reused for every String property, not just assetId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assetId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assetUuid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "adsProvider")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "adsRefreshDurationSeconds")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  /**
   * Looked up lazily on the first fromJson call that needs defaults, then reused; two threads may
   * both look it up and each store an equivalent reference.
   */
  @Volatile
  private var constructorRef: Constructor<AdsRefreshEvent>? = null

  /**
   * The capacity of 37 equals the built string's length: 21 characters of prefix, 15 of the class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AdsRefreshEvent").append(')') }

  /**
   * Throws when a non-nullable value is JSON null or when a required property without a default is
   * absent; unknown names are ignored.
   */
  override fun fromJson(reader: JsonReader): AdsRefreshEvent {
    var assetId: String? = null
    var assetUuid: String? = null
    var adsProvider: Int? = null
    var adsRefreshStatus: Int? = null
    var adsRefreshDurationSeconds: Double? = null
    var adsRefreshMediaCount: Int? = null
    // Defaulted parameters start at 0, 0L or null; when a field is absent, its mask bit stays set
    // and the defaults constructor substitutes the declared default, so this initial value has no
    // effect.
    var event: Int? = 0
    var uuid: String? = null
    var timestamp: Long? = 0L
    var userId: String? = null
    var appState: Int? = 0
    var deviceType: String? = null
    var os: String? = null
    var bearer: Int? = 0
    var deviceId: String? = null
    var externalDeviceId: String? = null
    var deviceCreated: Long? = 0L
    var userCreated: Long? = 0L
    var clientVersion: String? = null
    var platform: Int? = 0
    // Each cleared bit marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a name not in options, otherwise its index there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the reader would sit on it when the loop expects the
          // next name.
          reader.skipValue()
        }
        // A JSON null comes back as null here and is rejected at once, naming both the Kotlin
        // property and the JSON key.
        0 -> assetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetId",
            "asset_id", reader)
        // assetUuid accepts JSON null and, having no mask bit, stays null when absent.
        1 -> assetUuid = nullableStringAdapter.fromJson(reader)
        2 -> adsProvider = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adsProvider",
            "ads_provider", reader)
        3 -> adsRefreshStatus = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("adsRefreshStatus", "ads_refresh_status", reader)
        4 -> adsRefreshDurationSeconds = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("adsRefreshDurationSeconds",
                "ads_refresh_duration_seconds", reader)
        5 -> adsRefreshMediaCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("adsRefreshMediaCount", "ads_refresh_media_count", reader)
        6 -> {
          event = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event",
              reader)
          // Bit 6 matches event's constructor position, not just its options index; the two
          // coincide only up to this point.
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
              reader)
          // JSON index 7 clears bit 8 because constructor position 7 takes no JSON field, so from
          // here each bit is one above the options index, e.g. platform at index 19 clears bit 20.
          mask0 = mask0 and (1 shl 8).inv()
        }
        8 -> {
          timestamp = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("timestamp", "timestamp", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        9 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
              "user_id", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        10 -> {
          appState = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("appState", "application_state", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        11 -> {
          deviceType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deviceType", "device_type", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        12 -> {
          os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os",
              "operating_system", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        13 -> {
          bearer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bearer", "bearer",
              reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        14 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "device_id", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        15 -> {
          // Both an explicit null and a string count as present, so the bit is cleared even when
          // the value is null.
          externalDeviceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        16 -> {
          deviceCreated = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deviceCreated", "device_created", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        17 -> {
          userCreated = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userCreated", "user_created", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        18 -> {
          clientVersion = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("clientVersion", "client_version", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        19 -> {
          platform = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("platform", "platform", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        else -> {
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for any enclosing
    // parse.
    reader.endObject()
    // Cleared bits are 6 and 8 through 20, worth 64 + 2096896 = 2096960, and -1 minus that is
    // -2096961; equality therefore means all 14 defaulted JSON fields appeared, while bit 7 stays
    // set on both paths.
    if (mask0 == -2096961) {
      // Every defaulted parameter except destination was present, so call the constructor directly.
      return AdsRefreshEvent(
          assetId = assetId ?: throw Util.missingProperty("assetId", "asset_id", reader),
          assetUuid = assetUuid,
          adsProvider = adsProvider ?: throw Util.missingProperty("adsProvider", "ads_provider",
              reader),
          adsRefreshStatus = adsRefreshStatus ?: throw Util.missingProperty("adsRefreshStatus",
              "ads_refresh_status", reader),
          adsRefreshDurationSeconds = adsRefreshDurationSeconds ?:
              throw Util.missingProperty("adsRefreshDurationSeconds",
                  "ads_refresh_duration_seconds", reader),
          adsRefreshMediaCount = adsRefreshMediaCount ?:
              throw Util.missingProperty("adsRefreshMediaCount", "ads_refresh_media_count", reader),
          event = event as Int,
          uuid = uuid as String,
          timestamp = timestamp as Long,
          userId = userId as String,
          appState = appState as Int,
          deviceType = deviceType as String,
          os = os as String,
          bearer = bearer as Int,
          deviceId = deviceId as String,
          externalDeviceId = externalDeviceId,
          deviceCreated = deviceCreated as Long,
          userCreated = userCreated as Long,
          clientVersion = clientVersion as String,
          platform = platform as Int)
    } else {
      // Some defaulted parameters are missing; use the synthetic defaults constructor.
      val localConstructor: Constructor<AdsRefreshEvent> = this.constructorRef ?:
          AdsRefreshEvent::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow constructor order, not JSON order; the null after event fills position 7,
      // whose mask bit is always set, so its declared default is used.
      return localConstructor.newInstance(
          assetId ?: throw Util.missingProperty("assetId", "asset_id", reader),
          assetUuid,
          adsProvider ?: throw Util.missingProperty("adsProvider", "ads_provider", reader),
          adsRefreshStatus ?: throw Util.missingProperty("adsRefreshStatus",
              "ads_refresh_status", reader),
          adsRefreshDurationSeconds ?: throw Util.missingProperty("adsRefreshDurationSeconds",
              "ads_refresh_duration_seconds", reader),
          adsRefreshMediaCount ?: throw Util.missingProperty("adsRefreshMediaCount",
              "ads_refresh_media_count", reader),
          event,
          null,
          uuid,
          timestamp,
          userId,
          appState,
          deviceType,
          os,
          bearer,
          deviceId,
          externalDeviceId,
          deviceCreated,
          userCreated,
          clientVersion,
          platform,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property, including nullable ones, so the output has the same 20 names fromJson
   * reads.
   */
  override fun toJson(writer: JsonWriter, value_: AdsRefreshEvent?) {
    if (value_ == null) {
      // The adapter itself rejects a null root value; wrapping it with nullSafe makes a null value
      // be written as JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("asset_id")
    stringAdapter.toJson(writer, value_.assetId)
    writer.name("asset_uuid")
    // Whether a null assetUuid appears as an explicit null or is dropped depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.assetUuid)
    writer.name("ads_provider")
    intAdapter.toJson(writer, value_.adsProvider)
    writer.name("ads_refresh_status")
    intAdapter.toJson(writer, value_.adsRefreshStatus)
    writer.name("ads_refresh_duration_seconds")
    doubleAdapter.toJson(writer, value_.adsRefreshDurationSeconds)
    writer.name("ads_refresh_media_count")
    intAdapter.toJson(writer, value_.adsRefreshMediaCount)
    writer.name("event")
    intAdapter.toJson(writer, value_.event)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("application_state")
    intAdapter.toJson(writer, value_.appState)
    writer.name("device_type")
    stringAdapter.toJson(writer, value_.deviceType)
    writer.name("operating_system")
    stringAdapter.toJson(writer, value_.os)
    writer.name("bearer")
    intAdapter.toJson(writer, value_.bearer)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("external_device_id")
    nullableStringAdapter.toJson(writer, value_.externalDeviceId)
    writer.name("device_created")
    longAdapter.toJson(writer, value_.deviceCreated)
    writer.name("user_created")
    longAdapter.toJson(writer, value_.userCreated)
    writer.name("client_version")
    stringAdapter.toJson(writer, value_.clientVersion)
    writer.name("platform")
    intAdapter.toJson(writer, value_.platform)
    // Closes the object opened by beginObject; the writer requires the calls to be balanced.
    writer.endObject()
  }
}
