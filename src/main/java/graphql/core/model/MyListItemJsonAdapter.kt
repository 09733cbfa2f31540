/*
 * Converts MyListItem to and from a JSON object with "contentType", "contentId" and "item", all
 * optional. The two string fields share one nullable String adapter. "item" is handed to the
 * PlaylistItem adapter that moshi resolves, so nested parsing happens there.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MyListItemJsonAdapter(moshi: Moshi) : JsonAdapter<MyListItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentType", "contentId",
            "item")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "contentType")

    private val nullablePlaylistItemAdapter: JsonAdapter<PlaylistItem?> =
            moshi.adapter(PlaylistItem::class.java, emptySet(), "item")

    public override fun fromJson(reader: JsonReader): MyListItem {
        var contentType: String? = null
        var contentId: String? = null
        var item: PlaylistItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow the order of options: 0 is contentType, 1 is contentId and 2 is
            // item. A JSON null or an absent name leaves that field null, and unknown names are
            // skipped. An empty object {} therefore yields a MyListItem with three nulls.
            when (reader.selectName(this.options)) {
                0 -> contentType = this.nullableStringAdapter.fromJson(reader)
                1 -> contentId = this.nullableStringAdapter.fromJson(reader)
                2 -> item = this.nullablePlaylistItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MyListItem(
                contentType = contentType,
                contentId = contentId,
                item = item
        )
    }

    public override fun toJson(writer: JsonWriter, value: MyListItem?) {
        // The null check runs before beginObject, so a rejected call writes nothing. Callers that
        // need to write null should wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("contentType")
        this.nullableStringAdapter.toJson(writer, value.contentType)
        writer.name("contentId")
        this.nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("item")
        this.nullablePlaylistItemAdapter.toJson(writer, value.item)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("MyListItem")
        append(')')
    }
}
