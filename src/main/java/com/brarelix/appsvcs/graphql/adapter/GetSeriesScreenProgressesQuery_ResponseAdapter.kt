/*
 * Converts the JSON response of GetSeriesScreenProgressesQuery into its nested model classes and
 * writes those models back out as JSON, with one Adapter object for each nested type. Reading
 * starts at Data, which passes the "screens" object to Screens, whose list elements go to
 * ScreenItem, then down through Location, Lists and Item. Each polymorphic element reads
 * __typename first, then rewinds and passes the same object to every branch adapter whose type
 * condition matches. Those branch adapters rewind again and delegate to fragment adapters.
 * rewind() needs a buffered reader, which obj(true) provides for each polymorphic list element.
 * Writing mirrors reading, and branch and fragment fields are merged into the object that encloses
 * them.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSeriesScreenProgressesQuery
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoPreviewProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups the adapters. None of them holds mutable state, so each can be reused across parses. In
 * every adapter, the position of a key in RESPONSE_NAMES is the number of the matching when branch
 * in fromJson.
 */
object GetSeriesScreenProgressesQuery_ResponseAdapter {

  /**
   * Adapter for the query's data object, whose only field is the optional "screens" object.
   */
  object Data : Adapter<GetSeriesScreenProgressesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "screens"
    )

    /**
     * Reads keys until selectName yields anything other than 0. A response where "screens" is
     * missing or JSON null produces Data(screens = null) instead of throwing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.Data {
      var _screens: GetSeriesScreenProgressesQuery.Screens? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Screens.fromJson. nullable()
          // turns a JSON null into null before Screens is ever called.
          0 -> _screens = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesScreenProgressesQuery.Data(
        screens = _screens
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeriesScreenProgressesQuery.Data,
    ) {
      // The name is always written, so a null screens value appears as an explicit JSON null
      // instead of being left out.
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters,
          value.screens)
    }
  }

  /**
   * Adapter for the screens object. id and __typename are required; screenItems may be null and
   * may contain null entries.
   */
  object Screens : Adapter<GetSeriesScreenProgressesQuery.Screens> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "screenItems"
    )

    /**
     * Fields are matched by name, so they may arrive in any order. If the object ends without "id"
     * or "__typename", the !! in the constructor call throws a NullPointerException, while a
     * missing "screenItems" simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.Screens {
      var _id: String? = null
      var _screenItems: List<GetSeriesScreenProgressesQuery.ScreenItem?>? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from left to right. obj(true) buffers each element so ScreenItem can
          // rewind it, the inner nullable allows null entries, list() reads the array, and the
          // outer nullable allows the whole list to be null. For example, [{…}, null] gives a
          // two-entry list whose second entry is null.
          2 -> _screenItems = ScreenItem.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesScreenProgressesQuery.Screens(
        id = _id!!,
        screenItems = _screenItems,
        __typename = __typename!!
      )
    }

    /**
     * Writes fields in RESPONSE_NAMES order. The reader matches keys by name, so this order is not
     * needed to read the output back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.Screens,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("screenItems")
      // Uses the same adapter chain as reading, so a null list and null entries are both written
      // as JSON null. Each non-null entry gets its own object from the obj wrapper.
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.screenItems)
    }
  }

  /**
   * Polymorphic screen element. It always records __typename and fills at most one of its four
   * branch fields, because each type condition names a single distinct type.
   */
  object ScreenItem : Adapter<GetSeriesScreenProgressesQuery.ScreenItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * This first pass keeps only __typename and ends when selectName yields anything but 0. The
     * rest of the element is read again by the rewound passes below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.ScreenItem {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException here, before any branch is tried,
      // because every branch decision below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching type condition re-reads the object from its start.
      var _onLocations: GetSeriesScreenProgressesQuery.OnLocations? = null
      // Example: __typename "Locations" makes only this condition true, so onLocations is filled
      // and the other three branch fields stay null. A name that matches none of the four leaves
      // all of them null, and the item keeps only its __typename.
      if (possibleTypes("Locations").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Returns the buffered element to its first key, so OnLocations sees the whole object even
        // though the __typename pass already moved past it.
        reader.rewind()
        _onLocations = OnLocations.fromJson(reader, customScalarAdapters)
      }

      var _onList: GetSeriesScreenProgressesQuery.OnList? = null
      if (possibleTypes("List").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // OnList reads listId and items from the same element. Its items go through Item1, not
        // Item, so entries under this branch use the numbered model types.
        _onList = OnList.fromJson(reader, customScalarAdapters)
      }

      var _onDynamicSectionShowsSpecialsPreviews:
          GetSeriesScreenProgressesQuery.OnDynamicSectionShowsSpecialsPreviews? = null
      if (possibleTypes("DynamicSectionShowsSpecialsPreviews").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // This section branch holds only an items list, and each of its elements is read by Item2,
        // which applies the video preview fragment to every element.
        reader.rewind()
        _onDynamicSectionShowsSpecialsPreviews =
            OnDynamicSectionShowsSpecialsPreviews.fromJson(reader, customScalarAdapters)
      }

      var _onDynamicSectionAllSeriesAndSpecials:
          GetSeriesScreenProgressesQuery.OnDynamicSectionAllSeriesAndSpecials? = null
      if (possibleTypes("DynamicSectionAllSeriesAndSpecials").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Items of this section go through Item3, which applies the special preview fragment only
        // to elements whose __typename is "Special".
        reader.rewind()
        _onDynamicSectionAllSeriesAndSpecials =
            OnDynamicSectionAllSeriesAndSpecials.fromJson(reader, customScalarAdapters)
      }

      // The branch fields are passed through unchanged, so a caller finds the element's shape by
      // checking which branch field is non-null.
      return GetSeriesScreenProgressesQuery.ScreenItem(
        __typename = __typename,
        onLocations = _onLocations,
        onList = _onList,
        onDynamicSectionShowsSpecialsPreviews = _onDynamicSectionShowsSpecialsPreviews,
        onDynamicSectionAllSeriesAndSpecials = _onDynamicSectionAllSeriesAndSpecials
      )
    }

    /**
     * Writes __typename and then merges the fields of any non-null branch into the same JSON
     * object. Branch adapters write their names without opening an object of their own; the
     * surrounding object comes from the obj wrapper used in Screens.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.ScreenItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each branch is written only when present, so null branches add no keys at all, not even
      // JSON nulls.
      if (value.onLocations != null) {
        OnLocations.toJson(writer, customScalarAdapters, value.onLocations)
      }
      if (value.onList != null) {
        OnList.toJson(writer, customScalarAdapters, value.onList)
      }
      if (value.onDynamicSectionShowsSpecialsPreviews != null) {
        OnDynamicSectionShowsSpecialsPreviews.toJson(writer, customScalarAdapters,
            value.onDynamicSectionShowsSpecialsPreviews)
      }
      if (value.onDynamicSectionAllSeriesAndSpecials != null) {
        OnDynamicSectionAllSeriesAndSpecials.toJson(writer, customScalarAdapters,
            value.onDynamicSectionAllSeriesAndSpecials)
      }
    }
  }

  /**
   * Fields of a screen item whose __typename is "Locations". They are read from the same buffered
   * object that ScreenItem already scanned once.
   */
  object OnLocations : Adapter<GetSeriesScreenProgressesQuery.OnLocations> {
    val RESPONSE_NAMES: List<String> = listOf(
      "locationId",
      "location"
    )

    /**
     * locationId is required, and !! throws NullPointerException when it is absent; location may
     * be missing or null. Keys that are not in RESPONSE_NAMES, such as the parent's __typename,
     * are passed over and not stored.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnLocations {
      var _locationId: String? = null
      var _location: GetSeriesScreenProgressesQuery.Location? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _locationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesScreenProgressesQuery.OnLocations(
        locationId = _locationId!!,
        location = _location
      )
    }

    /**
     * Writes only locationId and location, with no surrounding object. It relies on its caller,
     * ScreenItem.toJson, being inside an open object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnLocations,
    ) {
      writer.name("locationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationId)

      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Nested location object. id and __typename are required, and lists is an optional single
   * object.
   */
  object Location : Adapter<GetSeriesScreenProgressesQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "lists"
    )

    /**
     * As in Screens, a missing id or __typename is detected only after the whole object has been
     * read, when !! throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.Location {
      var _id: String? = null
      var _lists: GetSeriesScreenProgressesQuery.Lists? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // lists is a single object, not an array, so plain obj() without buffering is enough
          // here. Buffering happens further down, for each element of its items.
          2 -> _lists = Lists.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesScreenProgressesQuery.Location(
        id = _id!!,
        lists = _lists,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.Location,
    ) {
      // Writes in RESPONSE_NAMES order, mirroring Screens.toJson, with lists written as JSON null
      // when absent.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lists")
      Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * Holds the lists object. Its items array is polymorphic and is read element by element through
   * Item.
   */
  object Lists : Adapter<GetSeriesScreenProgressesQuery.Lists> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.Lists {
      var _id: String? = null
      var _items: List<GetSeriesScreenProgressesQuery.Item?>? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Same shape as screenItems: a null list, null entries and buffered non-null entries are
          // all accepted. Each non-null entry is read by Item from its own buffer.
          2 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesScreenProgressesQuery.Lists(
        id = _id!!,
        items = _items,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.Lists,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * Polymorphic entry of Lists.items with six possible branches. As in ScreenItem, a given
   * __typename selects at most one of them.
   */
  object Item : Adapter<GetSeriesScreenProgressesQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.Item {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every non-null element must carry __typename; without it, IllegalStateException is thrown
      // with the message below.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onListFeatureItem: GetSeriesScreenProgressesQuery.OnListFeatureItem? = null
      // Example: __typename "ListFeatureItem" fills only onListFeatureItem. This feature branch
      // exists only in Item, so the same element under OnList, read by Item1, would keep just its
      // __typename.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListFeatureItem = OnListFeatureItem.fromJson(reader, customScalarAdapters)
      }

      var _onListMovieItem: GetSeriesScreenProgressesQuery.OnListMovieItem? = null
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding inside each matched branch keeps it independent of how far the __typename pass
        // advanced the buffered element.
        reader.rewind()
        _onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }

      var _onListVideoItem: GetSeriesScreenProgressesQuery.OnListVideoItem? = null
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }

      var _onListEpisodeItem: GetSeriesScreenProgressesQuery.OnListEpisodeItem? = null
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }

      var _onListSeriesItem: GetSeriesScreenProgressesQuery.OnListSeriesItem? = null
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }

      var _onListSpecialItem: GetSeriesScreenProgressesQuery.OnListSpecialItem? = null
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }

      // All six branch fields are passed even when null. Whichever one is set tells callers which
      // kind of list item this is.
      return GetSeriesScreenProgressesQuery.Item(
        __typename = __typename,
        onListFeatureItem = _onListFeatureItem,
        onListMovieItem = _onListMovieItem,
        onListVideoItem = _onListVideoItem,
        onListEpisodeItem = _onListEpisodeItem,
        onListSeriesItem = _onListSeriesItem,
        onListSpecialItem = _onListSpecialItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.Item,
    ) {
      // Writing mirrors ScreenItem.toJson: __typename first, then the fields of the present branch
      // merged into the same object.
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
      if (value.onListSpecialItem != null) {
        OnListSpecialItem.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Branch for the previews section type. It keeps only items and ignores every other key of the
   * element.
   */
  object OnDynamicSectionShowsSpecialsPreviews :
      Adapter<GetSeriesScreenProgressesQuery.OnDynamicSectionShowsSpecialsPreviews> {
    val RESPONSE_NAMES: List<String> = listOf(
      "items"
    )

    /**
     * Nothing here is required, so a missing or null items field gives items = null instead of an
     * exception.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnDynamicSectionShowsSpecialsPreviews {
      var _items: List<GetSeriesScreenProgressesQuery.Item2?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each non-null element is buffered by obj(true) so that Item2 can rewind it before
          // applying its fragment.
          0 -> _items = Item2.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesScreenProgressesQuery.OnDynamicSectionShowsSpecialsPreviews(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnDynamicSectionShowsSpecialsPreviews,
    ) {
      writer.name("items")
      Item2.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * Element of the previews section. Unlike Item3 it has no type condition, so the video preview
   * fragment is read for every element, whatever its __typename.
   */
  object Item2 : Adapter<GetSeriesScreenProgressesQuery.Item2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.Item2 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds after the __typename pass so the fragment adapter reads the element from its first
      // key.
      reader.rewind()
      // The fragment result is stored whole, and its own adapter decides which of its fields are
      // required.
      val videoPreviewProgress = VideoPreviewProgressImpl_ResponseAdapter.VideoPreviewProgress.fromJson(reader, customScalarAdapters)
      // __typename is checked only here, through !!, after the fragment has been read. A missing
      // name therefore throws NullPointerException, not the IllegalStateException that the check()
      // guards in the other polymorphic adapters throw.
      return GetSeriesScreenProgressesQuery.Item2(
        __typename = __typename!!,
        videoPreviewProgress = videoPreviewProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.Item2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same object, right after __typename.
      VideoPreviewProgressImpl_ResponseAdapter.VideoPreviewProgress.toJson(writer, customScalarAdapters, value.videoPreviewProgress)
    }
  }

  /**
   * Branch for the all-series-and-specials section type. Like the previews section, it holds only
   * an optional items list.
   */
  object OnDynamicSectionAllSeriesAndSpecials :
      Adapter<GetSeriesScreenProgressesQuery.OnDynamicSectionAllSeriesAndSpecials> {
    val RESPONSE_NAMES: List<String> = listOf(
      "items"
    )

    /**
     * Follows the same reading rules as the previews section, except that elements go through
     * Item3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnDynamicSectionAllSeriesAndSpecials {
      var _items: List<GetSeriesScreenProgressesQuery.Item3?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = Item3.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesScreenProgressesQuery.OnDynamicSectionAllSeriesAndSpecials(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnDynamicSectionAllSeriesAndSpecials,
    ) {
      writer.name("items")
      Item3.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * Element of the all-series-and-specials section. Only elements whose type condition matches get
   * a fragment; the others keep just __typename.
   */
  object Item3 : Adapter<GetSeriesScreenProgressesQuery.Item3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.Item3 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike Item2, this adapter needs __typename before deciding anything, so it fails early
      // with IllegalStateException when the name is missing.
      check(__typename != null) {
        "__typename was not found"
      }

      var specialPreviewProgress: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress? = null
      // Example: __typename "Special" reads the fragment into specialPreviewProgress. Any other
      // name leaves that field null and reads nothing more from the element.
      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        specialPreviewProgress = SpecialPreviewProgressImpl_ResponseAdapter.SpecialPreviewProgress.fromJson(reader, customScalarAdapters)
      }

      return GetSeriesScreenProgressesQuery.Item3(
        __typename = __typename,
        specialPreviewProgress = specialPreviewProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.Item3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields are written only when present, so an element that is not "Special" is
      // written as an object holding just __typename.
      if (value.specialPreviewProgress != null) {
        SpecialPreviewProgressImpl_ResponseAdapter.SpecialPreviewProgress.toJson(writer, customScalarAdapters, value.specialPreviewProgress)
      }
    }
  }

  /**
   * Branch for screen items whose __typename is "List". listId is required and items is optional.
   */
  object OnList : Adapter<GetSeriesScreenProgressesQuery.OnList> {
    val RESPONSE_NAMES: List<String> = listOf(
      "listId",
      "items"
    )

    /**
     * A missing listId throws NullPointerException through !! once the object has been fully
     * scanned, while absent items stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnList {
      var _listId: String? = null
      var _items: List<GetSeriesScreenProgressesQuery.Item1?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Items here use Item1, whose branches build the numbered model types such as
          // OnListMovieItem1.
          1 -> _items = Item1.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSeriesScreenProgressesQuery.OnList(
        listId = _listId!!,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnList,
    ) {
      writer.name("listId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listId)

      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * Polymorphic element of OnList.items. It has five branches, matching Item's branches except for
   * the feature item one, and each branch builds the numbered model type.
   */
  object Item1 : Adapter<GetSeriesScreenProgressesQuery.Item1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.Item1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same guard as in Item: no branch is tried until __typename is known.
      check(__typename != null) {
        "__typename was not found"
      }

      var onListMovieItem: GetSeriesScreenProgressesQuery.OnListMovieItem1? = null
      // Item and Item1 share the same fragment adapters, so the parsed progress fields are
      // identical; only the wrapper model type differs.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMovieItem = OnListMovieItem1.fromJson(reader, customScalarAdapters)
      }

      var onListVideoItem: GetSeriesScreenProgressesQuery.OnListVideoItem1? = null
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
      }

      var onListEpisodeItem: GetSeriesScreenProgressesQuery.OnListEpisodeItem1? = null
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem1.fromJson(reader, customScalarAdapters)
      }

      var onListSeriesItem: GetSeriesScreenProgressesQuery.OnListSeriesItem1? = null
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem1.fromJson(reader, customScalarAdapters)
      }

      var onListSpecialItem: GetSeriesScreenProgressesQuery.OnListSpecialItem1? = null
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem1.fromJson(reader, customScalarAdapters)
      }

      // The locals here have no underscore prefix, but they map onto the constructor parameters in
      // the same way.
      return GetSeriesScreenProgressesQuery.Item1(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.Item1,
    ) {
      // Writes __typename once, then the fields of the single non-null branch into the same object
      // that the obj wrapper in OnList opened.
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
      if (value.onListSpecialItem != null) {
        OnListSpecialItem1.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * The on-item adapters from here down all follow one pattern: read __typename, rewind, pass the
   * whole element to a fragment adapter, and keep both results.
   */
  object OnListFeatureItem : Adapter<GetSeriesScreenProgressesQuery.OnListFeatureItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * In the shown code this is reached only from Item after a rewind and a "ListFeatureItem"
     * match, so __typename is present; the !! throws NullPointerException only if it is called
     * directly on an element without that key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnListFeatureItem {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Second rewind: the __typename loop has consumed the element, and the fragment adapter
      // needs to read it from its start.
      reader.rewind()
      val listFeatureItemProgress = ListFeatureItemProgressImpl_ResponseAdapter.ListFeatureItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesScreenProgressesQuery.OnListFeatureItem(
        __typename = __typename!!,
        listFeatureItemProgress = listFeatureItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnListFeatureItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its own fields after __typename, inside the object that Item.toJson is
      // already writing.
      ListFeatureItemProgressImpl_ResponseAdapter.ListFeatureItemProgress.toJson(writer, customScalarAdapters, value.listFeatureItemProgress)
    }
  }

  /**
   * Movie branch of Item. Its twin, OnListMovieItem1, serves Item1 and reads the same data.
   */
  object OnListMovieItem : Adapter<GetSeriesScreenProgressesQuery.OnListMovieItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnListMovieItem {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The movie fragment adapter reads the rewound element and decides on its own which fields
      // it requires.
      val listMovieItemProgress = ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesScreenProgressesQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItemProgress = listMovieItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.toJson(writer, customScalarAdapters, value.listMovieItemProgress)
    }
  }

  /**
   * Same steps as OnListMovieItem, but it builds OnListMovieItem1, the model type used under
   * OnList.
   */
  object OnListMovieItem1 : Adapter<GetSeriesScreenProgressesQuery.OnListMovieItem1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnListMovieItem1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind relies on the buffered reader created by Item1.obj(true) in OnList.
      reader.rewind()
      val listMovieItemProgress = ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesScreenProgressesQuery.OnListMovieItem1(
        __typename = __typename!!,
        listMovieItemProgress = listMovieItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnListMovieItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.toJson(writer, customScalarAdapters, value.listMovieItemProgress)
    }
  }

  /**
   * Video branch of Item; it differs from OnListVideoItem1 only in the model type it returns.
   */
  object OnListVideoItem : Adapter<GetSeriesScreenProgressesQuery.OnListVideoItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnListVideoItem {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the video fragment sees the element's keys from the start, not just those after
      // __typename.
      reader.rewind()
      val listVideoItemProgress = ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesScreenProgressesQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItemProgress = listVideoItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnListVideoItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.toJson(writer, customScalarAdapters, value.listVideoItemProgress)
    }
  }

  /**
   * Video branch of Item1, built on the same fragment adapter as OnListVideoItem.
   */
  object OnListVideoItem1 : Adapter<GetSeriesScreenProgressesQuery.OnListVideoItem1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnListVideoItem1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listVideoItemProgress = ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesScreenProgressesQuery.OnListVideoItem1(
        __typename = __typename!!,
        listVideoItemProgress = listVideoItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnListVideoItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the object of the enclosing Item1 element.
      ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.toJson(writer, customScalarAdapters, value.listVideoItemProgress)
    }
  }

  /**
   * Episode branch of Item, selected when __typename is "ListEpisodeItem".
   */
  object OnListEpisodeItem : Adapter<GetSeriesScreenProgressesQuery.OnListEpisodeItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnListEpisodeItem {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the episode fragment would start where the __typename pass stopped
      // and miss the element's earlier keys.
      reader.rewind()
      val listEpisodeItemProgress = ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesScreenProgressesQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItemProgress = listEpisodeItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.toJson(writer, customScalarAdapters, value.listEpisodeItemProgress)
    }
  }

  /**
   * Episode branch of Item1; it reads the same data as OnListEpisodeItem but builds
   * OnListEpisodeItem1.
   */
  object OnListEpisodeItem1 : Adapter<GetSeriesScreenProgressesQuery.OnListEpisodeItem1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnListEpisodeItem1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listEpisodeItemProgress = ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesScreenProgressesQuery.OnListEpisodeItem1(
        __typename = __typename!!,
        listEpisodeItemProgress = listEpisodeItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnListEpisodeItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.toJson(writer, customScalarAdapters, value.listEpisodeItemProgress)
    }
  }

  /**
   * Series branch of Item, selected when __typename is "ListSeriesItem".
   */
  object OnListSeriesItem : Adapter<GetSeriesScreenProgressesQuery.OnListSeriesItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnListSeriesItem {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds once more so the series fragment reads the whole buffered element.
      reader.rewind()
      val listSeriesItemProgress = ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesScreenProgressesQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItemProgress = listSeriesItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnListSeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.toJson(writer, customScalarAdapters, value.listSeriesItemProgress)
    }
  }

  /**
   * Series branch of Item1, built on the same fragment adapter as OnListSeriesItem.
   */
  object OnListSeriesItem1 : Adapter<GetSeriesScreenProgressesQuery.OnListSeriesItem1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnListSeriesItem1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItemProgress = ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesScreenProgressesQuery.OnListSeriesItem1(
        __typename = __typename!!,
        listSeriesItemProgress = listSeriesItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnListSeriesItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.toJson(writer, customScalarAdapters, value.listSeriesItemProgress)
    }
  }

  /**
   * Special branch of Item, selected when __typename is "ListSpecialItem".
   */
  object OnListSpecialItem : Adapter<GetSeriesScreenProgressesQuery.OnListSpecialItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnListSpecialItem {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the special fragment reads every key of the element, including __typename if it
      // needs it.
      reader.rewind()
      val listSpecialItemProgress = ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesScreenProgressesQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItemProgress = listSpecialItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnListSpecialItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.toJson(writer, customScalarAdapters, value.listSpecialItemProgress)
    }
  }

  /**
   * Special branch of Item1, the last of the paired branch adapters, each pair sharing one
   * fragment adapter.
   */
  object OnListSpecialItem1 : Adapter<GetSeriesScreenProgressesQuery.OnListSpecialItem1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeriesScreenProgressesQuery.OnListSpecialItem1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in every branch adapter, the rewind depends on the buffering set up by the obj(true)
      // wrapper further up.
      reader.rewind()
      val listSpecialItemProgress = ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.fromJson(reader, customScalarAdapters)
      return GetSeriesScreenProgressesQuery.OnListSpecialItem1(
        __typename = __typename!!,
        listSpecialItemProgress = listSpecialItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSeriesScreenProgressesQuery.OnListSpecialItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Final step of this branch's write path: the fragment adapter adds its fields to the object
      // that the obj wrapper opened for the Item1 element.
      ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.toJson(writer, customScalarAdapters, value.listSpecialItemProgress)
    }
  }
}
