/*
 * Converts between a Feature and a JSON object with the keys id, title, featureType and
 * featureDetail. fromJson collects each known key into a local, skips the rest, and builds the
 * Feature only after the object closes. The id is the one required value, and the nested
 * featureDetail object goes to the FeatureDetail adapter that Moshi supplies. toJson writes the
 * same four keys in the same order, so its output reads back through fromJson.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FeatureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Feature>() {
  /**
   * Index order here must match the when branches in fromJson. Note that "featureType" and
   * "featureDetail" are camelCase in JSON, as the model names them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
      "featureType", "featureDetail")

  /**
   * This adapter is non-nullable, so the id branch must turn a JSON null into an error itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableFeatureDetailAdapter: JsonAdapter<FeatureDetail?> = moshi.adapter(FeatureDetail::class.java,
      emptySet(), "featureDetail")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Feature").append(')') }

  public override fun fromJson(reader: JsonReader): Feature {
    var id: String? = null
    var title: String? = null
    var featureTypeValue: String? = null
    var featureDetail: FeatureDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id fails here at once, while an absent id is caught only after the loop
        // by missingProperty; both throw Moshi's JsonDataException, naming the reader's path.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        // The value is stored in featureTypeValue and becomes the featureType property as it
        // arrives, with no check on its content.
        2 -> featureTypeValue = nullableStringAdapter.fromJson(reader)
        3 -> featureDetail = nullableFeatureDetailAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // With {"title":"x"} alone, the loop ends with id still null and construction throws before
    // any Feature exists.
    return Feature(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        featureType = featureTypeValue,
        featureDetail = featureDetail
        )
  }

  public override fun toJson(writer: JsonWriter, value_: Feature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields still have their key written, and the writer's serializeNulls setting decides
    // whether the null entries appear in the output.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("featureType")
    nullableStringAdapter.toJson(writer, value_.featureType)
    writer.name("featureDetail")
    nullableFeatureDetailAdapter.toJson(writer, value_.featureDetail)
    writer.endObject()
  }
}
