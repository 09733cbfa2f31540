/*
 * Converts DownloadStatusEvent to and from a flat JSON object with snake_case keys, using Moshi.
 * fromJson matches each key against a fixed option table and parses its value with one of six
 * shared scalar adapters. It also records, in a bit mask, which constructor parameters that have
 * defaults were actually read. If all of them were read, it calls the primary constructor
 * directly; otherwise it uses a cached reflective constructor that takes the mask, so absent
 * properties keep their declared defaults. toJson writes a name for each of the 28 keys in the
 * same order as the option table.
 */
package com.briridor.common.data.events.serialized

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the volatile constructor cache, the only state is the immutable adapters and options,
 * so one instance can serve repeated reads and writes.
 */
class DownloadStatusEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DownloadStatusEvent>() {
  /**
   * selectName returns a key's position in this list, and both the when-branches in fromJson and
   * the mask bits depend on that order. Reordering or inserting a key here without updating both
   * would bind values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "asset_id", "asset_uuid", "blocked_disk", "blocked_network", "blocked_account",
      "blocked_authentication", "blocked_device_limit", "blocked_low_memory", "blocked_cellular",
      "blocked_battery", "asset_permission_status", "asset_download_status",
      "fraction_complete", "engine_status", "event", "uuid", "timestamp",
      "user_id", "application_state", "device_type", "operating_system", "bearer",
      "device_id", "external_device_id", "device_created", "user_created", "client_version",
      "platform"
  )

  /**
   * One adapter per value type is shared by every property of that type. This one parses every
   * non-null String key, not only asset_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assetId")

  /**
   * Used only for asset_uuid and external_device_id, where a JSON null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "assetUuid")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type, which Moshi reads as nullable. It
   * is used for the eight blocked_* keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "blockedDisk")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "assetPermissionStatus")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "fractionComplete")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  /**
   * Caches the reflective constructor after the first lookup. If two threads race on the first
   * lookup, each may look it up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<DownloadStatusEvent>? = null

  /**
   * A capacity of 41 is exactly the length of the resulting string, so the builder never grows.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("DownloadStatusEvent").append(')')
  }

  /**
   * Reads the object in one pass into local nullable variables, then validates the required keys
   * and builds the event by one of two constructor paths chosen from mask0.
   */
  override fun fromJson(reader: JsonReader): DownloadStatusEvent {
    var assetId: String? = null
    var assetUuid: String? = null
    var blockedDisk: Int? = null
    var blockedNetwork: Int? = null
    var blockedAccount: Int? = null
    var blockedAuthentication: Int? = null
    var blockedDeviceLimit: Int? = null
    var blockedLowMemory: Int? = null
    var blockedCellular: Int? = null
    var blockedBattery: Int? = null
    var assetPermissionStatus: Int? = null
    var assetDownloadStatus: Int? = null
    var fractionComplete: Double? = null
    var engineStatus: Int? = null
    // Reflection cannot pass null into a primitive int or long parameter. So the variables bound
    // to primitive, defaulted constructor slots start at 0 or 0L rather than null.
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
    // Starts all-ones. Each key with a default clears bit i, where i is its constructor parameter
    // position. For example, blocked_disk is parameter 2, so it clears 0x4 and leaves 0xfffffffb.
    var mask0 = -1

    reader.beginObject()
    // If a key appears more than once, the later value overwrites the earlier one. Its bit is
    // already cleared, so the result is the same as a single occurrence.
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required non-null key fails immediately with unexpectedNull. An absent
        // key is caught later by missingProperty.
        0 -> assetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetId",
            "asset_id", reader)
        // asset_uuid has no mask bit because its parameter has no default. An absent key therefore
        // yields null.
        1 -> assetUuid = nullableStringAdapter.fromJson(reader)
        2 -> {
          blockedDisk = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the value is an explicit JSON null. So "blocked_disk":
          // null produces null, while omitting the key produces the constructor's default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          blockedNetwork = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          blockedAccount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          blockedAuthentication = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          blockedDeviceLimit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          blockedLowMemory = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          blockedCellular = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          blockedBattery = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        // These four keys have no default and do not accept null. A JSON null throws here; absence
        // throws at construction.
        10 -> assetPermissionStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "assetPermissionStatus", "asset_permission_status", reader)
        11 -> assetDownloadStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "assetDownloadStatus", "asset_download_status", reader)
        12 -> fractionComplete = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fractionComplete", "fraction_complete", reader)
        13 -> engineStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("engineStatus",
            "engine_status", reader)
        14 -> {
          // event has a default but does not accept null. A JSON null throws instead of falling
          // back to the default.
          event = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        16 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        17 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
              reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        18 -> {
          appState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appState",
              "application_state", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        19 -> {
          deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
              "device_type", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        20 -> {
          os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os",
              "operating_system", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        21 -> {
          bearer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bearer", "bearer",
              reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        22 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "device_id", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        23 -> {
          // external_device_id accepts null like asset_uuid, but it also has a default, so it
          // clears bit 24.
          externalDeviceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        24 -> {
          deviceCreated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceCreated",
              "device_created", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        25 -> {
          userCreated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCreated",
              "user_created", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        26 -> {
          clientVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "client_version", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        27 -> {
          platform = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform",
              reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xe000bc03 keeps set exactly the bits that are never cleared. These are bits 0, 1 and 10–13
    // for the parameters without defaults, bit 15 for a parameter with no JSON key, and bits 29–31
    // beyond the 29 parameters. So equality holds only when all 22 keys with defaults were read.
    // On this path, the unnamed parameter at position 15 takes its own default.
    if (mask0 == 0xe000bc03.toInt()) {
      // Every defaulted property was present, so the primary constructor is called directly.
      @Suppress("UNCHECKED_CAST")
      return DownloadStatusEvent(
          assetId = assetId ?: throw Util.missingProperty("assetId", "asset_id", reader),
          assetUuid = assetUuid,
          blockedDisk = blockedDisk,
          blockedNetwork = blockedNetwork,
          blockedAccount = blockedAccount,
          blockedAuthentication = blockedAuthentication,
          blockedDeviceLimit = blockedDeviceLimit,
          blockedLowMemory = blockedLowMemory,
          blockedCellular = blockedCellular,
          blockedBattery = blockedBattery,
          assetPermissionStatus = assetPermissionStatus ?: throw
              Util.missingProperty("assetPermissionStatus", "asset_permission_status", reader),
          assetDownloadStatus = assetDownloadStatus ?: throw
              Util.missingProperty("assetDownloadStatus", "asset_download_status", reader),
          fractionComplete = fractionComplete ?: throw Util.missingProperty("fractionComplete",
              "fraction_complete", reader),
          engineStatus = engineStatus ?: throw Util.missingProperty("engineStatus",
              "engine_status", reader),
          event = event!!,
          uuid = uuid as String,
          timestamp = timestamp!!,
          userId = userId as String,
          appState = appState!!,
          deviceType = deviceType as String,
          os = os as String,
          bearer = bearer!!,
          deviceId = deviceId as String,
          externalDeviceId = externalDeviceId,
          deviceCreated = deviceCreated!!,
          userCreated = userCreated!!,
          clientVersion = clientVersion as String,
          platform = platform!!
      )
    } else {
      // The constructor looked up here has the 29 property parameters in declaration order,
      // followed by the Int mask and the marker type. The boxed Integer entries match the nullable
      // blocked_* parameters.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<DownloadStatusEvent> = this.constructorRef ?:
          DownloadStatusEvent::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java, Int::class.java, Double::class.java, Int::class.java, Int::class.java, String::class.java, String::class.java, Long::class.java, String::class.java, Int::class.java, String::class.java, String::class.java, Int::class.java, String::class.java, String::class.java, Long::class.java, Long::class.java, String::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The required keys are checked first, as on the direct path. Position 15 gets null and the
      // mask follows the last property. The constructor uses the declared default for every
      // parameter whose mask bit is still set and ignores the value passed there.
      return localConstructor.newInstance(
          assetId ?: throw Util.missingProperty("assetId", "asset_id", reader),
          assetUuid,
          blockedDisk,
          blockedNetwork,
          blockedAccount,
          blockedAuthentication,
          blockedDeviceLimit,
          blockedLowMemory,
          blockedCellular,
          blockedBattery,
          assetPermissionStatus ?: throw Util.missingProperty("assetPermissionStatus",
              "asset_permission_status", reader),
          assetDownloadStatus ?: throw Util.missingProperty("assetDownloadStatus",
              "asset_download_status", reader),
          fractionComplete ?: throw Util.missingProperty("fractionComplete", "fraction_complete",
              reader),
          engineStatus ?: throw Util.missingProperty("engineStatus", "engine_status", reader),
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
          null
      )
    }
  }

  /**
   * Moshi asks for nullSafe() to handle null events. This adapter throws NullPointerException
   * instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DownloadStatusEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in option-table order. Constructor parameter 15 is never written, so
    // reading this output back gives that property its default.
    writer.beginObject()
    writer.name("asset_id")
    stringAdapter.toJson(writer, value_.assetId)
    writer.name("asset_uuid")
    nullableStringAdapter.toJson(writer, value_.assetUuid)
    writer.name("blocked_disk")
    // JsonWriter drops a name followed by a null value unless serializeNulls is enabled. A null
    // blocked_* value written that way is then read back as the constructor default, not as null.
    nullableIntAdapter.toJson(writer, value_.blockedDisk)
    writer.name("blocked_network")
    nullableIntAdapter.toJson(writer, value_.blockedNetwork)
    writer.name("blocked_account")
    nullableIntAdapter.toJson(writer, value_.blockedAccount)
    writer.name("blocked_authentication")
    nullableIntAdapter.toJson(writer, value_.blockedAuthentication)
    writer.name("blocked_device_limit")
    nullableIntAdapter.toJson(writer, value_.blockedDeviceLimit)
    writer.name("blocked_low_memory")
    nullableIntAdapter.toJson(writer, value_.blockedLowMemory)
    writer.name("blocked_cellular")
    nullableIntAdapter.toJson(writer, value_.blockedCellular)
    writer.name("blocked_battery")
    nullableIntAdapter.toJson(writer, value_.blockedBattery)
    writer.name("asset_permission_status")
    intAdapter.toJson(writer, value_.assetPermissionStatus)
    writer.name("asset_download_status")
    intAdapter.toJson(writer, value_.assetDownloadStatus)
    writer.name("fraction_complete")
    doubleAdapter.toJson(writer, value_.fractionComplete)
    writer.name("engine_status")
    intAdapter.toJson(writer, value_.engineStatus)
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
    // Closes the object that beginObject opened. The writer needs the begin/end pair balanced
    // before the next value.
    writer.endObject()
  }
}
