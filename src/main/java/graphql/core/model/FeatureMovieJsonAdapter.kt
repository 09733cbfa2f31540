/*
 * Converts FeatureMovie to and from a JSON object whose camelCase keys mostly match the property
 * names, with two exceptions. The key "featureImage" fills imageUrl and "mobileImage" fills
 * mobileImageUrl, both through the FeatureImageURL adapter. The "doc" key holds a whole Movie that
 * is passed to the Movie adapter Moshi provides, so errors inside it surface from that adapter.
 * fromJson collects eight locals and builds the FeatureMovie after the object ends, and toJson
 * writes the same eight keys in options order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FeatureMovieJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureMovie>() {
  /**
   * Position in this list is the when index in fromJson: "featureImage" is 0, "doc" is 6 and
   * "subheading" is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("featureImage", "mobileImage",
      "callToAction", "callToActionOverrideLong", "description", "style", "doc", "subheading")

  /**
   * The five string fields share this adapter: callToAction, callToActionOverrideLong,
   * description, style and subheading.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "callToAction")

  /**
   * Both featureImage and mobileImage use this adapter, since they share the {"url": ...} shape.
   */
  private val nullableFeatureImageURLAdapter: JsonAdapter<FeatureImageURL?> =
      moshi.adapter(FeatureImageURL::class.java, emptySet(), "imageUrl")

  /**
   * The Movie adapter is looked up from the same Moshi instance when this adapter is constructed.
   */
  private val nullableMovieAdapter: JsonAdapter<Movie?> = moshi.adapter(Movie::class.java, emptySet(), "doc")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FeatureMovie").append(')') }

  public override fun fromJson(reader: JsonReader): FeatureMovie {
    // The locals carry property names, not JSON keys, so imageUrl holds the value read under
    // "featureImage".
    var imageUrl: FeatureImageURL? = null
    var mobileImageUrl: FeatureImageURL? = null
    var callToAction: String? = null
    var callToActionOverrideLong: String? = null
    var description: String? = null
    var style: String? = null
    var doc: Movie? = null
    var subheading: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // No field is required: an absent key or a JSON null leaves its field null.
        0 -> imageUrl = nullableFeatureImageURLAdapter.fromJson(reader)
        1 -> mobileImageUrl = nullableFeatureImageURLAdapter.fromJson(reader)
        2 -> callToAction = nullableStringAdapter.fromJson(reader)
        3 -> callToActionOverrideLong = nullableStringAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> style = nullableStringAdapter.fromJson(reader)
        // The Movie adapter consumes the whole nested object, which leaves the reader positioned
        // at the next key of this object.
        6 -> doc = nullableMovieAdapter.fromJson(reader)
        7 -> subheading = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return FeatureMovie(
        imageUrl = imageUrl,
        mobileImageUrl = mobileImageUrl,
        callToAction = callToAction,
        callToActionOverrideLong = callToActionOverrideLong,
        description = description,
        style = style,
        doc = doc,
        subheading = subheading
        )
  }

  public override fun toJson(writer: JsonWriter, value_: FeatureMovie?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writing under "featureImage" and "mobileImage" rather than the property names keeps toJson
    // output readable by fromJson, so both images round-trip.
    writer.name("featureImage")
    nullableFeatureImageURLAdapter.toJson(writer, value_.imageUrl)
    writer.name("mobileImage")
    nullableFeatureImageURLAdapter.toJson(writer, value_.mobileImageUrl)
    writer.name("callToAction")
    nullableStringAdapter.toJson(writer, value_.callToAction)
    writer.name("callToActionOverrideLong")
    nullableStringAdapter.toJson(writer, value_.callToActionOverrideLong)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("style")
    nullableStringAdapter.toJson(writer, value_.style)
    writer.name("doc")
    // A null doc is handed to the nullable adapter, which writes a JSON null instead of calling
    // the Movie adapter's object writer.
    nullableMovieAdapter.toJson(writer, value_.doc)
    writer.name("subheading")
    nullableStringAdapter.toJson(writer, value_.subheading)
    writer.endObject()
  }
}
