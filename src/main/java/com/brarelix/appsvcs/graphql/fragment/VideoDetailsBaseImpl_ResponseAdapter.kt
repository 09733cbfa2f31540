/*
 * Reads and writes the JSON for a video-details GraphQL fragment and every nested object in it,
 * one adapter object per result type. Each fromJson collects fields by matching names against
 * RESPONSE_NAMES and then builds the immutable result. Each toJson writes the same names back in
 * the same fixed order. Nested objects are read and written by wrapping the adapters below with
 * obj(), nullable() and list(), so an object's braces are handled by the wrapper around its
 * adapter. The two sponsor-logo wrappers read their object twice, which needs a buffered reader
 * from obj(true).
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters for the whole fragment tree. The outer fromJson and toJson reach the nested
 * adapters only through the obj()/nullable()/list() chains in its branches, so a nested type that
 * is declared here but never named in a chain is not used.
 */
public object VideoDetailsBaseImpl_ResponseAdapter {
  /**
   * Top-level adapter for the fragment result. It reads 49 fields, of which only id must be
   * present and non-null. All the others may be missing or null and then stay null in the result.
   */
  public object VideoDetailsBase : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase> {
    /**
     * Position in this list is the key that fromJson's when branches use: index 0 is id, index 48
     * is vdsEnabled. To add a field, add its name, a local var, a when branch with the next index,
     * a constructor argument and a toJson pair, and keep all five aligned. Inserting a name in the
     * middle shifts every later index and silently routes values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "createdAt", "updatedAt", "availableDate", "expirationDate", "rating", "chapters", "series", "episode", "secondaryProgramId", "analyticsMediaTitle", "analyticsVideoCategory", "seriesId", "programId", "isAudioOnly", "isBehindWall", "isEmbeddable", "isFastFollow", "isHD", "isLongForm", "mrssLengthType", "network", "originalAirDate", "tvNtvMix", "clipType", "videoType", "omnitureTag", "publicUrl", "duration", "endCreditsStartTime", "images", "subRatings", "authenticationStartDate", "authenticationEndDate", "canonical", "displayMetadata", "tvSeasonNumber", "tvSeasonEpisodeNumber", "supplierName", "categories", "genres", "restrictionId", "isClosedCaption", "amazonA9Genres", "special", "movie", "vdsEnabled")

    /**
     * Consumes the names of one already-opened JSON object and returns the fragment. Each matched
     * name stores its decoded value in a local var, and the loop ends when selectName reports no
     * further names. For example, {"id":"v1","title":null,"duration":30} sets id to "v1", sets
     * title to null and sets duration to 30; the other 46 vars keep their initial null. The
     * closing brace is left to the obj() wrapper that called this.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase {
      // Starts as null so that a response without "id" is detected at construction time by the !!
      // on id, instead of being given a default value.
      var id: String? = null
      var title: String? = null
      var description: String? = null
      // Date-like fields are read as plain Doubles, with no unit or time-zone conversion here;
      // callers must interpret the numbers themselves.
      var createdAt: Double? = null
      var updatedAt: Double? = null
      var availableDate: Double? = null
      var expirationDate: Double? = null
      var rating: String? = null
      // The nullable list holding nullable elements mirrors the adapter chain in branch 8: the
      // whole array may be null, and so may each entry.
      var chapters: List<com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Chapter?>? = null
      var series: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Series? = null
      var episode: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Episode? = null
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
      var images: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Images? = null
      var subRatings: List<String?>? = null
      var authenticationStartDate: Double? = null
      var authenticationEndDate: Double? = null
      var canonical: String? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.DisplayMetadata1? = null
      var tvSeasonNumber: Int? = null
      var tvSeasonEpisodeNumber: Int? = null
      var supplierName: String? = null
      var categories: List<String?>? = null
      var genres: List<String?>? = null
      var restrictionId: Int? = null
      var isClosedCaption: Boolean? = null
      var amazonA9Genres: List<String?>? = null
      var special: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Special? = null
      var movie: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Movie? = null
      var vdsEnabled: Boolean? = null
      // Runs once per matched name. A field name that appears twice in the JSON is simply
      // reassigned, so the last value read wins.
      while (true) {
        // selectName returns the position of the next field name within RESPONSE_NAMES. It skips
        // names that are not in the list, and it returns -1 once the object has no more names,
        // which reaches the else branch and stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a real string, unlike the Nullable adapters used elsewhere. A
          // JSON null for id therefore fails here, while an absent id fails later at the !! in the
          // constructor call.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> createdAt = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> updatedAt = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> availableDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> expirationDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chain is read from the inside out. obj() reads one Chapter object with its braces,
          // the inner nullable() allows null entries, list() reads the JSON array, and the outer
          // nullable() allows the whole field to be null. For example, [{"startTime":1.5},null]
          // becomes a two-element list: a Chapter with startTime 1.5, then null.
          8 -> chapters = Chapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // A null "series" yields null without calling Series.fromJson. A present object must
          // carry a non-null id, or Series.fromJson fails.
          9 -> series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> episode = Episode.obj().nullable().fromJson(reader, customScalarAdapters)
          // Reads an array whose entries may be null. For example, ["a",null] becomes a list of
          // "a" and null, and a JSON null for the whole field gives a null list.
          11 -> secondaryProgramId = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          12 -> analyticsMediaTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> analyticsVideoCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> seriesId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> programId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> isAudioOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> isEmbeddable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> isFastFollow = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> isHD = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> isLongForm = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> mrssLengthType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> originalAirDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          25 -> tvNtvMix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> clipType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> videoType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> omnitureTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> publicUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Durations and season numbers use the Int adapter, while the time-related fields above
          // use Double. A fractional duration in the JSON would not fit this type.
          30 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          31 -> endCreditsStartTime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Images nests two levels deep: Images holds an optional Sizes, which in turn holds four
          // optional strings.
          32 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          33 -> subRatings = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          34 -> authenticationStartDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          35 -> authenticationEndDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          36 -> canonical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The top-level displayMetadata uses DisplayMetadata1, which has originalAirDateMsg and
          // detailedDesc. The Episode's displayMetadata uses the separate DisplayMetadata adapter,
          // which has different fields, so the two are not interchangeable.
          37 -> displayMetadata = DisplayMetadata1.obj().nullable().fromJson(reader, customScalarAdapters)
          38 -> tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          39 -> tvSeasonEpisodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          40 -> supplierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          41 -> categories = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          42 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          43 -> restrictionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          44 -> isClosedCaption = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          45 -> amazonA9Genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // special and movie are read by adapters that each carry their own sponsorLogo. Those
          // sponsor logos are read with obj(true), because their adapters rewind the reader.
          46 -> special = Special.obj().nullable().fromJson(reader, customScalarAdapters)
          47 -> movie = Movie.obj().nullable().fromJson(reader, customScalarAdapters)
          48 -> vdsEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced non-null. If "id" never appeared, the !! throws a NullPointerException
      // and the whole fragment fails to parse, while every other absent field just becomes null.
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase(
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
     * Writes the fields of an already-opened JSON object, in the same order as RESPONSE_NAMES.
     * Every field is written, including nulls as JSON null, so output from this method always
     * contains all 49 names. Reading that output back with fromJson reproduces the same values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase
    ) {
      // Each writer.name must be followed by exactly one value write. Dropping or reordering one
      // of these pairs would attach values to the wrong names in the output.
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
      writer.name("chapters")
      // Uses the same adapter chain as branch 8 of fromJson, so a null list and null entries both
      // round-trip as JSON null.
      Chapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.chapters)
      writer.name("series")
      Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)
      writer.name("episode")
      Episode.obj().nullable().toJson(writer, customScalarAdapters, value.episode)
      writer.name("secondaryProgramId")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.secondaryProgramId)
      writer.name("analyticsMediaTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsMediaTitle)
      writer.name("analyticsVideoCategory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsVideoCategory)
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
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalAirDate)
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
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.endCreditsStartTime)
      writer.name("images")
      // A null images writes JSON null. Otherwise the Images adapter writes the object, and inside
      // it the Sizes object.
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("subRatings")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.subRatings)
      writer.name("authenticationStartDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.authenticationStartDate)
      writer.name("authenticationEndDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.authenticationEndDate)
      writer.name("canonical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.canonical)
      writer.name("displayMetadata")
      // Must stay DisplayMetadata1, matching fromJson. Switching it to DisplayMetadata would not
      // compile, because the two result types differ.
      DisplayMetadata1.obj().nullable().toJson(writer, customScalarAdapters, value.displayMetadata)
      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)
      writer.name("tvSeasonEpisodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonEpisodeNumber)
      writer.name("supplierName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supplierName)
      writer.name("categories")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.categories)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("restrictionId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.restrictionId)
      writer.name("isClosedCaption")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isClosedCaption)
      writer.name("amazonA9Genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.amazonA9Genres)
      writer.name("special")
      // special and movie are written with their adapters' own sponsorLogo handling, so their
      // logos include __typename followed by the fields of the separate logo base adapter.
      Special.obj().nullable().toJson(writer, customScalarAdapters, value.special)
      writer.name("movie")
      Movie.obj().nullable().toJson(writer, customScalarAdapters, value.movie)
      writer.name("vdsEnabled")
      // Last name in RESPONSE_NAMES and also the last name written, so the field order of reading
      // and writing stays identical.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.vdsEnabled)
    }
  }

  /**
   * Reads and writes one chapter entry for the chapters list. Its only field, startTime, is
   * optional.
   */
  public object Chapter : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Chapter> {
    public val RESPONSE_NAMES: List<String> = listOf("startTime")

