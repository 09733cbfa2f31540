/*
 * Converts between a JSON object holding a single request_header map and a StatsTrackingPayload.
 * The map is read and written through a Moshi adapter for MutableMap<String, Any>, and any other
 * input key is skipped. Unlike the other two adapters here, this one builds the payload with its
 * no-argument constructor and then assigns the field.
 */
package com.briridor.common.comms.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [com.briridor.common.comms.internal.StatsTrackingPayload]
 *
 * A [com.squareup.moshi.JsonAdapter] implementation for [com.briridor.common.comms.internal.StatsTrackingPayload]
 */
internal class StatsTrackingPayloadJsonAdapter(moshi:Moshi):JsonAdapter<StatsTrackingPayload>() {

    private val options = JsonReader.Options.of("request_header")

    /**
     * Runtime type MutableMap<String, Any> for Moshi; MutableMap::class.java is java.util.Map, so
     * Moshi resolves its standard map adapter.
     */
    private val stringAnyMap = Types.newParameterizedType(MutableMap::class.java,
            String::class.java,
            Any::class.java)

    private val mutableMapOfStringAnyAdapter: JsonAdapter<MutableMap<String, Any>> = moshi.adapter(stringAnyMap, emptySet(), "request_header")

    /**
     * 42 is the exact result length: 21 for the prefix, 20 for StatsTrackingPayload and 1 for the
     * parenthesis.
     */
    override fun toString():String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("StatsTrackingPayload")
        append(')')
    }

    override fun fromJson(reader:JsonReader):StatsTrackingPayload{
        reader.beginObject()
        var requestHeader:MutableMap<String, Any>? = null

        while (reader.hasNext()){
            when(reader.selectName(options)){
                0 -> requestHeader = mutableMapOfStringAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("request_header", "request_header", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val statsTrackingPayload = StatsTrackingPayload()
        // If request_header never appeared, the default set by the constructor is kept and nothing
        // is thrown, so {} yields a payload holding that default map.
        statsTrackingPayload.request_header = requestHeader ?: statsTrackingPayload.request_header
        return statsTrackingPayload
    }

    override fun toJson(writer:JsonWriter, value_:StatsTrackingPayload?) {

        if (value_ == null){
            throw NullPointerException("value_ " +
                    "was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request_header")
        mutableMapOfStringAnyAdapter.toJson(writer, value_.request_header)
        writer.endObject()
    }
}
