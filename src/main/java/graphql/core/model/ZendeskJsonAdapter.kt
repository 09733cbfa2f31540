/*
 * Converts the model with three required string fields to and from a JSON object through Moshi.
 * fromJson matches each key by its position in the options list and reads it with the shared
 * string adapter. It skips unknown keys, and once the object closes it fails if any field never
 * appeared. toJson writes all three keys in a fixed order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZendeskJsonAdapter(moshi: Moshi) : JsonAdapter<Zendesk>() {
    /**
     * Indices 0, 1 and 2 in fromJson's when follow this order, so reordering the names here must
     * be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appID", "url", "clientID")

    /**
     * One String adapter serves all three fields; the "appID" name only labels it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appID")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Zendesk" + ")"
    }

    override fun fromJson(reader: JsonReader): Zendesk {
        // Null here means "not seen yet", which the checks after endObject turn into
        // missing-property errors.
        var appID: String? = null
        var url: String? = null
        var clientID: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appID = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here as unexpectedNull, while an absent key
                    // fails later as missingProperty; a repeated key keeps its last value.
                    if (appID == null) {
                        throw Util.unexpectedNull("appID", "appID", reader)
                    }
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                2 -> {
                    clientID = stringAdapter.fromJson(reader)
                    if (clientID == null) {
                        throw Util.unexpectedNull("clientID",
                            "clientID", reader)
                    }
                }
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The checks run in field order, so an object lacking both url and clientID reports url.
        if (appID == null) {
            throw Util.missingProperty("appID", "appID", reader)
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (clientID == null) {
            throw Util.missingProperty("clientID", "clientID", reader)
        }

        return Zendesk(
            appID = appID,
            url = url,
            clientID = clientID
        )
    }

    override fun toJson(writer: JsonWriter, value: Zendesk?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("appID")
        stringAdapter.toJson(writer, value.appID)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("clientID")
        stringAdapter.toJson(writer, value.clientID)
        writer.endObject()
    }
}
