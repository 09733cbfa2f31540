/*
 * Converts the FeaturePriority fragment between JSON and Kotlin objects in both directions, using
 * Apollo's Adapter interface. The top-level FeaturePriority adapter reads twelve named fields. It
 * hands call_to_action_video to the Call_to_action_video adapter, which in turn hands movie,
 * special and series to the Movie, Special and Series adapters. Each fromJson matches incoming
 * names against its own RESPONSE_NAMES list by index, collects values into local variables and
 * builds the data class at the end, while each toJson writes the same names back in list order.
 * The adapter objects keep no mutable state between calls.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.PriorityMode
import com.brarelix.appsvcs.graphql.type.adapter.PriorityMode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeaturePriorityImpl_ResponseAdapter {
  /**
   * Adapter for the top-level fragment object, in which only id is required and the other eleven
   * fields may be null or absent.
   */
  object FeaturePriority : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePriority> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePriority {
      // Every field starts as null, so a field missing from the JSON stays null, and for id that
      // null later fails the !! check.
      var _id: String? = null
      var _title: String? = null
      var _subtext: String? = null
      var _description: String? = null
      var _mode: PriorityMode? = null
      var _emailMe: Boolean? = null
      var _imageUrl: String? = null
      var _mainImageMobile: String? = null
      var _logo: String? = null
      var _call_to_action_url: String? = null
      var _call_to_action_text: String? = null
      var _call_to_action_video: com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Call_to_action_video? = null
      while (true) {
        // selectName gives the position of the next field's name in RESPONSE_NAMES, so each branch
        // number must match that list; any result outside 0 to 11 falls to else and ends the loop,
        // after which the collected values are used.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtext = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // mode is decoded by the PriorityMode enum adapter, wrapped with nullable() so a JSON
          // null yields null instead of reaching the enum adapter.
          4 -> _mode = PriorityMode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _emailMe = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _mainImageMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _call_to_action_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _call_to_action_text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads a nested JSON object with the Call_to_action_video adapter below, and
          // nullable() lets the whole field be null.
          11 -> _call_to_action_video = Call_to_action_video.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments follow the data class's constructor order, and _id!! throws NullPointerException
      // when the response had no id field.
      return com.brarelix.appsvcs.graphql.fragment.FeaturePriority(
        _id!!,
        _title,
        _subtext,
        _description,
        _mode,
        _emailMe,
        _imageUrl,
        _mainImageMobile,
        _logo,
        _call_to_action_url,
        _call_to_action_text,
        _call_to_action_video
      )
    }

    /**
     * Writes all twelve fields in the same order as RESPONSE_NAMES, including nulls. The enclosing
     * object braces are not written here; they come from whatever calls this, such as the obj()
     * wrapper used for the nested objects below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeaturePriority) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtext")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtext)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("mode")
      PriorityMode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.mode)

      writer.name("emailMe")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.emailMe)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("mainImageMobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mainImageMobile)

      writer.name("logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)

      writer.name("call_to_action_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.call_to_action_url)

      writer.name("call_to_action_text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.call_to_action_text)

      writer.name("call_to_action_video")
      // A null call_to_action_video is written as JSON null; otherwise obj() opens a nested object
      // and the Call_to_action_video adapter fills it.
      Call_to_action_video.obj().nullable().toJson(writer, customScalarAdapters, value.call_to_action_video)
    }

    /**
     * A name's index in this list is its branch number in fromJson. For example "mode" sits at
     * index 4, so selectName returning 4 stores the value into _mode; reordering or inserting a
     * name without renumbering the branches would route values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "subtext",
      "description",
      "mode",
      "emailMe",
      "imageUrl",
      "mainImageMobile",
      "logo",
      "call_to_action_url",
      "call_to_action_text",
      "call_to_action_video"
    )
  }

  /**
   * Adapter for the nested call-to-action video object, whose only required field is id; movie,
   * special and series each delegate to their own adapters.
   */
  object Call_to_action_video : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Call_to_action_video> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Call_to_action_video {
      var _canonical: String? = null
      var _id: String? = null
      var _genres: List<String?>? = null
      var _network: String? = null
      var _movie: com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Movie? = null
      var _special: com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Special? = null
      var _series: com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Series? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canonical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // genres is a nullable list whose elements may also be null, so ["drama", null] is kept
          // as a two-element list and a JSON null yields a null list.
          2 -> _genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three nested references have the same id-plus-canonical shape but use separate
          // adapters because each builds a different data class.
          4 -> _movie = Movie.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _special = Special.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id!! throws if id never appeared in this object; the remaining arguments may be null.
      return com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Call_to_action_video(
        _canonical,
        _id!!,
        _genres,
        _network,
        _movie,
        _special,
        _series
      )
    }

    /**
     * Writes the seven fields in RESPONSE_NAMES order, emitting the nested objects and the genres
     * list through the same wrapped adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Call_to_action_video) {
      writer.name("canonical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.canonical)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)

      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)

      writer.name("movie")
      Movie.obj().nullable().toJson(writer, customScalarAdapters, value.movie)

      writer.name("special")
      Special.obj().nullable().toJson(writer, customScalarAdapters, value.special)

      writer.name("series")
      Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)
    }

    /**
     * Positions here match the when branches above: "canonical" is 0 and "id" is 1, the reverse of
     * the order used in Movie, Special and Series.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "canonical",
      "id",
      "genres",
      "network",
      "movie",
      "special",
      "series"
    )
  }

  /**
   * Reads and writes a movie reference made of a required id and an optional canonical string.
   */
  object Movie : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Movie> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Movie {
      var _id: String? = null
      var _canonical: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canonical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when the id field was absent.
      return com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Movie(
        _id!!,
        _canonical
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Movie) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("canonical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.canonical)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "canonical"
    )
  }

  /**
   * Same two-field layout and null handling as Movie, producing a Special instance instead.
   */
  object Special : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Special> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Special {
      var _id: String? = null
      var _canonical: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canonical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Special(
        _id!!,
        _canonical
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Special) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("canonical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.canonical)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "canonical"
    )
  }

  /**
   * Same two-field layout and null handling as Movie, producing a Series instance instead.
   */
  object Series : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Series> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Series {
      var _id: String? = null
      var _canonical: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canonical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Series(
        _id!!,
        _canonical
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeaturePriority.Series) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("canonical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.canonical)
    }

    /**
     * Index 0 is id and index 1 is canonical, matching the when branches in fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "canonical"
    )
  }
}
