/*
 * Converts the continue-watching fragment between Apollo JSON streams and its Kotlin data classes,
 * in both directions. The ContinueWatchingItem adapter reads the scalar fields itself and hands
 * the nested series, episode, progress and images objects to the sibling adapters. Each nested
 * adapter is wrapped by obj() to step into the nested JSON object and by nullable() to accept a
 * JSON null. Images uses obj(true) so its object is buffered: its adapter reads __typename,
 * rewinds, and reads the same object again through the ImagesPreview fragment adapter. Every
 * adapter that has an id or __typename field throws when that field is missing.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContinueWatchingItemImpl_ResponseAdapter {

  object ContinueWatchingItem : Adapter<com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem> {
    /**
     * The position of each name fixes the index selectName returns, and each index is paired with
     * one branch below, so adding or reordering a name means renumbering the when branches to
     * match.
     */
    val RESPONSE_NAMES = listOf("id", "title", "isBehindWall", "videoType", "programId", "series", "episode", "duration", "endCreditsStartTime", "progress", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem {
      // Every local starts as null, so a field absent from the response stays null; only id is
      // checked, when the result is built.
      var id: String? = null
      var title: String? = null
      var isBehindWall: Boolean? = null
      var videoType: String? = null
      var programId: String? = null
      var series: com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Series? = null
      var episode: com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Episode? = null
      var duration: Int? = null
      var endCreditsStartTime: Double? = null
      var progress: com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Progress? = null
      var images: com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Images? = null
      // Fields are accepted in whatever order the response lists them, and any result that is not
      // a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through the non-null StringAdapter, so a JSON null here fails instead of being
          // stored, unlike the nullable fields below.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> videoType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> programId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> episode = Episode.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> endCreditsStartTime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> progress = Progress.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the images object, which Images.fromJson needs because it calls
          // rewind to read the same fields a second time.
          10 -> images = Images.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws if the response carried no id, so {"title":"x"} builds nothing, while every
      // other field may stay null.
      return com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem(
        id = id!!,
        title = title,
        isBehindWall = isBehindWall,
        videoType = videoType,
        programId = programId,
        series = series,
        episode = episode,
        duration = duration,
        endCreditsStartTime = endCreditsStartTime,
        progress = progress,
        images = images,
      )
    }

    /**
     * Writes every key, including those whose value is null, in the same order as RESPONSE_NAMES;
     * the surrounding object's start and end are not written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
      writer.name("videoType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoType)
      writer.name("programId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.programId)
      writer.name("series")
      // The same obj().nullable() wrapping as in fromJson writes a JSON null for a null series and
      // a nested object otherwise.
      Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)
      writer.name("episode")
      Episode.obj().nullable().toJson(writer, customScalarAdapters, value.episode)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("endCreditsStartTime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.endCreditsStartTime)
      writer.name("progress")
      Progress.obj().nullable().toJson(writer, customScalarAdapters, value.progress)
      writer.name("images")
      Images.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * id is required and title is optional, using the same index-to-branch pairing as the top-level
   * adapter.
   */
  object Series : Adapter<com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Series> {
    val RESPONSE_NAMES = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Series {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Series(
        id = id!!,
        title = title,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Series) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Only id is required, so {"id":"e1"} yields an Episode with a null title and null
   * tvSeasonNumber and tvSeasonEpisodeNumber.
   */
  object Episode : Adapter<com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Episode> {
    val RESPONSE_NAMES = listOf("id", "title", "tvSeasonNumber", "tvSeasonEpisodeNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Episode {
      var id: String? = null
      var title: String? = null
      var tvSeasonNumber: Int? = null
      var tvSeasonEpisodeNumber: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> tvSeasonEpisodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Episode(
        id = id!!,
        title = title,
        tvSeasonNumber = tvSeasonNumber,
        tvSeasonEpisodeNumber = tvSeasonEpisodeNumber,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Episode) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)
      writer.name("tvSeasonEpisodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonEpisodeNumber)
    }
  }

  /**
   * Progress has no required field, so an empty object {} yields Progress(position = null) instead
   * of an error.
   */
  object Progress : Adapter<com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Progress> {
    val RESPONSE_NAMES = listOf("position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Progress {
      var position: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> position = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Progress(
        position = position,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Progress) {
      writer.name("position")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }

  /**
   * Combines its own __typename with the ImagesPreview fragment read from the same JSON object, so
   * the reader it receives must support rewind.
   */
  object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Images> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Images {
      var typename__: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename__ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the ImagesPreview fragment fields.
      reader.rewind()
      // The fragment adapter parses from the rewound position, picking its own fields out of the
      // same object; its result is kept whole as imagesPreview.
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader, customScalarAdapters)
      // typename__!! throws if the object lacked __typename, even when the fragment fields were
      // present.
      return com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Images(
        __typename = typename__!!,
        imagesPreview = imagesPreview,
      )
    }

    /**
     * No separate nested object is opened for the fragment: its fields go into the same object
     * right after __typename, matching how fromJson reads both from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ContinueWatchingItem.Images) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters, value.imagesPreview)
    }
  }
}
