/*
 * Converts the VideoDetailsWithEpisode fragment and its nested objects between Apollo JSON readers
 * and writers and Kotlin data classes. Each nested object has one adapter whose RESPONSE_NAMES
 * list lines up, index for index, with the branches of its fromJson loop. Its toJson writes the
 * same keys in the same order. The top-level adapter calls the nested ones through obj() and
 * nullable() wrappers, which open and close the JSON object and handle null. Episode and Progress
 * also pass their whole object to the EpisodePreview and Progress fragment adapters, so they are
 * wrapped with obj(true). That wrapper buffers the object and makes rewind possible.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Each inner object reads its fields from a reader that is already inside a JSON object and writes
 * its fields into a writer that has already opened one. Opening and closing the object is left to
 * the obj() wrapper at each call site.
 */
object VideoDetailsWithEpisodeImpl_ResponseAdapter {
  /**
   * Chapter break start time
   */
  object Chapter : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Chapter> {
    /**
     * The position of each name is the number that selectName returns, so 0 here selects the
     * startTime branch below. Adding or reordering names without changing the when branches to
     * match would send values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "startTime"
    )

    /**
     * Builds a Chapter from the current object. A missing startTime key leaves the value null,
     * just as an explicit JSON null does. For {"startTime": 12.5} the loop takes branch 0 once,
     * the next selectName reports the end of the object, and the result is Chapter(startTime =
     * 12.5).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Chapter {
      var startTime: Double? = null
      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 at the end of the
      // object, which falls to else and leaves the loop. If a key appears twice, the later value
      // overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startTime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Chapter(
        startTime = startTime
      )
    }

    /**
     * Writes only the name and value pair. The startTime key is always emitted, and a null value
     * is written as JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Chapter
    ) {
      writer.name("startTime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.startTime)
    }
  }

  /**
   * Display metadata
   */
  object DisplayMetadata : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.DisplayMetadata> {
    /**
     * The single listed key maps to index 0. Any other key in the object is skipped by selectName.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "originalAirDateMsg"
    )

    /**
     * Same pattern as Chapter: an absent or null originalAirDateMsg gives
     * DisplayMetadata(originalAirDateMsg = null), and no error is raised.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.DisplayMetadata {
      var originalAirDateMsg: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> originalAirDateMsg =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.DisplayMetadata(
        originalAirDateMsg = originalAirDateMsg
      )
    }

    /**
     * Always writes the originalAirDateMsg key, using JSON null when the value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.DisplayMetadata
    ) {
      writer.name("originalAirDateMsg")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.originalAirDateMsg)
    }
  }

  /**
   * Episode preview object
   */
  object Episode : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Episode> {
    /**
     * Only __typename is read here. Every other key in the episode object is left for the
     * EpisodePreview fragment adapter, which reads the same object again after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads in two passes. The first pass takes __typename and skips everything else. The reader
     * is then rewound to the start of the object, and
     * EpisodePreviewImpl_ResponseAdapter.EpisodePreview reads the fields it knows from the same
     * object. Both results go into one Episode.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Episode {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter does not accept JSON null, so a null __typename fails here instead of
          // being stored.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the object needs a buffered reader. The episode field in the
      // top-level adapter uses obj(true) to supply one. With plain obj() the fragment adapter
      // could not see the keys already passed over.
      reader.rewind()
      val _episodePreview = EpisodePreviewImpl_ResponseAdapter.EpisodePreview.fromJson(reader,
          customScalarAdapters)
      // A missing __typename key leaves the variable null, and !! then throws a
      // NullPointerException. __typename is required, unlike every field the Chapter,
      // DisplayMetadata, Images and Sizes adapters read, all of which may be null.
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Episode(
        __typename = __typename!!,
        episodePreview = _episodePreview
      )
    }

    /**
     * Writes __typename and then lets the EpisodePreview fragment adapter add its own keys to the
     * same open object. The output is one flat object, not a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Episode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodePreviewImpl_ResponseAdapter.EpisodePreview.toJson(writer, customScalarAdapters,
          value.episodePreview)
    }
  }

  /**
   * Object of images
   */
  object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Images> {
    /**
     * The only key is sizes, and it holds a nested object.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "sizes"
    )

    /**
     * Reads the sizes object through the Sizes adapter. obj() opens and closes the nested JSON
     * object, and nullable() turns a JSON null into a null sizes instead of calling
     * Sizes.fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Images {
      var sizes: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Sizes? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sizes =
              VideoDetailsWithEpisodeImpl_ResponseAdapter.Sizes.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Images(
        sizes = sizes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Images
    ) {
      // Writes a sizes key even when the value is null. The Sizes adapter is only called for a
      // non-null value.
      writer.name("sizes")
      VideoDetailsWithEpisodeImpl_ResponseAdapter.Sizes.obj().nullable().toJson(writer, customScalarAdapters,
          value.sizes)
    }
  }

  /**
   * Movie details if available
   */
  object Movie : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Movie> {
    /**
     * id is the only key read for a movie.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    /**
     * Unlike the nullable fields elsewhere, id uses StringAdapter. A JSON null id throws while
     * reading, and a missing id key throws at the !! when the Movie is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Movie {
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Movie(
        id = id!!
      )
    }

    /**
     * Writes id as a plain string. The Movie type keeps id non-null, so there is no null case
     * here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Movie
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Object of Progress data
   */
  object Progress : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Progress> {
    /**
     * As in Episode, only __typename is listed. The other progress keys are read by the Progress
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Works the same way as Episode.fromJson, but the second pass goes through
     * ProgressImpl_ResponseAdapter.Progress. The two reads must happen in this order, with a
     * rewind between them, on a buffered reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Progress {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader that obj(true) supplies in the progress branch of the top-level
      // adapter.
      reader.rewind()
      val _progress = ProgressImpl_ResponseAdapter.Progress.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the key was absent, even if the fragment adapter succeeded.
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Progress(
        __typename = __typename!!,
        progress = _progress
      )
    }

    /**
     * Writes __typename first and then the Progress fragment's keys into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Progress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgressImpl_ResponseAdapter.Progress.toJson(writer, customScalarAdapters, value.progress)
    }
  }

  /**
   * Maps a series object with a required id and an optional title. Index 0 is id and index 1 is
   * title.
   */
  object Series : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Series> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Series {
      var id: String? = null
      var title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through StringAdapter, so JSON null fails here. title below goes through
          // NullableStringAdapter and may be null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the id key is missing, !! throws. A missing title just gives title = null.
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Series(
        id = id!!,
        title = title
      )
    }

