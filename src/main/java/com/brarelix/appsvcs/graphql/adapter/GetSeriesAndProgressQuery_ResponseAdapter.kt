/*
 * Converts the JSON response of GetSeriesAndProgressQuery to and from its Kotlin model classes,
 * with one Apollo Adapter object for each nested model type. Reading starts at Data, which hands
 * the "series" object to Series, and each adapter passes every nested object or list to its
 * child's adapter, so control follows the JSON tree down to the scalars. Adapters for polymorphic
 * or fragment-carrying objects first read only "__typename", then rewind the reader so fragment
 * adapters can read the same object again, which is why their callers wrap them with obj(true).
 * Writing walks the same tree and emits members in the order of each RESPONSE_NAMES list.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSeriesAndProgressQuery
import com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbonImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsImpl_ResponseAdapter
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
import java.io.IOException

/**
 * Holds the adapters as nested objects, so each one is addressed as
 * GetSeriesAndProgressQuery_ResponseAdapter.X. Their only fields are read-only RESPONSE_NAMES
 * lists, so one instance of each adapter serves every read and write.
 */
object GetSeriesAndProgressQuery_ResponseAdapter {
  /**
   * Entry adapter for the query result. The single "series" member may be missing or JSON null,
   * and both cases leave series null.
   */
  object Data : Adapter<GetSeriesAndProgressQuery.Data> {
    /**
     * Each name's index in this list is the number that selectName returns and that the when
     * branches switch on. Reordering or inserting a name without renumbering the branches would
     * route values into the wrong variable. The same rule holds for every RESPONSE_NAMES list in
     * this object.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("series")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Data {
      // Every field starts as null and is set only when the loop meets its name, so a member
      // missing from the JSON stays null here.
      var _series: GetSeriesAndProgressQuery.Series? = null

      // selectName skips any name not in RESPONSE_NAMES, together with its value, and returns -1
      // once the object has no more members; the else branch turns that into the loop exit. A name
      // repeated in the JSON is read again, and the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Series.fromJson. nullable()
          // returns null for a JSON null without calling Series.
          0 -> _series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The model cannot tell a missing "series" member from one that was JSON null; both arrive
      // as null.
      return GetSeriesAndProgressQuery.Data(
        series = _series,
      )
    }

    /**
     * Writes only member names and values. beginObject and endObject come from the obj() wrapper
     * the caller applied, so the writer must already be inside an object when this is called, as
     * with every toJson here.
     */
    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Data,
    ) {
      writer.name("series")
      Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)
    }
  }

  /**
   * All three members are nullable strings, so an object that has none of these names yields a
   * DisplayMetadata with every field null instead of an error.
   */
  object DisplayMetadata : Adapter<GetSeriesAndProgressQuery.DisplayMetadata> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("callToAction", "episodeCount",
        "logline")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.DisplayMetadata {
      var _callToAction: String? = null
      var _episodeCount: String? = null
      var _logline: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // episodeCount is read as a string, not an Int, so its text reaches the model without
          // being parsed.
          1 -> _episodeCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.DisplayMetadata(
        callToAction = _callToAction,
        episodeCount = _episodeCount,
        logline = _logline,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.DisplayMetadata,
    ) {
      // Every name is written even when its value is null, so the output always has all three
      // keys, with JSON null standing for an unset value.
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("episodeCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.episodeCount)
      writer.name("logline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logline)
    }
  }

  /**
   * Reads the document held by a series-level curated list. Only "id" is required. The other
   * scalars are nullable, "sponsorLogo" is a nested object and "items" is a list of entries whose
   * type is chosen at runtime.
   */
  object Doc : Adapter<GetSeriesAndProgressQuery.Doc> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "subtitle",
        "displayTitle", "directPlay", "continuouslyPlay", "sponsorLogo", "slug", "programType",
        "programId", "items")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Doc {
      // _id stays null until the "id" member is read, and that member is read with the
      // non-nullable StringAdapter. Every other scalar in this adapter uses a Nullable variant.
      var _id: String? = null
      var _title: String? = null
      var _subtitle: String? = null
      var _displayTitle: String? = null
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _sponsorLogo: GetSeriesAndProgressQuery.SponsorLogo? = null
      var _slug: String? = null
      var _programType: String? = null
      var _programId: String? = null
      var _items: kotlin.collections.List<GetSeriesAndProgressQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // SponsorLogo is read with plain obj() because it reads its object in one pass and never
          // rewinds.
          6 -> _sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _programType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _programId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chain works from the inside out. Item.obj(true) buffers each element object so
          // that Item can rewind it, the inner nullable() allows null elements, list() reads the
          // JSON array, and the outer nullable() lets the whole "items" value be null. For [null,
          // {...}] the result is a two-element list whose first entry is null.
          10 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // _id!! throws a NullPointerException when the object had no "id" member, and the exception
      // propagates out of fromJson instead of yielding a Doc without an id.
      return GetSeriesAndProgressQuery.Doc(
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
        items = _items,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Doc,
    ) {
      // Writes all eleven members in RESPONSE_NAMES order, nulls included. items goes through the
      // same buffered, nullable list chain that the read side uses.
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
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("programType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.programType)
      writer.name("programId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.programId)
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads the document held by a series-preview list. It has no slug, program or sponsor members,
   * and its items go through Item1, which recognizes only the ListVideoItem type.
   */
  object Doc1 : Adapter<GetSeriesAndProgressQuery.Doc1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "displayTitle",
        "subtitle", "directPlay", "continuouslyPlay", "items")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Doc1 {
      var _id: String? = null
      var _title: String? = null
      var _displayTitle: String? = null
      var _subtitle: String? = null
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _items: kotlin.collections.List<GetSeriesAndProgressQuery.Item1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each element is buffered with obj(true) because Item1 rewinds the element before
          // handing it to OnListVideoItem1.
          6 -> _items = Item1.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.Doc1(
        id = _id!!,
        title = _title,
        displayTitle = _displayTitle,
        subtitle = _subtitle,
        directPlay = _directPlay,
        continuouslyPlay = _continuouslyPlay,
        items = _items,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Doc1,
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
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Pairs a document's __typename with the VideoDetails fragment read from the same object. There
   * is no type condition here, so the fragment adapter runs for every Doc2.
   */
  object Doc2 : Adapter<GetSeriesAndProgressQuery.Doc2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Doc2 {
      var __typename: String? = null

      // This first pass keeps only "__typename". Every other member is skipped here and read by
      // the fragment adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The rewind above can return to the start only because OnListVideoItem1 reads "doc" through
      // Doc2.obj(true), which buffers the object. VideoDetails then reads the object from its
      // first member.
      val _videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws a NullPointerException when the object has no "__typename" member.
      // Item reports the same case through check with a message instead.
      return GetSeriesAndProgressQuery.Doc2(
        __typename = __typename!!,
        videoDetails = _videoDetails,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Doc2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is written without a preceding name, so its members land in the same JSON
      // object as "__typename", just as they were read from one object.
      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(writer, customScalarAdapters,
          value.videoDetails)
    }
  }

  /**
   * Reads the document held by a season-level curated list. Only "id" is required, and unlike Doc
   * it has a "logo" string and no items list.
   */
  object Doc3 : Adapter<GetSeriesAndProgressQuery.Doc3> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("directPlay", "continuouslyPlay",
        "id", "logo", "slug")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Doc3 {
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _id: String? = null
      var _logo: String? = null
      var _slug: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Here "id" is the third name in RESPONSE_NAMES, so its branch is 2. Branch numbers
          // belong to each adapter's own list and differ between the Doc adapters.
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.Doc3(
        directPlay = _directPlay,
        continuouslyPlay = _continuouslyPlay,
        id = _id!!,
        logo = _logo,
        slug = _slug,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Doc3,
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
   * Reads the document held by a season-preview list. Its items go through Item2, which accepts
   * only ListVideoItem elements and passes them on to the ListVideoItem fragment.
   */
  object Doc4 : Adapter<GetSeriesAndProgressQuery.Doc4> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("directPlay", "continuouslyPlay",
        "id", "items")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Doc4 {
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _id: String? = null
      var _items: kotlin.collections.List<GetSeriesAndProgressQuery.Item2?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) for the same reason as in Doc1: Item2 rewinds each element
          // after reading its __typename.
          3 -> _items = Item2.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.Doc4(
        directPlay = _directPlay,
        continuouslyPlay = _continuouslyPlay,
        id = _id!!,
        items = _items,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Doc4,
    ) {
      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("items")
      Item2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one episode of a season: the required "id", an optional primary video object and an
   * optional episode number. No type dispatch takes place.
   */
  object Episode : Adapter<GetSeriesAndProgressQuery.Episode> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "primaryVideo",
        "tvSeasonEpisodeNumber")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Episode {
      var _id: String? = null
      var _primaryVideo: GetSeriesAndProgressQuery.PrimaryVideo? = null
      var _tvSeasonEpisodeNumber: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // PrimaryVideo requires its own "id". A primaryVideo object without one therefore
          // throws, even though primaryVideo itself may be null.
          1 -> _primaryVideo = PrimaryVideo.obj().nullable().fromJson(reader, customScalarAdapters)
          // A JSON null or a missing member both give a null episode number.
          2 -> _tvSeasonEpisodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.Episode(
        id = _id!!,
        primaryVideo = _primaryVideo,
        tvSeasonEpisodeNumber = _tvSeasonEpisodeNumber,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Episode,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("primaryVideo")
      PrimaryVideo.obj().nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("tvSeasonEpisodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonEpisodeNumber)
    }
  }

  /**
   * A one-member wrapper whose "sizes" object is parsed by Sizes. Either level may be null on its
   * own.
   */
  object Images : Adapter<GetSeriesAndProgressQuery.Images> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("sizes")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Images {
      var _sizes: GetSeriesAndProgressQuery.Sizes? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sizes = Sizes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.Images(
        sizes = _sizes,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Images,
    ) {
      writer.name("sizes")
      Sizes.obj().nullable().toJson(writer, customScalarAdapters, value.sizes)
    }
  }

  /**
   * Parses one entry of Doc.items by its runtime type. After reading "__typename" it tests six
   * inline fragments in turn and fills in only the one whose type matches.
   */
  object Item : Adapter<GetSeriesAndProgressQuery.Item> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Item {
      var __typename: String? = null

      // This pass exists only to choose a fragment. Members other than "__typename" are skipped
      // and read again by whichever fragment adapter matches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // With no type name no branch can be chosen, so the parse stops here with an
      // IllegalStateException whose message names the missing member, rather than at a !!.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onListMovieItem: GetSeriesAndProgressQuery.OnListMovieItem? = null
      // possibleTypes builds a condition holding one type name. evaluate is true when __typename
      // equals that name, and it is given the variables and context from customScalarAdapters.
      // Each branch names a different type, so at most one of the six can match an element.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind returns to the start of the buffered element, so the fragment adapter sees
        // every member, "__typename" included. This depends on Doc passing Item.obj(true).
        reader.rewind()
        _onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }

      // Example: for {"__typename":"ListVideoItem", ...} the first loop keeps only the type name.
      // The ListMovieItem test is false, this test passes, rewinds and fills _onListVideoItem, and
      // the four tests after it are false.
      var _onListVideoItem: GetSeriesAndProgressQuery.OnListVideoItem? = null
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }

      var _onListEpisodeItem: GetSeriesAndProgressQuery.OnListEpisodeItem? = null
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }

      var _onListSeriesItem: GetSeriesAndProgressQuery.OnListSeriesItem? = null
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }

      var _onListTopicItem: GetSeriesAndProgressQuery.OnListTopicItem? = null
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }

      var _onListSpecialItem: GetSeriesAndProgressQuery.OnListSpecialItem? = null
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }

      // An unknown __typename passes the check but matches no branch. The result is an Item that
      // has its type name and all six fragments null, not an error.
      return GetSeriesAndProgressQuery.Item(
        __typename = __typename,
        onListMovieItem = _onListMovieItem,
        onListVideoItem = _onListVideoItem,
        onListEpisodeItem = _onListEpisodeItem,
        onListSeriesItem = _onListSeriesItem,
        onListTopicItem = _onListTopicItem,
        onListSpecialItem = _onListSpecialItem,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Item,
    ) {
      // Writes "__typename" and then the members of each non-null fragment into the same object
      // without a member name, so the fragment fields sit next to it as they did when read. A
      // fragment left null writes nothing.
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
   * Uses the same dispatch as Item but with a single possible type. A ListVideoItem element
   * becomes an OnListVideoItem1 holding its id and doc, and any other type keeps only __typename.
   */
  object Item1 : Adapter<GetSeriesAndProgressQuery.Item1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Item1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      var _onListVideoItem: GetSeriesAndProgressQuery.OnListVideoItem1? = null
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // OnListVideoItem1 does not list "__typename", so after the rewind it skips that member
        // and picks up "id" and "doc".
        _onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
      }

      return GetSeriesAndProgressQuery.Item1(
        __typename = __typename,
        onListVideoItem = _onListVideoItem,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Item1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnListVideoItem1 writes "id" and "doc" straight after "__typename" in the same object.
      if (value.onListVideoItem != null) {
        OnListVideoItem1.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
    }
  }

  /**
   * Works like Item1, but for Doc4 items. A matching ListVideoItem element is read through
   * OnListVideoItem2, which hands the element to the shared ListVideoItem fragment instead of
   * reading fields itself.
   */
  object Item2 : Adapter<GetSeriesAndProgressQuery.Item2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Item2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      var _onListVideoItem: GetSeriesAndProgressQuery.OnListVideoItem2? = null
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // OnListVideoItem2 rewinds the element again before its fragment reads it. One element is
        // therefore read three times: the dispatch pass, OnListVideoItem2's own pass and the
        // fragment's pass.
        _onListVideoItem = OnListVideoItem2.fromJson(reader, customScalarAdapters)
      }

      return GetSeriesAndProgressQuery.Item2(
        __typename = __typename,
        onListVideoItem = _onListVideoItem,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Item2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onListVideoItem != null) {
        OnListVideoItem2.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
    }
  }

  /**
   * Reads the series' latest episode as a __typename plus the EpisodeDetails fragment read from
   * the same object. Series wraps this adapter with obj(true) so that the rewind below has a
   * buffered object to return to.
   */
  object LatestEpisode : Adapter<GetSeriesAndProgressQuery.LatestEpisode> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.LatestEpisode {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first loop has already consumed every member, so the fragment adapter needs this reset
      // to see them from the start.
      reader.rewind()
      val _episodeDetails = EpisodeDetailsImpl_ResponseAdapter.EpisodeDetails.fromJson(reader,
          customScalarAdapters)

      return GetSeriesAndProgressQuery.LatestEpisode(
        __typename = __typename!!,
        episodeDetails = _episodeDetails,
      )
    }

    /**
     * Works like Doc2.toJson: the EpisodeDetails members are written flat into this object after
     * "__typename".
     */
    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.LatestEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodeDetailsImpl_ResponseAdapter.EpisodeDetails.toJson(writer, customScalarAdapters,
          value.episodeDetails)
    }
  }

  /**
   * Parses one entry of SeriesExtras.lists, choosing among three list shapes by __typename.
   * Curated lists and series previews carry a "doc" that is read in this object, while a streaming
   * ribbon is handed to its own fragment.
   */
  object List : Adapter<GetSeriesAndProgressQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.List {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching branch rewinds so the chosen adapter starts at the first member.
      // OnListMapCuratedList then takes "doc" and skips "__typename" as an unlisted name.
      var _onListMapCuratedList: GetSeriesAndProgressQuery.OnListMapCuratedList? = null
      if (possibleTypes("ListMapCuratedList").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListMapCuratedList = OnListMapCuratedList.fromJson(reader, customScalarAdapters)
      }

      var _onListMapSeriesPreview: GetSeriesAndProgressQuery.OnListMapSeriesPreview? = null
      if (possibleTypes("ListMapSeriesPreview").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListMapSeriesPreview = OnListMapSeriesPreview.fromJson(reader, customScalarAdapters)
      }

      var _onListMapStreamingRibbon: GetSeriesAndProgressQuery.OnListMapStreamingRibbon? = null
      if (possibleTypes("ListMapStreamingRibbon").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListMapStreamingRibbon = OnListMapStreamingRibbon.fromJson(reader, customScalarAdapters)
      }

      // Example: {"__typename":"ListMapSeriesPreview","doc":{...}} fails the curated-list test,
      // passes the series-preview test, which reads doc through Doc1, and fails the ribbon test.
      // The result is a List with only onListMapSeriesPreview set, and any other type name leaves
      // all three null.
      return GetSeriesAndProgressQuery.List(
        __typename = __typename,
        onListMapCuratedList = _onListMapCuratedList,
        onListMapSeriesPreview = _onListMapSeriesPreview,
        onListMapStreamingRibbon = _onListMapStreamingRibbon,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.List,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the branch that was filled writes anything. An entry therefore produces "__typename",
      // plus a "doc" member for curated and preview lists or the ribbon fragment's members.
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
   * The season-level counterpart of List, used for SeasonExtras.lists. A ListMapCuratedList entry
   * reads its doc through Doc3 and a ListMapSeasonPreview entry through Doc4, and no ribbon type
   * is recognized.
   */
  object List1 : Adapter<GetSeriesAndProgressQuery.List1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.List1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      var _onListMapCuratedList: GetSeriesAndProgressQuery.OnListMapCuratedList1? = null
      if (possibleTypes("ListMapCuratedList").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // OnListMapCuratedList1 reads "doc" through Doc3, so a season curated list yields a Doc3
        // instead of the series-level Doc.
        _onListMapCuratedList = OnListMapCuratedList1.fromJson(reader, customScalarAdapters)
      }

      var _onListMapSeasonPreview: GetSeriesAndProgressQuery.OnListMapSeasonPreview? = null
      if (possibleTypes("ListMapSeasonPreview").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListMapSeasonPreview = OnListMapSeasonPreview.fromJson(reader, customScalarAdapters)
      }

      // Any other __typename yields a List1 with both branches null.
      return GetSeriesAndProgressQuery.List1(
        __typename = __typename,
        onListMapCuratedList = _onListMapCuratedList,
        onListMapSeasonPreview = _onListMapSeasonPreview,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.List1,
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
   * Reads a ListEpisodeItem element in two passes: its own loop takes "__typename", then a rewind
   * lets the ListEpisodeItem fragment adapter read the whole element. It is reached only from
   * Item, which has already rewound once, so the same buffered element is visited three times.
   */
  object OnListEpisodeItem : Adapter<GetSeriesAndProgressQuery.OnListEpisodeItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.OnListEpisodeItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This second rewind within the same element again relies on Item having been given a
      // buffered reader through Item.obj(true).
      reader.rewind()
      val _listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader,
          customScalarAdapters)

      return GetSeriesAndProgressQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItem = _listEpisodeItem,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters,
          value.listEpisodeItem)
    }
  }

  /**
   * Reads only "doc" from a curated list entry. "__typename" and any other member left in the
   * object are skipped by selectName, and a missing or null doc gives null.
   */
  object OnListMapCuratedList : Adapter<GetSeriesAndProgressQuery.OnListMapCuratedList> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.OnListMapCuratedList {
      var _doc: GetSeriesAndProgressQuery.Doc? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Doc is not buffered here because it never rewinds; it makes one pass over its own
          // members.
          0 -> _doc = Doc.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.OnListMapCuratedList(
        doc = _doc,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.OnListMapCuratedList,
    ) {
      writer.name("doc")
      Doc.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * A season-level curated list with the same shape as OnListMapCuratedList, except that its doc
   * is read by Doc3.
   */
  object OnListMapCuratedList1 : Adapter<GetSeriesAndProgressQuery.OnListMapCuratedList1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.OnListMapCuratedList1 {
      var _doc: GetSeriesAndProgressQuery.Doc3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _doc = Doc3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.OnListMapCuratedList1(
        doc = _doc,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.OnListMapCuratedList1,
    ) {
      writer.name("doc")
      Doc3.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Reads the "doc" of a season preview through Doc4, whose items are limited to video items.
   */
  object OnListMapSeasonPreview : Adapter<GetSeriesAndProgressQuery.OnListMapSeasonPreview> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.OnListMapSeasonPreview {
      var _doc: GetSeriesAndProgressQuery.Doc4? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _doc = Doc4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.OnListMapSeasonPreview(
        doc = _doc,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.OnListMapSeasonPreview,
    ) {
      writer.name("doc")
      Doc4.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Reads the "doc" of a series preview through Doc1. Nothing else in the entry is kept.
   */
  object OnListMapSeriesPreview : Adapter<GetSeriesAndProgressQuery.OnListMapSeriesPreview> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.OnListMapSeriesPreview {
      var _doc: GetSeriesAndProgressQuery.Doc1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _doc = Doc1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.OnListMapSeriesPreview(
        doc = _doc,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.OnListMapSeriesPreview,
    ) {
      writer.name("doc")
      Doc1.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Keeps "__typename" and hands every other member of a streaming-ribbon entry to the
   * ListMapStreamingRibbon fragment, which reads the rewound object from its start.
   */
  object OnListMapStreamingRibbon : Adapter<GetSeriesAndProgressQuery.OnListMapStreamingRibbon> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.OnListMapStreamingRibbon {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _listMapStreamingRibbon =
          ListMapStreamingRibbonImpl_ResponseAdapter.ListMapStreamingRibbon.fromJson(reader,
          customScalarAdapters)

      return GetSeriesAndProgressQuery.OnListMapStreamingRibbon(
        __typename = __typename!!,
        listMapStreamingRibbon = _listMapStreamingRibbon,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.OnListMapStreamingRibbon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMapStreamingRibbonImpl_ResponseAdapter.ListMapStreamingRibbon.toJson(writer,
          customScalarAdapters, value.listMapStreamingRibbon)
    }
  }

  /**
   * The movie entry of Doc.items, read as "__typename" plus the ListMovieItem fragment. Like the
   * other single-fragment On adapters it rewinds, so it may only be given a buffered reader, as
   * Item does.
   */
  object OnListMovieItem : Adapter<GetSeriesAndProgressQuery.OnListMovieItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.OnListMovieItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader,
          customScalarAdapters)

      return GetSeriesAndProgressQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItem = _listMovieItem,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters,
          value.listMovieItem)
    }
  }

  /**
   * The series entry of Doc.items, built like OnListMovieItem but with the ListSeriesItem
   * fragment.
   */
  object OnListSeriesItem : Adapter<GetSeriesAndProgressQuery.OnListSeriesItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.OnListSeriesItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader,
          customScalarAdapters)

      return GetSeriesAndProgressQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItem = _listSeriesItem,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.OnListSeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters,
          value.listSeriesItem)
    }
  }

  /**
   * The special entry of Doc.items, pairing "__typename" with the ListSpecialItem fragment read
   * after a rewind.
   */
  object OnListSpecialItem : Adapter<GetSeriesAndProgressQuery.OnListSpecialItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.OnListSpecialItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader,
          customScalarAdapters)

      return GetSeriesAndProgressQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItem = _listSpecialItem,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.OnListSpecialItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters,
          value.listSpecialItem)
    }
  }

  /**
   * The topic entry of Doc.items, pairing "__typename" with the ListTopicItem fragment read after
   * a rewind.
   */
  object OnListTopicItem : Adapter<GetSeriesAndProgressQuery.OnListTopicItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.OnListTopicItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader,
          customScalarAdapters)

      return GetSeriesAndProgressQuery.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = _listTopicItem,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.OnListTopicItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters,
          value.listTopicItem)
    }
  }

  /**
   * The video entry of Doc.items. OnListVideoItem2 has the same body and fragment but fills a
   * different model class, GetSeriesAndProgressQuery.OnListVideoItem2, which Item2 uses.
   */
  object OnListVideoItem : Adapter<GetSeriesAndProgressQuery.OnListVideoItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.OnListVideoItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader,
          customScalarAdapters)

      return GetSeriesAndProgressQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItem = _listVideoItem,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.OnListVideoItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters,
          value.listVideoItem)
    }
  }

  /**
   * The video entry of Doc1.items. Instead of using a fragment, it reads the required "id" and a
   * "doc" object parsed by Doc2 itself.
   */
  object OnListVideoItem1 : Adapter<GetSeriesAndProgressQuery.OnListVideoItem1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "doc")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.OnListVideoItem1 {
      var _id: String? = null
      var _doc: GetSeriesAndProgressQuery.Doc2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Doc2 rewinds inside its own object, so "doc" is read through obj(true) to buffer it,
          // even though this adapter itself never rewinds.
          1 -> _doc = Doc2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An element typed ListVideoItem but lacking "id" throws at this !!. The exception
      // propagates out of Item1 and out of the list read that contains it.
      return GetSeriesAndProgressQuery.OnListVideoItem1(
        id = _id!!,
        doc = _doc,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.OnListVideoItem1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      // Written through the same buffered, nullable wrapper, so the output has either a nested
      // "doc" object or JSON null.
      Doc2.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * The video entry of Doc4.items. It keeps "__typename" and reads the rest through the
   * ListVideoItem fragment after a rewind.
   */
  object OnListVideoItem2 : Adapter<GetSeriesAndProgressQuery.OnListVideoItem2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.OnListVideoItem2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader,
          customScalarAdapters)

      return GetSeriesAndProgressQuery.OnListVideoItem2(
        __typename = __typename!!,
        listVideoItem = _listVideoItem,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.OnListVideoItem2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters,
          value.listVideoItem)
    }
  }

  /**
   * Reads an episode's primary video: a required "id" and a nullable "isBehindWall" flag, which
   * stays null when absent instead of defaulting to false.
   */
  object PrimaryVideo : Adapter<GetSeriesAndProgressQuery.PrimaryVideo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "isBehindWall")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.PrimaryVideo {
      var _id: String? = null
      var _isBehindWall: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.PrimaryVideo(
        id = _id!!,
        isBehindWall = _isBehindWall,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.PrimaryVideo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
    }
  }

  /**
   * Reads one season: the required "id", an optional season number, a Summary1 of episode counts,
   * the episode list and the season extras.
   */
  object Season : Adapter<GetSeriesAndProgressQuery.Season> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "tvSeasonNumber", "summary",
        "episodes", "seasonExtras")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Season {
      var _id: String? = null
      var _tvSeasonNumber: Int? = null
      var _summary: GetSeriesAndProgressQuery.Summary1? = null
      var _episodes: kotlin.collections.List<GetSeriesAndProgressQuery.Episode?>? = null
      var _seasonExtras: GetSeriesAndProgressQuery.SeasonExtras? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _summary = Summary1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Episodes use plain obj() because Episode reads in one pass. Both the list and each of
          // its elements may be null.
          3 -> _episodes = Episode.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // SeasonExtras holds the lists that List1 sorts by type.
          4 -> _seasonExtras = SeasonExtras.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.Season(
        id = _id!!,
        tvSeasonNumber = _tvSeasonNumber,
        summary = _summary,
        episodes = _episodes,
        seasonExtras = _seasonExtras,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Season,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)
      writer.name("summary")
      Summary1.obj().nullable().toJson(writer, customScalarAdapters, value.summary)
      writer.name("episodes")
      Episode.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.episodes)
      writer.name("seasonExtras")
      SeasonExtras.obj().nullable().toJson(writer, customScalarAdapters, value.seasonExtras)
    }
  }

  /**
   * Wraps the season's "lists" array. Each entry is buffered with obj(true) because List1 rewinds
   * it to read the branch that matched.
   */
  object SeasonExtras : Adapter<GetSeriesAndProgressQuery.SeasonExtras> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("lists")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.SeasonExtras {
      var _lists: kotlin.collections.List<GetSeriesAndProgressQuery.List1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lists = List1.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.SeasonExtras(
        lists = _lists,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.SeasonExtras,
    ) {
      writer.name("lists")
      List1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * Reads the series at the root of the query: the required "id", descriptive strings, flags,
   * images, display metadata, the latest episode, series extras, a Summary of counts and the list
   * of seasons.
   */
  object Series : Adapter<GetSeriesAndProgressQuery.Series> {
    /**
     * Sixteen names, mapped to branches 0 through 15 in fromJson.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "slug",
        "description", "shortDescription", "longDescription", "rating", "isBehindWall", "genres",
        "images", "displayMetadata", "latestEpisode", "inPremiere", "seriesExtras", "summary",
        "seasons")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Series {
      var _id: String? = null
      var _title: String? = null
      var _slug: String? = null
      var _description: String? = null
      var _shortDescription: String? = null
      var _longDescription: String? = null
      var _rating: String? = null
      var _isBehindWall: Boolean? = null
      var _genres: kotlin.collections.List<String?>? = null
      var _images: GetSeriesAndProgressQuery.Images? = null
      var _displayMetadata: GetSeriesAndProgressQuery.DisplayMetadata? = null
      var _latestEpisode: GetSeriesAndProgressQuery.LatestEpisode? = null
      var _inPremiere: Boolean? = null
      var _seriesExtras: GetSeriesAndProgressQuery.SeriesExtras? = null
      var _summary: GetSeriesAndProgressQuery.Summary? = null
      var _seasons: kotlin.collections.List<GetSeriesAndProgressQuery.Season?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // genres is a nullable list of nullable strings. ["Drama", null] keeps both entries, and
          // a JSON null gives a null list.
          8 -> _genres = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> _images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Of the direct children of Series, only latestEpisode is read with obj(true), because
          // LatestEpisode rewinds its object to feed EpisodeDetails.
          11 -> _latestEpisode = LatestEpisode.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          12 -> _inPremiere = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _seriesExtras = SeriesExtras.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _summary = Summary.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _seasons = Season.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only "id" is mandatory. Every other member may be absent and then ends up null.
      return GetSeriesAndProgressQuery.Series(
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
        seasons = _seasons,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Series,
    ) {
      // Writes all sixteen members in RESPONSE_NAMES order, each through the same adapter chain
      // that fromJson uses for it.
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
      // Null entries stay null inside the written array, and a null list is written as JSON null.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.displayMetadata)
      writer.name("latestEpisode")
      // obj(true) matches the read side. LatestEpisode.toJson writes "__typename" and then the
      // EpisodeDetails members into the one object.
      LatestEpisode.obj(true).nullable().toJson(writer, customScalarAdapters, value.latestEpisode)
      writer.name("inPremiere")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.inPremiere)
      writer.name("seriesExtras")
      SeriesExtras.obj().nullable().toJson(writer, customScalarAdapters, value.seriesExtras)
      writer.name("summary")
      Summary.obj().nullable().toJson(writer, customScalarAdapters, value.summary)
      writer.name("seasons")
      Season.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.seasons)
    }
  }

  /**
   * Reads a nullable "tuneInInfo" string, the Settings object and the "lists" array, whose entries
   * List sorts by type.
   */
  object SeriesExtras : Adapter<GetSeriesAndProgressQuery.SeriesExtras> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("tuneInInfo", "settings", "lists")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.SeriesExtras {
      var _tuneInInfo: String? = null
      var _settings: GetSeriesAndProgressQuery.Settings? = null
      var _lists: kotlin.collections.List<GetSeriesAndProgressQuery.List?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tuneInInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _settings = Settings.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each entry because List rewinds it once for each branch that
          // matches.
          2 -> _lists = List.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.SeriesExtras(
        tuneInInfo = _tuneInInfo,
        settings = _settings,
        lists = _lists,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.SeriesExtras,
    ) {
      writer.name("tuneInInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tuneInInfo)
      writer.name("settings")
      Settings.obj().nullable().toJson(writer, customScalarAdapters, value.settings)
      writer.name("lists")
      List.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * Both members are kept as nullable strings. This adapter neither interprets nor checks their
   * values.
   */
  object Settings : Adapter<GetSeriesAndProgressQuery.Settings> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("seasonDisplayOrder",
        "latestSeasonEpisodeOrder")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Settings {
      var _seasonDisplayOrder: String? = null
      var _latestSeasonEpisodeOrder: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasonDisplayOrder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _latestSeasonEpisodeOrder = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.Settings(
        seasonDisplayOrder = _seasonDisplayOrder,
        latestSeasonEpisodeOrder = _latestSeasonEpisodeOrder,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Settings,
    ) {
      writer.name("seasonDisplayOrder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonDisplayOrder)
      writer.name("latestSeasonEpisodeOrder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.latestSeasonEpisodeOrder)
    }
  }

  /**
   * Four nullable strings, one per named image size. A missing size reads as null and is written
   * back as JSON null.
   */
  object Sizes : Adapter<GetSeriesAndProgressQuery.Sizes> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("priorityFeature16x9",
        "noTitle16x9", "primary1x1", "priorityFeatureTitleLogo")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Sizes {
      var _priorityFeature16x9: String? = null
      var _noTitle16x9: String? = null
      var _primary1x1: String? = null
      var _priorityFeatureTitleLogo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _priorityFeature16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _noTitle16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _primary1x1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _priorityFeatureTitleLogo = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.Sizes(
        priorityFeature16x9 = _priorityFeature16x9,
        noTitle16x9 = _noTitle16x9,
        primary1x1 = _primary1x1,
        priorityFeatureTitleLogo = _priorityFeatureTitleLogo,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Sizes,
    ) {
      writer.name("priorityFeature16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priorityFeature16x9)
      writer.name("noTitle16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.noTitle16x9)
      writer.name("primary1x1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primary1x1)
      writer.name("priorityFeatureTitleLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priorityFeatureTitleLogo)
    }
  }

  /**
   * Reads the nullable "img" and "text" strings of a Doc's sponsor logo. Either may be missing.
   */
  object SponsorLogo : Adapter<GetSeriesAndProgressQuery.SponsorLogo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("img", "text")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.SponsorLogo {
      var _img: String? = null
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.SponsorLogo(
        img = _img,
        text = _text,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.SponsorLogo,
    ) {
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Series-level counts, each a nullable Int. Summary1 has the same first three members but no
   * "seasonsBehindWall".
   */
  object Summary : Adapter<GetSeriesAndProgressQuery.Summary> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("episodesUnsuppressWA",
        "episodesFrontWall", "episodesBehindWall", "seasonsBehindWall")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Summary {
      var _episodesUnsuppressWA: Int? = null
      var _episodesFrontWall: Int? = null
      var _episodesBehindWall: Int? = null
      var _seasonsBehindWall: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _episodesUnsuppressWA = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _episodesFrontWall = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _episodesBehindWall = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _seasonsBehindWall = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A count of 0 stays 0, and only a missing or null member becomes null, so code reading
      // these must handle null apart from zero.
      return GetSeriesAndProgressQuery.Summary(
        episodesUnsuppressWA = _episodesUnsuppressWA,
        episodesFrontWall = _episodesFrontWall,
        episodesBehindWall = _episodesBehindWall,
        seasonsBehindWall = _seasonsBehindWall,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Summary,
    ) {
      writer.name("episodesUnsuppressWA")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesUnsuppressWA)
      writer.name("episodesFrontWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesFrontWall)
      writer.name("episodesBehindWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesBehindWall)
      writer.name("seasonsBehindWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonsBehindWall)
    }
  }

  /**
   * Season-level counts read from a season's "summary". Counts that are absent stay null instead
   * of becoming zero.
   */
  object Summary1 : Adapter<GetSeriesAndProgressQuery.Summary1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("episodesUnsuppressWA",
        "episodesFrontWall", "episodesBehindWall")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesAndProgressQuery.Summary1 {
      var _episodesUnsuppressWA: Int? = null
      var _episodesFrontWall: Int? = null
      var _episodesBehindWall: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _episodesUnsuppressWA = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _episodesFrontWall = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _episodesBehindWall = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesAndProgressQuery.Summary1(
        episodesUnsuppressWA = _episodesUnsuppressWA,
        episodesFrontWall = _episodesFrontWall,
        episodesBehindWall = _episodesBehindWall,
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesAndProgressQuery.Summary1,
    ) {
      // Each of the three counts is written, as JSON null when it is unset.
      writer.name("episodesUnsuppressWA")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesUnsuppressWA)
      writer.name("episodesFrontWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesFrontWall)
      writer.name("episodesBehindWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodesBehindWall)
    }
  }
}
