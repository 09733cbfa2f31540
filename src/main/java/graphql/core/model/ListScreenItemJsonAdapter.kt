package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON keys differ from property names here: "listId" fills id and "display_title" fills
 * displayTitle.
 */
class ListScreenItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListScreenItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "listId",
        "display_title",
        "subtitle",
        "slug",
        "items",
    )

    /**
     * This is a non-null adapter, used only for id, the one required field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayTitle")

    private val nullableListOfNullablePlaylistItemAdapter: JsonAdapter<List<PlaylistItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PlaylistItem::class.java,
            ),
            emptySet(),
            "items",
        )

    override fun fromJson(reader: JsonReader): ListScreenItem {
        var id: String? = null
        var displayTitle: String? = null
        var subtitle: String? = null
        var slug: String? = null
        var items: List<PlaylistItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch indices follow the name order in options, and unknown keys are skipped.
            when (reader.selectName(options)) {
                // An explicit null for "listId" fails here with unexpectedNull. A missing "listId"
                // fails at construction with missingProperty, so parsing stops in both cases.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "listId", reader)
                }
                1 -> { displayTitle = nullableStringAdapter.fromJson(reader) }
                2 -> { subtitle = nullableStringAdapter.fromJson(reader) }
                3 -> { slug = nullableStringAdapter.fromJson(reader) }
                // A null or absent "items" leaves items null, not an empty list.
                4 -> { items = nullableListOfNullablePlaylistItemAdapter.fromJson(reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ListScreenItem(
            id = id ?: throw Util.missingProperty("id", "listId", reader),
            displayTitle = displayTitle,
            subtitle = subtitle,
            slug = slug,
            items = items,
        )
    }

    override fun toJson(writer: JsonWriter, value: ListScreenItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written under their JSON names, not their property names, so the output reads
        // back through fromJson.
        writer.name("listId")
        stringAdapter.toJson(writer, value.id)
        writer.name("display_title")
        nullableStringAdapter.toJson(writer, value.displayTitle)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("items")
        nullableListOfNullablePlaylistItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListScreenItem)"
}
