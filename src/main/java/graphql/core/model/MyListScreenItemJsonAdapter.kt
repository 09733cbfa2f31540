/*
 * Maps MyListScreenItem to and from a JSON object whose only known name is "items", a list of
 * MyListItem. Element decoding is left to the List adapter that moshi builds from the
 * parameterized type. That adapter in turn uses whatever adapter moshi has for MyListItem.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MyListScreenItemJsonAdapter(moshi: Moshi) : JsonAdapter<MyListScreenItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val nullableListOfNullableMyListItemAdapter: JsonAdapter<List<MyListItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MyListItem::class.java),
            emptySet(), "items")

    public override fun fromJson(reader: JsonReader): MyListScreenItem {
        var items: List<MyListItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Any other name is skipped. If "items" is absent or null, items stays null rather
                // than becoming an empty list.
                0 -> items = this.nullableListOfNullableMyListItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MyListScreenItem(
                items = items
        )
    }

    public override fun toJson(writer: JsonWriter, value: MyListScreenItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("items")
        // The whole list, or null, goes to the list adapter in one call, and that adapter writes
        // each element.
        this.nullableListOfNullableMyListItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("MyListScreenItem")
        append(')')
    }
}
