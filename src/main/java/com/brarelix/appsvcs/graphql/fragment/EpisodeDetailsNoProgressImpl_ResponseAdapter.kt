/*
 * Converts the EpisodeDetailsNoProgress fragment and its nested objects between JSON and Kotlin
 * objects, using one stateless adapter object per type. The top-level fromJson reads keys in any
 * order into local variables and hands nested objects to the sibling adapters below, wrapped with
 * obj() and nullable(). Its toJson writes the fields back in RESPONSE_NAMES order. Images,
 * Images1, PrimaryVideo and PreviewVideo read __typename, rewind the reader, and read the same
 * object again through the ImagesPreview or VideoDetailsBase fragment adapter, which relies on
 * their callers wrapping them with obj(true). A required field missing from the JSON makes the
 * `!!` in the constructor call throw NullPointerException.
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

/**
 * Holds one adapter object per generated type; none keeps mutable state between calls, since every
 * fromJson uses only local variables.
 */
public object EpisodeDetailsNoProgressImpl_ResponseAdapter {
  public object EpisodeDetailsNoProgress :
      Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress> {
    /**
     * Position matters: selectName returns an index into this list, and the when branches in
     * fromJson are numbered to match. Reordering or inserting a name without renumbering those
     * branches stores values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "seriesId",
      "shortDescription",
      "longDescription",
      "description",
      "tvSeasonNumber",
      "genres",
      "tvSeasonEpisodeNumber",
      "programType",
      "series",
      "sponsorLogo",
      "displayMetadata",
      "images",
      "summary",
      "primaryVideo",
      "previewVideo",
      "clips"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress {
      // Every field starts as null, so a key absent from the JSON leaves its field null; only id
      // is then rejected, by the id!! in the constructor call.
      var id: String? = null
      var title: String? = null
      var seriesId: String? = null
      var shortDescription: String? = null
      var longDescription: String? = null
      var description: String? = null
      var tvSeasonNumber: Int? = null
      var genres: List<String?>? = null
      var tvSeasonEpisodeNumber: Int? = null
      var programType: ProgramType? = null
      var series: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Series? = null
      var sponsorLogo: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.SponsorLogo? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.DisplayMetadata? = null
      var images: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Images1? = null
      var summary: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Summary? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.PrimaryVideo? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.PreviewVideo? = null
      var clips: List<com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Clip?>? = null

      // Keys may arrive in any order because each one is matched by its index. If a key appears
      // twice, the later value overwrites the earlier. Any result outside 0..17 reaches else and
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> seriesId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The inner NullableStringAdapter accepts null entries and the outer nullable() accepts
          // a null list, so ["Drama", null] becomes listOf("Drama", null).
          7 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          8 -> tvSeasonEpisodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> programType = ProgramType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(false) supplies the beginObject/endObject around Series.fromJson without
          // buffering, because Series reads its keys in one pass and never rewinds.
          10 -> series = Series.obj(false).nullable().fromJson(reader, customScalarAdapters)
          11 -> sponsorLogo = SponsorLogo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          12 -> displayMetadata = DisplayMetadata.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so that Images1.fromJson can rewind and read it a second
          // time for the ImagesPreview fragment. The same pairing applies to primaryVideo and
          // previewVideo below.
          13 -> images = Images1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> summary = Summary.obj(false).nullable().fromJson(reader, customScalarAdapters)
          15 -> primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          16 -> previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // nullable() is applied to the element adapter before list(), so single null clips are
          // kept as null entries; the trailing nullable() lets the whole list be null.
          17 -> clips = Clip.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when the object had no "id" key; every other constructor
      // argument accepts null.
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress(
        id = id!!,
        title = title,
        seriesId = seriesId,
        shortDescription = shortDescription,
        longDescription = longDescription,
        description = description,
        tvSeasonNumber = tvSeasonNumber,
        genres = genres,
        tvSeasonEpisodeNumber = tvSeasonEpisodeNumber,
        programType = programType,
        series = series,
        sponsorLogo = sponsorLogo,
        displayMetadata = displayMetadata,
        images = images,
        summary = summary,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        clips = clips
      )
    }

    /**
     * Writes all eighteen fields in RESPONSE_NAMES order, including null values. No
     * beginObject/endObject is written here, so the caller must have opened the object first.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress,
    ) {
      // Each name() call must be followed by exactly one value write, or the JsonWriter's state
      // goes out of step; the adapters here mirror the fromJson branches one for one.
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
      Series.obj(false).nullable().toJson(writer, customScalarAdapters, value.series)
      writer.name("sponsorLogo")
      SponsorLogo.obj(false).nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)
      writer.name("displayMetadata")
      DisplayMetadata.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.displayMetadata)
      writer.name("images")
      Images1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("summary")
      Summary.obj(false).nullable().toJson(writer, customScalarAdapters, value.summary)
      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
      writer.name("clips")
      Clip.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.clips)
    }
  }

  /**
   * Reads a series with a required id, an optional title and an optional images object.
   */
  public object Series : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Series> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "images"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Series {
      var id: String? = null
      var title: String? = null
      var images: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Images? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) for the same reason as the top-level images field:
          // Images.fromJson rewinds the reader.
          2 -> images = Images.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A series object without "id" makes id!! throw, even though the parent's series field
      // itself may be null.
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Series(
        id = id!!,
        title = title,
        images = images
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Series,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("images")
      Images.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Reads the object in two passes. The first pass takes only __typename and ends at the first key
   * it does not list. After the rewind, the ImagesPreview adapter reads the object from its start
   * and picks out its own fields.
   */
  public object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Images> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Images {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object; without this the ImagesPreview adapter would
      // start from where the __typename loop stopped and miss earlier keys.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)

      // __typename is required, and its absence throws here after the fragment has already been
      // read.
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Images(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Images,
    ) {
      // __typename is written first. ImagesPreview then writes its fields into the same open
      // object, so the output is one flat object rather than a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Both img and text are required: an object lacking either makes the `!!` below throw, although
   * the parent's sponsorLogo field may itself be null.
   */
  public object SponsorLogo :
      Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.SponsorLogo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "img",
      "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.SponsorLogo {
      var img: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> img = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.SponsorLogo(
        img = img!!,
        text = text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.SponsorLogo,
    ) {
      writer.name("img")
      StringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * All three fields are optional, so an empty JSON object yields a DisplayMetadata whose three
   * values are null.
   */
  public object DisplayMetadata :
      Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.DisplayMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pubDateMsg",
      "seasonEpisode",
      "callToAction"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.DisplayMetadata {
      var pubDateMsg: String? = null
      var seasonEpisode: String? = null
      var callToAction: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pubDateMsg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> seasonEpisode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.DisplayMetadata(
        pubDateMsg = pubDateMsg,
        seasonEpisode = seasonEpisode,
        callToAction = callToAction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.DisplayMetadata,
    ) {
      writer.name("pubDateMsg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pubDateMsg)
      writer.name("seasonEpisode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonEpisode)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
    }
  }

  /**
   * Same two-pass read as Images, used for the top-level images field rather than series.images;
   * changes to one should be made to the other as well.
   */
  public object Images1 : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Images1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Images1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffering supplied by Images1.obj(true) in the parent adapter; it returns to the
      // start of that object.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Images1(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Images1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Holds a single optional integer; a missing or null episodesFrontWall gives a Summary whose
   * value is null rather than an error.
   */
  public object Summary : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Summary> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "episodesFrontWall"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Summary {
      var episodesFrontWall: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> episodesFrontWall = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Summary(
        episodesFrontWall = episodesFrontWall
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Summary,
    ) {
      writer.name("episodesFrontWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesFrontWall)
    }
  }

  /**
   * Reads __typename and then the VideoDetailsBase fragment from the same object, using the same
   * rewind pattern as Images. This adapter is reached through PrimaryVideo.obj(true) in the
   * parent.
   */
  public object PrimaryVideo :
      Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.PrimaryVideo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.PrimaryVideo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so that VideoDetailsBase sees every key,
      // including any that came before __typename.
      reader.rewind()
      val videoDetailsBase = VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.PrimaryVideo(
        __typename = __typename!!,
        videoDetailsBase = videoDetailsBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.PrimaryVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the VideoDetailsBase fields to the object already holding __typename, keeping the
      // output flat.
      VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.toJson(writer, customScalarAdapters,
          value.videoDetailsBase)
    }
  }

  /**
   * Identical in structure to PrimaryVideo but used for previewVideo, so both must stay paired
   * with obj(true) where the parent calls them.
   */
  public object PreviewVideo :
      Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.PreviewVideo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.PreviewVideo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Reads the whole buffered object again after the rewind; __typename comes from the first
      // pass and the video fields come from this one.
      val videoDetailsBase = VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.PreviewVideo(
        __typename = __typename!!,
        videoDetailsBase = videoDetailsBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.PreviewVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.toJson(writer, customScalarAdapters,
          value.videoDetailsBase)
    }
  }

  /**
   * Reads one clip, which carries only a required id. A null clip entry is accepted by the
   * parent's list, but a clip object without "id" makes id!! throw.
   */
  public object Clip : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Clip> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Clip {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Clip(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress.Clip,
    ) {
      // Writes the single field; the surrounding braces come from the obj(false) wrapper used by
      // the parent's clips adapter.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
