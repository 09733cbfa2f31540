/*
 * Converts between a JSON object and AllMoviesFilteredByNetworkItem, whose only member is the
 * "items" list of Movie values. Both directions hand the list itself to a List<Movie> adapter
 * built once from the Moshi instance; reading keeps only "items", and writing always emits that
 * one key.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AllMoviesFilteredByNetworkItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllMoviesFilteredByNetworkItem>() {
    /**
     * Each name's position here is the index selectName returns, so the when branch 0 in fromJson
     * depends on "items" staying first.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val nullableListOfNullableMovieAdapter =
        moshi.adapter<List<Movie>?>(Types.newParameterizedType(List::class.java, Movie::class.java),
            emptySet(), "items")

    override fun fromJson(reader: JsonReader): AllMoviesFilteredByNetworkItem {
        var items: List<Movie>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = nullableListOfNullableMovieAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // both consumed before the next hasNext call; for {"items":[],"total":3} the
                    // "total" pair is skipped this way.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllMoviesFilteredByNetworkItem(
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value: AllMoviesFilteredByNetworkItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfNullableMovieAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"AllMoviesFilteredByNetworkItem"})"

}
