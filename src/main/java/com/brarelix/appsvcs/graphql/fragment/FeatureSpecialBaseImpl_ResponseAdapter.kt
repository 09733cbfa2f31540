/*
 * Converts the FeatureSpecialBase fragment and its two image objects between Apollo JSON streams
 * and Kotlin data classes. In each adapter, fromJson matches each name in the response against
 * RESPONSE_NAMES and stores the value in a local variable, then builds the data class once the
 * loop ends. toJson writes the same names in the same order. The outer adapter hands its image
 * fields to the FeatureImage and MobileImage adapters, and no adapter keeps state between calls.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureSpecialBaseImpl_ResponseAdapter {
  object FeatureImage : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSpecialBase.FeatureImage> {
    /**
     * selectName returns a position in this list, and the when branch with that number reads the
     * value, so the list order must match the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureSpecialBase.FeatureImage {
      // This starts as null, so a missing "url" key gives a null url, the same as an explicit JSON
      // null.
      var _url: String? = null
      // The loop runs until selectName returns no listed index, and if "url" appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureSpecialBase.FeatureImage(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureSpecialBase.FeatureImage
    ) {
      // Only the name and value are written here, so the enclosing JSON object must already be
      // open on the writer; obj() opens it for the callers in this file.
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object FeatureSpecialBase : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSpecialBase> {
    /**
     * Index i in this list must line up with branch i in fromJson below; for example, "style" at
     * index 5 fills _style.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "featureImage",
      "mobileImage",
      "callToAction",
      "callToActionOverrideLong",
      "subheading",
      "style",
      "description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureSpecialBase {
      // Each local starts as null, so any of the seven fields that is absent from the response
      // comes out null in the result.
      var _featureImage: com.brarelix.appsvcs.graphql.fragment.FeatureSpecialBase.FeatureImage? = null
      var _mobileImage: com.brarelix.appsvcs.graphql.fragment.FeatureSpecialBase.MobileImage? = null
      var _callToAction: String? = null
      var _callToActionOverrideLong: String? = null
      var _subheading: String? = null
      var _style: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the FeatureImage adapter, and
          // nullable() turns a JSON null into a null field.
          0 -> _featureImage = FeatureImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _mobileImage = MobileImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _callToActionOverrideLong = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _subheading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _style = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reading {"featureImage":{"url":"a"},"style":"wide"} gives a featureImage url of "a", a
      // style of "wide" and the other five fields null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureSpecialBase(
        featureImage = _featureImage,
        mobileImage = _mobileImage,
        callToAction = _callToAction,
        callToActionOverrideLong = _callToActionOverrideLong,
        subheading = _subheading,
        style = _style,
        description = _description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureSpecialBase
    ) {
      // Every key is written, null ones included, in RESPONSE_NAMES order, so the output always
      // has seven entries.
      writer.name("featureImage")
      FeatureImage.obj().nullable().toJson(writer, customScalarAdapters, value.featureImage)
      writer.name("mobileImage")
      MobileImage.obj().nullable().toJson(writer, customScalarAdapters, value.mobileImage)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("callToActionOverrideLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToActionOverrideLong)
      writer.name("subheading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheading)
      writer.name("style")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.style)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object MobileImage : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSpecialBase.MobileImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureSpecialBase.MobileImage {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureSpecialBase.MobileImage(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureSpecialBase.MobileImage
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
