/*
 * Converts Images to and from JSON with Moshi. Its single optional sizes field is handed off to
 * whatever adapter the Moshi instance supplies for ImageSizes.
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
internal class ImagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Images>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sizes")

  /**
   * Obtained once at construction and reused for every read and write of sizes.
   */
  private val nullableImageSizesAdapter: JsonAdapter<ImageSizes?> = moshi.adapter(
      ImageSizes::class.java, emptySet(), "sizes")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Images {
    // An object without the sizes key yields Images with sizes null, and any extra keys are
    // skipped.
    var sizes: ImageSizes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> sizes = nullableImageSizesAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Images(
        sizes = sizes)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Images?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sizes")
    nullableImageSizesAdapter.toJson(writer, value_.sizes)
    writer.endObject()
  }

  /**
   * 28 is 21 for the prefix, 6 for Images and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Images").append(')') }
}