    /**
     * Always writes both keys in RESPONSE_NAMES order, with a null title written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Series
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * 16x9 image variants
   */
  object Sizes : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Sizes> {
    /**
     * Three optional image strings at indices 0, 1 and 2. Any other size key in the JSON is
     * skipped.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "priorityFeature16x9",
      "video16x9",
      "noTitle16x9"
    )

    /**
     * Each branch stores one optional string. Keys can arrive in any order. For {"video16x9":
     * "a"}, the result is Sizes(null, "a", null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Sizes {
      var priorityFeature16x9: String? = null
      var video16x9: String? = null
      var noTitle16x9: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> priorityFeature16x9 = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> video16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> noTitle16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Sizes(
        priorityFeature16x9 = priorityFeature16x9,
        video16x9 = video16x9,
        noTitle16x9 = noTitle16x9
      )
    }

    /**
     * Writes all three keys every time, so reading and then writing a Sizes turns a missing key
     * into an explicit JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Sizes
    ) {
      writer.name("priorityFeature16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.priorityFeature16x9)
      writer.name("video16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.video16x9)
      writer.name("noTitle16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.noTitle16x9)
    }
  }

  /**
   * Special details if available
   */
  object Special : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Special> {
    /**
     * As with Movie, id is the only key and it is required.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    /**
     * A JSON null id throws inside StringAdapter, and a missing id throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Special {
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Special(
        id = id!!
      )
    }

    /**
     * Writes the non-null id as a plain string.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Special
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Top-level adapter for the fragment. It reads up to fifty keys into local variables and builds
   * the object in one constructor call. Only id is required.
   */
  object VideoDetailsWithEpisode : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode> {
    /**
     * Fifty names, indexed 0 to 49. Each index must match a branch of the when in fromJson: for
     * example, "chapters" is 8, "episode" is 10 and "vdsEnabled" is 49. Inserting a name in the
     * middle shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "description",
      "createdAt",
      "updatedAt",
      "availableDate",
      "expirationDate",
      "rating",
      "chapters",
      "series",
      "episode",
      "progress",
      "secondaryProgramId",
      "analyticsMediaTitle",
      "analyticsVideoCategory",
      "seriesId",
      "programId",
      "isAudioOnly",
      "isBehindWall",
      "isEmbeddable",
      "isFastFollow",
      "isHD",
      "isLongForm",
      "mrssLengthType",
      "network",
      "originalAirDate",
      "tvNtvMix",
      "clipType",
      "videoType",
      "omnitureTag",
      "publicUrl",
      "duration",
      "endCreditsStartTime",
      "images",
      "subRatings",
      "authenticationStartDate",
      "authenticationEndDate",
      "canonical",
      "displayMetadata",
      "tvSeasonNumber",
      "tvSeasonEpisodeNumber",
      "supplierName",
      "categories",
      "genres",
      "restrictionId",
      "isClosedCaption",
      "amazonA9Genres",
      "special",
      "movie",
      "vdsEnabled"
    )

    /**
     * Starts every field at null and fills in whichever keys appear, in any order. Keys that are
     * not listed are skipped. After the loop, the result is built from the collected values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode {
      // id is the only local that must be set before the constructor runs. Every other field may
      // stay null.
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var createdAt: Double? = null
      var updatedAt: Double? = null
      var availableDate: Double? = null
      var expirationDate: Double? = null
      var rating: String? = null
      var chapters: List<com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Chapter?>? = null
      var series: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Series? = null
      var episode: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Episode? = null
      var progress: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Progress? = null
      var secondaryProgramId: List<String?>? = null
      var analyticsMediaTitle: String? = null
      var analyticsVideoCategory: String? = null
      var seriesId: String? = null
      var programId: String? = null
      var isAudioOnly: Boolean? = null
      var isBehindWall: Boolean? = null
      var isEmbeddable: Boolean? = null
      var isFastFollow: Boolean? = null
      var isHD: Boolean? = null
      var isLongForm: Boolean? = null
      var mrssLengthType: String? = null
      var network: String? = null
      var originalAirDate: Double? = null
      var tvNtvMix: String? = null
      var clipType: String? = null
      var videoType: String? = null
      var omnitureTag: String? = null
      var publicUrl: String? = null
      var duration: Int? = null
      var endCreditsStartTime: Double? = null
      var images: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Images? = null
      var subRatings: List<String?>? = null
      var authenticationStartDate: Double? = null
      var authenticationEndDate: Double? = null
      var canonical: String? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.DisplayMetadata? = null
      var tvSeasonNumber: Int? = null
      var tvSeasonEpisodeNumber: Int? = null
      var supplierName: String? = null
      var categories: List<String?>? = null
      var genres: List<String?>? = null
      var restrictionId: Int? = null
      var isClosedCaption: Boolean? = null
      var amazonA9Genres: List<String?>? = null
      var special: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Special? = null
      var movie: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode.Movie? = null
      var vdsEnabled: Boolean? = null
      // Returns when selectName reports the end of the object. A key that appears twice keeps its
      // last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter throws on a JSON null id. A missing id key instead fails at the !! when
          // the object is built.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> createdAt = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> updatedAt = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> availableDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> expirationDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers work from the inside out: each element is a Chapter object or null, the
          // elements form a list, and the whole list may be null. [{"startTime": 3.0}, null] gives
          // [Chapter(3.0), null], and a JSON null gives chapters = null.
          8 -> chapters =
              VideoDetailsWithEpisodeImpl_ResponseAdapter.Chapter.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Series.fromJson is only reached for a non-null object, so its required id check
          // applies only when series is present.
          9 -> series =
              VideoDetailsWithEpisodeImpl_ResponseAdapter.Series.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the whole episode object so that Episode.fromJson can rewind and
          // read it a second time for the EpisodePreview fragment.
          10 -> episode =
              VideoDetailsWithEpisodeImpl_ResponseAdapter.Episode.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as episode: Progress.fromJson rewinds to hand the object
          // to the Progress fragment adapter.
          11 -> progress =
              VideoDetailsWithEpisodeImpl_ResponseAdapter.Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // A nullable list whose entries may also be null, so ["a", null] and a JSON null are
          // both accepted.
          12 -> secondaryProgramId =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> analyticsMediaTitle =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> analyticsVideoCategory =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> seriesId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> programId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> isAudioOnly =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> isBehindWall =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> isEmbeddable =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> isFastFollow =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> isHD = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> isLongForm = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          23 -> mrssLengthType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> originalAirDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          26 -> tvNtvMix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> clipType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> videoType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> omnitureTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> publicUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read with NullableIntAdapter, unlike the time-like fields around it, which use
          // NullableDoubleAdapter.
          31 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          32 -> endCreditsStartTime =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Images, and through it Sizes, are each unwrapped with their own obj() layer, giving
          // two levels of nested objects.
          33 -> images =
              VideoDetailsWithEpisodeImpl_ResponseAdapter.Images.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Handled like secondaryProgramId: a nullable list of nullable strings.
          34 -> subRatings =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          35 -> authenticationStartDate =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          36 -> authenticationEndDate =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          37 -> canonical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives displayMetadata = null. An empty object {} gives
          // DisplayMetadata(originalAirDateMsg = null) instead.
          38 -> displayMetadata =
              VideoDetailsWithEpisodeImpl_ResponseAdapter.DisplayMetadata.obj().nullable().fromJson(reader,
              customScalarAdapters)
          39 -> tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          40 -> tvSeasonEpisodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          41 -> supplierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // categories and genres below both use the nullable-list-of-nullable-strings shape.
          42 -> categories =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          43 -> genres =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          44 -> restrictionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          45 -> isClosedCaption = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Same list shape as categories and genres.
          46 -> amazonA9Genres =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // special and movie below each need an id only when their object is present. A JSON null
          // for either one skips that check.
          47 -> special =
              VideoDetailsWithEpisodeImpl_ResponseAdapter.Special.obj().nullable().fromJson(reader,
              customScalarAdapters)
          48 -> movie =
              VideoDetailsWithEpisodeImpl_ResponseAdapter.Movie.obj().nullable().fromJson(reader,
              customScalarAdapters)
          49 -> vdsEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws a NullPointerException when the id key never appeared. All other values pass
      // through unchanged, including nulls for keys that were absent.
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode(
        id = id!!,
        title = title,
        description = description,
        createdAt = createdAt,
        updatedAt = updatedAt,
        availableDate = availableDate,
        expirationDate = expirationDate,
        rating = rating,
        chapters = chapters,
        series = series,
        episode = episode,
        progress = progress,
        secondaryProgramId = secondaryProgramId,
        analyticsMediaTitle = analyticsMediaTitle,
        analyticsVideoCategory = analyticsVideoCategory,
        seriesId = seriesId,
        programId = programId,
        isAudioOnly = isAudioOnly,
        isBehindWall = isBehindWall,
        isEmbeddable = isEmbeddable,
        isFastFollow = isFastFollow,
        isHD = isHD,
        isLongForm = isLongForm,
        mrssLengthType = mrssLengthType,
        network = network,
        originalAirDate = originalAirDate,
        tvNtvMix = tvNtvMix,
        clipType = clipType,
        videoType = videoType,
        omnitureTag = omnitureTag,
        publicUrl = publicUrl,
        duration = duration,
        endCreditsStartTime = endCreditsStartTime,
        images = images,
        subRatings = subRatings,
        authenticationStartDate = authenticationStartDate,
        authenticationEndDate = authenticationEndDate,
        canonical = canonical,
        displayMetadata = displayMetadata,
        tvSeasonNumber = tvSeasonNumber,
        tvSeasonEpisodeNumber = tvSeasonEpisodeNumber,
        supplierName = supplierName,
        categories = categories,
        genres = genres,
        restrictionId = restrictionId,
        isClosedCaption = isClosedCaption,
        amazonA9Genres = amazonA9Genres,
        special = special,
        movie = movie,
        vdsEnabled = vdsEnabled
      )
    }

    /**
     * Writes all fifty keys in RESPONSE_NAMES order into an object opened by the caller, with null
     * values written as JSON null. Output from this method can therefore be read back by fromJson,
     * though absent keys come back as explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsWithEpisode
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("createdAt")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("availableDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.availableDate)

      writer.name("expirationDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.expirationDate)

      writer.name("rating")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)

      // Uses the same wrapper chain as the read side, so a null list, null entries and Chapter
      // objects are written in the shape fromJson expects.
      writer.name("chapters")
      VideoDetailsWithEpisodeImpl_ResponseAdapter.Chapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.chapters)

      writer.name("series")
      VideoDetailsWithEpisodeImpl_ResponseAdapter.Series.obj().nullable().toJson(writer, customScalarAdapters,
          value.series)

      // obj(true) is kept on the write side as well, and Episode.toJson writes the EpisodePreview
      // keys into the episode object.
      writer.name("episode")
      VideoDetailsWithEpisodeImpl_ResponseAdapter.Episode.obj(true).nullable().toJson(writer, customScalarAdapters, value.episode)

      writer.name("progress")
      VideoDetailsWithEpisodeImpl_ResponseAdapter.Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)

      // A null list is written as JSON null. Null entries inside the list are written as null
      // elements.
      writer.name("secondaryProgramId")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.secondaryProgramId)

      writer.name("analyticsMediaTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.analyticsMediaTitle)

      writer.name("analyticsVideoCategory")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.analyticsVideoCategory)

      writer.name("seriesId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seriesId)

      writer.name("programId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.programId)

      writer.name("isAudioOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAudioOnly)

      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)

      writer.name("isEmbeddable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEmbeddable)

      writer.name("isFastFollow")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFastFollow)

      writer.name("isHD")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isHD)

      writer.name("isLongForm")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLongForm)

      writer.name("mrssLengthType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mrssLengthType)

      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)

      writer.name("originalAirDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.originalAirDate)

      writer.name("tvNtvMix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tvNtvMix)

      writer.name("clipType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clipType)

      writer.name("videoType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoType)

      writer.name("omnitureTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.omnitureTag)

      writer.name("publicUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.publicUrl)

      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("endCreditsStartTime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.endCreditsStartTime)

      // Writes images as a nested object, with sizes nested inside it by the Images adapter.
      writer.name("images")
      VideoDetailsWithEpisodeImpl_ResponseAdapter.Images.obj().nullable().toJson(writer, customScalarAdapters,
          value.images)

      writer.name("subRatings")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.subRatings)

      writer.name("authenticationStartDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.authenticationStartDate)

      writer.name("authenticationEndDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.authenticationEndDate)

      writer.name("canonical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.canonical)

      // Writes null or a nested object holding the single originalAirDateMsg key.
      writer.name("displayMetadata")
      VideoDetailsWithEpisodeImpl_ResponseAdapter.DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters,
          value.displayMetadata)

      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)

      writer.name("tvSeasonEpisodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonEpisodeNumber)

      writer.name("supplierName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supplierName)

      writer.name("categories")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.categories)

      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.genres)

      writer.name("restrictionId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.restrictionId)

      writer.name("isClosedCaption")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isClosedCaption)

      writer.name("amazonA9Genres")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.amazonA9Genres)

      // special and movie each write a nested object holding only id, or JSON null when absent.
      writer.name("special")
      VideoDetailsWithEpisodeImpl_ResponseAdapter.Special.obj().nullable().toJson(writer, customScalarAdapters,
          value.special)

      writer.name("movie")
      VideoDetailsWithEpisodeImpl_ResponseAdapter.Movie.obj().nullable().toJson(writer, customScalarAdapters,
          value.movie)

      // Last of the fifty keys. The caller's obj() wrapper closes the object after this point.
      writer.name("vdsEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.vdsEnabled)
    }
  }
}
