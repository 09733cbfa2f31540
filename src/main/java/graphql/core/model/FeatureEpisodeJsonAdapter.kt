/*
 * Converts FeatureEpisode to and from JSON, where three JSON names differ from the field names:
 * "featureImage" fills imageUrl, "mobileImage" fills mobileImageUrl, and
 * "suppressSeasonNumberEpisodeNumber" fills suppresSeasonNumberEpisodeNumber. fromJson gathers the
 * nine values into locals and builds the object after endObject, while toJson writes the same nine
 * names in the order of options. The "doc" value is a whole Episode object nested inside, parsed
 * by the Episode adapter that Moshi supplies.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for FeatureEpisode, whose JSON uses the names the model declares; no key is required,
 * and an absent one leaves its field null.
 */
class FeatureEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureEpisode>() {
  /**
   * These names must match those written in toJson, such as "featureImage" for imageUrl, or a
   * written value would not read back.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("featureImage",
      "mobileImage",
      "callToAction",
      "callToActionOverrideLong",
      "suppressSeasonNumberEpisodeNumber",
      "description",
      "doc",
      "subheading",
      "style")

  /**
   * One string adapter serves callToAction, callToActionOverrideLong, description, subheading and
   * style; "callToAction" only labels the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "callToAction")

  /**
   * imageUrl and mobileImageUrl share this adapter, so both images follow the same FeatureImageURL
   * rules.
   */
  private val nullableFeatureImageURLAdapter: JsonAdapter<FeatureImageURL?> =
      moshi.adapter(FeatureImageURL::class.java, emptySet(), "imageUrl")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean rather than the primitive boolean. This
   * matches the Boolean? field, so a JSON null can come back as null, and the label keeps the
   * field's spelling.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "suppresSeasonNumberEpisodeNumber")

  private val nullableEpisodeAdapter: JsonAdapter<Episode?> = moshi.adapter(Episode::class.java,
      emptySet(), "doc")

  override fun fromJson(reader: JsonReader): FeatureEpisode {
    reader.beginObject()
    var imageUrl: FeatureImageURL? = null
    var mobileImageUrl: FeatureImageURL? = null
    var callToAction: String? = null
    var callToActionOverrideLong: String? = null
    var suppresSeasonNumberEpisodeNumber: Boolean? = null
    var description: String? = null
    var doc: Episode? = null
    var subheading: String? = null
    var style: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = nullableFeatureImageURLAdapter.fromJson(reader)
        1 -> mobileImageUrl = nullableFeatureImageURLAdapter.fromJson(reader)
        2 -> callToAction = nullableStringAdapter.fromJson(reader)
        3 -> callToActionOverrideLong = nullableStringAdapter.fromJson(reader)
        // true or false sets the flag, while a missing key leaves it null, a third state distinct
        // from false.
        4 -> suppresSeasonNumberEpisodeNumber = nullableBooleanAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        // doc holds a whole nested Episode, and nothing here catches errors, so a failure inside
        // it fails the whole FeatureEpisode.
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
    return FeatureEpisode(
        imageUrl = imageUrl,
        mobileImageUrl = mobileImageUrl,
        callToAction = callToAction,
        callToActionOverrideLong = callToActionOverrideLong,
        suppresSeasonNumberEpisodeNumber = suppresSeasonNumberEpisodeNumber,
        description = description,
        doc = doc,
        subheading = subheading,
        style = style
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeatureEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("featureImage")
    nullableFeatureImageURLAdapter.toJson(writer, value_.imageUrl)
    writer.name("mobileImage")
    nullableFeatureImageURLAdapter.toJson(writer, value_.mobileImageUrl)
    writer.name("callToAction")
    nullableStringAdapter.toJson(writer, value_.callToAction)
    writer.name("callToActionOverrideLong")
    nullableStringAdapter.toJson(writer, value_.callToActionOverrideLong)
    // The JSON name keeps "ss" while the field has one "s". options uses the same JSON spelling at
    // index 4, so the flag reads back.
    writer.name("suppressSeasonNumberEpisodeNumber")
    nullableBooleanAdapter.toJson(writer, value_.suppresSeasonNumberEpisodeNumber)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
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
