/*
 * Converts between a JSON object and AltaVex by reading and writing the two string keys customerId
 * and domainName. fromJson walks the object's keys once, keeps each known value in a local, and
 * builds the AltaVex only after endObject. toJson writes both keys in a fixed order. Both
 * directions use the one options table and the one string adapter built in the constructor.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Both fields are optional. Either one being absent or an explicit null leaves it null.
 */
class AltaVexJsonAdapter(moshi: Moshi) : JsonAdapter<AltaVex>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the 0 and 1
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("customerId", "domainName")


    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "customerId")


    override fun fromJson(reader: JsonReader): AltaVex {
        var customerId: String? = null
        var domainName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> customerId = stringAdapter.fromJson(reader)
                1 -> domainName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so skipName must run
                    // before skipValue discards the value, nested objects and arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AltaVex(
                customerId = customerId,
                domainName = domainName
        )
    }


    /**
     * Both keys are always written; whether a null value appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AltaVex?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, value.customerId)
        writer.name("domainName")
        stringAdapter.toJson(writer, value.domainName)
        writer.endObject()
    }


    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AltaVex")
                .append(')')
    }
}
