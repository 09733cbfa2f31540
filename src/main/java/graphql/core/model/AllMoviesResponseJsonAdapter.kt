package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads the "allMovies" member of the response; each Movie in the list is read by the adapter
 * Moshi resolves for that class.
 */
class AllMoviesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AllMoviesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allMovies")
    private val nullableListOfMovieAdapter = moshi.adapter<List<Movie>?>(Types.newParameterizedType(List::class.java, Movie::class.java), emptySet(), "allMovies")

    override fun fromJson(reader: JsonReader): AllMoviesResponse {
        var allMovies: List<Movie>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than "allMovies" are skipped along with their values.
            when (reader.selectName(options)) {
                // A JSON null or an absent "allMovies" leaves allMovies as null.
                0 -> allMovies = nullableListOfMovieAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllMoviesResponse(allMovies = allMovies)
    }

    override fun toJson(writer: JsonWriter, value: AllMoviesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allMovies")
        nullableListOfMovieAdapter.toJson(writer, value.allMovies)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AllMoviesResponse"})"
}
