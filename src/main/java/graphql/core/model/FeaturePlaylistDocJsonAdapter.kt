/*
 * Converts FeaturePlaylistDoc to and from a JSON object holding a display title, a slug and an
 * "items" array of PlaylistItem. The array goes through a List adapter built from a parameterized
 * type, which reads each element with Moshi's PlaylistItem adapter. fromJson skips unknown keys
 * and leaves absent ones null, and toJson writes all three keys back.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FeaturePlaylistDocJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturePlaylistDoc>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_title", "slug",
      "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayTitle")

  /**
   * Types.newParameterizedType builds List<PlaylistItem> at runtime because a Class object cannot
   * carry the type argument, and the declared type allows both a null list and null elements.
   */
  private val nullableListOfNullablePlaylistItemAdapter: JsonAdapter<List<PlaylistItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaylistItem::class.java), emptySet(), "items")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FeaturePlaylistDoc").append(')') }

  public override fun fromJson(reader: JsonReader): FeaturePlaylistDoc {
    var displayTitle: String? = null
    var slug: String? = null
    var items: List<PlaylistItem?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> displayTitle = nullableStringAdapter.fromJson(reader)
        1 -> slug = nullableStringAdapter.fromJson(reader)
        // An absent or null "items" leaves items null, while [] gives an empty list, so callers
        // can see two different empty states.
        2 -> items = nullableListOfNullablePlaylistItemAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return FeaturePlaylistDoc(
        displayTitle = displayTitle,
        slug = slug,
        items = items,
        )
  }

  public override fun toJson(writer: JsonWriter, value_: FeaturePlaylistDoc?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_title")
    nullableStringAdapter.toJson(writer, value_.displayTitle)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("items")
    // The list is written as a JSON array in its stored element order.
    nullableListOfNullablePlaylistItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
