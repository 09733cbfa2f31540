package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for FeatureEpisode, whose JSON uses snake_case names mapped to camelCase properties;
 * only "id" is required.
 */
class FeatureEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureEpisode>() {
  /**
   * These names must match those written in toJson, such as "image_url" for imageUrl, or a written
   * value would not read back.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title",
      "image_url",
      "call_to_action",
      "call_to_action_override_long",
      "suppress_season_number_episode_number",
      "doc",
      "subheading",
      "style")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableFeatureImageURLAdapter: JsonAdapter<FeatureImageURL?> =
      moshi.adapter(FeatureImageURL::class.java, emptySet(), "imageUrl")

  /**
   * The boxed Boolean type keeps null apart from false, so an absent flag stays null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "suppresSeasonNumberEpisodeNumber")

  private val nullableEpisodeAdapter: JsonAdapter<Episode?> = moshi.adapter(Episode::class.java,
      emptySet(), "doc")

  override fun fromJson(reader: JsonReader): FeatureEpisode {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var imageUrl: FeatureImageURL? = null
    var callToAction: String? = null
    var callToActionOverrideLong: String? = null
    var suppresSeasonNumberEpisodeNumber: Boolean? = null
    var doc: Episode? = null
    var subheading: String? = null
    var style: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> imageUrl = nullableFeatureImageURLAdapter.fromJson(reader)
        3 -> callToAction = nullableStringAdapter.fromJson(reader)
        4 -> callToActionOverrideLong = nullableStringAdapter.fromJson(reader)
        5 -> suppresSeasonNumberEpisodeNumber = nullableBooleanAdapter.fromJson(reader)
        // The nested Episode parse throws if that episode lacks an id, which fails the whole
        // FeatureEpisode.
        6 -> doc = nullableEpisodeAdapter.fromJson(reader)
        7 -> subheading = nullableStringAdapter.fromJson(reader)
        8 -> style = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "id" key leaves id null; this is checked only after the whole object has been
    // read.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    return FeatureEpisode(
        id = id,
        title = title,
        imageUrl = imageUrl,
        callToAction = callToAction,
        callToActionOverrideLong = callToActionOverrideLong,
        suppresSeasonNumberEpisodeNumber = suppresSeasonNumberEpisodeNumber,
        doc = doc,
        subheading = subheading,
        style = style
    )
  }

  /**
   * Writes all nine names in a fixed order; a null value throws, so callers with nullable values
   * must wrap this adapter in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FeatureEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("image_url")
    nullableFeatureImageURLAdapter.toJson(writer, value_.imageUrl)
    writer.name("call_to_action")
    nullableStringAdapter.toJson(writer, value_.callToAction)
    writer.name("call_to_action_override_long")
    nullableStringAdapter.toJson(writer, value_.callToActionOverrideLong)
    writer.name("suppress_season_number_episode_number")
    nullableBooleanAdapter.toJson(writer, value_.suppresSeasonNumberEpisodeNumber)
    writer.name("doc")
    nullableEpisodeAdapter.toJson(writer, value_.doc)
    writer.name("subheading")
    nullableStringAdapter.toJson(writer, value_.subheading)
    writer.name("style")
    nullableStringAdapter.toJson(writer, value_.style)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FeatureEpisode)"
}
