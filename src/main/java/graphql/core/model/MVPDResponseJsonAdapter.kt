package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MVPDResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MVPDResponse>() {
    private val options = JsonReader.Options.of("data")


    private val nullableMVPDListAdapter = moshi.adapter<MVPDList?>(MVPDList::class.java, emptySet(), "data")


    /**
     * No field is required. An object without "data" yields an MVPDResponse whose data is null.
     */
    override fun fromJson(reader: JsonReader): MVPDResponse {
        var data: MVPDList? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableMVPDListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MVPDResponse(
                data = data
        )
    }


    /**
     * Throws rather than writing null, so callers with nullable values must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MVPDResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableMVPDListAdapter.toJson(writer, value.data)
        writer.endObject()
    }


    /**
     * 34 = 21 + 12 + 1, the exact length of the built string.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MVPDResponse")
                .append(')')
    }
}
