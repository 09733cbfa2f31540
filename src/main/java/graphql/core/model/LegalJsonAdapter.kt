/*
 * Maps Legal to a JSON object with the optional string keys "terms" and "terms_bold", where the
 * second feeds the termsBold property. One nullable String adapter serves both keys. fromJson
 * fills whichever keys appear and leaves the rest null. toJson passes both fields to the writer in
 * the order terms, then terms_bold.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/** Generated JSON adapter for Legal */
public class LegalJsonAdapter(moshi: Moshi) : JsonAdapter<Legal>() {
    /**
     * Order matters here: selectName yields 0 for "terms" and 1 for "terms_bold", and the when
     * branches below are keyed to these indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("terms", "terms_bold")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "terms")

    override fun fromJson(reader: JsonReader): Legal {
        var terms: String? = null
        var termsBold: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> terms = nullableStringAdapter.fromJson(reader)
                // If a key is duplicated, only its last value is kept.
                1 -> termsBold = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Legal(
            terms = terms,
            termsBold = termsBold,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Legal?): Unit {
        // A null Legal throws NullPointerException before any output is written.
        Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("terms")
        nullableStringAdapter.toJson(writer, value_!!.terms)
        writer.name("terms_bold")
        // After the !! above, value_ is smart-cast to non-null, so this line needs no second
        // assertion.
        nullableStringAdapter.toJson(writer, value_.termsBold)
        writer.endObject()
    }

    /**
     * 27 = 21 characters for "GeneratedJsonAdapter(" + 5 for "Legal" + 1 for ")".
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Legal").append(')')
    }
}
