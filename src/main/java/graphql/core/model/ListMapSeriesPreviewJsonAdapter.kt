/*
 * Maps ListMapSeriesPreview to a JSON object whose only key, "doc", holds a Playlist. Both
 * directions pass that value to a Playlist adapter that is looked up once, at construction, from
 * the Moshi instance, so nested conversion follows whatever that instance has registered.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListMapSeriesPreviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListMapSeriesPreview>() {
    private val options: JsonReader.Options = JsonReader.Options.of("doc")

    private val nullablePlaylistAdapter: JsonAdapter<Playlist?> =
        moshi.adapter(Playlist::class.java, emptySet(), "doc")

    override fun fromJson(reader: JsonReader): ListMapSeriesPreview {
        var doc: Playlist? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name,
            // which is why the -1 branch skips the name and then its value; if "doc" is absent,
            // doc stays null.
            when (reader.selectName(options)) {
                0 -> { doc = nullablePlaylistAdapter.fromJson(reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ListMapSeriesPreview(doc)
    }

    override fun toJson(writer: JsonWriter, value: ListMapSeriesPreview?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doc")
        nullablePlaylistAdapter.toJson(writer, value.doc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListMapSeriesPreview)"
}
