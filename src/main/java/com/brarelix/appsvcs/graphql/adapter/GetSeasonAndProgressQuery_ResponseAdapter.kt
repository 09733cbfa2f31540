/*
 * Turns the JSON response of the season-and-progress query into its Kotlin model objects and
 * writes those objects back to JSON, with one adapter object per nested type. Parsing starts at
 * Data, then goes down through Season to its extras lists, summary and episodes. Nodes that can
 * hold several concrete types (List, Item) read `__typename` first and then pick the matching
 * inline-fragment adapter. Adapters that reuse a fragment adapter or a typed branch call
 * `reader.rewind()` to re-read the same object. Their parents therefore wrap them with
 * `obj(true)`, which buffers the object so that rewinding is possible.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSeasonAndProgressQuery
import com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsImpl_ResponseAdapter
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
 * Holds every adapter for this query. Each nested adapter reads and writes only the fields inside
 * one object. The surrounding `obj()` wrapper opens and closes the JSON object around those calls.
 */
public object GetSeasonAndProgressQuery_ResponseAdapter {

  /**
   * Root adapter for the response `data` object. The only field it knows is `season`.
   */
  public object Data : Adapter<GetSeasonAndProgressQuery.Data> {
    /**
     * The index of each name in this list is the `when` branch number used in fromJson. Reordering
     * this list without changing the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.Data {
      var season: GetSeasonAndProgressQuery.Season? = null

      // `selectName` returns the index of the next field whose name is in RESPONSE_NAMES and skips
      // values with other names. Any other result ends the loop, so a field that never appears
      // stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing `season` both leave `season` null. An object is parsed by the
          // Season adapter without buffering, because Season itself never rewinds.
          0 -> season = Season.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeasonAndProgressQuery.Data(
        season = season
      )
    }

    /**
     * Writes only the field name and value. The enclosing object's braces come from whoever wraps
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.Data) {
      writer.name("season")
      Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
    }
  }

  /**
   * Reads one season. `id` is the only field the model requires here; every other field may be
   * absent or null.
   */
  public object Season : Adapter<GetSeasonAndProgressQuery.Season> {
    /**
     * Branch numbers follow this order: id 0, tvSeasonNumber 1, seasonExtras 2, summary 3,
     * episodes 4.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "tvSeasonNumber", "seasonExtras", "summary", "episodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.Season {
      var id: String? = null
      var tvSeasonNumber: Int? = null
      var seasonExtras: GetSeasonAndProgressQuery.SeasonExtras? = null
      var summary: GetSeasonAndProgressQuery.Summary? = null
      var episodes: kotlin.collections.List<GetSeasonAndProgressQuery.Episode?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null string adapter because the model requires an id. The null check that
          // enforces this happens when the result is built.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> seasonExtras = SeasonExtras.obj().nullable().fromJson(reader, customScalarAdapters)
          // `obj(true)` buffers the summary object because Summary.fromJson rewinds the reader to
          // hand the same fields to the summary fragment adapter.
          3 -> summary = Summary.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Nullable on both levels: the whole `episodes` value may be null, and so may any single
          // element. For example, `[{...}, null]` gives a two-element list whose second entry is
          // null. Each element is buffered because Episode rewinds.
          4 -> episodes = Episode.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `id!!` throws a NullPointerException when the response had no `id` field, instead of
      // building a season without one.
      return GetSeasonAndProgressQuery.Season(
        id = id!!,
        tvSeasonNumber = tvSeasonNumber,
        seasonExtras = seasonExtras,
        summary = summary,
        episodes = episodes
      )
    }

    /**
     * Writes every field, including the null ones, in the same order as RESPONSE_NAMES. The same
     * wrapper chain used for reading makes the output round-trip through fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.Season) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)

      writer.name("seasonExtras")
      SeasonExtras.obj().nullable().toJson(writer, customScalarAdapters, value.seasonExtras)

      writer.name("summary")
      Summary.obj(true).nullable().toJson(writer, customScalarAdapters, value.summary)

      writer.name("episodes")
      Episode.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.episodes)
    }
  }

  /**
   * Wraps the season's list of extra lists. The object has a single possibly-null array field.
   */
  public object SeasonExtras : Adapter<GetSeasonAndProgressQuery.SeasonExtras> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("lists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.SeasonExtras {
      var lists: kotlin.collections.List<GetSeasonAndProgressQuery.List?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered because the List adapter reads `__typename` and then rewinds
          // once for each typed branch that matches.
          0 -> lists = List.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeasonAndProgressQuery.SeasonExtras(
        lists = lists
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.SeasonExtras) {
      writer.name("lists")
      List.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * Reads an element that can be one of two list types. The concrete type decides which of the two
   * typed fields gets filled. `__typename` is kept even when neither type matches.
   */
  public object List : Adapter<GetSeasonAndProgressQuery.List> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.List {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing `__typename` stops parsing with an IllegalStateException that carries this
      // message. Nothing can be dispatched without it.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }

      // Each typed field is filled only when `possibleTypes` contains the typename. Both checks
      // name different types, so at most one of them is non-null. For example,
      // `ListMapCuratedList` sets onListMapCuratedList and leaves onListMapSeasonPreview null. An
      // unknown typename leaves both null.
      return GetSeasonAndProgressQuery.List(
        __typename = __typename_,
        onListMapSeasonPreview = if (possibleTypes("ListMapSeasonPreview").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
          // The `__typename` loop above has already moved past the object's fields. Rewinding
          // returns to the object's start so the branch adapter sees every field, including those
          // that came before `__typename`.
          reader.rewind()
          OnListMapSeasonPreview.fromJson(reader, customScalarAdapters)
        } else null,
        onListMapCuratedList = if (possibleTypes("ListMapCuratedList").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
          // This rewind is separate from the first one. A branch that ran earlier may have moved
          // the reader to the end of the object.
          reader.rewind()
          OnListMapCuratedList.fromJson(reader, customScalarAdapters)
        } else null)
    }

    /**
     * Writes `__typename` and then the non-null branch's fields into the same JSON object, since
     * the branches are flattened rather than nested under keys of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.List) {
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
   * Branch for the season-preview list type. Its only selected field is `doc`.
   */
  public object OnListMapSeasonPreview : Adapter<GetSeasonAndProgressQuery.OnListMapSeasonPreview> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.OnListMapSeasonPreview {
      var doc: GetSeasonAndProgressQuery.Doc? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Doc adapter rewinds to run a fragment adapter, so this object has to be buffered
          // with `obj(true)`.
          0 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeasonAndProgressQuery.OnListMapSeasonPreview(
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.OnListMapSeasonPreview) {
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Branch for the curated list type. Like the season-preview branch, it holds one `doc` field,
   * but of a different model type.
   */
  public object OnListMapCuratedList : Adapter<GetSeasonAndProgressQuery.OnListMapCuratedList> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.OnListMapCuratedList {
      var doc: GetSeasonAndProgressQuery.Doc1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No buffering here, because Doc1 reads its fields in a single pass and never rewinds.
          // Its nested `items` array buffers each element on its own.
          0 -> doc = Doc1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeasonAndProgressQuery.OnListMapCuratedList(
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.OnListMapCuratedList) {
      writer.name("doc")
      Doc1.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Reads the curated list document: several optional text and flag fields, a required `id`, and
   * the list's items.
   */
  public object Doc1 : Adapter<GetSeasonAndProgressQuery.Doc1> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("slug", "id", "title", "displayTitle", "subtitle", "directPlay", "continuouslyPlay", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.Doc1 {
      var slug: String? = null
      var id: String? = null
      var title: String? = null
      var displayTitle: String? = null
      var subtitle: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      var items: kotlin.collections.List<GetSeasonAndProgressQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // `id` is the only field here read with the non-null string adapter. The model requires
          // it.
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Double-nullable list of polymorphic items. Each element is buffered because Item
          // rewinds once for each typed branch that matches.
          7 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `id!!` throws if the document had no `id`. All other fields are passed through as read, so
      // missing ones stay null.
      return GetSeasonAndProgressQuery.Doc1(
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
     * Writes fields in RESPONSE_NAMES order, with null values written out rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.Doc1) {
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
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one entry of a curated list. It can be one of six item types, and each type carries its
   * own fragment data.
   */
  public object Item : Adapter<GetSeasonAndProgressQuery.Item> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException when `__typename` is missing, because the branch checks
      // below need it.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }

      // Six independent checks, one per item type. For example, `ListEpisodeItem` fills only
      // onListEpisodeItem and the other five stay null. Because every check names a different
      // type, no more than one branch is non-null.
      return GetSeasonAndProgressQuery.Item(
        __typename = __typename_,
        onListMovieItem = if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
          // Every branch rewinds before it parses. Without this, branches after the first would
          // start at the object's end and read no fields.
          reader.rewind()
          OnListMovieItem.fromJson(reader, customScalarAdapters)
        } else null,
        onListVideoItem = if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          OnListVideoItem.fromJson(reader, customScalarAdapters)
        } else null,
        onListEpisodeItem = if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          OnListEpisodeItem.fromJson(reader, customScalarAdapters)
        } else null,
        onListSeriesItem = if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          OnListSeriesItem.fromJson(reader, customScalarAdapters)
        } else null,
        onListTopicItem = if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          OnListTopicItem.fromJson(reader, customScalarAdapters)
        } else null,
        onListSpecialItem = if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          OnListSpecialItem.fromJson(reader, customScalarAdapters)
        } else null)
    }

    /**
     * Writes `__typename` and then the fields of whichever branches are set, all into the current
     * object. The branches are checked in the same order as in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.Item) {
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
   * Branch for the movie item type. It keeps `__typename` and passes the whole object to the
   * movie-item fragment adapter.
   */
  public object OnListMovieItem : Adapter<GetSeasonAndProgressQuery.OnListMovieItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.OnListMovieItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `__typename` loop has moved past the fields. Rewinding lets the fragment adapter read
      // the object from its start.
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)
      // `__typename!!` throws if the field was missing. It cannot be missing when Item chose this
      // branch, because Item already checked the same object.
      return GetSeasonAndProgressQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItem = listMovieItem
      )
    }

