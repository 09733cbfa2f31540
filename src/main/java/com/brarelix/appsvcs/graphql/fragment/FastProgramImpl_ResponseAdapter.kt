/*
 * Converts JSON for a GraphQL fragment into FastProgram objects and back again, using Apollo
 * Kotlin adapter objects. The top-level adapter reads the shared fields first. It then uses the
 * __typename value to decide which type-specific adapters to run, and rewinds the reader so each
 * of them scans the same JSON object again. The Episode, Movie and Special adapters hand their
 * nested objects to the Series and video adapters through obj().nullable(). Writing mirrors
 * reading: the shared fields come first, then every non-null type-specific part is written into
 * the same flat object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

// Adapter for com.brarelix.appsvcs.graphql.fragment.FastProgram
public object FastProgramImpl_ResponseAdapter {
  /**
   * Entry adapter for the whole fragment; it is the only adapter here that calls rewind and
   * chooses sub-adapters based on the type.
   */
  public object FastProgram : Adapter<com.brarelix.appsvcs.graphql.fragment.FastProgram> {
    /**
     * selectName returns an index into this list, so the order must match the when branches below:
     * 0 is __typename, 1 is id, 2 is inPremiere.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "inPremiere",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FastProgram {
      var __typename: String? = null
      var id: String? = null
      var inPremiere: Boolean? = null
      var onEpisode: com.brarelix.appsvcs.graphql.fragment.FastProgram.OnEpisode? = null
      var onMovie: com.brarelix.appsvcs.graphql.fragment.FastProgram.OnMovie? = null
      var onSpecial: com.brarelix.appsvcs.graphql.fragment.FastProgram.OnSpecial? = null
      // Each pass reads one matched field; any result other than 0, 1 or 2 reaches the else branch
      // and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only inPremiere uses a nullable adapter, so a JSON null here becomes a Kotlin null
          // rather than a failure.
          2 -> inPremiere = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when no __typename was read, because the type conditions
      // below cannot be evaluated without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // These three checks are separate ifs, not else-ifs, so every condition that matches the
      // typename fills its field. For example, a typename of "Movie" fails the Episode check,
      // fills onMovie, and leaves onEpisode and onSpecial null.
      if (possibleTypes("Episode").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)
      ) {
        // The loop above has already consumed the object, so the reader is moved back to its
        // start; OnEpisode then picks out its own keys from the same object.
        reader.rewind()
        onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Movie").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)
      ) {
        reader.rewind()
        onMovie = OnMovie.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Special").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)
      ) {
        reader.rewind()
        onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      }

      // id!! throws NullPointerException when the JSON had no id field, even though the loop
      // itself accepted the object.
      return com.brarelix.appsvcs.graphql.fragment.FastProgram(
        __typename = __typename,
        id = id!!,
        inPremiere = inPremiere,
        onEpisode = onEpisode,
        onMovie = onMovie,
        onSpecial = onSpecial
      )
    }

    /**
     * Writes only name/value pairs and never opens or closes an object, so the caller must already
     * be inside one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FastProgram,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("inPremiere")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.inPremiere)

      // The type-specific adapters also write bare names, so their keys land in this same object,
      // matching the flat shape that fromJson reads.
      value.onEpisode?.let { OnEpisode.toJson(writer, customScalarAdapters, it) }
      value.onMovie?.let { OnMovie.toJson(writer, customScalarAdapters, it) }
      value.onSpecial?.let { OnSpecial.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads and writes the fields that apply only when the typename matched Episode.
   */
  public object OnEpisode : Adapter<com.brarelix.appsvcs.graphql.fragment.FastProgram.OnEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "series",
      "primaryVideo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FastProgram.OnEpisode {
      var series: com.brarelix.appsvcs.graphql.fragment.FastProgram.Series? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object and nullable() maps a JSON null to a
          // Kotlin null, so a missing or null series leaves the field null.
          0 ->
              series =
              Series.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
          1 ->
              primaryVideo =
              PrimaryVideo.obj().nullable().fromJson(
                  reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields may still be null here if neither key appeared in the object.
      return com.brarelix.appsvcs.graphql.fragment.FastProgram.OnEpisode(
        series = series,
        primaryVideo = primaryVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FastProgram.OnEpisode,
    ) {
      // The key is always written; when value.series is null, the nullable wrapper writes a JSON
      // null.
      writer.name("series")
      Series.obj().nullable().toJson(writer,
          customScalarAdapters, value.series)

      writer.name("primaryVideo")
      PrimaryVideo.obj().nullable().toJson(writer,
          customScalarAdapters, value.primaryVideo)
    }
  }

  /**
   * Same pattern as OnEpisode, minus the series field, and targets PrimaryVideo1.
   */
  public object OnMovie : Adapter<com.brarelix.appsvcs.graphql.fragment.FastProgram.OnMovie> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "primaryVideo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FastProgram.OnMovie {
      // Typed as PrimaryVideo1 rather than PrimaryVideo, so this branch must use the matching
      // adapter.
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              primaryVideo =
              PrimaryVideo1.obj().nullable().fromJson(
                  reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FastProgram.OnMovie(
        primaryVideo = primaryVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FastProgram.OnMovie,
    ) {
      // Always emits the key, with JSON null when primaryVideo is null.
      writer.name("primaryVideo")
      PrimaryVideo1.obj().nullable().toJson(writer,
          customScalarAdapters, value.primaryVideo)
    }
  }

  /**
   * Same shape as OnMovie, but builds OnSpecial and reads its video through PrimaryVideo2.
   */
  public object OnSpecial : Adapter<com.brarelix.appsvcs.graphql.fragment.FastProgram.OnSpecial> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "primaryVideo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FastProgram.OnSpecial {
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              primaryVideo =
              PrimaryVideo2.obj().nullable().fromJson(
                  reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FastProgram.OnSpecial(
        primaryVideo = primaryVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FastProgram.OnSpecial,
    ) {
      // Always emits the key, with JSON null when primaryVideo is null.
      writer.name("primaryVideo")
      PrimaryVideo2.obj().nullable().toJson(writer,
          customScalarAdapters, value.primaryVideo)
    }
  }

  /**
   * Reads the nested video object for the Episode branch: id is required and originalAirDate is an
   * optional Double.
   */
  public object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "originalAirDate",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo {
      var id: String? = null
      var originalAirDate: Double? = null
      // Runs inside the braces that obj() has already opened, so it sees only the keys of the
      // nested object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or a missing originalAirDate both leave the value null.
          1 -> originalAirDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException if the nested object had no id; for example,
      // {"originalAirDate": 1.5} fails here.
      return com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo(
        id = id!!,
        originalAirDate = originalAirDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("originalAirDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Same fields and rules as PrimaryVideo, but builds the PrimaryVideo1 type used by the Movie
   * branch.
   */
  public object PrimaryVideo1 : Adapter<com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo1>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "originalAirDate",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo1 {
      var id: String? = null
      var originalAirDate: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> originalAirDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws when id is missing, as in PrimaryVideo.
      return com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo1(
        id = id!!,
        originalAirDate = originalAirDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("originalAirDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Same fields and rules as PrimaryVideo, but builds the PrimaryVideo2 type used by the Special
   * branch.
   */
  public object PrimaryVideo2 : Adapter<com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo2>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "originalAirDate",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo2 {
      var id: String? = null
      var originalAirDate: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> originalAirDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws when id is missing, as in the other video adapters.
      return com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo2(
        id = id!!,
        originalAirDate = originalAirDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FastProgram.PrimaryVideo2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("originalAirDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalAirDate)
    }
  }

  /**
   * Reads the nested series object from the Episode branch: id is required and title may be null.
   */
  public object Series : Adapter<com.brarelix.appsvcs.graphql.fragment.FastProgram.Series> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FastProgram.Series {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The title goes through the nullable string adapter, so a JSON null title is kept as
          // null.
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when the series object has no id, even if a title was
      // present.
      return com.brarelix.appsvcs.graphql.fragment.FastProgram.Series(
        id = id!!,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FastProgram.Series,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // Writes JSON null when value.title is null, so the key is always present in the output.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
