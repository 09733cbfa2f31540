/*
 * Converts DownloadEndRequestPayload to and from a JSON object holding a completion_list array and
 * a request_header map. Reading collects each known key into a local and skips unknown keys, then
 * applies the locals to a payload made with the no-argument constructor. Writing always emits both
 * keys, completion_list first.
 */
package com.briridor.virtuososdk.backplane.internal

import com.briridor.virtuososdk.backplane.data.DownloadEndData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DownloadEndRequestPayloadJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DownloadEndRequestPayload>() {
    /**
     * Index 0 is completion_list and 1 is request_header, matching the branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completion_list", "request_header")

    /**
     * The last argument is the property name Moshi puts in its error messages, here compList even
     * though the JSON key is completion_list.
     */
    private val listOfDownloadEndDataAdapter: JsonAdapter<List<DownloadEndData>> = moshi.adapter(Types.newParameterizedType(List::class.java, DownloadEndData::class.java), emptySet(), "compList")

    private val mutableMapOfStringAnyAdapter: JsonAdapter<MutableMap<String, Any>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "request_header")

    override fun fromJson(reader: JsonReader): DownloadEndRequestPayload {
        var compList: List<DownloadEndData>? = null
        var request_header: MutableMap<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value in the JSON raises an error that names both the property and its
                // JSON key.
                0 -> compList = listOfDownloadEndDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compList", "completion_list", reader)
                1 -> request_header = mutableMapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request_header", "request_header", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DownloadEndRequestPayload().apply {
            // With no completion_list key, compList keeps the constructor's value instead of
            // becoming null.
            this.compList = compList ?: this.compList
            this.request_header = request_header ?: this.request_header
        }
    }

    override fun toJson(writer: JsonWriter, value_: DownloadEndRequestPayload?) {
        if (value_ == null) {
            // Writing a null payload is refused; the message points to nullSafe() for nullable
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completion_list")
        listOfDownloadEndDataAdapter.toJson(writer, value_.compList)
        writer.name("request_header")
        mutableMapOfStringAnyAdapter.toJson(writer, value_.request_header)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DownloadEndRequestPayload)"
}
