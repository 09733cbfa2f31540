/*
 * Maps ImageSizes to and from JSON with Moshi, where each of its twelve image fields is optional.
 * fromJson reads whatever subset of keys is present through a single nullable String adapter and
 * leaves the rest null. Unlike the required-field adapters, it never raises a missing or null
 * error of its own. toJson emits the fields in the same order as options. Options, the when
 * branches and the writer calls all have to agree on the twelve key names.
 */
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
   * The JSON names are the ones the model declares. Indexes 0 to 11 here must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hero16x9", "featured16x9",
      "noTitle16x9", "video16x9", "primary16x9", "primary1x1", "priorityFeature16x9",
      "priorityFeatureTitleLogo", "boxart1188x904", "primary2x3", "hero1x1", "noTitle1x1")

  /**
   * One nullable String adapter serves all twelve fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hero16x9")

  /**
   * An absent key and an explicit JSON null both end as null, so the resulting ImageSizes cannot
   * tell them apart. A repeated key keeps its last value, so a later null can overwrite an earlier
   * string.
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
    var boxart1188x904: String? = null
    var primary2x3: String? = null
    var hero1x1: String? = null
    var noTitle1x1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not among the twelve returns -1. skipName and skipValue then discard it together
      // with its value, even if that value is a nested object or array.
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
        8 -> boxart1188x904 = nullableStringAdapter.fromJson(reader)
        9 -> primary2x3 = nullableStringAdapter.fromJson(reader)
        10 -> hero1x1 = nullableStringAdapter.fromJson(reader)
        11 -> noTitle1x1 = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No field is checked for presence, so an empty JSON object produces an ImageSizes with all
    // twelve fields null.
    return ImageSizes(
        hero16x9 = hero16x9,
        featured16x9 = featured16x9,
        noTitle16x9 = noTitle16x9,
        video16x9 = video16x9,
        primary16x9 = primary16x9,
        primary1x1 = primary1x1,
        priorityFeature16x9 = priorityFeature16x9,
        priorityFeatureTitleLogo = priorityFeatureTitleLogo,
        boxart1188x904 = boxart1188x904,
        primary2x3 = primary2x3,
        hero1x1 = hero1x1,
        noTitle1x1 = noTitle1x1)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ImageSizes?) {
    // Only the ImageSizes itself must be non-null; any of its individual fields may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve keys are always written, so a field that was absent on input is written out as an
    // explicit null.
    writer.beginObject()
    writer.name("hero16x9")
    nullableStringAdapter.toJson(writer, value_.hero16x9)
    writer.name("featured16x9")
    nullableStringAdapter.toJson(writer, value_.featured16x9)
    writer.name("noTitle16x9")
    nullableStringAdapter.toJson(writer, value_.noTitle16x9)
    writer.name("video16x9")
    nullableStringAdapter.toJson(writer, value_.video16x9)
    writer.name("primary16x9")
    nullableStringAdapter.toJson(writer, value_.primary16x9)
    writer.name("primary1x1")
    nullableStringAdapter.toJson(writer, value_.primary1x1)
    writer.name("priorityFeature16x9")
    nullableStringAdapter.toJson(writer, value_.priorityFeature16x9)
    writer.name("priorityFeatureTitleLogo")
    nullableStringAdapter.toJson(writer, value_.priorityFeatureTitleLogo)
    writer.name("boxart1188x904")
    nullableStringAdapter.toJson(writer, value_.boxart1188x904)
    writer.name("primary2x3")
    nullableStringAdapter.toJson(writer, value_.primary2x3)
    writer.name("hero1x1")
    nullableStringAdapter.toJson(writer, value_.hero1x1)
    writer.name("noTitle1x1")
    nullableStringAdapter.toJson(writer, value_.noTitle1x1)
    writer.endObject()
  }

  /**
   * Capacity 32 is 21 for the prefix, 10 for ImageSizes and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ImageSizes").append(')') }
}
