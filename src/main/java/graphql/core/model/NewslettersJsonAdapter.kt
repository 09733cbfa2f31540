package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NewslettersJsonAdapter(moshi: Moshi) : JsonAdapter<Newsletters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    public override fun fromJson(reader: JsonReader): Newsletters {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for "url" leaves url null, as does an absent "url".
                0 -> url = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // "url" is optional, so an empty object parses into Newsletters with a null url.
        return Newsletters(
                url = url
        )
    }

    public override fun toJson(writer: JsonWriter, value: Newsletters?) {
        // A null Newsletters throws, so callers wanting null handling wrap this adapter in
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 33 is the exact length: 21 + 11 ("Newsletters") + 1.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("Newsletters")
        append(')')
    }
}
