/*
 * Converts JSON to and from the EpisodeDetails fragment model and the objects nested in it, with
 * one adapter object per model type. Each fromJson matches the current object's keys against its
 * RESPONSE_NAMES with selectName, passes each matched value to the adapter for that field, and
 * holds the results in local nullable variables. It then builds the model, and !! enforces the
 * fields that are required. Images, Images1, PrimaryVideo and PreviewVideo read __typename,
 * rewind, and pass the same object to a fragment adapter, so their parents wrap them as buffered
 * obj(true). Each toJson writes the fields in a fixed order, and the adapters keep no mutable
 * state between calls.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.brarelix.appsvcs.graphql.type.adapter.ProgramType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveEmptyParenthesesFromAnnotationEntry",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE",
  "IMPLICIT_CAST_TO_ANY",  "NestedLambdaShadowedImplicitParameter",
  "PropertyName"
)
/**
 * Inside this object, simple names such as Series or Clip resolve to the sibling adapters declared
 * below, not to the model classes. That is why every model type is written fully qualified.
 */
object EpisodeDetailsImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  object EpisodeDetails : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetails> {
    /**
     * A key's position in this list is the index selectName returns and the when branches match,
     * so "genres" is 7 and "clips" is 17. Reordering or inserting a name means renumbering the
     * branches to match.
     */
    val RESPONSE_NAMES = listOf("id", "title", "seriesId", "shortDescription", "longDescription", "description", "tvSeasonNumber", "genres", "tvSeasonEpisodeNumber", "programType", "series", "sponsorLogo", "displayMetadata", "images", "summary", "primaryVideo", "previewVideo", "clips")

