/*
 * Converts the JSON response of the series-screen query into the GetSeriesScreenQuery model and
 * writes that model back to JSON, with one Adapter object per nested selection. Reading starts at
 * Data and goes to Screens, then through each screen item, whose __typename picks the
 * type-specific adapters that parse the same JSON object again after a rewind. List elements and
 * nested documents are resolved the same way one level deeper, and the innermost data is handed to
 * fragment adapters. Every rewind in the file happens inside an object read through obj(true),
 * which buffers it so it can be read more than once. Writing mirrors reading and puts each matched
 * branch's fields into the enclosing object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSeriesScreenQuery
import com.brarelix.appsvcs.graphql.fragment.FeaturePriorityImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewWithSeasonPreview
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoPreviewBaseImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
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
 * The adapters are singleton objects with no mutable state: each holds only its RESPONSE_NAMES
 * list, so they can be shared across calls. Item serves the items of a location's Lists object,
 * and Item1 serves the items of a List screen item. The two are kept apart because their
 * feature-item branches read different fields.
 */
object GetSeriesScreenQuery_ResponseAdapter {
  /**
   * Root adapter. The response holds one field, screens. The resulting screens is null both when
   * the field is JSON null and when it is absent, because the local starts as null and is only set
   * when the name is seen.
   */
  object Data: Adapter<GetSeriesScreenQuery.Data> {
    /**
     * A name's position in this list is the index that selectName returns, so each when branch
     * must use the same position. Reordering names without reordering the branches would put
     * values into the wrong fields. Every adapter below follows this rule.
     */
    val RESPONSE_NAMES: List<String> = listOf("screens")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.Data {
      var _screens: GetSeriesScreenQuery.Screens? = null
      // Names are matched rather than positions, so the JSON may list fields in any order. The
      // loop ends as soon as selectName yields an index that no branch handles.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Screens never rewinds its object, so obj() reads it without buffering. nullable()
          // turns a JSON null into a null result instead of calling Screens.
          0 -> _screens = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesScreenQuery.Data(
        screens = _screens
      )
    }

    /**
     * Writes only the name and value pairs. The braces around a nested object come from the obj()
     * wrapper, which is why the nested adapters' toJson methods also emit names and values only.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.Data) {
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
    }
  }

  /**
   * Reads one screen: a required id and an optional list of screen items, each item resolved by
   * ScreenItem.
   */
  object Screens: Adapter<GetSeriesScreenQuery.Screens> {
    val RESPONSE_NAMES: List<String> = listOf("id", "screenItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.Screens {
      var _id: String? = null
      var _screenItems: List<GetSeriesScreenQuery.ScreenItem?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers work from the inside out: obj(true) buffers each element so ScreenItem
          // can rewind it, nullable() allows a null element, list() reads the JSON array, and the
          // outer nullable() allows the whole field to be null. For example, "screenItems": [{…},
          // null] gives a two-element list whose second entry is null.
          1 -> _screenItems = ScreenItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id!! throws a NullPointerException when the response had no id field. screenItems stays
      // null when it is absent.
      return GetSeriesScreenQuery.Screens(
          _id!!,
          _screenItems
      )
    }

    /**
     * Always writes both keys in the same order. A null screenItems is written as a JSON null
     * rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.Screens) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("screenItems")
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  /**
   * Resolves a polymorphic screen item. It reads the object once to get __typename, then has each
   * type-specific adapter whose condition that name satisfies read the whole object again. Six
   * screen types are recognised, and any other type keeps only its __typename.
   */
  object ScreenItem: Adapter<GetSeriesScreenQuery.ScreenItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.ScreenItem {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is kept from this first pass. The fields of each branch are read
          // later, in the pass after the rewind.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no branch could be chosen, so checkNotNull stops here with an
      // IllegalStateException carrying this message.
      val __typename = checkNotNull(___typename) { "__typename was not found"}
      var onLocations: GetSeriesScreenQuery.OnLocations? = null
      var onList: GetSeriesScreenQuery.OnList? = null
      var onDynamicSectionAllSeries: GetSeriesScreenQuery.OnDynamicSectionAllSeries? = null
      var onDynamicSectionShowsSpecialsPreviews: GetSeriesScreenQuery.OnDynamicSectionShowsSpecialsPreviews? = null
      var onDynamicSectionAllSeriesAndSpecials: GetSeriesScreenQuery.OnDynamicSectionAllSeriesAndSpecials? = null
      var onDynamicSectionAllShowsFilteredByGenre: GetSeriesScreenQuery.OnDynamicSectionAllShowsFilteredByGenre? = null
      // possibleTypes names a single type, so evaluate is true when __typename is "Locations".
      // Each check below names a different single type, so one item fills at most one branch. For
      // example, __typename "List" sets only onList, and an unlisted name such as "Banner" leaves
      // all six branches null.
      if (possibleTypes("Locations").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        // rewind returns the reader to the start of this buffered object. Without it, OnLocations
        // would start where the __typename pass stopped and would miss the fields it needs.
        reader.rewind()
        onLocations = GetSeriesScreenQuery_ResponseAdapter.OnLocations.fromJson(reader, customScalarAdapters)
      }

