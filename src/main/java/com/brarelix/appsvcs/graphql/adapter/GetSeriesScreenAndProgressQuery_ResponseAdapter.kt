/*
 * Converts the series screen query's JSON response to and from its Kotlin model, with one Adapter
 * object per nested model type. Reading starts at Data and descends through Screens into
 * polymorphic screen items, which branch on __typename into type-specific adapters that hand whole
 * objects to shared fragment adapters. Every fromJson walks its object with selectName against
 * that adapter's RESPONSE_NAMES. Adapters that read the same object twice need it buffered by
 * obj(true) so reader.rewind() can restart it. In toJson, nested objects are opened by obj()
 * wrappers, while the On-adapters write straight into their parent's object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSeriesScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.fragment.FeaturePriorityImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewWithSeasonPreview
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreview
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoPreviewImpl_ResponseAdapter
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
 * Holds no mutable state. Each adapter's only field is a fixed RESPONSE_NAMES list, and all parse
 * state lives in local variables and in the reader or writer passed into each call. In this file
 * obj(true) is used exactly for the adapters whose fromJson calls reader.rewind(), and plain obj()
 * for those that never rewind.
 */
object GetSeriesScreenAndProgressQuery_ResponseAdapter {
  // Root type
  object Data: Adapter<GetSeriesScreenAndProgressQuery.Data> {
    /**
     * selectName returns a position in this list, so the order here must match the when branches
     * in fromJson; index 0 is screens.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "screens"
    )

    /**
     * Reads the root object's fields without opening or closing it, so it must be called with the
     * reader already inside the root object. screens is optional: if the key is missing, or holds
     * a JSON null, Data is built with screens = null rather than failing. Example: {"screens":
     * null} makes selectName return 0, the nullable wrapper returns null, the next selectName
     * returns -1, and the result is Data(screens = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.Data {
      var _screens: GetSeriesScreenAndProgressQuery.Screens? = null
      // selectName passes over names that are not in RESPONSE_NAMES and returns -1 once the object
      // has no more names, so the else branch ends the loop at the object's end. A repeated key
      // simply overwrites the value read earlier.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around Screens.fromJson, and nullable() turns
          // a JSON null into a Kotlin null before obj() is reached. No buffering is requested
          // because Screens never rewinds.
          0 -> _screens = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetSeriesScreenAndProgressQuery.Data(
        screens = _screens
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.Data
    ) {
      // Writes into an object the caller has already begun. The screens key is written even when
      // the value is null, so the set of output keys does not depend on the data.
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
    }
  }

  /**
   * Holds the screen id and its item list. Each element is polymorphic and is decoded by
   * ScreenItem, which needs its element objects buffered.
   */
  object Screens: Adapter<GetSeriesScreenAndProgressQuery.Screens> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "screenItems"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.Screens {
      var _id: String? = null
      var _screenItems: List<GetSeriesScreenAndProgressQuery.ScreenItem?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is required. StringAdapter does not accept a null token, and if the key never
          // appears, _id stays null and the !! below throws.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

