package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Envelope for the "data" member; AllSpecials parsing is delegated to the adapter Moshi resolves
 * for that class.
 */
class AllSpecialsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AllSpecialsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableAllSpecialsAdapter = moshi.adapter<AllSpecials?>(AllSpecials::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): AllSpecialsResponse {
        var data: AllSpecials? = null
        // beginObject throws if the response body is not a JSON object, for example an array.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableAllSpecialsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader leaves this object fully consumed.
        reader.endObject()
        return AllSpecialsResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value: AllSpecialsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableAllSpecialsAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AllSpecialsResponse"})"
}