    /**
     * With one known name, the loop either stores startTime or stops. An object without startTime,
     * such as {}, gives a Chapter whose startTime is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Chapter {
      var startTime: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startTime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Chapter(
          startTime = startTime
      )
    }

    /**
     * Writes startTime even when it is null, so each chapter in the output has the key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Chapter
    ) {
      writer.name("startTime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.startTime)
    }
  }

  /**
   * Adapter for the movie object. It requires id, and it reads its sponsorLogo through the
   * buffered, rewinding SponsorLogo2 adapter.
   */
  public object Movie : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Movie> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "genres", "sponsorLogo")

    /**
     * Same loop as the top-level adapter, over three names. Index 2 needs a buffered obj(true)
     * reader because SponsorLogo2 rewinds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Movie {
      var id: String? = null
      var genres: List<String?>? = null
      var sponsorLogo: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) asks the wrapper to buffer the nested object, so that SponsorLogo2.fromJson
          // can call rewind and read it a second time. With plain obj(), that rewind would have
          // nothing buffered to return to.
          2 -> sponsorLogo = SponsorLogo2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A movie object without "id" throws here, failing the surrounding fromJson as well.
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Movie(
          id = id!!,
          genres = genres,
          sponsorLogo = sponsorLogo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Movie
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("sponsorLogo")
      // Uses the same buffered chain as the read side. Writing does not rewind, but keeping both
      // sides identical keeps round trips symmetric.
      SponsorLogo2.obj(true).nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)
    }
  }

  /**
   * Display strings for an episode, used only by Episode's displayMetadata field. Both strings are
   * optional.
   */
  public object DisplayMetadata : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.DisplayMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("pubDateMsg", "seasonEpisode")

