/*
 * Converts InsightsScreenItem to and from a JSON object keyed insightId, title and items, where
 * the Kotlin property id is stored under the JSON name insightId. fromJson fills three locals in
 * whatever order keys arrive, skips unrecognised keys, and constructs the item only after
 * endObject, so a missing insightId is reported once the object is fully read. toJson writes the
 * keys in the order insightId, title, items through the same adapters.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class InsightsScreenItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsightsScreenItem>() {
    /**
     * selectName matches these exact JSON names, so the key for id must be spelled insightId here
     * and in toJson.
     */
    private val options = JsonReader.Options.of(
        "insightId",
        "title",
        "items",
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "title"
    )
    private val nullableListOfNullablePlaylistItemAdapter =
        moshi.adapter<List<PlaylistItem>?>(
            Types.newParameterizedType(
                List::class.java,
                PlaylistItem::class.java
            ),
            emptySet(),
            "items"
        )

    override fun fromJson(reader: JsonReader): InsightsScreenItem {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var items: List<PlaylistItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // insightId must be a non-null string: JSON null here throws unexpectedNull,
                // naming both id and insightId in the message.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "insightId",
                        reader
                    )
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> items = nullableListOfNullablePlaylistItemAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"insightId":"7","items":[]} gives id "7", title null and an empty items list;
        // {"title":"T"} throws missingProperty for id.
        return InsightsScreenItem(
            id = id ?: throw Util.missingProperty(
                "id",
                "insightId",
                reader
            ),
            title = title,
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsightsScreenItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("insightId")
        // Uses the same JSON name as the options list, so fromJson can find the id again on output
        // from this method.
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("items")
        nullableListOfNullablePlaylistItemAdapter.toJson(
            writer,
            value_.items
        )
        writer.endObject()
    }

    /**
     * 40 = 21 + 18 + 1 characters, the exact length of the built string.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InsightsScreenItem").append(')')
    }
}
