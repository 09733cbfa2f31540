/*
 * Converts the JSON response of GetSeriesQuery to and from the nested GetSeriesQuery model
 * classes, with one Adapter object per model type. Reading starts at Data, which passes the
 * "series" object to Series, and each adapter hands nested objects and lists to the matching
 * adapter here or in the fragment package. Every fromJson collects fields by index from its
 * RESPONSE_NAMES into local vars and then builds the model, and every toJson writes the same names
 * in the same order. Polymorphic and fragment-backed objects read __typename first, then rewind
 * the reader and read the same object again, so their call sites wrap them with obj(true).
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER"
)

package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSeriesQuery
import com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbonImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsBaseImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Each adapter is a nested singleton with no state, so all calls can share it. One nested adapter
 * is named List, so inside this object the plain name List means that adapter, and the collection
 * type has to be written as kotlin.collections.List.
 */
public object GetSeriesQuery_ResponseAdapter {
  /**
   * Root adapter for the operation data. Its only field is "series", and a missing key and an
   * explicit JSON null both give a null series instead of an error.
   */
  public object Data : Adapter<GetSeriesQuery.Data> {
    /**
     * The position of each name in this list is the number matched in fromJson, because selectName
     * returns the index of the name it has just moved to. The same rule holds for every
     * RESPONSE_NAMES list below.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("series")

    /**
     * Loops over the fields of the current object. Keys not listed in RESPONSE_NAMES never reach
     * the when branches, and any other result from selectName falls to else and ends the loop,
     * which is how the end of the object is detected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Data {
      var _series: GetSeriesQuery.Series? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Series.fromJson. nullable()
          // returns null for a JSON null instead of passing it on to Series.
          0 -> _series = Series.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the "series" key never appears, _series keeps its initial null, so the result matches
      // an explicit "series": null.
      return GetSeriesQuery.Data(
        series = _series)
    }

    /**
     * Writes only the name/value pairs. The surrounding braces come from whoever called this
     * adapter, as they do for every toJson in this file.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Data,
    ) {
      writer.name("series")
      Series.obj().nullable().toJson(writer, customScalarAdapters,
          value.series)
    }
  }

  /**
   * All three fields are nullable strings, so any of them can be missing or null without an error.
   * episodeCount is decoded as a string, not as an Int.
   */
  public object DisplayMetadata : Adapter<GetSeriesQuery.DisplayMetadata> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("callToAction", "episodeCount", "logline")

    /**
     * Example: {"logline":"x","other":1} yields callToAction=null, episodeCount=null and
     * logline="x", and the unlisted "other" key is skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.DisplayMetadata {
      var _callToAction: String? = null
      var _episodeCount: String? = null
      var _logline: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _callToAction = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _episodeCount = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _logline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesQuery.DisplayMetadata(
        callToAction = _callToAction,
        episodeCount = _episodeCount,
        logline = _logline
      )
    }

    /**
     * Always writes all three names, using JSON null for null values, so a round trip turns
     * missing keys into explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.DisplayMetadata,
    ) {
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("episodeCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.episodeCount)
      writer.name("logline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logline)
    }
  }

  /**
   * Document object read through OnListMapCuratedList. id is its only required field, and items
   * holds polymorphic entries decoded by Item.
   */
  public object Doc : Adapter<GetSeriesQuery.Doc> {
    /**
     * Eleven names at indices 0 to 10 that must stay aligned with the when branches below.
     * Inserting a name in the middle would shift every later index.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "subtitle", "displayTitle",
        "directPlay", "continuouslyPlay", "sponsorLogo", "slug", "programType", "programId",
        "items")

    /**
     * Fields may arrive in any order, because each branch only assigns its own var. A key that
     * appears twice overwrites the value read earlier.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Doc {
      var _id: String? = null
      var _title: String? = null
      var _subtitle: String? = null
      var _displayTitle: String? = null
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _sponsorLogo: GetSeriesQuery.SponsorLogo? = null
      var _slug: String? = null
      var _programType: String? = null
      var _programId: String? = null
      var _items: kotlin.collections.List<GetSeriesQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses StringAdapter, the non-null string adapter, while every other string field
          // here uses NullableStringAdapter.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // SponsorLogo has no type conditions and never rewinds, so the plain obj() wrapper is
          // enough here.
          6 -> _sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _programType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _programId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out: each element is an Item object, which may be null,
          // inside a list, which may itself be null. obj(true) buffers each element object so that
          // Item can rewind and read it more than once. Example:
          // "items":[null,{"__typename":"ListVideoItem",...}] gives a two-element list whose first
          // entry is null.
          10 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // _id!! throws a NullPointerException when the response had no "id" key, while every other
      // field falls back to null.
      return GetSeriesQuery.Doc(
        id = _id!!,
        title = _title,
        subtitle = _subtitle,
        displayTitle = _displayTitle,
        directPlay = _directPlay,
        continuouslyPlay = _continuouslyPlay,
        sponsorLogo = _sponsorLogo,
        slug = _slug,
        programType = _programType,
        programId = _programId,
        items = _items
      )
    }

    /**
     * Mirrors fromJson field for field, in RESPONSE_NAMES order, and always writes all eleven
     * names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Doc,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters,
          value.sponsorLogo)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("programType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.programType)
      writer.name("programId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.programId)
      writer.name("items")
      // Uses the same obj(true).nullable().list().nullable() chain as fromJson, so each non-null
      // entry is written as one object holding __typename and the fields of its matching type
      // condition.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Document object read through OnListMapSeriesPreview. It has seven fields, and displayTitle
   * comes before subtitle, so its indices differ from Doc's even where the names overlap.
   */
  public object Doc1 : Adapter<GetSeriesQuery.Doc1> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "displayTitle", "subtitle",
        "directPlay", "continuouslyPlay", "items")

