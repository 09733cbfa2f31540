/*
 * Reads and writes LocationsScreenItem, whose id travels under the JSON key "locationId" while
 * title, slug and location are optional. fromJson requires "locationId" and passes the nested
 * "location" object to the LocationListItem adapter that Moshi supplies. toJson writes the id back
 * under "locationId" rather than "id", so its output reads back through fromJson.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsScreenItemJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsScreenItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locationId", "title", "slug",
      "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableLocationListItemAdapter: JsonAdapter<LocationListItem?> =
      moshi.adapter(LocationListItem::class.java, emptySet(), "location")

  override fun fromJson(reader: JsonReader): LocationsScreenItem {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var slug: String? = null
    var location: LocationListItem? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the property "id" and the JSON key "locationId", so messages show
        // both spellings.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "locationId", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> slug = nullableStringAdapter.fromJson(reader)
        // A JSON null for "location" leaves location null. Any exception thrown while reading the
        // nested object propagates out of this fromJson and aborts the whole item.
        3 -> location = nullableLocationListItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocationsScreenItem(
        id = id ?: throw Util.missingProperty("id", "locationId", reader),
        title = title,
        slug = slug,
        location = location
    )
  }

  override fun toJson(writer: JsonWriter, `value`: LocationsScreenItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locationId")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("location")
    nullableLocationListItemAdapter.toJson(writer, value.location)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LocationsScreenItem").append(')') }
}
