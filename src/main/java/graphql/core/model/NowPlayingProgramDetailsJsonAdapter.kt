/*
 * Maps a program-details JSON object to NowPlayingProgramDetails and back, with eight string
 * fields that are all required and all non-null. fromJson reads the keys in any order into
 * nullable locals. It rejects an explicit null the moment it is read, but rejects a missing key
 * only once the object has ended. toJson writes the eight keys in the same fixed order as options,
 * so its output reads back into the same field values.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NowPlayingProgramDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<NowPlayingProgramDetails>() {
    override fun fromJson(reader: JsonReader): NowPlayingProgramDetails {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var rating: String? = null
        var network: String? = null
        var analyticsTitle: String? = null
        var programType: String? = null
        var genres: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The index is the key's position in options. For example "rating" is the fourth name,
            // so it arrives as 3, and a key that is not listed, such as "year", gives -1.
            when (reader.selectName(options)) {
                // Each branch throws as soon as it reads a JSON null. The error then names the
                // offending key and the reader's path instead of surfacing later as a missing
                // property.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                3 -> rating = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rating", "rating", reader)
                4 -> network = stringAdapter.fromJson(reader) ?: throw unexpectedNull("network", "network", reader)
                5 -> analyticsTitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("analyticsTitle", "analyticsTitle", reader)
                6 -> programType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("programType", "programType", reader)
                7 -> genres = stringAdapter.fromJson(reader) ?: throw unexpectedNull("genres", "genres", reader)
                -1 -> {
                    // skipName and then skipValue drop the unlisted key together with any nested
                    // object or array under it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so when several keys are absent the exception names only
        // the first one: id before title, and so on.
        return NowPlayingProgramDetails(
            id = id ?: throw missingProperty("id", "id", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            description = description ?: throw missingProperty("description", "description", reader),
            rating = rating ?: throw missingProperty("rating", "rating", reader),
            network = network ?: throw missingProperty("network", "network", reader),
            analyticsTitle = analyticsTitle ?: throw missingProperty("analyticsTitle", "analyticsTitle", reader),
            programType = programType ?: throw missingProperty("programType", "programType", reader),
            genres = genres ?: throw missingProperty("genres", "genres", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NowPlayingProgramDetails?) {
        // The adapter handles only a non-null model. Callers that need null support wrap it with
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("rating")
        stringAdapter.toJson(writer, value.rating)
        writer.name("network")
        stringAdapter.toJson(writer, value.network)
        writer.name("analyticsTitle")
        stringAdapter.toJson(writer, value.analyticsTitle)
        writer.name("programType")
        stringAdapter.toJson(writer, value.programType)
        writer.name("genres")
        stringAdapter.toJson(writer, value.genres)
        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length of the result: 21 characters of prefix, 24 of the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(").append("NowPlayingProgramDetails").append(')') }

    private val options = JsonReader.Options.of("id", "title", "description", "rating", "network", "analyticsTitle", "programType", "genres")

    /**
     * One non-null String adapter is shared by all eight fields. The "id" argument does not tie it
     * to the id field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
}
