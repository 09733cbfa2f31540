/*
 * Converts GeneralErrorEvent to and from a JSON object with snake_case keys through Moshi.
 * fromJson accepts keys in any order and matches each one to an index in options. For every key it
 * sees, it clears one bit in an Int mask. After the object ends, the mask decides between the
 * primary constructor and the synthetic defaults constructor; the latter is found by reflection
 * and cached in constructorRef. toJson writes the keys in the order of options, using the same
 * shared typed adapters.
 */
package com.briridor.common.data.events.serialized

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unchecked_cast")
class GeneralErrorEventJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralErrorEvent>() {
    /**
     * The position of each name here is the number returned by selectName, so the when branches in
     * fromJson depend on this order; reordering or inserting a name means renumbering those
     * branches and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("source_file", "source_line", "error_code", "error_message",
            "sub_error_code", "sub_error_message", "event_instances", "event", "uuid", "timestamp",
            "user_id", "application_state", "device_type", "operating_system", "bearer",
            "device_id", "external_device_id", "device_created", "user_created", "client_version",
            "platform")

    /**
     * One adapter instance serves every nullable String property: source_file, error_message,
     * sub_error_message and external_device_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sourceFile")

    /**
     * javaObjectType asks for boxed Integer, so a JSON null for source_line or sub_error_code can
     * be read and written as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sourceLine")

    /**
     * Requested with the primitive int type, so this adapter is used only for properties that
     * cannot be null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "errorCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "timestamp")

    @Volatile
    private var constructorRef: Constructor<GeneralErrorEvent>? = null

    /**
     * Capacity 39 is the exact length of "GeneratedJsonAdapter(GeneralErrorEvent)".
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("GeneralErrorEvent").append(')') }

    /**
     * The reader must be positioned at the start of an object. A missing error_code, or a JSON
     * null for any non-nullable key, ends the call with an exception instead of returning an
     * event.
     */
    override fun fromJson(reader: JsonReader): GeneralErrorEvent {
        // initialize defaults
        var eventDataInstances = 0
        var event = 0
        var timestamp = 0L
        var deviceCreated = 0L
        var userCreated = 0L
        var bearer = 0
        var platform = 0
        var appState = 0

        reader.beginObject()
        // Every bit starts set (-1). A bit is cleared when its key is read, so a set bit later
        // tells the defaults constructor to apply the declared default for that parameter.
        var mask = -1
        var sourceFile: String? = null
        var sourceLine: Int? = null
        var errorCode: Int? = null
        var errorMessage: String? = null
        var subErrorCode: Int? = null
        var subErrorMessage: String? = null
        var uuid: String? = null
        var userId: String? = null
        var deviceType: String? = null
        var os: String? = null
        var deviceId: String? = null
        var externalDeviceId: String? = null
        var clientVersion: String? = null
        // If a key appears twice, the later value overwrites the earlier one; its bit is already
        // clear, so the mask is unaffected.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options, and their values of any shape, are dropped so that
                    // unknown fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so a present null overrides any
                    // default with null, while an absent key keeps the default.
                    sourceFile = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    sourceLine = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // error_code clears no bit (bit 2 stays set). It has no default, so its
                    // absence is caught only after the loop, by missingProperty.
                    errorCode = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("errorCode", "error_code", reader)
                }
                3 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    subErrorCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    subErrorMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    eventDataInstances = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("eventDataInstances", "event_instances", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    event = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("event", "event", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    // Bit 256 is skipped. Constructor parameter index 8 has no JSON key, so its
                    // bit is never cleared and it always takes its default.
                    uuid = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    mask = mask and 512.inv()
                }
                9 -> {
                    timestamp = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    mask = mask and 1024.inv()
                }
                10 -> {
                    userId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    mask = mask and 2048.inv()
                }
                11 -> {
                    appState = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("appState", "application_state", reader)
                    mask = mask and 4096.inv()
                }
                12 -> {
                    deviceType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceType", "device_type", reader)
                    mask = mask and 8192.inv()
                }
                13 -> {
                    os = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("os", "operating_system", reader)
                    mask = mask and 16384.inv()
                }
                14 -> {
                    bearer = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bearer", "bearer", reader)
                    mask = mask and 32768.inv()
                }
                15 -> {
                    deviceId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceId", "device_id", reader)
                    mask = mask and 65536.inv()
                }
                16 -> {
                    // Nullable like source_file: the value may be null, and the bit is still
                    // cleared.
                    externalDeviceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 131072.inv()
                }
                17 -> {
                    deviceCreated = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceCreated", "device_created", reader)
                    mask = mask and 262144.inv()
                }
                18 -> {
                    userCreated = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userCreated", "user_created", reader)
                    mask = mask and 524288.inv()
                }
                19 -> {
                    clientVersion = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("clientVersion", "client_version", reader)
                    mask = mask and 1048576.inv()
                }
                20 -> {
                    platform = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("platform", "platform", reader)
                    mask = mask and 2097152.inv()
                }
            }
        }
        reader.endObject()
        // -4194044 is -1 with bits 0 to 21 cleared except bit 2 (4) and bit 8 (256): -1 - (4194303
        // - 4 - 256). It matches only when all 20 mask-tracked keys were read, so the !! on the
        // non-null Strings cannot fail there. A single absent key, for example "platform", leaves
        // bit 21 set and sends parsing to the else branch.
        if (mask == -4194044) {
            // All parameters needed for construction are present
            return GeneralErrorEvent(
                sourceFile = sourceFile,
                sourceLine = sourceLine,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "error_code", reader),
                errorMessage = errorMessage,
                subErrorCode = subErrorCode,
                subErrorMessage = subErrorMessage,
                eventDataInstances = eventDataInstances,
                event = event,
                uuid = uuid!!,
                timestamp = timestamp,
                userId = userId!!,
                appState = appState,
                deviceType = deviceType!!,
                os = os!!,
                bearer = bearer,
                deviceId = deviceId!!,
                externalDeviceId = externalDeviceId,
                deviceCreated = deviceCreated,
                userCreated = userCreated,
                clientVersion = clientVersion!!,
                platform = platform
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor to handle missing parameters
            val localConstructor: Constructor<GeneralErrorEvent> = this.constructorRef
            ?: GeneralErrorEvent::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, /* eventDataInstances */
                Int::class.javaPrimitiveType, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Arguments follow the 24-entry signature above: the 22 properties, with null at index
            // 8, then the mask and a null marker. Where a bit is still set, the constructor uses
            // the property's default instead of the local 0, 0L or null given here.
            return localConstructor.newInstance(
                sourceFile,
                sourceLine,
                errorCode ?: throw Util.missingProperty("errorCode", "error_code", reader),
                errorMessage,
                subErrorCode,
                subErrorMessage,
                eventDataInstances,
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
     * Writes only the properties read by fromJson. Constructor parameter 8 is not written, so a
     * round trip resets it to its default.
     */
    override fun toJson(writer: JsonWriter, value_: GeneralErrorEvent?) {
        // Only a non-null event can be written; a null one is rejected before beginObject, so no
        // partial object is produced.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source_file")
        // Null values go through writer.nullValue(); whether the name then appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.sourceFile)
        writer.name("source_line")
        nullableIntAdapter.toJson(writer, value_.sourceLine)
        writer.name("error_code")
        // errorCode and the other non-nullable properties always produce a value, so fromJson can
        // read this output back on its fast path.
        intAdapter.toJson(writer, value_.errorCode)
        writer.name("error_message")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("sub_error_code")
        nullableIntAdapter.toJson(writer, value_.subErrorCode)
        writer.name("sub_error_message")
        nullableStringAdapter.toJson(writer, value_.subErrorMessage)
        writer.name("event_instances")
        intAdapter.toJson(writer, value_.eventDataInstances)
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
        // Closes the object begun above; the writer requires beginObject and endObject to be
        // paired.
        writer.endObject()
    }
}
