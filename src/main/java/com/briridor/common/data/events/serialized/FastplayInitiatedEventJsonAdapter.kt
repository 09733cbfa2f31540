/*
 * Maps FastplayInitiatedEvent to and from a JSON object with snake_case keys such as asset_id and
 * drm_status, using Moshi. Reading walks the object once, matches each key against a fixed name
 * table, and parses each value with one of four shared value adapters. While it reads, it records
 * in a bit mask which of the properties that have defaults were seen. When the object ends, the
 * mask decides between calling the constructor directly and reflectively calling the constructor
 * that takes the mask, so absent properties get their declared defaults. Writing emits all
 * twenty-five keys in a fixed order from the event's properties.
 */
package com.briridor.common.data.events.serialized

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Keeps no per-call state apart from the cached constructor, so one instance can serve repeated
 * reads and writes. The moshi argument is used only here, to look up the four value adapters.
 */
class FastplayInitiatedEventJsonAdapter(moshi: Moshi) : JsonAdapter<FastplayInitiatedEvent>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * keyed by those positions. Reordering or inserting a name here must be matched there, and any
     * key not listed is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("asset_id", "asset_uuid", "downloaded_fastplay_bytes",
            "downloaded_fastplay_seg", "drm_status", "expected_fastplay_bytes",
            "filled_fastplay_bytes", "filled_fastplay_seg", "play_manifest_hash",
            "play_manifest_url", "total_fastplay_seg", "event", "uuid", "timestamp",
            "user_id", "application_state", "device_type", "operating_system",
            "bearer", "device_id", "external_device_id", "device_created",
            "user_created", "client_version", "platform")

    /**
     * Reused for every String field that must not be null. The "assetId" label is only the name
     * Moshi reports if the adapter lookup fails; it does not limit where the adapter is used.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "assetId")

    /**
     * Used for asset_uuid and external_device_id, the two fields that accept JSON null. A null
     * read through it is stored as is instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "assetUuid")

    /**
     * Looked up for the primitive long type and shared by all ten Long properties, in both
     * directions.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "downloadedFastplayBytes")

    /**
     * Looked up for the primitive int type and shared by drm_status, event, application_state,
     * bearer and platform.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "drmStatus")

    /**
     * Caches the defaults constructor that reflection finds on the first read that needs it. It is
     * volatile so other threads see the stored reference. If two threads race, each finds an
     * equivalent constructor and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<FastplayInitiatedEvent>? = null

    /**
     * Returns a fixed label naming the target type; 44 is only the builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("FastplayInitiatedEvent").append(')')
        }
    }

    /**
     * Returns a new event or throws. A JSON null for a non-nullable field fails at once through
     * Util.unexpectedNull. A property without a default that never appears fails through
     * Util.missingProperty after the object is closed. If a key repeats, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): FastplayInitiatedEvent? {
        // The first eleven locals belong to properties without defaults. They stay null until
        // read, and a null left here means the key was absent.
        var assetId: String? = null
        var assetUuid: String? = null
        var downloadedFastplayBytes: Long? = null
        var downloadedFastplaySeg: Long? = null
        var drmStatus: Int? = null
        var expectedFastplayBytes: Long? = null
        var filledFastplayBytes: Long? = null
        var filledFastplaySeg: Long? = null
        var playManifestHash: String? = null
        var playManifestUrl: String? = null
        var totalFastplaySeg: Long? = null
        // Defaulted primitives start at 0 or 0L so they can be unboxed into primitive constructor
        // slots even when absent. Their value is then ignored because the matching mask bit stays
        // set. Defaulted Strings start at null for the same reason.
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
        // Starts with every bit set. Reading a defaulted property clears the bit at that
        // property's constructor position, from bit 11 for event to bit 25 for platform. A bit
        // left set tells the defaults constructor to use the declared default for that position.
        // Clearing is idempotent, so a repeated key leaves the mask unchanged.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the key, and skipValue consumes its
                    // whole value, including nested objects or arrays, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws immediately and names both the property and the key,
                    // rather than waiting for the missing-property check.
                    assetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "assetId", "asset_id", reader)
                }
                1 -> {
                    // This branch has no mask bit because assetUuid has no default, so an absent
                    // key and an explicit null both end as null.
                    assetUuid = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    downloadedFastplayBytes = longAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("downloadedFastplayBytes", "downloaded_fastplay_bytes",
                            reader)
                }
                3 -> {
                    downloadedFastplaySeg = longAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("downloadedFastplaySeg", "downloaded_fastplay_seg", reader)
                }
                4 -> {
                    drmStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "drmStatus", "drm_status", reader)
                }
                5 -> {
                    expectedFastplayBytes = longAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("expectedFastplayBytes", "expected_fastplay_bytes", reader)
                }
                6 -> {
                    filledFastplayBytes = longAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("filledFastplayBytes", "filled_fastplay_bytes", reader)
                }
                7 -> {
                    filledFastplaySeg = longAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("filledFastplaySeg", "filled_fastplay_seg", reader)
                }
                8 -> {
                    playManifestHash = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("playManifestHash", "play_manifest_hash", reader)
                }
                9 -> {
                    playManifestUrl = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("playManifestUrl", "play_manifest_url", reader)
                }
                10 -> {
                    totalFastplaySeg = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalFastplaySeg", "total_fastplay_seg", reader)
                }
                // Clears bit 11 (0xfffff7ff), which matches both this option index and event's
                // constructor position.
                11 -> {
                    event = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event",
                        "event", reader)
                    // non-nullable field with default value in Java or Kotlin source
                    mask = mask and 0xfffff7ff.toInt()
                }
                // From here on, the cleared bit is one higher than the option index. uuid is
                // option 12 but clears bit 13 (0xffffdfff), because constructor position 12 holds
                // a String parameter that has no key in options and is never read.
                12 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                        "uuid", reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                13 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp", "timestamp", reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                14 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "user_id", reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                15 -> {
                    appState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appState",
                        "application_state", reader)
                    // non-nullable field with default value in Java or Kotlin source
                    mask = mask and 0xfffeffff.toInt()
                }
                16 -> {
                    deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceType", "device_type", reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                17 -> {
                    os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os",
                        "operating_system", reader)
                    mask = mask and 0xfffbffff.toInt()
                }
                18 -> {
                    bearer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bearer",
                        "bearer", reader)
                    // non-nullable field with default value in Java or Kotlin source
                    mask = mask and 0xfff7ffff.toInt()
                }
                19 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceId", "device_id", reader)
                    mask = mask and 0xffefffff.toInt()
                }
                20 -> {
                    // Clears bit 21 even when the value is null, so an explicit null is kept
                    // instead of being replaced by the default.
                    externalDeviceId = nullableStringAdapter.fromJson(reader)
                    // field with default value in Java or Kotlin source
                    mask = mask and 0xffdfffff.toInt()
                }
                21 -> {
                    deviceCreated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceCreated", "device_created", reader)
                    // field with default value in Java or Kotlin source
                    mask = mask and 0xffbfffff.toInt()
                }
                22 -> {
                    userCreated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userCreated", "user_created", reader)
                    // field with default value in Java or Kotlin source
                    mask = mask and 0xff7fffff.toInt()
                }
                23 -> {
                    clientVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clientVersion", "client_version", reader)
                    // field with default value in Java or Kotlin source
                    mask = mask and 0xfeffffff.toInt()
                }
                24 -> {
                    platform = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                        "platform", reader)
                    // non-nullable field with default value in Java or Kotlin source
                    mask = mask and 0xfdffffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfc0017ff has bits 0 to 10, bit 12 and bits 26 to 31 set, so the mask equals it only
        // when all fourteen defaulted keys from event to platform were read. Example: if the only
        // defaulted keys present are event and uuid, the mask is 0xffffd7ff and the reflective
        // branch below runs.
        return if (mask == 0xfc0017ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            FastplayInitiatedEvent(
                assetId = assetId ?: throw Util.missingProperty("assetId", "asset_id", reader),
                assetUuid = assetUuid,
                downloadedFastplayBytes =
                downloadedFastplayBytes ?: throw Util.missingProperty
                ("downloadedFastplayBytes",
                    "downloaded_fastplay_bytes", reader),
                downloadedFastplaySeg = downloadedFastplaySeg ?: throw Util.missingProperty
                ("downloadedFastplaySeg", "downloaded_fastplay_seg",
                    reader),
                drmStatus = drmStatus ?: throw Util.missingProperty("drmStatus",
                    "drm_status", reader),
                expectedFastplayBytes = expectedFastplayBytes ?: throw Util.missingProperty
                ("expectedFastplayBytes",
                    "expected_fastplay_bytes", reader),
                filledFastplayBytes = filledFastplayBytes ?: throw Util.missingProperty
                ("filledFastplayBytes",
                    "filled_fastplay_bytes", reader),
                filledFastplaySeg = filledFastplaySeg ?: throw Util.missingProperty
                ("filledFastplaySeg",
                    "filled_fastplay_seg", reader),
                playManifestHash = playManifestHash ?: throw Util.missingProperty
                ("playManifestHash",
                    "play_manifest_hash", reader),
                playManifestUrl = playManifestUrl ?: throw Util.missingProperty
                ("playManifestUrl",
                    "play_manifest_url", reader),
                totalFastplaySeg = totalFastplaySeg ?: throw Util.missingProperty
                ("totalFastplaySeg", "total_fastplay_seg",
                    reader),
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
                platform = platform as Int
            )
        } else {
            // Any missing defaulted key leads here. The constructor is looked up once by its exact
            // parameter list: the 26 property types, then an Int for the mask, then the marker
            // type. This list must stay in step with the class's primary constructor, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<FastplayInitiatedEvent> = this.constructorRef ?: (
                FastplayInitiatedEvent::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it })
            // Arguments follow constructor order. Position 12 gets null and, because its mask bit
            // is never cleared, always takes its default. Absent defaulted properties pass their 0
            // or null placeholders, which the set bits override. Properties without defaults are
            // still checked and throw missingProperty if absent. The final null fills the marker
            // slot. An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            localConstructor.newInstance(
                assetId ?: throw Util.missingProperty("assetId", "asset_id", reader),
                assetUuid,
                downloadedFastplayBytes ?: throw Util.missingProperty
                ("downloadedFastplayBytes",
                    "downloaded_fastplay_bytes", reader),
                downloadedFastplaySeg ?: throw Util.missingProperty
                ("downloadedFastplaySeg",
                    "downloaded_fastplay_seg", reader),
                drmStatus ?: throw Util.missingProperty("drmStatus", "drm_status", reader),
                expectedFastplayBytes ?: throw Util.missingProperty("expectedFastplayBytes",
                    "expected_fastplay_bytes", reader),
                filledFastplayBytes ?: throw Util.missingProperty("filledFastplayBytes",
                    "filled_fastplay_bytes", reader),
                filledFastplaySeg ?: throw Util.missingProperty("filledFastplaySeg",
                    "filled_fastplay_seg", reader),
                playManifestHash ?: throw Util.missingProperty("playManifestHash",
                    "play_manifest_hash", reader),
                playManifestUrl ?: throw Util.missingProperty("playManifestUrl",
                    "play_manifest_url", reader),
                totalFastplaySeg ?: throw Util.missingProperty("totalFastplaySeg",
                    "total_fastplay_seg", reader),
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
                mask,
                null
            )
        }
    }

    /**
     * Writes every property, including the two nullable ones, so output always has the same
     * twenty-five keys in options order. The constructor parameter at position 12 has no key and
     * is not written.
     */
    override fun toJson(writer: JsonWriter, value_: FastplayInitiatedEvent?) {
        // A null event is rejected rather than written as JSON null. Wrapping this adapter with
        // nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        // Every defaulted key is written, so reading this output back clears bits 11 and 13
        // through 25 and takes the direct constructor branch, as long as no non-nullable value is
        // null.
        writer.beginObject()
        writer.name("asset_id")
        stringAdapter.toJson(writer, value_.assetId)
        writer.name("asset_uuid")
        // With the writer's serializeNulls off, a null assetUuid drops the asset_uuid key instead
        // of writing null; externalDeviceId behaves the same way.
        nullableStringAdapter.toJson(writer, value_.assetUuid)
        writer.name("downloaded_fastplay_bytes")
        longAdapter.toJson(writer, value_.downloadedFastplayBytes)
        writer.name("downloaded_fastplay_seg")
        longAdapter.toJson(writer, value_.downloadedFastplaySeg)
        writer.name("drm_status")
        intAdapter.toJson(writer, value_.drmStatus)
        writer.name("expected_fastplay_bytes")
        longAdapter.toJson(writer, value_.expectedFastplayBytes)
        writer.name("filled_fastplay_bytes")
        longAdapter.toJson(writer, value_.filledFastplayBytes)
        writer.name("filled_fastplay_seg")
        longAdapter.toJson(writer, value_.filledFastplaySeg)
        writer.name("play_manifest_hash")
        stringAdapter.toJson(writer, value_.playManifestHash)
        writer.name("play_manifest_url")
        stringAdapter.toJson(writer, value_.playManifestUrl)
        writer.name("total_fastplay_seg")
        longAdapter.toJson(writer, value_.totalFastplaySeg)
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
        // If external_device_id is dropped as null here, a later read leaves bit 21 set, and the
        // property then gets its default rather than null.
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