      // Same pattern for the List type. Each branch rewinds before it reads, so no branch depends
      // on where an earlier one left the reader.
      if (possibleTypes("List").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onList = GetSeriesScreenQuery_ResponseAdapter.OnList.fromJson(reader, customScalarAdapters)
      }

      // A DynamicSectionAllSeries item carries an items list whose elements Item2 parses.
      if (possibleTypes("DynamicSectionAllSeries").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onDynamicSectionAllSeries = GetSeriesScreenQuery_ResponseAdapter.OnDynamicSectionAllSeries.fromJson(reader, customScalarAdapters)
      }

      // A DynamicSectionShowsSpecialsPreviews item carries an items list whose elements Item3
      // parses.
      if (possibleTypes("DynamicSectionShowsSpecialsPreviews").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onDynamicSectionShowsSpecialsPreviews = GetSeriesScreenQuery_ResponseAdapter.OnDynamicSectionShowsSpecialsPreviews.fromJson(reader, customScalarAdapters)
      }

      // A DynamicSectionAllSeriesAndSpecials item carries an items list whose elements Item4
      // parses, each being either a series or a special.
      if (possibleTypes("DynamicSectionAllSeriesAndSpecials").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onDynamicSectionAllSeriesAndSpecials = GetSeriesScreenQuery_ResponseAdapter.OnDynamicSectionAllSeriesAndSpecials.fromJson(reader, customScalarAdapters)
      }

      // A DynamicSectionAllShowsFilteredByGenre item carries an items list whose elements Item5
      // parses.
      if (possibleTypes("DynamicSectionAllShowsFilteredByGenre").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onDynamicSectionAllShowsFilteredByGenre = GetSeriesScreenQuery_ResponseAdapter.OnDynamicSectionAllShowsFilteredByGenre.fromJson(reader, customScalarAdapters)
      }

      // The result keeps __typename even when no branch matched. In that case every branch field
      // is null.
      return GetSeriesScreenQuery.ScreenItem(
        __typename = __typename,
        onLocations = onLocations,
        onList = onList,
        onDynamicSectionAllSeries = onDynamicSectionAllSeries,
        onDynamicSectionShowsSpecialsPreviews = onDynamicSectionShowsSpecialsPreviews,
        onDynamicSectionAllSeriesAndSpecials = onDynamicSectionAllSeriesAndSpecials,
        onDynamicSectionAllShowsFilteredByGenre = onDynamicSectionAllShowsFilteredByGenre
      )
    }

