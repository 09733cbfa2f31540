/*
 * Converts between a JSON response header object and a ResponseHeader, with timestamp,
 * response_code and response_string required and x-sig optional. Reading stores values in local
 * nullables chosen by their index in options and skips unknown keys. The required checks run only
 * after the object closes. Writing emits all four keys in a fixed order.
 */
package com.briridor.common.comms.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [com.briridor.common.comms.internal.ResponseHeader]
 *
 * A [com.squareup.moshi.JsonAdapter] implementation for [com.briridor.common.comms.internal.ResponseHeader]
 */
internal class ResponseHeaderJsonAdapter(moshi: Moshi):JsonAdapter<ResponseHeader>(){
    /**
     * Indices 0 to 3 here drive the when branches in fromJson; the hyphenated x-sig key maps to
     * the xsig property.
     */
    private val options = JsonReader.Options.of(
            "timestamp",
            "response_code",
            "response_string",
            "x-sig")

    private val longAdapter:JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")
    /**
     * response_code is read as an Int, so Moshi's int adapter rejects a number that has a fraction
     * or lies outside Int range.
     */
    private val intAdapter:JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val stringAdapter:JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "response")
    private val nullableStringAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "xsig")

    /**
     * 36 is the exact result length: 21 for the prefix, 14 for ResponseHeader and 1 for the
     * parenthesis.
     */
    override fun toString():String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("ResponseHeader")
        append(')')
    }

    override fun fromJson(reader:JsonReader):ResponseHeader{
        reader.beginObject()
        var timestamp:Long? = null
        var code:Int? = null
        var response:String? = null
        var xsig:String? = null

        while (reader.hasNext()){
            when(reader.selectName(options)){
                0 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                1 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "response_code", reader)
                2 -> response = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("response", "response_string", reader)
                // A missing or null x-sig leaves xsig null without an error.
                3 -> xsig = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"timestamp": 1, "response_code": 200} gets through the loop but fails here
        // with missingProperty for response and response_string.
        return ResponseHeader(
                timestamp = timestamp ?:
                    throw Util.missingProperty("timestamp", "timestamp", reader),
                code = code ?:
                    throw Util.missingProperty("code", "response_code", reader),
                response = response ?:
                    throw Util.missingProperty("response", "response_string", reader),
                xsig = xsig
        )
    }

    override fun toJson(writer:JsonWriter, value_:ResponseHeader?) {
        if (value_ == null){
            throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("response_code")
        intAdapter.toJson(writer, value_.code)
        writer.name("response_string")
        stringAdapter.toJson(writer, value_.response)
        writer.name("x-sig")
        nullableStringAdapter.toJson(writer, value_.xsig)
        writer.endObject()
    }
}
