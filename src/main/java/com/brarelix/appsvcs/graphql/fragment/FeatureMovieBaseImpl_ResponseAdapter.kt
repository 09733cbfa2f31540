/*
 * Converts the movie base fragment between JSON and its data class, in both directions. Each
 * object pairs a fixed list of field names with a fromJson that reads names until the selection
 * loop ends, and a toJson that writes every field in a fixed order. The outer adapter hands its
 * two image fields to the two image adapters, wrapped by obj() for the nested JSON object and
 * nullable() for JSON null. The toJson methods write only names and values, so the caller opens
 * and closes the enclosing object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureMovieBaseImpl_ResponseAdapter {
  object FeatureMovieBase : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureMovieBase> {
    /**
     * The position of each name is the number selectName returns, so the order here must match the
     * branches in fromJson; adding a field means appending a name and a branch with the next
     * index.
     */
    val RESPONSE_NAMES: List<String> = listOf("featureImage",
        "mobileImage", "callToAction", "callToActionOverrideLong", "subheading", "style",
        "description")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureMovieBase {
      // Each field starts null, so a name missing from the JSON leaves that property null instead
      // of failing; if a name appears twice, the later value wins.
      var _featureImage: com.brarelix.appsvcs.graphql.fragment.FeatureMovieBase.FeatureImage? = null
      var _mobileImage: com.brarelix.appsvcs.graphql.fragment.FeatureMovieBase.MobileImage? = null
      var _callToAction: String? = null
      var _callToActionOverrideLong: String? = null
      var _subheading: String? = null
      var _style: String? = null
      var _description: String? = null
      while (true) {
        // Loops once per recognized name; for example, with {"style":"wide","subheading":null} it
        // returns 5, then 4, then a value outside 0..6, which builds the object with style "wide"
        // and every other property null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _featureImage = FeatureImage.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _mobileImage = MobileImage.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _callToActionOverrideLong = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _subheading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _style = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Any result outside the known indexes ends the read, so the object is built from
            // whatever was collected up to that point.
            return com.brarelix.appsvcs.graphql.fragment.FeatureMovieBase(
                featureImage = _featureImage,
                mobileImage = _mobileImage,
                callToAction = _callToAction,
                callToActionOverrideLong = _callToActionOverrideLong,
                subheading = _subheading,
                style = _style,
                description = _description
            )
          }
        }
      }
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureMovieBase,
    ) {
      // Every field is written, including nulls, which nullable() and NullableStringAdapter emit
      // as JSON null, so the output always carries all seven names.
      writer.name("featureImage")
      FeatureImage.obj().nullable().toJson(writer, customScalarAdapters, value.featureImage)
      writer.name("mobileImage")
      MobileImage.obj().nullable().toJson(writer, customScalarAdapters, value.mobileImage)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("callToActionOverrideLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.callToActionOverrideLong)
      writer.name("subheading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheading)
      writer.name("style")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.style)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads and writes the inner object holding the feature image URL; the outer adapter supplies
   * the braces through obj().
   */
  object FeatureImage : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureMovieBase.FeatureImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureMovieBase.FeatureImage {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            return com.brarelix.appsvcs.graphql.fragment.FeatureMovieBase.FeatureImage(
                url = _url
            )
          }
        }
      }
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureMovieBase.FeatureImage,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same shape as the feature image adapter, kept as a separate object because the two image
   * classes are distinct types.
   */
  object MobileImage : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureMovieBase.MobileImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureMovieBase.MobileImage {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            return com.brarelix.appsvcs.graphql.fragment.FeatureMovieBase.MobileImage(
                url = _url
            )
          }
        }
      }
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureMovieBase.MobileImage,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
