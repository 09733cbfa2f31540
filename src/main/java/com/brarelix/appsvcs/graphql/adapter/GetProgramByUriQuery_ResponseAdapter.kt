/*
 * Converts the JSON response of the program-by-URI query to and from Kotlin model objects through
 * Apollo's Adapter interface. Data reads the single top-level field and hands its object to
 * ProgramByUri. ProgramByUri reads __typename, then rewinds the reader and passes the same object
 * to whichever On* adapter matches that type name. Each On* adapter reads __typename again,
 * rewinds once more and lets a preview fragment adapter parse the same fields. Writing follows the
 * same path: __typename first, then the fields of each non-null branch go into the same JSON
 * object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetProgramByUriQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetProgramByUriQuery_ResponseAdapter {
  public object Data : Adapter<GetProgramByUriQuery.Data> {
    /**
     * Field names this adapter asks selectName for; a returned index of 0 means the next name is
     * programByUri.
     */
    public val RESPONSE_NAMES: List<String> = listOf("programByUri")

    /**
     * Reads until selectName returns anything other than 0, then builds Data from whatever was
     * collected.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProgramByUriQuery.Data {
      // Stays null when the response has no programByUri field; nullable() also turns a JSON null
      // into null.
      var _programByUri: GetProgramByUriQuery.ProgramByUri? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, so the rewind calls in ProgramByUri and the On*
          // adapters can replay its fields.
          0 -> _programByUri =
              ProgramByUri.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetProgramByUriQuery.Data(
        programByUri = _programByUri
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProgramByUriQuery.Data
    ) {
      // Only the field name and value are written here; the obj() wrapper opens and closes the
      // nested object around ProgramByUri's output.
      writer.name("programByUri")
      ProgramByUri.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.programByUri)
    }
  }

  public object OnEpisode : Adapter<GetProgramByUriQuery.OnEpisode> {
    /**
     * Only __typename is read directly; the EpisodePreview fragment adapter reads every other
     * field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProgramByUriQuery.OnEpisode {
      var __typename: String? = null
      // This loop stops at the first name that is not __typename, so later fields are left for the
      // fragment adapter after the rewind.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the buffered object, so the fragment adapter sees all
      // of its fields, including any the loop above passed over.
      reader.rewind()
      val epInProgramByUri_0 =
          com.brarelix.appsvcs.graphql.fragment.EpisodePreviewImpl_ResponseAdapter.EpisodePreview.fromJson(reader,
          customScalarAdapters)
      return GetProgramByUriQuery.OnEpisode(
        __typename = __typename!!,
        episodePreview = epInProgramByUri_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProgramByUriQuery.OnEpisode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No beginObject here: the fragment's fields go into the same JSON object as __typename,
      // which keeps the output flat like the input.
      com.brarelix.appsvcs.graphql.fragment.EpisodePreviewImpl_ResponseAdapter.EpisodePreview.toJson(writer,
          customScalarAdapters, value.episodePreview)
    }
  }

  /**
   * Same read and write steps as OnEpisode, with MoviePreview as the fragment that parses the
   * rewound object.
   */
  public object OnMovie : Adapter<GetProgramByUriQuery.OnMovie> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProgramByUriQuery.OnMovie {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val prgInProgramByUri_0 =
          com.brarelix.appsvcs.graphql.fragment.MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader,
          customScalarAdapters)
      return GetProgramByUriQuery.OnMovie(
        __typename = __typename!!,
        moviePreview = prgInProgramByUri_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProgramByUriQuery.OnMovie
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.brarelix.appsvcs.graphql.fragment.MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer,
          customScalarAdapters, value.moviePreview)
    }
  }

  /**
   * Same read and write steps as OnEpisode, with SeriesPreview as the fragment.
   */
  public object OnSeries : Adapter<GetProgramByUriQuery.OnSeries> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProgramByUriQuery.OnSeries {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val prgInProgramByUri_0 =
          com.brarelix.appsvcs.graphql.fragment.SeriesPreviewImpl_ResponseAdapter.SeriesPreview.fromJson(reader,
          customScalarAdapters)
      return GetProgramByUriQuery.OnSeries(
        __typename = __typename!!,
        seriesPreview = prgInProgramByUri_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProgramByUriQuery.OnSeries
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.brarelix.appsvcs.graphql.fragment.SeriesPreviewImpl_ResponseAdapter.SeriesPreview.toJson(writer,
          customScalarAdapters, value.seriesPreview)
    }
  }

  /**
   * Same read and write steps as OnEpisode, with SpecialPreview as the fragment.
   */
  public object OnSpecial : Adapter<GetProgramByUriQuery.OnSpecial> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProgramByUriQuery.OnSpecial {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val prgInProgramByUri_0 =
          com.brarelix.appsvcs.graphql.fragment.SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader,
          customScalarAdapters)
      return GetProgramByUriQuery.OnSpecial(
        __typename = __typename!!,
        specialPreview = prgInProgramByUri_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProgramByUriQuery.OnSpecial
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.brarelix.appsvcs.graphql.fragment.SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer,
          customScalarAdapters, value.specialPreview)
    }
  }

  /**
   * Polymorphic entry point: __typename decides which of the four type branches gets filled in.
   */
  public object ProgramByUri : Adapter<GetProgramByUriQuery.ProgramByUri> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProgramByUriQuery.ProgramByUri {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException before any branch is tried, because every branch choice
      // below depends on the type name.
      check(__typename != null) {
        "__typename was not found" }
      var onEpisode: GetProgramByUriQuery.OnEpisode? = null
      var onSeries: GetProgramByUriQuery.OnSeries? = null
      var onMovie: GetProgramByUriQuery.OnMovie? = null
      var onSpecial: GetProgramByUriQuery.OnSpecial? = null
      // Each possibleTypes list holds one type name, so evaluate is true only when __typename
      // equals it. For example, "Movie" fills only onMovie, and a name outside the four leaves all
      // branches null.
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed fields, so each branch must rewind before the nested
        // adapter reads the object from its start.
        reader.rewind()
        onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMovie = OnMovie.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      }
      // At most one of the four branch fields is non-null, because the four type names are
      // distinct.
      return GetProgramByUriQuery.ProgramByUri(
        __typename = __typename,
        onSeries = onSeries,
        onMovie = onMovie,
        onSpecial = onSpecial,
        onEpisode = onEpisode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProgramByUriQuery.ProgramByUri
    ) {
      // __typename is written first, so a reader of this output can choose a branch before it sees
      // the fragment fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null branch writes its own __typename plus its fragment fields into the same
      // object. The order Series, Movie, Special, Episode matches the order the branches are
      // checked in fromJson.
      if (value.onSeries != null) {
        OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onMovie != null) {
        OnMovie.toJson(writer, customScalarAdapters, value.onMovie)
      }
      if (value.onSpecial != null) {
        OnSpecial.toJson(writer, customScalarAdapters, value.onSpecial)
      }
      if (value.onEpisode != null) {
        OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)
      }
    }
  }
}
