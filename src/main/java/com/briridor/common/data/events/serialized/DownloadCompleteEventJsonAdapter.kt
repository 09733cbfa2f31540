/*
 * Converts DownloadCompleteEvent objects to and from JSON objects with snake_case keys using
 * Moshi. fromJson matches each key against a fixed options table and decodes its value with one of
 * five shared type adapters. For every property that has a default, it also clears that property's
 * bit in a mask. When every defaulted property arrived, the object is built with its primary
 * constructor. Otherwise a defaults-aware constructor is found by reflection, cached, and called
 * with the mask so absent values take their declared defaults; toJson writes all nineteen keys in
 * one fixed order.
 */
package com.briridor.common.data.events.serialized

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes its per-type adapters from the given Moshi once, at construction, so each fromJson and
 * toJson call only reuses them; the only state that changes after that is the cached constructor.
 */
@Suppress("SpellCheckingInspection", "DEPRECATION")
internal class DownloadCompleteEventJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DownloadCompleteEvent>() {
    /**
     * Key order fixes the index selectName returns: asset_id is 0 and platform is 18. Each when
     * branch below relies on that position, so inserting a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("asset_id", 
            "asset_uuid", "current_size", "asset_duration", "download_elapse", "event", "uuid", 
            "timestamp", "user_id", "application_state", "device_type", "operating_system", 
            "bearer", "device_id", "external_device_id", "device_created", "user_created", 
            "client_version", "platform")

    /**
     * Serves all non-null string properties; a null it returns is turned into an unexpectedNull
     * error by each caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
                emptySet(), "assetId")

    /**
     * Used for asset_uuid and external_device_id, the two keys whose JSON null is stored as is
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "assetUuid")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
                emptySet(), "currentSize")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
                emptySet(), "assetDuration")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
                emptySet(), "downloadElapse")

    /**
     * Found on the first object that lacks a defaulted key and reused afterward; volatile so a
     * lookup made on one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<DownloadCompleteEvent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DownloadCompleteEvent)"

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): DownloadCompleteEvent {
        // All 32 bits start set, and each defaulted property clears its own bit when read: bit 5
        // for event through bit 19 for platform. Bit 6 is skipped because no JSON key fills the
        // seventh constructor parameter.
        var mask0 = -1
        var assetId: String? = null
        var assetUuid: String? = null
        var currentSize: Long? = null
        var assetDuration: Double? = null
        var downloadElapse: Int? = null
        // If this key is absent, this starting value is passed on with its mask bit still set, so
        // the class default is used instead of it.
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
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays, instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null for a non-nullable property fails at once, naming both the Kotlin
                    // property and the JSON key.
                    assetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetId", "asset_id", reader)
                }
                1 -> {
                    // assetUuid has no mask bit, so an absent key and an explicit null both leave
                    // it null.
                    assetUuid = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    currentSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentSize", "current_size", reader)
                }
                3 -> {
                    assetDuration = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetDuration", "asset_duration", reader)
                }
                4 -> {
                    downloadElapse = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadElapse", "download_elapse", reader)
                }
                5 -> {
                    event = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                    // Clears bit 5 (0x20) to record that event was supplied.
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                7 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                8 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                9 -> {
                    appState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appState", "application_state", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                10 -> {
                    deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "device_type", reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                11 -> {
                    os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "operating_system", reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                12 -> {
                    bearer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bearer", "bearer", reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                13 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                14 -> {
                    // Keeps a null from JSON but still clears bit 15, so an explicit null replaces
                    // the class default while an absent key does not.
                    externalDeviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                15 -> {
                    deviceCreated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceCreated", "device_created", reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                16 -> {
                    userCreated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCreated", "user_created", reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                17 -> {
                    clientVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "client_version", reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                18 -> {
                    platform = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                else -> {
                }
            }
        }
        // Construction happens only after the whole object, closing brace included, has been read.
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used directly
        if (mask0 == 0xfff0005f.toInt()) {
            // Reaching here means mask0 equals 0xfff0005f, with bits 0 to 4, bit 6 and bits 20 to
            // 31 set, which is exactly what remains once bits 5 and 7 to 19 are all cleared. A bit
            // is cleared only after a non-null value was stored, so the !! and as String casts
            // cannot fail. The four required keys without defaults still throw missingProperty
            // when absent.
            return DownloadCompleteEvent(
                assetId = assetId ?: throw Util.missingProperty("assetId", "asset_id", reader),
                assetUuid = assetUuid,
                currentSize = currentSize ?: throw Util.missingProperty("currentSize", "current_size", reader),
                assetDuration = assetDuration ?: throw Util.missingProperty("assetDuration", "asset_duration", reader),
                downloadElapse = downloadElapse ?: throw Util.missingProperty("downloadElapse", "download_elapse", reader),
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
            // Any missing defaulted key lands here. Example: an object lacking only platform
            // leaves bit 19 set, giving 0xfff8005f. The lookup asks for the constructor taking the
            // 20 values, an int mask and a marker type.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    DownloadCompleteEvent::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Long::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, Long::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow constructor order, and the required keys are checked before the
            // call. The seventh argument is null with bit 6 still set, so its default applies.
            // mask0 tells which of the other values to replace with defaults, and the trailing
            // null fills the marker slot.
            return localConstructor.newInstance(
                assetId ?: throw Util.missingProperty("assetId", "asset_id", reader),
                assetUuid,
                currentSize ?: throw Util.missingProperty("currentSize", "current_size", reader),
                assetDuration ?: throw Util.missingProperty("assetDuration", "asset_duration", reader),
                downloadElapse ?: throw Util.missingProperty("downloadElapse", "download_elapse", reader),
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
     * A null root value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DownloadCompleteEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("asset_id")
        stringAdapter.toJson(writer, value_.assetId)
        writer.name("asset_uuid")
        // A null assetUuid is handed to the writer, which, according to its serializeNulls
        // setting, either emits null or drops the key.
        nullableStringAdapter.toJson(writer, value_.assetUuid)
        writer.name("current_size")
        longAdapter.toJson(writer, value_.currentSize)
        writer.name("asset_duration")
        doubleAdapter.toJson(writer, value_.assetDuration)
        writer.name("download_elapse")
        intAdapter.toJson(writer, value_.downloadElapse)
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
        // platform is written last, matching index 18 in options; the seventh constructor
        // parameter has no key and is never written.
        intAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }}
