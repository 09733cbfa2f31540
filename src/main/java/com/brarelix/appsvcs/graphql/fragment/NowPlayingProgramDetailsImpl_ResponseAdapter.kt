/*
 * Converts between the JSON of a program's now-playing details and the NowPlayingProgramDetails
 * value, using Apollo's string, list and nullable adapters for each field. fromJson matches each
 * name against RESPONSE_NAMES, stores the value in a local, and builds the value when the names
 * run out. toJson writes the same eight names in the same order. Neither method opens or closes
 * the JSON object, so the caller must enter it before the call and close it afterwards.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.brarelix.appsvcs.graphql.type.adapter.ProgramType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

public object NowPlayingProgramDetailsImpl_ResponseAdapter {
  public object NowPlayingProgramDetails :
      Adapter<com.brarelix.appsvcs.graphql.fragment.NowPlayingProgramDetails> {
    /**
     * The position of each name is the index selectName returns, so it must stay in step with the
     * branches of fromJson; for example "rating" is 3 and lands in the rating branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "description",
      "rating",
      "network",
      "analyticsTitle",
      "programType",
      "genres"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.NowPlayingProgramDetails {
      // Every local starts null, so a name missing from the response leaves its field null.
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var rating: String? = null
      var network: String? = null
      var analyticsTitle: String? = null
      var programType: ProgramType? = null
      var genres: List<String?>? = null
      // Any index outside 0..7 ends the loop; if a name appears twice, the later value overwrites
      // the earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> analyticsTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> programType = ProgramType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its items may be null, so ["Drama", null] reads as listOf("Drama",
          // null).
          7 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "id" throws NullPointerException here instead of building a partial
      // value.
      return com.brarelix.appsvcs.graphql.fragment.NowPlayingProgramDetails(
        id = id!!,
        title = title,
        description = description,
        rating = rating,
        network = network,
        analyticsTitle = analyticsTitle,
        programType = programType,
        genres = genres
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.NowPlayingProgramDetails,
    ) {
      // Every name is written even when its value is null, so null fields appear as JSON nulls
      // rather than being left out.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("rating")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
      writer.name("analyticsTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTitle)
      writer.name("programType")
      ProgramType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.programType)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
    }
  }
}
