/*
 * Converts FeatureHubPriorityTile fragment data to and from JSON. The tile adapter reads seven
 * nullable strings and the hubDoc object. HubDoc reads __typename, rewinds the buffered object and
 * parses it again with OnScreens, so each HubDoc holds both the type name and the id, title and
 * slug. On write the chain runs the same way, with HubDoc placing __typename and the OnScreens
 * fields side by side in one JSON object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FeatureHubPriorityTileImpl_ResponseAdapter {
  object FeatureHubPriorityTile : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile> {
    /**
     * selectName returns positions in this list: the seven string fields take 0 to 6, and hubDoc
     * is index 7, matched by branch 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("tvImageUrl", "mobileImageUrl", "logoUrl", "sponsorLogo", "hubTitle", "description", "callToActionOverride", "hubDoc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile {
      var tvImageUrl: String? = null
      var mobileImageUrl: String? = null
      var logoUrl: String? = null
      var sponsorLogo: String? = null
      var hubTitle: String? = null
      var description: String? = null
      var callToActionOverride: String? = null
      var hubDoc: com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile.HubDoc? = null
      // Fields may come in any order, a repeated key overwrites the earlier value, and the loop
      // ends once selectName yields no index from 0 to 7.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tvImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mobileImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sponsorLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hubTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> callToActionOverride = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // hubDoc goes through obj(true), so the object is buffered for HubDoc's rewind. Unlike
          // the string fields, it has no nullable() wrapper.
          7 -> hubDoc = HubDoc.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hubDoc!! throws a NullPointerException when the response omits hubDoc, while the seven
      // strings may stay null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile(
        tvImageUrl = tvImageUrl,
        mobileImageUrl = mobileImageUrl,
        logoUrl = logoUrl,
        sponsorLogo = sponsorLogo,
        hubTitle = hubTitle,
        description = description,
        callToActionOverride = callToActionOverride,
        hubDoc = hubDoc!!
      )
    }

    /**
     * Writes all eight keys in list order, nulls included; hubDoc is written through the same
     * obj(true) wrapper as on read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile) {
      writer.name("tvImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tvImageUrl)
      writer.name("mobileImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobileImageUrl)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("sponsorLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorLogo)
      writer.name("hubTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hubTitle)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("callToActionOverride")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToActionOverride)
      writer.name("hubDoc")
      HubDoc.obj(true).toJson(writer, customScalarAdapters, value.hubDoc)
    }
  }

  object HubDoc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile.HubDoc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile.HubDoc {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered hubDoc object so OnScreens reads it from the
      // beginning. This relies on the obj(true) buffering set up by the caller.
      reader.rewind()
      // OnScreens is parsed whatever value __typename holds, so every HubDoc gets an onScreens,
      // and parsing fails if the object lacks id.
      val onScreens = OnScreens.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile.HubDoc(
        __typename = __typename!!,
        onScreens = onScreens
      )
    }

    /**
     * OnScreens writes id, title and slug into the same JSON object right after __typename instead
     * of under a nested key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile.HubDoc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnScreens.toJson(writer, customScalarAdapters, value.onScreens)
    }
  }

  object OnScreens : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile.OnScreens> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile.OnScreens {
      var id: String? = null
      var title: String? = null
      var slug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws at the !!, while an absent title or slug stays null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile.OnScreens(
        id = id!!,
        title = title,
        slug = slug
      )
    }

    /**
     * Writes all three keys in RESPONSE_NAMES order, including a null title or slug.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile.OnScreens) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }
}
