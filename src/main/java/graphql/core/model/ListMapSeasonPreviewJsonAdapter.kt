/*
 * Reads and writes ListMapSeasonPreview as a JSON object with a single optional key, "doc", whose
 * value goes to the adapter Moshi supplies for Playlist. fromJson skips unknown keys and keeps the
 * last "doc" seen. toJson writes one key back, with null handling left to the writer.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/** Generated JSON adapter for ListMapSeasonPreview */
public class ListMapSeasonPreviewJsonAdapter(moshi: Moshi) : JsonAdapter<ListMapSeasonPreview>() {
    /**
     * selectName gives 0 for "doc" and -1 for anything else, which drives the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("doc")

    private val nullablePlaylistAdapter: JsonAdapter<Playlist?> = moshi.adapter(Playlist::class.java,
            emptySet(), "doc")

    override fun fromJson(reader: JsonReader): ListMapSeasonPreview {
        var doc: Playlist? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key or a JSON null both leave doc null, so an empty object produces
                // ListMapSeasonPreview(doc = null).
                0 -> doc = nullablePlaylistAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListMapSeasonPreview(
            doc = doc,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListMapSeasonPreview?): Unit {
        // A null value throws NullPointerException before any output is written.
        Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("doc")
        nullablePlaylistAdapter.toJson(writer, value_!!.doc)
        writer.endObject()
    }

    /**
     * 42 = 21 characters for "GeneratedJsonAdapter(" + 20 for "ListMapSeasonPreview" + 1 for ")".
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ListMapSeasonPreview").append(')')
    }
}
