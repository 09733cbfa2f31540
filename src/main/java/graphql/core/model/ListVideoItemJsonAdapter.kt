/*
 * Converts a ListVideoItem to and from a JSON object with the keys "id", "type" and "doc".
 * fromJson walks the object's members and matches each known key by its position in options. A
 * field whose key is absent stays null, so no key is required. toJson writes all three keys in a
 * fixed order. The "doc" value goes to whatever Video adapter the given Moshi returns.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListVideoItemJsonAdapter(moshi: Moshi) : JsonAdapter<ListVideoItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "doc")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java,
      emptySet(), "doc")

  override fun fromJson(reader: JsonReader): ListVideoItem {
    reader.beginObject()
    var id: String? = null
    var type: String? = null
    var doc: Video? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0, 1 and 2 must stay in the same order
      // as "id", "type" and "doc". If a key appears twice, the later value overwrites the earlier
      // one.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> doc = nullableVideoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListVideoItem(
        id = id,
        type = type,
        doc = doc
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ListVideoItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("doc")
    nullableVideoAdapter.toJson(writer, value.doc)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ListVideoItem").append(')') }
}
