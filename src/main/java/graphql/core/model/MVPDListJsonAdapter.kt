/*
 * Converts between a JSON object with one key, mvpd, and MVPDList, whose list is nullable and
 * typed to hold nullable entries. fromJson keeps the last mvpd value seen and skips every other
 * key. toJson writes the list back under mvpd.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MVPDListJsonAdapter(moshi: Moshi) : JsonAdapter<MVPDList>() {
    private val options = JsonReader.Options.of("mvpd")


    /**
     * The list type is built from List and MVPD, so each element goes through the MVPD adapter the
     * Moshi instance provides; no null entries are removed here, unlike in MovieExtrasJsonAdapter.
     */
    private val nullableListOfNullableMVPDAdapter =
            moshi.adapter<List<MVPD?>?>(Types.newParameterizedType(List::class.java, MVPD::class.java),
            emptySet(), "mvpd")


    override fun fromJson(reader: JsonReader): MVPDList {
        var mvpd: List<MVPD?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mvpd = nullableListOfNullableMVPDAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed first because selectName leaves an unmatched name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MVPDList(
                mvpd = mvpd
        )
    }


    override fun toJson(writer: JsonWriter, value: MVPDList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mvpd")
        nullableListOfNullableMVPDAdapter.toJson(writer, value.mvpd)
        writer.endObject()
    }


    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MVPDList")
                .append(')')
    }
}
