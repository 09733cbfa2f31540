package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FeatureMovieJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureMovie>() {
  /**
   * Position in this list is the when index in fromJson: "id" is 0, "doc" is 6 and "subheading" is
   * 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
      "image_url", "call_to_action", "call_to_action_override_long", "style", "doc", "subheading")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableFeatureImageURLAdapter: JsonAdapter<FeatureImageURL?> =
      moshi.adapter(FeatureImageURL::class.java, emptySet(), "imageUrl")

  /**
   * "doc" holds a full Movie object decoded by the Moshi instance's Movie adapter. A JSON null
   * there gives a null doc.
   */
  private val nullableMovieAdapter: JsonAdapter<Movie?> = moshi.adapter(Movie::class.java, emptySet(), "doc")

  /**
   * 34 is 21 for "GeneratedJsonAdapter(" plus 12 for "FeatureMovie" plus 1 for ')'.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FeatureMovie").append(')') }

  public override fun fromJson(reader: JsonReader): FeatureMovie {
    var id: String? = null
    var title: String? = null
    var imageUrl: FeatureImageURL? = null
    var callToAction: String? = null
    var callToActionOverrideLong: String? = null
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
        // "id" is the only required field. A null value throws here, and a missing key throws when
        // the result is built below.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> imageUrl = nullableFeatureImageURLAdapter.fromJson(reader)
        3 -> callToAction = nullableStringAdapter.fromJson(reader)
        4 -> callToActionOverrideLong = nullableStringAdapter.fromJson(reader)
        5 -> style = nullableStringAdapter.fromJson(reader)
        6 -> doc = nullableMovieAdapter.fromJson(reader)
        7 -> subheading = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return FeatureMovie(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        imageUrl = imageUrl,
        callToAction = callToAction,
        callToActionOverrideLong = callToActionOverrideLong,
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
    writer.name("style")
    nullableStringAdapter.toJson(writer, value_.style)
    writer.name("doc")
    nullableMovieAdapter.toJson(writer, value_.doc)
    writer.name("subheading")
    nullableStringAdapter.toJson(writer, value_.subheading)
    writer.endObject()
  }
}
