/*
 * Converts FeatureHubPriority fragment data to and from JSON. Every field is a nullable string
 * read and written with NullableStringAdapter, so parsing never fails on a missing key. Writing
 * always produces all nine keys in the order of RESPONSE_NAMES, nulls included.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeatureHubPriorityImpl_ResponseAdapter {
  object FeatureHubPriority : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubPriority> {
    /**
     * The when branches in fromJson depend on this order; for example, "sponsorLogo" sits at index
     * 3 and so is read by branch 3 into sponsorLogo.
     */
    val RESPONSE_NAMES: List<String> = listOf("imageUrl", "hubImageMobile", "logoUrl", "sponsorLogo", "title", "description", "callToAction", "contentStatusText", "customText")

    /**
     * Locals start as null and stay null for any key the response leaves out.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureHubPriority {
      var imageUrl: String? = null
      var hubImageMobile: String? = null
      var logoUrl: String? = null
      var sponsorLogo: String? = null
      var title: String? = null
      var description: String? = null
      var callToAction: String? = null
      var contentStatusText: String? = null
      var customText: String? = null
      // Keys may appear in any order, and a repeated key keeps its last value. The loop exits once
      // selectName returns an index outside 0 to 8.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hubImageMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sponsorLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> contentStatusText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> customText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! checks are needed because every constructor parameter is nullable, so an empty JSON
      // object yields an instance with all fields null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubPriority(
        imageUrl = imageUrl,
        hubImageMobile = hubImageMobile,
        logoUrl = logoUrl,
        sponsorLogo = sponsorLogo,
        title = title,
        description = description,
        callToAction = callToAction,
        contentStatusText = contentStatusText,
        customText = customText
      )
    }

    /**
     * Each key is written even when its value is null, so a round trip through fromJson restores
     * every field as it was.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubPriority) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("hubImageMobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hubImageMobile)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("sponsorLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorLogo)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("contentStatusText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentStatusText)
      writer.name("customText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customText)
    }
  }
}
