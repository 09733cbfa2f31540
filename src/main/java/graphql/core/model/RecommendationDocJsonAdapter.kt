/*
 * Converts RecommendationDoc to and from JSON, mapping "display_title" to displayTitle and "list"
 * to items in both directions. All three fields are optional, so an empty object {} decodes to a
 * RecommendationDoc with every field null. Each list element is parsed by the parameterized
 * List<PlaylistItem> adapter that Moshi builds.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendationDocJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendationDoc>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "display_title", "list")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Types.newParameterizedType keeps the element type PlaylistItem, which a plain List::class.java
   * lookup would lose to erasure.
   */
  private val nullableListOfNullablePlaylistItemAdapter: JsonAdapter<List<PlaylistItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaylistItem::class.java),
          emptySet(), "items")

  override fun fromJson(reader: JsonReader): RecommendationDoc {
    var title: String? = null
    var displayTitle: String? = null
    var items: List<PlaylistItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> displayTitle = nullableStringAdapter.fromJson(reader)
        // For example, {"title":"A","list":[]} sets title to "A" and items to an empty list, and
        // leaves displayTitle null.
        2 -> items = nullableListOfNullablePlaylistItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecommendationDoc(
        title = title,
        displayTitle = displayTitle,
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value: RecommendationDoc?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    // The key names written here mirror options, so the output parses back through fromJson.
    writer.name("display_title")
    nullableStringAdapter.toJson(writer, value.displayTitle)
    writer.name("list")
    nullableListOfNullablePlaylistItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RecommendationDoc").append(')') }
}