          // Read the chain from right to left. The outer nullable allows the whole array to be
          // null, list() reads the JSON array, the inner nullable allows null elements, and
          // obj(true) buffers each element object so ScreenItem.fromJson can rewind it. Example:
          // [null, {"__typename":"List","listId":"7"}] becomes a two-element list whose first
          // entry is null and whose second has onList set.
          1 -> _screenItems = ScreenItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // A missing id fails here with a NullPointerException, which aborts the parse of the
      // enclosing Data. A missing screenItems key simply leaves the list null.
      return GetSeriesScreenAndProgressQuery.Screens(
        id = _id!!,
        screenItems = _screenItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.Screens
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("screenItems")
      // This must stay the same wrapper chain as in fromJson, so that a parsed value writes back
      // out in the same JSON shape, null elements included.
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  /**
   * Decodes one polymorphic screen item in two passes. First only __typename is read. Then, for
   * the concrete type whose name matches, the reader is rewound and that type's adapter reads the
   * same object again from its first field.
   */
  object ScreenItem: Adapter<GetSeriesScreenAndProgressQuery.ScreenItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Each possibleTypes set here names a single, different type, so at most one of the six
     * on-fields ends up non-null. For an unknown __typename all six stay null and only __typename
     * is kept. Example: with __typename "Locations", only the first test is true, so onLocations
     * is filled and the other five remain null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.ScreenItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename fails here with an IllegalStateException carrying this message,
      // before any branch runs or any rewind happens.
      check(__typename != null) { "__typename was not found" }
      var onLocations: GetSeriesScreenAndProgressQuery.OnLocations? = null
      // evaluate tests whether __typename belongs to the named set. The query variables and
      // adapter context are passed along, but a plain possibleTypes condition is decided by
      // __typename alone.
      if (possibleTypes("Locations").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass left the reader at the end of the object. Without this rewind,
        // OnLocations would find no fields and its required locationId would fail. The rewind
        // works only because Screens read this element through ScreenItem.obj(true).
        reader.rewind()
        onLocations = OnLocations.fromJson(reader, customScalarAdapters)
      }
      var onList: GetSeriesScreenAndProgressQuery.OnList? = null
      if (possibleTypes("List").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onList = OnList.fromJson(reader, customScalarAdapters)
      }
      var onDynamicSectionAllSeries: GetSeriesScreenAndProgressQuery.OnDynamicSectionAllSeries? = null
      if (possibleTypes("DynamicSectionAllSeries").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionAllSeries = OnDynamicSectionAllSeries.fromJson(reader, customScalarAdapters)
      }
      var onDynamicSectionShowsSpecialsPreviews: GetSeriesScreenAndProgressQuery.OnDynamicSectionShowsSpecialsPreviews? = null
      if (possibleTypes("DynamicSectionShowsSpecialsPreviews").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionShowsSpecialsPreviews = OnDynamicSectionShowsSpecialsPreviews.fromJson(reader, customScalarAdapters)
      }
      var onDynamicSectionAllSeriesAndSpecials: GetSeriesScreenAndProgressQuery.OnDynamicSectionAllSeriesAndSpecials? = null
      if (possibleTypes("DynamicSectionAllSeriesAndSpecials").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionAllSeriesAndSpecials = OnDynamicSectionAllSeriesAndSpecials.fromJson(reader, customScalarAdapters)
      }
      var onDynamicSectionAllShowsFilteredByGenre: GetSeriesScreenAndProgressQuery.OnDynamicSectionAllShowsFilteredByGenre? = null
      if (possibleTypes("DynamicSectionAllShowsFilteredByGenre").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionAllShowsFilteredByGenre = OnDynamicSectionAllShowsFilteredByGenre.fromJson(reader, customScalarAdapters)
      }
      return GetSeriesScreenAndProgressQuery.ScreenItem(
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
     * Writes __typename, then lets each non-null branch adapter add its own fields to the same
     * object without opening a new one. For a value produced by fromJson, at most one branch is
     * set, so only one adapter adds fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.ScreenItem
    ) {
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

  // Type Locations
  object OnLocations: Adapter<GetSeriesScreenAndProgressQuery.OnLocations> {
    /**
     * These are the fields of a Locations screen item, read from the object's start after
     * ScreenItem rewinds. The __typename key in the same object is not listed here, so selectName
     * passes over it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "locationId",
      "title",
      "slug",
      "location"
    )

    /**
     * Only locationId is required; title, slug and location may be missing or null. location is a
     * nested object decoded through Location, which leads on to the Lists and Item adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnLocations {
      var _locationId: String? = null
      var _title: String? = null
      var _slug: String? = null
      var _location: GetSeriesScreenAndProgressQuery.Location? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _locationId = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // A missing locationId throws a NullPointerException from !!, which aborts the enclosing
      // ScreenItem and so the whole parse.
      return GetSeriesScreenAndProgressQuery.OnLocations(
        locationId = _locationId!!,
        title = _title,
        slug = _slug,
        location = _location
      )
    }

    /**
     * Writes all four keys, including null ones. __typename is not written here, because
     * ScreenItem.toJson has already put it into this same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnLocations
    ) {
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

  // Type List
  object OnList: Adapter<GetSeriesScreenAndProgressQuery.OnList> {
    /**
     * The positions in this list are the indices tested below, 0 for listId through 8 for items.
     * Example: for {"listType":"row","listId":"7"}, selectName returns 7, then 0, then -1. Adding
     * a field means appending its name here and adding a branch with the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "listId",
      "displayTitle",
      "slug",
      "subtitle",
      "directPlay",
      "continuouslyPlay",
      "sponsorLogo",
      "listType",
      "items"
    )

    /**
     * Only listId is required. items is decoded with Item1, the list-item variant used under List
     * screen items, whose ListFeatureItem branch reads a doc object instead of handing the object
     * to a fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnList {
      var _listId: String? = null
      var _displayTitle: String? = null
      var _slug: String? = null
      var _subtitle: String? = null
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _sponsorLogo: GetSeriesScreenAndProgressQuery.SponsorLogo? = null
      var _listType: String? = null
      var _items: List<GetSeriesScreenAndProgressQuery.Item1?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listId = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          5 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          // sponsorLogo is a plain nested object. It is read unbuffered because SponsorLogo never
          // rewinds.
          6 -> _sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)

          7 -> _listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // This is the same nesting as screenItems: a nullable list of nullable elements, each
          // buffered. The buffering is needed because Item1.fromJson rewinds every element once
          // for its matching branch.
          8 -> _items = Item1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // A missing listId throws a NullPointerException here. The optional Boolean flags stay null,
      // not false, when absent.
      return GetSeriesScreenAndProgressQuery.OnList(
        listId = _listId!!,
        displayTitle = _displayTitle,
        slug = _slug,
        subtitle = _subtitle,
        directPlay = _directPlay,
        continuouslyPlay = _continuouslyPlay,
        sponsorLogo = _sponsorLogo,
        listType = _listType,
        items = _items
      )
    }

    /**
     * Writes the nine keys in RESPONSE_NAMES order. fromJson matches keys by name, so it reads
     * them back in any order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnList
    ) {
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

  // Type ListTopicItem
  object OnListTopicItem: Adapter<GetSeriesScreenAndProgressQuery.OnListTopicItem> {
    /**
     * Reads only __typename itself. Every other field of the object is left to the ListTopicItem
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Makes two passes over one object: the loop picks up __typename, then rewind returns to the
     * first field and the fragment adapter reads the object again. This needs a buffered reader,
     * which holds because Item, the only caller in this file, reached the element through
     * obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnListTopicItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind the fragment adapter would start at the end of the object and find
      // none of its fields.
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)

      // __typename!! would throw if the key were missing, but Item.fromJson has already checked it
      // with check() before calling here.
      return GetSeriesScreenAndProgressQuery.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    /**
     * No object is opened here, so the fragment adapter's fields land in the same object as
     * __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnListTopicItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  // Type ListSpecialItem
  object OnListSpecialItem: Adapter<GetSeriesScreenAndProgressQuery.OnListSpecialItem> {
    /**
     * Same two-pass pattern as OnListTopicItem, delegating to the ListSpecialItem fragment; Item
     * is its caller in this file.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnListSpecialItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The rewind restarts the buffered element so that ListSpecialItem sees all of its fields,
      // not just the position after __typename.
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItem = listSpecialItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnListSpecialItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }

  // Type ListVideoItem
  object OnListVideoItem: Adapter<GetSeriesScreenAndProgressQuery.OnListVideoItem> {
    /**
     * This is the Item-path adapter for video items. OnListVideoItem1 below has the same logic for
     * the Item1 path but produces a separate model type.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnListVideoItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The rewind hands the whole buffered object to the ListVideoItem fragment adapter.
      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItem = listVideoItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnListVideoItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  // Type ListVideoItem
  object OnListVideoItem1: Adapter<GetSeriesScreenAndProgressQuery.OnListVideoItem1> {
    /**
     * Twin of OnListVideoItem, used by Item1 under List screen items. It builds OnListVideoItem1
     * but reads through the same ListVideoItem fragment adapter, so fragment changes affect both
     * paths.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnListVideoItem1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The rewind relies on OnList having read this element through Item1.obj(true).
      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.OnListVideoItem1(
        __typename = __typename!!,
        listVideoItem = listVideoItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnListVideoItem1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  // Type ListMovieItem
  object OnListMovieItem1: Adapter<GetSeriesScreenAndProgressQuery.OnListMovieItem1> {
    /**
     * Item1-path movie branch. It reads __typename, rewinds, and passes the whole object to the
     * ListMovieItem fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnListMovieItem1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)

      // __typename was already checked by Item1, so this !! only matters if the adapter is called
      // from elsewhere.
      return GetSeriesScreenAndProgressQuery.OnListMovieItem1(
        __typename = __typename!!,
        listMovieItem = listMovieItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnListMovieItem1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }
  }

  // Type ListSeriesItem
  object OnListSeriesItem1: Adapter<GetSeriesScreenAndProgressQuery.OnListSeriesItem1> {
    /**
     * Item1-path series branch, delegating to the ListSeriesItem fragment after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnListSeriesItem1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.OnListSeriesItem1(
        __typename = __typename!!,
        listSeriesItem = listSeriesItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnListSeriesItem1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }

  // Type ListEpisodeItem
  object OnListEpisodeItem1: Adapter<GetSeriesScreenAndProgressQuery.OnListEpisodeItem1> {
    /**
     * Item1-path episode branch, delegating to the ListEpisodeItem fragment after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnListEpisodeItem1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.OnListEpisodeItem1(
        __typename = __typename!!,
        listEpisodeItem = listEpisodeItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnListEpisodeItem1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters, value.listEpisodeItem)
    }
  }

  // Type ListTopicItem
  object OnListTopicItem1: Adapter<GetSeriesScreenAndProgressQuery.OnListTopicItem1> {
    /**
     * Item1-path topic branch. It is the counterpart of OnListTopicItem and shares the
     * ListTopicItem fragment adapter with it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnListTopicItem1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.OnListTopicItem1(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnListTopicItem1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  // Type ListSpecialItem
  object OnListSpecialItem1: Adapter<GetSeriesScreenAndProgressQuery.OnListSpecialItem1> {
    /**
     * Item1-path special branch. It shares the ListSpecialItem fragment adapter with
     * OnListSpecialItem.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnListSpecialItem1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.OnListSpecialItem1(
        __typename = __typename!!,
        listSpecialItem = listSpecialItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnListSpecialItem1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }

  // Type ListFeatureItem
  object OnListFeatureItem1: Adapter<GetSeriesScreenAndProgressQuery.OnListFeatureItem1> {
    /**
     * Unlike the other Item1 branches, this one reads a single doc field itself instead of
     * delegating to a fragment, and it keeps no __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "doc"
    )

    /**
     * doc is optional. obj(true) buffers the nested doc object because Doc.fromJson rewinds it to
     * read its feature fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnListFeatureItem1 {
      var _doc: GetSeriesScreenAndProgressQuery.Doc? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // If doc is missing, the branch still exists with doc = null. Whether the branch is present
      // at all is decided by Item1's typename test, not by doc.
      return GetSeriesScreenAndProgressQuery.OnListFeatureItem1(
        doc = _doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnListFeatureItem1
    ) {
      writer.name("doc")
      // The same buffered wrapper is kept on the write side; Doc.toJson writes __typename, id and
      // the feature fields inside the object that obj opens.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  // Type ListFeatureItem
  object OnListFeatureItem: Adapter<GetSeriesScreenAndProgressQuery.OnListFeatureItem> {
    /**
     * Item-path counterpart of OnListFeatureItem1. Here the whole object goes to the
     * ListFeatureItem fragment instead of being read as a doc field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnListFeatureItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The rewind works because Lists read this element through Item.obj(true).
      reader.rewind()
      val listFeatureItem = ListFeatureItemImpl_ResponseAdapter.ListFeatureItem.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.OnListFeatureItem(
        __typename = __typename!!,
        listFeatureItem = listFeatureItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnListFeatureItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListFeatureItemImpl_ResponseAdapter.ListFeatureItem.toJson(writer, customScalarAdapters, value.listFeatureItem)
    }
  }

  // Type ListMovieItem
  object OnListMovieItem: Adapter<GetSeriesScreenAndProgressQuery.OnListMovieItem> {
    /**
     * Item-path movie branch, delegating to the ListMovieItem fragment after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnListMovieItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItem = listMovieItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnListMovieItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }
  }

  // Type ListSeriesItem
  object OnListSeriesItem: Adapter<GetSeriesScreenAndProgressQuery.OnListSeriesItem> {
    /**
     * Item-path series branch, delegating to the ListSeriesItem fragment after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnListSeriesItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItem = listSeriesItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnListSeriesItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }

  // Type ListEpisodeItem
  object OnListEpisodeItem: Adapter<GetSeriesScreenAndProgressQuery.OnListEpisodeItem> {
    /**
     * Item-path episode branch, delegating to the ListEpisodeItem fragment after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnListEpisodeItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItem = listEpisodeItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnListEpisodeItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters, value.listEpisodeItem)
    }
  }

  /**
   * Both img and text are optional. An empty object yields a SponsorLogo with both fields null,
   * while a JSON null for sponsorLogo yields no SponsorLogo at all, because of the nullable
   * wrapper in OnList.
   */
  object SponsorLogo: Adapter<GetSeriesScreenAndProgressQuery.SponsorLogo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "img",
      "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.SponsorLogo {
      var _img: String? = null
      var _text: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _img = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      return GetSeriesScreenAndProgressQuery.SponsorLogo(
        img = _img,
        text = _text
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.SponsorLogo
    ) {
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Decodes one element of a List screen item's items array, choosing branches by __typename.
   */
  object Item1: Adapter<GetSeriesScreenAndProgressQuery.Item1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Each of the seven tests names a single, different type, so at most one branch is filled. An
     * element whose __typename matches none of them keeps only __typename. The test order here
     * differs from Item, but it cannot change the result, because only one test can be true.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.Item1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename fails with an IllegalStateException before any branch adapter runs.
      check(__typename != null) { "__typename was not found" }
      var onListMovieItem: GetSeriesScreenAndProgressQuery.OnListMovieItem1? = null
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind is valid because OnList read this element through Item1.obj(true). The same
        // reader is rewound before each later match as well.
        reader.rewind()
        onListMovieItem = OnListMovieItem1.fromJson(reader, customScalarAdapters)
      }
      var onListVideoItem: GetSeriesScreenAndProgressQuery.OnListVideoItem1? = null
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
      }
      var onListEpisodeItem: GetSeriesScreenAndProgressQuery.OnListEpisodeItem1? = null
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem1.fromJson(reader, customScalarAdapters)
      }
      var onListSeriesItem: GetSeriesScreenAndProgressQuery.OnListSeriesItem1? = null
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem1.fromJson(reader, customScalarAdapters)
      }
      var onListTopicItem: GetSeriesScreenAndProgressQuery.OnListTopicItem1? = null
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem1.fromJson(reader, customScalarAdapters)
      }
      var onListSpecialItem: GetSeriesScreenAndProgressQuery.OnListSpecialItem1? = null
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem1.fromJson(reader, customScalarAdapters)
      }
      var onListFeatureItem: GetSeriesScreenAndProgressQuery.OnListFeatureItem1? = null
      // The feature branch goes through OnListFeatureItem1, which reads the nested doc object
      // rather than a fragment.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListFeatureItem = OnListFeatureItem1.fromJson(reader, customScalarAdapters)
      }
      return GetSeriesScreenAndProgressQuery.Item1(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListTopicItem = onListTopicItem,
        onListSpecialItem = onListSpecialItem,
        onListFeatureItem = onListFeatureItem
      )
    }

    /**
     * Writes __typename first, then the fields of whichever branches are set, all into the same
     * object. For OnListFeatureItem1 the added field is a doc key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.Item1
    ) {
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
   * Decodes one element of Lists.items under a Locations screen item. It mirrors Item1, but it
   * maps ListFeatureItem through the fragment adapter and yields the un-suffixed On types.
   */
  object Item: Adapter<GetSeriesScreenAndProgressQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Runs the same two-pass scheme as ScreenItem. Example: __typename "ListSeriesItem" makes only
     * the fifth test true, so onListSeriesItem is filled and the other six stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.Item {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename stops the parse here, which is why the branch adapters' own
      // __typename!! never sees null on this path.
      check(__typename != null) { "__typename was not found" }
      var onListFeatureItem: GetSeriesScreenAndProgressQuery.OnListFeatureItem? = null
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind depends on Lists having read this element with Item.obj(true).
        reader.rewind()
        onListFeatureItem = OnListFeatureItem.fromJson(reader, customScalarAdapters)
      }
      var onListMovieItem: GetSeriesScreenAndProgressQuery.OnListMovieItem? = null
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }
      var onListVideoItem: GetSeriesScreenAndProgressQuery.OnListVideoItem? = null
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }
      var onListEpisodeItem: GetSeriesScreenAndProgressQuery.OnListEpisodeItem? = null
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }
      var onListSeriesItem: GetSeriesScreenAndProgressQuery.OnListSeriesItem? = null
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }
      var onListTopicItem: GetSeriesScreenAndProgressQuery.OnListTopicItem? = null
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }
      var onListSpecialItem: GetSeriesScreenAndProgressQuery.OnListSpecialItem? = null
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }
      return GetSeriesScreenAndProgressQuery.Item(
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
     * Writes __typename, then the fields of each non-null branch into the same object, in the same
     * order as the fromJson tests.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.Item
    ) {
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
   * The list held by a Location. Only id is required; every other field may be missing or null.
   */
  object Lists: Adapter<GetSeriesScreenAndProgressQuery.Lists> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "displayTitle",
      "title",
      "directPlay",
      "continuouslyPlay",
      "listType",
      "items"
    )

    /**
     * Matches each name to its index in RESPONSE_NAMES, for example 6 for items, and stops when
     * selectName returns -1 at the end of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.Lists {
      var _id: String? = null
      var _displayTitle: String? = null
      var _title: String? = null
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _listType: String? = null
      var _items: List<GetSeriesScreenAndProgressQuery.Item?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          4 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          5 -> _listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // Same nesting as the other item arrays. obj(true) is required because Item.fromJson
          // rewinds each element.
          6 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // A missing id throws a NullPointerException here, which aborts the enclosing Location and
      // OnLocations parses.
      return GetSeriesScreenAndProgressQuery.Lists(
        id = _id!!,
        displayTitle = _displayTitle,
        title = _title,
        directPlay = _directPlay,
        continuouslyPlay = _continuouslyPlay,
        listType = _listType,
        items = _items
      )
    }

    /**
     * Writes all seven keys in list order, null values included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.Lists
    ) {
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
   * The location nested under a Locations screen item. Its id is required and its lists field is
   * optional.
   */
  object Location: Adapter<GetSeriesScreenAndProgressQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "lists"
    )

    /**
     * lists is a single nested object, not an array. It is read with plain obj() because Lists
     * never rewinds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.Location {
      var _id: String? = null
      var _lists: GetSeriesScreenAndProgressQuery.Lists? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _lists = Lists.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // A missing id throws a NullPointerException here, aborting the parse of the enclosing
      // OnLocations.
      return GetSeriesScreenAndProgressQuery.Location(
        id = _id!!,
        lists = _lists
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.Location
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lists")
      Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  // Type DynamicSectionAllShowsFilteredByGenre
  object OnDynamicSectionAllShowsFilteredByGenre: Adapter<GetSeriesScreenAndProgressQuery.OnDynamicSectionAllShowsFilteredByGenre> {
    /**
     * Reads only items; any other key in the object, including __typename, is passed over by
     * selectName.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "items"
    )

    /**
     * items is a nullable array of nullable elements. Each element is buffered because
     * Item5.fromJson rewinds it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnDynamicSectionAllShowsFilteredByGenre {
      var _items: List<GetSeriesScreenAndProgressQuery.Item5?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = Item5.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // A missing items key gives items = null, not an empty list.
      return GetSeriesScreenAndProgressQuery.OnDynamicSectionAllShowsFilteredByGenre(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnDynamicSectionAllShowsFilteredByGenre
    ) {
      writer.name("items")
      Item5.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * One element of the genre-filtered section. There is no typename test: every element is read as
   * a SeriesPreviewWithSeasonPreview.
   */
  object Item5: Adapter<GetSeriesScreenAndProgressQuery.Item5> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename, then rewinds and passes the whole buffered object to the fragment adapter.
     * A missing __typename surfaces only at the !! below, after the fragment has already been
     * read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.Item5 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val seriesPreviewWithSeasonPreview = SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter.SeriesPreviewWithSeasonPreview.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.Item5(
        __typename = __typename!!,
        seriesPreviewWithSeasonPreview = seriesPreviewWithSeasonPreview
      )
    }

    /**
     * The fragment writes its fields into this same object after __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.Item5
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter.SeriesPreviewWithSeasonPreview.toJson(writer, customScalarAdapters, value.seriesPreviewWithSeasonPreview)
    }
  }

  // Type DynamicSectionShowsSpecialsPreviews
  object OnDynamicSectionShowsSpecialsPreviews: Adapter<GetSeriesScreenAndProgressQuery.OnDynamicSectionShowsSpecialsPreviews> {
    /**
     * Items of the specials-previews section are decoded by Item3, which reads each element as a
     * VideoPreview.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnDynamicSectionShowsSpecialsPreviews {
      var _items: List<GetSeriesScreenAndProgressQuery.Item3?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered elements are needed because Item3 rewinds them.
          0 -> _items = Item3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      return GetSeriesScreenAndProgressQuery.OnDynamicSectionShowsSpecialsPreviews(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnDynamicSectionShowsSpecialsPreviews
    ) {
      writer.name("items")
      Item3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads every element as a VideoPreview, whatever its __typename.
   */
  object Item3: Adapter<GetSeriesScreenAndProgressQuery.Item3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.Item3 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The rewind restarts the element so that VideoPreview reads all of its fields.
      reader.rewind()
      val videoPreview = VideoPreviewImpl_ResponseAdapter.VideoPreview.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.Item3(
        __typename = __typename!!,
        videoPreview = videoPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.Item3
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoPreviewImpl_ResponseAdapter.VideoPreview.toJson(writer, customScalarAdapters, value.videoPreview)
    }
  }

  // Type DynamicSectionAllSeriesAndSpecials
  object OnDynamicSectionAllSeriesAndSpecials: Adapter<GetSeriesScreenAndProgressQuery.OnDynamicSectionAllSeriesAndSpecials> {
    /**
     * Items of this section can be series or specials; Item4 tells them apart by __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnDynamicSectionAllSeriesAndSpecials {
      var _items: List<GetSeriesScreenAndProgressQuery.Item4?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) lets Item4 rewind each element for its matching fragment.
          0 -> _items = Item4.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      return GetSeriesScreenAndProgressQuery.OnDynamicSectionAllSeriesAndSpecials(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnDynamicSectionAllSeriesAndSpecials
    ) {
      writer.name("items")
      Item4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Picks between two fragments: "Series" gives a SeriesPreviewWithSeasonPreview and "Special"
   * gives a SpecialPreview. Any other __typename leaves both null.
   */
  object Item4: Adapter<GetSeriesScreenAndProgressQuery.Item4> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The two sets name different types, so at most one fragment is read. The locals are called
     * on…, but they are passed to the model's seriesPreviewWithSeasonPreview and specialPreview
     * fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.Item4 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename fails here with an IllegalStateException, before either fragment is
      // tried.
      check(__typename != null) { "__typename was not found" }
      var onSeriesPreviewWithSeasonPreview: SeriesPreviewWithSeasonPreview? = null
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind restarts the buffered element so the series fragment reads it from the first
        // field.
        reader.rewind()
        onSeriesPreviewWithSeasonPreview = SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter.SeriesPreviewWithSeasonPreview.fromJson(reader, customScalarAdapters)
      }
      var onSpecialPreview: SpecialPreview? = null
      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSpecialPreview = SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader, customScalarAdapters)
      }
      return GetSeriesScreenAndProgressQuery.Item4(
        __typename = __typename,
        seriesPreviewWithSeasonPreview = onSeriesPreviewWithSeasonPreview,
        specialPreview = onSpecialPreview
      )
    }

    /**
     * Writes __typename, then whichever fragment is non-null, into the same object. For a value
     * produced by fromJson, at most one fragment is present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.Item4
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.seriesPreviewWithSeasonPreview != null) {
        SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter.SeriesPreviewWithSeasonPreview.toJson(writer, customScalarAdapters, value.seriesPreviewWithSeasonPreview)
      }
      if (value.specialPreview != null) {
        SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters, value.specialPreview)
      }
    }
  }

  // Type DynamicSectionAllSeries
  object OnDynamicSectionAllSeries: Adapter<GetSeriesScreenAndProgressQuery.OnDynamicSectionAllSeries> {
    /**
     * Items of the all-series section are decoded by Item2, always as series previews.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnDynamicSectionAllSeries {
      var _items: List<GetSeriesScreenAndProgressQuery.Item2?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are buffered because Item2 rewinds them.
          0 -> _items = Item2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      return GetSeriesScreenAndProgressQuery.OnDynamicSectionAllSeries(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnDynamicSectionAllSeries
    ) {
      writer.name("items")
      Item2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads every element as a SeriesPreviewWithSeasonPreview, with no typename test; it matches
   * Item5 but builds the Item2 model.
   */
  object Item2: Adapter<GetSeriesScreenAndProgressQuery.Item2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.Item2 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without the rewind, the fragment adapter would see nothing after __typename had been
      // consumed.
      reader.rewind()
      val seriesPreviewWithSeasonPreview = SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter.SeriesPreviewWithSeasonPreview.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.Item2(
        __typename = __typename!!,
        seriesPreviewWithSeasonPreview = seriesPreviewWithSeasonPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.Item2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewWithSeasonPreviewImpl_ResponseAdapter.SeriesPreviewWithSeasonPreview.toJson(writer, customScalarAdapters, value.seriesPreviewWithSeasonPreview)
    }
  }

  /**
   * The doc object of a feature list item. __typename and id are both required, and the feature
   * fields are read in a second pass.
   */
  object Doc: Adapter<GetSeriesScreenAndProgressQuery.Doc> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id"
    )

    /**
     * The first pass collects __typename and id. The second pass rewinds and runs OnFeature over
     * the same object, whatever the __typename is.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.Doc {
      var _typename: String? = null
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // The rewind is valid because OnListFeatureItem1 read doc through Doc.obj(true).
      reader.rewind()
      // OnFeature is called directly, not through obj(), because it reads the rest of this same
      // object rather than a nested one. It is built even when featureDetail is absent, holding
      // null.
      val onFeature = OnFeature.fromJson(reader, customScalarAdapters)

      // Either !! throws a NullPointerException if __typename or id was missing, after OnFeature
      // has already run.
      return GetSeriesScreenAndProgressQuery.Doc(
        __typename = _typename!!,
        id = _id!!,
        onFeature = onFeature
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.Doc
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // OnFeature adds its featureDetail key to the object that already holds __typename and id.
      OnFeature.toJson(writer, customScalarAdapters, value.onFeature)
    }
  }

  /**
   * Reads the feature part of a Doc object, meaning its featureDetail field only.
   */
  object OnFeature: Adapter<GetSeriesScreenAndProgressQuery.OnFeature> {
    val RESPONSE_NAMES: List<String> = listOf(
      "featureDetail"
    )

    /**
     * featureDetail is optional. It is buffered because FeatureDetail.fromJson rewinds it to test
     * its __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnFeature {
      var _featureDetail: GetSeriesScreenAndProgressQuery.FeatureDetail? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _featureDetail = FeatureDetail.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      return GetSeriesScreenAndProgressQuery.OnFeature(
        featureDetail = _featureDetail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnFeature
    ) {
      writer.name("featureDetail")
      FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters, value.featureDetail)
    }
  }

  /**
   * Picks the FeaturePriority branch when the nested object's __typename is "FeaturePriority"; for
   * any other type, only __typename is kept.
   */
  object FeatureDetail: Adapter<GetSeriesScreenAndProgressQuery.FeatureDetail> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.FeatureDetail {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename fails here with an IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      var onFeaturePriority: GetSeriesScreenAndProgressQuery.OnFeaturePriority? = null
      if (possibleTypes("FeaturePriority").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind relies on OnFeature having read featureDetail through obj(true).
        reader.rewind()
        onFeaturePriority = OnFeaturePriority.fromJson(reader, customScalarAdapters)
      }
      return GetSeriesScreenAndProgressQuery.FeatureDetail(
        __typename = __typename,
        onFeaturePriority = onFeaturePriority
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.FeatureDetail
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The branch fields are written into the same featureDetail object, after __typename.
      if (value.onFeaturePriority != null) {
        OnFeaturePriority.toJson(writer, customScalarAdapters, value.onFeaturePriority)
      }
    }
  }

  // Type FeaturePriority
  object OnFeaturePriority: Adapter<GetSeriesScreenAndProgressQuery.OnFeaturePriority> {
    /**
     * Reads __typename, then hands the rewound object to the FeaturePriority fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same two-pass pattern as the list-item branches. Its only caller in this file is
     * FeatureDetail, which has already checked __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeriesScreenAndProgressQuery.OnFeaturePriority {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val featurePriority = FeaturePriorityImpl_ResponseAdapter.FeaturePriority.fromJson(reader, customScalarAdapters)

      return GetSeriesScreenAndProgressQuery.OnFeaturePriority(
        __typename = __typename!!,
        featurePriority = featurePriority
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenAndProgressQuery.OnFeaturePriority
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into this same object, so no object is opened here.
      FeaturePriorityImpl_ResponseAdapter.FeaturePriority.toJson(writer, customScalarAdapters, value.featurePriority)
    }
  }
}
