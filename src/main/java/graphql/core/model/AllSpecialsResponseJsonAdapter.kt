/*
 * Reads and writes AllSpecialsResponse as a one-key JSON object, keeping only "allSpecials" from
 * the input and writing only that key back. Unlisted members are skipped in the order they appear,
 * and the list adapter is built once per adapter instance and reused on each call.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Envelope for the "allSpecials" member; parsing each Special is delegated to the adapter Moshi
 * resolves for that class.
 */
class AllSpecialsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AllSpecialsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allSpecials")
    private val nullableListOfSpecialAdapter = moshi.adapter<List<Special>?>(Types.newParameterizedType(List::class.java, Special::class.java), emptySet(), "allSpecials")

    override fun fromJson(reader: JsonReader): AllSpecialsResponse {
        var allSpecials: List<Special>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A second "allSpecials" member replaces the list read from the first.
                0 -> allSpecials = nullableListOfSpecialAdapter.fromJson(reader)
                -1 -> {
                    // selectName has not consumed an unmatched name, so skipName must run before
                    // skipValue; for {"total":2,"allSpecials":[]} this removes "total" and 2.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllSpecialsResponse(allSpecials = allSpecials)
    }

    override fun toJson(writer: JsonWriter, value: AllSpecialsResponse?) {
        // This adapter cannot write a null response and throws instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allSpecials")
        nullableListOfSpecialAdapter.toJson(writer, value.allSpecials)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AllSpecialsResponse"})"
}
