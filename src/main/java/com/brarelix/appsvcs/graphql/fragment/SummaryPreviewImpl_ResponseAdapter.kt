/*
 * Reads and writes SummaryPreview, whose three keys are all nullable integers, so no key is
 * required and an empty object yields all three counts as null.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SummaryPreviewImpl_ResponseAdapter {
  object SummaryPreview : Adapter<com.brarelix.appsvcs.graphql.fragment.SummaryPreview> {
    /**
     * The order of this list gives the selectName indexes 0, 1 and 2 used by the when branches
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf("episodesFrontWall", "episodesUnsuppressWA", "episodesBehindWall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SummaryPreview {
      var episodesFrontWall: Int? = null
      var episodesUnsuppressWA: Int? = null
      var episodesBehindWall: Int? = null
      // Example: {"episodesBehindWall":4} yields index 2, then ends the loop, giving
      // SummaryPreview(null, null, 4).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> episodesFrontWall = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> episodesUnsuppressWA = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> episodesBehindWall = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here: every property is nullable, so a missing key is never an error.
      return com.brarelix.appsvcs.graphql.fragment.SummaryPreview(
        episodesFrontWall = episodesFrontWall,
        episodesUnsuppressWA = episodesUnsuppressWA,
        episodesBehindWall = episodesBehindWall
      )
    }

    /**
     * Each key is always written, with a JSON null for a null count, in the order of
     * RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SummaryPreview) {
      writer.name("episodesFrontWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesFrontWall)
      writer.name("episodesUnsuppressWA")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesUnsuppressWA)
      writer.name("episodesBehindWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesBehindWall)
    }
  }
}