    /**
     * Missing names leave their field null. For example, {"seasonEpisode":"S1"} yields pubDateMsg
     * null and seasonEpisode "S1".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.DisplayMetadata {
      var pubDateMsg: String? = null
      var seasonEpisode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pubDateMsg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> seasonEpisode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.DisplayMetadata(
          pubDateMsg = pubDateMsg,
          seasonEpisode = seasonEpisode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.DisplayMetadata
    ) {
      writer.name("pubDateMsg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pubDateMsg)
      writer.name("seasonEpisode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonEpisode)
    }
  }

  /**
   * Display strings for the top-level fragment. It is a different type from DisplayMetadata
   * because the two objects select different fields.
   */
  public object DisplayMetadata1 : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.DisplayMetadata1> {
    public val RESPONSE_NAMES: List<String> = listOf("originalAirDateMsg", "detailedDesc")

    /**
     * Reads two optional strings. For example, {} yields both fields null rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.DisplayMetadata1 {
      var originalAirDateMsg: String? = null
      var detailedDesc: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> originalAirDateMsg = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> detailedDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.DisplayMetadata1(
          originalAirDateMsg = originalAirDateMsg,
          detailedDesc = detailedDesc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.DisplayMetadata1
    ) {
      writer.name("originalAirDateMsg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalAirDateMsg)
      writer.name("detailedDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailedDesc)
    }
  }

  /**
   * Adapter for the episode object. It requires id and allows title, genres, sponsorLogo and
   * displayMetadata to be missing or null.
   */
  public object Episode : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Episode> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "genres", "sponsorLogo",
        "displayMetadata")

