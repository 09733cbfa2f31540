package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

/**
 * ktlint-disable
 */
internal class ImageSizesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageSizes>() {
  /**
   * The JSON names are snake_case and differ from the property names. Indexes 0 to 7 here must
   * match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hero_16x9", "featured_16x9",
      "no_title_16x9", "video_16x9", "primary_16x9", "primary_1x1", "priority_feature_16x9",
      "priority_feature_title_logo")

  /**
   * One nullable String adapter serves all eight fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hero16x9")

  /**
   * Every field is optional. An absent key and an explicit null both leave the field null, and no
   * error is raised.
   */
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ImageSizes {
    var hero16x9: String? = null
    var featured16x9: String? = null
    var noTitle16x9: String? = null
    var video16x9: String? = null
    var primary16x9: String? = null
    var primary1x1: String? = null
    var priorityFeature16x9: String? = null
    var priorityFeatureTitleLogo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> hero16x9 = nullableStringAdapter.fromJson(reader)
        1 -> featured16x9 = nullableStringAdapter.fromJson(reader)
        2 -> noTitle16x9 = nullableStringAdapter.fromJson(reader)
        3 -> video16x9 = nullableStringAdapter.fromJson(reader)
        4 -> primary16x9 = nullableStringAdapter.fromJson(reader)
        5 -> primary1x1 = nullableStringAdapter.fromJson(reader)
        6 -> priorityFeature16x9 = nullableStringAdapter.fromJson(reader)
        7 -> priorityFeatureTitleLogo = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ImageSizes(
        hero16x9 = hero16x9,
        featured16x9 = featured16x9,
        noTitle16x9 = noTitle16x9,
        video16x9 = video16x9,
        primary16x9 = primary16x9,
        primary1x1 = primary1x1,
        priorityFeature16x9 = priorityFeature16x9,
        priorityFeatureTitleLogo = priorityFeatureTitleLogo)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ImageSizes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are always written, so a field that was absent on input is written out as an
    // explicit null.
    writer.beginObject()
    writer.name("hero_16x9")
    nullableStringAdapter.toJson(writer, value_.hero16x9)
    writer.name("featured_16x9")
    nullableStringAdapter.toJson(writer, value_.featured16x9)
    writer.name("no_title_16x9")
    nullableStringAdapter.toJson(writer, value_.noTitle16x9)
    writer.name("video_16x9")
    nullableStringAdapter.toJson(writer, value_.video16x9)
    writer.name("primary_16x9")
    nullableStringAdapter.toJson(writer, value_.primary16x9)
    writer.name("primary_1x1")
    nullableStringAdapter.toJson(writer, value_.primary1x1)
    writer.name("priority_feature_16x9")
    nullableStringAdapter.toJson(writer, value_.priorityFeature16x9)
    writer.name("priority_feature_title_logo")
    nullableStringAdapter.toJson(writer, value_.priorityFeatureTitleLogo)
    writer.endObject()
  }

  /**
   * 21 + 10 for "ImageSizes" + 1 = 32 characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ImageSizes").append(')') }
}
