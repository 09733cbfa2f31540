/*
 * Converts AppLaunchEvent objects to and from JSON objects with Moshi, mapping snake_case keys to
 * the event's properties. fromJson matches keys in any order against the shared Options table and
 * hands each value to one of four delegate adapters. For the optional properties, it records in an
 * int bitmask which ones were present. If all of them arrived, it calls the Kotlin constructor
 * directly; otherwise it calls a reflectively looked-up constructor that takes the mask, so absent
 * properties get their Kotlin defaults, and caches that constructor for later calls. toJson writes
 * all twenty-five keys back in the same fixed order.
 */
package com.briridor.common.data.events.serialized

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The only mutable state is the cached constructor; the four delegate adapters are resolved once
 * from the given Moshi when the adapter is created.
 */
class AppLaunchEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppLaunchEvent>() {
    /**
     * Order matters: selectName returns the index of the matched name, and fromJson's when
     * branches and mask bits are keyed to these positions, so inserting or reordering a name
     * shifts every branch after it. Names not listed here yield -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_launch_app_id",
            "app_launch_app_version", "sdk_build", "sdk_build_date", "sdk_build_info",
            "sdk_build_version", "app_launch_count", "device_memory_available",
            "device_memory_total", "device_storage_available", "device_storage_total", "event",
            "uuid", "timestamp", "user_id", "application_state", "device_type",
            "operating_system", "bearer", "device_id", "external_device_id", "device_created",
            "user_created", "client_version", "platform")


    /**
     * Shared by every non-null String property; the label argument is used by Moshi only in its
     * error messages, not in the JSON.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "appLaunchAppId")

    /**
     * Int::class.java is the primitive int class here, and this one adapter reads and writes
     * sdkBuild, event, appState, bearer and platform.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "sdkBuild")

    /**
     * Serves every Long property, both the required counters and sizes and the defaulted
     * timestamp, deviceCreated and userCreated.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "appLaunchCount")

    /**
     * Used only for external_device_id, the one property where a JSON null is accepted and stored
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "externalDeviceId")

    /**
     * Filled lazily by the first fromJson call that needs the mask-taking constructor; volatile so
     * a reference written by one thread is seen by others. Two racing threads may each look it up
     * and store an equivalent constructor, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppLaunchEvent>? = null

    /**
     * Returns a fixed label naming the target type; 36 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter").append('(').append("AppLaunchEvent").append(')')
    }

    /**
     * Reads one JSON object into an AppLaunchEvent. The eleven properties at indices 0-10 have no
     * defaults and must appear with non-null values, or a JsonDataException is thrown; the
     * fourteen at indices 11-24 are optional and tracked through mask0.
     */
    override fun fromJson(reader: JsonReader): AppLaunchEvent {
        // Required locals start null so that a missing key is caught after the loop by the ?:
        // missingProperty checks.
        var appLaunchAppId: String? = null
        var appLaunchAppVersion: String? = null
        var sdkBuild: Int? = null
        var sdkBuildDate: String? = null
        var sdkBuildInfo: String? = null
        var sdkBuildVersion: String? = null
        var appLaunchCount: Long? = null
        var deviceMemoryAvailable: Long? = null
        var deviceMemoryTotal: Long? = null
        var deviceStorageAvailable: Long? = null
        var deviceStorageTotal: Long? = null
        // Defaulted primitives start at zero rather than null because Constructor.newInstance
        // rejects null for a primitive parameter on the reflective path; the zero is ignored there
        // whenever the matching mask bit stays set.
        var event: Int? = 0
        var uuid: String? = null
        var timestamp: Long? = 0L
        var userId: String? = null
        var appState: Int? = 0
        var deviceType: String? = null
        var operatingSystem: String? = null
        var bearer: Int? = 0
        var deviceId: String? = null
        var externalDeviceId: String? = null
        var deviceCreated: Long? = 0L
        var userCreated: Long? = 0L
        var clientVersion: String? = null
        var platform: Int? = 0
        // Bit i set means constructor parameter i takes its Kotlin default. Starting at -1 marks
        // every parameter as defaulted, and each optional key read clears its own bit; for
        // example, reading event clears bit 11 (0x800). Bits for required properties and for
        // parameter 12, which no key fills, are never cleared.
        var mask0 = -1
        // beginObject throws if the next token is not an object, so a JSON array or null here is
        // rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value; its mask bit is already cleared, so
            // the result matches a single occurrence carrying the last value.
            when (reader.selectName(options)) {
                0 -> {
                    appLaunchAppId = stringAdapter.fromJson(reader)
                    // A JSON null for a required property fails here at the offending key, instead
                    // of later being reported as a missing property.
                    if (appLaunchAppId == null) {
                        throw Util.unexpectedNull("appLaunchAppId", "app_launch_app_id", reader)
                    }
                }
                1 -> {
                    appLaunchAppVersion = stringAdapter.fromJson(reader)
                    if (appLaunchAppVersion == null) {
                        throw Util.unexpectedNull("appLaunchAppVersion",
                                "app_launch_app_version", reader)
                    }
                }
                2 -> {
                    sdkBuild = intAdapter.fromJson(reader)
                    if (sdkBuild == null) {
                        throw Util.unexpectedNull("sdkBuild", "sdk_build", reader)
                    }
                }
                3 -> {
                    sdkBuildDate = stringAdapter.fromJson(reader)
                    if (sdkBuildDate == null) {
                        throw Util.unexpectedNull("sdkBuildDate", "sdk_build_date", reader)
                    }
                }
                4 -> {
                    sdkBuildInfo = stringAdapter.fromJson(reader)
                    if (sdkBuildInfo == null) {
                        throw Util.unexpectedNull("sdkBuildInfo", "sdk_build_info", reader)
                    }
                }
                5 -> {
                    sdkBuildVersion = stringAdapter.fromJson(reader)
                    if (sdkBuildVersion == null) {
                        throw Util.unexpectedNull("sdkBuildVersion", "sdk_build_version", reader)
                    }
                }
                6 -> {
                    appLaunchCount = longAdapter.fromJson(reader)
                    if (appLaunchCount == null) {
                        throw Util.unexpectedNull("appLaunchCount", "app_launch_count", reader)
                    }
                }
                7 -> {
                    deviceMemoryAvailable = longAdapter.fromJson(reader)
                    if (deviceMemoryAvailable == null) {
                        throw Util.unexpectedNull("deviceMemoryAvailable",
                                "device_memory_available", reader)
                    }
                }
                8 -> {
                    deviceMemoryTotal = longAdapter.fromJson(reader)
                    if (deviceMemoryTotal == null) {
                        throw Util.unexpectedNull("deviceMemoryTotal", "device_memory_total", reader)
                    }
                }
                9 -> {
                    deviceStorageAvailable = longAdapter.fromJson(reader)
                    if (deviceStorageAvailable == null) {
                        throw Util.unexpectedNull("deviceStorageAvailable",
                                "device_storage_available", reader)
                    }
                }
                10 -> {
                    deviceStorageTotal = longAdapter.fromJson(reader)
                    if (deviceStorageTotal == null) {
                        throw Util.unexpectedNull("deviceStorageTotal", "device_storage_total", reader)
                    }
                }
                11 -> {
                    event = intAdapter.fromJson(reader)
                    if (event == null) {
                        throw Util.unexpectedNull("event", "event", reader)
                    }
                    // event is constructor parameter 11; uuid clears 0x2000 next, skipping bit 12
                    // because parameter 12 has no JSON key.
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                    mask0 = mask0 and 0x2000.inv()
                }
                13 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                    mask0 = mask0 and 0x4000.inv()
                }
                14 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                    mask0 = mask0 and 0x8000.inv()
                }
                15 -> {
                    appState = intAdapter.fromJson(reader)
                    if (appState == null) {
                        throw Util.unexpectedNull("appState", "application_state", reader)
                    }
                    mask0 = mask0 and 0x10000.inv()
                }
                16 -> {
                    deviceType = stringAdapter.fromJson(reader)
                    if (deviceType == null) {
                        throw Util.unexpectedNull("deviceType", "device_type", reader)
                    }
                    mask0 = mask0 and 0x20000.inv()
                }
                17 -> {
                    operatingSystem = stringAdapter.fromJson(reader)
                    if (operatingSystem == null) {
                        throw Util.unexpectedNull("os", "operating_system", reader)
                    }
                    mask0 = mask0 and 0x40000.inv()
                }
                18 -> {
                    bearer = intAdapter.fromJson(reader)
                    if (bearer == null) {
                        throw Util.unexpectedNull("bearer", "bearer", reader)
                    }
                    mask0 = mask0 and 0x80000.inv()
                }
                19 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "device_id", reader)
                    }
                    mask0 = mask0 and 0x100000.inv()
                }
                20 -> {
                    // There is no null check here: an explicit null still clears bit 21, so it
                    // replaces the property's default rather than leaving the default in place.
                    externalDeviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                21 -> {
                    deviceCreated = longAdapter.fromJson(reader)
                    if (deviceCreated == null) {
                        throw Util.unexpectedNull("deviceCreated", "device_created", reader)
                    }
                    mask0 = mask0 and 0x400000.inv()
                }
                22 -> {
                    userCreated = longAdapter.fromJson(reader)
                    if (userCreated == null) {
                        throw Util.unexpectedNull("userCreated", "user_created", reader)
                    }
                    mask0 = mask0 and 0x800000.inv()
                }
                23 -> {
                    clientVersion = stringAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw Util.unexpectedNull("clientVersion", "client_version", reader)
                    }
                    // This is the same clearing written as a full mask: 0xfeffffff clears bit 24
                    // for clientVersion, and 0xfdffffff below clears bit 25 for platform.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                24 -> {
                    platform = intAdapter.fromJson(reader)
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "platform", reader)
                    }
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed, name then value, so the reader is positioned at
                    // the next key and extra fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must close before required properties are checked, so an absent key is
        // reported only after the whole object has been read.
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used.
        if (mask0 == 0xfc0017ff.toInt()) {
            // The as casts below cannot fail, because reaching this branch means every cast local
            // was read and, except externalDeviceId, checked non-null. Parameter 12 is not named
            // in this call, so its default applies here too.
            @Suppress("UNCHECKED_CAST")
            return AppLaunchEvent(
              appLaunchAppId = appLaunchAppId ?: throw Util.missingProperty("appLaunchAppId",
                      "app_launch_app_id", reader),
              appLaunchAppVersion = appLaunchAppVersion ?: throw
                  Util.missingProperty("appLaunchAppVersion", "app_launch_app_version", reader),
              sdkBuild = sdkBuild ?: throw Util.missingProperty("sdkBuild", "sdk_build", reader),
              sdkBuildDate = sdkBuildDate ?: throw Util.missingProperty("sdkBuildDate",
                      "sdk_build_date", reader),
              sdkBuildInfo = sdkBuildInfo ?: throw Util.missingProperty("sdkBuildInfo",
                      "sdk_build_info", reader),
              sdkBuildVersion = sdkBuildVersion ?: throw Util.missingProperty("sdkBuildVersion",
                      "sdk_build_version", reader),
              appLaunchCount = appLaunchCount ?: throw Util.missingProperty("appLaunchCount",
                      "app_launch_count", reader),
              deviceMemoryAvailable = deviceMemoryAvailable ?: throw
                  Util.missingProperty("deviceMemoryAvailable", "device_memory_available", reader),
              deviceMemoryTotal = deviceMemoryTotal ?: throw
                  Util.missingProperty("deviceMemoryTotal", "device_memory_total", reader),
              deviceStorageAvailable = deviceStorageAvailable ?: throw
                  Util.missingProperty("deviceStorageAvailable", "device_storage_available", reader),
              deviceStorageTotal = deviceStorageTotal ?: throw
                  Util.missingProperty("deviceStorageTotal", "device_storage_total", reader),
              event = event as Int,
              uuid = uuid as String,
              timestamp = timestamp as Long,
              userId = userId as String,
              appState = appState as Int,
              deviceType = deviceType as String,
              os = operatingSystem as String,
              bearer = bearer as Int,
              deviceId = deviceId as String,
              externalDeviceId = externalDeviceId,
              deviceCreated = deviceCreated as Long,
              userCreated = userCreated as Long,
              clientVersion = clientVersion as String,
              platform = platform as Int
            )
        } else {
            // Runs when at least one optional key was absent. The constructor Kotlin provides for
            // default arguments takes the 26 values, the mask and a trailing marker, and
            // substitutes the default for every parameter whose bit is set.
            @Suppress("LocalVariableName", "DEPRECATION", "LAMBDA_IS_NOT_LAST_PARAMETER")
            val localConstructor: Constructor<AppLaunchEvent> = constructorRef.let {
                var _localIt = it
                if (_localIt == null) {
                    // Parameter types must match the declaration exactly, including primitive
                    // versus boxed, or the lookup throws NoSuchMethodException. Adding, removing
                    // or reordering a constructor parameter means updating this list, the
                    // arguments below and the mask bits together.
                    _localIt = AppLaunchEvent::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, String::class.java,
                            String::class.java, String::class.java, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
                            String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    // Stored so later calls skip the reflective lookup.
                    constructorRef = _localIt
                }
                _localIt
            }
            // Argument order mirrors the type list: null fills parameter 12, whose set bit makes
            // it take its default, mask0 tells the constructor which values to ignore, and the
            // final null fills the marker slot. Exceptions thrown inside the constructor reach the
            // caller wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                appLaunchAppId ?: throw Util.missingProperty("appLaunchAppId",
                        "app_launch_app_id", reader),
                appLaunchAppVersion ?: throw Util.missingProperty("appLaunchAppVersion",
                        "app_launch_app_version", reader),
                sdkBuild ?: throw Util.missingProperty("sdkBuild", "sdk_build", reader),
                sdkBuildDate ?: throw Util.missingProperty("sdkBuildDate", "sdk_build_date", reader),
                sdkBuildInfo ?: throw Util.missingProperty("sdkBuildInfo", "sdk_build_info", reader),
                sdkBuildVersion ?: throw Util.missingProperty("sdkBuildVersion",
                        "sdk_build_version", reader),
                appLaunchCount ?: throw Util.missingProperty("appLaunchCount",
                        "app_launch_count", reader),
                deviceMemoryAvailable ?: throw Util.missingProperty("deviceMemoryAvailable",
                        "device_memory_available", reader),
                deviceMemoryTotal ?: throw Util.missingProperty("deviceMemoryTotal",
                        "device_memory_total", reader),
                deviceStorageAvailable ?: throw Util.missingProperty("deviceStorageAvailable",
                        "device_storage_available", reader),
                deviceStorageTotal ?: throw Util.missingProperty("deviceStorageTotal",
                        "device_storage_total", reader),
                event,
                null,
                uuid,
                timestamp,
                userId,
                appState,
                deviceType,
                operatingSystem,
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
     * Writes every property under the same names fromJson reads, in options order, so the output
     * parses back through this adapter; defaulted properties are always written, never omitted. A
     * null value throws, so writing a nullable event needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: AppLaunchEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_launch_app_id")
        stringAdapter.toJson(writer, value_.appLaunchAppId)
        writer.name("app_launch_app_version")
        stringAdapter.toJson(writer, value_.appLaunchAppVersion)
        writer.name("sdk_build")
        intAdapter.toJson(writer, value_.sdkBuild)
        writer.name("sdk_build_date")
        stringAdapter.toJson(writer, value_.sdkBuildDate)
        writer.name("sdk_build_info")
        stringAdapter.toJson(writer, value_.sdkBuildInfo)
        writer.name("sdk_build_version")
        stringAdapter.toJson(writer, value_.sdkBuildVersion)
        writer.name("app_launch_count")
        longAdapter.toJson(writer, value_.appLaunchCount)
        writer.name("device_memory_available")
        longAdapter.toJson(writer, value_.deviceMemoryAvailable)
        writer.name("device_memory_total")
        longAdapter.toJson(writer, value_.deviceMemoryTotal)
        writer.name("device_storage_available")
        longAdapter.toJson(writer, value_.deviceStorageAvailable)
        writer.name("device_storage_total")
        longAdapter.toJson(writer, value_.deviceStorageTotal)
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
        // This is the only property that may be written as null; whether its key then appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.externalDeviceId)
        writer.name("device_created")
        longAdapter.toJson(writer, value_.deviceCreated)
        writer.name("user_created")
        longAdapter.toJson(writer, value_.userCreated)
        writer.name("client_version")
        stringAdapter.toJson(writer, value_.clientVersion)
        writer.name("platform")
        intAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
