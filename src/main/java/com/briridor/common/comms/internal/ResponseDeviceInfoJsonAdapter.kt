/*
 * Converts between a JSON device-info object and a ResponseDeviceInfo instance using Moshi's
 * streaming reader and writer. The constructor asks the given Moshi instance for one delegate
 * adapter per value type, and both directions pass each field to the matching delegate. Reading
 * collects each field into a local nullable variable and skips unknown keys. It builds the object
 * only after the whole JSON object is consumed: twelve fields are required and four may be absent
 * or null. Writing emits all sixteen keys in a fixed order.
 */
package com.briridor.common.comms.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [com.briridor.common.comms.internal.ResponseDeviceInfo]
 *
 * A [com.squareup.moshi.JsonAdapter] implementation for [com.briridor.common.comms.internal.ResponseDeviceInfo]
 */
internal class ResponseDeviceInfoJsonAdapter(moshi:Moshi):JsonAdapter<ResponseDeviceInfo>(){
    /**
     * Key table for selectName: a key's position here is the index matched by the when in
     * fromJson, so reordering or inserting a name shifts every branch after it. Matching is by
     * exact string, so currentAssetCheckDate is looked up in camelCase while the other keys are
     * snake_case.
     */
    private val options = JsonReader.Options.of(
            "device_id",
            "nick_name",
            "protocol_version",
            "client_version",
            "sdk_type",
            "device_model",
            "device_version",
            "download_enabled",
            "remote_wipe",
            "last_sync_date",
            "last_modified",
            "created",
            "push_token",
            "currentAssetCheckDate",
            "external_device_id",
            "user_created")

