/*
 * Reads and writes LocationListItem as a JSON object whose "id" string and "lists" object are both
 * required. fromJson can fail in two ways. A key that is present with a JSON null throws
 * unexpectedNull at once, inside the loop. A key that never appears throws missingProperty, but
 * only after the whole object has been read. The "lists" object is handled by the LocationList
 * adapter that Moshi supplies.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationListItemJsonAdapter(moshi: Moshi) : JsonAdapter<LocationListItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "lists")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val locationListAdapter: JsonAdapter<LocationList> = moshi.adapter(LocationList::class.java,
      emptySet(), "lists")

  override fun fromJson(reader: JsonReader): LocationListItem {
    reader.beginObject()
    var id: String? = null
    var lists: LocationList? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The String adapter returns null for a JSON null, so the elvis turns that null into an
        // error naming the property and its JSON key, both "id" here.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> lists = locationListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lists",
            "lists", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocationListItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lists = lists ?: throw Util.missingProperty("lists", "lists", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: LocationListItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("lists")
    locationListAdapter.toJson(writer, value.lists)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LocationListItem").append(')') }
}
