/*
 * Converts InsightsVariationsResponse to and from a JSON object whose only recognised key is
 * "data", and hands the nested value to the adapter Moshi supplies for InsightsVariationsHandler.
 * fromJson reads the object in one pass and ignores any other key. toJson writes the single key
 * back.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/** Generated JSON adapter for InsightsVariationsResponse */
public class InsightsVariationsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsightsVariationsResponse>() {
    /**
     * selectName returns 0 for "data" and -1 for every other key, which the when branches below
     * depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableInsightsVariationsHandlerAdapter: JsonAdapter<InsightsVariationsHandler?> =
        moshi.adapter(InsightsVariationsHandler::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): InsightsVariationsResponse {
        var data: InsightsVariationsHandler? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave data null; if the key is repeated, the
                // later value overwrites the earlier one.
                0 -> data = nullableInsightsVariationsHandlerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsightsVariationsResponse(
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsightsVariationsResponse?): Unit {
        // A null value throws NullPointerException here, before beginObject, so nothing partial is
        // written.
        Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        // Whether a null data is actually emitted depends on the writer's serializeNulls setting.
        nullableInsightsVariationsHandlerAdapter.toJson(writer, value_!!.data)
        writer.endObject()
    }

    /**
     * The capacity of 48 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 26
     * for the type name and 1 for ")".
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("InsightsVariationsResponse").append(')')
    }
}
