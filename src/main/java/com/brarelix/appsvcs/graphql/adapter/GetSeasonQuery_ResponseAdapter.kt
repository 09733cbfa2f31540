/*
 * Converts the season query's JSON response into GetSeasonQuery model objects and writes them
 * back, with one adapter object per selection. Parsing starts at Data, which reads season. Season
 * reads its scalars and passes seasonExtras, summary and episodes to their adapters; SeasonExtras
 * passes each list entry to List, and List and Item choose inline-fragment adapters by the
 * object's __typename. Adapters that embed a named fragment read their own keys, rewind the reader
 * to the object's start and let the fragment adapter read it again, so they are reached through
 * obj(true), which buffers the object. Each toJson writes keys in RESPONSE_NAMES order into an
 * object opened by its caller, then lets fragment adapters add their keys to that same object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSeasonQuery
import com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SummaryPreviewImpl_ResponseAdapter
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
 * The adapters are nested singletons that refer to each other by short names. Inside this object,
 * List and Item mean these adapters, so collection types here are written out as
 * kotlin.collections.List.
 */
public object GetSeasonQuery_ResponseAdapter {
  public object Data : Adapter<GetSeasonQuery.Data> {
    /**
     * Keys this adapter reads. selectName returns a position in this list, so the when branches
     * below depend on the order of the entries.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "season"
    )

    /**
     * Reads the top-level object. season stays null when the key is missing or holds a JSON null,
     * so such a response still yields Data(season = null) instead of failing.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.Data {
      var season: GetSeasonQuery.Season? = null

      while(true) {
        // The loop keeps reading keys while selectName returns a listed index. Any other result
        // takes the else branch and ends the loop, after which the collected values are assembled.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Season is read through a plain obj() because Season.fromJson never rewinds. nullable
          // turns a JSON null into a Kotlin null before Season is called.
          0 -> season = Season.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeasonQuery.Data(
        season = season
      )
    }

    /**
     * Writes only the object's keys; the enclosing braces are not written here. A null season is
     * written as an explicit null rather than left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.Data,
    ) {
      writer.name("season")
      Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
    }
  }

  /**
   * Adapter for the season-preview doc. It combines three keys read here with the
   * SeasonListDetailsNoProgress fragment, which is read from the same JSON object.
   */
  public object Doc : Adapter<GetSeasonQuery.Doc> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "__typename",
      "directPlay",
      "continuouslyPlay"
    )

