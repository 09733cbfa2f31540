/*
 * Converts between JSON and the FeatureMVPDMessaging fragment and its two nested image objects,
 * with one adapter object per type. The outer adapter reads and writes the string fields itself
 * and hands each nested object to FeatureImage or ImageMobile, wrapped by obj() and nullable().
 * Reading matches keys by their position in each RESPONSE_NAMES list, so each list's order and its
 * when branches must stay in step. None of these adapters calls beginObject or endObject on the
 * enclosing JSON object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureMVPDMessagingImpl_ResponseAdapter {
  object FeatureMVPDMessaging : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging> {
    /**
     * selectName returns an index into this list, so index 2 means featureImage and goes to branch
     * 2; reordering entries without the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "mvpdProviderId",
      "featureImage",
      "imageMobile",
      "href"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging {
      // Each field stays null if its key never appears, so a missing key and a JSON null give the
      // same result, and a repeated key overwrites the earlier value.
      var _title: String? = null
      var _mvpdProviderId: String? = null
      var _featureImage: com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging.FeatureImage? = null
      var _imageMobile: com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging.ImageMobile? = null
      var _href: String? = null
      while(true) {
        // Keys may arrive in any order; any result outside 0 to 4 breaks the loop, and that is how
        // reading stops once the names run out.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mvpdProviderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested object's braces around FeatureImage.fromJson, and nullable()
          // turns a JSON null into a null field.
          2 -> _featureImage = FeatureImage.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _imageMobile = ImageMobile.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _href = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging(
        title = _title,
        mvpdProviderId = _mvpdProviderId,
        featureImage = _featureImage,
        imageMobile = _imageMobile,
        href = _href
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging
    ) {
      // Writes all five keys in a fixed order, each name followed by its value, and writes a null
      // for an absent value rather than skipping the key.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("mvpdProviderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mvpdProviderId)

      writer.name("featureImage")
      FeatureImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.featureImage)

      writer.name("imageMobile")
      ImageMobile.obj().nullable().toJson(writer, customScalarAdapters,
          value.imageMobile)

      writer.name("href")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.href)
    }
  }

  object FeatureImage : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging.FeatureImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    /**
     * Uses the same loop as the outer adapter with the single key url, so any result other than 0
     * ends it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging.FeatureImage {
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging.FeatureImage(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging.FeatureImage
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same shape as FeatureImage but builds ImageMobile, which is the type that branch 3 of the
   * outer adapter expects.
   */
  object ImageMobile : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging.ImageMobile> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging.ImageMobile {
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging.ImageMobile(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging.ImageMobile
    ) {
      // The url key is written even when value.url is null.
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
