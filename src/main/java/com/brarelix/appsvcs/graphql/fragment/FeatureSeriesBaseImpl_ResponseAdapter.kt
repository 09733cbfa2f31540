/*
 * Converts feature series fields between JSON and FeatureSeriesBase values, with one adapter per
 * type. The top-level adapter hands the two image objects to the FeatureImage and MobileImage
 * adapters. Reading accepts fields in any order and leaves absent ones null, except id, which must
 * appear. Writing emits name and value pairs in a fixed order without opening or closing an
 * object, so the caller provides the enclosing object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureSeriesBaseImpl_ResponseAdapter {
  object FeatureSeriesBase : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSeriesBase> {
    /**
     * fromJson maps each index returned by selectName to the field at the same position, so
     * reordering this list without changing the when branches would swap fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "featureImage",
        "mobileImage",
        "callToAction",
        "callToActionOverrideLong",
        "subheading",
        "description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureSeriesBase {
      // Each local starts null, so a key absent from the response leaves its field null; id_ is
      // checked with !! when the value is built.
      var id_: String? = null
      var featureImage: com.brarelix.appsvcs.graphql.fragment.FeatureSeriesBase.FeatureImage? = null
      var mobileImage: com.brarelix.appsvcs.graphql.fragment.FeatureSeriesBase.MobileImage? = null
      var callToAction: String? = null
      var callToActionOverrideLong: String? = null
      var subheading: String? = null
      var description: String? = null
      // Loops until selectName gives a result outside 0 to 6, so fields may come in any order, and
      // a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested JSON object through the FeatureImage adapter, and nullable()
          // turns a JSON null into a Kotlin null instead of passing it to that adapter.
          1 -> featureImage =
              FeatureImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> mobileImage =
              MobileImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callToActionOverrideLong =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> subheading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no id key was read, id_!! throws a NullPointerException and no value is returned.
      return com.brarelix.appsvcs.graphql.fragment.FeatureSeriesBase(
        id = id_!!,
        featureImage = featureImage,
        mobileImage = mobileImage,
        callToAction = callToAction,
        callToActionOverrideLong = callToActionOverrideLong,
        subheading = subheading,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureSeriesBase
    ) {
      // Writes fields in list order without beginObject or endObject, which lets FeatureSeries
      // inline them into its own object; any other caller must open and close the object around
      // this call.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("featureImage")
      // A null image is written as a JSON null rather than being left out.
      FeatureImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.featureImage)
      writer.name("mobileImage")
      MobileImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.mobileImage)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("callToActionOverrideLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.callToActionOverrideLong)
      writer.name("subheading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheading)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads and writes the featureImage object, where url is the only selected key and may be null.
   */
  object FeatureImage : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSeriesBase.FeatureImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureSeriesBase.FeatureImage {
      var url: String? = null
      // Any index other than 0 ends reading, so an empty object yields a FeatureImage with a null
      // url.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureSeriesBase.FeatureImage(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureSeriesBase.FeatureImage
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Mirrors FeatureImage field for field, but builds the MobileImage type for the mobileImage key.
   */
  object MobileImage : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureSeriesBase.MobileImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureSeriesBase.MobileImage {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureSeriesBase.MobileImage(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureSeriesBase.MobileImage
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
