/*
 * Wraps a single Movie under the key movie. fromJson leaves movie null when the key is absent or
 * null and skips every other key, and toJson writes the Movie back through the same adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MovieHolderJsonAdapter(moshi: Moshi) : JsonAdapter<MovieHolder>() {
    private val options = JsonReader.Options.of("movie")


    /**
     * Movie is read and written by whatever adapter the given Moshi supplies for it, obtained once
     * here and reused on every call.
     */
    private val nullableMovieAdapter = moshi.adapter<Movie?>(Movie::class.java, emptySet(), "movie")


    override fun fromJson(reader: JsonReader): MovieHolder {
        var movie: Movie? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> movie = nullableMovieAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes before skipValue because an unmatched name is still pending
                    // after selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MovieHolder(
                movie = movie
        )
    }


    override fun toJson(writer: JsonWriter, value: MovieHolder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("movie")
        nullableMovieAdapter.toJson(writer, value.movie)
        writer.endObject()
    }


    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MovieHolder")
                .append(')')
    }
}