    /**
     * Shared in both directions by the seven required string fields.
     */
    private val stringAdapter:JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceId")
    private val booleanAdapter:JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "downloadEnabled")
    private val longAdapter:JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "lastSyncDate")
    /**
     * Built from the same String type as stringAdapter; only the declared Kotlin type differs,
     * which lets the three optional string fields accept a null result.
     */
    private val nullableStringAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pushToken")
    /**
     * Requests the boxed java.lang.Long rather than the primitive long, so Moshi supplies a
     * null-safe adapter and a JSON null for user_created reads as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "userCreated")

    /**
     * Capacity 40 is the exact result length: 21 characters for the prefix, 18 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString():String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("ResponseDeviceInfo")
        append(')')
    }

    /**
     * Expects the reader at the start of an object and leaves it just past the matching end. A key
     * that appears twice keeps its last value. An explicit null on a required key fails at once
     * with unexpectedNull, while a required key that never appears fails only after the object is
     * closed, via missingProperty.
     */
    override fun fromJson(reader:JsonReader):ResponseDeviceInfo{
        reader.beginObject()
        // Null here means the key has not been seen yet; the non-null property types are enforced
        // only when the constructor call is built.
        var deviceId:String? = null
        var nickName: String? = null
        var protocolVersion: String? = null
        var clientVersion: String? = null
        var sdkType: String? = null
        var deviceModel: String? = null
        var deviceVersion: String? = null
        var downloadEnabled: Boolean? = null
        var remoteWipe: Boolean? = null
        var lastSyncDate: Long? = null
        var lastModified: Long? = null
        var created: Long? = null
        var pushToken:String? = null
        var currentAssetCheckDate: String? = null
        var externalDeviceId: String? = null
        var userCreated: Long? = null

        while (reader.hasNext()){
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when(reader.selectName(options)){
                // Example: {"device_id": null} stops here with a JsonDataException naming both
                // deviceId and device_id, before any later key is read.
                0 -> deviceId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                1 -> nickName = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("nickName", "nick_name", reader)
                2 -> protocolVersion = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("protocolVersion", "protocol_version", reader)
                3 -> clientVersion = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("clientVersion", "client_version", reader)
                4 -> sdkType = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("sdkType", "sdk_type", reader)
                5 -> deviceModel = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("deviceModel", "device_model", reader)
                6 -> deviceVersion = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("deviceVersion", "device_version", reader)
                7 -> downloadEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("downloadEnabled", "download_enabled", reader)
                8 -> remoteWipe = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remoteWipe", "remote_wipe", reader)
                9 -> lastSyncDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastSyncDate", "last_sync_date", reader)
                10 -> lastModified = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastModified", "last_modified", reader)
                11 -> created = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("created", "created", reader)
                // The four optional fields take whatever the nullable adapters return, so a JSON
                // null also clears a value read earlier under a duplicate key.
                12 -> pushToken = nullableStringAdapter.fromJson(reader)
                13 -> currentAssetCheckDate = nullableStringAdapter.fromJson(reader)
                14 -> externalDeviceId = nullableStringAdapter.fromJson(reader)
                15 -> userCreated = nullableLongAdapter.fromJson(reader)
                -1->{
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields in the input don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with every key except created ends the loop with created still null,
        // so construction throws missingProperty for created, while absent optional keys simply
        // pass null.
        return ResponseDeviceInfo(
                deviceId = deviceId ?:
                throw Util.missingProperty("deviceId", "device_id", reader),
                nickName = nickName ?:
                throw Util.missingProperty("nickName", "nick_name", reader),
                protocolVersion = protocolVersion ?:
                throw Util.missingProperty("protocolVersion", "protocol_version", reader),
                clientVersion = clientVersion ?:
                throw Util.missingProperty("clientVersion", "client_version", reader),
                sdkType = sdkType ?:
                throw Util.missingProperty("sdkType", "sdk_type", reader),
                deviceModel = deviceModel ?:
                throw Util.missingProperty("deviceModel", "device_model", reader),
                deviceVersion = deviceVersion ?:
                throw Util.missingProperty("deviceVersion", "device_version", reader),
                downloadEnabled = downloadEnabled ?:
                throw Util.missingProperty("downloadEnabled", "download_enabled", reader),
                remoteWipe = remoteWipe ?:
                throw Util.missingProperty("remoteWipe", "remote_wipe", reader),
                lastSyncDate = lastSyncDate ?:
                throw Util.missingProperty("lastSyncDate", "last_sync_date", reader),
                lastModified = lastModified ?:
                throw Util.missingProperty("lastModified", "last_modified", reader),
                created = created ?:
                throw Util.missingProperty("created", "created", reader),
                pushToken = pushToken,
                currentAssetCheckDate = currentAssetCheckDate,
                externalDeviceId = externalDeviceId,
                userCreated = userCreated
        )
    }

    /**
     * Writes keys in the same order as options, with the same names, so the output uses the exact
     * keys that fromJson looks up.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseDeviceInfo?) {
        if (value_ == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("nick_name")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("protocol_version")
        stringAdapter.toJson(writer, value_.protocolVersion)
        writer.name("client_version")
        stringAdapter.toJson(writer, value_.clientVersion)
        writer.name("sdk_type")
        stringAdapter.toJson(writer, value_.sdkType)
        writer.name("device_model")
        stringAdapter.toJson(writer, value_.deviceModel)
        writer.name("device_version")
        stringAdapter.toJson(writer, value_.deviceVersion)
        writer.name("download_enabled")
        booleanAdapter.toJson(writer, value_.downloadEnabled)
        writer.name("remote_wipe")
        booleanAdapter.toJson(writer, value_.remoteWipe)
        writer.name("last_sync_date")
        longAdapter.toJson(writer, value_.lastSyncDate)
        writer.name("last_modified")
        longAdapter.toJson(writer, value_.lastModified)
        writer.name("created")
        longAdapter.toJson(writer, value_.created)
        writer.name("push_token")
        // Optional fields are always named, and a null value is passed to the writer as a null;
        // whether that pair appears in the output then depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.pushToken)
        writer.name("currentAssetCheckDate")
        nullableStringAdapter.toJson(writer, value_.currentAssetCheckDate)
        writer.name("external_device_id")
        nullableStringAdapter.toJson(writer, value_.externalDeviceId)
        writer.name("user_created")
        nullableLongAdapter.toJson(writer, value_.userCreated)
        writer.endObject()
    }
}
