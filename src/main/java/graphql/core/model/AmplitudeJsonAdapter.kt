/*
 * Converts Amplitude to and from a JSON object whose one read member is "appID", a string handled
 * by the String adapter from Moshi. Reading loops over every member and keeps the last "appID" it
 * sees; writing always emits that key.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * appID is optional: a JSON null for it, or an object without it, leaves it null.
 */
class AmplitudeJsonAdapter(moshi: Moshi) : JsonAdapter<Amplitude>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appID")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "appID")

    override fun fromJson(reader: JsonReader): Amplitude {
        var appID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any name other than "appID" selects -1, so {"appID":"x","other":1} reads the first
            // pair and skips the second.
            when (reader.selectName(options)) {
                0 -> appID = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Amplitude(appID = appID)
    }

    override fun toJson(writer: JsonWriter, value: Amplitude?) {
        // Refuses null input with an exception rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appID")
        stringAdapter.toJson(writer, value.appID)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Amplitude"})"
}
