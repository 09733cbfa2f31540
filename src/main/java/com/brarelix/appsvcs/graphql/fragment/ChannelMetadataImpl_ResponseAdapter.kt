/*
 * Converts ChannelMetadata fragment data to and from JSON. The outer adapter reads the channel's
 * fields by name and hands the nested logo object to the Logo adapter through obj().nullable(),
 * which treats it as a JSON object that may be null. Writing follows the same path in reverse and
 * always emits all eight keys.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.LiveChannels_Channel_Type
import com.brarelix.appsvcs.graphql.type.adapter.LiveChannels_Channel_Type_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChannelMetadataImpl_ResponseAdapter {
  object ChannelMetadata : Adapter<com.brarelix.appsvcs.graphql.fragment.ChannelMetadata> {
    /**
     * Positions in this list are the indexes selectName returns, so each when branch below is tied
     * to one entry. Reordering the list without changing the branches would assign values to the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "slug", "epgUrl", "logo", "source", "streamUrl", "title", "type")

    /**
     * Fields may arrive in any order. Each matched key fills its local, a repeated key overwrites
     * the earlier value, and the loop ends once selectName gives an index outside 0 to 7.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ChannelMetadata {
      var id: String? = null
      var slug: String? = null
      var epgUrl: String? = null
      var logo: com.brarelix.appsvcs.graphql.fragment.ChannelMetadata.Logo? = null
      var source: String? = null
      var streamUrl: String? = null
      var title: String? = null
      var type: LiveChannels_Channel_Type? = null
      while (true) {
        // For example, a key "epgUrl" yields 2, so its value is read with NullableStringAdapter
        // into epgUrl.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> epgUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null logo; an object is read by the Logo adapter below.
          3 -> logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> streamUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> type = LiveChannels_Channel_Type_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and slug use !!, so a response that omits either one throws a NullPointerException here
      // instead of producing data with missing required fields.
      return com.brarelix.appsvcs.graphql.fragment.ChannelMetadata(
        id = id!!,
        slug = slug!!,
        epgUrl = epgUrl,
        logo = logo,
        source = source,
        streamUrl = streamUrl,
        title = title,
        type = type
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order and writes null values explicitly rather than skipping
     * them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ChannelMetadata) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("epgUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epgUrl)
      writer.name("logo")
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("streamUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamUrl)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      LiveChannels_Channel_Type_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Logo : Adapter<com.brarelix.appsvcs.graphql.fragment.ChannelMetadata.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Uses the same selection loop as above for one field; a logo object without url fails at the
     * !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ChannelMetadata.Logo {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.ChannelMetadata.Logo(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ChannelMetadata.Logo) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
