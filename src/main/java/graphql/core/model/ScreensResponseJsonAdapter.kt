/*
 * Maps a ScreensResponse to and from a JSON object with three string members and one nested
 * screens object. Names are read in any order through an index table, and toJson writes all four
 * back in table order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Every property is optional. A response without one, or with null for it, leaves it null.
 */
public class ScreensResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScreensResponse>() {
  /**
   * Index order here fixes the branch numbers in fromJson: "slug" is 2 and "screens" is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "slug", "screens")

  /**
   * Shared by id, title and slug; each read consumes exactly one value, so the three fields never
   * interfere.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableScreensItemsAdapter: JsonAdapter<ScreensItems?> =
      moshi.adapter(ScreensItems::class.java, emptySet(), "screens")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ScreensResponse {
    var id: String? = null
    var title: String? = null
    var slug: String? = null
    var screens: ScreensItems? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unrecognised names give -1 and are skipped along with their whole value, so extra members
      // in a response, even nested objects, are ignored.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> slug = nullableStringAdapter.fromJson(reader)
        3 -> screens = nullableScreensItemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreensResponse(
        id = id,
        title = title,
        slug = slug,
        screens = screens
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ScreensResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("screens")
    nullableScreensItemsAdapter.toJson(writer, value_.screens)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "ScreensResponse" and 1 for
   * ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ScreensResponse").append(')')
    }
}
