/*
 * Converts between a JSON object and MovieExtras, which holds a nullable tuneInInfo string and a
 * nullable list of ListMap. fromJson keeps the last value seen for each key, drops unknown keys
 * and builds MovieExtras after endObject. toJson writes tuneInInfo, then lists.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MovieExtrasJsonAdapter(moshi: Moshi) : JsonAdapter<MovieExtras>() {
    private val options = JsonReader.Options.of("tuneInInfo", "lists")


    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "tuneInInfo")


    /**
     * Elements are typed nullable so that entries the ListMap adapter decodes to null can be read
     * before fromJson filters them out.
     */
    private val nullableListOfListMapAdapter = moshi.adapter<List<ListMap?>?>(
            Types.newParameterizedType(List::class.java, ListMap::class.java), emptySet(), "lists")


    /**
     * tuneInInfo and lists are optional. A missing key and an explicit null both leave the field null.
     * A list of a kind ListMap does not know decodes to null and is left out.
     */
    override fun fromJson(reader: JsonReader): MovieExtras {
        var tuneInInfo: String? = null
        var lists: List<ListMap>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tuneInInfo = nullableStringAdapter.fromJson(reader)
                // filterNotNull turns List<ListMap?> into the List<ListMap> the field needs; for
                // example, [a, null, b] becomes [a, b]. A null array stays null through ?., and an
                // empty array stays empty.
                1 -> lists = nullableListOfListMapAdapter.fromJson(reader)?.filterNotNull()
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MovieExtras(
                tuneInInfo = tuneInInfo,
                lists = lists
        )
    }


    override fun toJson(writer: JsonWriter, value: MovieExtras?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tuneInInfo")
        nullableStringAdapter.toJson(writer, value.tuneInInfo)
        writer.name("lists")
        // lists is written as stored, so dropped entries do not reappear, and a list whose entries
        // were all null is written as [].
        nullableListOfListMapAdapter.toJson(writer, value.lists)
        writer.endObject()
    }


    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MovieExtras")
                .append(')')
    }
}
