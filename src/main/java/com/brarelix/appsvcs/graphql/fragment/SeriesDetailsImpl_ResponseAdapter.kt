/*
 * Converts GraphQL JSON to and from the SeriesDetails fragment model and its nested Summary,
 * SeriesExtras and DisplayMetadata objects. Each fromJson pulls its listed fields by index through
 * selectName. Types that embed another fragment then rewind the reader and pass the same object to
 * that fragment's adapter. Each toJson writes its own fields in a fixed order, and any embedded
 * fragment adapter then adds its fields to the same object.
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

public object SeriesDetailsImpl_ResponseAdapter {
  public object SeriesDetails : Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesDetails> {
    /**
     * Order matters here: selectName returns a position in this list, so "summary" yields 2, and
     * the when branches below depend on these indices.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "seriesExtras", "summary",
        "displayMetadata")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesDetails {
      var __typename: String? = null
      var seriesExtras: com.brarelix.appsvcs.graphql.fragment.SeriesDetails.SeriesExtras? = null
      var summary: com.brarelix.appsvcs.graphql.fragment.SeriesDetails.Summary? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.SeriesDetails.DisplayMetadata? = null

      // Loops until selectName signals that no listed name remains. A field that never appears
      // leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> seriesExtras =
              SeriesExtras.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the summary object so that Summary.fromJson can rewind it for its
          // embedded fragment. The other nested objects never rewind and use plain obj().
          2 -> summary = Summary.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Fragment fields are read from the same object, so start it over
      reader.rewind()
      // The ProgramDetails adapter reads its own names from the rewound object, so it sees the
      // whole object, including fields already consumed above.
      val programDetails = ProgramDetailsImpl_ResponseAdapter.ProgramDetails.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws if the response had no __typename, while the three nested objects may
      // stay null.
      return com.brarelix.appsvcs.graphql.fragment.SeriesDetails(
        __typename = __typename!!,
        seriesExtras = seriesExtras,
        summary = summary,
        displayMetadata = displayMetadata,
        programDetails = programDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.SeriesDetails
    ) {
      // There is no beginObject or endObject here, because the caller's obj wrapper opens and
      // closes the object and every field below goes into it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("seriesExtras")
      SeriesExtras.obj().nullable().toJson(writer, customScalarAdapters,
          value.seriesExtras)
      writer.name("summary")
      Summary.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.summary)
      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters,
          value.displayMetadata)
      // Fragment fields are written after this type's own fields, flattened into the same JSON
      // object rather than nested under a name.
      ProgramDetailsImpl_ResponseAdapter.ProgramDetails.toJson(writer, customScalarAdapters,
          value.programDetails)
    }
  }

  public object Summary : Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesDetails.Summary> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesDetails.Summary {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered summary object so SummaryPreview reads it from the
      // beginning. This relies on the obj(true) used in SeriesDetails.
      reader.rewind()
      val summaryPreview = SummaryPreviewImpl_ResponseAdapter.SummaryPreview.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.SeriesDetails.Summary(
        __typename = __typename!!,
        summaryPreview = summaryPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.SeriesDetails.Summary
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SummaryPreviewImpl_ResponseAdapter.SummaryPreview.toJson(writer, customScalarAdapters,
          value.summaryPreview)
    }
  }

  public object SeriesExtras : Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesDetails.SeriesExtras> {
    public val RESPONSE_NAMES: List<String> = listOf("tuneInInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesDetails.SeriesExtras {
      var tuneInInfo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent tuneInInfo both leave null, so the two cases give the same
          // result.
          0 -> tuneInInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No rewind is needed, because SeriesExtras embeds no fragment and one pass reads
      // everything.
      return com.brarelix.appsvcs.graphql.fragment.SeriesDetails.SeriesExtras(
        tuneInInfo = tuneInInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.SeriesDetails.SeriesExtras
    ) {
      writer.name("tuneInInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tuneInInfo)
    }
  }

  public object DisplayMetadata : Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesDetails.DisplayMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("episodeCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesDetails.DisplayMetadata {
      var episodeCount: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // episodeCount is kept as a nullable string and not parsed to a number. An absent field
          // and a JSON null both give null.
          0 -> episodeCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.SeriesDetails.DisplayMetadata(
        episodeCount = episodeCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.SeriesDetails.DisplayMetadata
    ) {
      writer.name("episodeCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.episodeCount)
    }
  }
}