    /**
     * Example: {"id":"d","items":null} gives Doc1 with id "d" and every other field null,
     * including items.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Doc1 {
      var _id: String? = null
      var _title: String? = null
      var _displayTitle: String? = null
      var _subtitle: String? = null
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _items: kotlin.collections.List<GetSeriesQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Elements are decoded by Item1, which recognises only the ListVideoItem type condition.
          6 -> _items = Item1.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The same rule as Doc applies: a missing "id" fails at _id!! and nothing else is required.
      return GetSeriesQuery.Doc1(
        id = _id!!,
        title = _title,
        displayTitle = _displayTitle,
        subtitle = _subtitle,
        directPlay = _directPlay,
        continuouslyPlay = _continuouslyPlay,
        items = _items
      )
    }

    /**
     * Writes the seven names in the Doc1 order, displayTitle before subtitle.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Doc1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Read through OnListVideoItem1.doc. Apart from __typename, all of its data comes from the
   * VideoDetailsBase fragment, which reads the same JSON object a second time.
   */
  public object Doc2 : Adapter<GetSeriesQuery.Doc2> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * This first pass picks up only __typename, and selectName skips every other key in the
     * object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Doc2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of this object so the fragment adapter sees all of its keys,
      // including those skipped above. This depends on the object being buffered, which the
      // obj(true) wrapper in OnListVideoItem1 provides.
      reader.rewind()
      val videoDetailsBase = VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.fromJson(reader,
          customScalarAdapters)

      // There is no check() here, unlike Item, so a missing __typename fails at __typename!! with
      // a NullPointerException.
      return GetSeriesQuery.Doc2(
        __typename = __typename!!,
        videoDetailsBase = videoDetailsBase
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same open object,
     * so the output is one flat JSON object rather than a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Doc2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.toJson(writer, customScalarAdapters,
          value.videoDetailsBase)
    }
  }

  /**
   * Document object read through OnListMapCuratedList1. Here id is the third name, at index 2, and
   * it is the only required field.
   */
  public object Doc3 : Adapter<GetSeriesQuery.Doc3> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("directPlay", "continuouslyPlay", "id", "logo",
        "slug")

    /**
     * Example: {"id":"a","logo":null} gives Doc3(directPlay=null, continuouslyPlay=null, id="a",
     * logo=null, slug=null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Doc3 {
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _id: String? = null
      var _logo: String? = null
      var _slug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "id" throws at _id!! after the whole object has already been consumed.
      return GetSeriesQuery.Doc3(
        directPlay = _directPlay,
        continuouslyPlay = _continuouslyPlay,
        id = _id!!,
        logo = _logo,
        slug = _slug
      )
    }

    /**
     * Writes in the order directPlay, continuouslyPlay, id, logo, slug, matching RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Doc3,
    ) {
      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * Document object read through OnListMapSeasonPreview. It carries the two play flags, a required
   * id and items made of Item2 entries.
   */
  public object Doc4 : Adapter<GetSeriesQuery.Doc4> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("directPlay", "continuouslyPlay", "id", "items")

