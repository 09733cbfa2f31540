/*
 * Converts AllSpecials to and from a JSON object whose one recognized member, "allSpecials", is a
 * list of Special handled by a Moshi-built List<Special> adapter. Unknown members are dropped on
 * read and only the single key is written, so extra input members do not survive a round trip.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AllSpecialsJsonAdapter(moshi: Moshi) : JsonAdapter<AllSpecials>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allSpecials")

    private val nullableListOfNullableSpecialAdapter =
        moshi.adapter<List<Special>?>(Types.newParameterizedType(List::class.java, Special::class.java),
            emptySet(), "allSpecials")

    /**
     * Starting from null lets an object that lacks the key, such as {}, still produce an
     * AllSpecials.
     */
    override fun fromJson(reader: JsonReader): AllSpecials {
        var allSpecials: List<Special>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allSpecials = nullableListOfNullableSpecialAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllSpecials(allSpecials = allSpecials)
    }

    override fun toJson(writer: JsonWriter, value: AllSpecials?) {
        // Rejects null rather than writing JSON null, as the message describes.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allSpecials")
        nullableListOfNullableSpecialAdapter.toJson(writer, value.allSpecials)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AllSpecials"})"
}
