/*
 * Maps a FeatureLink to and from a JSON object whose seven keys are snake_case while the Kotlin
 * properties are camelCase, so "call_to_action" becomes callToAction. Six values are plain strings
 * that share one String adapter. The seventh, "image_url", is a nested object that the
 * FeatureImageURL adapter reads and writes. No property is required, so an empty object gives a
 * FeatureLink with all seven fields null.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FeatureLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureLink>() {
  /**
   * Each position here is the when index in fromJson, so "title" is 0, "image_url" is 1 and
   * "subheading" is 6; inserting a key in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "image_url",
      "call_to_action", "call_to_action_override_long", "button_text", "external_url",
      "subheading")

  /**
   * This one instance reads and writes all six string fields, despite the "title" name passed in.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableFeatureImageURLAdapter: JsonAdapter<FeatureImageURL?> =
      moshi.adapter(FeatureImageURL::class.java, emptySet(), "imageUrl")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FeatureLink").append(')') }

  public override fun fromJson(reader: JsonReader): FeatureLink {
    var title: String? = null
    var imageUrl: FeatureImageURL? = null
    var callToAction: String? = null
    var callToActionOverrideLong: String? = null
    var buttonText: String? = null
    var externalUrl: String? = null
    var subheading: String? = null
    reader.beginObject()
    // Keys may come in any order, and a key seen twice keeps its last value because each branch
    // overwrites its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableStringAdapter.fromJson(reader)
        // "image_url" must be a JSON object or null, because a bare string here fails inside the
        // FeatureImageURL adapter when it begins the object.
        1 -> imageUrl = nullableFeatureImageURLAdapter.fromJson(reader)
        2 -> callToAction = nullableStringAdapter.fromJson(reader)
        3 -> callToActionOverrideLong = nullableStringAdapter.fromJson(reader)
        4 -> buttonText = nullableStringAdapter.fromJson(reader)
        5 -> externalUrl = nullableStringAdapter.fromJson(reader)
        6 -> subheading = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return FeatureLink(
        title = title,
        imageUrl = imageUrl,
        callToAction = callToAction,
        callToActionOverrideLong = callToActionOverrideLong,
        buttonText = buttonText,
        externalUrl = externalUrl,
        subheading = subheading,
        )
  }

  public override fun toJson(writer: JsonWriter, value_: FeatureLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    // The written names mirror options exactly, so a FeatureLink written here reads back with
    // every field intact.
    writer.name("image_url")
    nullableFeatureImageURLAdapter.toJson(writer, value_.imageUrl)
    writer.name("call_to_action")
    nullableStringAdapter.toJson(writer, value_.callToAction)
    writer.name("call_to_action_override_long")
    nullableStringAdapter.toJson(writer, value_.callToActionOverrideLong)
    writer.name("button_text")
    nullableStringAdapter.toJson(writer, value_.buttonText)
    writer.name("external_url")
    nullableStringAdapter.toJson(writer, value_.externalUrl)
    writer.name("subheading")
    nullableStringAdapter.toJson(writer, value_.subheading)
    writer.endObject()
  }
}
