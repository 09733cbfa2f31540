/*
 * Reads and writes AllMovies as a JSON object with one "allMovies" list of Movie, handing the list
 * to an adapter Moshi builds for List<Movie>. Decoding ignores other keys and starts from null, so
 * a missing key yields a null list.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AllMoviesJsonAdapter(moshi: Moshi) : JsonAdapter<AllMovies>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allMovies")

    private val nullableListOfNullableMovieAdapter =
        moshi.adapter<List<Movie>?>(Types.newParameterizedType(List::class.java, Movie::class.java),
            emptySet(), "allMovies")

    /**
     * If "allMovies" appears twice, the later list replaces the earlier one, because each match
     * reassigns allMovies.
     */
    override fun fromJson(reader: JsonReader): AllMovies {
        var allMovies: List<Movie>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allMovies = nullableListOfNullableMovieAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllMovies(allMovies = allMovies)
    }

    override fun toJson(writer: JsonWriter, value: AllMovies?) {
        // A null AllMovies is rejected here rather than written as JSON null; callers that need
        // null output wrap the adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allMovies")
        nullableListOfNullableMovieAdapter.toJson(writer, value.allMovies)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AllMovies"})"
}
