/*
 * Converts AssetsRequestPayload to and from a JSON object with the keys completion_list and
 * request_header, handing each value to a Moshi adapter for its type. fromJson gathers the values
 * into locals while it scans the object, then copies them onto a payload built with the
 * no-argument constructor. toJson writes both keys in a fixed order.
 */
package com.briridor.virtuososdk.backplane.internal

import com.briridor.virtuososdk.backplane.data.AssetData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AssetsRequestPayloadJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AssetsRequestPayload>() {
    /**
     * The key order here fixes the index selectName returns, so 0 means completion_list and 1
     * means request_header in fromJson's when; reordering one without the other swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completion_list", "request_header")

    private val listOfAssetDataAdapter: JsonAdapter<List<AssetData>> = moshi.adapter(Types.newParameterizedType(List::class.java, AssetData::class.java), emptySet(), "completionList")

    /**
     * Values typed Any pass through Moshi's object adapter, so a header value written as 5 reads
     * back as the Double 5.0.
     */
    private val mutableMapOfStringAnyAdapter: JsonAdapter<MutableMap<String, Any>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "request_header")

    override fun fromJson(reader: JsonReader): AssetsRequestPayload {
        var completionList: List<AssetData>? = null
        var request_header: MutableMap<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a key that is absent just leaves the
                // local null.
                0 -> completionList = listOfAssetDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completionList", "completion_list", reader)
                1 -> request_header = mutableMapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request_header", "request_header", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AssetsRequestPayload().apply {
            // A key missing from the JSON leaves the property at the value the constructor gave
            // it.
            this.completionList = completionList ?: this.completionList
            this.request_header = request_header ?: this.request_header
        }
    }

    override fun toJson(writer: JsonWriter, value_: AssetsRequestPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completion_list")
        listOfAssetDataAdapter.toJson(writer, value_.completionList)
        writer.name("request_header")
        mutableMapOfStringAnyAdapter.toJson(writer, value_.request_header)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AssetsRequestPayload)"
}
