/*
 * Converts FeatureMVPDMessaging to and from a JSON object with five snake_case keys. fromJson
 * fills one local per known key, skips unknown ones, and builds the object after endObject. toJson
 * writes the same keys in the same order. The provider id is an ordinary nullable string, and
 * "image_url" goes to the FeatureImageURL adapter, so its JSON shape is {"url": ...}.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FeatureMVPDMessagingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureMVPDMessaging>() {
  /**
   * Index 0 ("title") through 4 ("external_url") must line up with the when branches, and
   * "mvpd_provider_id" at 1 fills mvpdProviderId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "mvpd_provider_id", "image_url", "subheading", "external_url")

  /**
   * The four string fields share this instance, and none of them is checked for content.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableFeatureImageURLAdapter: JsonAdapter<FeatureImageURL?> =
      moshi.adapter(FeatureImageURL::class.java, emptySet(), "imageUrl")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FeatureMVPDMessaging").append(')') }

  public override fun fromJson(reader: JsonReader): FeatureMVPDMessaging {
    var title: String? = null
    var mvpdProviderId: String? = null
    var imageUrl: FeatureImageURL? = null
    var subheading: String? = null
    var externalUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For an object with no known key, such as {"foo": 1}, every key falls to -1 and all five
      // fields stay null.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> mvpdProviderId = nullableStringAdapter.fromJson(reader)
        2 -> imageUrl = nullableFeatureImageURLAdapter.fromJson(reader)
        3 -> subheading = nullableStringAdapter.fromJson(reader)
        4 -> externalUrl = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return FeatureMVPDMessaging(
        title = title,
        mvpdProviderId = mvpdProviderId,
        imageUrl = imageUrl,
        subheading = subheading,
        externalUrl = externalUrl,
        )
  }

  public override fun toJson(writer: JsonWriter, value_: FeatureMVPDMessaging?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, and the writer's serializeNulls setting
    // decides whether those entries reach the output.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("mvpd_provider_id")
    nullableStringAdapter.toJson(writer, value_.mvpdProviderId)
    writer.name("image_url")
    nullableFeatureImageURLAdapter.toJson(writer, value_.imageUrl)
    writer.name("subheading")
    nullableStringAdapter.toJson(writer, value_.subheading)
    writer.name("external_url")
    nullableStringAdapter.toJson(writer, value_.externalUrl)
    writer.endObject()
  }
}
