/*
 * Maps ListMovieItem to a JSON object with keys "id", "type" and "doc": the first two are strings
 * and the last is a Movie. Reading fills local variables while walking the keys in any order, then
 * builds the item once the object closes; writing emits the three keys in a fixed order. The
 * String and Movie adapters come from the Moshi instance once, at construction.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListMovieItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListMovieItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "doc",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableMovieAdapter: JsonAdapter<Movie?> =
        moshi.adapter(Movie::class.java, emptySet(), "doc")

    override fun fromJson(reader: JsonReader): ListMovieItem {
        var id: String? = null
        var type: String? = null
        var doc: Movie? = null

        reader.beginObject()
        // A repeated key overwrites the earlier value, so {"id":"a","id":"b"} yields id "b".
        // Unknown keys are skipped and so are missing from any later write of the item.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = nullableStringAdapter.fromJson(reader) }
                1 -> { type = nullableStringAdapter.fromJson(reader) }
                2 -> { doc = nullableMovieAdapter.fromJson(reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ListMovieItem(id, type, doc)
    }

    override fun toJson(writer: JsonWriter, value: ListMovieItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("doc")
        nullableMovieAdapter.toJson(writer, value.doc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListMovieItem)"
}
