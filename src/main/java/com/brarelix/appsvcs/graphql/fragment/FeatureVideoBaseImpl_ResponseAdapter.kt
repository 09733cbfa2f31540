/*
 * Converts the feature-video JSON object to and from FeatureVideoBase using Apollo's streaming
 * reader and writer. The outer adapter reads each key in turn and passes the two image objects to
 * the nested FeatureImage and MobileImage adapters. obj() wraps those adapters to handle the
 * object braces, and nullable() wraps them to accept JSON null. Writing mirrors reading: it emits
 * every field in a fixed order, nulls included, but never opens or closes the enclosing object
 * itself.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureVideoBaseImpl_ResponseAdapter {
  object FeatureVideoBase : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureVideoBase> {
    /**
     * Order matters here, because selectName returns an index into this list; the when branches
     * below map 0 to featureImage through 3 to callToActionOverrideLong.
     */
    val RESPONSE_NAMES: List<String> =
        
    listOf("featureImage", "mobileImage", "callToAction", "callToActionOverrideLong")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureVideoBase {
      // Fields absent from the JSON stay null, so {"callToAction":"Watch"} yields a result with
      // only callToAction set; nothing here rejects missing keys.
      var featureImage: com.brarelix.appsvcs.graphql.fragment.FeatureVideoBase.FeatureImage? = null
      var mobileImage: com.brarelix.appsvcs.graphql.fragment.FeatureVideoBase.MobileImage? = null
      var callToAction: String? = null
      var callToActionOverrideLong: String? = null

      // Loops until selectName reports no further listed key; a key that appears twice is assigned
      // twice, and the later value wins.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the start and end of the nested object, and nullable() accepts a
          // literal JSON null in its place.
          0 -> featureImage =
              FeatureImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> mobileImage =
              MobileImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> callToAction =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> callToActionOverrideLong =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Constructor arguments follow the data class declaration order, not the order the keys
      // arrived in.
      return com.brarelix.appsvcs.graphql.fragment.FeatureVideoBase(
        featureImage,
        mobileImage,
        callToAction,
        callToActionOverrideLong
      )
    }

    /**
     * Writes only name/value pairs, so the caller must already have opened the object; this lets
     * FeatureVideo write these fields into its own object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureVideoBase,
    ) {
      // Each name call must come before its value, and null fields are written as JSON null rather
      // than left out.
      writer.name("featureImage")
      FeatureImage.obj().nullable().toJson(writer,
          customScalarAdapters, value.featureImage)
      writer.name("mobileImage")
      MobileImage.obj().nullable().toJson(writer,
          customScalarAdapters, value.mobileImage)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("callToActionOverrideLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.callToActionOverrideLong)
    }
  }

  object FeatureImage : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureVideoBase.FeatureImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Same loop as the outer adapter but with a single field, so an empty object gives an image
     * whose url is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureVideoBase.FeatureImage {
      var url: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.FeatureVideoBase.FeatureImage(
        url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureVideoBase.FeatureImage,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Mirrors FeatureImage but builds the distinct MobileImage type.
   */
  object MobileImage : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureVideoBase.MobileImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureVideoBase.MobileImage {
      var url: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.FeatureVideoBase.MobileImage(
        url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureVideoBase.MobileImage,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
