/*
 * Converts DownloadRemovedRequestPayload to and from a JSON object with three keys: assets, a list
 * of strings; assets_detailed, a list of AssetData; and request_header, a map. fromJson matches
 * each key to a branch by index, stores the value in a local and skips anything else, then sets
 * the locals on a fresh payload. toJson emits all three keys in the same order as the options
 * list.
 */
package com.briridor.virtuososdk.backplane.internal

import com.briridor.virtuososdk.backplane.data.AssetData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DownloadRemovedRequestPayloadJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DownloadRemovedRequestPayload>() {
    /**
     * selectName returns 0 for assets, 1 for assets_detailed and 2 for request_header; the
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assets", "assets_detailed",
            "request_header")

    /**
     * assets and assets_detailed each get their own adapter because their element types differ.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "assetList")

    private val listOfAssetDataAdapter: JsonAdapter<List<AssetData>> = moshi.adapter(Types.newParameterizedType(List::class.java, AssetData::class.java), emptySet(), "detailedList")

    private val mutableMapOfStringAnyAdapter: JsonAdapter<MutableMap<String, Any>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "request_header")

    /**
     * The keys may come in any order or be absent; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): DownloadRemovedRequestPayload {
        var assetList: List<String>? = null
        var detailedList: List<AssetData>? = null
        var request_header: MutableMap<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list in the JSON throws at once instead of being stored.
                0 -> assetList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetList", "assets", reader)
                1 -> detailedList = listOfAssetDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailedList", "assets_detailed", reader)
                2 -> request_header = mutableMapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request_header", "request_header", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DownloadRemovedRequestPayload().apply {
            // Only keys present in the JSON replace a property; for each absent one the payload
            // keeps the value set by its constructor.
            this.assetList = assetList ?: this.assetList
            this.detailedList = detailedList ?: this.detailedList
            this.request_header = request_header ?: this.request_header
        }
    }

    /**
     * A null payload throws; callers that need null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DownloadRemovedRequestPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assets")
        listOfStringAdapter.toJson(writer, value_.assetList)
        writer.name("assets_detailed")
        listOfAssetDataAdapter.toJson(writer, value_.detailedList)
        writer.name("request_header")
        mutableMapOfStringAnyAdapter.toJson(writer, value_.request_header)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DownloadRemovedRequestPayload)"
}