    /**
     * __typename is required, while directPlay and continuouslyPlay may be null or missing. The
     * loop collects all three before the reader is rewound for the fragment.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.Doc {
      var __typename: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter can read it from
      // its first key, including keys the loop has already consumed. OnListMapSeasonPreview
      // supplies this object through Doc.obj(true), which buffers it.
      reader.rewind()
      val seasonListDetailsNoProgress = SeasonListDetailsNoProgressImpl_ResponseAdapter.SeasonListDetailsNoProgress.fromJson(reader, customScalarAdapters)
      // If __typename was missing, the !! throws a NullPointerException here, after the fragment
      // has already been parsed.
      return GetSeasonQuery.Doc(
        __typename = __typename!!,
        directPlay = directPlay,
        continuouslyPlay = continuouslyPlay,
        seasonListDetailsNoProgress = seasonListDetailsNoProgress
      )
    }

    /**
     * Writes its three own keys first. The fragment adapter then appends its keys to the same open
     * object, so both sets of keys end up in one JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.Doc,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
      SeasonListDetailsNoProgressImpl_ResponseAdapter.SeasonListDetailsNoProgress.toJson(writer,
          customScalarAdapters, value.seasonListDetailsNoProgress)
    }
  }

  /**
   * Adapter for the curated-list doc. Unlike Doc, it embeds no fragment and never rewinds, so
   * OnListMapCuratedList reads it through an unbuffered obj().
   */
  public object Doc1 : Adapter<GetSeasonQuery.Doc1> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "slug",
      "id",
      "title",
      "displayTitle",
      "subtitle",
      "directPlay",
      "continuouslyPlay",
      "items"
    )

    /**
     * Only id is required. A missing id makes the !! below throw, while the other seven keys
     * become null when missing.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.Doc1 {
      var slug: String? = null
      var id: String? = null
      var title: String? = null
      var displayTitle: String? = null
      var subtitle: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      var items: kotlin.collections.List<GetSeasonQuery.Item?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Item.obj(true) buffers each element so Item can rewind into it. The inner nullable
          // allows null elements and the outer one a null array. For example, "items": [null,
          // {...}] gives a two-element list whose first entry is null, and "items": null gives
          // null.
          7 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields are passed by name, so the order in which the loop met the keys in the JSON does
      // not matter.
      return GetSeasonQuery.Doc1(
        slug = slug,
        id = id!!,
        title = title,
        displayTitle = displayTitle,
        subtitle = subtitle,
        directPlay = directPlay,
        continuouslyPlay = continuouslyPlay,
        items = items
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, null values included, so a null subtitle
     * appears as "subtitle": null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.Doc1,
    ) {
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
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
      // Uses the same adapter chain as fromJson, so a list read from JSON is written back with the
      // same null and nesting shape.
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * Parses one entry of a season's episodes. It reads only __typename itself and leaves the rest
   * of the object to the EpisodeDetailsNoProgress fragment adapter.
   */
  public object Episode : Adapter<GetSeasonQuery.Episode> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.Episode {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on the buffered element that Season supplies through Episode.obj(true).
      // This adapter is therefore reached through that wrapper.
      reader.rewind()
      val episodeDetailsNoProgress = EpisodeDetailsNoProgressImpl_ResponseAdapter.EpisodeDetailsNoProgress.fromJson(reader, customScalarAdapters)
      return GetSeasonQuery.Episode(
        __typename = __typename!!,
        episodeDetailsNoProgress = episodeDetailsNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.Episode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodeDetailsNoProgressImpl_ResponseAdapter.EpisodeDetailsNoProgress.toJson(writer,
          customScalarAdapters, value.episodeDetailsNoProgress)
    }
  }

  /**
   * Resolves which kind of list entry an object is from its __typename and parses the matching
   * inline fragment. Each test names a different single type, so at most one of the six on-fields
   * ends up non-null.
   */
  public object Item : Adapter<GetSeasonQuery.Item> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.Item {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type tests below cannot run without a type name. So a missing __typename fails here,
      // before any fragment is tried, with an IllegalStateException carrying this message; the
      // single-type adapters fail at !! instead.
      check(__typename != null) {
        "__typename was not found"
      }
      var onListMovieItem: GetSeasonQuery.OnListMovieItem? = null
      // evaluate is true only when __typename is among the given possible types. For example,
      // "ListEpisodeItem" fails this test and the next, then matches the third.
      if (possibleTypes("ListMovieItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Each matching branch rewinds because the loop above has already moved past the keys. The
        // branch adapter then starts again from the object's first key.
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }
      var onListVideoItem: GetSeasonQuery.OnListVideoItem? = null
      if (possibleTypes("ListVideoItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }
      var onListEpisodeItem: GetSeasonQuery.OnListEpisodeItem? = null
      if (possibleTypes("ListEpisodeItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }
      var onListSeriesItem: GetSeasonQuery.OnListSeriesItem? = null
      if (possibleTypes("ListSeriesItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }
      var onListTopicItem: GetSeasonQuery.OnListTopicItem? = null
      if (possibleTypes("ListTopicItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }
      var onListSpecialItem: GetSeasonQuery.OnListSpecialItem? = null
      if (possibleTypes("ListSpecialItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }
      // For a __typename that none of the tests name, such as "Foo", every on-field stays null and
      // the Item carries only the type name.
      return GetSeasonQuery.Item(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListTopicItem = onListTopicItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename, then whichever fragment fields are set. If none is set, only the
     * __typename key is written.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The null checks decide which fragment adds keys. Each fragment writes into the object
      // already opened for this item, not into a nested one.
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
   * Same dispatch as Item, applied to the entries of seasonExtras.lists. __typename chooses
   * between ListMapSeasonPreview and ListMapCuratedList, and any other type leaves both fields
   * null.
   */
  public object List : Adapter<GetSeasonQuery.List> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.List {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException before either type test when the key is missing, just as
      // Item does.
      check(__typename != null) {
        "__typename was not found"
      }
      // The season-preview test runs first. The two names differ, so a given __typename fills at
      // most one of the two fields.
      var onListMapSeasonPreview: GetSeasonQuery.OnListMapSeasonPreview? = null
      if (possibleTypes("ListMapSeasonPreview").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMapSeasonPreview = OnListMapSeasonPreview.fromJson(reader, customScalarAdapters)
      }
      var onListMapCuratedList: GetSeasonQuery.OnListMapCuratedList? = null
      if (possibleTypes("ListMapCuratedList").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMapCuratedList = OnListMapCuratedList.fromJson(reader, customScalarAdapters)
      }
      // The returned List keeps __typename even when neither branch matched, so an entry of an
      // unknown type still has its type name.
      return GetSeasonQuery.List(
        __typename = __typename,
        onListMapSeasonPreview = onListMapSeasonPreview,
        onListMapCuratedList = onListMapCuratedList
      )
    }

    /**
     * Mirrors fromJson: __typename first, then whichever inline-fragment value is present, which
     * adds its doc key to the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.List,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onListMapSeasonPreview != null) {
        OnListMapSeasonPreview.toJson(writer, customScalarAdapters, value.onListMapSeasonPreview)
      }
      if (value.onListMapCuratedList != null) {
        OnListMapCuratedList.toJson(writer, customScalarAdapters, value.onListMapCuratedList)
      }
    }
  }

  /**
   * Reached from Item after a rewind. It reads __typename again, rewinds once more and lets the
   * ListEpisodeItemNoProgress fragment read the whole entry.
   */
  public object OnListEpisodeItem : Adapter<GetSeasonQuery.OnListEpisodeItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.OnListEpisodeItem {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A second rewind within the same buffered Item element, so the fragment adapter can start
      // from the object's first key again.
      reader.rewind()
      val listEpisodeItemNoProgress = ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetSeasonQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItemNoProgress = listEpisodeItemNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer,
          customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  /**
   * Reads the doc of a curated list. Doc1 is wrapped in a plain obj() because it reads straight
   * through without rewinding.
   */
  public object OnListMapCuratedList : Adapter<GetSeasonQuery.OnListMapCuratedList> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "doc"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.OnListMapCuratedList {
      var doc: GetSeasonQuery.Doc1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing doc key or a JSON null both leave doc null. Doc1 is called only for an
          // actual object.
          0 -> doc = Doc1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeasonQuery.OnListMapCuratedList(
        doc = doc
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.OnListMapCuratedList,
    ) {
      writer.name("doc")
      Doc1.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Reads the doc of a season preview through Doc.obj(true), which buffers the doc object so Doc
   * can rewind to its start for its fragment.
   */
  public object OnListMapSeasonPreview : Adapter<GetSeasonQuery.OnListMapSeasonPreview> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "doc"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.OnListMapSeasonPreview {
      var doc: GetSeasonQuery.Doc? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering flag here and in toJson below is kept the same, so reading and writing
          // go through the same adapter chain.
          0 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeasonQuery.OnListMapSeasonPreview(
        doc = doc
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.OnListMapSeasonPreview,
    ) {
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Parses a movie entry for Item. The loop captures __typename, and the rewound object is then
   * read by the ListMovieItemNoProgress fragment adapter. A missing __typename throws at the !!
   * only after that fragment has been read.
   */
  public object OnListMovieItem : Adapter<GetSeasonQuery.OnListMovieItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.OnListMovieItem {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds within the element that Item buffered, so the fragment adapter sees every key of
      // the entry.
      reader.rewind()
      val listMovieItemNoProgress = ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetSeasonQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Parses a series entry the same way: capture __typename, rewind, then hand the object to
   * ListSeriesItemNoProgress.
   */
  public object OnListSeriesItem : Adapter<GetSeasonQuery.OnListSeriesItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.OnListSeriesItem {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItemNoProgress = ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetSeasonQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.OnListSeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer,
          customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Parses a special entry: __typename is read here, and everything else comes from the
   * ListSpecialItemNoProgress fragment after a rewind.
   */
  public object OnListSpecialItem : Adapter<GetSeasonQuery.OnListSpecialItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.OnListSpecialItem {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSpecialItemNoProgress = ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetSeasonQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.OnListSpecialItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer,
          customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Parses a topic entry. The fragment adapter here is ListTopicItem; otherwise the read and write
   * steps match the other entry kinds.
   */
  public object OnListTopicItem : Adapter<GetSeasonQuery.OnListTopicItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.OnListTopicItem {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)
      return GetSeasonQuery.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.OnListTopicItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters,
          value.listTopicItem)
    }
  }

  /**
   * Parses a video entry by reading __typename, rewinding and letting ListVideoItemNoProgress read
   * the object.
   */
  public object OnListVideoItem : Adapter<GetSeasonQuery.OnListVideoItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.OnListVideoItem {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listVideoItemNoProgress = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetSeasonQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.OnListVideoItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer,
          customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Reads the season object. It never rewinds, so Data can read it through an unbuffered obj();
   * buffering is applied lower down, per nested object that needs it.
   */
  public object Season : Adapter<GetSeasonQuery.Season> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "id",
      "tvSeasonNumber",
      "seasonExtras",
      "summary",
      "episodes"
    )

    /**
     * id is the only required key. tvSeasonNumber, the nested objects and the episode list become
     * null when missing, so a payload with just an id still builds a Season.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.Season {
      var id: String? = null
      var tvSeasonNumber: Int? = null
      var seasonExtras: GetSeasonQuery.SeasonExtras? = null
      var summary: GetSeasonQuery.Summary? = null
      var episodes: kotlin.collections.List<GetSeasonQuery.Episode?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // seasonExtras is not buffered because SeasonExtras never rewinds. Buffering happens one
          // level down, per entry of its lists.
          2 -> seasonExtras = SeasonExtras.obj().nullable().fromJson(reader, customScalarAdapters)
          // summary is buffered because Summary rewinds to hand its object to the SummaryPreview
          // fragment.
          3 -> summary = Summary.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Same nullable-list shape as items: a null array gives null, null entries stay null,
          // and each object entry is buffered for Episode's rewind.
          4 -> episodes = Episode.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id makes the !! throw a NullPointerException, even if every other key was read
      // successfully.
      return GetSeasonQuery.Season(
        id = id!!,
        tvSeasonNumber = tvSeasonNumber,
        seasonExtras = seasonExtras,
        summary = summary,
        episodes = episodes
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order using the same adapter chains as fromJson, so nested
     * objects and lists keep the shape they were read in.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.Season,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)
      writer.name("seasonExtras")
      SeasonExtras.obj().nullable().toJson(writer, customScalarAdapters,
          value.seasonExtras)
      writer.name("summary")
      Summary.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.summary)
      writer.name("episodes")
      Episode.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.episodes)
    }
  }

  /**
   * Wraps the list of extra lists. Each entry goes through List, which chooses its inline fragment
   * by __typename.
   */
  public object SeasonExtras : Adapter<GetSeasonQuery.SeasonExtras> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "lists"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.SeasonExtras {
      var lists: kotlin.collections.List<GetSeasonQuery.List?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for lists gives null, a null entry stays null, and each object entry is
          // buffered so List can rewind into it for its inline fragments.
          0 -> lists = List.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeasonQuery.SeasonExtras(
        lists = lists
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.SeasonExtras,
    ) {
      writer.name("lists")
      List.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.lists)
    }
  }

  /**
   * Reads the summary object by capturing __typename and letting the SummaryPreview fragment
   * adapter read the rewound object.
   */
  public object Summary : Adapter<GetSeasonQuery.Summary> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonQuery.Summary {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on Summary.obj(true) in Season for a reader that can go back to the object's start.
      reader.rewind()
      val summaryPreview = SummaryPreviewImpl_ResponseAdapter.SummaryPreview.fromJson(reader, customScalarAdapters)
      return GetSeasonQuery.Summary(
        __typename = __typename!!,
        summaryPreview = summaryPreview
      )
    }

    /**
     * Writes __typename, then the fragment's keys into the same object, matching the order used
     * when reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeasonQuery.Summary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SummaryPreviewImpl_ResponseAdapter.SummaryPreview.toJson(writer, customScalarAdapters,
          value.summaryPreview)
    }
  }
}