    /**
     * Follows the same select-and-assign loop as the other adapters, over five names in this
     * list's order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Episode {
      var id: String? = null
      var title: String? = null
      var genres: List<String?>? = null
      var sponsorLogo: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.DisplayMetadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Uses plain obj() because SponsorLogo reads its fields in a single pass without
          // rewinding. A logo object here must contain both img and text, or SponsorLogo.fromJson
          // throws.
          3 -> sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws through the !!. The other four values pass through as read, including
      // nulls.
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Episode(
          id = id!!,
          title = title,
          genres = genres,
          sponsorLogo = sponsorLogo,
          displayMetadata = displayMetadata
      )
    }

    /**
     * Writes all five fields, including nulls, in the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Episode
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters,
          value.sponsorLogo)
      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters,
          value.displayMetadata)
    }
  }

  /**
   * Wrapper around the optional sizes object. Images itself may be present with a null sizes.
   */
  public object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Images> {
    public val RESPONSE_NAMES: List<String> = listOf("sizes")

    /**
     * A JSON null for "sizes" yields an Images whose sizes is null; only a present object is
     * handed to Sizes.fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Images {
      var sizes: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Sizes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sizes = Sizes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Images(
          sizes = sizes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Images
    ) {
      writer.name("sizes")
      Sizes.obj().nullable().toJson(writer, customScalarAdapters, value.sizes)
    }
  }

  /**
   * Sponsor logo used by Movie. It first reads __typename, then rewinds and hands the same object
   * to SponsorLogoBaseImpl_ResponseAdapter.SponsorLogoBase. The reader it receives must support
   * rewind, which is why Movie wraps it with obj(true).
   */
  public object SponsorLogo2 : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass matches only __typename, and selectName skips every other name. The second
     * pass after rewind starts again at the beginning of the object for the base adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo2 {
      // Required: a logo object without __typename throws at the !! below, after the second read
      // has already run.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      // The rewind just above it must come first. Without it, the reader would already be at the
      // end of the object, and the base adapter would see no fields.
      val sponsorLogoBase = SponsorLogoBaseImpl_ResponseAdapter.SponsorLogoBase.fromJson(reader,
          customScalarAdapters)
      // Combines both passes into one value: the __typename from the first pass and the base
      // adapter's result from the second.
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo2(
          __typename = __typename!!,
          sponsorLogoBase = sponsorLogoBase
      )
    }

    /**
     * Writes __typename and then lets the base adapter write its fields into the same open object,
     * so the output is one flat JSON object rather than a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Must run after the __typename pair and before the wrapper closes the object; the base
      // adapter writes names only, without braces of its own.
      SponsorLogoBaseImpl_ResponseAdapter.SponsorLogoBase.toJson(writer, customScalarAdapters,
          value.sponsorLogoBase)
    }
  }

  /**
   * Adapter for the series object, with a required id and an optional title.
   */
  public object Series : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Series> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title")

