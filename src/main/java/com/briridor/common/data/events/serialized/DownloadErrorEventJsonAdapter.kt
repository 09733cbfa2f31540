/*
 * Converts DownloadErrorEvent values to and from a JSON object with snake_case keys, using Moshi.
 * Reading walks the object once and matches each key against a fixed name table. It stores each
 * value in a local and, for each constructor parameter that has a default, clears a bit in an int
 * mask. Once the object closes, the mask picks the path: if every defaulted field was seen, the
 * primary constructor is called directly; otherwise a reflectively found default-arguments
 * constructor receives the mask, so absent fields take their defaults. Writing emits all 24 keys
 * in table order.
 */
package com.briridor.common.data.events.serialized

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds delegate adapters that are fetched once from the Moshi instance at construction, so
 * fromJson and toJson only dispatch to them.
 */
@Suppress("unused", "NullableBooleanElvis", "UNCHECKED_CAST", "SpellCheckingInspection")
class DownloadErrorEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DownloadErrorEvent>() {
    /**
     * The position of each name here is the selectName result handled by the same-numbered branch
     * in fromJson, so reordering or inserting a name shifts every branch after it; toJson writes
     * the keys in this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("asset_id", "asset_uuid",
        "source_file", "source_line", "error_code", "error_message", "sub_error_code",
        "sub_error_message", "event_instances", "fastplay", "event", "uuid", "timestamp",
        "user_id", "application_state", "device_type", "operating_system", "bearer", "device_id",
        "external_device_id", "device_created", "user_created", "client_version", "platform")

    /**
     * One adapter serves every nullable String property; the name argument is only the first field
     * that uses it and is what Moshi reports if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "assetId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "sourceLine")

    /**
     * This primitive-int adapter serves every non-null Int property; fromJson still null-checks
     * each result and raises unexpectedNull naming both the Kotlin and the JSON name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "errorCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uuid")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "timestamp")

    @Volatile
    private var constructorRef: Constructor<DownloadErrorEvent>? = null

    /**
     * Returns a fixed label naming the target type, built in a 40-character buffer.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DownloadErrorEvent").append(')') }

    /**
     * Reads one JSON object into a DownloadErrorEvent. Locals start as null, or as 0/0L for fields
     * whose parameters have defaults; those zeros only fill argument slots, because a set mask bit
     * makes the constructor use its own default instead. Throws on an explicit null for a non-null
     * field and when error_code is absent.
     */
    override fun fromJson(reader: JsonReader): DownloadErrorEvent {
        var assetId: String? = null
        var assetUuid: String? = null
        var sourceFile: String? = null
        var sourceLine: Int? = null
        var errorCode: Int? = null
        var errorMessage: String? = null
        var subErrorCode: Int? = null
        var subErrorMessage: String? = null
        var eventDataInstances: Int? = 0
        var fastplay: Int? = null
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
        // Bit n stands for constructor parameter n and starts set, meaning "use the default"; a
        // branch clears it once that field has been read. Parameters 0, 1, 4 and 9 never have a
        // bit cleared, so their values are always passed exactly as read.
        var mask0 = -1

        reader.beginObject()
        // A repeated key overwrites the earlier value, and its cleared bit stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table are dropped together with their value, so
                    // extra fields in the payload never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> assetId = nullableStringAdapter.fromJson(reader)
                1 -> assetUuid = nullableStringAdapter.fromJson(reader)
                2 -> {
                    sourceFile = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so a present null overrides the
                    // parameter default, while an absent key keeps the default.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    sourceLine = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    errorCode = intAdapter.fromJson(reader)
                    // errorCode has no default and no bit; a null here fails at once, and a
                    // missing key fails later at the constructor call.
                    if (errorCode == null) {
                        throw Util.unexpectedNull("errorCode", "error_code", reader)
                    }
                }
                5 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    subErrorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    subErrorMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    eventDataInstances = intAdapter.fromJson(reader)
                    if (eventDataInstances == null) {
                        throw Util.unexpectedNull("eventDataInstances", "event_instances", reader)
                    }
                    mask0 = mask0 and 256.inv()
                }
                9 -> fastplay = nullableIntAdapter.fromJson(reader)
                10 -> {
                    event = intAdapter.fromJson(reader)
                    if (event == null) {
                        throw Util.unexpectedNull("event", "event", reader)
                    }
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                    // uuid clears bit 12, not 11, because constructor parameter 11 takes no JSON
                    // key; it is always passed as null with its bit left set, so it always gets
                    // its default.
                    mask0 = mask0 and 4096.inv()
                }
                12 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                    mask0 = mask0 and 8192.inv()
                }
                13 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                    mask0 = mask0 and 16384.inv()
                }
                14 -> {
                    appState = intAdapter.fromJson(reader)
                    if (appState == null) {
                        throw Util.unexpectedNull("appState", "application_state", reader)
                    }
                    // -32769 equals 32768.inv(); bits 15 to 24 are written as negative literals,
                    // each clearing one bit for the parameters appState through platform.
                    mask0 = mask0 and -32769
                }
                15 -> {
                    deviceType = stringAdapter.fromJson(reader)
                    if (deviceType == null) {
                        throw Util.unexpectedNull("deviceType", "device_type", reader)
                    }
                    mask0 = mask0 and -65537
                }
                16 -> {
                    os = stringAdapter.fromJson(reader)
                    if (os == null) {
                        throw Util.unexpectedNull("os", "operating_system", reader)
                    }
                    mask0 = mask0 and -131073
                }
                17 -> {
                    bearer = intAdapter.fromJson(reader)
                    if (bearer == null) {
                        throw Util.unexpectedNull("bearer", "bearer", reader)
                    }
                    mask0 = mask0 and -262145
                }
                18 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "device_id", reader)
                    }
                    mask0 = mask0 and -524289
                }
                19 -> {
                    // external_device_id is nullable yet defaulted, so it has no null check but
                    // still clears bit 20.
                    externalDeviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                20 -> {
                    deviceCreated = longAdapter.fromJson(reader)
                    if (deviceCreated == null) {
                        throw Util.unexpectedNull("deviceCreated", "device_created", reader)
                    }
                    mask0 = mask0 and -2097153
                }
                21 -> {
                    userCreated = longAdapter.fromJson(reader)
                    if (userCreated == null) {
                        throw Util.unexpectedNull("userCreated", "user_created", reader)
                    }
                    mask0 = mask0 and -4194305
                }
                22 -> {
                    clientVersion = stringAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw Util.unexpectedNull("clientVersion", "client_version", reader)
                    }
                    mask0 = mask0 and -8388609
                }
                23 -> {
                    platform = intAdapter.fromJson(reader)
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "platform", reader)
                    }
                    mask0 = mask0 and -16777217
                }
            }
        }
        reader.endObject()
        // -33551853 is -1 with bits 2, 3, 5 to 8, 10 and 12 to 24 cleared, meaning every defaulted
        // field was present; bit 11 and the untouched bits 0, 1, 4, 9 and 25 to 31 stay set. For
        // example, a payload missing only sub_error_code leaves bit 6 set, so the compare fails
        // and the reflective path runs.
        if (mask0 == -33551853) {
            // Each !! below has a value because its bit is cleared only after the non-null check
            // has passed; errorCode has no bit, so it gets its own missingProperty check.
            @Suppress("UNCHECKED_CAST")
            return DownloadErrorEvent(
                assetId = assetId,
                assetUuid = assetUuid,
                sourceFile = sourceFile,
                sourceLine = sourceLine,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "error_code", reader),
                errorMessage = errorMessage,
                subErrorCode = subErrorCode,
                subErrorMessage = subErrorMessage,
                eventDataInstances = eventDataInstances!!,
                fastplay = fastplay,
                event = event!!,
                uuid = uuid!!,
                timestamp = timestamp!!,
                userId = userId!!,
                appState = appState!!,
                deviceType = deviceType!!,
                os = os!!,
                bearer = bearer!!,
                deviceId = deviceId!!,
                externalDeviceId = externalDeviceId,
                deviceCreated = deviceCreated!!,
                userCreated = userCreated!!,
                clientVersion = clientVersion!!,
                platform = platform!!
            )
        } else {
            // The parameter list mirrors the 25 constructor parameter types, then adds an int for
            // the mask and the DefaultConstructorMarker, which is the shape of the Kotlin
            // default-arguments constructor; if it does not match DownloadErrorEvent's declared
            // parameters, getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = this.constructorRef
                ?: DownloadErrorEvent::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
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
                ).also { this.constructorRef = it }
            // Arguments go in parameter order, with null at position 11 and mask0 right after
            // platform; the final null fills the marker slot. Locals still holding their 0 or null
            // start values are ignored wherever their bit is still set.
            return localConstructor.newInstance(
                assetId,
                assetUuid,
                sourceFile,
                sourceLine,
                errorCode ?: throw Util.missingProperty("errorCode", "error_code", reader),
                errorMessage,
                subErrorCode,
                subErrorMessage,
                eventDataInstances,
                fastplay,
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
     * Writes every property under its JSON name in options order, so nullable fields emit explicit
     * nulls, which the writer then keeps or drops according to its serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: DownloadErrorEvent?
    ) {
        // A null event is rejected rather than written as JSON null; callers that need JSON null
        // output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("asset_id")
        nullableStringAdapter.toJson(writer, value_.assetId)
        writer.name("asset_uuid")
        nullableStringAdapter.toJson(writer, value_.assetUuid)
        writer.name("source_file")
        nullableStringAdapter.toJson(writer, value_.sourceFile)
        writer.name("source_line")
        nullableIntAdapter.toJson(writer, value_.sourceLine)
        writer.name("error_code")
        intAdapter.toJson(writer, value_.errorCode)
        writer.name("error_message")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("sub_error_code")
        nullableIntAdapter.toJson(writer, value_.subErrorCode)
        writer.name("sub_error_message")
        nullableStringAdapter.toJson(writer, value_.subErrorMessage)
        writer.name("event_instances")
        intAdapter.toJson(writer, value_.eventDataInstances)
        writer.name("fastplay")
        nullableIntAdapter.toJson(writer, value_.fastplay)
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
        writer.endObject()
    }
}
