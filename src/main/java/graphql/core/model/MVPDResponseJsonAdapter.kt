/*
 * Converts between a JSON object holding an mvpd array and MVPDResponse. It has the same shape as
 * MVPDListJsonAdapter, but the list is typed as holding non-null MVPD. fromJson reads keys in any
 * order and builds the result after endObject. toJson writes the list back under mvpd.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MVPDResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MVPDResponse>() {
    private val options = JsonReader.Options.of("mvpd")


    /**
     * The parameterized type List<MVPD> makes Moshi decode the array element by element with its
     * MVPD adapter.
     */
    private val nullableListOfMVPDAdapter = moshi.adapter<List<MVPD>?>(Types.newParameterizedType(List::class.java, MVPD::class.java), emptySet(), "mvpd")


    /**
     * No field is required. An object without "mvpd" yields an MVPDResponse whose mvpd is null.
     */
    override fun fromJson(reader: JsonReader): MVPDResponse {
        var mvpd: List<MVPD>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mvpd = nullableListOfMVPDAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unread name is skipped before its value, because selectName does not
                    // consume a name it fails to match.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MVPDResponse(
                mvpd = mvpd
        )
    }


    override fun toJson(writer: JsonWriter, value: MVPDResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mvpd")
        nullableListOfMVPDAdapter.toJson(writer, value.mvpd)
        writer.endObject()
    }


    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MVPDResponse")
                .append(')')
    }
}
