/*
 * Converts base episode data between JSON and the LatestEpisodeBase and SponsorLogo classes. Each
 * adapter reads fields by their index in its RESPONSE_NAMES list and writes them back in that same
 * order. The outer adapter hands the sponsorLogo object to the inner one through obj().nullable(),
 * which opens and closes that nested object and passes JSON null through. Neither adapter opens or
 * closes its own object, so the caller must do that around each call.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "unused",
)

package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LatestEpisodeBaseImpl_ResponseAdapter {
  object LatestEpisodeBase : Adapter<com.brarelix.appsvcs.graphql.fragment.LatestEpisodeBase> {
    /**
     * Order matters because each name's position is the index the when branches in fromJson test,
     * so reordering this list means changing those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "sponsorLogo",
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.LatestEpisodeBase {
      var sponsorLogo: com.brarelix.appsvcs.graphql.fragment.LatestEpisodeBase.SponsorLogo? = null
      var id: String? = null

      // Reads known fields until selectName reports none is left
      while (true) {
        // For {"sponsorLogo": null, "id": "e1"} this yields 0 and then 1, so sponsorLogo is null
        // and id is "e1" before the loop breaks.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id leaves the variable null, so the !! throws NullPointerException; a repeated
      // name just overwrites the earlier value.
      return com.brarelix.appsvcs.graphql.fragment.LatestEpisodeBase(
        sponsorLogo = sponsorLogo,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.LatestEpisodeBase,
    ) {
      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object SponsorLogo : Adapter<com.brarelix.appsvcs.graphql.fragment.LatestEpisodeBase.SponsorLogo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "img",
      "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.LatestEpisodeBase.SponsorLogo {
      var img: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> img = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both img and text are required, so if either is absent the !! throws, even though the
      // sponsorLogo field that holds this object may itself be null.
      return com.brarelix.appsvcs.graphql.fragment.LatestEpisodeBase.SponsorLogo(
        img = img!!,
        text = text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.LatestEpisodeBase.SponsorLogo,
    ) {
      writer.name("img")
      StringAdapter.toJson(writer, customScalarAdapters, value.img)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
