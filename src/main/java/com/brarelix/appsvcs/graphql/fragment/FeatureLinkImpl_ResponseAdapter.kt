/*
 * Converts FeatureLink response JSON to and from the FeatureLink data class and its three url-only
 * image classes. Each adapter reads fields by matching key names against its RESPONSE_NAMES list,
 * and writes them back in that same order. The FeatureLink adapter hands its three image fields to
 * the nested adapters. Those adapters are wrapped with obj() for the surrounding object and
 * nullable() for JSON null.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * JSON adapters for the FeatureLink fragment and its nested image objects.
 */
object FeatureLinkImpl_ResponseAdapter {
  object ImageSecondary : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureLink.ImageSecondary> {
    /**
     * A name's position in this list is the index selectName returns, so the list must stay
     * aligned with the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureLink.ImageSecondary {
      var _url: String? = null
      // Loops until selectName returns something other than 0. The reader must already be inside
      // the object, because this method never opens or closes one itself and relies on obj() at
      // the call site for that.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the url key never appears, url stays null instead of raising an error.
      return com.brarelix.appsvcs.graphql.fragment.FeatureLink.ImageSecondary(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureLink.ImageSecondary
    ) {
      // The url key is always written, so a null url becomes an explicit JSON null rather than
      // being left out. The enclosing braces come from the obj() wrapper.
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same shape as ImageSecondary: one url field, read and written under the same rules.
   */
  object LinkCtvImageUrl : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureLink.LinkCtvImageUrl> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureLink.LinkCtvImageUrl {
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureLink.LinkCtvImageUrl(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureLink.LinkCtvImageUrl
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Third url-only adapter, used for the linkImageUrl field below.
   */
  object LinkImageUrl : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureLink.LinkImageUrl> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureLink.LinkImageUrl {
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureLink.LinkImageUrl(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureLink.LinkImageUrl
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object FeatureLink : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureLink> {
    /**
     * Indices 0 through 8 map one-to-one onto the when branches in fromJson. For example, the key
     * buttonText yields 4 and is stored in _buttonText. Inserting a name in the middle would shift
     * every later field into the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "linkImageUrl", "linkCallToAction",
        "callToActionOverrideLong", "buttonText", "external_url", "subheading", "imageSecondary",
        "linkCtvImageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureLink {
      // Every field starts as null, so any key missing from the response leaves its property null
      // in the result.
      var _title: String? = null
      var _linkImageUrl: com.brarelix.appsvcs.graphql.fragment.FeatureLink.LinkImageUrl? = null
      var _linkCallToAction: String? = null
      var _callToActionOverrideLong: String? = null
      var _buttonText: String? = null
      var _external_url: String? = null
      var _subheading: String? = null
      var _imageSecondary: com.brarelix.appsvcs.graphql.fragment.FeatureLink.ImageSecondary? = null
      var _linkCtvImageUrl: com.brarelix.appsvcs.graphql.fragment.FeatureLink.LinkCtvImageUrl? = null
      // Each matched key overwrites its variable, so if a key repeats, the last value read wins.
      // The loop ends on the first result outside 0..8.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() handles the nested object's braces around LinkImageUrl.fromJson. nullable()
          // turns a JSON null into a null property instead of calling the object adapter.
          1 -> _linkImageUrl =
              LinkImageUrl.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _linkCallToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _callToActionOverrideLong = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _buttonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _external_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _subheading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _imageSecondary =
              ImageSecondary.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _linkCtvImageUrl =
              LinkCtvImageUrl.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureLink(
        title = _title,
        linkImageUrl = _linkImageUrl,
        linkCallToAction = _linkCallToAction,
        callToActionOverrideLong = _callToActionOverrideLong,
        buttonText = _buttonText,
        external_url = _external_url,
        subheading = _subheading,
        imageSecondary = _imageSecondary,
        linkCtvImageUrl = _linkCtvImageUrl
      )
    }

    /**
     * Writes all nine fields in RESPONSE_NAMES order, each one present even when null. The caller
     * must open and close the surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureLink
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("linkImageUrl")
      // Uses the same obj().nullable() chain as reading, so a null linkImageUrl writes JSON null
      // and a non-null one writes a nested object holding url.
      LinkImageUrl.obj().nullable().toJson(writer, customScalarAdapters,
          value.linkImageUrl)
      writer.name("linkCallToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkCallToAction)
      writer.name("callToActionOverrideLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.callToActionOverrideLong)
      writer.name("buttonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
      writer.name("external_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.external_url)
      writer.name("subheading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheading)
      writer.name("imageSecondary")
      ImageSecondary.obj().nullable().toJson(writer, customScalarAdapters,
          value.imageSecondary)
      writer.name("linkCtvImageUrl")
      // This is the last field written. A new field needs a matching name in RESPONSE_NAMES, a
      // branch in fromJson and a write here, or reading and writing fall out of step.
      LinkCtvImageUrl.obj().nullable().toJson(writer, customScalarAdapters,
          value.linkCtvImageUrl)
    }
  }
}
