package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Wraps the "data" member of the response; the nested AllMovies object is read by the adapter
 * Moshi resolves for that class.
 */
class AllMoviesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AllMoviesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableAllMoviesAdapter = moshi.adapter<AllMovies?>(AllMovies::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): AllMoviesResponse {
        var data: AllMovies? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than "data" are skipped along with their values.
            when (reader.selectName(options)) {
                // A JSON null or an absent "data" leaves data as null.
                0 -> data = nullableAllMoviesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllMoviesResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value: AllMoviesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableAllMoviesAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AllMoviesResponse"})"
}