    /**
     * Reads the fields of an object the caller has already entered. It never calls beginObject or
     * endObject itself; the obj() wrapper or the caller does that.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.EpisodeDetails {
      // Every field starts as null, so a key missing from the JSON leaves its field null. For id,
      // that null instead fails at the !! when the model is built.
      var _id: String? = null
      var _title: String? = null
      var _seriesId: String? = null
      var _shortDescription: String? = null
      var _longDescription: String? = null
      var _description: String? = null
      var _tvSeasonNumber: Int? = null
      var _genres: List<String?>? = null
      var _tvSeasonEpisodeNumber: Int? = null
      var _programType: ProgramType? = null
      var _series: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Series? = null
      var _sponsorLogo: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.SponsorLogo? = null
      var _displayMetadata: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.DisplayMetadata? = null
      var _images: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Images1? = null
      var _summary: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Summary? = null
      var _primaryVideo: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.PrimaryVideo? = null
      var _previewVideo: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.PreviewVideo? = null
      var _clips: List<com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Clip?>? = null
      // Each pass consumes one key and its value. If a key appears twice, the later value
      // overwrites the earlier one, and any index outside 0..17 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only id uses the non-null StringAdapter. The other string fields here accept JSON null
          // through NullableStringAdapter.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> _seriesId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> _shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> _longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          6 -> _tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          // The outer nullable allows the whole list to be null, and NullableStringAdapter allows
          // null elements. For example, ["Drama", null] becomes listOf("Drama", null).
          7 -> _genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)

          8 -> _tvSeasonEpisodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          9 -> _programType = ProgramType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

          // obj() enters and leaves the nested JSON object around Series.fromJson, and nullable()
          // turns a JSON null into a null field instead of calling Series at all.
          10 -> _series = Series.obj().nullable().fromJson(reader, customScalarAdapters)

          11 -> _sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)

          12 -> _displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader, customScalarAdapters)

          // Buffered obj(true) is required here because Images1.fromJson rewinds the reader to
          // read the same object twice.
          13 -> _images = Images1.obj(true).nullable().fromJson(reader, customScalarAdapters)

          14 -> _summary = Summary.obj().nullable().fromJson(reader, customScalarAdapters)

          // Buffered for the same reason: PrimaryVideo.fromJson rewinds before handing the object
          // to VideoDetails.
          15 -> _primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)

          16 -> _previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)

          // The wrappers apply from the inside out: a nullable Clip object, then a list of those,
          // then a nullable list. For example, [{"id":"a"}, null] becomes listOf(Clip(id = "a"),
          // null), and null becomes a null list.
          17 -> _clips = Clip.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // A response without "id" throws a NullPointerException here. Every other field passes
      // through as read, possibly null.
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetails(
        id = _id!!,
        title = _title,
        seriesId = _seriesId,
        shortDescription = _shortDescription,
        longDescription = _longDescription,
        description = _description,
        tvSeasonNumber = _tvSeasonNumber,
        genres = _genres,
        tvSeasonEpisodeNumber = _tvSeasonEpisodeNumber,
        programType = _programType,
        series = _series,
        sponsorLogo = _sponsorLogo,
        displayMetadata = _displayMetadata,
        images = _images,
        summary = _summary,
        primaryVideo = _primaryVideo,
        previewVideo = _previewVideo,
        clips = _clips
      )
    }

    /**
     * Writes every field, including null ones, in the same order as RESPONSE_NAMES and with the
     * same adapter compositions as fromJson, so output read back gives an equal model. Like
     * fromJson, it leaves opening and closing the object to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("seriesId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seriesId)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("tvSeasonEpisodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonEpisodeNumber)
      writer.name("programType")
      ProgramType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.programType)
      writer.name("series")
      Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)
      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)
      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.displayMetadata)
      writer.name("images")
      Images1.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("summary")
      Summary.obj().nullable().toJson(writer, customScalarAdapters, value.summary)
      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
      writer.name("clips")
      // The composition must match the one in fromJson, or null elements and null lists would not
      // be written the way they are read.
      Clip.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.clips)
    }
  }

  /**
   * @nodoc
   */
  object Series : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Series> {
    /**
     * Only id is required. A missing title or images stays null.
     */
    val RESPONSE_NAMES = listOf("id", "title", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Series {
      var _id: String? = null
      var _title: String? = null
      var _images: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Images? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // Images rewinds the reader, so this obj(true) has to stay buffered even though Series
          // itself is read with a plain obj().
          2 -> _images = Images.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Series(
        id = _id!!,
        title = _title,
        images = _images
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Series) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("images")
      // The buffered flag mirrors the read side so both directions use the same adapter
      // composition.
      Images.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * @nodoc
   */
  object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Images> {
    /**
     * Only __typename is listed, because every other field of this object is read by the
     * ImagesPreview fragment adapter after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads in two passes over one buffered object: first __typename, then, after the rewind, the
     * whole object again for the fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Images {
      var _typename: String? = null
      // The labeled break is what leaves the while loop from inside the when.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      reader.rewind()
      // The fragment adapter reads the same keys again and keeps the ones it knows, so __typename
      // being read twice does no harm.
      val _imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader, customScalarAdapters)
      // An object without __typename throws here, even if the fragment fields were read.
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Images(
        __typename = _typename!!,
        imagesPreview = _imagesPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Images) {
      // Writes __typename first and then the fragment's own fields into the same JSON object.
      // imagesPreview does not become a nested object, which matches how fromJson reads it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters, value.imagesPreview)
    }
  }

  /**
   * @nodoc
   */
  object DisplayMetadata : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.DisplayMetadata> {
    /**
     * All three fields are optional, so there is no !! below, and {} yields a model with every
     * field null.
     */
    val RESPONSE_NAMES = listOf("pubDateMsg", "seasonEpisode", "callToAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.DisplayMetadata {
      var _pubDateMsg: String? = null
      var _seasonEpisode: String? = null
      var _callToAction: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pubDateMsg = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _seasonEpisode = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> _callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.DisplayMetadata(
        pubDateMsg = _pubDateMsg,
        seasonEpisode = _seasonEpisode,
        callToAction = _callToAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.DisplayMetadata) {
      writer.name("pubDateMsg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pubDateMsg)
      writer.name("seasonEpisode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonEpisode)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
    }
  }

  /**
   * @nodoc
   */
  object Images1 : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Images1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Images1 {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      reader.rewind()
      val _imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Images1(
        __typename = _typename!!,
        imagesPreview = _imagesPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Images1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same object, mirroring the second pass of
      // fromJson.
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters, value.imagesPreview)
    }
  }

  /**
   * @nodoc
   */
  object Summary : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Summary> {
    /**
     * A single optional integer, read with NullableIntAdapter, so null or a missing key gives
     * null.
     */
    val RESPONSE_NAMES = listOf("episodesFrontWall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Summary {
      var _episodesFrontWall: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _episodesFrontWall = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Summary(
        episodesFrontWall = _episodesFrontWall
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Summary) {
      writer.name("episodesFrontWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesFrontWall)
    }
  }

  /**
   * @nodoc
   */
  object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.PrimaryVideo> {
    /**
     * Same two-pass layout as Images, with the VideoDetails fragment in place of ImagesPreview.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.PrimaryVideo {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      reader.rewind()
      val _videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.PrimaryVideo(
        __typename = _typename!!,
        videoDetails = _videoDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.PrimaryVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The VideoDetails fields are merged into this object after __typename, matching the read
      // side.
      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(writer, customScalarAdapters, value.videoDetails)
    }
  }

  /**
   * @nodoc
   */
  object PreviewVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.PreviewVideo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.PreviewVideo {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      reader.rewind()
      val _videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.PreviewVideo(
        __typename = _typename!!,
        videoDetails = _videoDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.PreviewVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(writer, customScalarAdapters, value.videoDetails)
    }
  }

  /**
   * @nodoc
   */
  object SponsorLogo : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.SponsorLogo> {
    val RESPONSE_NAMES = listOf("img", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.SponsorLogo {
      var _img: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _img = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // If either img or text is missing, this throws, so a partial sponsor logo is rejected
      // instead of being kept.
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.SponsorLogo(
        img = _img!!,
        text = _text!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.SponsorLogo) {
      writer.name("img")
      StringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * @nodoc
   */
  object Clip : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Clip> {
    /**
     * Each element of the clips list carries only its required id.
     */
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Clip {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // A clip object without "id" throws here, which makes the whole fromJson call fail, not just
      // that one element.
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Clip(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.EpisodeDetails.Clip) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