    /**
     * Same loop as the other documents, with four indices from 0 to 3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Doc4 {
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _id: String? = null
      var _items: kotlin.collections.List<GetSeriesQuery.Item2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed because Item2 rewinds each element. A null element stays null and
          // is never passed to Item2.
          3 -> _items = Item2.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced non-null, and items may be null, empty or contain null entries.
      return GetSeriesQuery.Doc4(
        directPlay = _directPlay,
        continuouslyPlay = _continuouslyPlay,
        id = _id!!,
        items = _items
      )
    }

    /**
     * Writes the four names in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Doc4,
    ) {
      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("items")
      Item2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Element of Season.episodes. It has a required id, an optional nested primaryVideo and an
   * optional season-relative episode number.
   */
  public object Episode : Adapter<GetSeriesQuery.Episode> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "primaryVideo", "tvSeasonEpisodeNumber")

    /**
     * Example: {"id":"e1","tvSeasonEpisodeNumber":3} gives primaryVideo=null and
     * tvSeasonEpisodeNumber=3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Episode {
      var _id: String? = null
      var _primaryVideo: GetSeriesQuery.PrimaryVideo? = null
      var _tvSeasonEpisodeNumber: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // PrimaryVideo reads plain fields and never rewinds, so it uses an unbuffered obj().
          1 -> _primaryVideo = PrimaryVideo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _tvSeasonEpisodeNumber = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing "id" throws at _id!!, while a missing primaryVideo or episode number stays null.
      return GetSeriesQuery.Episode(
        id = _id!!,
        primaryVideo = _primaryVideo,
        tvSeasonEpisodeNumber = _tvSeasonEpisodeNumber
      )
    }

    /**
     * Writes id, primaryVideo and tvSeasonEpisodeNumber, with primaryVideo written as a nested
     * object or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Episode,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("primaryVideo")
      PrimaryVideo.obj().nullable().toJson(writer, customScalarAdapters,
          value.primaryVideo)
      writer.name("tvSeasonEpisodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonEpisodeNumber)
    }
  }

  /**
   * Wrapper object with a single nullable "sizes" object.
   */
  public object Images : Adapter<GetSeriesQuery.Images> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("sizes")

    /**
     * Example: {"sizes":null} and {} both give Images(sizes=null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Images {
      var _sizes: GetSeriesQuery.Sizes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sizes = Sizes.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesQuery.Images(
        sizes = _sizes
      )
    }

    /**
     * Always writes the "sizes" key, as null when value.sizes is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Images,
    ) {
      writer.name("sizes")
      Sizes.obj().nullable().toJson(writer, customScalarAdapters,
          value.sizes)
    }
  }

  /**
   * Polymorphic entry of Doc.items. It always carries __typename, and it holds one optional field
   * per type condition: movie, video, episode, series, topic and special items.
   */
  public object Item : Adapter<GetSeriesQuery.Item> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Two-stage read. The loop collects only __typename, and then each type condition that matches
     * rewinds the reader and decodes the whole object with its own adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename0 = __typename
      // Without __typename none of the type tests below can run, so this throws an
      // IllegalStateException with the message shown.
      check(__typename0 != null) {
        "__typename was not found"
      }

      // evaluate tests whether __typename is among the possible types given, here only
      // "ListMovieItem". Each condition is tested separately, so for __typename "ListEpisodeItem"
      // only onListEpisodeItem is filled and the other five stay null.
      val onListMovieItem: GetSeriesQuery.OnListMovieItem? = if(possibleTypes("ListMovieItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        // The earlier pass left the reader at the end of the object, so each branch must rewind
        // before its adapter reads from the first key.
        reader.rewind()
        OnListMovieItem.fromJson(reader, customScalarAdapters)
      } else null

      val onListVideoItem: GetSeriesQuery.OnListVideoItem? = if(possibleTypes("ListVideoItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnListVideoItem.fromJson(reader, customScalarAdapters)
      } else null

      val onListEpisodeItem: GetSeriesQuery.OnListEpisodeItem? = if(possibleTypes("ListEpisodeItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      } else null

      val onListSeriesItem: GetSeriesQuery.OnListSeriesItem? = if(possibleTypes("ListSeriesItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnListSeriesItem.fromJson(reader, customScalarAdapters)
      } else null

      val onListTopicItem: GetSeriesQuery.OnListTopicItem? = if(possibleTypes("ListTopicItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnListTopicItem.fromJson(reader, customScalarAdapters)
      } else null

      // This branch assigns a var inside the if instead of using the if/else-null form above, with
      // the same result: null unless the condition matches.
      var onListSpecialItem: GetSeriesQuery.OnListSpecialItem? = null
      if(possibleTypes("ListSpecialItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }

      // An unrecognised __typename still gives a valid Item with all six fields null, and no error
      // is raised.
      return GetSeriesQuery.Item(
        __typename = __typename0,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListTopicItem = onListTopicItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename and then the fields of each non-null variant into the same object, so a
     * decoded Item is written back flat, as it was read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onListMovieItem != null) {
        OnListMovieItem.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListEpisodeItem != null) {
        OnListEpisodeItem.toJson(writer, customScalarAdapters, value.onListEpisodeItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListTopicItem != null) {
        OnListTopicItem.toJson(writer, customScalarAdapters, value.onListTopicItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Polymorphic entry of Doc1.items with a single type condition. A ListVideoItem becomes
   * OnListVideoItem1, which declares its own id and doc fields instead of using a fragment.
   */
  public object Item1 : Adapter<GetSeriesQuery.Item1> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Same two-stage read as Item, with one type test.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Item1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename0 = __typename
      // A missing __typename throws an IllegalStateException before any type test runs.
      check(__typename0 != null) {
        "__typename was not found"
      }

      var onListVideoItem: GetSeriesQuery.OnListVideoItem1? = null
      // Only __typename "ListVideoItem" passes this test. Any other type skips the rewind and
      // leaves onListVideoItem null.
      if(possibleTypes("ListVideoItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
      }

      // The field is named onListVideoItem but has the type OnListVideoItem1, which is different
      // from the type of the field with the same name in Item.
      return GetSeriesQuery.Item1(
        __typename = __typename0,
        onListVideoItem = onListVideoItem
      )
    }

    /**
     * Writes __typename, then the fields of OnListVideoItem1 only when it is present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Item1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onListVideoItem != null) {
        OnListVideoItem1.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
    }
  }

  /**
   * Polymorphic entry of Doc4.items with a single ListVideoItem condition. Its type
   * OnListVideoItem2 carries the ListVideoItemNoProgress fragment.
   */
  public object Item2 : Adapter<GetSeriesQuery.Item2> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Same two-stage read as Item1, but the variant it produces is OnListVideoItem2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Item2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename0 = __typename
      // A missing __typename throws an IllegalStateException with "__typename was not found".
      check(__typename0 != null) {
        "__typename was not found"
      }

      var onListVideoItem: GetSeriesQuery.OnListVideoItem2? = null
      // Example: __typename "ListMovieItem" fails this test, so Item2 keeps only its __typename.
      if(possibleTypes("ListVideoItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem2.fromJson(reader, customScalarAdapters)
      }

      // The result is always built, whether or not the type condition matched.
      return GetSeriesQuery.Item2(
        __typename = __typename0,
        onListVideoItem = onListVideoItem
      )
    }

    /**
     * Writes __typename, followed by the fragment fields when onListVideoItem is non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Item2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onListVideoItem != null) {
        OnListVideoItem2.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
    }
  }

  /**
   * Value of Series.latestEpisode. It has no type condition, so the EpisodeDetailsNoProgress
   * fragment is always read after __typename.
   */
  public object LatestEpisode : Adapter<GetSeriesQuery.LatestEpisode> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reads __typename first and then rewinds for the fragment. The rewind relies on the obj(true)
     * wrapper used in Series.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.LatestEpisode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Puts the reader back at the first key of this object, because the fragment reads every
      // field, including those skipped above.
      reader.rewind()
      val episodeDetailsNoProgress =
          EpisodeDetailsNoProgressImpl_ResponseAdapter.EpisodeDetailsNoProgress.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws a NullPointerException if the key was absent, after the fragment has
      // already been read.
      return GetSeriesQuery.LatestEpisode(
        __typename = __typename!!,
        episodeDetailsNoProgress = episodeDetailsNoProgress
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.LatestEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodeDetailsNoProgressImpl_ResponseAdapter.EpisodeDetailsNoProgress.toJson(writer,
          customScalarAdapters, value.episodeDetailsNoProgress)
    }
  }

  /**
   * Polymorphic entry of SeriesExtras.lists with three type conditions: curated list, series
   * preview and streaming ribbon.
   */
  public object List : Adapter<GetSeriesQuery.List> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Same two-stage read as Item: collect __typename, then rewind once for each matching
     * condition.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.List {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename0 = __typename
      // Fails with an IllegalStateException when __typename is missing, before any rewind happens.
      check(__typename0 != null) {
        "__typename was not found"
      }

      // The curated-list variant here produces OnListMapCuratedList, which holds a Doc. The same
      // condition in List1 produces OnListMapCuratedList1, which holds a Doc3.
      val onListMapCuratedList: GetSeriesQuery.OnListMapCuratedList? =
          if(possibleTypes("ListMapCuratedList").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnListMapCuratedList.fromJson(reader, customScalarAdapters)
      } else null

      // Type test for "ListMapSeriesPreview". A match rewinds and reads the object's doc as a
      // Doc1.
      val onListMapSeriesPreview: GetSeriesQuery.OnListMapSeriesPreview? =
          if(possibleTypes("ListMapSeriesPreview").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnListMapSeriesPreview.fromJson(reader, customScalarAdapters)
      } else null

      // The streaming ribbon variant carries only the ListMapStreamingRibbon fragment, not a doc.
      var onListMapStreamingRibbon: GetSeriesQuery.OnListMapStreamingRibbon? = null
      if(possibleTypes("ListMapStreamingRibbon").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMapStreamingRibbon = OnListMapStreamingRibbon.fromJson(reader, customScalarAdapters)
      }

      // Example: __typename "ListMapSeriesPreview" gives onListMapSeriesPreview filled, while
      // onListMapCuratedList and onListMapStreamingRibbon are null.
      return GetSeriesQuery.List(
        __typename = __typename0,
        onListMapCuratedList = onListMapCuratedList,
        onListMapSeriesPreview = onListMapSeriesPreview,
        onListMapStreamingRibbon = onListMapStreamingRibbon
      )
    }

    /**
     * Writes __typename and then each non-null variant's fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.List,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onListMapCuratedList != null) {
        OnListMapCuratedList.toJson(writer, customScalarAdapters, value.onListMapCuratedList)
      }
      if (value.onListMapSeriesPreview != null) {
        OnListMapSeriesPreview.toJson(writer, customScalarAdapters, value.onListMapSeriesPreview)
      }
      if (value.onListMapStreamingRibbon != null) {
        OnListMapStreamingRibbon.toJson(writer, customScalarAdapters,
            value.onListMapStreamingRibbon)
      }
    }
  }

  /**
   * Polymorphic entry of SeasonExtras.lists with two type conditions: curated list and season
   * preview.
   */
  public object List1 : Adapter<GetSeriesQuery.List1> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Same two-stage read, with at most two rewinds per object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.List1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename0 = __typename
      // Fails with an IllegalStateException when __typename is missing.
      check(__typename0 != null) {
        "__typename was not found"
      }

      // A match yields OnListMapCuratedList1, so its doc is decoded by Doc3.
      val onListMapCuratedList: GetSeriesQuery.OnListMapCuratedList1? =
          if(possibleTypes("ListMapCuratedList").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnListMapCuratedList1.fromJson(reader, customScalarAdapters)
      } else null

      // A match yields OnListMapSeasonPreview, whose doc is decoded by Doc4.
      var onListMapSeasonPreview: GetSeriesQuery.OnListMapSeasonPreview? = null
      if(possibleTypes("ListMapSeasonPreview").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMapSeasonPreview = OnListMapSeasonPreview.fromJson(reader, customScalarAdapters)
      }

      // Any other __typename leaves both variants null.
      return GetSeriesQuery.List1(
        __typename = __typename0,
        onListMapCuratedList = onListMapCuratedList,
        onListMapSeasonPreview = onListMapSeasonPreview
      )
    }

    /**
     * Writes __typename and then whichever variants are present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.List1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onListMapCuratedList != null) {
        OnListMapCuratedList1.toJson(writer, customScalarAdapters, value.onListMapCuratedList)
      }
      if (value.onListMapSeasonPreview != null) {
        OnListMapSeasonPreview.toJson(writer, customScalarAdapters, value.onListMapSeasonPreview)
      }
    }
  }

  /**
   * Type-condition holder for episode items in Item. It keeps __typename and the
   * ListEpisodeItemNoProgress fragment.
   */
  public object OnListEpisodeItem : Adapter<GetSeriesQuery.OnListEpisodeItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Item calls this after its own rewind, and this method rewinds again, so the fragment always
     * starts from the first key of the buffered object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.OnListEpisodeItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above consumed the object up to its end, so the fragment could not read any field
      // without this rewind.
      reader.rewind()
      val listEpisodeItemNoProgress =
          ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws a NullPointerException here.
      return GetSeriesQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItemNoProgress = listEpisodeItemNoProgress
      )
    }

    /**
     * Writes __typename and then the fragment fields, which sit at the same level.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer,
          customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  /**
   * Variant of List for curated lists. Its only field is the nested "doc", read as a Doc.
   */
  public object OnListMapCuratedList : Adapter<GetSeriesQuery.OnListMapCuratedList> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    /**
     * Called on the rewound List object. __typename and all other unlisted keys are skipped here,
     * and only "doc" is taken.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.OnListMapCuratedList {
      var _doc: GetSeriesQuery.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Doc needs no buffering because it never rewinds. Only its items are buffered, one
          // element at a time.
          0 -> _doc = Doc.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesQuery.OnListMapCuratedList(
        doc = _doc
      )
    }

    /**
     * Writes only "doc". List.toJson has already written __typename into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.OnListMapCuratedList,
    ) {
      writer.name("doc")
      Doc.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Same shape as OnListMapCuratedList, but reached through List1, with the doc decoded by Doc3.
   */
  public object OnListMapCuratedList1 : Adapter<GetSeriesQuery.OnListMapCuratedList1> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    /**
     * Keys other than "doc" in the List1 object, including __typename, are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.OnListMapCuratedList1 {
      var _doc: GetSeriesQuery.Doc3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: "doc":null gives OnListMapCuratedList1(doc=null).
          0 -> _doc = Doc3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesQuery.OnListMapCuratedList1(
        doc = _doc
      )
    }

    /**
     * Writes the single "doc" field, as a nested object or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.OnListMapCuratedList1,
    ) {
      writer.name("doc")
      Doc3.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Variant of List1 for season previews. Its only field is "doc", read as a Doc4.
   */
  public object OnListMapSeasonPreview : Adapter<GetSeriesQuery.OnListMapSeasonPreview> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    /**
     * Reads from the rewound List1 object and keeps only "doc".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.OnListMapSeasonPreview {
      var _doc: GetSeriesQuery.Doc4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Doc4 has no rewind, so the plain obj() wrapper is enough.
          0 -> _doc = Doc4.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesQuery.OnListMapSeasonPreview(
        doc = _doc
      )
    }

    /**
     * Writes "doc" through the same Doc4 wrapper chain.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.OnListMapSeasonPreview,
    ) {
      writer.name("doc")
      Doc4.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Variant of List for series previews. Its only field is "doc", read as a Doc1.
   */
  public object OnListMapSeriesPreview : Adapter<GetSeriesQuery.OnListMapSeriesPreview> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    /**
     * Reads from the rewound List object and skips every key except "doc".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.OnListMapSeriesPreview {
      var _doc: GetSeriesQuery.Doc1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null "doc" both give doc=null.
          0 -> _doc = Doc1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesQuery.OnListMapSeriesPreview(
        doc = _doc
      )
    }

    /**
     * Writes "doc" through the same Doc1 wrapper chain used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.OnListMapSeriesPreview,
    ) {
      writer.name("doc")
      Doc1.obj().nullable().toJson(writer, customScalarAdapters,
          value.doc)
    }
  }

  /**
   * Variant of List for streaming ribbons. It keeps __typename and the ListMapStreamingRibbon
   * fragment.
   */
  public object OnListMapStreamingRibbon : Adapter<GetSeriesQuery.OnListMapStreamingRibbon> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reads __typename from the rewound List object and then rewinds once more for the fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.OnListMapStreamingRibbon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment needs the full object from its first key, so the reader goes back again.
      reader.rewind()
      val listMapStreamingRibbon =
          ListMapStreamingRibbonImpl_ResponseAdapter.ListMapStreamingRibbon.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws a NullPointerException here.
      return GetSeriesQuery.OnListMapStreamingRibbon(
        __typename = __typename!!,
        listMapStreamingRibbon = listMapStreamingRibbon
      )
    }

    /**
     * Writes __typename and then the fragment fields into the List object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.OnListMapStreamingRibbon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMapStreamingRibbonImpl_ResponseAdapter.ListMapStreamingRibbon.toJson(writer,
          customScalarAdapters, value.listMapStreamingRibbon)
    }
  }

  /**
   * Variant of Item for movies. It keeps __typename and the ListMovieItemNoProgress fragment.
   */
  public object OnListMovieItem : Adapter<GetSeriesQuery.OnListMovieItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds and hands the whole buffered object to the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.OnListMovieItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind needed because the loop has already moved past every key.
      reader.rewind()
      val listMovieItemNoProgress =
          ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws a NullPointerException here.
      return GetSeriesQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    /**
     * Writes __typename and then the movie fragment fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Variant of Item for series entries. It keeps __typename and the ListSeriesItemNoProgress
   * fragment.
   */
  public object OnListSeriesItem : Adapter<GetSeriesQuery.OnListSeriesItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds and passes the same buffered object to the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.OnListSeriesItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start at the end of the object.
      reader.rewind()
      val listSeriesItemNoProgress =
          ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws a NullPointerException here.
      return GetSeriesQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    /**
     * Writes __typename and then the series fragment fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.OnListSeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer,
          customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Variant of Item for special items. It keeps __typename and the ListSpecialItemNoProgress
   * fragment.
   */
  public object OnListSpecialItem : Adapter<GetSeriesQuery.OnListSpecialItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds and passes the buffered object to the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.OnListSpecialItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind restarts reading at the first key of the Item object.
      reader.rewind()
      val listSpecialItemNoProgress =
          ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws a NullPointerException here.
      return GetSeriesQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    /**
     * Writes __typename and then the special-item fragment fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.OnListSpecialItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer,
          customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Variant of Item for topics. Its fragment is ListTopicItem rather than a NoProgress fragment
   * like the other Item variants.
   */
  public object OnListTopicItem : Adapter<GetSeriesQuery.OnListTopicItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds and passes the buffered object to ListTopicItem.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.OnListTopicItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is required before the fragment reads the object.
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws a NullPointerException here.
      return GetSeriesQuery.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    /**
     * Writes __typename and then the topic fragment fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.OnListTopicItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters,
          value.listTopicItem)
    }
  }

  /**
   * Variant of Item for videos. It keeps __typename and the ListVideoItemNoProgress fragment.
   */
  public object OnListVideoItem : Adapter<GetSeriesQuery.OnListVideoItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds and passes the buffered object to the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.OnListVideoItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is required before the fragment reads the object.
      reader.rewind()
      val listVideoItemNoProgress =
          ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws a NullPointerException here.
      return GetSeriesQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    /**
     * Writes __typename and then the video fragment fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.OnListVideoItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer,
          customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Variant of Item1. Unlike the other video variants, it declares its own required id and a
   * nested doc instead of using a fragment.
   */
  public object OnListVideoItem1 : Adapter<GetSeriesQuery.OnListVideoItem1> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "doc")

    /**
     * Reads from the rewound Item1 object. __typename is not listed here, so it is skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.OnListVideoItem1 {
      var _id: String? = null
      var _doc: GetSeriesQuery.Doc2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed because Doc2 reads __typename and then rewinds for the
          // VideoDetailsBase fragment.
          1 -> _doc = Doc2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing "id" throws at _id!!, while a missing doc stays null.
      return GetSeriesQuery.OnListVideoItem1(
        id = _id!!,
        doc = _doc
      )
    }

    /**
     * Writes id and then doc, the latter through the same buffered wrapper used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.OnListVideoItem1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      Doc2.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Variant of Item2. It has the same content as OnListVideoItem, but it is a separate model type.
   */
  public object OnListVideoItem2 : Adapter<GetSeriesQuery.OnListVideoItem2> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds and passes the buffered Item2 object to the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.OnListVideoItem2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is required before the fragment reads the object.
      reader.rewind()
      val listVideoItemNoProgress =
          ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws a NullPointerException here.
      return GetSeriesQuery.OnListVideoItem2(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    /**
     * Writes __typename and then the video fragment fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.OnListVideoItem2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer,
          customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Nested in Episode. It has a required id and a nullable isBehindWall flag.
   */
  public object PrimaryVideo : Adapter<GetSeriesQuery.PrimaryVideo> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "isBehindWall")

    /**
     * Example: {"id":"v","isBehindWall":true} gives PrimaryVideo(id="v", isBehindWall=true), and
     * an absent flag gives null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.PrimaryVideo {
      var _id: String? = null
      var _isBehindWall: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBehindWall = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing "id" throws at _id!!.
      return GetSeriesQuery.PrimaryVideo(
        id = _id!!,
        isBehindWall = _isBehindWall
      )
    }

    /**
     * Writes id and then isBehindWall, using JSON null when the flag is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.PrimaryVideo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
    }
  }

  /**
   * Element of Series.seasons. It has a required id, an optional season number, summary counts,
   * episodes and extras.
   */
  public object Season : Adapter<GetSeriesQuery.Season> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "tvSeasonNumber", "summary", "episodes",
        "seasonExtras")

    /**
     * Five indices from 0 to 4, each decoded by the adapter named in its branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Season {
      var _id: String? = null
      var _tvSeasonNumber: Int? = null
      var _summary: GetSeriesQuery.Summary1? = null
      var _episodes: kotlin.collections.List<GetSeriesQuery.Episode?>? = null
      var _seasonExtras: GetSeriesQuery.SeasonExtras? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Uses Summary1, the three-count summary without seasonsBehindWall.
          2 -> _summary = Summary1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // A nullable list of nullable Episode objects. Episode needs no rewind, so plain obj()
          // is used.
          3 -> _episodes = Episode.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // SeasonExtras holds the season-level polymorphic lists.
          4 -> _seasonExtras = SeasonExtras.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "id" throws at _id!!.
      return GetSeriesQuery.Season(
        id = _id!!,
        tvSeasonNumber = _tvSeasonNumber,
        summary = _summary,
        episodes = _episodes,
        seasonExtras = _seasonExtras
      )
    }

    /**
     * Writes the five names in RESPONSE_NAMES order, each through the same adapter chain used for
     * reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Season,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)
      writer.name("summary")
      Summary1.obj().nullable().toJson(writer, customScalarAdapters,
          value.summary)
      writer.name("episodes")
      Episode.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.episodes)
      writer.name("seasonExtras")
      SeasonExtras.obj().nullable().toJson(writer, customScalarAdapters,
          value.seasonExtras)
    }
  }

  /**
   * Holds the season-level "lists", whose entries are decoded by List1.
   */
  public object SeasonExtras : Adapter<GetSeriesQuery.SeasonExtras> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("lists")

    /**
     * Example: {"lists":[]} gives an empty list, while {} or {"lists":null} gives null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.SeasonExtras {
      var _lists: kotlin.collections.List<GetSeriesQuery.List1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that List1 can rewind for its type conditions.
          0 -> _lists = List1.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The only field is passed straight through.
      return GetSeriesQuery.SeasonExtras(
        lists = _lists
      )
    }

    /**
     * Writes "lists" through the same buffered chain.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.SeasonExtras,
    ) {
      writer.name("lists")
      List1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.lists)
    }
  }

  /**
   * The series itself, with sixteen fields at indices 0 to 15, of which only id is required.
   */
  public object Series : Adapter<GetSeriesQuery.Series> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "slug", "description",
        "shortDescription", "longDescription", "rating", "isBehindWall", "genres", "images",
        "displayMetadata", "latestEpisode", "inPremiere", "seriesExtras", "summary", "seasons")

    /**
     * Each branch stores one field, and nested objects and lists go to the adapter named in that
     * branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Series {
      var _id: String? = null
      var _title: String? = null
      var _slug: String? = null
      var _description: String? = null
      var _shortDescription: String? = null
      var _longDescription: String? = null
      var _rating: String? = null
      var _isBehindWall: Boolean? = null
      var _genres: kotlin.collections.List<String?>? = null
      var _images: GetSeriesQuery.Images? = null
      var _displayMetadata: GetSeriesQuery.DisplayMetadata? = null
      var _latestEpisode: GetSeriesQuery.LatestEpisode? = null
      var _inPremiere: Boolean? = null
      var _seriesExtras: GetSeriesQuery.SeriesExtras? = null
      var _summary: GetSeriesQuery.Summary? = null
      var _seasons: kotlin.collections.List<GetSeriesQuery.Season?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shortDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _longDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // A nullable list of nullable strings, so ["Drama",null] becomes listOf("Drama", null).
          8 -> _genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) is needed because LatestEpisode rewinds to read its fragment.
          11 -> _latestEpisode = LatestEpisode.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          12 -> _inPremiere = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _seriesExtras = SeriesExtras.obj().nullable().fromJson(reader,
              customScalarAdapters)
          14 -> _summary = Summary.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Season needs no rewind, so plain obj() is used for each element.
          15 -> _seasons = Season.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing "id" throws at _id!!, and the other fifteen fields may be null.
      return GetSeriesQuery.Series(
        id = _id!!,
        title = _title,
        slug = _slug,
        description = _description,
        shortDescription = _shortDescription,
        longDescription = _longDescription,
        rating = _rating,
        isBehindWall = _isBehindWall,
        genres = _genres,
        images = _images,
        displayMetadata = _displayMetadata,
        latestEpisode = _latestEpisode,
        inPremiere = _inPremiere,
        seriesExtras = _seriesExtras,
        summary = _summary,
        seasons = _seasons
      )
    }

    /**
     * Writes all sixteen names in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Series,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("rating")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer,
          customScalarAdapters, value.displayMetadata)
      writer.name("latestEpisode")
      // Must match the buffered wrapper used when reading latestEpisode.
      LatestEpisode.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.latestEpisode)
      writer.name("inPremiere")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.inPremiere)
      writer.name("seriesExtras")
      SeriesExtras.obj().nullable().toJson(writer, customScalarAdapters,
          value.seriesExtras)
      writer.name("summary")
      Summary.obj().nullable().toJson(writer, customScalarAdapters,
          value.summary)
      writer.name("seasons")
      Season.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.seasons)
    }
  }

  /**
   * Series-level extras: a tune-in string, a settings object and polymorphic lists decoded by
   * List.
   */
  public object SeriesExtras : Adapter<GetSeriesQuery.SeriesExtras> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("tuneInInfo", "settings", "lists")

    /**
     * Three indices from 0 to 2. Any subset of the fields may be absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.SeriesExtras {
      var _tuneInInfo: String? = null
      var _settings: GetSeriesQuery.Settings? = null
      var _lists: kotlin.collections.List<GetSeriesQuery.List?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tuneInInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _settings = Settings.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Here List means the nested adapter above, not the collection type. obj(true) buffers
          // each element for its rewinds.
          2 -> _lists = List.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields fall back to null.
      return GetSeriesQuery.SeriesExtras(
        tuneInInfo = _tuneInInfo,
        settings = _settings,
        lists = _lists
      )
    }

    /**
     * Writes tuneInInfo, settings and lists, in that order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.SeriesExtras,
    ) {
      writer.name("tuneInInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tuneInInfo)
      writer.name("settings")
      Settings.obj().nullable().toJson(writer, customScalarAdapters,
          value.settings)
      writer.name("lists")
      List.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.lists)
    }
  }

  /**
   * Two nullable ordering settings, kept as raw strings without conversion to any other type.
   */
  public object Settings : Adapter<GetSeriesQuery.Settings> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("seasonDisplayOrder", "latestSeasonEpisodeOrder")

    /**
     * Example: {"seasonDisplayOrder":"x"} gives latestSeasonEpisodeOrder=null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Settings {
      var _seasonDisplayOrder: String? = null
      var _latestSeasonEpisodeOrder: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasonDisplayOrder = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _latestSeasonEpisodeOrder = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesQuery.Settings(
        seasonDisplayOrder = _seasonDisplayOrder,
        latestSeasonEpisodeOrder = _latestSeasonEpisodeOrder
      )
    }

    /**
     * Writes both names, using JSON null for null values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Settings,
    ) {
      writer.name("seasonDisplayOrder")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.seasonDisplayOrder)
      writer.name("latestSeasonEpisodeOrder")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.latestSeasonEpisodeOrder)
    }
  }

  /**
   * Four nullable image strings. The JSON keys must match these names exactly, including the
   * digits.
   */
  public object Sizes : Adapter<GetSeriesQuery.Sizes> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("priorityFeature16x9", "noTitle16x9",
        "primary1x1", "priorityFeatureTitleLogo")

    /**
     * Each index maps to one string, and unknown keys in the object are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Sizes {
      var _priorityFeature16x9: String? = null
      var _noTitle16x9: String? = null
      var _primary1x1: String? = null
      var _priorityFeatureTitleLogo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _priorityFeature16x9 = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _noTitle16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _primary1x1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _priorityFeatureTitleLogo = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesQuery.Sizes(
        priorityFeature16x9 = _priorityFeature16x9,
        noTitle16x9 = _noTitle16x9,
        primary1x1 = _primary1x1,
        priorityFeatureTitleLogo = _priorityFeatureTitleLogo
      )
    }

    /**
     * Writes the four names in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Sizes,
    ) {
      writer.name("priorityFeature16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.priorityFeature16x9)
      writer.name("noTitle16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.noTitle16x9)
      writer.name("primary1x1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primary1x1)
      writer.name("priorityFeatureTitleLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.priorityFeatureTitleLogo)
    }
  }

  /**
   * Nested in Doc. It has two nullable strings, img and text.
   */
  public object SponsorLogo : Adapter<GetSeriesQuery.SponsorLogo> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("img", "text")

    /**
     * Example: {"text":"t"} gives SponsorLogo(img=null, text="t").
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.SponsorLogo {
      var _img: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesQuery.SponsorLogo(
        img = _img,
        text = _text
      )
    }

    /**
     * Writes img and then text.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.SponsorLogo,
    ) {
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Series-level counts, each a nullable Int. Summary1 is the same without seasonsBehindWall.
   */
  public object Summary : Adapter<GetSeriesQuery.Summary> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("episodesUnsuppressWA", "episodesFrontWall",
        "episodesBehindWall", "seasonsBehindWall")

    /**
     * Example: {"episodesFrontWall":4} gives episodesFrontWall=4 and the other three counts null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Summary {
      var _episodesUnsuppressWA: Int? = null
      var _episodesFrontWall: Int? = null
      var _episodesBehindWall: Int? = null
      var _seasonsBehindWall: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _episodesUnsuppressWA = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _episodesFrontWall = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _episodesBehindWall = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _seasonsBehindWall = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesQuery.Summary(
        episodesUnsuppressWA = _episodesUnsuppressWA,
        episodesFrontWall = _episodesFrontWall,
        episodesBehindWall = _episodesBehindWall,
        seasonsBehindWall = _seasonsBehindWall
      )
    }

    /**
     * Writes all four counts, using JSON null for null values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Summary,
    ) {
      writer.name("episodesUnsuppressWA")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.episodesUnsuppressWA)
      writer.name("episodesFrontWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesFrontWall)
      writer.name("episodesBehindWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesBehindWall)
      writer.name("seasonsBehindWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonsBehindWall)
    }
  }

  /**
   * Season-level counts with three nullable Ints, used by Season.summary.
   */
  public object Summary1 : Adapter<GetSeriesQuery.Summary1> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("episodesUnsuppressWA", "episodesFrontWall",
        "episodesBehindWall")

    /**
     * The indices match Summary for the three shared names, because they appear in the same order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesQuery.Summary1 {
      var _episodesUnsuppressWA: Int? = null
      var _episodesFrontWall: Int? = null
      var _episodesBehindWall: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _episodesUnsuppressWA = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _episodesFrontWall = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _episodesBehindWall = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesQuery.Summary1(
        episodesUnsuppressWA = _episodesUnsuppressWA,
        episodesFrontWall = _episodesFrontWall,
        episodesBehindWall = _episodesBehindWall
      )
    }

    /**
     * Writes the three counts in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesQuery.Summary1,
    ) {
      writer.name("episodesUnsuppressWA")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.episodesUnsuppressWA)
      writer.name("episodesFrontWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesFrontWall)
      writer.name("episodesBehindWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesBehindWall)
    }
  }
}
