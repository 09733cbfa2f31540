/*
 * Converts the JSON response of the series-progress query into the nested GetSeriesProgressesQuery
 * model classes, and writes those models back to JSON, with one Apollo Adapter object for each
 * selection level. Reading starts at Data, which passes "series" to Series. Series passes
 * latestEpisode, seriesExtras and seasons to their own adapters, and so on down to list items
 * whose progress fields are read by adapters from the fragment package. Each fromJson gathers its
 * known fields in a selectName loop and then builds the model. Where a level has fragments or type
 * conditions, it rewinds the reader and reads the same object again, which works because each such
 * adapter is reached through obj(true) or from a parent that was. toJson walks the same tree in a
 * fixed field order, writing __typename first and merging fragment and type-condition fields into
 * the same JSON object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSeriesProgressesQuery
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The nested adapter named List shadows kotlin.collections.List inside this object, which is why
 * every RESPONSE_NAMES field spells out kotlin.collections.List. The suppressions keep that
 * shadowing and similar patterns from raising warnings.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "RemoveRedundantQualifierName")
object GetSeriesProgressesQuery_ResponseAdapter {
  object Data : Adapter<GetSeriesProgressesQuery.Data> {
    /**
     * selectName returns the position of a matched name in this list, so index 0 in the when below
     * means "series". Reordering the list without reordering the when branches would send values
     * to the wrong variable.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("series")

    /**
     * Starts with series as null, so a response with no "series" key, or with "series": null,
     * yields Data(series = null) rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.Data {
      var series: GetSeriesProgressesQuery.Series? = null

      // The loop runs until selectName gives an index that no branch handles. If the input repeats
      // a name, each repeat is assigned again and the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Series.fromJson. nullable()
          // returns null for a JSON null without calling Series at all.
          0 -> series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesProgressesQuery.Data(
        series = series
      )
    }

    /**
     * Writes only the name and value. The surrounding braces are not emitted here, so whoever
     * calls this must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.Data) {
      writer.name("series")
      // A null series is written as an explicit JSON null, so the "series" key appears in every
      // output.
      Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)
    }
  }

  object Series : Adapter<GetSeriesProgressesQuery.Series> {
    /**
     * Indices 0 to 3 select id, latestEpisode, seriesExtras and seasons in the when below, in that
     * order.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "latestEpisode", "seriesExtras", "seasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.Series {
      var id: String? = null
      var latestEpisode: GetSeriesProgressesQuery.LatestEpisode? = null
      var seriesExtras: GetSeriesProgressesQuery.SeriesExtras? = null
      // Both the list and each element may be null, which matches the two nullable() calls in the
      // adapter chain used for "seasons".
      var seasons: kotlin.collections.List<GetSeriesProgressesQuery.Season?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> latestEpisode = LatestEpisode.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> seriesExtras = SeriesExtras.obj().nullable().fromJson(reader, customScalarAdapters)
          // The chain is read from the outside in. For example, "seasons": [null, {"id":"s1"}]
          // becomes listOf(null, Season(id = "s1", seasonExtras = null)); "seasons": null becomes
          // null; and [] becomes an empty list.
          3 -> seasons = Season.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only required field at this level. If the response lacked it, id!! throws
      // NullPointerException and the whole parse fails, while the other three fields simply stay
      // null.
      return GetSeriesProgressesQuery.Series(
        id = id!!,
        latestEpisode = latestEpisode,
        seriesExtras = seriesExtras,
        seasons = seasons
      )
    }

    /**
     * Fields are written in the fixed order id, latestEpisode, seriesExtras, seasons, whatever
     * order they arrived in. Null values are written as explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.Series) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("latestEpisode")
      LatestEpisode.obj().nullable().toJson(writer, customScalarAdapters, value.latestEpisode)

      writer.name("seriesExtras")
      SeriesExtras.obj().nullable().toJson(writer, customScalarAdapters, value.seriesExtras)

      writer.name("seasons")
      Season.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.seasons)
    }
  }

  object LatestEpisode : Adapter<GetSeriesProgressesQuery.LatestEpisode> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "primaryVideo", "previewVideo")

    /**
     * Returns the latest episode's id together with its two video objects. Each video is parsed by
     * an adapter that reads a fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.LatestEpisode {
      var id: String? = null
      var primaryVideo: GetSeriesProgressesQuery.PrimaryVideo? = null
      var previewVideo: GetSeriesProgressesQuery.PreviewVideo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the video object so that PrimaryVideo can rewind and read it a
          // second time for its fragment. A plain obj() here would give PrimaryVideo a reader it
          // cannot rewind.
          1 -> primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing episode id throws NullPointerException through id!!. A missing video leaves only
      // that video null.
      return GetSeriesProgressesQuery.LatestEpisode(
        id = id!!,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.LatestEpisode) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("primaryVideo")
      // Uses the same buffered wrapper as the reading side, so reading and writing go through one
      // adapter shape for each field.
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)

      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
    }
  }

  /**
   * Reads a video object twice: first only its __typename, then every field the
   * VideoDetailsProgress fragment selects.
   */
  object PrimaryVideo : Adapter<GetSeriesProgressesQuery.PrimaryVideo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.PrimaryVideo {
      var __typename: String? = null

      // Every other name is passed over by selectName, so when this loop ends the reader has gone
      // past the fields the fragment needs.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Check for instances of fragment [VideoDetailsProgress]
      reader.rewind()
      // The fragment adapter starts again from the beginning of the rewound object and keeps its
      // own field list. Its result is never null, because fromJson here is not wrapped in
      // nullable().
      val videoDetailsProgress = VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.fromJson(reader, customScalarAdapters)
      // If __typename was absent, __typename!! throws NullPointerException, but only after the
      // fragment has already been parsed.
      return GetSeriesProgressesQuery.PrimaryVideo(
        __typename = __typename!!,
        videoDetailsProgress = videoDetailsProgress
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same object with
     * no field name of its own, so the JSON stays flat, as it was received.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.PrimaryVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No null check is needed here: videoDetailsProgress is always set by fromJson.
      VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.toJson(writer, customScalarAdapters, value.videoDetailsProgress)
    }
  }

  /**
   * Parses previewVideo the same way PrimaryVideo parses primaryVideo, but into the separate model
   * class GetSeriesProgressesQuery.PreviewVideo. A change to one adapter does not carry over to
   * the other.
   */
  object PreviewVideo : Adapter<GetSeriesProgressesQuery.PreviewVideo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.PreviewVideo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Check for instances of fragment [VideoDetailsProgress]
      reader.rewind()
      // As with PrimaryVideo, this re-read relies on LatestEpisode wrapping this adapter with
      // obj(true).
      val videoDetailsProgress = VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesProgressesQuery.PreviewVideo(
        __typename = __typename!!,
        videoDetailsProgress = videoDetailsProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.PreviewVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.toJson(writer, customScalarAdapters, value.videoDetailsProgress)
    }
  }

  /**
   * Holds only the list of extra lists attached to a series. A missing or null "lists" leaves the
   * field null.
   */
  object SeriesExtras : Adapter<GetSeriesProgressesQuery.SeriesExtras> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("lists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.SeriesExtras {
      var lists: kotlin.collections.List<GetSeriesProgressesQuery.List?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are buffered because List rewinds them to test its type conditions. For
          // example, [{"__typename":"ListMapCuratedList","doc":{...}}, null] gives a two-element
          // list whose second entry is null.
          0 -> lists = List.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesProgressesQuery.SeriesExtras(
        lists = lists
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.SeriesExtras) {
      writer.name("lists")
      List.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * Chooses which inline type conditions apply to one list entry, based on its __typename, and
   * parses each matching one from the same buffered object.
   */
  object List : Adapter<GetSeriesProgressesQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.List {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type checks below need a concrete name, so a missing __typename stops the parse here
      // with an IllegalStateException carrying this message, before any condition is evaluated.
      check(__typename != null) {
        "__typename was not found"
      }
      var onListMapCuratedList: GetSeriesProgressesQuery.OnListMapCuratedList? = null
      var onListMapSeriesPreview: GetSeriesProgressesQuery.OnListMapSeriesPreview? = null
      // possibleTypes(...).evaluate is true when __typename is one of the listed types, here only
      // ListMapCuratedList. The first loop left the reader at the end of the object, so it is
      // rewound before OnListMapCuratedList reads the object again.
      if (possibleTypes("ListMapCuratedList").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMapCuratedList = OnListMapCuratedList.fromJson(reader, customScalarAdapters)
      }
      // This is a separate if, not an else, so each condition is tested on its own. For __typename
      // "ListMapSeriesPreview" only this branch runs. For an unlisted name such as
      // "ListMapSeasonPreview", both stay null and the entry keeps only its __typename.
      if (possibleTypes("ListMapSeriesPreview").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMapSeriesPreview = OnListMapSeriesPreview.fromJson(reader, customScalarAdapters)
      }
      return GetSeriesProgressesQuery.List(
        __typename = __typename!!,
        onListMapCuratedList = onListMapCuratedList,
        onListMapSeriesPreview = onListMapSeriesPreview
      )
    }

    /**
     * A type-condition object is written only when it is non-null. Its fields are merged into the
     * same JSON object, so a curated list comes out as {"__typename": ..., "doc": ...}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.List) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onListMapCuratedList != null) {
        OnListMapCuratedList.toJson(writer, customScalarAdapters, value.onListMapCuratedList)
      }
      if (value.onListMapSeriesPreview != null) {
        OnListMapSeriesPreview.toJson(writer, customScalarAdapters, value.onListMapSeriesPreview)
      }
    }
  }

  /**
   * Reached from List after a rewind. Doc itself never rewinds, so it gets a plain obj() wrapper,
   * and it still reads from List's buffered copy.
   */
  object OnListMapCuratedList : Adapter<GetSeriesProgressesQuery.OnListMapCuratedList> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.OnListMapCuratedList {
      var doc: GetSeriesProgressesQuery.Doc? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> doc = Doc.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "doc" is optional, so an entry whose doc is missing or null still produces an
      // OnListMapCuratedList, with doc set to null.
      return GetSeriesProgressesQuery.OnListMapCuratedList(
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.OnListMapCuratedList) {
      writer.name("doc")
      Doc.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<GetSeriesProgressesQuery.Doc> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "items")

    /**
     * Reads the document's required id and its item list. Each item is buffered, because Item
     * tests five type conditions by rewinding.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.Doc {
      var id: String? = null
      var items: kotlin.collections.List<GetSeriesProgressesQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws NullPointerException. Missing items leave items null.
      return GetSeriesProgressesQuery.Doc(
        id = id!!,
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.Doc) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Matches one curated-list item against five item types and parses the matching one through its
   * own adapter, each of which in turn reads a progress fragment.
   */
  object Item : Adapter<GetSeriesProgressesQuery.Item> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Stops with IllegalStateException when an item has no __typename, since every test below
      // compares that name.
      check(__typename != null) {
        "__typename was not found"
      }
      var onListMovieItem: GetSeriesProgressesQuery.OnListMovieItem? = null
      var onListVideoItem: GetSeriesProgressesQuery.OnListVideoItem? = null
      var onListEpisodeItem: GetSeriesProgressesQuery.OnListEpisodeItem? = null
      var onListSeriesItem: GetSeriesProgressesQuery.OnListSeriesItem? = null
      var onListSpecialItem: GetSeriesProgressesQuery.OnListSpecialItem? = null
      // Each test compares __typename with one type name. For "ListEpisodeItem" only the
      // ListEpisodeItem branch runs, leaving the other four fields null. A name outside all five
      // leaves all five null.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Each branch rewinds because the selectName loop, or an earlier matching branch, has
        // already moved the reader to the end of the object.
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }
      return GetSeriesProgressesQuery.Item(
        __typename = __typename!!,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename and then whichever type-condition objects are non-null, in the fixed order
     * movie, video, episode, series, special.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.Item) {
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
      if (value.onListSpecialItem != null) {
        OnListSpecialItem.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Reached from Item only when __typename is ListMovieItem. It reads __typename again from the
   * rewound object, then rewinds once more for the ListMovieItemProgress fragment, so the item
   * object is traversed three times in all.
   */
  object OnListMovieItem : Adapter<GetSeriesProgressesQuery.OnListMovieItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.OnListMovieItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Check for instances of fragment [ListMovieItemProgress]
      reader.rewind()
      // The fragment adapter reads from the start of the item again and always returns a value
      // here, because it is not wrapped in nullable().
      val listMovieItemProgress = ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesProgressesQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItemProgress = listMovieItemProgress
      )
    }

    /**
     * The fragment's fields follow __typename inside the same object, with no wrapping name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.OnListMovieItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.toJson(writer, customScalarAdapters, value.listMovieItemProgress)
    }
  }

  /**
   * Reached from Item when __typename is ListVideoItem. Like OnListMovieItem, it re-reads the item
   * for __typename and then for the ListVideoItemProgress fragment.
   */
  object OnListVideoItem : Adapter<GetSeriesProgressesQuery.OnListVideoItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.OnListVideoItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Check for instances of fragment [ListVideoItemProgress]
      reader.rewind()
      val listVideoItemProgress = ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesProgressesQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItemProgress = listVideoItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.OnListVideoItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.toJson(writer, customScalarAdapters, value.listVideoItemProgress)
    }
  }

  /**
   * Reached from Item when __typename is ListEpisodeItem, and pairs it with the
   * ListEpisodeItemProgress fragment read from the same object.
   */
  object OnListEpisodeItem : Adapter<GetSeriesProgressesQuery.OnListEpisodeItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.OnListEpisodeItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Check for instances of fragment [ListEpisodeItemProgress]
      reader.rewind()
      val listEpisodeItemProgress = ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesProgressesQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItemProgress = listEpisodeItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.OnListEpisodeItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.toJson(writer, customScalarAdapters, value.listEpisodeItemProgress)
    }
  }

  /**
   * Reached from Item when __typename is ListSeriesItem. It relies on Item's buffered reader for
   * both of its rewinds.
   */
  object OnListSeriesItem : Adapter<GetSeriesProgressesQuery.OnListSeriesItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.OnListSeriesItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Check for instances of fragment [ListSeriesItemProgress]
      reader.rewind()
      val listSeriesItemProgress = ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesProgressesQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItemProgress = listSeriesItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.OnListSeriesItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.toJson(writer, customScalarAdapters, value.listSeriesItemProgress)
    }
  }

  /**
   * Reached from Item when __typename is ListSpecialItem. A missing __typename at this point
   * throws NullPointerException through __typename!! after the fragment has been read.
   */
  object OnListSpecialItem : Adapter<GetSeriesProgressesQuery.OnListSpecialItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.OnListSpecialItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Check for instances of fragment [ListSpecialItemProgress]
      reader.rewind()
      val listSpecialItemProgress = ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesProgressesQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItemProgress = listSpecialItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.OnListSpecialItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.toJson(writer, customScalarAdapters, value.listSpecialItemProgress)
    }
  }

  /**
   * Reached from List for ListMapSeriesPreview entries. Its doc is parsed by Doc1, whose items
   * have a different, narrower shape than those of Doc.
   */
  object OnListMapSeriesPreview : Adapter<GetSeriesProgressesQuery.OnListMapSeriesPreview> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.OnListMapSeriesPreview {
      var doc: GetSeriesProgressesQuery.Doc1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> doc = Doc1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesProgressesQuery.OnListMapSeriesPreview(
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.OnListMapSeriesPreview) {
      writer.name("doc")
      Doc1.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object Doc1 : Adapter<GetSeriesProgressesQuery.Doc1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "items")

    /**
     * Reads the required id and items that are each buffered for Item1's type test. A missing id
     * throws NullPointerException through id!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.Doc1 {
      var id: String? = null
      var items: kotlin.collections.List<GetSeriesProgressesQuery.Item1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> items = Item1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesProgressesQuery.Doc1(
        id = id!!,
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.Doc1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Tests a single type condition. Any __typename other than ListVideoItem produces an Item1 with
   * only __typename set.
   */
  object Item1 : Adapter<GetSeriesProgressesQuery.Item1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.Item1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other type-switching adapters, a missing __typename raises IllegalStateException
      // before the type test.
      check(__typename != null) {
        "__typename was not found"
      }
      var onListVideoItem: GetSeriesProgressesQuery.OnListVideoItem1? = null
      // On a match the buffered item is rewound and read from its start by OnListVideoItem1.
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
      }
      return GetSeriesProgressesQuery.Item1(
        __typename = __typename!!,
        onListVideoItem = onListVideoItem
      )
    }

    /**
     * The type-condition object is written only when present, so unmatched items are written as
     * just {"__typename": ...}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.Item1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onListVideoItem != null) {
        OnListVideoItem1.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
    }
  }

  /**
   * Unlike OnListVideoItem, this reads a required id and a nested doc directly instead of a
   * fragment. Called after Item1's rewind, it sees the item's fields from the start.
   */
  object OnListVideoItem1 : Adapter<GetSeriesProgressesQuery.OnListVideoItem1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.OnListVideoItem1 {
      var id: String? = null
      var doc: GetSeriesProgressesQuery.Doc2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Doc2 rewinds to read its VideoDetailsProgress fragment, so its object must be buffered
          // here.
          1 -> doc = Doc2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws NullPointerException. A missing or null doc leaves doc null.
      return GetSeriesProgressesQuery.OnListVideoItem1(
        id = id!!,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.OnListVideoItem1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("doc")
      Doc2.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Reads a video document's __typename, then rewinds and reads the VideoDetailsProgress fragment
   * from the same object, which the obj(true) in OnListVideoItem1 makes possible.
   */
  object Doc2 : Adapter<GetSeriesProgressesQuery.Doc2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.Doc2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Check for instances of fragment [VideoDetailsProgress]
      reader.rewind()
      val videoDetailsProgress = VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesProgressesQuery.Doc2(
        __typename = __typename!!,
        videoDetailsProgress = videoDetailsProgress
      )
    }

    /**
     * Writes __typename and then the fragment fields into the same object. This mirrors
     * PrimaryVideo, but with the separate Doc2 model.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.Doc2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.toJson(writer, customScalarAdapters, value.videoDetailsProgress)
    }
  }

  /**
   * Reached only from List1, when a season's list entry is a ListMapSeasonPreview. Doc3 does not
   * rewind, so a plain obj() is enough.
   */
  object OnListMapSeasonPreview : Adapter<GetSeriesProgressesQuery.OnListMapSeasonPreview> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.OnListMapSeasonPreview {
      var doc: GetSeriesProgressesQuery.Doc3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> doc = Doc3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesProgressesQuery.OnListMapSeasonPreview(
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.OnListMapSeasonPreview) {
      writer.name("doc")
      Doc3.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object Doc3 : Adapter<GetSeriesProgressesQuery.Doc3> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "items")

    /**
     * Reads the season-preview document's required id and items, which are buffered for Item2's
     * type test.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.Doc3 {
      var id: String? = null
      var items: kotlin.collections.List<GetSeriesProgressesQuery.Item2?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> items = Item2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Doc and Doc1, a missing id throws NullPointerException and missing items stay null.
      return GetSeriesProgressesQuery.Doc3(
        id = id!!,
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.Doc3) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("items")
      Item2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Keeps only ListVideoItem entries as typed objects. Every other __typename yields an Item2 with
   * a null onListVideoItem.
   */
  object Item2 : Adapter<GetSeriesProgressesQuery.Item2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.Item2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when __typename is missing, before the type test.
      check(__typename != null) {
        "__typename was not found"
      }
      var onListVideoItem: GetSeriesProgressesQuery.OnListVideoItem2? = null
      // Rewinds the buffered item so that OnListVideoItem2 reads the whole object again from its
      // start.
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem2.fromJson(reader, customScalarAdapters)
      }
      return GetSeriesProgressesQuery.Item2(
        __typename = __typename!!,
        onListVideoItem = onListVideoItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.Item2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onListVideoItem != null) {
        OnListVideoItem2.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
    }
  }

  /**
   * Parses the same ListVideoItemProgress fragment as OnListVideoItem, but into the separate model
   * OnListVideoItem2, used only under season previews.
   */
  object OnListVideoItem2 : Adapter<GetSeriesProgressesQuery.OnListVideoItem2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.OnListVideoItem2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Check for instances of fragment [ListVideoItemProgress]
      reader.rewind()
      // This rewind again depends on the buffering set up by Doc3 through obj(true).
      val listVideoItemProgress = ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesProgressesQuery.OnListVideoItem2(
        __typename = __typename!!,
        listVideoItemProgress = listVideoItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.OnListVideoItem2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.toJson(writer, customScalarAdapters, value.listVideoItemProgress)
    }
  }

  /**
   * Reads one season's required id and its optional extras. A season entry that is JSON null never
   * reaches this adapter, because Series wraps it in nullable().
   */
  object Season : Adapter<GetSeriesProgressesQuery.Season> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "seasonExtras")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.Season {
      var id: String? = null
      var seasonExtras: GetSeriesProgressesQuery.SeasonExtras? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> seasonExtras = SeasonExtras.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A season without an id throws NullPointerException through id!!, and that fails the entire
      // series parse.
      return GetSeriesProgressesQuery.Season(
        id = id!!,
        seasonExtras = seasonExtras
      )
    }

    /**
     * Writes id and then seasonExtras, with a null seasonExtras written as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.Season) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("seasonExtras")
      SeasonExtras.obj().nullable().toJson(writer, customScalarAdapters, value.seasonExtras)
    }
  }

  object SeasonExtras : Adapter<GetSeriesProgressesQuery.SeasonExtras> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("lists")

    /**
     * Reads the season's lists, buffering each entry so that List1 can rewind it. A missing or
     * null "lists" leaves the field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.SeasonExtras {
      var lists: kotlin.collections.List<GetSeriesProgressesQuery.List1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lists = List1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesProgressesQuery.SeasonExtras(
        lists = lists
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.SeasonExtras) {
      writer.name("lists")
      List1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * Season-level counterpart of List, with only one type condition: ListMapSeasonPreview.
   */
  object List1 : Adapter<GetSeriesProgressesQuery.List1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesProgressesQuery.List1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename raises IllegalStateException, so a season list entry cannot be parsed
      // without its type name.
      check(__typename != null) {
        "__typename was not found"
      }
      var onListMapSeasonPreview: GetSeriesProgressesQuery.OnListMapSeasonPreview? = null
      // Any other __typename, for example ListMapCuratedList at season level, leaves
      // onListMapSeasonPreview null instead of failing.
      if (possibleTypes("ListMapSeasonPreview").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMapSeasonPreview = OnListMapSeasonPreview.fromJson(reader, customScalarAdapters)
      }
      return GetSeriesProgressesQuery.List1(
        __typename = __typename!!,
        onListMapSeasonPreview = onListMapSeasonPreview
      )
    }

    /**
     * Writes __typename, and the season-preview fields only when that type condition was matched.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesProgressesQuery.List1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onListMapSeasonPreview != null) {
        OnListMapSeasonPreview.toJson(writer, customScalarAdapters, value.onListMapSeasonPreview)
      }
    }
  }
}
