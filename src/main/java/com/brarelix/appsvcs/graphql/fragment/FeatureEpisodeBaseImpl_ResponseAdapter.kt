/*
 * Converts the FeatureEpisodeBase fragment data and its two image objects to and from Apollo JSON
 * streams. Each adapter pairs a RESPONSE_NAMES list with a fromJson loop that maps each matched
 * name index to a local variable, then builds the data class from those locals. The top-level
 * adapter reads and writes only the fields of an object the caller has already opened. The image
 * adapters are reached through obj().nullable(), which handles their nested object braces and JSON
 * null.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureEpisodeBaseImpl_ResponseAdapter {
  object FeatureEpisodeBase : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeBase> {
    /**
     * These positions are the indices that selectName returns, so each when branch in fromJson
     * depends on this order. Inserting or reordering a name without moving its branch sends values
     * to the wrong property.
     */
    val RESPONSE_NAMES: List<String> = listOf("featureImage", "mobileImage", "callToAction",
        "callToActionOverrideLong", "suppressSeasonNumberEpisodeNumber", "subheading", "style", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeBase {
      // Every local starts null, so a key that is absent from the response leaves that property
      // null rather than failing.
      var _featureImage: com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeBase.FeatureImage? = null
      var _mobileImage: com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeBase.MobileImage? = null
      var _callToAction: String? = null
      var _callToActionOverrideLong: String? = null
      var _suppressSeasonNumberEpisodeNumber: Boolean? = null
      var _subheading: String? = null
      var _style: String? = null
      var _description: String? = null
      // Reads name/value pairs until selectName returns an index outside 0..7. A key seen twice is
      // assigned twice, so the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the nested object's braces around the FeatureImage adapter, and
          // nullable() yields null for a JSON null instead of calling that adapter.
          0 -> _featureImage = FeatureImage.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _mobileImage = MobileImage.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _callToActionOverrideLong = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _suppressSeasonNumberEpisodeNumber = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _subheading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _style = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Passes the arguments positionally in the data class's declared order, which matches
      // RESPONSE_NAMES.
      return com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeBase(_featureImage, _mobileImage, _callToAction,
          _callToActionOverrideLong, _suppressSeasonNumberEpisodeNumber, _subheading, _style, _description)
    }

    /**
     * Writes every property, including null ones, as a name followed by its value in
     * RESPONSE_NAMES order. It emits no object braces, so the caller must open and close the
     * enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeBase,
    ) {
      writer.name("featureImage")
      // A null featureImage is written as JSON null; otherwise obj() wraps its url field in a
      // nested object.
      FeatureImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.featureImage)
      writer.name("mobileImage")
      MobileImage.obj().nullable().toJson(writer, customScalarAdapters, value.mobileImage)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("callToActionOverrideLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.callToActionOverrideLong)
      writer.name("suppressSeasonNumberEpisodeNumber")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.suppressSeasonNumberEpisodeNumber)
      writer.name("subheading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheading)
      writer.name("style")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.style)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Handles the single url field of a featureImage object and is used through obj(), so the braces
   * are managed outside this adapter.
   */
  object FeatureImage :
      Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeBase.FeatureImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeBase.FeatureImage {
      var _url: String? = null
      // Uses the same loop with one name: index 0 stores url, anything else ends the loop, and url
      // stays null if it is absent.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeBase.FeatureImage(_url)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeBase.FeatureImage,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Mirrors FeatureImage but builds MobileImage, so the two images remain separate types despite
   * having identical fields.
   */
  object MobileImage :
      Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeBase.MobileImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeBase.MobileImage {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeBase.MobileImage(_url)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeBase.MobileImage,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