    /**
     * A missing id throws at construction, while a missing title simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Series {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Series(
          id = id!!,
          title = title
      )
    }

    /**
     * Writes id and then title, with title written as JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Series
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Four optional image strings. The Images adapter reaches this one through obj().nullable().
   */
  public object Sizes : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Sizes> {
    /**
     * The order of these four names fixes the when indices 0 to 3 below and the write order in
     * toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("priorityFeature16x9", "video16x9",
        "noTitle16x9", "primary16x9")

    /**
     * Each name is independent. For example, {"video16x9":"x"} sets only video16x9 and leaves the
     * other three null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Sizes {
      var priorityFeature16x9: String? = null
      var video16x9: String? = null
      var noTitle16x9: String? = null
      var primary16x9: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> priorityFeature16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> video16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> noTitle16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> primary16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Sizes(
          priorityFeature16x9 = priorityFeature16x9,
          video16x9 = video16x9,
          noTitle16x9 = noTitle16x9,
          primary16x9 = primary16x9
      )
    }

    /**
     * Writes all four names, so output from this method always has the same shape whatever was
     * present in the input.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Sizes
    ) {
      writer.name("priorityFeature16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.priorityFeature16x9)
      writer.name("video16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.video16x9)
      writer.name("noTitle16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.noTitle16x9)
      writer.name("primary16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primary16x9)
    }
  }

  /**
   * Single-pass sponsor logo used by Episode. Both img and text are required strings, unlike the
   * other two sponsor-logo adapters, which delegate to a separate base adapter.
   */
  public object SponsorLogo : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo> {
    public val RESPONSE_NAMES: List<String> = listOf("img", "text")

    /**
     * Reads img and text. A JSON null for either fails inside StringAdapter, and an absent name
     * fails at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo {
      var img: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> img = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both !! checks run here, so a logo object such as {"img":"a"} throws a
      // NullPointerException for text.
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo(
          img = img!!,
          text = text!!
      )
    }

    /**
     * Writes the two required strings. Values that did not come from fromJson must also have both
     * set, since the types are non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo
    ) {
      writer.name("img")
      StringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Adapter for the special object. It has the same shape as Movie, but its sponsorLogo is typed
   * as SponsorLogo1.
   */
  public object Special : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Special> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "genres", "sponsorLogo")

    /**
     * Same three-name loop as Movie. Index 2 again relies on obj(true) for the rewinding logo
     * adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Special {
      var id: String? = null
      var genres: List<String?>? = null
      var sponsorLogo: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as in Movie: SponsorLogo1.fromJson rewinds the reader to
          // read the object a second time.
          2 -> sponsorLogo = SponsorLogo1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Special(
          id = id!!,
          genres = genres,
          sponsorLogo = sponsorLogo
      )
    }

    /**
     * Writes id, genres and sponsorLogo in list order, using the same buffered chain as the read
     * side.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.Special
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("sponsorLogo")
      SponsorLogo1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.sponsorLogo)
    }
  }

  /**
   * Sponsor logo used by Special. It follows the same two-pass pattern as SponsorLogo2: read
   * __typename, rewind, then hand the object to the base adapter.
   */
  public object SponsorLogo1 : Adapter<com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass looks only for __typename. Every other name is skipped here and read again
     * after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      // Called after the rewind that precedes it, so the base adapter reads this object from its
      // first name.
      val sponsorLogoBase = SponsorLogoBaseImpl_ResponseAdapter.SponsorLogoBase.fromJson(reader,
          customScalarAdapters)
      // A missing __typename throws at the !!, even if the base adapter read the rest of the
      // object successfully.
      return com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo1(
          __typename = __typename!!,
          sponsorLogoBase = sponsorLogoBase
      )
    }

    /**
     * Writes __typename and then the base adapter's fields into the same object, mirroring the two
     * reads in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase.SponsorLogo1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The base adapter writes into the object the surrounding obj() wrapper already opened.
      // Calling it before __typename would still be valid JSON, but it would change the field
      // order of the output.
      SponsorLogoBaseImpl_ResponseAdapter.SponsorLogoBase.toJson(writer, customScalarAdapters,
          value.sponsorLogoBase)
    }
  }
}