    /**
     * Writes __typename, then the fields of each non-null branch directly into the same JSON
     * object rather than under a nested key. This reproduces the flat shape that fromJson read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.ScreenItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLocations != null) {
        OnLocations.toJson(writer, customScalarAdapters, value.onLocations)
      }
      if (value.onList != null) {
        OnList.toJson(writer, customScalarAdapters, value.onList)
      }
      if (value.onDynamicSectionAllSeries != null) {
        OnDynamicSectionAllSeries.toJson(writer, customScalarAdapters, value.onDynamicSectionAllSeries)
      }
      if (value.onDynamicSectionShowsSpecialsPreviews != null) {
        OnDynamicSectionShowsSpecialsPreviews.toJson(writer, customScalarAdapters, value.onDynamicSectionShowsSpecialsPreviews)
      }
      if (value.onDynamicSectionAllSeriesAndSpecials != null) {
        OnDynamicSectionAllSeriesAndSpecials.toJson(writer, customScalarAdapters, value.onDynamicSectionAllSeriesAndSpecials)
      }
      if (value.onDynamicSectionAllShowsFilteredByGenre != null) {
        OnDynamicSectionAllShowsFilteredByGenre.toJson(writer, customScalarAdapters, value.onDynamicSectionAllShowsFilteredByGenre)
      }
    }
  }

  /**
   * Fields of a Locations screen item: a required locationId, an optional title and slug, and an
   * optional location object that leads on to the item list.
   */
  object OnLocations: Adapter<GetSeriesScreenQuery.OnLocations> {
    val RESPONSE_NAMES: List<String> = listOf("locationId", "title", "slug", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnLocations {
      var _locationId: String? = null
      var _title: String? = null
      var _slug: String? = null
      var _location: GetSeriesScreenQuery.Location? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _locationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The location object is read in a single pass, so it is not buffered.
          3 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _locationId!! throws a NullPointerException when locationId is absent. The other three
      // fields stay null when they are absent.
      return GetSeriesScreenQuery.OnLocations(
          _locationId!!,
          _title,
          _slug,
          _location
      )
    }

    /**
     * Writes all four keys in RESPONSE_NAMES order, with nulls written as JSON null, so the output
     * always has the same key set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnLocations) {
      writer.name("locationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Reads a location: a required id and an optional lists field, which is read as a single object
   * by Lists.
   */
  object Location: Adapter<GetSeriesScreenQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf("id", "lists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.Location {
      var _id: String? = null
      var _lists: GetSeriesScreenQuery.Lists? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Lists reads its own fields in one pass, so obj() without buffering is enough. The
          // elements of its items field are buffered separately.
          1 -> _lists = Lists.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesScreenQuery.Location(
          _id!!,
          _lists
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.Location) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lists")
      Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * A list reached through a location: display metadata, two play flags, a list type and items
   * whose element type Item resolves one element at a time.
   */
  object Lists: Adapter<GetSeriesScreenQuery.Lists> {
    val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "title", "directPlay", "continuouslyPlay", "listType", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.Lists {
      var _id: String? = null
      var _displayTitle: String? = null
      var _title: String? = null
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _listType: String? = null
      var _items: List<GetSeriesScreenQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is buffered by obj(true) because Item rewinds it. Null elements stay
          // null, and an absent or null items field gives a null list.
          6 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is required. directPlay and continuouslyPlay are nullable Booleans, so an absent
      // flag comes out as null, not false.
      return GetSeriesScreenQuery.Lists(
          _id!!,
          _displayTitle,
          _title,
          _directPlay,
          _continuouslyPlay,
          _listType,
          _items
      )
    }

    /**
     * Writes all seven keys in RESPONSE_NAMES order, with nulls written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.Lists) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
      writer.name("listType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listType)
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Resolves an element of Lists.items. It reads __typename, then has the matching one of seven
   * list-item adapters parse the whole element from its start.
   */
  object Item: Adapter<GetSeriesScreenQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.Item {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in ScreenItem, a missing __typename stops parsing with an IllegalStateException that
      // carries this message.
      val __typename = checkNotNull(___typename) { "__typename was not found"}
      var onListFeatureItem: GetSeriesScreenQuery.OnListFeatureItem? = null
      var onListMovieItem: GetSeriesScreenQuery.OnListMovieItem? = null
      var onListVideoItem: GetSeriesScreenQuery.OnListVideoItem? = null
      var onListEpisodeItem: GetSeriesScreenQuery.OnListEpisodeItem? = null
      var onListSeriesItem: GetSeriesScreenQuery.OnListSeriesItem? = null
      var onListTopicItem: GetSeriesScreenQuery.OnListTopicItem? = null
      var onListSpecialItem: GetSeriesScreenQuery.OnListSpecialItem? = null
      // For example, an element {"__typename": "ListMovieItem", …} fails this check, passes the
      // next one and yields an Item with only onListMovieItem set.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        // The rewind comes before each branch because every branch adapter reads the element from
        // its first field.
        reader.rewind()
        onListFeatureItem = GetSeriesScreenQuery_ResponseAdapter.OnListFeatureItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onListMovieItem = GetSeriesScreenQuery_ResponseAdapter.OnListMovieItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onListVideoItem = GetSeriesScreenQuery_ResponseAdapter.OnListVideoItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onListEpisodeItem = GetSeriesScreenQuery_ResponseAdapter.OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onListSeriesItem = GetSeriesScreenQuery_ResponseAdapter.OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onListTopicItem = GetSeriesScreenQuery_ResponseAdapter.OnListTopicItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onListSpecialItem = GetSeriesScreenQuery_ResponseAdapter.OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }

      return GetSeriesScreenQuery.Item(
        __typename = __typename,
        onListFeatureItem = onListFeatureItem,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListTopicItem = onListTopicItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename, then the fields of whichever branch is non-null into the same object,
     * keeping the order of the checks in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onListFeatureItem != null) {
        OnListFeatureItem.toJson(writer, customScalarAdapters, value.onListFeatureItem)
      }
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
   * Branch for a ListFeatureItem element of Lists.items. It keeps __typename and hands the full
   * element to the ListFeatureItemNoProgress fragment adapter.
   */
  object OnListFeatureItem: Adapter<GetSeriesScreenQuery.OnListFeatureItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnListFeatureItem {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds again so the fragment adapter starts at the element's first field. This works
      // because the element was buffered by obj(true) where Lists read it.
      reader.rewind()
      val listFeatureItemNoProgress = ListFeatureItemNoProgressImpl_ResponseAdapter.ListFeatureItemNoProgress.fromJson(reader, customScalarAdapters)

      // ___typename!! throws a NullPointerException if __typename is absent. When this adapter is
      // reached from Item, that field has already passed checkNotNull on the same object.
      return GetSeriesScreenQuery.OnListFeatureItem(
        __typename = ___typename!!,
        listFeatureItemNoProgress = listFeatureItemNoProgress
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnListFeatureItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListFeatureItemNoProgressImpl_ResponseAdapter.ListFeatureItemNoProgress.toJson(writer, customScalarAdapters, value.listFeatureItemNoProgress)
    }
  }

  /**
   * Same two-pass shape as OnListFeatureItem: it keeps __typename, rewinds, and delegates the
   * element to the ListMovieItemNoProgress fragment adapter.
   */
  object OnListMovieItem: Adapter<GetSeriesScreenQuery.OnListMovieItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnListMovieItem {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listMovieItemNoProgress = ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.OnListMovieItem(
        __typename = ___typename!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnListMovieItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer, customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Same two-pass shape, delegating to the ListVideoItemNoProgress fragment adapter.
   */
  object OnListVideoItem: Adapter<GetSeriesScreenQuery.OnListVideoItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnListVideoItem {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listVideoItemNoProgress = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.OnListVideoItem(
        __typename = ___typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnListVideoItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer, customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Same two-pass shape, delegating to the ListEpisodeItemNoProgress fragment adapter.
   */
  object OnListEpisodeItem: Adapter<GetSeriesScreenQuery.OnListEpisodeItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnListEpisodeItem {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listEpisodeItemNoProgress = ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.OnListEpisodeItem(
        __typename = ___typename!!,
        listEpisodeItemNoProgress = listEpisodeItemNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnListEpisodeItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer, customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  /**
   * Same two-pass shape, delegating to the ListSeriesItemNoProgress fragment adapter.
   */
  object OnListSeriesItem: Adapter<GetSeriesScreenQuery.OnListSeriesItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnListSeriesItem {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listSeriesItemNoProgress = ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.OnListSeriesItem(
        __typename = ___typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnListSeriesItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Same two-pass shape, but the fragment used here is ListTopicItem, not a NoProgress variant.
   */
  object OnListTopicItem: Adapter<GetSeriesScreenQuery.OnListTopicItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnListTopicItem {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.OnListTopicItem(
        __typename = ___typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnListTopicItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Same two-pass shape, delegating to the ListSpecialItemNoProgress fragment adapter.
   */
  object OnListSpecialItem: Adapter<GetSeriesScreenQuery.OnListSpecialItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnListSpecialItem {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listSpecialItemNoProgress = ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.OnListSpecialItem(
        __typename = ___typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnListSpecialItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Fields of a List screen item: a required listId, display metadata, two play flags, an optional
   * sponsor logo and an items list whose elements Item1 resolves.
   */
  object OnList: Adapter<GetSeriesScreenQuery.OnList> {
    val RESPONSE_NAMES: List<String> = listOf("listId", "displayTitle", "slug", "subtitle", "directPlay", "continuouslyPlay", "sponsorLogo", "listType", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnList {
      var _listId: String? = null
      var _displayTitle: String? = null
      var _slug: String? = null
      var _subtitle: String? = null
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _sponsorLogo: GetSeriesScreenQuery.SponsorLogo? = null
      var _listType: String? = null
      var _items: List<GetSeriesScreenQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The sponsor logo is a plain object read in a single pass, so it is not buffered. A
          // JSON null gives a null sponsorLogo.
          6 -> _sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Item1, not Item, resolves these elements. Its ListFeatureItem branch reads a doc field
          // instead of a fragment, so the two element adapters are not interchangeable.
          8 -> _items = Item1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only listId is required. Every other field is null when it is absent from the response.
      return GetSeriesScreenQuery.OnList(
          _listId!!,
          _displayTitle,
          _slug,
          _subtitle,
          _directPlay,
          _continuouslyPlay,
          _sponsorLogo,
          _listType,
          _items
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order, with nulls written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnList) {
      writer.name("listId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listId)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)
      writer.name("listType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listType)
      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Both fields are optional. An empty object gives a SponsorLogo whose img and text are null,
   * while a JSON null for the whole field gives no SponsorLogo at all, through the nullable()
   * wrapper in OnList.
   */
  object SponsorLogo: Adapter<GetSeriesScreenQuery.SponsorLogo> {
    val RESPONSE_NAMES: List<String> = listOf("img", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.SponsorLogo {
      var _img: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesScreenQuery.SponsorLogo(
          _img,
          _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.SponsorLogo) {
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Resolves an element of OnList.items. Like Item, it checks seven list-item types by __typename,
   * but it checks ListFeatureItem last and sends it to OnListFeatureItem1, and every branch
   * produces the separate …1 model types.
   */
  object Item1: Adapter<GetSeriesScreenQuery.Item1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.Item1 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename stops parsing with an IllegalStateException that carries this
      // message.
      val __typename = checkNotNull(___typename) { "__typename was not found"}
      var onListFeatureItem: GetSeriesScreenQuery.OnListFeatureItem1? = null
      var onListMovieItem: GetSeriesScreenQuery.OnListMovieItem1? = null
      var onListVideoItem: GetSeriesScreenQuery.OnListVideoItem1? = null
      var onListEpisodeItem: GetSeriesScreenQuery.OnListEpisodeItem1? = null
      var onListSeriesItem: GetSeriesScreenQuery.OnListSeriesItem1? = null
      var onListTopicItem: GetSeriesScreenQuery.OnListTopicItem1? = null
      var onListSpecialItem: GetSeriesScreenQuery.OnListSpecialItem1? = null
      // Each check names a different type, so their order does not change which branch gets
      // filled. It only sets the order in which branches are parsed and later written.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onListMovieItem = GetSeriesScreenQuery_ResponseAdapter.OnListMovieItem1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onListVideoItem = GetSeriesScreenQuery_ResponseAdapter.OnListVideoItem1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onListEpisodeItem = GetSeriesScreenQuery_ResponseAdapter.OnListEpisodeItem1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onListSeriesItem = GetSeriesScreenQuery_ResponseAdapter.OnListSeriesItem1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onListTopicItem = GetSeriesScreenQuery_ResponseAdapter.OnListTopicItem1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onListSpecialItem = GetSeriesScreenQuery_ResponseAdapter.OnListSpecialItem1.fromJson(reader, customScalarAdapters)
      }

      // A ListFeatureItem element goes to OnListFeatureItem1, the only branch here that reads
      // fields itself instead of through a fragment adapter.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        onListFeatureItem = GetSeriesScreenQuery_ResponseAdapter.OnListFeatureItem1.fromJson(reader, customScalarAdapters)
      }

      return GetSeriesScreenQuery.Item1(
        __typename = __typename,
        onListFeatureItem = onListFeatureItem,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListTopicItem = onListTopicItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes the branches in the same order fromJson checks them, with ListFeatureItem last.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.Item1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onListMovieItem != null) {
        OnListMovieItem1.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem1.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListEpisodeItem != null) {
        OnListEpisodeItem1.toJson(writer, customScalarAdapters, value.onListEpisodeItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem1.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListTopicItem != null) {
        OnListTopicItem1.toJson(writer, customScalarAdapters, value.onListTopicItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem1.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
      if (value.onListFeatureItem != null) {
        OnListFeatureItem1.toJson(writer, customScalarAdapters, value.onListFeatureItem)
      }
    }
  }

  /**
   * Reads only the optional doc field of a feature list element. Unlike OnListFeatureItem, it
   * keeps no __typename of its own.
   */
  object OnListFeatureItem1: Adapter<GetSeriesScreenQuery.OnListFeatureItem1> {
    val RESPONSE_NAMES: List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnListFeatureItem1 {
      var _doc: GetSeriesScreenQuery.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // doc is buffered because Doc rewinds it so OnFeature can read the same object.
          0 -> _doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesScreenQuery.OnListFeatureItem1(
          _doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnListFeatureItem1) {
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Reads a document's __typename and id, then rewinds so OnFeature can read the same object.
   */
  object Doc: Adapter<GetSeriesScreenQuery.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.Doc {
      var ___typename: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike ScreenItem and Item, this adapter checks no type here. OnFeature runs for every
      // doc, so onFeature is never null, and its featureDetail is null when the doc has no such
      // field.
      reader.rewind()
      val onFeature = OnFeature.fromJson(reader, customScalarAdapters)

      // Both __typename and id are required. If either is missing, the !! throws a
      // NullPointerException.
      return GetSeriesScreenQuery.Doc(
          __typename = ___typename!!,
          id = _id!!,
        onFeature = onFeature
      )
    }

    /**
     * onFeature is written without a null check, adding featureDetail to the same object after
     * __typename and id.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      OnFeature.toJson(writer, customScalarAdapters, value.onFeature)
    }
  }

  /**
   * Reads featureDetail from the doc object and leaves __typename and id to Doc.
   */
  object OnFeature: Adapter<GetSeriesScreenQuery.OnFeature> {
    val RESPONSE_NAMES: List<String> = listOf("featureDetail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnFeature {
      var _featureDetail: GetSeriesScreenQuery.FeatureDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // featureDetail is buffered because FeatureDetail rewinds it to test its type and parse
          // it again.
          0 -> _featureDetail = FeatureDetail.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesScreenQuery.OnFeature(
          _featureDetail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnFeature) {
      writer.name("featureDetail")
      FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters, value.featureDetail)
    }
  }

  /**
   * Resolves a polymorphic feature detail. Only the FeaturePriority type is parsed further, and
   * any other type keeps just its __typename with onFeaturePriority null.
   */
  object FeatureDetail: Adapter<GetSeriesScreenQuery.FeatureDetail> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.FeatureDetail {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename stops parsing with an IllegalStateException that carries this
      // message.
      val __typename = checkNotNull(___typename) { "__typename was not found"}
      var onFeaturePriority: GetSeriesScreenQuery.OnFeaturePriority? = null
      if (possibleTypes("FeaturePriority").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        // Parses the same detail object again through OnFeaturePriority, starting from its first
        // field after the rewind.
        onFeaturePriority = GetSeriesScreenQuery_ResponseAdapter.OnFeaturePriority.fromJson(reader, customScalarAdapters)
      }

      return GetSeriesScreenQuery.FeatureDetail(
        __typename = __typename,
        onFeaturePriority = onFeaturePriority
      )
    }

    /**
     * Writes __typename, then the FeaturePriority fields into the same object when that branch is
     * set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.FeatureDetail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onFeaturePriority != null) {
        OnFeaturePriority.toJson(writer, customScalarAdapters, value.onFeaturePriority)
      }
    }
  }

  /**
   * Two-pass branch: it keeps __typename, then hands the rewound detail object to the
   * FeaturePriority fragment adapter.
   */
  object OnFeaturePriority: Adapter<GetSeriesScreenQuery.OnFeaturePriority> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnFeaturePriority {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featurePriority = FeaturePriorityImpl_ResponseAdapter.FeaturePriority.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.OnFeaturePriority(
        __typename = ___typename!!,
        featurePriority = featurePriority
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnFeaturePriority) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeaturePriorityImpl_ResponseAdapter.FeaturePriority.toJson(writer, customScalarAdapters, value.featurePriority)
    }
  }

  /**
   * Item1's movie branch. It uses the same fragment as OnListMovieItem but returns the
   * OnListMovieItem1 model.
   */
  object OnListMovieItem1: Adapter<GetSeriesScreenQuery.OnListMovieItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnListMovieItem1 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listMovieItemNoProgress = ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.OnListMovieItem1(
        __typename = ___typename!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnListMovieItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer, customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Item1's video branch. It uses the same fragment as OnListVideoItem but returns the
   * OnListVideoItem1 model.
   */
  object OnListVideoItem1: Adapter<GetSeriesScreenQuery.OnListVideoItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnListVideoItem1 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listVideoItemNoProgress = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.OnListVideoItem1(
        __typename = ___typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnListVideoItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer, customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Item1's episode branch. It uses the same fragment as OnListEpisodeItem but returns the
   * OnListEpisodeItem1 model.
   */
  object OnListEpisodeItem1: Adapter<GetSeriesScreenQuery.OnListEpisodeItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnListEpisodeItem1 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listEpisodeItemNoProgress = ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.OnListEpisodeItem1(
        __typename = ___typename!!,
        listEpisodeItemNoProgress = listEpisodeItemNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnListEpisodeItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer, customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  /**
   * Item1's series branch. It uses the same fragment as OnListSeriesItem but returns the
   * OnListSeriesItem1 model.
   */
  object OnListSeriesItem1: Adapter<GetSeriesScreenQuery.OnListSeriesItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnListSeriesItem1 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listSeriesItemNoProgress = ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.OnListSeriesItem1(
        __typename = ___typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnListSeriesItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Item1's topic branch. It uses the ListTopicItem fragment and returns the OnListTopicItem1
   * model.
   */
  object OnListTopicItem1: Adapter<GetSeriesScreenQuery.OnListTopicItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnListTopicItem1 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.OnListTopicItem1(
        __typename = ___typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnListTopicItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Item1's special branch. It uses the same fragment as OnListSpecialItem but returns the
   * OnListSpecialItem1 model.
   */
  object OnListSpecialItem1: Adapter<GetSeriesScreenQuery.OnListSpecialItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnListSpecialItem1 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listSpecialItemNoProgress = ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.OnListSpecialItem1(
        __typename = ___typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnListSpecialItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Element of a DynamicSectionAllSeries item. It checks no type: every element is parsed as
   * SeriesPreviewWithSeasonPreview after the rewind, whatever its __typename.
   */
  object Item2: Adapter<GetSeriesScreenQuery.Item2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.Item2 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment adapter sees the whole element. The element was buffered by
      // obj(true) where OnDynamicSectionAllSeries read it.
      reader.rewind()
      val seriesPreviewWithSeasonPreview = SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter.SeriesPreviewWithSeasonPreview.fromJson(reader, customScalarAdapters)

      // Here a missing __typename makes ___typename!! throw a NullPointerException, not the
      // IllegalStateException with a message that the polymorphic adapters raise.
      return GetSeriesScreenQuery.Item2(
          __typename = ___typename!!,
          seriesPreviewWithSeasonPreview = seriesPreviewWithSeasonPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.Item2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter.SeriesPreviewWithSeasonPreview.toJson(writer, customScalarAdapters, value.seriesPreviewWithSeasonPreview)
    }
  }

  /**
   * Holds only the items of this section. An absent or null items field gives null, and null
   * elements are kept as null entries.
   */
  object OnDynamicSectionAllSeries: Adapter<GetSeriesScreenQuery.OnDynamicSectionAllSeries> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnDynamicSectionAllSeries {
      var _items: List<GetSeriesScreenQuery.Item2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = Item2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesScreenQuery.OnDynamicSectionAllSeries(
          _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnDynamicSectionAllSeries) {
      writer.name("items")
      Item2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Element of a DynamicSectionShowsSpecialsPreviews item. Every element is parsed with the
   * VideoPreviewBase fragment after the rewind, with no type check.
   */
  object Item3: Adapter<GetSeriesScreenQuery.Item3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.Item3 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val videoPreviewBase = VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.Item3(
          __typename = ___typename!!,
          videoPreviewBase = videoPreviewBase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.Item3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.toJson(writer, customScalarAdapters, value.videoPreviewBase)
    }
  }

  /**
   * Holds only the items of this section, each buffered for Item3's rewind. A null or absent field
   * gives null.
   */
  object OnDynamicSectionShowsSpecialsPreviews: Adapter<GetSeriesScreenQuery.OnDynamicSectionShowsSpecialsPreviews> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnDynamicSectionShowsSpecialsPreviews {
      var _items: List<GetSeriesScreenQuery.Item3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = Item3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesScreenQuery.OnDynamicSectionShowsSpecialsPreviews(
          _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnDynamicSectionShowsSpecialsPreviews) {
      writer.name("items")
      Item3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * An element that may be a Series or a Special. The matching fragment field is filled and the
   * other stays null, and any other __typename leaves both null.
   */
  object Item4: Adapter<GetSeriesScreenQuery.Item4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.Item4 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename stops parsing with an IllegalStateException that carries this
      // message.
      val __typename = checkNotNull(___typename) { "__typename was not found"}
      var seriesPreviewWithSeasonPreview: SeriesPreviewWithSeasonPreview? = null
      var specialPreviewNoProgress: SpecialPreviewNoProgress? = null
      // For example, __typename "Special" fails this check and passes the next one, so only
      // specialPreviewNoProgress is set.
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        seriesPreviewWithSeasonPreview = SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter.SeriesPreviewWithSeasonPreview.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

        reader.rewind()
        specialPreviewNoProgress = SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.fromJson(reader, customScalarAdapters)
      }

      return GetSeriesScreenQuery.Item4(
        __typename = __typename,
        seriesPreviewWithSeasonPreview = seriesPreviewWithSeasonPreview,
        specialPreviewNoProgress = specialPreviewNoProgress
      )
    }

    /**
     * Writes __typename, then whichever fragment is non-null, straight into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.Item4) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.seriesPreviewWithSeasonPreview != null) {
        SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter.SeriesPreviewWithSeasonPreview.toJson(writer, customScalarAdapters, value.seriesPreviewWithSeasonPreview)
      }
      if (value.specialPreviewNoProgress != null) {
        SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.toJson(writer, customScalarAdapters, value.specialPreviewNoProgress)
      }
    }
  }

  /**
   * Holds only the items of this section, each buffered for Item4's rewind. A null or absent field
   * gives null.
   */
  object OnDynamicSectionAllSeriesAndSpecials: Adapter<GetSeriesScreenQuery.OnDynamicSectionAllSeriesAndSpecials> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnDynamicSectionAllSeriesAndSpecials {
      var _items: List<GetSeriesScreenQuery.Item4?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = Item4.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesScreenQuery.OnDynamicSectionAllSeriesAndSpecials(
          _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnDynamicSectionAllSeriesAndSpecials) {
      writer.name("items")
      Item4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Same shape as Item2: every element is parsed as SeriesPreviewWithSeasonPreview after the
   * rewind, with no type check.
   */
  object Item5: Adapter<GetSeriesScreenQuery.Item5> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.Item5 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val seriesPreviewWithSeasonPreview = SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter.SeriesPreviewWithSeasonPreview.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenQuery.Item5(
          __typename = ___typename!!,
          seriesPreviewWithSeasonPreview = seriesPreviewWithSeasonPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.Item5) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter.SeriesPreviewWithSeasonPreview.toJson(writer, customScalarAdapters, value.seriesPreviewWithSeasonPreview)
    }
  }

  /**
   * Holds only the items of this section, each buffered for Item5's rewind. A null or absent field
   * gives null.
   */
  object OnDynamicSectionAllShowsFilteredByGenre: Adapter<GetSeriesScreenQuery.OnDynamicSectionAllShowsFilteredByGenre> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenQuery.OnDynamicSectionAllShowsFilteredByGenre {
      var _items: List<GetSeriesScreenQuery.Item5?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = Item5.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSeriesScreenQuery.OnDynamicSectionAllShowsFilteredByGenre(
          _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeriesScreenQuery.OnDynamicSectionAllShowsFilteredByGenre) {
      writer.name("items")
      Item5.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }
}
