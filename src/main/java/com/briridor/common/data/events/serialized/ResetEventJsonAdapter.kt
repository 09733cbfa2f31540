/*
 * Converts ResetEvent objects to and from a flat JSON object with snake_case keys, using Moshi.
 * fromJson reads each name through a prebuilt options table and stores each value in its own local
 * variable. A bitmask records which constructor parameters were supplied; when every tracked one
 * was present it calls the constructor directly, and otherwise it calls, through reflection, the
 * Kotlin synthetic default-argument constructor cached in constructorRef. toJson writes all
 * fifteen keys in the options order. Four delegate adapters are fetched once from Moshi at
 * construction and are used for both reading and writing.
 */
package com.briridor.common.data.events.serialized

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResetEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetEvent>() {

    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * branches in fromJson; a new key needs a new branch and its own mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reset_type",
        "event",
        "uuid",
        "timestamp",
        "user_id",
        "application_state",
        "device_type",
        "operating_system",
        "bearer",
        "device_id",
        "external_device_id",
        "device_created",
        "user_created",
        "client_version",
        "platform"
    )

    /**
     * One primitive int adapter serves resetType, event, appState, bearer and platform.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "resetType")

    /**
     * Serves every String property that must not be null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    /**
     * Serves timestamp, deviceCreated and userCreated.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "timestamp")

    /**
     * Used only for externalDeviceId, the one field whose JSON null is accepted rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalDeviceId")

    @Volatile
    private var constructorRef: Constructor<ResetEvent>? = null

    override fun toString(): String {
        return (StringBuilder(32).append("GeneratedJsonAdapter(ResetEvent)").toString())
    }

    override fun fromJson(reader: JsonReader): ResetEvent {
        var resetType: Int? = null
        // Constructor.newInstance rejects null for a primitive parameter, so the Int and Long
        // locals start at 0 (some copied from earlier locals that already hold 0). The synthetic
        // constructor ignores a slot whose mask bit is set. resetType starts as null because its
        // absence is an error.
        var event: Int? = 0
        var uuid: String? = null
        var timestamp: Long? = 0
        var userId: String? = null
        var appState: Int? = event
        var deviceType: String? = null
        var os: String? = null
        var bearer: Int? = appState
        var deviceId: String? = null
        var externalDeviceId: String? = null
        var deviceCreated: Long? = timestamp
        var userCreated: Long? = deviceCreated
        var clientVersion: String? = null
        var platform: Int? = bearer
        // -1 has all 32 bits set, and a set bit i means constructor parameter i was not supplied.
        // Bit 0 (resetType) and bit 2 (the parameter with no JSON key) are never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped as a name and value pair, which keeps the reader
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    resetType = this.intAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property throws, while an absent key
                    // falls back to the default.
                    if (resetType == null) {
                        throw Util.unexpectedNull("resetType", "reset_type", reader)
                    }
                }
                1 -> {
                    event = this.intAdapter.fromJson(reader)
                    if (event == null) {
                        throw Util.unexpectedNull("event", "event", reader)
                    }
                    // 0xfffffffd clears only bit 1, which is parameter 1 (event). If a key
                    // repeats, the last value wins and the bit is simply cleared again.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    uuid = this.stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                    // From uuid on, the cleared bit is the options index plus one, because
                    // constructor parameter 2 sits between event and uuid.
                    mask = mask and 0xfffffff7.toInt()
                }
                3 -> {
                    timestamp = this.longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                4 -> {
                    userId = this.stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                5 -> {
                    appState = this.intAdapter.fromJson(reader)
                    if (appState == null) {
                        throw Util.unexpectedNull("appState", "application_state", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                6 -> {
                    deviceType = this.stringAdapter.fromJson(reader)
                    if (deviceType == null) {
                        throw Util.unexpectedNull("deviceType", "device_type", reader)
                    }
                    mask = mask and 0xffffff7f.toInt()
                }
                7 -> {
                    os = this.stringAdapter.fromJson(reader)
                    if (os == null) {
                        throw Util.unexpectedNull("os", "operating_system", reader)
                    }
                    mask = mask and 0xfffffeff.toInt()
                }
                8 -> {
                    bearer = this.intAdapter.fromJson(reader)
                    if (bearer == null) {
                        throw Util.unexpectedNull("bearer", "bearer", reader)
                    }
                    mask = mask and 0xfffffdff.toInt()
                }
                9 -> {
                    deviceId = this.stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "device_id", reader)
                    }
                    mask = mask and 0xfffffbff.toInt()
                }
                10 -> {
                    // There is no null check here, and an explicit null still clears bit 11, so
                    // null is passed instead of the default.
                    externalDeviceId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                11 -> {
                    deviceCreated = this.longAdapter.fromJson(reader)
                    if (deviceCreated == null) {
                        throw Util.unexpectedNull("deviceCreated", "device_created", reader)
                    }
                    mask = mask and 0xffffefff.toInt()
                }
                12 -> {
                    userCreated = this.longAdapter.fromJson(reader)
                    if (userCreated == null) {
                        throw Util.unexpectedNull("userCreated", "user_created", reader)
                    }
                    mask = mask and 0xffffdfff.toInt()
                }
                13 -> {
                    clientVersion = this.stringAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw Util.unexpectedNull("clientVersion", "client_version", reader)
                    }
                    mask = mask and 0xffffbfff.toInt()
                }
                14 -> {
                    platform = this.intAdapter.fromJson(reader)
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "platform", reader)
                    }
                    mask = mask and 0xffff7fff.toInt()
                }
                else -> null
            }
        }
        reader.endObject()
        // Every defaulted property was present, so only the third constructor parameter uses its default.
        if (mask == 0xffff0005.toInt()) {
            return ResetEvent(
                resetType = resetType ?: throw Util.missingProperty("resetType", "reset_type", reader),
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
            var local: Constructor<ResetEvent>? = constructorRef
            if (local == null) {
                val cls = ResetEvent::class.java
                // The synthetic constructor takes the 16 property types in declaration order, then
                // an Int mask, then the marker type. This list must follow ResetEvent's parameter
                // order exactly.
                local = cls.getDeclaredConstructor(
                    Integer.TYPE,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    java.lang.Long.TYPE,
                    String::class.java,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    String::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = local
            }
            // There are 18 slots: 16 arguments, the mask at index 16 and the marker at index 17.
            val arrayOfNulls = arrayOfNulls<Any>(18)
            arrayOfNulls[0] = resetType ?: throw Util.missingProperty(
                "resetType",
                "reset_type",
                reader
            )
            arrayOfNulls[1] = event
            // Bit 2 is always set, so the constructor ignores this null and applies the
            // parameter's default.
            arrayOfNulls[2] = null
            arrayOfNulls[3] = uuid
            arrayOfNulls[4] = timestamp
            arrayOfNulls[5] = userId
            arrayOfNulls[6] = appState
            arrayOfNulls[7] = deviceType
            arrayOfNulls[8] = os
            arrayOfNulls[9] = bearer
            arrayOfNulls[10] = deviceId
            arrayOfNulls[11] = externalDeviceId
            arrayOfNulls[12] = deviceCreated
            arrayOfNulls[13] = userCreated
            arrayOfNulls[14] = clientVersion
            arrayOfNulls[15] = platform
            // The synthetic constructor replaces each slot whose bit is set with that parameter's
            // declared default.
            arrayOfNulls[16] = mask
            arrayOfNulls[17] = null
            // An exception thrown inside the constructor reaches the caller wrapped in
            // InvocationTargetException.
            return local!!.newInstance(*arrayOfNulls)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResetEvent?) {
        // A null value is rejected; to write null, the caller must use the adapter wrapped by
        // nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written with the same names that fromJson reads, so output reads back.
        // Parameter 2 has no key and is not written, so after a round trip it holds its default.
        writer.beginObject()
        writer.name("reset_type")
        this.intAdapter.toJson(writer, value_.resetType)
        writer.name("event")
        this.intAdapter.toJson(writer, value_.event)
        writer.name("uuid")
        this.stringAdapter.toJson(writer, value_.uuid)
        writer.name("timestamp")
        this.longAdapter.toJson(writer, value_.timestamp)
        writer.name("user_id")
        this.stringAdapter.toJson(writer, value_.userId)
        writer.name("application_state")
        this.intAdapter.toJson(writer, value_.appState)
        writer.name("device_type")
        this.stringAdapter.toJson(writer, value_.deviceType)
        writer.name("operating_system")
        this.stringAdapter.toJson(writer, value_.os)
        writer.name("bearer")
        this.intAdapter.toJson(writer, value_.bearer)
        writer.name("device_id")
        this.stringAdapter.toJson(writer, value_.deviceId)
        writer.name("external_device_id")
        // Whether a null externalDeviceId appears as a JSON null or is dropped depends on the
        // writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.externalDeviceId)
        writer.name("device_created")
        this.longAdapter.toJson(writer, value_.deviceCreated)
        writer.name("user_created")
        this.longAdapter.toJson(writer, value_.userCreated)
        writer.name("client_version")
        this.stringAdapter.toJson(writer, value_.clientVersion)
        writer.name("platform")
        this.intAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
