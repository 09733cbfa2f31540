/*
 * Converts DownloadStartRequestPayload to and from a JSON object with the keys asset, uuid,
 * asset_mad and request_header. asset and uuid are constructor parameters, so fromJson records in
 * a bit mask which of them were read and picks a constructor from that mask. If both are present
 * it calls the constructor directly; otherwise it calls, by reflection, the constructor that fills
 * in defaults, whose lookup is cached in constructorRef. mad and request_header are set on the
 * payload after it is built. toJson writes all four keys in a fixed order.
 */
package com.briridor.virtuososdk.backplane.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DownloadStartRequestPayloadJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DownloadStartRequestPayload>() {
    /**
     * The position of each key is the index matched by the when in fromJson: asset 0, uuid 1,
     * asset_mad 2, request_header 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("asset", "uuid", "asset_mad",
            "request_header")

    /**
     * One string adapter serves both asset and uuid.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "asset")

    /**
     * Moshi's int adapter rejects a non-integer number such as 1.5 with an error instead of
     * rounding it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "mad")

    private val mutableMapOfStringAnyAdapter: JsonAdapter<MutableMap<String, Any>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "request_header")

    /**
     * Filled on the first fromJson call that needs defaults; a concurrent first call may run the
     * lookup twice and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DownloadStartRequestPayload>? = null

    override fun fromJson(reader: JsonReader): DownloadStartRequestPayload {
        var asset: String? = null
        var uuid: String? = null
        var mad: Int? = null
        var request_header: MutableMap<String, Any>? = null
        // Bits cleared here mark constructor parameters read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    asset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asset", "asset", reader)
                    // Clearing bit 0 records that asset came from the JSON.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                    // Clearing bit 1 records that uuid came from the JSON.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // mad clears no bit because it is not passed to the direct constructor; it is
                // applied after construction.
                2 -> mad = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mad", "asset_mad", reader)
                3 -> request_header = mutableMapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request_header", "request_header", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val payload: DownloadStartRequestPayload
        // With both keys read, -1 loses bits 0 and 1 and becomes 0xfffffffc, so the constructor
        // can take the values as they are.
        if (mask0 == 0xfffffffc.toInt()) {
            payload = DownloadStartRequestPayload(
                    asset = asset as String,
                    uuid = uuid as String
            )
        } else {
            // Some parameters are missing, so use the synthetic constructor that fills in defaults.
            val localConstructor: Constructor<DownloadStartRequestPayload> = this.constructorRef
                    ?: DownloadStartRequestPayload::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // If only uuid was read, mask0 is 0xfffffffd, so bit 0 tells the constructor to use
            // asset's default and ignore the null passed for it; the 0 for mad is a placeholder
            // that the later assignment replaces.
            payload = localConstructor.newInstance(
                    asset,
                    uuid,
                    /* mad */ 0,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
        return payload.apply {
            // mad and request_header change only when their keys were present; otherwise they keep
            // the constructor's values.
            this.mad = mad ?: this.mad
            this.request_header = request_header ?: this.request_header
        }
    }

    override fun toJson(writer: JsonWriter, value_: DownloadStartRequestPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("asset")
        stringAdapter.toJson(writer, value_.asset)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("asset_mad")
        intAdapter.toJson(writer, value_.mad)
        writer.name("request_header")
        mutableMapOfStringAnyAdapter.toJson(writer, value_.request_header)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DownloadStartRequestPayload)"
}
