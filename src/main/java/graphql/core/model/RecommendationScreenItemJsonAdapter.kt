/*
 * Reads and writes RecommendationScreenItem, whose required id is carried under the JSON key
 * "recommendationId"; the six other keys are optional. fromJson gathers values in locals while it
 * scans keys in any order, then checks id and builds the item after the object closes. The nested
 * "doc" object is decoded by a RecommendationDoc adapter taken from Moshi, and any failure there
 * propagates out unchanged.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendationScreenItemJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationScreenItem>() {
  /**
   * A key's position in this list is the index that selectName returns, matching the when
   * branches: for example, "type" gives 4 and "doc" gives 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recommendationId", "slug",
      "display_title", "subtitle", "type", "genre", "doc")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One nullable String adapter serves slug, display_title, subtitle, type and genre alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slug")

  private val nullableRecommendationDocAdapter: JsonAdapter<RecommendationDoc?> =
      moshi.adapter(RecommendationDoc::class.java, emptySet(), "doc")

  override fun fromJson(reader: JsonReader): RecommendationScreenItem {
    var id: String? = null
    var slug: String? = null
    var displayTitle: String? = null
    var subtitle: String? = null
    var type: String? = null
    var genre: String? = null
    var doc: RecommendationDoc? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "recommendationId" key that is present but null throws a JsonDataException naming the
        // property id and the key recommendationId.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "recommendationId",
            reader)
        1 -> slug = nullableStringAdapter.fromJson(reader)
        2 -> displayTitle = nullableStringAdapter.fromJson(reader)
        3 -> subtitle = nullableStringAdapter.fromJson(reader)
        4 -> type = nullableStringAdapter.fromJson(reader)
        5 -> genre = nullableStringAdapter.fromJson(reader)
        6 -> doc = nullableRecommendationDocAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If recommendationId never appeared, the missing-property JsonDataException is thrown here. A
    // skipped unknown key cannot satisfy this check, so an input that uses "id" instead still
    // fails.
    return RecommendationScreenItem(
        id = id ?: throw Util.missingProperty("id", "recommendationId", reader),
        slug = slug,
        displayTitle = displayTitle,
        subtitle = subtitle,
        type = type,
        genre = genre,
        doc = doc
    )
  }

  override fun toJson(writer: JsonWriter, value: RecommendationScreenItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The property id is written under "recommendationId", the same key that fromJson requires.
    writer.name("recommendationId")
    stringAdapter.toJson(writer, value.id)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("display_title")
    nullableStringAdapter.toJson(writer, value.displayTitle)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("genre")
    nullableStringAdapter.toJson(writer, value.genre)
    writer.name("doc")
    nullableRecommendationDocAdapter.toJson(writer, value.doc)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RecommendationScreenItem").append(')') }
}