    /**
     * The fragment adapter writes its fields into the same object right after `__typename`.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.OnListMovieItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }
  }

  /**
   * Branch for the video item type. It reads `__typename` and then rewinds for the video-item
   * fragment adapter, the same way as the movie branch.
   */
  public object OnListVideoItem : Adapter<GetSeasonAndProgressQuery.OnListVideoItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.OnListVideoItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Needs the rewind on the line above, so the fragment adapter starts at the object's first
      // field.
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)
      return GetSeasonAndProgressQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItem = listVideoItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.OnListVideoItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  /**
   * Branch for the episode item type. It keeps `__typename` and hands the object to the
   * episode-item fragment adapter.
   */
  public object OnListEpisodeItem : Adapter<GetSeasonAndProgressQuery.OnListEpisodeItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.OnListEpisodeItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader, customScalarAdapters)
      return GetSeasonAndProgressQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItem = listEpisodeItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.OnListEpisodeItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters, value.listEpisodeItem)
    }
  }

  /**
   * Branch for the series item type. It reads `__typename`, rewinds, and lets the series-item
   * fragment adapter parse all the fields.
   */
  public object OnListSeriesItem : Adapter<GetSeasonAndProgressQuery.OnListSeriesItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.OnListSeriesItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)
      return GetSeasonAndProgressQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItem = listSeriesItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.OnListSeriesItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }

  /**
   * Branch for the topic item type. It works like the other item branches, with the topic-item
   * fragment adapter.
   */
  public object OnListTopicItem : Adapter<GetSeasonAndProgressQuery.OnListTopicItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.OnListTopicItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)
      return GetSeasonAndProgressQuery.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.OnListTopicItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Branch for the special item type, the last of the six checked in Item.
   */
  public object OnListSpecialItem : Adapter<GetSeasonAndProgressQuery.OnListSpecialItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.OnListSpecialItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)
      return GetSeasonAndProgressQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItem = listSpecialItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.OnListSpecialItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }

  /**
   * Reads the season-preview document. It selects two flags of its own and adds the season-list
   * fragment parsed from the same object.
   */
  public object Doc : Adapter<GetSeasonAndProgressQuery.Doc> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename", "directPlay", "continuouslyPlay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.Doc {
      var __typename: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The two flags are optional and stay null when missing or when their value is JSON
          // null.
          1 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding is the reason OnListMapSeasonPreview wraps this adapter with `obj(true)`.
      // Without a buffered reader, the fragment adapter could not go back over fields the loop has
      // already consumed.
      reader.rewind()
      val seasonListDetails = SeasonListDetailsImpl_ResponseAdapter.SeasonListDetails.fromJson(reader, customScalarAdapters)

      // `__typename!!` throws a NullPointerException when the document had no `__typename`.
      return GetSeasonAndProgressQuery.Doc(
        __typename = __typename!!,
        directPlay = directPlay,
        continuouslyPlay = continuouslyPlay,
        seasonListDetails = seasonListDetails)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)

      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)

      // The fragment's fields come after the two flags in the same JSON object, with no key of
      // their own.
      SeasonListDetailsImpl_ResponseAdapter.SeasonListDetails.toJson(writer, customScalarAdapters, value.seasonListDetails)
    }
  }

  /**
   * Reads the season summary: its `__typename` plus the summary fragment, which is parsed from the
   * same buffered object.
   */
  public object Summary : Adapter<GetSeasonAndProgressQuery.Summary> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.Summary {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding needs the `obj(true)` wrapper that Season uses for `summary`. The fragment
      // adapter then reads the object from its first field.
      reader.rewind()
      val summaryPreview = SummaryPreviewImpl_ResponseAdapter.SummaryPreview.fromJson(reader, customScalarAdapters)
      return GetSeasonAndProgressQuery.Summary(
        __typename = __typename!!,
        summaryPreview = summaryPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.Summary) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SummaryPreviewImpl_ResponseAdapter.SummaryPreview.toJson(writer, customScalarAdapters, value.summaryPreview)
    }
  }

  /**
   * Reads one episode entry: its `__typename` plus the episode-details fragment, which is parsed
   * from the same buffered object.
   */
  public object Episode : Adapter<GetSeasonAndProgressQuery.Episode> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeasonAndProgressQuery.Episode {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works because Season wraps each episode with `obj(true)`. The rewind lets the
      // episode-details adapter see every field of this entry.
      reader.rewind()
      val episodeDetails = EpisodeDetailsImpl_ResponseAdapter.EpisodeDetails.fromJson(reader, customScalarAdapters)
      return GetSeasonAndProgressQuery.Episode(
        __typename = __typename!!,
        episodeDetails = episodeDetails
      )
    }

    /**
     * Writes `__typename` and then the episode-details fields into the same object. This matches
     * the layout fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeasonAndProgressQuery.Episode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodeDetailsImpl_ResponseAdapter.EpisodeDetails.toJson(writer, customScalarAdapters, value.episodeDetails)
    }
  }
}
